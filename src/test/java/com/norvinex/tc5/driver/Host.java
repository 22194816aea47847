/*
 * Drives the app under Robolectric the way a device would. It keeps its own stack of started
 * activities and moves each one through the lifecycle. It turns Robolectric's record of
 * startActivity and startService calls into real instances, and delivers results when an activity
 * finishes. pumpLooper is the core: it runs due main-looper tasks, advances the looper clock with
 * real time, does host work (starts, reaping, page loads, pager scrolls, permission requests), and
 * returns once nothing has happened and no HTTP call has been outstanding for the quiet period.
 * State lives in statics, so reset must run between tests.
 */
package com.norvinex.tc5.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import tc5.server.StubServer;

/**
 * The host's part for the program running under Robolectric, and no more: it starts the activities
 * (and services) the app asks for, hands results back to the caller when an activity finishes, lets
 * the main looper run (time passing as it does) until the network replies are in, loads the pages a
 * WebView is pointed at from the stand-in server, delivers taps, typing, the back key, permission
 * answers and the calls a page's script would make to a WebView's JavaScript object, and prints the
 * screen (activity, open dialog or popup, visible texts with their view id names) with a PNG of it.
 * Used by {@link StartDriver} and by tests that need several screens.
 * All methods run on the test (main) thread. Call {@link #reset()} between tests.
 */
public final class Host {

    /** A step could not be done (no such view, no WebView, ...). */
    public static final class StepFailed extends RuntimeException {
        /**
         * Unchecked, so a failed step ends the test or run with its message and needs no throws
         * clause.
         */
        public StepFailed(String msg) {
            super(msg);
        }
    }

    /** One activity the host started. */
    public static final class Entry {
        /**
         * resumed, stopped and destroyed record the lifecycle calls the host has made. start and
         * close consult them so that pause, stop, restart and resume are each called only when the
         * state calls for it.
         */
        public final ActivityController<Activity> controller;
        public final Activity activity;
        public final Intent intent;
        /**
         * -1 when the activity was started without a result request. close delivers a result only
         * when this is 0 or more and the caller is still on the stack.
         */
        public final int requestCode;
        /**
         * The top activity when this one was started, or the last stack entry when none was live.
         * It may be null.
         */
        public final Activity caller;
        boolean resumed;
        boolean stopped;
        boolean destroyed;

        Entry(ActivityController<Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            // The activity is taken from the controller once. Lookups such as entryOf compare
            // against this reference.
            this.activity = controller.get();
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }

    /** Quiet time (ms, real) with no looper work and no request in flight before a pump ends. */
    public static long quietMs = Long.getLong("tc5.host.quietMs", 500L);
    /** Longest a pump waits (ms, real). */
    public static long timeoutMs = Long.getLong("tc5.host.timeoutMs", 20000L);
    /** How far (ms) a pump may move the clock on to a delayed task once all is quiet. */
    public static long fastForwardMs = Long.getLong("tc5.host.fastForwardMs", 1000L);
    /** Where printScreen writes PNGs; null: none. */
    public static File screensDir;
    /** Where the host prints. */
    public static java.io.PrintStream out = System.out;

    /**
     * Every activity the host started, bottom first, including finishing ones until reapFinished
     * closes them. close removes entries as it destroys them.
     */
    private static final List<Entry> stack = new ArrayList<>();
    /**
     * Per WebView, compared by identity: the last URL handed to pageLoaded, so each new URL is
     * loaded only once.
     */
    private static final Map<WebView, String> pagesSeen = new IdentityHashMap<>();
    /**
     * Per WebView: the last loadData or loadDataWithBaseURL record already scanned for a script
     * redirect.
     */
    private static final Map<WebView, Object> dataSeen = new IdentityHashMap<>();
    /**
     * One-line summary of each WebView's fetched page, printed by describe.
     */
    private static final Map<WebView, String> pageTexts = new IdentityHashMap<>();
    /**
     * Started services stay referenced here until reset clears the list.
     */
    private static final List<Object> services = new ArrayList<>();
    /**
     * Shared across all services, so each startCommand gets a fresh id, starting at 1.
     */
    private static int serviceStartId;
    /**
     * How many toasts printScreen has already reported, so each toast is printed once.
     */
    private static int toastsSeen;
    /**
     * The last request noted, compared by identity, so an answered request isn't made pending
     * again on the next pump.
     */
    private static Object permissionSeen;
    /**
     * The request awaiting allow or deny, together with the activity that made it.
     * answerPermission clears the request.
     */
    private static ShadowActivity.PermissionsRequest permissionPending;
    private static Activity permissionActivity;
    /**
     * Keeps the "app is closed" message to once per closing. Any new start clears it.
     */
    private static boolean appClosed;

    private Host() {
    }

    // ------------------------------------------------------------------ start

    /** Starts the stand-in server (before any app code reads Constant) and returns its base URL. */
    public static String startServer() {
        return StubServer.start();
    }

    /** A new user of the stand-in server, logged in as the login screen leaves it (greenDAO row, sxb_u1/u2/u3). */
    public static tc5.server.State.User login(String account, String nickname) {
        // Registers and logs the account in on the stub server with the fixed password 123456. It
        // then stores the returned userid, username and token the same way storeUser in
        // SharedLayersTest does.
        tc5.server.State state = StubServer.get().state;
        state.register(account, "123456", nickname);
        tc5.server.State.User su = state.login(account, "123456");
        com.norvinex.tc5.bean.StorageUser u = new com.norvinex.tc5.bean.StorageUser();
        u.userid = su.userid;
        u.username = su.username;
        u.token = su.token;
        com.norvinex.tc5.base.BaseApplication app = com.norvinex.tc5.base.BaseApplication.getAppContext();
        // The row key goes into sxb_u2, and sxb_u3 true marks the user as logged in. updateUser
        // hands the stored user to the running application as well.
        long key = com.norvinex.tc5.dao.GreenDaoManager.getInstance(app, "sxb_db_normal").getDaoSession()
                .getStorageUserDao().insert(u);
        com.norvinex.tc5.utils.PreferenceUtils.put("sxb_u1", u.username);
        com.norvinex.tc5.utils.PreferenceUtils.put("sxb_u2", key);
        com.norvinex.tc5.utils.PreferenceUtils.put("sxb_u3", true);
        app.updateUser(u);
        return su;
    }

    /** Runs the steps with the app's server out of reach (a closed loopback port), then points the app back. */
    public static void offline(Runnable steps) {
        // The finally block restores BASE_URL even when a step throws, so a failing step can't
        // leave later steps without the server.
        String url = com.norvinex.tc5.Constant.BASE_URL;
        com.norvinex.tc5.Constant.BASE_URL = "http://127.0.0.1:1/";
        try {
            steps.run();
        } finally {
            com.norvinex.tc5.Constant.BASE_URL = url;
        }
    }

    /** Runs the steps while the stand-in server answers path with the given route, then gives it back its own. */
    public static void answering(String path, tc5.server.StubServer.Route route, Runnable steps) {
        tc5.server.StubServer server = tc5.server.StubServer.get();
        // Swaps the entry in the server's private route table by reflection. The key comes from
        // the server's own static key function, so it matches what the server looks up for that
        // path.
        Map<String, tc5.server.StubServer.Route> routes = ReflectionHelpers.getField(server, "routes");
        String key = ReflectionHelpers.callStaticMethod(tc5.server.StubServer.class, "key",
                ReflectionHelpers.ClassParameter.from(String.class, path));
        tc5.server.StubServer.Route own;
        // The swap and the restore both run under server.state's lock. The restore puts back the
        // previous value, which is null when the path had no route.
        synchronized (server.state) {
            own = routes.put(key, route);
        }
        try {
            steps.run();
        } finally {
            synchronized (server.state) {
                routes.put(key, own);
            }
        }
    }

    /** Forgets the activities, pages and toasts seen (between tests). Does not stop the server. */
    public static void reset() {
        stack.clear();
        pagesSeen.clear();
        dataSeen.clear();
        pageTexts.clear();
        services.clear();
        toastsSeen = 0;
        permissionSeen = null;
        permissionPending = null;
        permissionActivity = null;
        appClosed = false;
        // State the app keeps in statics outlives a test: screens of earlier tests stay registered on
        // the default bus, and the main pages stay cached.
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        com.norvinex.tc5.features.main.FragmentManager.clear();
        Application app = RuntimeEnvironment.getApplication();
        if (app != null) {
            // Drains Robolectric's record of activity starts, so starts left from an earlier test
            // are never picked up by startRequested.
            while (shadowOf(app).getNextStartedActivityForResult() != null) {
                // drop
            }
            shadowOf(app).clearNextStartedActivities();
        }
    }

    /** Launches the manifest's MAIN/LAUNCHER activity, as the home screen would, and pumps. */
    public static Activity launchLauncher() {
        // Asks the package manager for this package's MAIN/LAUNCHER activities and starts the
        // first one found with NEW_TASK, as a launcher does. It fails at once when there is none.
        Application app = RuntimeEnvironment.getApplication();
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(query, 0);
        if (found == null || found.isEmpty()) {
            throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
        }
        ActivityInfo ai = found.get(0).activityInfo;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(ai.packageName, ai.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity a = launch(intent);
        pumpLooper();
        return a;
    }

    /** Starts an activity as if the current top activity had called startActivity (no pump). */
    public static Activity launch(Class<? extends Activity> cls, Intent intent) {
        // Copies the intent, so setting the component doesn't change the caller's object. A null
        // intent becomes an empty one.
        Intent i = intent == null ? new Intent() : new Intent(intent);
        i.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), cls));
        return launch(i);
    }

    public static Activity launch(Intent intent) {
        Entry top = topEntry();
        // requestCode -1 means no result comes back. The recorded caller is the current top, or
        // null for the first activity.
        return start(intent, -1, top == null ? null : top.activity);
    }

    // ------------------------------------------------------------------ looking

    /** The activity on top (not finishing), or null. */
    public static Activity top() {
        Entry e = topEntry();
        return e == null ? null : e.activity;
    }

    /** The live activities, bottom first. */
    public static List<Activity> activities() {
        // Also lists activities that are finishing but not yet reaped.
        List<Activity> l = new ArrayList<>();
        for (Entry e : stack) {
            l.add(e.activity);
        }
        return l;
    }

    private static Entry topEntry() {
        // Scans from the top and skips finishing or destroyed entries, so an activity that just
        // called finish no longer counts as top before reapFinished closes it.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (!e.destroyed && !e.activity.isFinishing()) {
                return e;
            }
        }
        return null;
    }

    /**
     * Identity lookup. It returns null once the activity has been closed and removed.
     */
    private static Entry entryOf(Activity a) {
        for (Entry e : stack) {
            if (e.activity == a) {
                return e;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ the looper

    /** Runs the main looper until all is quiet (no task due, no request in flight) or the timeout. */
    public static void pumpLooper() {
        pumpLooper(timeoutMs);
    }

    /**
     * Each pass runs what is due now, then advances the looper clock by the real time since the
     * last pass, so delayed tasks keep pace with wall time. After that come host work and the
     * network check. The pump returns after quietMs of nothing happening, unless a delayed task
     * falls due within the fast-forward budget, in which case the clock jumps to it. With quietMs
     * 500 and fastForwardMs 1000, a timer 300 ms away runs at once and leaves 700 ms of budget; a
     * timer 2 s away is not waited for.
     */
    public static void pumpLooper(long timeout) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = realMs();
        long lastReal = start;
        long lastWork = start;
        // Total app time one call may skip ahead. Each skip costs at least 1 ms, so repeating
        // timers can't keep the pump going past the budget.
        long budget = fastForwardMs;
        while (true) {
            // work: tasks posted to run now, the host's own work, requests in flight. Delayed tasks
            // (timers, cursor blink, animation frames) run as the clock moves on but are not waited for.
            boolean work = false;
            if (!looper.isIdle()) {
                looper.idle();
                work = true;
                debug("looper");
            }
            // Real time since the last pass, not looper time, decides how far the clock moves.
            long real = realMs();
            long dt = real - lastReal;
            lastReal = real;
            // idleFor runs the delayed tasks that fell due during that real time. It is skipped
            // when no time passed.
            if (dt > 0) {
                looper.idleFor(Duration.ofMillis(dt));
            }
            if (hostWork()) {
                work = true;
                debug("host");
            }
            boolean net = networkBusy();
            if (net) {
                debug("net");
            }
            long now = realMs();
            if (work || net) {
                // Any work or traffic restarts the quiet window, so the pump ends quietMs after
                // the last activity.
                lastWork = now;
            } else if (now - lastWork >= quietMs) {
                long next = nextTaskIn();
                if (next >= 0 && next <= budget) {
                    // Moves at least 1 ms, so a task that is already due (next 0) still advances
                    // the clock and spends budget.
                    looper.idleFor(Duration.ofMillis(Math.max(next, 1)));
                    budget -= Math.max(next, 1);
                    continue;
                }
                return;
            }
            // After timeout real ms the pump returns with a message instead of failing, so a
            // screen that keeps working can't hang the run.
            if (now - start > timeout) {
                out.println("[host] still busy after " + timeout + " ms (" + (net ? "requests in flight" : "main looper work")
                        + "); going on");
                return;
            }
            // Sleeps only when nothing ran, for 20 ms while requests are in flight and 50 ms
            // otherwise. Work that creates more work is picked up at once.
            if (!work) {
                sleep(net ? 20 : 50);
            }
        }
    }

    private static void debug(String what) {
        // Turned on with -Dtc5.host.debug=true. It prints what kept each pass busy, with the app
        // clock.
        if (Boolean.getBoolean("tc5.host.debug")) {
            out.println("[host] busy: " + what + " at " + SystemClock.uptimeMillis());
        }
    }

    /** Lets ms of (app) time pass, running what falls due, then pumps. */
    public static void waitFor(long ms) {
        // Moves the clock in slices of at most 100 ms and does host work between slices.
        // Activities, services and pages triggered in one slice are handled before the next. For
        // example, 250 ms runs as 100, 100 and 50.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long left = ms;
        while (left > 0) {
            long d = Math.min(100, left);
            looper.idleFor(Duration.ofMillis(d));
            hostWork();
            left -= d;
        }
        pumpLooper();
    }

    /** ms until the next delayed main-looper task, -1 if none. */
    private static long nextTaskIn() {
        try {
            // The scheduled time is on the uptime clock, so the distance is measured from
            // SystemClock.uptimeMillis. A null or zero time, or a shadow that throws, means no
            // delayed task.
            Duration t = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            if (t == null || t.isZero()) {
                return -1;
            }
            return Math.max(0, t.toMillis() - SystemClock.uptimeMillis());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Real time (not the app's clock). */
    private static long realMs() {
        // Wall time drives the quiet and timeout checks, because the looper clock only moves when
        // the host moves it.
        return java.time.Instant.now().toEpochMilli();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    private static boolean networkBusy() {
        // Busy while the stub server is still serving a request or the app's OkHttp clients have
        // calls queued or running.
        StubServer server = StubServer.current();
        if (server != null && server.inFlight() > 0) {
            return true;
        }
        return okHttpCalls() > 0;
    }

    /** Calls queued or running in the OkHttpClient(s) the app's OkHttpManager holds. */
    private static int okHttpCalls() {
        // The manager class is looked up by name, and 0 is returned if it isn't on the classpath.
        // The pump then relies on the server count alone.
        Class<?> c;
        try {
            // initialize is false, so the lookup never runs the class's static initialiser.
            c = Class.forName("com.norvinex.tc5.manager.net.OkHttpManager", false, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return 0;
        }
        int n = 0;
        try {
            List<Object> owners = new ArrayList<>();
            // null stands for the class itself and is used to read static client fields. Instances
            // held in static fields of the manager's own type follow it.
            owners.add(null);
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && c.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    Object inst = f.get(null);
                    if (inst != null) {
                        owners.add(inst);
                    }
                }
            }
            for (Object owner : owners) {
                for (Field f : c.getDeclaredFields()) {
                    if (!OkHttpClient.class.isAssignableFrom(f.getType())
                            || (owner == null) != Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    OkHttpClient client = (OkHttpClient) f.get(owner);
                    if (client != null) {
                        Dispatcher d = client.dispatcher();
                        // The dispatcher counts calls both executing and waiting. Either one means
                        // a reply is still to come.
                        n += d.runningCallsCount() + d.queuedCallsCount();
                    }
                }
            }
        } catch (IllegalAccessException | RuntimeException e) {
            // A reflection failure counts as idle, so the pump still ends.
            return 0;
        }
        return n;
    }

    /** The host's own work: activities and services asked for, finished activities, pages to load. */
    private static boolean hostWork() {
        // All five kinds of work run on every call, not only until one reports work. Noting a
        // permission request never counts as work.
        boolean work = false;
        if (startRequested()) {
            work = true;
        }
        if (reapFinished()) {
            work = true;
        }
        if (startServices()) {
            work = true;
        }
        if (loadPages()) {
            work = true;
        }
        if (settleScrolls()) {
            work = true;
        }
        notePermissionRequest();
        return work;
    }

    /**
     * A ViewPager's smooth scroll (arrowScroll, setCurrentItem) moves only in computeScroll, which
     * each frame's draw calls; call it as frames would, so the page turned to is on screen (t6).
     */
    private static boolean settleScrolls() {
        Activity a = top();
        if (a == null) {
            return false;
        }
        boolean moved = false;
        for (View root : windowsOf(a)) {
            for (androidx.viewpager.widget.ViewPager p : collect(root, androidx.viewpager.widget.ViewPager.class)) {
                int x = p.getScrollX();
                p.computeScroll();
                // Reports movement, so the pump keeps going until every pager's scroll has come to
                // rest.
                moved |= p.getScrollX() != x;
            }
        }
        return moved;
    }

    // ------------------------------------------------------------------ activities

    private static boolean startRequested() {
        // Collects every start Robolectric recorded since the last pass before acting, so starts
        // made during these setups are seen on the next pass.
        Application app = RuntimeEnvironment.getApplication();
        List<ShadowActivity.IntentForResult> asked = new ArrayList<>();
        ShadowActivity.IntentForResult ir;
        while ((ir = shadowOf(app).getNextStartedActivityForResult()) != null) {
            asked.add(ir);
        }
        shadowOf(app).clearNextStartedActivities();
        if (asked.isEmpty()) {
            return false;
        }
        Collections.reverse(asked);
        for (ShadowActivity.IntentForResult r : asked) {
            Entry top = topEntry();
            // The caller is the top at the moment of each start, so in a chain of starts each new
            // activity becomes the caller of the next. When every entry is finishing, the last
            // stack entry is used.
            Activity caller = top == null ? lastActivity() : top.activity;
            start(r.intent, r.requestCode, caller);
        }
        return true;
    }

    private static Activity lastActivity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Intents that resolve to other apps' activities are left unresolved, and start
            // reports them as not handled.
            if (ri != null && ri.activityInfo != null && app.getPackageName().equals(ri.activityInfo.packageName)) {
                name = ri.activityInfo.name;
            }
        }
        if (name == null) {
            return null;
        }
        try {
            Class<?> c = Class.forName(name, false, Host.class.getClassLoader());
            return Activity.class.isAssignableFrom(c) ? (Class<? extends Activity>) c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Reads the manifest's launchMode. An activity the package manager can't describe counts as
     * standard (LAUNCH_MULTIPLE).
     */
    private static int launchMode(Class<?> cls) {
        Application app = RuntimeEnvironment.getApplication();
        try {
            return app.getPackageManager().getActivityInfo(new ComponentName(app, cls.getName()), 0).launchMode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent, int requestCode, Activity caller) {
        Class<? extends Activity> cls = resolve(intent);
        if (cls == null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // the system's permission dialog: answered by the steps allow / deny
            return null;
        }
        // An intent that no activity in this app handles is printed and dropped, and null is
        // returned.
        if (cls == null) {
            out.println("[host] nothing on this device handles " + intent
                    + (intent.getData() != null ? " " + intent.getData() : "") + " (not started)");
            return null;
        }
        int flags = intent.getFlags();
        // The launch mode counts as well as the flags, as it does on a device.
        int mode = launchMode(cls);
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            // Everything is finished first and then closed from the top down, so topEntry finds
            // nothing live and no entry is restarted. close is given deliver false, so no results
            // are sent.
            for (Entry e : new ArrayList<>(stack)) {
                e.activity.finish();
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                close(stack.get(i), false);
            }
        } else {
            Entry existing = null;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                // Only the topmost live instance of the class is considered.
                if (!e.destroyed && !e.activity.isFinishing() && e.activity.getClass() == cls) {
                    existing = e;
                    break;
                }
            }
            boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    || mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
            // singleTop holds for every launch mode except standard, so singleTask and
            // singleInstance also reuse the instance through onNewIntent.
            boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE;
            if (existing != null && (clearTop || (singleTop && existing == topEntry()))) {
                // Everything above is finished first, so topEntry skips those entries while they
                // are closed one by one with their results delivered.
                for (int i = stack.size() - 1; i >= 0 && stack.get(i) != existing; i--) {
                    stack.get(i).activity.finish();
                }
                while (stack.get(stack.size() - 1) != existing) {
                    close(stack.get(stack.size() - 1), true);
                }
                if (singleTop) {
                    // Device order for a new intent: pause if resumed, onNewIntent, restart if
                    // stopped, then resume.
                    if (existing.resumed) {
                        existing.controller.pause();
                        existing.resumed = false;
                    }
                    existing.controller.newIntent(intent);
                    if (existing.stopped) {
                        existing.controller.restart();
                        existing.stopped = false;
                    }
                    existing.controller.resume();
                    existing.resumed = true;
                    out.println("[host] new intent to " + cls.getName());
                    return existing.activity;
                }
                // CLEAR_TOP on a standard activity replaces it: the old instance is closed and a
                // new one is started below.
                existing.activity.finish();
                close(existing, true);
            }
        }
        Entry prev = topEntry();
        // The previous top is paused before the new activity is created, and stopped only after
        // the new one is set up. This is the order a device uses.
        if (prev != null && prev.resumed) {
            prev.controller.pause();
            prev.resumed = false;
        }
        ActivityController<Activity> c = Robolectric.buildActivity((Class<Activity>) cls, intent);
        Entry e = new Entry(c, intent, requestCode, caller);
        stack.add(e);
        // A new activity reopens the app after the last one has closed.
        appClosed = false;
        out.println("[host] start " + cls.getName() + " " + extras(intent)
                + (requestCode >= 0 ? " (for result " + requestCode + ")" : ""));
        // setup runs create, start, postCreate, resume and visible, so the new activity is resumed
        // when this returns.
        c.setup();
        e.resumed = true;
        // Skipped when the previous top is already stopped, so stop is never called twice.
        if (prev != null && !prev.stopped) {
            prev.controller.stop();
            prev.stopped = true;
        }
        return e.activity;
    }

    /** Closes finished activities: the one below comes back and gets the result. */
    private static boolean reapFinished() {
        // Closes one finishing entry at a time from the top and then rescans. Closing can deliver
        // a result or resume an activity that finishes others, and the rescan catches those.
        boolean changed = false;
        boolean again = true;
        while (again) {
            again = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (!e.destroyed && e.activity.isFinishing()) {
                    close(e, true);
                    changed = true;
                    again = true;
                    break;
                }
            }
        }
        // The closed message prints once, when no live activity is left.
        if (changed && topEntry() == null && !appClosed) {
            appClosed = true;
            out.println("[host] the last activity finished: the app is closed");
        }
        return changed;
    }

    /**
     * The steps run in this order: pause, remove, restart the entry now on top if this one was the
     * top, deliver the result, resume that entry, then stop and destroy this one. The caller
     * therefore sees onActivityResult before its onResume, as on a device.
     */
    private static void close(Entry e, boolean deliver) {
        // True when the closed entry is at or above the current top, or when nothing is live, so
        // removing it uncovers a new top. Entries below the top leave the foreground alone.
        boolean wasTop = topEntry() == null || isAbove(e, topEntry());
        if (e.resumed) {
            e.controller.pause();
            e.resumed = false;
        }
        stack.remove(e);
        // Read after removal, so it is the entry that becomes the top once this one is gone.
        Entry back = wasTop ? topEntry() : null;
        if (back != null && back.stopped) {
            back.controller.restart();
            back.stopped = false;
        }
        // A result goes only to a caller that is still on the stack and not destroyed. The code
        // and data are whatever the activity passed to setResult.
        if (deliver && e.requestCode >= 0 && e.caller != null) {
            Entry ce = entryOf(e.caller);
            if (ce != null && !ce.destroyed) {
                ShadowActivity sa = shadowOf(e.activity);
                out.println("[host] result " + sa.getResultCode() + " from " + e.activity.getClass().getSimpleName()
                        + " to " + e.caller.getClass().getSimpleName() + " (request " + e.requestCode + ")");
                shadowOf(e.caller).receiveResult(e.intent, sa.getResultCode(), sa.getResultIntent());
            }
        }
        // Resumed only after the result is delivered.
        if (back != null && !back.resumed) {
            back.controller.resume();
            back.resumed = true;
        }
        // The stop is skipped for an entry that was already stopped.
        if (!e.stopped) {
            e.controller.stop();
            e.stopped = true;
        }
        // The entry is marked destroyed after destroy, so topEntry and reapFinished skip it even
        // while something still refers to it.
        e.controller.destroy();
        e.destroyed = true;
        out.println("[host] closed " + e.activity.getClass().getName());
    }

    private static boolean isAbove(Entry e, Entry other) {
        return stack.indexOf(e) >= stack.indexOf(other);
    }

    // ------------------------------------------------------------------ services

    @SuppressWarnings("unchecked")
    private static boolean startServices() {
        // Each recorded startService gets its own instance through create and onStartCommand, even
        // when the same class is started again. A class that isn't a Service here is printed and
        // skipped.
        Application app = RuntimeEnvironment.getApplication();
        boolean any = false;
        Intent si;
        while ((si = shadowOf(app).getNextStartedService()) != null) {
            any = true;
            String name = si.getComponent() == null ? null : si.getComponent().getClassName();
            Class<?> cls = null;
            try {
                // Resolved without running static initialisers. A class that can't be found counts
                // like a non-service.
                cls = name == null ? null : Class.forName(name, false, Host.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                cls = null;
            }
            if (cls == null || !Service.class.isAssignableFrom(cls)) {
                out.println("[host] no service here for " + si + " (not started)");
                continue;
            }
            out.println("[host] start service " + name);
            services.add(Robolectric.buildService((Class<Service>) cls, si).create().startCommand(0, ++serviceStartId));
        }
        return any;
    }

    // ------------------------------------------------------------------ permissions

    private static void notePermissionRequest() {
        // Reads the top activity's latest runtime permission request. A request object not seen
        // before becomes pending, so each request can be answered at most once.
        Entry t = topEntry();
        if (t == null) {
            return;
        }
        ShadowActivity.PermissionsRequest r = shadowOf(t.activity).getLastRequestedPermission();
        // The check is by reference: the shadow keeps returning its last request, and one already
        // answered must not come back.
        if (r != null && r != permissionSeen) {
            permissionSeen = r;
            permissionPending = r;
            permissionActivity = t.activity;
        }
    }

    /** Answers the pending runtime permission request (the system dialog): granted or denied. */
    public static void answerPermission(boolean grant) {
        // Looks for a request first, so allow or deny works even when no pump has run since the
        // request was made.
        notePermissionRequest();
        if (permissionPending == null) {
            throw new StepFailed("no permission request is pending");
        }
        ShadowActivity.PermissionsRequest r = permissionPending;
        Activity a = permissionActivity;
        // Cleared before the callback, so a request made again inside the callback can become
        // pending anew.
        permissionPending = null;
        Application app = RuntimeEnvironment.getApplication();
        int[] results = new int[r.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Every requested permission gets the same answer.
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The app-wide grant or denial is recorded before the callback, so permission checks
        // inside onRequestPermissionsResult already see the answer.
        if (grant) {
            shadowOf(app).grantPermissions(r.requestedPermissions);
        } else {
            shadowOf(app).denyPermissions(r.requestedPermissions);
        }
        out.println("[host] permission " + (grant ? "granted" : "denied") + ": " + String.join(",", r.requestedPermissions));
        // The callback goes to the activity that asked, even if another activity is on top by now.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    // ------------------------------------------------------------------ web pages

    private static final Pattern REDIRECT =
            Pattern.compile("location(?:\\.href)?\\s*=\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|'[^']*')");

    /** Loads what WebViews were pointed at: pages of the stand-in server finish loading; script redirects navigate. */
    private static boolean loadPages() {
        // Only the top activity's windows are scanned. For HTML passed with loadData, the first
        // assignment of a string literal to location or location.href is followed as a navigation.
        // A newly loaded URL is fetched and the client callbacks run. javascript: URLs are
        // ignored.
        Entry t = topEntry();
        if (t == null) {
            return false;
        }
        boolean work = false;
        for (View root : windowsOf(t.activity)) {
            for (WebView w : collect(root, WebView.class)) {
                ShadowWebView sw = shadowOf(w);
                // loadDataWithBaseURL is preferred when both kinds of record exist.
                Object data = sw.getLastLoadDataWithBaseURL() != null ? sw.getLastLoadDataWithBaseURL() : sw.getLastLoadData();
                if (data != null && dataSeen.get(w) != data) {
                    dataSeen.put(w, data);
                    String html = data instanceof ShadowWebView.LoadDataWithBaseURL
                            ? ((ShadowWebView.LoadDataWithBaseURL) data).data : ((ShadowWebView.LoadData) data).data;
                    // Only the first match counts. A page with several redirects navigates to the
                    // earliest one in its text.
                    Matcher m = REDIRECT.matcher(html == null ? "" : html);
                    if (m.find()) {
                        String lit = m.group(1);
                        // Single-quoted literals are taken as they stand. Double-quoted ones are
                        // decoded as JSON strings, so "a\/b" becomes a/b.
                        String url = lit.startsWith("'") ? lit.substring(1, lit.length() - 1) : new Gson().fromJson(lit, String.class);
                        work = true;
                        navigate(w, url);
                    }
                }
                String url = sw.getLastLoadedUrl();
                // Each distinct URL is handled once per view. Loading the same URL again is not
                // seen as a new page.
                if (url != null && !url.startsWith("javascript:") && !url.equals(pagesSeen.get(w))) {
                    pagesSeen.put(w, url);
                    work = true;
                    pageLoaded(w, url);
                }
            }
        }
        return work;
    }

    private static void navigate(final WebView w, final String url) {
        // Offers the URL to the app's WebViewClient as a main-frame GET with no gesture, as a
        // script navigation would arrive. The view loads it itself only when the client doesn't
        // take it.
        WebViewClient client = shadowOf(w).getWebViewClient();
        boolean taken = false;
        if (client != null) {
            taken = client.shouldOverrideUrlLoading(w, new WebResourceRequest() {
                @Override
                public Uri getUrl() {
                    return Uri.parse(url);
                }

                @Override
                public boolean isForMainFrame() {
                    return true;
                }

                @Override
                public boolean isRedirect() {
                    return false;
                }

                @Override
                public boolean hasGesture() {
                    return false;
                }

                @Override
                public String getMethod() {
                    return "GET";
                }

                @Override
                public Map<String, String> getRequestHeaders() {
                    return new HashMap<>();
                }
            });
        }
        out.println("[host] page script goes to " + url + (taken ? " (taken by the app)" : ""));
        if (!taken) {
            // loadUrl records the new URL, and the next loadPages pass treats it as a page to
            // load.
            w.loadUrl(url);
        }
    }

    private static void pageLoaded(WebView w, String url) {
        // Only URLs under the tc5.base.url system property are fetched. With the property unset,
        // every page counts as outside.
        String base = System.getProperty("tc5.base.url", "");
        if (base.isEmpty() || !url.startsWith(base)) {
            pageTexts.put(w, "(page outside the stand-in server: not loaded)");
            out.println("[host] page " + url + " is outside the stand-in server: not loaded");
            return;
        }
        // The client sees onPageStarted, the chrome client sees progress 100, and then the client
        // sees onPageFinished.
        String text = fetchText(url);
        pageTexts.put(w, text);
        WebViewClient client = shadowOf(w).getWebViewClient();
        WebChromeClient chrome = shadowOf(w).getWebChromeClient();
        if (client != null) {
            client.onPageStarted(w, url, null);
        }
        if (chrome != null) {
            chrome.onProgressChanged(w, 100);
        }
        if (client != null) {
            client.onPageFinished(w, url);
        }
    }

    /**
     * Fetches the page over HTTP and reduces it to one line. Scripts and styles are dropped, tags
     * become spaces, &nbsp; and runs of whitespace collapse, and the result is cut to 400
     * characters. Every id attribute value found is added after it. An I/O error becomes the
     * summary text instead of an exception.
     */
    private static String fetchText(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Bounded timeouts keep a dead server from stalling the pump for long.
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bo.write(buf, 0, n);
                }
                String html = new String(bo.toByteArray(), StandardCharsets.UTF_8);
                StringBuilder ids = new StringBuilder();
                // Ids are taken from the raw HTML, including those inside scripts, before the tags
                // are stripped.
                Matcher m = Pattern.compile("\\bid\\s*=\\s*[\"']([^\"']+)[\"']").matcher(html);
                while (m.find()) {
                    ids.append(ids.length() == 0 ? "" : ",").append(m.group(1));
                }
                String text = html.replaceAll("(?s)<script.*?</script>|<style.*?</style>", " ")
                        .replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replaceAll("\\s+", " ").trim();
                // Texts over 400 characters keep their first 400 and end in "...".
                if (text.length() > 400) {
                    text = text.substring(0, 400) + "...";
                }
                return text + (ids.length() > 0 ? "  [ids: " + ids + "]" : "");
            }
        } catch (IOException e) {
            return "(page not loaded: " + e + ")";
        }
    }

    // ------------------------------------------------------------------ windows

    /** The visible windows of the activity, bottom first: its decor, then dialogs and popups over it. */
    public static List<View> windowsOf(Activity a) {
        // Uses the window manager's list of root views, in the order the windows were added. It
        // keeps those after the activity's decor that are visible, attached, and owned by this
        // activity or by none. When the decor isn't in that list, it falls back to the dialogs and
        // the latest popup the shadows recorded.
        List<View> result = new ArrayList<>();
        View decor = a.getWindow().getDecorView();
        List<View> all = allWindows();
        // -1 also covers the case where allWindows could not read the list at all.
        int at = all.indexOf(decor);
        result.add(decor);
        if (at >= 0) {
            for (int i = at + 1; i < all.size(); i++) {
                View v = all.get(i);
                if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow() && belongsTo(v, a)) {
                    result.add(v);
                }
            }
        } else {
            // no window list: dialogs and the popup that the shadows know
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow() != null && unwrap(d.getContext()) == a) {
                    result.add(d.getWindow().getDecorView());
                }
            }
            try {
                // Called by name, so a Robolectric without this method simply yields no popup.
                PopupWindow p = ReflectionHelpers.callInstanceMethod(shadowOf(RuntimeEnvironment.getApplication()),
                        "getLatestPopupWindow");
                if (p != null && p.isShowing() && p.getContentView() != null) {
                    result.add(p.getContentView().getRootView());
                }
            } catch (RuntimeException e) {
                // none
            }
        }
        return result;
    }

    private static boolean belongsTo(View root, Activity a) {
        Activity owner = unwrap(root.getContext());
        // Windows whose context leads to no activity, such as those built on the application
        // context, are counted as this activity's.
        return owner == null || owner == a;
    }

    @SuppressWarnings("unchecked")
    private static List<View> allWindows() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object inst = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            synchronized (inst) {
                return new ArrayList<>((List<View>) f.get(inst));
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Follows ContextWrapper base contexts down to an Activity. It returns null at a non-wrapper,
     * or at a wrapper whose base is itself, which would otherwise loop forever.
     */
    private static Activity unwrap(Context c) {
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            if (!(c instanceof ContextWrapper)) {
                return null;
            }
            Context b = ((ContextWrapper) c).getBaseContext();
            if (b == c) {
                return null;
            }
            c = b;
        }
        return null;
    }

    /** The window on top: the last dialog or popup over the top activity, else its decor view. */
    public static View topWindow() {
        Activity a = top();
        if (a == null) {
            return null;
        }
        List<View> w = windowsOf(a);
        // windowsOf always contains the decor, so the list is never empty.
        return w.get(w.size() - 1);
    }

    private static Dialog dialogOf(View root) {
        // peekDecorView returns the decor without creating one, so dialogs that never built a
        // window are simply not matched.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() == root) {
                return d;
            }
        }
        return null;
    }

    /**
     * A PopupWindow's root is an inner-class view whose this$0 field points back to the
     * PopupWindow. The field is searched up the class hierarchy. Any other root gives null.
     */
    private static PopupWindow popupOf(View root) {
        for (Class<?> c = root.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("this$0");
                f.setAccessible(true);
                Object o = f.get(root);
                if (o instanceof PopupWindow) {
                    return (PopupWindow) o;
                }
            } catch (NoSuchFieldException e) {
                // go up
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ finding views

    public static String idName(View v) {
        // Views without an id print as "-". Ids with no resource entry, such as ids set in code,
        // print in hex.
        int id = v.getId();
        if (id == View.NO_ID) {
            return "-";
        }
        try {
            return v.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(id);
        }
    }

    private static <T> List<T> collect(View v, Class<T> type) {
        List<T> l = new ArrayList<>();
        collect(v, type, l);
        return l;
    }

    /**
     * Depth-first, parent before children, so results follow layout order. The root itself is
     * included when it matches.
     */
    private static <T> void collect(View v, Class<T> type, List<T> l) {
        if (type.isInstance(v)) {
            l.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, l);
            }
        }
    }

    /**
     * In a window that has never been laid out (root width 0), every shown view counts as on
     * screen, so steps still work before layout. Otherwise some part of the view must fall inside
     * the visible area.
     */
    private static boolean onScreen(View v) {
        if (!v.isShown()) {
            return false;
        }
        if (v.getRootView().getWidth() == 0) {
            return true;
        }
        return v.getGlobalVisibleRect(new Rect());
    }

    private static String textOf(View v) {
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            return t == null ? "" : t.toString().trim();
        }
        return "";
    }

    /**
     * The view a step names: by view id name, else by its text (whole, then contained), else by content
     * description; "name#2" takes the second match. The top window is searched, and under a popup the
     * activity too. Views scrolled out of sight are brought into view.
     */
    public static View find(String what) {
        int nth = 1;
        Matcher m = Pattern.compile("^(.*)#(\\d+)$").matcher(what);
        // A trailing #n picks the nth match, so "name#2" means name, 2. A bare "#3" is taken
        // literally, because the name part must not be empty.
        if (m.matches() && !m.group(1).isEmpty()) {
            what = m.group(1);
            nth = Integer.parseInt(m.group(2));
        }
        Activity a = top();
        if (a == null) {
            return null;
        }
        List<View> windows = windowsOf(a);
        List<View> roots = new ArrayList<>();
        View topRoot = windows.get(windows.size() - 1);
        roots.add(topRoot);
        // Under a dialog, only the dialog is searched. Under a popup, the windows beneath are
        // searched too, top first.
        if (dialogOf(topRoot) == null) {
            for (int i = windows.size() - 2; i >= 0; i--) {
                roots.add(windows.get(i));
            }
        }
        // Pass 0 takes only views already on screen. Pass 1 takes shown views outside the visible
        // area, scrolls each one into view, and keeps it only if it is then on screen. A button
        // below the fold of a ScrollView is found in pass 1, scrolled up and returned.
        for (int pass = 0; pass < 2; pass++) {
            for (View root : roots) {
                View v = match(root, what, nth, pass == 0);
                if (v != null) {
                    if (pass == 1) {
                        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                        pumpLooper();
                        if (!onScreen(v)) {
                            // On failure the search moves to the next root.
                            continue;
                        }
                    }
                    return v;
                }
            }
        }
        // rows of a list further down than the screen are not laid out: scroll the list through them (t4)
        for (View root : roots) {
            // Each list on screen is stepped through row by row with setSelection, with 20 ms of
            // app time after each step so the list lays out. The first match is returned. If
            // nothing matches, the list goes back to the row that was first before the search.
            for (android.widget.AbsListView list : collect(root, android.widget.AbsListView.class)) {
                if (!onScreen(list) || list.getCount() == 0) {
                    continue;
                }
                int first = list.getFirstVisiblePosition();
                for (int pos = 0; pos < list.getCount(); pos++) {
                    list.setSelection(pos);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    View v = match(root, what, nth, true);
                    if (v != null) {
                        pumpLooper();
                        return v;
                    }
                }
                list.setSelection(first);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        }
        return null;
    }

    /**
     * Candidates are filtered once by visibility. The kinds are then tried in order: exact id
     * name, exact text, exact content description, then contained text. nth counts matches within
     * a single kind. "OK#2" with one view whose id name is OK and two views whose text is OK
     * returns the second text match.
     */
    private static View match(View root, String what, int nth, boolean visibleOnly) {
        List<View> all = collect(root, View.class);
        List<View> cands = new ArrayList<>();
        for (View v : all) {
            // With visibleOnly false the filter takes the complement: views that are shown but lie
            // outside the visible area.
            if (visibleOnly ? onScreen(v) : (v.isShown() && !onScreen(v))) {
                cands.add(v);
            }
        }
        for (int kind = 0; kind < 4; kind++) {
            int seen = 0;
            for (View v : cands) {
                boolean ok;
                switch (kind) {
                    case 0:
                        ok = what.equals(idName(v));
                        break;
                    case 1:
                        ok = what.equals(textOf(v));
                        break;
                    case 2:
                        ok = v.getContentDescription() != null && what.equals(v.getContentDescription().toString());
                        break;
                    default:
                        // Containment is tried last and never for an empty name, since every text
                        // contains "".
                        ok = !what.isEmpty() && textOf(v).contains(what);
                        break;
                }
                if (ok && ++seen == nth) {
                    return v;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ steps

    /** Taps the view a step names (see find) and pumps. */
    public static void tap(String what) {
        // When nothing matches, notFound says whether the view is missing or only hidden.
        View v = find(what);
        if (v == null) {
            throw new StepFailed(notFound(what));
        }
        click(v);
        pumpLooper();
    }

    /**
     * Taps as a finger would: a down/up touch at the centre of the view's visible part, dispatched to its
     * window's root, so the views there handle it as on a device (clicks, list items, touch listeners).
     */
    public static void click(View target) {
        // Touch needs a laid-out window and a visible rect to hit anything. Without them, the
        // click is performed directly instead.
        View root = target.getRootView();
        Rect r = new Rect();
        if (root.getWidth() == 0 || !target.getGlobalVisibleRect(r)) {
            clickUnlaidOut(target);
            return;
        }
        float x = r.exactCenterX();
        float y = r.exactCenterY();
        // Down and up share one timestamp, so the gesture is an instant tap, far from a long
        // press.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0);
        down.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        up.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // The down's return value tells whether any view accepted the gesture. The up is sent in
        // any case so the tap completes.
        boolean took = root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // recycle returns both events to the MotionEvent pool once dispatch is over.
        down.recycle();
        up.recycle();
        if (!took) {
            out.println("[host] nothing there took the tap");
        }
    }

    /** A window not laid out yet: the nearest clickable view up from the target, or the list item. */
    private static void clickUnlaidOut(View target) {
        // Walks up from the target. The first clickable view is clicked, or reported as disabled.
        // A view sitting directly in an AdapterView becomes an item click at its position.
        for (View v = target; v != null; ) {
            ViewParent p = v.getParent();
            if (v.isClickable()) {
                if (v.isEnabled()) {
                    v.performClick();
                } else {
                    out.println("[host] the view is disabled: the tap does nothing");
                }
                return;
            }
            if (p instanceof AdapterView) {
                AdapterView<?> av = (AdapterView<?>) p;
                int pos = av.getPositionForView(v);
                if (pos != AdapterView.INVALID_POSITION) {
                    // The item id is taken from the adapter, so OnItemClickListener receives the
                    // same arguments as after a real tap.
                    av.performItemClick(v, pos, av.getItemIdAtPosition(pos));
                    return;
                }
            }
            v = p instanceof View ? (View) p : null;
        }
        out.println("[host] nothing there took the tap");
    }

    /** Why a view can't be found: none at all, or one that is there but not shown (GONE/INVISIBLE). */
    private static String notFound(String what) {
        Activity a = top();
        if (a != null) {
            for (View root : windowsOf(a)) {
                for (View v : collect(root, View.class)) {
                    if (!v.isShown() && (what.equals(idName(v)) || what.equals(textOf(v)))) {
                        View hidden = v;
                        while (hidden.getVisibility() == View.VISIBLE && hidden.getParent() instanceof View) {
                            hidden = (View) hidden.getParent();
                        }
                        String how = hidden.getVisibility() == View.GONE ? "GONE" : hidden.getVisibility() == View.INVISIBLE
                                ? "INVISIBLE" : "not attached";
                        return "'" + what + "' is there but not shown (" + (hidden == v ? "it is " : idName(hidden)
                                + " [" + hidden.getClass().getSimpleName() + "] above it is ") + how + ")";
                    }
                }
            }
        }
        return "no view with id name or text '" + what + "' on screen";
    }

    /** Types text into the view with this id name (replacing what it holds) and pumps. */
    public static void type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof TextView)) {
            throw new StepFailed(v == null ? notFound(idName) : "'" + idName + "' is not a text field");
        }
        TextView tv = (TextView) v;
        // Focus is requested first, so focus listeners run as they would when the user taps in.
        // The cursor then goes to the end, as after typing.
        tv.requestFocus();
        tv.setText(text);
        if (tv instanceof EditText) {
            ((EditText) tv).setSelection(tv.getText().length());
        }
        pumpLooper();
    }

    /** The back key: to the dialog or focusable popup on top, else the top activity; then pumps. */
    public static void back() {
        // A dialog's own OnKeyListener sees both the down and the up first; the non-short-circuit
        // | makes both calls. Only when neither is consumed does the dialog get onBackPressed. A
        // focusable popup is dismissed. Otherwise the activity handles back.
        Activity a = top();
        if (a == null) {
            throw new StepFailed("no activity");
        }
        View root = topWindow();
        Dialog d = dialogOf(root);
        PopupWindow p = d == null ? popupOf(root) : null;
        if (d != null) {
            // mOnKeyListener is read from the Dialog's private field by reflection.
            DialogInterface.OnKeyListener kl = ReflectionHelpers.getField(d, "mOnKeyListener");
            KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
            boolean taken = kl != null && (kl.onKey(d, KeyEvent.KEYCODE_BACK, down) | kl.onKey(d, KeyEvent.KEYCODE_BACK, up));
            if (!taken) {
                d.onBackPressed();
            }
        } else if (p != null && p.isFocusable()) {
            p.dismiss();
        } else {
            a.onBackPressed();
        }
        pumpLooper();
    }

    /**
     * Calls a method of a JavaScript object that a WebView of the top activity holds, as the page's
     * script would: "method(args)" or "name.method(args)"; args are quoted strings, numbers, true/false, null.
     * Runs on a bridge thread, as in a WebView, then pumps.
     */
    public static Object js(String call) {
        // Example: app.pay("x", 3) gives the object name app, the method pay and the arguments [x,
        // "3"]. Numbers stay text until convert.
        Matcher m = Pattern.compile("^\\s*(?:(\\w+)\\.)?(\\w+)\\s*\\((.*)\\)\\s*$", Pattern.DOTALL).matcher(call);
        if (!m.matches()) {
            throw new StepFailed("js call must read method(args) or name.method(args): " + call);
        }
        String ifaceName = m.group(1);
        String method = m.group(2);
        List<Object> args = parseArgs(m.group(3));
        Activity a = top();
        if (a == null) {
            throw new StepFailed("no activity");
        }
        List<WebView> views = new ArrayList<>();
        for (View root : windowsOf(a)) {
            views.addAll(collect(root, WebView.class));
        }
        if (views.isEmpty()) {
            throw new StepFailed("no WebView on screen");
        }
        // The first WebView and object with a @JavascriptInterface method of that name and
        // argument count wins. Without an object name, every object is tried.
        for (WebView w : views) {
            Map<String, Object> ifaces = interfaces(w);
            for (Map.Entry<String, Object> e : ifaces.entrySet()) {
                if (ifaceName != null && !ifaceName.equals(e.getKey())) {
                    continue;
                }
                Method target = bridgeMethod(e.getValue(), method, args.size());
                if (target != null) {
                    out.println("[host] page script calls " + e.getKey() + "." + method + args);
                    Object r = invokeOnBridge(e.getValue(), target, convert(target, args));
                    pumpLooper();
                    return r;
                }
            }
        }
        throw new StepFailed("no JavaScript object with a @JavascriptInterface method " + method + "/" + args.size()
                + " (objects: " + allInterfaceNames(views) + ")");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> interfaces(WebView w) {
        try {
            // The shadow's javascriptInterfaces map is read by field name and copied. A missing or
            // unreadable map gives no objects.
            Map<String, Object> m = ReflectionHelpers.getField(shadowOf(w), "javascriptInterfaces");
            return m == null ? new HashMap<String, Object>() : new HashMap<>(m);
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }

    private static String allInterfaceNames(List<WebView> views) {
        List<String> names = new ArrayList<>();
        for (WebView w : views) {
            names.addAll(interfaces(w).keySet());
        }
        return names.toString();
    }

    private static Method bridgeMethod(Object o, String name, int argc) {
        // getMethods sees only public methods, inherited ones included. Overloads are told apart
        // by argument count alone.
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == argc
                    && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                m.setAccessible(true);
                return m;
            }
        }
        return null;
    }

    /**
     * Splits on commas outside quotes. Double-quoted strings are JSON-decoded, single-quoted ones
     * are taken literally, and null, true and false become values. Anything else stays text for
     * convert. 'a', 2.5, null becomes [a, "2.5", null], and empty text yields no arguments.
     */
    private static List<Object> parseArgs(String s) {
        List<Object> l = new ArrayList<>();
        Matcher m = Pattern.compile("\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|'[^']*'|[^,]+?)\\s*(?:,|$)").matcher(s.trim());
        while (m.find()) {
            String a = m.group(1);
            if (a == null || a.isEmpty()) {
                break;
            }
            if (a.startsWith("\"")) {
                l.add(new Gson().fromJson(a, String.class));
            } else if (a.startsWith("'")) {
                l.add(a.substring(1, a.length() - 1));
            } else if (a.equals("null")) {
                l.add(null);
            } else if (a.equals("true") || a.equals("false")) {
                l.add(Boolean.valueOf(a));
            } else {
                l.add(a);
            }
            // The loop stops once a match reaches the end of the trimmed text.
            if (m.end() >= s.trim().length()) {
                break;
            }
        }
        return l;
    }

    /**
     * Turns each parsed value into its parameter's type. Numbers parse as double and are truncated
     * for int and long, so "3.9" becomes 3. For primitives, null becomes 0 or false. A boolean is
     * true only for true or "true". Other types get the value as parsed. Text that isn't a number,
     * passed to a number parameter, throws NumberFormatException.
     */
    private static Object[] convert(Method m, List<Object> args) {
        Class<?>[] types = m.getParameterTypes();
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object a = args.get(i);
            Class<?> t = types[i];
            String s = a == null ? null : String.valueOf(a);
            if (t == String.class) {
                out[i] = s;
            } else if (t == int.class || t == Integer.class) {
                out[i] = s == null ? 0 : (int) Double.parseDouble(s);
            } else if (t == long.class || t == Long.class) {
                out[i] = s == null ? 0L : (long) Double.parseDouble(s);
            } else if (t == double.class || t == Double.class) {
                out[i] = s == null ? 0d : Double.parseDouble(s);
            } else if (t == float.class || t == Float.class) {
                out[i] = s == null ? 0f : Float.parseFloat(s);
            } else if (t == boolean.class || t == Boolean.class) {
                out[i] = s != null && Boolean.parseBoolean(s);
            } else {
                out[i] = a;
            }
        }
        return out;
    }

    /**
     * Runs the method on its own thread, named JavaBridge, because a WebView calls its objects off
     * the main thread. The caller waits up to 10 s and the method's own exception is rethrown,
     * wrapped. A call still running after 10 s returns null while its thread goes on.
     */
    private static Object invokeOnBridge(final Object target, final Method m, final Object[] args) {
        final Object[] result = new Object[1];
        final Throwable[] err = new Throwable[1];
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    err[0] = e.getCause();
                } catch (IllegalAccessException | RuntimeException e) {
                    err[0] = e;
                }
            }
        }, "JavaBridge");
        t.start();
        try {
            // join makes the thread's writes to result and err visible here once it has ended.
            t.join(10000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (err[0] != null) {
            throw new RuntimeException("the JavaScript object's method threw", err[0]);
        }
        return result[0];
    }

    /**
     * One step: tap:X, type:id=text, back, js:method(args), wait, wait:ms, allow, deny.
     * Each step ends with a pump.
     */
    public static void step(String step) {
        // Steps are trimmed. type splits at the first '=', so the text may itself contain '=':
        // "type:field=a=b" types "a=b" into field.
        String s = step.trim();
        if (s.startsWith("tap:")) {
            tap(s.substring(4));
        } else if (s.startsWith("type:")) {
            String rest = s.substring(5);
            int eq = rest.indexOf('=');
            if (eq < 0) {
                throw new StepFailed("type step reads type:<id name>=<text>: " + s);
            }
            type(rest.substring(0, eq), rest.substring(eq + 1));
        } else if (s.equals("back")) {
            back();
        } else if (s.startsWith("js:")) {
            js(s.substring(3));
        } else if (s.equals("wait")) {
            // A bare wait lets 3 s of app time pass.
            waitFor(3000);
        } else if (s.startsWith("wait:")) {
            waitFor(Long.parseLong(s.substring(5).trim()));
        } else if (s.equals("allow")) {
            // allow and deny pump here, because answerPermission itself does not.
            answerPermission(true);
            pumpLooper();
        } else if (s.equals("deny")) {
            answerPermission(false);
            pumpLooper();
        } else {
            throw new StepFailed("unknown step '" + s + "' (tap:, type:, back, js:, wait, wait:ms, allow, deny)");
        }
    }

    // ------------------------------------------------------------------ printing

    /** Prints the screen (and writes label.png into screensDir when set); returns the text printed. */
    public static String printScreen(String label) {
        // Lists the stack, then each dialog or popup from the lowest up with its texts, then the
        // activity beneath. After that come toasts not yet reported and any pending permission
        // request. The PNG is drawn from the top window only, and a PNG failure is written into
        // the text, not thrown.
        StringBuilder sb = new StringBuilder();
        sb.append("==== ").append(label).append(" ====\n");
        Activity a = top();
        if (a == null) {
            sb.append("activity: none (the app is closed)\n");
            appendToasts(sb);
            out.print(sb);
            return sb.toString();
        }
        sb.append("activity: ").append(a.getClass().getName()).append("   [stack:");
        for (Entry e : stack) {
            sb.append(' ').append(e.activity.getClass().getSimpleName());
        }
        sb.append("]\n");
        List<View> windows = windowsOf(a);
        for (int i = 1; i < windows.size(); i++) {
            View root = windows.get(i);
            Dialog d = dialogOf(root);
            if (d != null) {
                CharSequence title = null;
                try {
                    // The title is read through the ShadowDialog. If that fails, the title is left
                    // out.
                    ShadowDialog sd = Shadow.extract(d);
                    title = sd.getTitle();
                } catch (RuntimeException e) {
                    title = null;
                }
                sb.append("dialog: ").append(d.getClass().getName());
                if (title != null && title.length() > 0) {
                    sb.append("  title \"").append(title).append('"');
                }
                sb.append('\n');
            } else {
                PopupWindow p = popupOf(root);
                sb.append("popup: ").append(p != null ? p.getClass().getName() : root.getClass().getName()).append('\n');
            }
            describe(root, sb);
        }
        if (windows.size() > 1) {
            sb.append("under it, the activity:\n");
        }
        describe(windows.get(0), sb);
        appendToasts(sb);
        if (permissionPending != null) {
            sb.append("permission asked (steps allow / deny): ")
                    .append(String.join(",", permissionPending.requestedPermissions)).append('\n');
        }
        if (screensDir != null) {
            // The label becomes the file name through fileName, so labels that differ only in
            // punctuation or case write to the same file.
            File f = new File(screensDir, fileName(label) + ".png");
            try {
                writePng(windows.get(windows.size() - 1), f);
                sb.append("png: ").append(f.getPath()).append('\n');
            } catch (IOException | RuntimeException e) {
                sb.append("png: not written (").append(e).append(")\n");
            }
        }
        out.print(sb);
        out.flush();
        return sb.toString();
    }

    /** The visible texts of the top activity's windows (what printScreen lists), for tests. */
    public static String screenText() {
        // Unlike printScreen, it adds no headings, toasts or PNG and leaves the reported-toast
        // count alone.
        Activity a = top();
        StringBuilder sb = new StringBuilder();
        if (a != null) {
            for (View root : windowsOf(a)) {
                describe(root, sb);
            }
        }
        return sb.toString();
    }

    /**
     * Prefers the application shadow's full list of shown toasts and prints those after the count
     * already reported. Toast text comes from the shadow, or from the TextViews of a custom toast
     * view. Without that list, it falls back to the total count and the latest toast's text, so
     * several toasts since the last print show as one.
     */
    private static void appendToasts(StringBuilder sb) {
        List<Toast> toasts = null;
        try {
            toasts = ReflectionHelpers.callInstanceMethod(shadowOf(RuntimeEnvironment.getApplication()), "getShownToasts");
        } catch (RuntimeException e) {
            toasts = null;
        }
        if (toasts == null) {
            int n = ShadowToast.shownToastCount();
            if (n > toastsSeen) {
                sb.append("toast: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
            }
            toastsSeen = n;
            return;
        }
        for (int i = toastsSeen; i < toasts.size(); i++) {
            Toast t = toasts.get(i);
            String text = null;
            try {
                text = ReflectionHelpers.getField(Shadow.extract(t), "text");
            } catch (RuntimeException e) {
                text = null;
            }
            if ((text == null || text.isEmpty()) && t.getView() != null) {
                StringBuilder vt = new StringBuilder();
                for (TextView tv : collect(t.getView(), TextView.class)) {
                    if (!textOf(tv).isEmpty()) {
                        vt.append(vt.length() == 0 ? "" : " ").append(textOf(tv));
                    }
                }
                text = vt.toString();
            }
            sb.append("toast: \"").append(text).append("\"\n");
        }
        toastsSeen = toasts.size();
    }

    private static void describe(View root, StringBuilder sb) {
        // A one-element array lets the recursion count texts that exist but are out of sight.
        int[] hidden = new int[1];
        describe(root, sb, hidden);
        if (hidden[0] > 0) {
            sb.append("  (").append(hidden[0]).append(" more texts out of sight)\n");
        }
    }

    /**
     * A view that isn't VISIBLE hides its whole subtree. TextViews with text, any EditText and
     * clickable TextViews are listed when on screen and otherwise counted as out of sight. A shown
     * WebView lists its URL, page summary and object names. Other clickable views with an id are
     * listed as tappable.
     */
    private static void describe(View v, StringBuilder sb, int[] hidden) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean seen = onScreen(v);
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            String text = textOf(v).replace("\n", " / ");
            boolean edit = v instanceof EditText;
            if (!text.isEmpty() || edit || v.isClickable()) {
                if (seen) {
                    sb.append("  ").append(idName(v)).append(" [").append(v.getClass().getSimpleName()).append("] \"")
                            .append(text).append('"');
                    // An empty field shows its hint, so the printout still tells what the field is
                    // for.
                    if (edit && text.isEmpty() && tv.getHint() != null) {
                        sb.append(" hint \"").append(tv.getHint()).append('"');
                    }
                    if (v instanceof CompoundButton) {
                        sb.append(((CompoundButton) v).isChecked() ? " (checked)" : " (unchecked)");
                    }
                    if (!v.isEnabled()) {
                        sb.append(" (disabled)");
                    }
                    sb.append('\n');
                } else {
                    hidden[0]++;
                }
            }
        } else if (v instanceof WebView) {
            if (v.isShown()) {
                WebView w = (WebView) v;
                sb.append("  ").append(idName(v)).append(" [WebView] url ").append(shadowOf(w).getLastLoadedUrl());
                String pt = pageTexts.get(w);
                if (pt != null) {
                    sb.append("\n    page: ").append(pt);
                }
                List<String> names = new ArrayList<>(interfaces(w).keySet());
                if (!names.isEmpty()) {
                    sb.append("\n    js objects: ").append(names);
                }
                sb.append('\n');
            }
        } else if (v.isClickable() && v.getId() != View.NO_ID && seen) {
            sb.append("  ").append(idName(v)).append(" [").append(v.getClass().getSimpleName()).append("] (tappable)");
            if (v.getContentDescription() != null) {
                sb.append(" \"").append(v.getContentDescription()).append('"');
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), sb, hidden);
            }
        }
    }

    private static String fileName(String label) {
        // Keeps letters, digits, dot, underscore and hyphen, and replaces each other run with one
        // '_'. The result is cut at 60 characters and lowercased, so "Login / Step 2" becomes
        // "login_step_2".
        String s = label.replaceAll("[^\\p{L}\\p{N}._-]+", "_");
        if (s.length() > 60) {
            s = s.substring(0, 60);
        }
        return s.toLowerCase(Locale.ROOT);
    }

    /** Draws the window's root view into a PNG. */
    public static void writePng(View root, File f) throws IOException {
        // A window never laid out is measured with at most the screen size and laid out first.
        // Sizes still 0 become 1, so createBitmap always gets a valid size.
        int w = root.getWidth();
        int h = root.getHeight();
        if (w <= 0 || h <= 0) {
            DisplayMetrics dm = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            w = Math.max(1, root.getWidth());
            h = Math.max(1, root.getHeight());
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The white fill shows through transparent backgrounds.
        c.drawColor(Color.WHITE);
        root.draw(c);
        File dir = f.getParentFile();
        // Missing parent directories are created. Failing to create them raises IOException, which
        // printScreen reports in its text.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        try (OutputStream o = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        b.recycle();
    }

    /** Extras as text, for printing an intent. */
    static String extras(Intent i) {
        // Formats the extras as {key=value, ...}. When sb.length() > 1, an entry has already been
        // written after "{", so a separator goes first.
        Bundle b = i.getExtras();
        if (b == null) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        for (String k : b.keySet()) {
            sb.append(sb.length() > 1 ? ", " : "").append(k).append('=').append(b.get(k));
        }
        return sb.append('}').toString();
    }
}
