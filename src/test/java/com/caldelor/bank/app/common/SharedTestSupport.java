package com.caldelor.bank.app.common;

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

import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Steps shared by the tests of the shared screens (pickers, contacts, messages, upload): a caller
 * screen, the stand-in's answers and log, waiting, and what a screen shows.
 */
public final class SharedTestSupport {

    /** A plain screen standing for the caller (a module screen or the home's tab host). */
    public static class Host extends BankBaseActivity {
    }

    private SharedTestSupport() {
    }

    public static Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    /** A caller screen showing the fragment, as a home tab shows it. */
    public static Host host(androidx.fragment.app.Fragment fragment) {
        Host host = host();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Stores the stand-in's sample staff user (users/100234.json) as logged in. */
    public static User login() throws Exception {
        User user = new Gson().fromJson(read(new File(dataDir(), "users/100234.json")), User.class);
        SharedData.get().saveLoginUser(user);
        return user;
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
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Starts the activity the caller just started (for a result or not). */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands a finished screen's result back to the caller that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Clicks the list row at the position, as a user tap does. */
    public static void clickRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every visible text under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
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

    /** Texts of the rows an adapter view's adapter holds. */
    public static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }
}
