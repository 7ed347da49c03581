package com.caldelor.bank.app.cost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.sx.CreditTaskListActivity;
import com.caldelor.bank.app.sx.entity.CreditTaskSum;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.caldelor.select.entity.PictureEntity;
import com.caldelor.view.wheel.WheelView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Not a test class (ignored so the runner skips it when it is passed in with the tests).
 * Shared steps of the inspection, hg, xdzc, inclusive, cost and advice tests: the logged-in staff user,
 * a caller screen, the to-do inbox, stand-in answers and log, and what the screens show.
 */
@org.junit.Ignore
public final class InspCostTestSupport {

    /** A plain screen standing for the caller (home tile). */
    public static class Host extends BankBaseActivity {
    }

    private InspCostTestSupport() {
    }

    /** Logs the stand-in's sample staff user in and returns a caller screen. */
    public static Host start() throws Exception {
        String json = new String(Files.readAllBytes(new File(dataDir(), "users/100234.json").toPath()), StandardCharsets.UTF_8);
        SharedData.get().saveLoginUser(new Gson().fromJson(json, User.class));
        SharedData.get().saveToken(new Gson().fromJson("{'accessToken':'app-token-1','expires':86400}", com.caldelor.bank.app.login.entity.Token.class));
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    public static File dataDir() {
        return new File(new File(System.getProperty("jdk.net.hosts.file")).getParentFile(), "data");
    }

    public static void answer(String op, String json) throws Exception {
        Files.write(new File(dataDir(), op + ".json").toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** The answer for an xt path (e.g. "AppKhjlCostAction/Cost_GetList") in the inner {code,msg,data} envelope. */
    public static void answerXt(String path, String data) throws Exception {
        answer("xt_" + path.replace('/', '_'), "{'code':0,'desc':'','data':{'code':0,'msg':'','data':" + data + "}}");
    }

    /** The logged requests of one xt path, one JSON line each. */
    public static String requestsTo(String path) throws Exception {
        return logged("xt_" + path.replace('/', '_'));
    }

    /** The logged requests of one operation (e.g. "File_uploadImage", "jyxc_doRealNameInfo_v3"). */
    public static String logged(String op) throws Exception {
        File log = new File(dataDir(), "requests.log");
        StringBuilder out = new StringBuilder();
        if (log.exists()) {
            for (String line : new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).split("\n")) {
                if (line.contains("\"op\":\"" + op + "\"")) out.append(line).append('\n');
            }
        }
        return out.toString();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Builds the screen the activity started last, checking its type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The to-do inbox of one task type (tile dbrw → type) with one task; taps it and builds its screen. */
    public static <T extends Activity> T fromInbox(Activity host, String lx, String task, Class<T> type) throws Exception {
        answerXt("AppKhjlTaskAction/Task_GetListByType", "[" + task + "]");
        CreditTaskSum sum = new CreditTaskSum();
        sum.LX = lx;
        CreditTaskListActivity.start(host, sum);
        final CreditTaskListActivity tasks = follow(host, CreditTaskListActivity.class);
        waitFor(() -> ((ListView) tasks.findViewById(R.id.listView)).getAdapter().getCount() > 0);
        clickRow(tasks, R.id.listView, 0);
        return follow(tasks, type);
    }

    /** Hands a result to the screen as if the screen it started for a result had answered. */
    public static void result(Activity activity, int resultCode, Intent data) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What PictureSelectUploadAcitivity answers once the picture with this file id is uploaded. */
    public static Intent uploaded(String fileId) {
        LocalMedia media = new LocalMedia();
        media.setCompressPath("/sdcard/" + fileId + ".jpg");
        ArrayList<PictureEntity> list = new ArrayList<>();
        list.add(new PictureEntity(fileId, fileId, media, PictureEntity.STATUS_COMPLATED));
        return new Intent().putParcelableArrayListExtra("list", list);
    }

    /** A small image file standing for the signature EsignatureActivity saves. */
    public static String signature() throws Exception {
        File file = File.createTempFile("sign", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Turns the wheel of the bottom dialog shown last to item i and taps 确定. */
    public static void pickWheel(int i) throws Exception {
        ViewGroup content = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            if (dialog.isShowing() && root instanceof ViewGroup && ((ViewGroup) root).getChildAt(1) instanceof WheelView) {
                content = (ViewGroup) root;
            }
        }
        WheelView wheel = (WheelView) content.getChildAt(1);
        Field scroll = WheelView.class.getDeclaredField("totalScrollY");
        Field height = WheelView.class.getDeclaredField("itemHeightOuter");
        scroll.setAccessible(true);
        height.setAccessible(true);
        scroll.setInt(wheel, (int) (i * height.getFloat(wheel)));
        content.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen's private state the test waits on (e.g. the uploaded signature's id). */
    public static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView()).toString();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Rows in the list with this id. */
    public static int rows(Activity activity, int listId) {
        return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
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

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Taps the positive (or single) button of the prompt dialog shown last. */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.promptPositiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
