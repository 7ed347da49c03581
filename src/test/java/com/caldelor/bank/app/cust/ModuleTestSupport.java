package com.caldelor.bank.app.cust;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.google.gson.Gson;

import org.junit.Ignore;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Steps shared by the customer, marketing, V8 and tool tests: the stand-in's answers and log, a
 * caller screen, waiting, and the texts a screen shows.
 * (Ignored as a test class: it holds no tests.)
 */
@Ignore
public final class ModuleTestSupport {

    /** A plain screen standing for the caller (the home's tiles or another module's screen). */
    public static class Host extends BankBaseActivity {
    }

    private ModuleTestSupport() {
    }

    public static Host host() throws Exception {
        User user = new Gson().fromJson(read(new File(dataDir(), "users/100234.json")), User.class);
        SharedData.get().saveLoginUser(user);
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    public static File dataDir() {
        return new File(new File(System.getProperty("jdk.net.hosts.file")).getParentFile(), "data");
    }

    /** The stand-in's answer for an operation; single quotes stand for double quotes. */
    public static void answer(String op, String json) throws Exception {
        Files.write(new File(dataDir(), op + ".json").toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    public static String requests() throws Exception {
        File log = new File(dataDir(), "requests.log");
        return log.exists() ? read(log) : "";
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Starts the screen the caller just started (for a result or not). */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void clickRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the wheel (or prompt) dialog shown last: taps its button with the given text. */
    public static void tapDialog(String button) {
        if (!tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button)) {
            throw new AssertionError("no " + button + " in the dialog");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Every visible text under the view, joined by new lines. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Texts of all rows an adapter view's adapter holds. */
    public static String rows(AdapterView<?> list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(texts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }
}
