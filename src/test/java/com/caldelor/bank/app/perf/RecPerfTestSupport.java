package com.caldelor.bank.app.perf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Shared steps of the rec, load, deposit, perf, marketing and report tests: the logged-in staff user,
 * stand-in answers and log, waiting for answers, and the texts a screen shows.
 */
@org.junit.Ignore("test support, no tests")
public final class RecPerfTestSupport {

    /** A plain screen standing for the caller (home tile). */
    public static class Host extends BankBaseActivity {
    }

    private RecPerfTestSupport() {
    }

    public static File dataDir() {
        return new File(new File(System.getProperty("jdk.net.hosts.file")).getParentFile(), "data");
    }

    /** Stores the stand-in's sample staff user (users/100234.json) and an access token, as login does. */
    public static void login() throws Exception {
        String json = new String(Files.readAllBytes(new File(dataDir(), "users/100234.json").toPath()), StandardCharsets.UTF_8);
        SharedData.get().saveLoginUser(new Gson().fromJson(json, User.class));
        SharedData.get().saveToken(new Gson().fromJson("{\"accessToken\":\"app-token-1\",\"expires\":86400}", com.caldelor.bank.app.login.entity.Token.class));
    }

    public static Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    /** The stand-in's answer for an operation; ' stands for ". */
    public static void answer(String op, String json) throws Exception {
        Files.write(new File(dataDir(), op + ".json").toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** The answer {"code":0,"data":{"code":0,..,"data":list}} of the list operations. */
    public static void answerList(String op, String list) throws Exception {
        answer(op, "{'code':0,'desc':'','data':{'code':0,'desc':'','pageno':1,'totalPage':1,'data':" + list + "}}");
    }

    /** The logged request lines of an operation. */
    public static String requestsTo(String op) throws Exception {
        File log = new File(dataDir(), "requests.log");
        StringBuilder out = new StringBuilder();
        if (log.exists()) {
            for (String line : new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).split("\n")) {
                if (line.contains("\"op\":\"" + op + "\"")) {
                    out.append(line).append('\n');
                }
            }
        }
        return out.toString();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(final Activity activity, final String text) throws Exception {
        try {
            waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        }
    }

    /** Starts the screen the last intent from the given one names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing started");
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the visible text's nearest clickable view (a grid tile, a table row). */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View
                && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> parent = (android.widget.AdapterView<?>) view.getParent();
            int position = parent.getPositionForView(view);
            parent.performItemClick(view, position, parent.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the item of a list or grid whose row shows the text (rows out of sight included). */
    public static void clickItem(android.widget.AdapterView<?> parent, String text) {
        for (int i = 0; i < parent.getAdapter().getCount(); i++) {
            View item = parent.getAdapter().getView(i, null, parent);
            if (texts(item).contains(text)) {
                parent.performItemClick(item, i, parent.getItemIdAtPosition(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item \"" + text + "\"");
    }

    /** Sets the date picker the screen shows and confirms it. */
    public static void pickDate(int year, int month, int day) {
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the title bar's right-hand action. */
    public static void clickTitleRight(Activity activity) {
        activity.findViewById(com.caldelor.bank.R.id.rightLl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row i of a list, built by its adapter (its click listeners are those the adapter set). */
    public static View row(android.widget.ListView listView, int i) {
        return listView.getAdapter().getView(i, null, listView);
    }

    /** Answers the screen's last startActivityForResult (e.g. InputActivity) with extra "content". */
    public static void answerInput(Activity activity, String content) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("content", content));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every visible text of the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
