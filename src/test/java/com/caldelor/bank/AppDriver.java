package com.caldelor.bank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.app.login.entity.Token;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.main.MainActivity;
import com.caldelor.bank.app.main.adapter.FunctionItemAdapter;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.sx.CreditTaskListActivity;
import com.caldelor.bank.app.sx.EsignatureActivity;
import com.caldelor.bank.app.sx.entity.CreditTaskSum;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.caldelor.select.entity.PictureEntity;
import com.caldelor.view.wheel.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Drives the app as a user would, under Robolectric, against the back-end stand-in.
 */
@org.junit.Ignore("not a test: the steps the tests share")
public final class AppDriver {

    private static final List<ActivityController<?>> started = new ArrayList<>();
    private static final List<String> answered = new ArrayList<>();

    private AppDriver() {
    }

    /**
     * Ends what a test left behind that outlives it in this JVM: its screens (still registered with
     * EventBus), the stored user, and the answers it put in place of the sample data's.
     */
    public static void reset() throws Exception {
        idle(); // runs what a last tap queued (ButterKnife turns taps back on there)
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the test itself
            }
        }
        started.clear();
        SharedData.get().clear();
        for (String op : answered) {
            File sample = new File("stubs/backend/data", op + ".json");
            File current = new File(dataDir(), op + ".json");
            if (sample.exists()) {
                Files.copy(sample.toPath(), current.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                current.delete();
            }
        }
        answered.clear();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The stand-in's data folder: beside the hosts file the test JVM is given. */
    public static File dataDir() {
        return new File(new File(System.getProperty("jdk.net.hosts.file")).getParentFile(), "data");
    }

    /** Puts the stand-in's answer for an operation in place; ' stands for ". */
    public static void answer(String op, String json) throws Exception {
        answered.add(op);
        Files.write(new File(dataDir(), op + ".json").toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** The answer for an xt path (e.g. "AppKhjlCostAction/Cost_GetList") in the inner {code,msg,data} envelope. */
    public static void answerXt(String path, String data) throws Exception {
        answer("xt_" + path.replace('/', '_'), "{'code':0,'desc':'','data':{'code':0,'msg':'','data':" + data + "}}");
    }

    /** A success answer (inner code 0) for each of these xt write paths. */
    public static void answerOk(String... paths) throws Exception {
        for (String path : paths) {
            answer("xt_" + path.replace('/', '_'), "{'code':0,'desc':'','data':{'code':0,'msg':''}}");
        }
    }

    /** The answer {"code":0,"data":{"code":0,..,"data":list}} of the paged list operations. */
    public static void answerList(String op, String list) throws Exception {
        answer(op, "{'code':0,'desc':'','data':{'code':0,'desc':'','pageno':1,'totalPage':1,'data':" + list + "}}");
    }

    /** The requests the stand-in has logged so far. */
    public static String requests() throws Exception {
        File log = new File(dataDir(), "requests.log");
        return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
    }

    /** The logged request lines of one operation (e.g. "File_uploadImage"). */
    public static String logged(String op) throws Exception {
        StringBuilder out = new StringBuilder();
        for (String line : requests().split("\n")) {
            if (line.contains("\"op\":\"" + op + "\"")) {
                out.append(line).append('\n');
            }
        }
        return out.toString();
    }

    /** The logged request lines of one xt path. */
    public static String requestsTo(String path) throws Exception {
        return logged("xt_" + path.replace('/', '_'));
    }

    /** How many requests of this operation the stand-in has logged. */
    public static int count(String op) throws Exception {
        return requests().split("\"op\":\"" + op + "\"", -1).length - 1;
    }

    /** Runs the main looper, its clock going on, until the condition holds (answers arrive from other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity an intent started from the given one names. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    /** Starts whatever activity the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing started");
        }
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The simple class name of the next screen the activity started, or "" when none. */
    public static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? "" : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Hands a finished screen's result back to the caller that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Answers the screen's last startActivityForResult as if the screen started had answered. */
    public static void result(Activity activity, int resultCode, Intent data) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, resultCode, data);
        idle();
    }

    /** Answers the screen's last InputActivity with the text typed ("content"). */
    public static void answerInput(Activity activity, String content) {
        result(activity, Activity.RESULT_OK, new Intent().putExtra("content", content));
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
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * The screen asked for a signature: draws a stroke on EsignatureActivity, taps 确定, hands the
     * file back, and waits until the screen has uploaded it and shows it (the image is fetched).
     */
    public static void sign(Activity caller) throws Exception {
        final int shown = count("File_getImage");
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        EsignatureActivity sign = start(EsignatureActivity.class, request);
        View pad = ((ViewGroup) sign.findViewById(R.id.signLayout)).getChildAt(0);
        pad.layout(0, 0, 400, 200);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 120, 0));
        click(sign, "确定");
        shadowOf(caller).receiveResult(request, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        waitFor(() -> count("File_getImage") > shown);
    }

    /** A face photo for the face capture stand-in. */
    public static void faceImage(File dir) throws Exception {
        Bitmap face = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(230, 190, 160));
        File file = new File(dir, "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("stub.face.image", file.getPath());
    }

    /** A plain screen standing for a caller (home, tab host, list row). */
    public static class Host extends BankBaseActivity {
    }

    public static Host host() {
        return start(Host.class, null);
    }

    /** A caller screen showing the fragment, as a home tab shows it. */
    public static Host host(androidx.fragment.app.Fragment fragment) {
        Host host = host();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    /** Stores the stand-in's sample staff user (users/100234.json) and the app token, as the login does. */
    public static User storeLogin() throws Exception {
        User user = new Gson().fromJson(read(new File(dataDir(), "users/100234.json")), User.class);
        SharedData.get().saveLoginUser(user);
        JsonObject token = new Gson().fromJson(read(new File(dataDir(), "token.auth.json")), JsonObject.class);
        SharedData.get().saveToken(new Gson().fromJson(token.get("data"), Token.class));
        return user;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Taps the home tile with this menu code (the home's FunctionItemAdapter dispatch). */
    public static void openTile(Activity home, String code, String name) {
        FunctionItemAdapter tiles = new FunctionItemAdapter(home);
        tiles.setList(new ArrayList<>(Collections.singletonList(new AppInfo(code, name))));
        tiles.getView(0, null, null).performClick();
        idle();
    }

    /** The to-do inbox of one task type (tile dbrw → type) with one task; taps it and starts its screen. */
    public static <T extends Activity> T fromInbox(Activity home, String lx, String task, Class<T> type) throws Exception {
        answerXt("AppKhjlTaskAction/Task_GetListByType", "[" + task + "]");
        CreditTaskSum sum = new CreditTaskSum();
        sum.LX = lx;
        CreditTaskListActivity.start(home, sum);
        final CreditTaskListActivity tasks = follow(home, CreditTaskListActivity.class);
        waitFor(() -> ((ListView) tasks.findViewById(R.id.listView)).getAdapter().getCount() > 0);
        clickRow(tasks, R.id.listView, 0);
        return follow(tasks, type);
    }

    /** The launcher. */
    public static MainActivity startApp() {
        return start(MainActivity.class, null);
    }

    /** Types the user id, takes the face photo, and waits for the login answer to be handled. */
    public static void login(final Activity login, String userId) throws Exception {
        ((EditText) login.findViewById(R.id.userIdEdit)).setText(userId);
        login.findViewById(R.id.loginBtn).performClick();
        Intent faceIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        Activity face = start(com.caldelor.bank.app.common.FaceCollectActivity.class, faceIntent);
        shadowOf(login).receiveResult(faceIntent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        waitFor(() -> login.isFinishing() || ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
    }

    /** Every visible text under the view, in layout order; a ListView gives the rows its adapter holds. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            // the rows laid out, and those a layout pass hasn't made yet from the adapter
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                int laid = i - list.getFirstVisiblePosition();
                out.addAll(texts(laid >= 0 && laid < list.getChildCount() ? list.getChildAt(laid)
                        : list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The screen's visible texts, as one string. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView()).toString();
    }

    /** Texts of the rows an adapter view's adapter holds, whether or not a layout pass has made them. */
    public static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(final Activity activity, final String text) throws Exception {
        try {
            waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        }
    }

    public static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the shown view with exactly this text: its nearest clickable parent, or its row in a list. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View
                && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.hasOnClickListeners() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        idle();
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

    /** Taps row i of the list with this id. */
    public static void clickRow(Activity activity, int listId, int i) {
        clickRow((AdapterView<?>) activity.findViewById(listId), i);
    }

    /** Taps the row at the position, as a user tap does (rows out of sight included). */
    public static void clickRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Taps the item of a list or grid whose row shows the text. */
    public static void clickItem(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                clickRow(list, i);
                return;
            }
        }
        throw new AssertionError("no item \"" + text + "\"");
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Texts of the dialog shown last ("" when none is showing). */
    public static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView()).toString();
    }

    /** Taps the positive (or single) button of the prompt dialog shown last. */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.promptPositiveButton).performClick();
        idle();
    }

    /** Taps the text in the newest showing dialog that has it. */
    public static void clickInDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View root = dialogs.get(i).getWindow().getDecorView();
            if (dialogs.get(i).isShowing() && texts(root).contains(text)) {
                click(root, text);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Turns the wheel of the bottom wheel dialog shown last to item i and taps 确定. */
    public static void pickWheel(int i) throws Exception {
        ViewGroup content = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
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
        idle();
    }

    /** Sets the date picker the screen shows and confirms it. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A screen's private state the test waits on (e.g. the uploaded signature's id). */
    public static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** Draws the activity's window into target/screens/name.png (needs @GraphicsMode(NATIVE)). */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
