package com.zalnetia.weile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.weile.activity.HomePage;
import com.zalnetia.weile.activity.LoginActivity;
import com.zalnetia.weile.activity.LogoActivity;
import com.zalnetia.weile.error.PreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The shared start of the app's tests (Robolectric is the host, the stub server the merchant
 * server). Use from a {@code @RunWith(AppTestRunner.class)} test:
 * <ul>
 * <li>{@link #launchToLogin()}: starts the stub server in this JVM (127.0.0.1:18080, reset to its
 * seed), sends the launcher's intent (MAIN/LAUNCHER, CloseActivity), follows CloseActivity and
 * the splash to the login screen and returns it.</li>
 * <li>{@link #loginToHome()}: the same, then types the seeded merchant (shop01 / 123456), clicks
 * login and waits through login, user info and role until HomePage shows; returns it. Its first
 * requests (takings, client id) may still be on the way.</li>
 * <li>{@link #follow()} builds the activity the app started last (Robolectric only records
 * starts); {@link #await(String, Callable)} idles the main looper (advancing its clock) while the
 * background HTTP runs, until the condition holds; {@link #controller(Activity)} gives the
 * controller of an activity these helpers built (for pause/restart and new intents).</li>
 * </ul>
 */
public final class AppTestSupport {

    public static final String USER = "shop01";
    public static final String PASSWORD = "123456";

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    private AppTestSupport() {
    }

    /** The stub server in this JVM (started once, on 127.0.0.1:18080). */
    public static StubServer server() {
        return StubServer.start(18080);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static LoginActivity launchToLogin() {
        controllers.clear();
        server().reset();
        startFromLauncher();
        follow();
        // The splash shows for 800 ms while its image records come from the server: let them arrive.
        await("the splash's image records", () -> PreferenceUtil.getString(app(), "UpdateImgEntity", null) != null);
        return followTo(LoginActivity.class);
    }

    /** Sends the launcher's intent (MAIN/LAUNCHER, CloseActivity), as a start of the app. */
    public static void startFromLauncher() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        start(launcher);
    }

    public static HomePage loginToHome() {
        return login(launchToLogin(), USER, PASSWORD);
    }

    /** Types the user and password on the login screen, clicks login and follows to HomePage. */
    public static HomePage login(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.editText_username)).setText(user);
        ((EditText) login.findViewById(R.id.editText_password)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        Activity next = follow();
        if (!(next instanceof HomePage)) {
            fail("login went to " + next);
        }
        return (HomePage) next;
    }

    /** Starts an intent's activity (created, started, resumed). */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the next activity the app starts and builds it. A start of the running
     * LogoActivity (singleTask, the task root) goes to its onNewIntent instead.
     */
    public static Activity follow() {
        await("an activity to start", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        for (Map.Entry<Activity, ActivityController<? extends Activity>> e : controllers.entrySet()) {
            if (e.getKey() instanceof LogoActivity && !e.getKey().isFinishing()
                    && intent.getComponent().getClassName().equals(LogoActivity.class.getName())) {
                e.getValue().newIntent(intent);
                return e.getKey();
            }
        }
        return start(intent);
    }

    /** Follows the app's starts until an activity of the type shows; returns it. */
    public static <T extends Activity> T followTo(Class<T> type) {
        Activity next;
        do {
            next = follow();
        } while (!type.isInstance(next));
        return type.cast(next);
    }

    public static ActivityController<? extends Activity> controller(Activity activity) {
        return controllers.get(activity);
    }

    /** Idles the main looper in 50 ms steps (at most 20 s of real time) until the condition holds. */
    public static void await(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what + " (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
                }
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The activity's name and the texts of its shown views, one line. */
    public static String screen(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getSimpleName()).append(":");
        texts(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void texts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && !(((TextView) view).getTransformationMethod() instanceof PasswordTransformationMethod)) {
            sb.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
