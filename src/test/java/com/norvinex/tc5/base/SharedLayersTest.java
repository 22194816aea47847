/*
 * Robolectric tests of two shared layers. The first stores a user the way the login flow does, as
 * a greenDAO row plus the sxb_u1, sxb_u2 and sxb_u3 preferences, and reads it back through the
 * application. The second checks a screen whose first load is started through NewSwipeRefresh. The
 * stub server starts once per class. Each test first clears Host's bookkeeping and the server's
 * state, and afterwards finishes every activity it left open.
 */
package com.norvinex.tc5.base;

import android.content.Intent;

import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.gen.StorageUserDao;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.NewSwipeRefresh;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tc5.server.State;
import tc5.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The stored user (greenDAO and the login prefs) and NewSwipeRefresh's first load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SharedLayersTest {

    @BeforeClass
    public static void server() {
        // Started once for the class, before any app code runs.
        Host.startServer();
    }

    @Before
    public void setUp() {
        Host.reset();
        // Clearing server state gives each test a server with no registered users or recorded
        // calls.
        StubServer.get().state.clear();
    }

    @After
    public void closeApp() {
        // Finishing and then pumping lets Host close the activities in order, so the next test
        // starts with no screens.
        for (android.app.Activity a : Host.activities()) {
            a.finish();
        }
        Host.pumpLooper();
    }

    private static StorageUserDao userDao() {
        // storeUser and the first test both reach the user table through this DAO on the
        // sxb_db_normal database.
        return GreenDaoManager.getInstance(BaseApplication.getAppContext(), "sxb_db_normal").getDaoSession().getStorageUserDao();
    }

    /** Stores the user as the login screen does: greenDAO row, sxb_u1/u2/u3, the application's user. */
    private static StorageUser storeUser(State.User su) {
        StorageUser u = new StorageUser();
        u.userid = su.userid;
        u.username = su.username;
        u.token = su.token;
        // The row key returned by insert goes into sxb_u2, which is what the application later
        // uses to find the row.
        long key = userDao().insert(u);
        PreferenceUtils.put("sxb_u1", u.username);
        PreferenceUtils.put("sxb_u2", key);
        PreferenceUtils.put("sxb_u3", true);
        BaseApplication.getAppContext().updateUser(u);
        return u;
    }

    @Test
    public void greenDaoStoresAndFindsTheStoredUser() {
        StorageUser u = new StorageUser();
        u.userid = 1001;
        u.username = "13800000001";
        u.token = "t0k";
        u.setPs("yes-flag");
        u.setPs2O("1893456000000");
        long key = userDao().insert(u);
        PreferenceUtils.put("sxb_u1", u.username);
        PreferenceUtils.put("sxb_u2", key);
        PreferenceUtils.put("sxb_u3", true);

        // The row is found by username, and its id must equal the key stored in sxb_u2.
        StorageUser byName = userDao().queryBuilder().where(StorageUserDao.Properties.Username.eq("13800000001")).unique();
        assertEquals(Long.valueOf(key), byName.getId());
        // the start reads the user back through the prefs
        BaseApplication app = BaseApplication.getAppContext();
        // pickupUserState rebuilds the user from the prefs and the row. The ps fields prove that
        // the whole row comes back, not only what the prefs hold.
        app.pickupUserState();
        StorageUser back = app.getUser_2();
        assertEquals(1001, back.getUserid());
        assertEquals("t0k", back.getToken());
        assertEquals("yes-flag", back.getPs());
        assertEquals("1893456000000", back.getPs2O());

        // logged out (sxb_u3 false): no user, though the row is there
        PreferenceUtils.put("sxb_u3", false);
        app.pickupUserState();
        assertEquals(null, app.getUser_2());
    }

    @Test
    public void setRefreshingTrueStartsTheLoad() {
        State.User su = StubServer.get().state.register("13800000002", "123456", "小红");
        storeUser(su);

        // Launches the screen with the rechargeType extra, then pumps until the looper and the
        // network are quiet.
        Host.launch(VipChargeActivity.class, new Intent().putExtra("rechargeType", 2));
        Host.pumpLooper();

        // VipChargeActivity loads its prices only through refresh.setRefreshing(true) -> onRefresh
        assertSame(VipChargeActivity.class, Host.top().getClass());
        // The recorded request path shows that the price load reached the server. The item text
        // shows the reply was drawn, and the refresh indicator is off again once loading ended.
        assertTrue(StubServer.get().calls().contains("POST user/BDY_USys_VipExam_BuyVip.ashx"));
        assertNotNull(Host.find("1个月题库会员"));
        assertFalse(((NewSwipeRefresh) Host.find("refresh")).isRefreshing());
    }
}
