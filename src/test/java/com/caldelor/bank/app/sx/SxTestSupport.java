package com.caldelor.bank.app.sx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.Token;
import com.caldelor.bank.app.main.adapter.FunctionItemAdapter;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.caldelor.view.wheel.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Shared steps of the credit (sx, sxed) tests: the logged-in staff user, a caller screen, stand-in
 * answers and log, and what the screens show.
 */
public final class SxTestSupport {

    /** A plain screen standing for the caller (home tile, list row). */
    public static class Host extends BankBaseActivity {
    }

    private SxTestSupport() {
    }

    /** Stores the stand-in's sample staff user (users/100234.json) as logged in. */
    public static void login() throws Exception {
        String json = new String(Files.readAllBytes(new File(dataDir(), "users/100234.json").toPath()), StandardCharsets.UTF_8);
        SharedData.get().saveLoginUser(new Gson().fromJson(json, User.class));
        answerDicts();
        // the app token the launcher fetches (token.auth.json); uploads send it
        String token = new String(Files.readAllBytes(new File(dataDir(), "token.auth.json").toPath()), StandardCharsets.UTF_8);
        SharedData.get().saveToken(new Gson().fromJson(new Gson().fromJson(token, JsonObject.class).get("data"), Token.class));
    }

    public static Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    /** Taps the home tile with this menu code (the home's FunctionItemAdapter dispatch). */
    public static void openTile(Host host, String code, String name) {
        FunctionItemAdapter tiles = new FunctionItemAdapter(host);
        tiles.setList(new ArrayList<>(Collections.singletonList(new AppInfo(code, name))));
        tiles.getView(0, null, null).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static File dataDir() {
        return new File(new File(System.getProperty("jdk.net.hosts.file")).getParentFile(), "data");
    }

    /** The stand-in's answer for an xt path (e.g. "AppKhjlSxAction/Sx_GetInfo"): a list or object in the sx envelope. */
    public static void answerSx(String path, String data) throws Exception {
        answer("xt_" + path.replace('/', '_'), "{'code':0,'desc':'','data':{'code':0,'msg':'','data':" + data + "}}");
    }

    /**
     * The dictionaries the credit screens read (one answer serves every type; DictManager keeps
     * each type for the whole run, so every test class answers the same; codes are unique across
     * types because DictManager matches a code within what the server sent for the type).
     */
    public static void answerDicts() throws Exception {
        answerSx("AppKhjlKhinfoAction/Com_Sjzd_GetList", "[{'LX':'SX_DCTYPE','BH':'1','MC':'个人经营模板'},"
                + "{'LX':'SX_DCTYPE','BH':'2','MC':'农户模板'},{'LX':'HY','BH':'A01','MC':'农业'},"
                + "{'LX':'HY','BH':'F52','MC':'零售业'},{'LX':'ZCFZ_TYPE','BH':'Z1','MC':'房产'},"
                + "{'LX':'ZCFZ_TYPE','BH':'F1','MC':'银行借款'},{'LX':'SX_EDTYPE','BH':'E1','MC':'单笔额度'},"
                + "{'LX':'SX_EDTYPE','BH':'E2','MC':'循环额度'},{'LX':'SQ_DBFS','BH':'D1','MC':'信用'},{'LX':'SQ_DBFS','BH':'D2','MC':'保证'}]");
    }

    /** A success answer (inner code 0) for each of these xt write paths. */
    public static void answerOk(String... paths) throws Exception {
        for (String path : paths) {
            answer("xt_" + path.replace('/', '_'), "{'code':0,'desc':'','data':{'code':0,'msg':''}}");
        }
    }

    public static void answer(String op, String json) throws Exception {
        Files.write(new File(dataDir(), op + ".json").toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    public static String requests() throws Exception {
        File log = new File(dataDir(), "requests.log");
        return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
    }

    /** The logged request lines for an xt path. */
    public static String requestsTo(String path) throws Exception {
        StringBuilder out = new StringBuilder();
        for (String line : requests().split("\n")) {
            if (line.contains("\"op\":\"xt_" + path.replace('/', '_') + "\"")) {
                out.append(line).append('\n');
            }
        }
        return out.toString();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Builds the screen the activity started last (plain or for result), checking its type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the finished screen's result back to the caller that started it for a result. */
    public static void returnResult(Activity from, Activity to) {
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the wheel of the bottom dialog shown last to item i and taps 确定. */
    public static void pickWheel(int i) throws Exception {
        ViewGroup content = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        WheelView wheel = (WheelView) content.getChildAt(1);
        Field scroll = WheelView.class.getDeclaredField("totalScrollY");
        Field height = WheelView.class.getDeclaredField("itemHeightOuter");
        scroll.setAccessible(true);
        height.setAccessible(true);
        scroll.setInt(wheel, (int) (i * height.getFloat(wheel)));
        content.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? "" : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView()).toString();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            // the rows the list would show, whether or not a layout pass has made them yet
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.addAll(texts(list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row i of the list with this id. */
    public static void clickRow(Activity activity, int listId, int i) {
        ListView listView = activity.findViewById(listId);
        listView.performItemClick(listView.getAdapter().getView(i, null, listView), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view whose text is exactly this (title actions, menus, buttons). */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no shown view \"" + text + "\" in " + texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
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

    /** How many requests of this operation the stand-in has logged. */
    public static int count(String op) throws Exception {
        return requests().split("\"op\":\"" + op + "\"", -1).length - 1;
    }

    /**
     * The screen asked for a signature: draws a stroke on EsignatureActivity, taps 确定, hands the
     * file back, and waits until the screen has uploaded it and shows it (the image is fetched).
     */
    public static void sign(Activity caller) throws Exception {
        final int shown = count("File_getImage");
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        EsignatureActivity sign = Robolectric.buildActivity(EsignatureActivity.class, request).setup().get();
        ViewGroup pad = sign.findViewById(R.id.signLayout);
        View view = pad.getChildAt(0);
        view.layout(0, 0, 400, 200);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 120, 0));
        tap(sign, "确定");
        shadowOf(caller).receiveResult(request, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        waitFor(() -> count("File_getImage") > shown);
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView()).toString();
    }

    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.promptPositiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
