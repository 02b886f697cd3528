/*
 * Test-side helpers that run the app inside Robolectric against a local backend replacement. They
 * start the backend and point the app at it, bring up activities from the intents the app records,
 * advance the main looper and read the visible texts. Activities are always brought up by start,
 * which keeps their controllers in a map so back and recreate can drive them later. Time moves
 * only through pass, which alternates short real sleeps with looper steps so answers from the
 * backend can arrive while the app's timers run. The higher helpers, from toLogin to signIn, chain
 * these into the app's usual route to the main screen.
 */
package com.ixlanor.newsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlanor.newsapp.bottomsheet.BottomSheetDisclosure;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import backend.Backend;

/** The host's part: the backend replacement on this machine, the launcher's start, time passing, screens read. */
public final class AppHost {
    /**
     * Started once, then shared by every later call in the same class loader; all helpers reach it
     * through backend().
     */
    private static Backend backend;
    /**
     * Weak keys let the controllers of earlier tests' activities be collected; an activity not
     * brought up by start or recreate has no entry.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    private AppHost() {
    }

    /** Starts the backend replacement once and points the app's Retrofit client at it. */
    public static Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // each sandbox (e.g. another graphics mode) has its own replacement; the property is the JVM's
        System.setProperty("newsapp.backend", "http://127.0.0.1:" + backend.port() + "/");
        return backend;
    }

    /** Starts the app the way a phone's launcher does: the package's launch intent. */
    public static Activity launch() {
        backend();
        try { // a new process starts without the screens of an earlier test registered for broadcasts
            // A missing field becomes an IllegalStateException, so launch fails before any screen
            // starts.
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        // an installed app is signed, as on a phone
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("30820122")};
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity start(Intent intent) {
        try {
            // The intent must name a component: an implicit intent has none and getComponent()
            // would be null here, which is why next goes through started.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs the activity through create, start and resume and makes it visible, as a
            // phone shows a new screen.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Brings a started screen back to the front, as when the screens over it close. */
    public static void back(Activity activity) {
        // Works only for activities from start or recreate; any other activity has no controller
        // in the map.
        controllers.get(activity).pause().resume();
    }

    /** Recreates a started screen as a configuration change (e.g. turning the phone) does; returns the new one. */
    public static Activity recreate(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.get(activity).recreate();
        // Recreating gives a new activity object, so it is recorded for later calls to pass in.
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Lets the given time pass on the main looper, with the app's requests to the backend answered meanwhile. */
    public static void pass(long millis) {
        // Each 20 ms looper step follows a 5 ms real sleep, so pass(1000) runs 50 steps, about a
        // quarter of a second of real time for the backend to answer.
        for (long t = 0; t < millis; t += 20) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The next intent the app started an activity with (its own screens, the system's and other apps'). */
    public static Intent intent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the app started, system screens (e.g. a permission request) left aside. */
    public static Intent started() {
        Intent intent;
        do {
            intent = intent();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The next activity the app started, if any, brought up as the system would. */
    public static Activity next() {
        Intent intent = started();
        return intent == null ? null : start(intent);
    }

    /** Passes time until the app starts another activity (at most the given time), and brings it up. */
    public static Activity await(long millis) {
        // Checks after every 100 ms, so await(2000) tries at most 20 times; only the first new
        // screen is brought up, and any others stay queued for next.
        for (long t = 0; t < millis; t += 100) {
            pass(100);
            Activity next = next();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Posts a form to the backend replacement as another client would (no token: null); returns its answer. */
    public static String post(String path, String token, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + backend().port() + "/" + path).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // A null token sends no Authorization header, while "" still sends "Bearer " with
            // nothing after it.
            if (token != null) {
                http.setRequestProperty("Authorization", "Bearer " + token);
            }
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            // HttpURLConnection throws IOException from getInputStream on HTTP error statuses, so
            // such answers end in IllegalStateException; the tests read refusals such as 401 from
            // the status field of the body.
            return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes a user on the backend replacement (as sign-up would) for a test's own input; returns its username. */
    public static String register(String username, String referrer) {
        // In the form, "+" is an encoded space and "%40" an @. The phone comes from the username's
        // hash: the remainder by 1,000,000,000 keeps at most nine digits and Math.abs makes it
        // non-negative, so the same name always gives the same number.
        String answer = post("api/register", null, "name=" + username + "+Tester&email=" + username + "%40mail.test&username=" + username
                + "&password=secret123&profile_picture=&country_code=91&phone=" + Math.abs(username.hashCode() % 1000000000L)
                + "&dob=2000-01-01&gender=1&refer_code=" + referrer);
        if (!answer.contains("\"status\":200")) {
            // The backend's whole answer becomes the message, so a refused registration shows the
            // reason.
            throw new IllegalStateException(answer);
        }
        return username;
    }

    /** From the launcher through intro, splash and disclosure to the login screen. */
    public static Activity toLogin() {
        launch().findViewById(R.id.txt_skip).performClick();
        Activity splash = next();
        // Seven seconds of looper time on the splash screen; after them the disclosure sheet is
        // expected under the "BottomSheet" tag, and if it is absent, sheet is null and the next
        // line throws.
        pass(7000);
        BottomSheetDisclosure sheet = (BottomSheetDisclosure) ((AppCompatActivity) splash).getSupportFragmentManager().findFragmentByTag("BottomSheet");
        sheet.agreeBt.performClick();
        return next();
    }

    /** Registers a new user and signs in with email and password on the app's login screen; returns the main screen. */
    public static Activity signIn(String username) {
        register(username, "");
        return logIn(username);
    }

    /** Signs a registered user in with email and password on the app's login screen; returns the main screen. */
    public static Activity logIn(String username) {
        Activity login = toLogin();
        login.<EditText>findViewById(R.id.emailEt).setText(username + "@mail.test");
        login.<EditText>findViewById(R.id.passwordEt).setText("secret123");
        login.findViewById(R.id.loginTv).performClick();
        // Five seconds for the main screen; null if the login leads nowhere in that time.
        return await(5000);
    }

    /** Picks a bottom-navigation item of the main screen; returns the fragment it shows. */
    public static Fragment tab(Activity main, int item) {
        main.<BottomNavigationView>findViewById(R.id.navigation_view).setSelectedItemId(item);
        // 1.5 s lets the fragment transaction for the chosen item run before the container is
        // read.
        pass(1500);
        return ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The texts a person sees on the screen: the activity's views and the dialogs over it. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    /** The texts shown in a view and its children. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone hides its whole subtree, so none of its children's
        // texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are gathered depth first, each parent before its children, and empty TextViews add
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
