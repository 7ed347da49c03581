package com.caldelor.bank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldelor.bank.app.main.MainActivity;
import com.caldelor.data.SharedData;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Drives the app as a user would, under Robolectric, against the back-end stand-in.
 */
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

    /** Puts the stand-in's answer for an operation in place. */
    public static void answer(String op, String json) throws Exception {
        answered.add(op);
        Files.write(new File(dataDir(), op + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The requests the stand-in has logged so far. */
    public static String requests() throws Exception {
        File log = new File(dataDir(), "requests.log");
        return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Starts the activity an intent started from the given one names. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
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

    /** Every visible text on the screen, in layout order. */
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
