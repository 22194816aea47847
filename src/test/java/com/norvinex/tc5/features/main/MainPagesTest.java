/*
 * Drives MainActivity's pages and the screens they open, then checks the rules behind them. The
 * pages are exercise, search, course, find and personal, at positions 0 to 4 of FragmentManager.
 * The rules cover paging and refresh of the lists, the subject switch from the title popup or
 * CandidateActivity, the membership labels for each VIP state, and the order and ownership of the
 * search history. Every test starts from setUp's stored subject (cid 1, sid 11, tid 111), often
 * logs in a numbered user, and ends in closeApp. The helpers find views by id or text, count
 * server calls by path, and send a pull-down gesture.
 */
package com.norvinex.tc5.features.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.ques.SubjectSearchRecord;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.exam.ExamRoomActivity;
import com.norvinex.tc5.features.kecheng.KechengDetailActivity;
import com.norvinex.tc5.features.kecheng.KechengScaiActivity;
import com.norvinex.tc5.features.kecheng.LiXianKechengActivity;
import com.norvinex.tc5.features.kecheng.MyStudyKechengActivity;
import com.norvinex.tc5.features.notify.NotifyEntryActivity;
import com.norvinex.tc5.features.personal.AwardListActivity;
import com.norvinex.tc5.features.personal.CollectionSubjectDetailActivity;
import com.norvinex.tc5.features.personal.DingdanManagerActivity;
import com.norvinex.tc5.features.personal.InterestedActivity;
import com.norvinex.tc5.features.personal.MyCollectionActivity;
import com.norvinex.tc5.features.personal.PersonalInfoActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.features.personal.PricticeHistoryActivity;
import com.norvinex.tc5.features.personal.SearchHistoryActivity;
import com.norvinex.tc5.features.personal.WodeBijiActivity;
import com.norvinex.tc5.features.personal.WodeShoucangActivity;
import com.norvinex.tc5.features.question.SearchActivity;
import com.norvinex.tc5.features.route.CandidateActivity;
import com.norvinex.tc5.features.settings.SettingActivity;
import com.norvinex.tc5.features.settings.WebPictureActivity;
import com.norvinex.tc5.gen.SubjectSearchRecordDao;
import com.norvinex.tc5.utils.AESUtils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tc5.server.State;
import tc5.server.StubServer;
import tc5.server.routes.MainRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The five main pages as MainActivity joins them, then the rules they rest on: paging and refresh
 * of the course lists, the subject switch, VipChecker2's states and the order of the search history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainPagesTest {

    /**
     * One day in milliseconds, used for membership end times a day in the past or 30 days ahead.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @BeforeClass
    public static void server() {
        // Runs once for the class; every test shares this server.
        Host.startServer();
    }

    @Before
    public void setUp() {
        Host.reset();
        // The server's state is cleared in setUp as well as through Host.reset. The tests register
        // and log in fixed account numbers.
        StubServer.get().state.clear();
        // an earlier start: agreement accepted, 专升本 / 管理学原理 picked
        PreferenceUtils.put("IS_FIRST_START", true);
        // The pages read these keys: the course page title and the exam room extras below come
        // from them, as 管理学原理 and tid 111.
        PreferenceUtils.put("subject_parent_name", "专升本");
        PreferenceUtils.put("subject_cid", "1");
        PreferenceUtils.put("subject_sid", "11");
        PreferenceUtils.put("subject_tid", "111");
        PreferenceUtils.put("subject_name", "管理学原理");
    }

    @After
    public void closeApp() {
        // Runs after every test. Every open activity is finished and the looper pumped before
        // FragmentManager.clear, so one test's screens do not lie under the next test's
        // MainActivity.
        for (Activity a : Host.activities()) {
            a.finish();
        }
        Host.pumpLooper();
        FragmentManager.clear();
    }

    // ---------------------------------------------------------------- helpers

    /** A user of the server, logged in as the login screen leaves it (greenDAO row, sxb_u1/u2/u3). */
    private static State.User login(String account) {
        // The display name is 考生 plus the account from its eighth character on. For example,
        // 13800000031 gives 考生0031, and "1380000 a+b" gives 考生 a+b.
        return Host.login(account, "考生" + account.substring(7));
    }

    private static MainActivity launchMain() {
        Host.launch(MainActivity.class, null);
        // The pump lets the pages' first requests finish before the popup check.
        Host.pumpLooper();
        // a logged-in user first meets the coupon popup: closed as a person would
        if (openDialog() != null && Host.find("iv_close") != null) {
            Host.tap("iv_close");
        }
        return (MainActivity) Host.top();
    }

    /** Whether a text is on the screen, scrolled to if need be. */
    private static boolean shown(String what) {
        // Callers pass either a view id or a visible text, and Host.find takes both.
        return Host.find(what) != null;
    }

    /** The root view of a main page (0 exercise ... 4 personal). */
    private static View page(int position) {
        // Returns the fragment FragmentManager holds for that position. Its view is read, so the
        // page must already have been created.
        return FragmentManager.getFragment(position).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String textOf(String what) {
        View v = Host.find(what);
        // The failure message carries the whole screen text, to show what was there instead.
        assertNotNull(what + " not on screen:\n" + Host.screenText(), v);
        return ((TextView) v).getText().toString();
    }

    /**
     * Counts the server's recorded calls equal, ignoring case, to "POST " plus the path. The path
     * is given without the base URL, e.g. "ask/TencentOcr".
     */
    private static int calls(String path) {
        int n = 0;
        for (String c : StubServer.get().calls()) {
            if (c.equalsIgnoreCase("POST " + path)) {
                n++;
            }
        }
        return n;
    }

    private static void assertTop(Class<? extends Activity> cls) {
        // The screen text is the failure message. assertSame on classes fails for a subclass of
        // cls too.
        assertSame(Host.screenText(), cls, Host.top().getClass());
    }

    /** Leaves the screen on top (as its own back arrow would) and pumps. */
    private static void leave() {
        // Finishing the top activity directly does not depend on a back arrow being found on
        // screen.
        Host.top().finish();
        Host.pumpLooper();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Dialog openDialog() {
        // The latest dialog may already be dismissed, so only a showing one is returned; otherwise
        // the result is null.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Rows of the course page's recommended list (the XListView body). */
    private static int recommendedRows() {
        // Counts only the wrapped adapter's rows, leaving out the XListView's header and footer.
        // Before anything is loaded the wrapped adapter is null, which counts as 0.
        ListView lv = ((FragmentKecheng) FragmentManager.getFragment(2)).xListView;
        HeaderViewListAdapter a = (HeaderViewListAdapter) lv.getAdapter();
        return a.getWrappedAdapter() == null ? 0 : a.getWrappedAdapter().getCount();
    }

    /** The recommended courses the seed holds for a subject. */
    private static int recommendedInSeed(int tid) {
        int n = 0;
        // Counts the seed's courses whose tid matches and whose recommend is true. A course
        // without the recommend key is not counted.
        for (JsonElement e : StubServer.seed("course").getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("tid").getAsInt() == tid && c.has("recommend") && c.get("recommend").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    /** A finger pulling the course list down from its top and letting go. */
    private static void pullDown(ListView lv) {
        // Row 0 is selected first, so the pull starts at the list's top.
        lv.setSelection(0);
        Host.pumpLooper();
        // Sends a down at y 10, then moves from 60 in steps of 50 up to 960 (19 moves), then an up
        // at 1000. All events carry the same time stamp.
        long t = SystemClock.uptimeMillis();
        float x = lv.getWidth() / 2f;
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 1000; y += 50) {
            lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1000, 0));
        Host.pumpLooper();
    }

    private static void search(String keyword) {
        // Types the keyword into the search box and taps the search button. With nothing typed,
        // the tap gives the 请输入要搜索的题目 toast.
        Host.type("et_search_keyword", keyword);
        Host.tap("btn_search_key");
    }

    // ---------------------------------------------------------------- pages

    @Test
    public void exercisePageOpensTheExamRoomForTheStoredSubject() {
        launchMain();
        String screen = Host.screenText();
        assertTrue(screen, screen.contains("管理学原理"));
        // Every one of the five exam kinds must be on the page, and the failure message names the
        // missing one.
        for (String kind : new String[]{"模拟试卷", "每日一练", "历年真题", "备考串讲", "VIP特训"}) {
            assertTrue(kind + "\n" + screen, screen.contains(kind));
        }

        // 历年真题 opens ExamRoomActivity with the stored cid, sid and tid as ints, TYPE_OLD_PAPER,
        // and the tapped name.
        Host.tap("历年真题");

        assertTop(ExamRoomActivity.class);
        Intent i = Host.top().getIntent();
        assertEquals(1, i.getIntExtra("first_type", 0));
        assertEquals(11, i.getIntExtra("second_type", 0));
        assertEquals(111, i.getIntExtra("third_type", 0));
        assertEquals(ExamRoomActivity.TYPE_OLD_PAPER, i.getIntExtra("compatibleType", 0));
        assertEquals("历年真题", i.getStringExtra("exam_single_type_name"));
    }

    @Test
    public void keywordSearchListsQuestionsThatOpenAndIsRecorded() {
        launchMain();
        // rb_search is the search tab, and keyword opens SearchActivity from it.
        Host.tap("rb_search");
        Host.tap("keyword");
        assertTop(SearchActivity.class);
        Host.tap("btn_search_key");
        assertEquals("请输入要搜索的题目", toast());

        search("管理的核心");

        assertEquals("管理的核心是（ ）。", textOf("tv_subject_title"));
        // The search is recorded in the greenDAO table of the sxb_db_normal database: one record,
        // with the typed keyword.
        List<SubjectSearchRecord> records = GreenDaoManager.getInstance(BaseApplication.getAppContext(), "sxb_db_normal")
                .getDaoSession().getSubjectSearchRecordDao().loadAll();
        assertEquals(1, records.size());
        assertEquals("管理的核心", records.get(0).getKeyword());

        Host.tap("tv_subject_title");
        assertTop(CollectionSubjectDetailActivity.class);
        // The found question opens its detail screen with a PaperSubjectBean parcel and type 1.
        PaperSubjectBean paper = Host.top().getIntent().getParcelableExtra("paper");
        assertNotNull(paper);
        assertEquals(1, Host.top().getIntent().getIntExtra("type", 0));
        assertTrue(Host.screenText(), Host.screenText().contains("管理的核心是"));
        leave();

        // nothing found: the no-data panel
        search("没有这样的题目");
        View search = Host.top().getWindow().getDecorView();
        assertEquals(View.VISIBLE, search.findViewById(com.norvinex.tc5.R.id.rl_nodata).getVisibility());
        assertEquals("没有找到“没有这样的题目”相关的题目", text(search, com.norvinex.tc5.R.id.tv_nodata));
        // The result list line_recycler is GONE while the no-data panel shows.
        assertEquals(View.GONE, search.findViewById(com.norvinex.tc5.R.id.line_recycler).getVisibility());

        // the bottom bar goes back to MainActivity's tabs
        Host.tap("iv_personal");
        assertTop(MainActivity.class);
        assertEquals(4, ((MainActivity) Host.top()).vpMain.getCurrentItem());
        assertTrue(((MainActivity) Host.top()).rb_personal.isChecked());
        // MainActivity is the only activity left, so the search screen closed instead of staying
        // under the tabs.
        assertEquals(1, Host.activities().size());
    }

    @Test
    public void voiceAndPictureShowWhatTheyShowWhenNothingIsRecognised() {
        launchMain();
        Host.tap("rb_search");
        // press and release the voice button: no recogniser on this machine
        Host.tap("search_voice");
        // With no recogniser, the voice page's error_holder is VISIBLE with the retry message, and
        // the hint keeps its text.
        assertEquals("没有识别到内容，请按住按钮再说一遍", text(page(1), com.norvinex.tc5.R.id.error_holder));
        assertEquals(View.VISIBLE, page(1).findViewById(com.norvinex.tc5.R.id.error_holder).getVisibility());
        assertEquals("按住说出题目", text(page(1), com.norvinex.tc5.R.id.hint));

        Host.tap("keyword");
        Host.tap("ib_search_img");
        // the camera (a device) hands back a picture with no text on it
        Activity searchScreen = Host.top();
        int before = calls("ask/TencentOcr");
        // onActivityResult is called by reflection with request code 300, RESULT_OK and a file
        // Uri, as the camera would return it. The screen then posts once to ask/TencentOcr, and
        // its answer leads to the no-text panel.
        ReflectionHelpers.callInstanceMethod(searchScreen, "onActivityResult",
                ClassParameter.from(int.class, 300), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().setData(Uri.parse("file:///sdcard/DCIM/blank.jpg"))));
        Host.pumpLooper();

        assertEquals(before + 1, calls("ask/TencentOcr"));
        View root = searchScreen.getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(com.norvinex.tc5.R.id.rl_nodata).getVisibility());
        assertEquals("没有识别到文字，请重新拍照", text(root, com.norvinex.tc5.R.id.tv_nodata));
    }

    @Test
    public void coursePageShowsTheSubjectsListsAndOpensTheirScreens() {
        launchMain();
        Host.tap("rb_kecheng");
        // The course page's title is the stored subject name, and the plan banner follows the
        // stored class.
        assertEquals("管理学原理", textOf("title"));
        assertEquals("专升本备考计划", textOf("tv_banner_title01"));
        assertTrue(shown("1.1 课程介绍与学习方法"));     // a free section
        assertTrue(shown("管理学原理考前冲刺班"));         // the course list
        assertFalse(shown("大学语文精讲班"));
        // 3 rows is the first page of recommended courses, as
        // paging_recommendedListLoadsMoreThenRefreshStartsAgain checks.
        assertEquals(3, recommendedRows());

        // the three shortcuts need login
        Host.tap("ll_my_kecheng");
        assertTop(PersonalLoginActivity.class);
        leave();
        // a free section needs login too
        Host.tap("1.1 课程介绍与学习方法");
        assertTop(PersonalLoginActivity.class);
        leave();

        // a vendor course (isPlayOnMine 0) and one played here
        Host.tap("管理学原理考前冲刺班");
        assertTop(KechengScaiActivity.class);
        assertEquals(103, Host.top().getIntent().getIntExtra("shipinid", 0));
        leave();
        Host.tap("管理学原理精讲班");
        assertTop(KechengDetailActivity.class);
        assertEquals(101, Host.top().getIntent().getIntExtra("shipinid", 0));
        // A course played in the app opens with isVlmsOnline true.
        assertTrue(Host.top().getIntent().getBooleanExtra("isVlmsOnline", false));
        leave();

        // the plan entry opens its page
        Host.tap("rl_banner_go");
        assertTop(WebActivity.class);
        // The plan banner opens WebActivity on plan.html, and the page's text is loaded.
        assertTrue(Host.top().getIntent().getStringExtra("url").contains("FaXian/html/plan.html"));
        assertTrue(Host.screenText(), Host.screenText().contains("专升本备考计划"));
    }

    @Test
    public void loggedInShortcutsAndFreeSectionsOpenTheirScreens() {
        login("13800000031");
        launchMain();
        Host.tap("rb_kecheng");

        // Once logged in, the three shortcuts open their screens, and the collect shortcut opens
        // favourites at index 1.
        Host.tap("ll_my_kecheng");
        assertTop(MyStudyKechengActivity.class);
        leave();
        Host.tap("ll_lixian_kecheng");
        assertTop(LiXianKechengActivity.class);
        leave();
        Host.tap("ll_kecheng_shoucang");
        assertTop(WodeShoucangActivity.class);
        assertEquals(1, Host.top().getIntent().getIntExtra("index", 0));
        leave();
        Host.tap("1.1 课程介绍与学习方法");
        assertTop(KechengDetailActivity.class);
        Intent i = Host.top().getIntent();
        assertEquals(101, i.getIntExtra("shipinid", 0));
        // A free section opens its course with a playid for the section, and with the section's
        // own name as shortertitle.
        assertTrue(i.getIntExtra("playid", 0) > 0);
        assertEquals("1.1 课程介绍与学习方法", i.getStringExtra("shortertitle"));
    }

    @Test
    public void findPageAdsAndEntries() {
        launchMain();
        Host.tap("rb_find");
        // Position 3 is the find page. Its grid holds 4 ads, and the refresh spinner is off once
        // loading is done.
        FindFragment find = (FindFragment) FragmentManager.getFragment(3);
        assertEquals(View.VISIBLE, find.banner.getVisibility());
        assertEquals(4, find.rv_find.getAdapter().getItemCount());
        assertFalse(find.swipe.isRefreshing());

        // a grid ad: the click is counted, then its page opens
        Host.tap("考试大纲");
        // adClickCount reads the server's click count for ad id 4. The count is 1 by the time the
        // page has opened.
        assertEquals(1, MainRoutes.adClickCount(StubServer.get(), 4));
        assertTop(WebPictureActivity.class);
        assertEquals("考试大纲", Host.top().getIntent().getStringExtra("title"));
        assertTrue(Host.screenText(), Host.screenText().contains("最新考试大纲与考试范围。"));
        leave();

        // a banner ad (ads 1 and 2 turn every 3 s): tapped while the first shows
        ((androidx.viewpager.widget.ViewPager) find.banner.getChildAt(0)).setCurrentItem(0, false);
        Host.tap("banner");
        assertEquals(1, MainRoutes.adClickCount(StubServer.get(), 1));
        assertTop(WebPictureActivity.class);
        assertEquals("新学期备考指南", Host.top().getIntent().getStringExtra("title"));
        leave();

        // pull to refresh asks for the grid again
        int before = calls("AppAdvertisement/LoadAppAdList");
        // onRefresh is called directly. There is one more LoadAppAdList call and still 4 items, so
        // refreshing replaces the grid.
        find.onRefresh();
        Host.pumpLooper();
        assertEquals(before + 1, calls("AppAdvertisement/LoadAppAdList"));
        assertEquals(4, find.rv_find.getAdapter().getItemCount());
        assertFalse(find.swipe.isRefreshing());

        // a guest goes to login
        Host.tap("rl_ranking");
        // rl_ranking needs login, so a guest lands on PersonalLoginActivity.
        assertTop(PersonalLoginActivity.class);
    }

    @Test
    public void findPageEntriesOpenTheirPagesForAUser() {
        State.User u = login("13800000041");
        launchMain();
        Host.tap("rb_find");

        Host.tap("rl_test");
        assertTop(WebActivity.class);
        String url = Host.top().getIntent().getStringExtra("url");
        // The mock-exam link carries the user's id and the subject sid in its query. 分钟 appears
        // once that page has loaded.
        assertTrue(url, url.contains("FaXian/html/mockExamMeg.html?") && url.contains("userid=" + u.userid)
                && url.contains("sid=11"));
        assertTrue(Host.screenText(), Host.screenText().contains("分钟"));
        leave();

        Host.tap("rl_ranking");
        assertTop(WebActivity.class);
        url = Host.top().getIntent().getStringExtra("url");
        // The ranking link carries the subject tid, 111 from setUp.
        assertTrue(url, url.contains("FaXian/html/RankingList.html?") && url.contains("tid=111"));
        leave();

        Host.tap("每日签到");
        assertTop(WebActivity.class);
        assertTrue(Host.top().getIntent().getStringExtra("url").contains("FaXian/html/signIn.html?"));
        assertTrue(Host.screenText(), Host.screenText().contains("立即签到"));
    }

    @Test
    public void adRowClickIsReportedAndItsPageOpensWithTheTrackingQuery() {
        launchMain();
        Host.tap("rb_personal");
        // The personal page's ad row shows the server's ad title.
        assertEquals("免费领取备考资料", textOf("tv_ad"));

        Host.tap("rl_class");

        // Ad 9's click is counted at the server before its page opens.
        assertEquals(1, MainRoutes.adClickCount(StubServer.get(), 9));
        assertTop(WebPictureActivity.class);
        Intent i = Host.top().getIntent();
        assertEquals("免费领取备考资料", i.getStringExtra("title"));
        // valuation method "2": the ad id, app type, device, user (a guest: "", 0) and signature follow
        String url = i.getStringExtra("url");
        assertTrue(url, url.contains("AppAdvertisement/page/9.html?adid=9&GlobalAppType=35&iden="));
        // A guest's user part is an empty username and userid 0.
        assertTrue(url, url.contains("&username=&userid=0&token="));
        String screen = Host.screenText();
        assertTrue(screen, screen.contains("免费领取备考资料"));        // the title bar
        assertTrue(screen, screen.contains("历年真题与重点笔记免费领取。")); // the page
    }

    @Test
    public void guestHeaderLogsInThenTheUserIsRefreshedFromTheServer() {
        // The account exists only at the server; the app learns of it through the login screen
        // below.
        State.User su = StubServer.get().state.register("13800000061", "123456", "考生61");
        launchMain();
        Host.tap("rb_personal");
        assertEquals("请登录", textOf("tv_nick_name"));
        // guests are sent to login by the rows that need it; settings need none
        Host.tap("rl_biji");
        assertTop(PersonalLoginActivity.class);
        leave();
        Host.tap("iv_setting");
        assertTop(SettingActivity.class);
        leave();

        // For a guest, the header's 请登录 opens the login screen.
        Host.tap("tv_nick_name");
        assertTop(PersonalLoginActivity.class);
        Host.type("et_account", "13800000061");
        Host.type("et_password", "123456");
        int before = calls("user/Com_App_GetUserInfo.ashx");
        Host.tap("btn_login");

        assertTop(MainActivity.class);
        assertEquals("138****0061", textOf("tv_nick_name"));
        // Logging in makes at least one more GetUserInfo call. The header then shows the account
        // masked as 138****0061.
        assertTrue(calls("user/Com_App_GetUserInfo.ashx") > before);
        StorageUser stored = BaseApplication.getAppContext().getUser_2();
        assertEquals(su.userid, stored.userid);
        // The stored user has the server's id. Expected values are built with AESUtils.encrypt, so
        // the test does not depend on the cipher's output. The greenDAO row is loaded by the id
        // stored under sxb_u2.
        assertEquals(AESUtils.encrypt("no"), stored.getPs());
        assertEquals(AESUtils.encrypt("no"), stored.getPs2());
        StorageUser inDb = GreenDaoManager.getInstance(BaseApplication.getAppContext(), "sxb_db_normal").getDaoSession()
                .getStorageUserDao().load((Long) PreferenceUtils.get("sxb_u2", -1L));
        assertEquals(AESUtils.encrypt("0"), inDb.getPsO());
        // the server grants no membership
        assertEquals("立即开通", textOf("tv_vip_to_open"));
    }

    @Test
    public void everyRowOpensItsScreenForAUser() {
        login("13800000062");
        launchMain();
        Host.tap("rb_personal");
        // Each row pairs a view id with the exact activity it must open. After each tap, leave
        // must return to MainActivity before the next one.
        Object[][] rows = {
                {"iv_info", PersonalInfoActivity.class},
                {"rl_error_collect", MyCollectionActivity.class},
                {"rl_prictice_history", PricticeHistoryActivity.class},
                {"rl_kecheng", MyStudyKechengActivity.class},
                {"rl_collect", WodeShoucangActivity.class},
                {"rl_biji", WodeBijiActivity.class},
                {"rl_search_history", SearchHistoryActivity.class},
                {"rl_award", AwardListActivity.class},
                {"rl_interedted", InterestedActivity.class},
                {"rl_xiazai", LiXianKechengActivity.class},
                {"rl_dingdan", DingdanManagerActivity.class},
                {"rl_vip_tiku", VipChargeActivity.class},
                {"iv_setting", SettingActivity.class},
                {"rl_noti", NotifyEntryActivity.class},
        };
        for (Object[] row : rows) {
            Host.tap((String) row[0]);
            assertSame((String) row[0], row[1], Host.top().getClass());
            leave();
            assertTop(MainActivity.class);
        }
        // extras the screens read
        Host.tap("rl_error_collect");
        // The error-collect screen gets type 1, the VIP row gets rechargeType 2, and search
        // history gets the user as a Serializable extra.
        assertEquals(1, Host.top().getIntent().getIntExtra("type", 0));
        leave();
        Host.tap("rl_vip_tiku");
        assertEquals(2, Host.top().getIntent().getIntExtra("rechargeType", 0));
        leave();
        Host.tap("rl_search_history");
        assertNotNull(Host.top().getIntent().getSerializableExtra("user"));
    }

    @Test
    public void unreadMarkerComplaintAndCustomerService() {
        login("13800000063");
        launchMain();
        Host.tap("rb_personal");
        // Position 4 is the personal page; ivMkds is its unread marker.
        PersonalFragmentNew personal = (PersonalFragmentNew) FragmentManager.getFragment(4);
        // the seed's messages are unread
        assertEquals(View.VISIBLE, personal.ivMkds.getVisibility());

        Host.tap("rl_noti");
        assertTop(NotifyEntryActivity.class);
        leave();
        // back from the messages (request 200): all read now
        assertEquals(View.INVISIBLE, personal.ivMkds.getVisibility());

        Host.tap("ts_jb_tv");
        assertTop(WebPictureActivity.class);
        // The complaint and customer-service rows open WebPictureActivity with their titles and
        // their xieyi pages.
        assertEquals("投诉&举报", Host.top().getIntent().getStringExtra("title"));
        assertTrue(Host.top().getIntent().getStringExtra("url").endsWith("xieyi/ReportComplaint.html"));
        leave();

        Host.tap("rl_kefu");
        assertTop(WebPictureActivity.class);
        assertEquals("在线客服", Host.top().getIntent().getStringExtra("title"));
        assertTrue(Host.top().getIntent().getStringExtra("url").endsWith("xieyi/KeFu.html"));

        // an unread answer without data hides the marker
        Host.answering("BaDaYuan/BDY_User_GetNotReadMsg.ashx", req -> StubServer.ok(null), MainPagesTest::leave);
        assertEquals(View.INVISIBLE, personal.ivMkds.getVisibility());
    }

    @Test
    public void inviteOpensTheShareDialogWhoseTargetsCheckTheirApp() {
        login("13800000071");
        launchMain();
        Host.tap("rb_personal");
        // LoadAppShareInfo is counted before the tap, so the invite is seen to ask for share info
        // exactly once.
        int shares = calls("SignIn/LoadAppShareInfo");

        Host.tap("rl_invite");

        assertEquals(shares + 1, calls("SignIn/LoadAppShareInfo"));
        Dialog dialog = openDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ShareDialog);
        // Button 4053 is counted at 1 once the dialog has opened and at 2 after share_wx.
        assertEquals(1, MainRoutes.buttonClickCount(StubServer.get(), "4053"));

        Host.tap("share_wx");
        assertEquals("您尚未安装微信或者当前微信版本不支持", toast());
        assertEquals(2, MainRoutes.buttonClickCount(StubServer.get(), "4053"));
        Host.tap("share_qq");
        assertEquals("您尚未安装手机QQ或者当前QQ版本不支持", toast());
        Host.tap("share_wb");
        assertEquals("您尚未安装新浪微博或者当前微博版本不支持", toast());
        // Each missing app only shows a toast, and the dialog stays open.
        assertTrue(dialog.isShowing());

        // with WeChat there the share goes out through UMManager and the dialog closes
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo("com.tencent.mm"));
        Host.tap("share_wx_circle");
        assertEquals(1, MainRoutes.buttonClickCount(StubServer.get(), "4054"));
        assertFalse(dialog.isShowing());
    }

    private static android.content.pm.PackageInfo packageInfo(String name) {
        // A PackageInfo carrying only the package name, set on both the info and its
        // ApplicationInfo, for installPackage.
        android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
        p.packageName = name;
        p.applicationInfo = new android.content.pm.ApplicationInfo();
        p.applicationInfo.packageName = name;
        return p;
    }

    @Test
    public void webActivityLoadsThePageAndItsScriptObjectAnswers() {
        login("13800000081");
        launchMain();
        Host.tap("rb_find");
        Host.tap("每日签到");
        assertTop(WebActivity.class);
        // The sign-in page has loaded, so its script object can be called below.
        assertTrue(Host.screenText(), Host.screenText().contains("您已累计签到"));

        // Host.js runs script in the page that calls the android object, and the screen each call
        // leads to is checked.
        Host.js("android.toChargeVip()");
        assertTop(VipChargeActivity.class);
        leave();

        // ShareInfo takes a title, a link, an empty third argument and a text, and it opens the
        // ShareDialog.
        Host.js("android.ShareInfo('邀请好友', 'http://127.0.0.1/x', '', '一起备考')");
        assertTrue(openDialog() instanceof ShareDialog);
        // Back closes the share dialog, leaving the page on top.
        Host.back();

        Host.js("android.toWenTiPage()");
        assertTop(WebPictureActivity.class);
        assertEquals("在线客服", Host.top().getIntent().getStringExtra("title"));
        leave();
        assertTop(MainActivity.class);      // toWenTiPage closed the page

        Host.tap("rl_test");
        // On the mock-exam page, toLogin opens login; leaving login returns to MainActivity, so
        // the web page was closed too.
        Host.js("android.toLogin()");
        assertTop(PersonalLoginActivity.class);
        leave();
        assertTop(MainActivity.class);

        Host.tap("rl_ranking");
        // toBack closes the ranking page.
        Host.js("android.toBack()");
        assertTop(MainActivity.class);
    }

    // ---------------------------------------------------------------- rules

    /** The other find pages: a new view asks for its ads again, links carry the user encoded, a failed page is asked again. */
    @Test
    public void otherFindPages_reloadEncodeAndRetry() {
        // The account holds a space and a '+', so the username has to be carried encoded in the
        // link for getQueryParameter to return it unchanged.
        State.User u = login("1380000 a+b");
        MainActivity main = launchMain();
        // FragmentTuijian is added over the activity's content directly, outside MainActivity's
        // pages.
        FragmentTuijian tuijian = new FragmentTuijian();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tuijian).commitNow();
        Host.pumpLooper();
        int before = calls("AppAdvertisement/LoadAppAdList");
        // Detaching and attaching rebuilds the fragment's view, and the ad list is asked for again
        // afterwards.
        main.getSupportFragmentManager().beginTransaction().detach(tuijian).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tuijian).commitNow();
        Host.pumpLooper();
        assertTrue(calls("AppAdvertisement/LoadAppAdList") > before);
        Host.click(tuijian.getView().findViewById(com.norvinex.tc5.R.id.tv_sign));
        Host.pumpLooper();
        assertTop(WebActivity.class);
        assertEquals(u.username, Uri.parse(Host.top().getIntent().getStringExtra("url")).getQueryParameter("username"));
        leave();

        FragmentFaxian faxian = new FragmentFaxian();
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, faxian).commitNow();
        Host.pumpLooper();
        // The load-more of FragmentFaxian fails offline, and its private page field stays at 1.
        Host.offline(() -> {
            faxian.onLoadMore();
            Host.pumpLooper();
        });
        assertEquals(1, (int) ReflectionHelpers.getField(faxian, "page"));
    }

    @Test
    public void paging_recommendedListLoadsMoreThenRefreshStartsAgain() {
        // all is the seed's count, so the expected rows follow the seed instead of a fixed number.
        int all = recommendedInSeed(111);
        assertTrue("the seed needs more than one page (3) of recommended courses for tid 111", all > 3);
        launchMain();
        Host.tap("rb_kecheng");
        FragmentKecheng kecheng = (FragmentKecheng) FragmentManager.getFragment(2);
        assertEquals(3, recommendedRows());
        assertEquals("查看更多", textOf("xlistview_footer_hint_textview"));

        // a failed load-more ends its footer, and the next one asks for the same page
        Host.offline(() -> Host.tap("xlistview_footer_hint_textview"));
        assertEquals("查看更多", textOf("xlistview_footer_hint_textview"));
        Host.tap("xlistview_footer_hint_textview");

        // After the retry the second page is added: 3 plus up to 3 more. For example, 5 seeded
        // courses give 5 rows, and 8 give 6.
        assertEquals(Math.min(all, 6), recommendedRows());
        if (all < 6) {
            // a short page ends the paging
            assertFalse(shown("xlistview_footer_hint_textview"));
        }

        // The pull-down refresh starts again from page one: 3 rows and the footer back.
        pullDown(kecheng.xListView);

        assertEquals(3, recommendedRows());
        assertEquals("查看更多", textOf("xlistview_footer_hint_textview"));

        // a failed refresh ends its spinner
        Host.offline(() -> pullDown(kecheng.xListView));
        // mPullRefreshing is read by reflection, so the spinner state is checked even though
        // nothing on screen changes.
        assertFalse((boolean) ReflectionHelpers.getField(kecheng.xListView, "mPullRefreshing"));
    }

    @Test
    public void subjectSwitch_popupStoresTheSubjectAndReloadsFromPageOne() {
        launchMain();
        Host.tap("rb_kecheng");
        // The title opens the popup of subjects in the stored class; 基础会计学 belongs to another
        // class and is absent.
        Host.tap("rl_title");
        String popup = Host.screenText();
        assertTrue(popup, popup.contains("大学语文") && popup.contains("思想政治") && !popup.contains("基础会计学"));
        int plans = calls("ZiXun/LoadZiXunAdList");

        Host.tap("大学语文");
        // the plan entry is asked for again for the new subject
        assertEquals(plans + 1, calls("ZiXun/LoadZiXunAdList"));

        // cid and sid stay the same and tid becomes 112. APP_TYPE_TYPE is 1 here and 2 for 思想政治
        // below, the subject without knowledge points.
        assertEquals("1", PreferenceUtils.get("subject_cid", ""));
        assertEquals("11", PreferenceUtils.get("subject_sid", ""));
        assertEquals("112", PreferenceUtils.get("subject_tid", ""));
        assertEquals("大学语文", PreferenceUtils.get("subject_name", ""));
        assertEquals(1, (int) PreferenceUtils.get("APP_TYPE_TYPE", 0));
        assertEquals("大学语文", textOf("title"));
        assertTrue(shown("大学语文精讲班"));
        assertFalse(shown("管理学原理考前冲刺班"));
        assertEquals(recommendedInSeed(112), recommendedRows());
        // the exercise page follows the subject
        assertEquals("大学语文", ((TikuFragment) FragmentManager.getFragment(0)).tvSubject.getText().toString());

        // a subject without knowledge points
        Host.tap("rl_title");
        Host.tap("思想政治");
        assertEquals(2, (int) PreferenceUtils.get("APP_TYPE_TYPE", 0));
        assertEquals("思想政治", textOf("title"));
    }

    @Test
    public void subjectSwitch_afterLoadMoreTheNewSubjectStartsAtPageOne() {
        assertTrue(recommendedInSeed(111) > 3);
        launchMain();
        Host.tap("rb_kecheng");
        Host.tap("xlistview_footer_hint_textview");
        // More than 3 rows proves the second page loaded before the switch.
        assertTrue(recommendedRows() > 3);

        Host.tap("rl_title");
        Host.tap("大学语文");

        // the old subject's rows are gone: page 1 of the new one
        assertEquals(recommendedInSeed(112), recommendedRows());
    }

    @Test
    public void subjectSwitch_qiehuanPicksASubjectOfAnotherClass() {
        launchMain();
        Host.tap("rb_kecheng");
        Host.tap("rl_title");
        // tv_qiehuan opens CandidateActivity with type qiehuan. Picking class 高升专 and then 基础会计学
        // returns to MainActivity with tid 121.
        Host.tap("tv_qiehuan");
        assertTop(CandidateActivity.class);
        assertEquals("qiehuan", Host.top().getIntent().getStringExtra("type"));
        Host.tap("高升专");
        Host.tap("基础会计学");

        assertTop(MainActivity.class);
        assertEquals("121", PreferenceUtils.get("subject_tid", ""));
        assertEquals("基础会计学", textOf("title"));
        assertTrue(shown("基础会计学精讲班"));
        // the popup now holds the new class's subjects
        Host.tap("rl_title");
        String popup = Host.screenText();
        // The popup then lists the new class's subjects and not the old class's.
        assertTrue(popup, popup.contains("经济法概论") && !popup.contains("大学语文"));
    }

    /** Membership as the server tells it (test code only), then the personal page. */
    private static View personalWith(boolean member, long askTime, boolean examMember, long examTime) {
        // The membership fields are set on the server's user before launchMain, so the personal
        // page reads these values. An end time of -1 stands for permanent.
        State.User u = login("13800000091");
        u.member = member;
        u.memberTime = askTime;
        u.examMember = examMember;
        u.examMemberTime = examTime;
        launchMain();
        Host.tap("rb_personal");
        return page(4);
    }

    @Test
    public void vipStates_notAMember() {
        View p = personalWith(false, 0, false, 0);
        assertEquals(View.VISIBLE, p.findViewById(com.norvinex.tc5.R.id.tv_vip_to_open).getVisibility());
        assertEquals(View.GONE, p.findViewById(com.norvinex.tc5.R.id.ask_overtime).getVisibility());
        assertEquals(View.GONE, p.findViewById(com.norvinex.tc5.R.id.exam_overtime).getVisibility());
        assertEquals("优先享特权 快速通关考试", text(p, com.norvinex.tc5.R.id.tv_vip_));
    }

    @Test
    public void vipStates_expired() {
        // An end time one day past gives 已过期 for both kinds, and the open button is hidden.
        View p = personalWith(true, System.currentTimeMillis() - DAY, true, System.currentTimeMillis() - DAY);
        assertEquals("找答案：已过期", text(p, com.norvinex.tc5.R.id.ask_overtime));
        assertEquals("题库：已过期", text(p, com.norvinex.tc5.R.id.exam_overtime));
        assertEquals(View.GONE, p.findViewById(com.norvinex.tc5.R.id.tv_vip_to_open).getVisibility());
    }

    @Test
    public void vipStates_permanent() {
        View p = personalWith(true, -1, true, -1);
        assertEquals("永久会员", text(p, com.norvinex.tc5.R.id.ask_overtime));
        assertEquals("题库：永久会员", text(p, com.norvinex.tc5.R.id.exam_overtime));
        // With both permanent, tv_vip_ reads " / ".
        assertEquals(" / ", text(p, com.norvinex.tc5.R.id.tv_vip_));
        assertEquals(View.GONE, p.findViewById(com.norvinex.tc5.R.id.tv_vip_to_open).getVisibility());
    }

    @Test
    public void vipStates_runningAskMembershipOnly() {
        // The end time is 30 days ahead. The label is that date formatted yyyy.MM.dd followed by
        // 到期, with the exam line hidden.
        long until = System.currentTimeMillis() + 30 * DAY;
        View p = personalWith(true, until, false, 0);
        assertEquals("找答案：" + new SimpleDateFormat("yyyy.MM.dd").format(new Date(until)) + "到期",
                text(p, com.norvinex.tc5.R.id.ask_overtime));
        assertEquals(View.GONE, p.findViewById(com.norvinex.tc5.R.id.exam_overtime).getVisibility());
        assertEquals("", text(p, com.norvinex.tc5.R.id.tv_vip_));
        assertEquals(View.GONE, p.findViewById(com.norvinex.tc5.R.id.tv_vip_to_open).getVisibility());
    }

    @Test
    public void searchHistory_newestFirstAndATapSearchesAgain() {
        launchMain();
        Host.tap("rb_search");
        Host.tap("keyword");
        search("管理");
        search("计划");
        search("核心");
        Host.tap("iv_personal");
        Host.tap("rl_search_history");
        assertTop(SearchHistoryActivity.class);
        // The three searches are listed newest first.
        assertEquals(new ArrayList<>(java.util.Arrays.asList("核心", "计划", "管理")), historyRows());

        // Tapping a row searches its keyword again in SearchActivity.
        Host.tap("计划");
        assertTop(SearchActivity.class);
        assertEquals("计划", textOf("et_search_keyword"));
        assertTrue(Host.screenText(), Host.screenText().contains("tv_subject_title"));
        leave();

        assertTop(SearchHistoryActivity.class);
        // Back on the history, the repeat is a new record at the top; the older 计划 row is not
        // moved, so the list has 4 rows.
        assertEquals(new ArrayList<>(java.util.Arrays.asList("计划", "核心", "计划", "管理")), historyRows());
    }

    @Test
    public void searchHistory_aUserSeesOnlyTheirOwnSearches() {
        SubjectSearchRecordDao dao = GreenDaoManager.getInstance(BaseApplication.getAppContext(), "sxb_db_normal")
                .getDaoSession().getSubjectSearchRecordDao();
        long now = System.currentTimeMillis();
        // A guest's record (userid 0) is inserted a second earlier. The table then holds two
        // records, but the user's history shows only their own, whose userid matches.
        dao.insert(new SubjectSearchRecord(null, "游客搜的", 0, now - 1000));
        State.User u = login("13800000101");
        launchMain();
        Host.tap("rb_search");
        Host.tap("keyword");
        search("管理");
        Host.tap("iv_personal");
        Host.tap("rl_search_history");

        assertEquals(java.util.Collections.singletonList("管理"), historyRows());
        assertEquals(2, dao.loadAll().size());
        assertEquals(u.userid, dao.queryBuilder().where(SubjectSearchRecordDao.Properties.Keyword.eq("管理")).unique()
                .getUserid());
    }

    private static List<String> historyRows() {
        // Reads the keywords of lv_history's adapter items in their list order.
        ListView lv = Host.top().findViewById(com.norvinex.tc5.R.id.lv_history);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            out.add(((SubjectSearchRecord) lv.getAdapter().getItem(i)).getKeyword());
        }
        return out;
    }
}
