/*
 * Runs the account screens through Host against StubServer. Users are registered directly in the
 * server's State, and the screens are then used by typing and tapping. Each test resets Host,
 * clears the server state and records callsBefore, and tearDown removes any QQ sign-in injected
 * through UMShareAPI.setSignedInForTest. The assertions check each place a logged-in user is kept:
 * the in-memory user from getUser_2, the greenDAO StorageUser row, and the sxb_u1, sxb_u2 and
 * sxb_u3 preferences, along with the server's own records. The package-visible login helper lets a
 * test start already logged in.
 */
package com.norvinex.tc5.features.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.resp.UMQQResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.features.main.MainActivity;
import com.norvinex.tc5.features.settings.AboutActivity;
import com.norvinex.tc5.features.settings.FeedbackActivity;
import com.norvinex.tc5.features.settings.SettingActivity;
import com.norvinex.tc5.features.settings.WebPictureActivity;
import com.norvinex.tc5.gen.StorageUserDao;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc5.server.State;
import tc5.server.StubServer;
import tc5.server.routes.MainRoutes;

/**
 * Login, registration, third-party sign-in, account info, account deletion and settings,
 * through the real screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Every account registers with this password, and the wrong-password test types "abc999"
     * instead.
     */
    private static final String PASSWORD = "abc123";

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Calls the server had before this test (calls() spans the whole run). */
    private int callsBefore;

    @Before
    public void setUp() {
        // The count is taken only after both resets, so callsSince returns just this test's
        // requests.
        Host.reset();
        StubServer.get().state.clear();
        callsBefore = StubServer.get().calls().size();
    }

    @After
    public void tearDown() {
        // Setting the QQ profile back to null keeps one test's third-party sign-in from carrying
        // into the next.
        UMShareAPI.setSignedInForTest(SHARE_MEDIA.QQ, null);
    }

    // ------------------------------------------------------------------ screens

    @Test
    public void loginStoresTheUserWhereTheAppReadsIt() {
        // A null nickname is passed, so the account has only the phone number as its name.
        State.User u = state().register("13800000001", PASSWORD, null);
        Activity login = open(PersonalLoginActivity.class);
        Host.type("et_account", "13800000001");
        Host.type("et_password", PASSWORD);
        Host.tap("btn_login");

        // the screen closes on its own login_success
        assertTrue(login.isFinishing());
        StorageUser app = app().getUser_2();
        assertEquals(u.userid, app.userid);
        assertEquals(u.token, app.token);
        assertEquals("13800000001", PreferenceUtils.get("sxb_u1", ""));
        assertEquals(true, PreferenceUtils.get("sxb_u3", false));
        // The key saved in sxb_u2 loads the same row the app wrote; -1 is the "none" value checked
        // elsewhere.
        StorageUser stored = dao().load((long) PreferenceUtils.get("sxb_u2", -1L));
        assertEquals(u.userid, stored.userid);
        // as on the next start
        app().updateUser(null);
        // pickupUserState rebuilds the in-memory user from the preferences and the row, as a new
        // start would.
        app().pickupUserState();
        assertEquals(u.userid, app().getUser_2().userid);
    }

    @Test
    public void registerMakesTheAccountAndLogsIn() {
        Activity login = open(PersonalLoginActivity.class);
        Host.tap("tv_regist");
        Activity regist = Host.top();
        assertTrue(regist instanceof PersonalRegistActivity);
        Host.type("et_account", "13800000002");
        Host.type("et_password", PASSWORD);
        Host.tap("btn_regist");

        State.User u = state().byAccount("13800000002");
        assertNotNull(u);
        assertEquals(u.userid, app().getUser_2().userid);
        assertTrue(regist.isFinishing());
        // A successful registration finishes both the registration screen and the login screen
        // beneath it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void unboundThirdPartySignInBindsANewAccount() {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "qq-openid-1");
        profile.put("name", "QQ用户");
        // The injected profile makes the iv_qq tap act as a completed QQ sign-in with uid
        // "qq-openid-1".
        UMShareAPI.setSignedInForTest(SHARE_MEDIA.QQ, profile);
        open(PersonalLoginActivity.class);
        Host.tap("iv_qq");

        Activity bind = Host.top();
        assertTrue(bind instanceof BindInfoActivity);
        // thirdType 2 goes with QQ in this flow, and the item extra carries the sign-in profile as
        // a UMQQResp.
        assertEquals(2, bind.getIntent().getIntExtra("thirdType", -1));
        assertEquals("qq-openid-1", ((UMQQResp) bind.getIntent().getSerializableExtra("item")).getUid());
        Host.tap("bind_new");
        assertTrue(Host.top().getIntent().getBooleanExtra("isBindNewAccountFrom", false));
        Host.type("et_account", "13800000003");
        Host.type("et_password", PASSWORD);
        Host.tap("btn_regist");
        assertTrue(bind.isFinishing());

        // the next QQ sign-in goes straight to that account
        State.User u = state().byAccount("13800000003");
        app().updateUser(null);
        Activity login = open(PersonalLoginActivity.class);
        Host.tap("iv_qq");
        // Now that the uid is bound, the second QQ tap logs in and closes the screen without
        // reaching BindInfoActivity.
        assertTrue(login.isFinishing());
        assertEquals(u.userid, app().getUser_2().userid);
    }

    @Test
    public void accountInfoShowsAndSavesTheNickname() {
        State.User u = login("13800000004");
        // Changing the server's user object directly means the nickname field can only have been
        // filled from the server's reply.
        u.nickname = "老王";
        open(SettingActivity.class);
        Host.tap("sl_info");

        assertTrue(Host.top() instanceof PersonalInfoActivity);
        assertEquals("13800000004", text("tv_account"));
        assertEquals("老王", text("et_nickname"));
        Host.type("et_nickname", "小明");
        Host.tap("btn_save");
        // Saving writes into the same State.User object that the server holds.
        assertEquals("小明", u.nickname);
        Host.tap("rl_logoff");
        assertTrue(Host.top() instanceof LogoffActivity);
    }

    @Test
    public void deletingTheAccountDropsItOnServerAndPhone() {
        // A subject is stored so that deleting the account ends on MainActivity.
        pickSubject();
        State.User u = login("13800000005");
        open(LogoffActivity.class);
        assertEquals("13800000005", text("accountTv"));
        Host.tap("customerTv");
        assertTrue(Host.top() instanceof WebPictureActivity);
        assertTrue(Host.top().getIntent().getStringExtra("url").endsWith("xieyi/KeFu.html"));
        Host.back();

        Host.tap("logoffTv");
        Host.tap("确定");
        // After deletion the account is gone from the server, from memory, from the DAO table and
        // from the login flag.
        assertNull(state().byId(u.userid));
        assertNull(app().getUser_2());
        assertEquals(0, dao().count());
        assertEquals(false, PreferenceUtils.get("sxb_u3", true));
        assertTrue(Host.top() instanceof MainActivity);
    }

    @Test
    public void settingsRowsDoTheirWork() throws IOException {
        // A 4096-byte file in the cache directory makes cache_size show something other than "0B"
        // before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "img.tmp"))) {
            out.write(new byte[4096]);
        }
        Activity settings = open(SettingActivity.class);
        assertFalse("0B".equals(text("cache_size")));
        Host.tap("sl_clear_cache");
        Host.tap("立即清除");
        assertEquals("0B", text("cache_size"));
        assertFalse(new File(app().getCacheDir(), "img.tmp").exists());

        Host.tap("sl_msg_push");
        // Tapping the row turns the allow_push checkbox on.
        assertTrue(((CheckBox) Host.find("allow_push")).isChecked());

        String version = text("current_version");
        Host.tap("sl_about_app");
        assertTrue(Host.top() instanceof AboutActivity);
        assertEquals(app().getString(R.string.app_name), text("tv_app_name"));
        // The About screen shows the same version text as the settings row, with a leading "V".
        assertEquals("V" + version, text("tv_version"));
        Host.back();

        Host.tap("sl_user_xieyi");
        assertEquals("用户协议", Host.top().getIntent().getStringExtra("title"));
        assertTrue(Host.top().getIntent().getStringExtra("url").endsWith("xieyi/RegisterNote.html"));
        Host.back();

        // a guest's feedback goes to login first; back in settings the user is there
        Host.tap("sl_feedback");
        assertTrue(Host.top() instanceof PersonalLoginActivity);
        // The account is registered only after the guest has been sent to the login screen, and
        // logging in returns to settings.
        state().register("13800000006", PASSWORD, null);
        Host.type("et_account", "13800000006");
        Host.type("et_password", PASSWORD);
        Host.tap("btn_login");
        // A visible btn_exit shows that settings now sees a logged-in user.
        assertEquals(View.VISIBLE, Host.find("btn_exit").getVisibility());
        Host.tap("sl_feedback");
        assertTrue(Host.top() instanceof FeedbackActivity);
        Host.type("et_content", "题目太少了");
        Host.tap("btn_submit");
        // Submitted feedback is collected in the server state's shared list "personal.feedback";
        // the supplier creates the list if it is missing.
        List<com.google.gson.JsonObject> feedback = state().shared("personal.feedback", java.util.ArrayList::new);
        assertEquals("题目太少了", feedback.get(0).get("content").getAsString());

        // the push choice is kept when settings closes
        Host.back();
        assertTrue(settings.isFinishing());
        // The push choice is written to sxb_aps when settings closes.
        assertEquals(true, PreferenceUtils.get("sxb_aps", false));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        state().register("13800000007", PASSWORD, null);
        Activity login = open(PersonalLoginActivity.class);
        Host.type("et_account", "13800000007");
        Host.type("et_password", "abc999");
        Host.tap("btn_login");

        // The toast carries the server's own refusal text, and nothing about the user is stored.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(app().getUser_2());
        assertEquals(false, PreferenceUtils.get("sxb_u3", false));
    }

    @Test
    public void anEmptyFieldStopsTheFormBeforeTheServer() {
        open(PersonalLoginActivity.class);
        Host.type("et_account", "13800000008");
        Host.tap("btn_login");

        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // The exact entry "POST user/Login" must be absent: the empty password stops the form
        // before any request is made.
        assertFalse(callsSince().contains("POST user/Login"));
    }

    @Test
    public void logOutClearsEveryPlaceTheUserIsKept() {
        login("13800000009");
        open(SettingActivity.class);
        Host.tap("btn_exit");

        assertNull(app().getUser_2());
        assertEquals(0, dao().count());
        assertEquals("", PreferenceUtils.get("sxb_u1", "x"));
        // Logging out resets sxb_u1 to "", sxb_u2 to -1 and sxb_u3 to false.
        assertEquals(-1L, PreferenceUtils.get("sxb_u2", 0L));
        assertEquals(false, PreferenceUtils.get("sxb_u3", true));
        // With everything cleared, rebuilding the user state finds no one.
        app().pickupUserState();
        assertNull(app().getUser_2());
        assertTrue(Host.top() instanceof PersonalLoginActivity);

        // a user held with no stored key (sxb_u2 -1) is logged out too
        StorageUser held = new StorageUser();
        held.userid = 1;
        held.username = "13800000009";
        // This user exists only in memory, with sxb_u2 still at -1, and btn_exit logs it out too.
        app().updateUser(held);
        open(SettingActivity.class);
        Host.tap("btn_exit");
        assertNull(app().getUser_2());
        assertTrue(Host.top() instanceof PersonalLoginActivity);
    }

    @Test
    public void updateCheckOffersANewerVersionOnly() {
        open(SettingActivity.class);
        Host.tap("sl_check_update");
        // With the server's version no newer than the app's, the check only shows the "already
        // latest" toast.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        MainRoutes.setLatestVersion(StubServer.get(), 361, 0);
        Host.tap("sl_check_update");
        Host.tap("继续");
        Host.answerPermission(true);
        Host.pumpLooper();
        assertTrue(Host.screenText().contains("发现新版本"));
        assertEquals("1", PreferenceUtils.get("permission_storage", "0"));
    }

    // ------------------------------------------------------------------ helpers

    private List<String> callsSince() {
        // subList is a view over the server's log, holding only the entries after callsBefore.
        List<String> all = StubServer.get().calls();
        return all.subList(callsBefore, all.size());
    }

    private static State state() {
        return StubServer.get().state;
    }

    private static BaseApplication app() {
        return BaseApplication.getAppContext();
    }

    private static StorageUserDao dao() {
        // This uses the same database name as the app, so assertions read the rows the screens
        // wrote.
        return GreenDaoManager.getInstance(app(), "sxb_db_normal").getDaoSession().getStorageUserDao();
    }

    private static Activity open(Class<? extends Activity> cls) {
        // Pumping lets the new activity finish creating before it is returned.
        Activity a = Host.launch(cls, null);
        Host.pumpLooper();
        return a;
    }

    private static String text(String id) {
        // The view found by id must be a TextView, or the cast fails.
        return ((TextView) Host.find(id)).getText().toString();
    }

    /** The subject a new user picks on first start. */
    private static void pickSubject() {
        PreferenceUtils.put("subject_cid", "1");
        PreferenceUtils.put("subject_sid", "11");
        PreferenceUtils.put("subject_tid", "111");
        PreferenceUtils.put("subject_name", "管理学原理");
    }

    /** Registers on the server and logs in through the login screen. */
    static State.User login(String account) {
        // The assertion fails straight away if the login did not set this account as the current
        // user.
        State.User u = StubServer.get().state.register(account, PASSWORD, null);
        Host.launch(PersonalLoginActivity.class, null);
        Host.pumpLooper();
        Host.type("et_account", account);
        Host.type("et_password", PASSWORD);
        Host.tap("btn_login");
        assertEquals(u.userid, BaseApplication.getAppContext().getUser_2().userid);
        return u;
    }
}
