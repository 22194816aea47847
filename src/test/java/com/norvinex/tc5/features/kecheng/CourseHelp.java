/*
 * Helpers for the course tests: they register fresh accounts, launch a screen and pump the looper
 * before handing back the top activity, place a paid order through the order screen, and post the
 * purchase event. The rest find fragments, views, texts, star states and outline rows in the
 * current screen, and count POST calls the server logged. The constants name the seeded course ids
 * the tests use.
 */
package com.norvinex.tc5.features.kecheng;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.features.charge.BuyHelp;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import tc5.server.State;
import tc5.server.StubServer;

/** Small helpers shared by the course tests. */
final class CourseHelp {

    /** Seed courses: 101 paid (tid 111, knowledge points), 103 vendor, 105 paid (tid 113, none), 109 free. */
    static final int PAID = 101;
    static final int VENDOR = 103;
    static final int NO_LORE = 105;
    static final int FREE = 109;

    /**
     * Added to each login number, so two logins in the same microsecond still get different
     * accounts.
     */
    private static int accounts;

    private CourseHelp() {
    }

    /** A new account registered at the server and stored as the login screen stores it. */
    static State.User login() {
        // Microseconds plus the counter, taken mod 100000000 and padded to eight digits after
        // "139", give an 11-digit number; a value of 12345 gives "13900012345".
        String account = "139" + String.format("%08d", (System.nanoTime() / 1000 + ++accounts) % 100000000);
        return Host.login(account, "考生");
    }

    static Activity open(Class<? extends Activity> cls, Intent intent) {
        // Pumping lets the launch and its first replies finish; the top activity is returned even
        // if it isn't cls, which openCourse checks.
        Host.launch(cls, intent);
        Host.pumpLooper();
        return Host.top();
    }

    static KechengDetailActivity openCourse(int shipinid) {
        return openCourse(shipinid, 0);
    }

    /** The course screen as the course lists open it (playid: a section to play at once, 0 none). */
    static KechengDetailActivity openCourse(int shipinid, int playid) {
        Intent i = new Intent().putExtra("shortertitle", "课程").putExtra("shipinid", shipinid)
                .putExtra("isVlmsOnline", true);
        if (playid != 0) {
            i.putExtra("playid", playid);
        }
        Activity a = open(KechengDetailActivity.class, i);
        assertTrue(String.valueOf(a), a instanceof KechengDetailActivity);
        return (KechengDetailActivity) a;
    }

    /** A paid course order: made by the order screen (which orders on open), then marked paid. */
    static void buy(State.User u, int shipinid) {
        // The order screen places the order when it opens, so backing out at once is enough; the
        // newest order is last in the user's list, and marking it paid must succeed.
        open(QuerenDingdanActivity.class, new Intent().putExtra("shipinid", shipinid));
        Host.back();
        List<JsonObject> orders = u.list("orders");
        JsonObject o = orders.get(orders.size() - 1);
        assertTrue(BuyHelp.markPaid(o.get("id").getAsInt()));
    }


    /** What the pay screens post after a payment. */
    static void purchaseEvent() {
        // Posts the same event the pay screens do and pumps so subscribers handle it before the
        // test goes on.
        EventBus.getDefault().post(new EvenBusBean("personal_purches_ok", 1));
        Host.pumpLooper();
    }

    /**
     * Returns the first fragment of that type in the top activity's fragment manager, or fails
     * with an AssertionError naming the screen.
     */
    static <T extends Fragment> T fragment(Class<T> cls) {
        for (Fragment f : ((FragmentActivity) Host.top()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " in " + Host.top());
    }

    static View view(Fragment f, int id) {
        // The fragment must already have its view, since getView() is used without a check.
        View v = f.getView().findViewById(id);
        assertNotNull(v);
        return v;
    }

    static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean starChecked(ImageView star) {
        // The star counts as checked when its drawable was created from ic_star_checked.
        return shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_checked;
    }

    /** The study badge of an outline row ("" when hidden). */
    static String badge(Fragment outline, String jiename) {
        View row = rowOf(outline.getView(), jiename);
        assertNotNull("no outline row " + jiename, row);
        TextView b = row.findViewById(R.id.tv_xuexi);
        // Any state other than VISIBLE, INVISIBLE or GONE alike, gives "".
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "";
    }

    /**
     * Depth-first search for an adapter item whose tv_name (itself or any descendant) equals name;
     * returns the first match in pre-order, or null.
     */
    static View rowOf(View root, String name) {
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            TextView n = root.findViewById(R.id.tv_name);
            if (g.getParent() instanceof android.widget.AdapterView && n != null
                    && name.equals(n.getText().toString())) {
                return root;
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = rowOf(g.getChildAt(i), name);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    static int calls(String path) {
        int n = 0;
        for (String c : StubServer.get().calls()) {
            // Only POST entries match, with case ignored, so the path is given without method and
            // must match the logged path exactly.
            if (c.equalsIgnoreCase("POST " + path)) {
                n++;
            }
        }
        return n;
    }
}
