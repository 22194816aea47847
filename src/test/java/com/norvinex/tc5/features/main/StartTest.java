/*
 * Drives the app's start through Host, which launches activities under Robolectric, taps views by
 * text or id and pumps the main looper, while StubServer answers the app's requests and logs each
 * as "POST path". The server is started once for the class. Each test resets Host, clears the
 * server's state and notes how many calls were already logged, so calls(path) counts only that
 * test's requests. Helpers seed preferences and greenDAO rows the way an earlier start or a login
 * left them, so a test can begin past the agreement screen. closeApp finishes every activity after
 * each test, and two tests also call it midway to start MainActivity a second time.
 */
package com.norvinex.tc5.features.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.RecognizeUseSdkBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.ques.SubjectSearchRecord;
import com.norvinex.tc5.bean.resp.AppVersionResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.dialog.DownloadProgressDialog;
import com.norvinex.tc5.features.route.CandidateActivity;
import com.norvinex.tc5.features.route.SubjectListActivity;
import com.norvinex.tc5.gen.DaoSession;
import com.norvinex.tc5.gen.SubjectSearchRecordDao;
import com.norvinex.tc5.utils.FileUtils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.RecognizeUseSDKUtils;
import com.norvinex.tc5.widget.CacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import tc5.server.State;
import tc5.server.StubServer;
import tc5.server.routes.MainRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, FaceActivity to the main screen, as a person meets it, then the rules it rests on:
 * the subject result chain, the update rule, the version change and the six-day cut.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /**
     * One day in milliseconds, 86,400,000, used to date search records relative to now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Server calls made before this test. */
    private int callsBefore;

    @BeforeClass
    public static void server() {
        // The server is shared by every test in the class, and its call log keeps growing across
        // them, which is why each test records callsBefore.
        Host.startServer();
    }

    @Before
    public void setUp() {
        // The count is taken only after both resets, so that calls(path) starts from this test's
        // own requests.
        Host.reset();
        StubServer.get().state.clear();
        callsBefore = StubServer.get().calls().size();
    }

    @After
    public void closeApp() {
        // Finishing each open activity and then pumping the looper lets their finish callbacks run
        // before the next test resets. updateRule and versionRule also call this mid-test before
        // launching MainActivity again.
        for (Activity a : Host.activities()) {
            a.finish();
        }
        Host.pumpLooper();
    }

    // ---------------------------------------------------------------- helpers

    private static DaoSession db() {
        // The database name "sxb_db_normal" is also used by LoginTest.dao(), so the tests read the
        // same session the app writes to.
        return GreenDaoManager.getInstance(BaseApplication.getAppContext(), "sxb_db_normal").getDaoSession();
    }

    /** The agreement accepted and a subject picked, as an earlier start left them. */
    private static void earlierStart() {
        // IS_FIRST_START true marks the agreement as accepted; the first-start test shows tapping
        // 同意 sets it. The class and subject ids 1/11/111 are the ones that picking 管理学原理 stores.
        PreferenceUtils.put("IS_FIRST_START", true);
        PreferenceUtils.put("subject_parent_name", "专升本");
        PreferenceUtils.put("subject_cid", "1");
        PreferenceUtils.put("subject_sid", "11");
        PreferenceUtils.put("subject_tid", "111");
        PreferenceUtils.put("subject_name", "管理学原理");
    }

    /** A user of the server, stored as the login screen stores it (greenDAO row, sxb_u1/u2/u3). */
    private static StorageUser storeUser(String account) {
        // The nickname is "考生" plus the account from index 7 on; for example, "13800000011" gives
        // "考生0011". The password is always "123456".
        State.User su = StubServer.get().state.register(account, "123456", "考生" + account.substring(7));
        StorageUser u = new StorageUser();
        u.userid = su.userid;
        u.username = su.username;
        u.token = "t";
        // insert returns the new row key, which is stored in sxb_u2 so that pickupUserState can
        // load the row again. sxb_u1 holds the username and sxb_u3 flags the logged-in state, and
        // updateUser also makes the user the current one in memory.
        long key = db().getStorageUserDao().insert(u);
        PreferenceUtils.put("sxb_u1", u.username);
        PreferenceUtils.put("sxb_u2", key);
        PreferenceUtils.put("sxb_u3", true);
        BaseApplication.getAppContext().updateUser(u);
        return u;
    }

    private static MainActivity launchMain() {
        // Pumping lets onCreate and its first requests finish before top() is read. The cast fails
        // if some other screen ends up on top.
        Host.launch(MainActivity.class, null);
        Host.pumpLooper();
        return (MainActivity) Host.top();
    }

    private static Dialog openDialog() {
        // A dialog counts only while it is showing. null therefore covers both "none yet" and
        // "already dismissed", which lets waitUntil detect the download progress dialog closing.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** How often this test asked the server for path. */
    private int calls(String path) {
        int n = 0;
        List<String> all = StubServer.get().calls();
        // Only the entries logged after callsBefore are scanned. The match ignores case, so a
        // request logged in lower case still counts.
        for (String c : all.subList(callsBefore, all.size())) {
            if (c.equalsIgnoreCase("POST " + path)) {
                n++;
            }
        }
        return n;
    }

    private static String pref(String key) {
        // With "" as the default, a key that was never stored compares equal to "", which is what
        // the subjectChain assertions rely on.
        return (String) PreferenceUtils.get(key, "");
    }

    /** Waits (real time) for a worker thread's result. */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // This polls for at most 100 rounds of 50 ms, about 5 s, and pumps the looper each round
        // so a result posted to the main thread is delivered. On timeout it returns quietly, and
        // the assertion that follows is the one that fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Host.pumpLooper();
        }
    }

    // ---------------------------------------------------------------- start

    @Test
    public void firstStartAcceptsTheProtocolThenSplashThenCandidate() {
        // On a fresh start with IS_FIRST_START unset, the launcher intent lands on FaceActivity
        // with the agreement text.
        Host.launchLauncher();
        assertSame(FaceActivity.class, Host.top().getClass());
        String screen = Host.screenText();
        assertTrue(screen, screen.contains("用户协议和隐私政策"));
        assertTrue(screen, screen.contains("《用户协议》"));

        Host.tap("同意");

        assertTrue((boolean) PreferenceUtils.get("IS_FIRST_START", false));
        // the splash cached this start's ad ids, then jump() went on with no subject stored
        assertEquals("a0000001", CacheUtils.getString(BaseApplication.getAppContext(), "APPLYID"));
        assertEquals("s0000001", CacheUtils.getString(BaseApplication.getAppContext(), "STARTID"));
        assertEquals("b0000001", CacheUtils.getString(BaseApplication.getAppContext(), "INFOID"));
        assertEquals("p0000001", CacheUtils.getString(BaseApplication.getAppContext(), "PLUGID"));
        assertSame(CandidateActivity.class, Host.top().getClass());
        // Only CandidateActivity remains, so FaceActivity and the splash finished themselves on
        // the way.
        assertEquals(1, Host.activities().size());
    }

    @Test
    public void withoutTheServerTheFirstStartSaysSoAndStillAsks() {
        // offline runs the launch with the server unreachable. The failure toast appears, but the
        // agreement dialog still shows.
        Host.offline(Host::launchLauncher);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.screenText().contains("用户协议和隐私政策"));
    }

    @Test
    public void decliningClosesTheApp() {
        Host.launchLauncher();
        Host.tap("不同意");

        assertNull(Host.top());
        assertFalse((boolean) PreferenceUtils.get("IS_FIRST_START", false));
        // No ad request was made, so declining never reached the splash.
        assertEquals(0, calls("AppAdvertisement/LoadAppAdvertise"));
    }

    @Test
    public void pickingClassAndSubjectOpensTheMainScreen() {
        Host.launchLauncher();
        Host.tap("同意");
        Host.tap("专升本");
        assertSame(SubjectListActivity.class, Host.top().getClass());
        String screen = Host.screenText();
        // The subject list is filtered by the class tapped: 专升本 lists 管理学原理 and 思想政治 but not
        // 基础会计学.
        assertTrue(screen, screen.contains("管理学原理") && screen.contains("思想政治") && !screen.contains("基础会计学"));

        Host.tap("管理学原理");

        // One knowledge-point check is made per pick. APP_TYPE_TYPE 1 follows for this subject,
        // while subjectChain shows 2 for a subject without knowledge points.
        assertEquals(1, calls("Course/CheckHasLore"));
        assertEquals(1, (int) PreferenceUtils.get("APP_TYPE_TYPE", 0));
        assertEquals("专升本", pref("subject_parent_name"));
        assertEquals("1", pref("subject_cid"));
        assertEquals("11", pref("subject_sid"));
        assertEquals("111", pref("subject_tid"));
        assertEquals("管理学原理", pref("subject_name"));
        assertSame(MainActivity.class, Host.top().getClass());
        assertEquals(1, Host.activities().size());
    }

    @Test
    public void laterStartWithSubjectGoesStraightToMain() {
        earlierStart();
        StorageUser u = storeUser("13800000011");
        // Dropping only the in-memory user, while the row and preferences stay, means the final
        // assertion proves that the start read the user back.
        BaseApplication.getAppContext().updateUser(null);

        Host.launchLauncher();

        assertSame(MainActivity.class, Host.top().getClass());
        assertEquals(1, Host.activities().size());
        // With the agreement already accepted, the protocol tip is never requested.
        assertEquals(0, calls("user/GetProtocolTip"));
        // pickupUserState read the stored user back
        assertEquals(u.userid, BaseApplication.getAppContext().getUser_2().userid);
    }

    @Test
    public void tabButtonsSwitchThePagesAndEventsDoWhatTheySay() {
        earlierStart();
        MainActivity main = launchMain();
        String[] buttons = {"rb_exercise", "rb_search", "rb_kecheng", "rb_find", "rb_personal"};
        String[] firstContent = {"模拟试卷", "输入题目关键字搜索", "我的课程", "排行榜", "请登录"};
        Class<?>[] pages = {TikuFragment.class, HomeFragment.class, FragmentKecheng.class, FindFragment.class,
                PersonalFragmentNew.class};
        // The tabs are visited out of index order, so each tap switches away from a different
        // page. Each step checks the ViewPager index, the fragment FragmentManager holds at that
        // index, and the text the page shows.
        for (int i : new int[]{3, 1, 4, 2, 0}) {
            Host.tap(buttons[i]);
            assertEquals(i, main.vpMain.getCurrentItem());
            assertSame(pages[i], FragmentManager.getFragment(i).getClass());
            String screen = Host.screenText();
            assertTrue(buttons[i] + ": " + screen, screen.contains(firstContent[i]));
        }
        // Across the five taps, exactly one button-click report with code 4001 reaches the server.
        assertEquals(1, MainRoutes.buttonClickCount(StubServer.get(), "4001"));

        // The TAB_KECHENG_TAB event moves the pager to index 2 and checks its radio button, just
        // as a tap would.
        EventBus.getDefault().post(new EvenBusBean("TAB_KECHENG_TAB", ""));
        Host.pumpLooper();
        assertEquals(2, main.vpMain.getCurrentItem());
        assertTrue(main.rb_kecheng.isChecked());

        // EventBus delivers these events without a looper pump, so the badge is checked straight
        // after each post. It shows "3" and "1" as plain numbers, "99+" after 97, and is hidden
        // after hideTmp and after -100.
        EventBus.getDefault().post(new EvenBusBean("msgs", 3));
        assertEquals(View.VISIBLE, main.tvMsgCount.getVisibility());
        assertEquals("3", main.tvMsgCount.getText().toString());
        EventBus.getDefault().post(new EvenBusBean("msgs", 97));
        assertEquals("99+", main.tvMsgCount.getText().toString());
        EventBus.getDefault().post(new EvenBusBean("hideTmp", ""));
        assertEquals(View.GONE, main.tvMsgCount.getVisibility());
        EventBus.getDefault().post(new EvenBusBean("msgs", -100));
        assertEquals(View.GONE, main.tvMsgCount.getVisibility());
        EventBus.getDefault().post(new EvenBusBean("msgs", 1));
        assertEquals("1", main.tvMsgCount.getText().toString());
    }

    @Test
    public void hideMuluHidesButtonsAndBackTwiceExits() {
        earlierStart();
        // HIDE_MULU "2,4" hides the second and fourth buttons of the row (search and find),
        // counting from 1, and leaves the other three visible.
        CacheUtils.putString(BaseApplication.getAppContext(), "HIDE_MULU", "2,4");
        MainActivity main = launchMain();
        assertEquals(View.GONE, main.rb_search.getVisibility());
        assertEquals(View.GONE, main.rb_find.getVisibility());
        assertEquals(View.VISIBLE, main.rb_exercise.getVisibility());
        assertEquals(View.VISIBLE, main.rb_kecheng.getVisibility());
        assertEquals(View.VISIBLE, main.rb_personal.getVisibility());

        // (the first press is measured against 0, so some time passes first, as on a device)
        Host.waitFor(2500);
        main.onBackPressed();
        // The first press only shows the "press again" hint toast and does not finish the
        // activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // more than 2 s later: again only the hint
        Host.waitFor(2500);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // within 2 s: the app exits
        main.onBackPressed();
        assertTrue(main.isFinishing());
        Host.pumpLooper();
        // Once the looper runs, no activity is left on top, so the whole app has closed.
        assertNull(Host.top());
    }

    @Test
    public void updateOnStartDownloadsThePackage() throws Exception {
        earlierStart();
        // 361 is above the app's own 360, so the start shows an update prompt.
        MainRoutes.setLatestVersion(StubServer.get(), 361, 0);
        MainActivity main = launchMain();

        String screen = Host.screenText();
        // The storage explanation appears first because permission_storage has not yet been set to
        // "1"; tapping 继续 and granting the permission sets it.
        assertTrue(screen, screen.contains("APP将使用“存储权限”"));
        Host.tap("继续");
        Host.answerPermission(true);
        Host.pumpLooper();
        assertEquals("1", pref("permission_storage"));
        screen = Host.screenText();
        assertTrue(screen, screen.contains("发现新版本") && screen.contains("下次再说"));

        // The package is saved under FileUtils.getSDPath() as tc5_ followed by the version number
        // and .apk, and its body is the server's short text.
        File apk = new File(FileUtils.getSDPath(), "tc5_361.apk");
        Host.tap("立即更新");
        // The test waits for both a non-empty file and the progress dialog closing, so the write
        // has finished before the bytes are read.
        waitUntil(() -> apk.length() > 0 && openDialog() == null);
        assertEquals("tc5 package tc5_361.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // no install permission yet: the unknown-sources settings were asked for (receiveResult fails if not);
        // coming back from them starts UpdateService with download_url
        assertTrue(apk.delete());
        shadowOf(main).receiveResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), Activity.RESULT_OK, null);
        waitUntil(() -> apk.length() > 0);
        assertEquals("tc5 package tc5_361.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // the installer is handed a content URI of the package that it may read
        DownloadProgressDialog.installApk(main, apk);
        // The intent that installApk started is taken from the shadow. A content scheme rather
        // than a file path, together with the read-grant flag, lets the installer open the
        // package.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void couponPopupForALoggedInUserOpensVipCharge() {
        earlierStart();
        storeUser("13800000012");
        launchMain();

        Dialog d = openDialog();
        // A logged-in user's start shows the coupon dialog, identified by its iv_coupon view.
        assertTrue(d != null && d.findViewById(R.id.iv_coupon) != null);
        Host.tap("iv_coupon");

        Activity top = Host.top();
        assertSame(VipChargeActivity.class, top.getClass());
        // The defaults passed here (0 and true) differ from the expected values, so both extras
        // must have been put on the intent.
        assertEquals(2, top.getIntent().getIntExtra("rechargeType", 0));
        assertFalse(top.getIntent().getBooleanExtra("isQuestion", true));
    }

    @Test
    public void housekeepingOnStart() throws Exception {
        earlierStart();
        SubjectSearchRecordDao records = db().getSubjectSearchRecordDao();
        long now = System.currentTimeMillis();
        // Of these records, one is seven days old and one is a day old; only the first is past the
        // six-day cut.
        records.insert(new SubjectSearchRecord(null, "old", 0, now - 7 * DAY));
        records.insert(new SubjectSearchRecord(null, "new", 0, now - DAY));
        launchMain();

        // The cleanup runs off the main thread, so the test waits for the count instead of
        // checking right away.
        waitUntil(() -> records.count() == 1);
        assertEquals("new", records.loadAll().get(0).getKeyword());
        // ask/RecogUseSDK's reply is kept for RecognizeUseSDKUtils.getRecognize()
        RecognizeUseSdkBean sdk = RecognizeUseSDKUtils.Companion.getRecognize();
        // sdkType 2 and the "tmp" prefix come from the server's RecogUseSDK reply.
        assertEquals(2, sdk.getSdkType());
        assertTrue(sdk.getTmpSecretId().startsWith("tmp"));
        // the first start records the version
        assertEquals(360, (int) PreferenceUtils.get("sxb_version", -1));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void subjectChain_onlyResult100StoresTheSubject() {
        // The agreement is marked as accepted, but no subject ids are stored.
        PreferenceUtils.put("IS_FIRST_START", true);
        // no sid/cid/tid with a class name stored: still the class list
        PreferenceUtils.put("subject_parent_name", "专升本");
        Host.launchLauncher();
        assertSame(CandidateActivity.class, Host.top().getClass());

        // backing out of the subject list: no result, nothing stored
        Host.tap("高升专");
        // Backing out returns no result to CandidateActivity, so subject_tid stays at its ""
        // default.
        Host.back();
        assertSame(CandidateActivity.class, Host.top().getClass());
        assertEquals("", pref("subject_tid"));

        // a subject without knowledge points: APP_TYPE_TYPE 2
        Host.tap("高升专");
        Host.tap("经济法概论");
        // A subject without knowledge points stores 2, compared with 1 for 管理学原理.
        assertEquals(2, (int) PreferenceUtils.get("APP_TYPE_TYPE", 0));
        assertEquals("高升专", pref("subject_parent_name"));
        assertEquals("12", pref("subject_sid"));
        assertEquals("122", pref("subject_tid"));
        assertEquals("经济法概论", pref("subject_name"));
        assertSame(MainActivity.class, Host.top().getClass());
    }

    @Test
    public void subjectChain_switchModeHandsTheSubjectBack() {
        earlierStart();
        // Type "qiehuan" opens the class list in switch mode. Picking a subject finishes it with
        // result 100 and the ids, instead of opening MainActivity.
        Activity candidate = Host.launch(CandidateActivity.class, new Intent().putExtra("type", "qiehuan"));
        Host.pumpLooper();
        Host.tap("高升本");
        Host.tap("高等数学（一）");

        assertTrue(candidate.isFinishing());
        assertEquals(100, shadowOf(candidate).getResultCode());
        Intent back = shadowOf(candidate).getResultIntent();
        assertEquals("13", back.getStringExtra("sid"));
        assertEquals("131", back.getStringExtra("tid"));
        assertEquals("高等数学（一）", back.getStringExtra("tname"));
        // Switch mode stores the subject in preferences too, besides handing it back.
        assertEquals("131", pref("subject_tid"));
        // no main screen of its own
        for (Activity a : Host.activities()) {
            assertFalse(a instanceof MainActivity);
        }
    }

    @Test
    public void updateRule_onlyAVersionAbove360Prompts() {
        earlierStart();
        // 360 (the seed's, the same as the app's): nothing shows
        launchMain();
        // Each MainActivity start makes exactly one update request.
        assertEquals(1, calls("VersionUpdate/GetAndoridUpdateInfo"));
        assertNull(openDialog());
        // Only Host is reset for the second start, not the server state. The newer version set
        // below is therefore served, and callsBefore keeps counting from the test's start.
        closeApp();

        // the explanation once accepted is not shown again: straight to the permission check
        Host.reset();
        // With permission_storage already "1", the explanation is skipped and the system
        // permission request comes straight away.
        PreferenceUtils.put("permission_storage", "1");
        MainRoutes.setLatestVersion(StubServer.get(), 400, 0);
        launchMain();
        assertFalse(Host.screenText().contains("存储权限"));
        Host.answerPermission(true);
        Host.pumpLooper();
        assertTrue(Host.screenText().contains("发现新版本"));
    }

    @Test
    public void versionRule_aVersionChangeClearsTheStoredUserAndVersionTable() {
        earlierStart();
        StorageUser u = storeUser("13800000013");
        // A stored version of 359 differs from the app's 360, so this start counts as a version
        // change and clears the stored user, the user preferences and the AppVersionResp table.
        db().getAppVersionRespDao().insert(new AppVersionResp(null, 350, "u", "d", 0));
        PreferenceUtils.put("sxb_version", 359);
        launchMain();

        assertEquals(0, db().getStorageUserDao().count());
        assertNull(BaseApplication.getAppContext().getUser_2());
        assertFalse((boolean) PreferenceUtils.get("sxb_u3", true));
        // -1 marks "no stored key" in sxb_u2, and sxb_u1 goes back to "".
        assertEquals(-1L, (long) PreferenceUtils.get("sxb_u2", 0L));
        assertEquals("", pref("sxb_u1"));
        assertEquals(0, db().getAppVersionRespDao().count());
        assertEquals(360, (int) PreferenceUtils.get("sxb_version", -1));
        closeApp();

        // the same version again: the user stays
        Host.reset();
        // The first launch left sxb_version at 360, so this start sees no change and keeps the new
        // user.
        StorageUser again = storeUser("13800000014");
        launchMain();
        assertEquals(1, db().getStorageUserDao().count());
        assertEquals(again.userid, BaseApplication.getAppContext().getUser_2().userid);
    }

    @Test
    public void sixDayCut_recordsOlderThanSixDaysGo() throws Exception {
        earlierStart();
        SubjectSearchRecordDao records = db().getSubjectSearchRecordDao();
        long now = System.currentTimeMillis();
        long hour = 60L * 60 * 1000;
        // two hours either side of the cut, so a daylight-saving day changes nothing
        records.insert(new SubjectSearchRecord(null, "kept", 0, now - 6 * DAY + 2 * hour));
        records.insert(new SubjectSearchRecord(null, "gone", 0, now - 6 * DAY - 2 * hour));
        records.insert(new SubjectSearchRecord(null, "gone", 0, now - 40 * DAY));
        records.insert(new SubjectSearchRecord(null, "kept", 0, now));
        launchMain();

        waitUntil(() -> records.count() == 2);
        List<String> left = new ArrayList<>();
        for (SubjectSearchRecord r : records.loadAll()) {
            left.add(r.getKeyword());
        }
        // loadAll returns the two kept rows. The two "gone" rows, six days plus two hours old and
        // 40 days old, were both deleted.
        assertEquals("[kept, kept]", left.toString());
    }
}
