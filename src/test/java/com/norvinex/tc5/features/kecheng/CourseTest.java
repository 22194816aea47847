/*
 * Walks each course screen once, as a user would: the course screen's card, outline and summary
 * tabs; buy routing; the vendor course; the lecturer page; the course list; my courses; download
 * and the offline list; favourites; and my notes. Tests drive the app through Host taps, typing,
 * back presses and the offline and looper helpers, together with the CourseHelp helpers. They then
 * read views, intent extras, toasts and the user's lists at the server. collectQuestion posts
 * straight to the exam endpoint through OkHttpManager, so the favourites test has a collected
 * question without going through the exam screens.
 */
package com.norvinex.tc5.features.kecheng;

import static com.norvinex.tc5.features.kecheng.CourseHelp.FREE;
import static com.norvinex.tc5.features.kecheng.CourseHelp.NO_LORE;
import static com.norvinex.tc5.features.kecheng.CourseHelp.PAID;
import static com.norvinex.tc5.features.kecheng.CourseHelp.VENDOR;
import static com.norvinex.tc5.features.kecheng.CourseHelp.buy;
import static com.norvinex.tc5.features.kecheng.CourseHelp.calls;
import static com.norvinex.tc5.features.kecheng.CourseHelp.fragment;
import static com.norvinex.tc5.features.kecheng.CourseHelp.login;
import static com.norvinex.tc5.features.kecheng.CourseHelp.open;
import static com.norvinex.tc5.features.kecheng.CourseHelp.openCourse;
import static com.norvinex.tc5.features.kecheng.CourseHelp.purchaseEvent;
import static com.norvinex.tc5.features.kecheng.CourseHelp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.exam.ExamPointActivity;
import com.norvinex.tc5.features.personal.CollectionSubjectDetailActivity;
import com.norvinex.tc5.features.personal.WodeBijiActivity;
import com.norvinex.tc5.features.personal.WodeShoucangActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.povly.PolyvCurriculumFragment;
import com.norvinex.tc5.povly.PolyvSummaryFragment;
import com.norvinex.tc5.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc5.server.State;

/**
 * Courses, one test per screen, through the app's screens against the stand-in server.
 * Rules (bought or not, collecting, study badges, the offline key) are in CourseRulesTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseTest {

    /**
     * Runs once for the class, so all tests share one server.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Runs before every test; each test then logs in and buys what it needs itself.
     */
    @Before
    public void setUp() {
        Host.reset();
    }

    /** the course screen holds card, outline and summary; a given section plays at once. */
    @Test
    public void courseScreenHoldsItsThreePartsAndPlaysTheGivenSection() {
        login();
        // The second argument is a section to play on opening. 10101 is PAID's free-trial section,
        // so it plays even though the user has not bought the course.
        KechengDetailActivity a = openCourse(PAID, 10101);

        assertEquals("管理学原理精讲班", fragment(FragmentDetail.class).tvName.getText().toString());
        PolyvCurriculumFragment outline = fragment(PolyvCurriculumFragment.class);
        PolyvSummaryFragment summary = fragment(PolyvSummaryFragment.class);
        // The outline tab is the visible one when the screen opens.
        assertTrue(outline.isVisible() && !summary.isVisible());
        assertTrue(Host.screenText().contains("第一章 管理与管理学"));
        // the free-trial section went to the player
        assertEquals("v10101", a.videoView.getCurrentVid());
        // Both the vid and isPlaying are checked, so the section must have started and not only
        // been selected.
        assertTrue(a.videoView.isPlaying());

        // 简介 and 目录 are the tab labels, and each tap swaps which fragment is visible.
        Host.tap("简介");
        assertTrue(summary.isVisible() && !outline.isVisible());
        assertEquals("王明", text(summary, R.id.tv_name));
        Host.tap("目录");
        assertTrue(outline.isVisible());
    }

    /** the card shows the server's course; download asks a non-buyer to buy. */
    @Test
    public void cardShowsTheCourseAndDownloadAsksANonBuyerToBuy() {
        login();
        openCourse(PAID);
        FragmentDetail card = fragment(FragmentDetail.class);
        // The card's fields come from the server's course: length in minutes, the lecturer after
        // 讲师：, and a learner count. The count is not fixed, so only its suffix is checked.
        assertEquals("120分钟", card.tvKeshi.getText().toString());
        assertEquals("讲师：王明", card.tvJiangshi.getText().toString());
        assertTrue(card.tvRenshu.getText().toString().endsWith("人在学"));
        assertEquals("199.0元", card.tvPrice.getText().toString());
        // tvFree stays hidden on a priced course; on the free course's offline card it is VISIBLE.
        assertEquals(View.GONE, card.tvFree.getVisibility());

        Host.tap("tv_xiazai");
        assertTrue(Host.screenText().contains("您还未购买该课程，购买成功后可进行下载，是否现在去购买？"));
        // 立即购买 in the prompt leads to VipChargeActivity, the same screen that PAID's own buy
        // button reaches in buyButtonsRouteByTheSubjectsKnowledgePoints.
        Host.tap("立即购买");
        assertTrue(Host.top() instanceof VipChargeActivity);
    }

    /** a section plays, a note is saved with its section, practise opens the section's point. */
    @Test
    public void outlinePlaysASectionSavesANoteAndPractisesItsPoint() {
        State.User u = login();
        KechengDetailActivity a = openCourse(FREE);

        // Section 1.2 of the free course plays as v11302, and the note saved below records the
        // matching playid 11302.
        Host.tap("1.2 考试题型与分值");
        assertEquals("v11302", a.videoView.getCurrentVid());

        Host.tap("记笔记");
        Host.type("et_content", "计划是管理的首要职能");
        Host.tap("保存");
        assertEquals("保存笔记成功！", ShadowToast.getTextOfLatestToast());
        JsonObject note = u.list("notes").get(0);
        assertEquals(11302, note.get("playid").getAsInt());
        assertEquals("计划是管理的首要职能", note.get("notecontent").getAsString());

        // a section whose request fails leaves notes with the section that plays
        Host.offline(() -> Host.tap("1.1 如何学好管理学原理"));
        Host.tap("记笔记");
        Host.type("et_content", "组织是管理的基本职能");
        Host.tap("保存");
        assertEquals(2, u.list("notes").size());
        for (JsonObject n : u.list("notes")) {
            assertEquals(11302, n.get("playid").getAsInt());
        }

        // Practise from a section with a knowledge point opens ExamPointActivity for that point,
        // 5002, with the subject tid passed as a string.
        Host.tap("做题");
        Activity point = Host.top();
        assertTrue(String.valueOf(point), point instanceof ExamPointActivity);
        assertEquals(5002, point.getIntent().getIntExtra("pointId", 0));
        assertEquals("111", point.getIntent().getStringExtra("tid"));
    }

    /** buy buttons ask CheckHasLore: points → the package screen, none → a single-course order. */
    @Test
    public void buyButtonsRouteByTheSubjectsKnowledgePoints() {
        login();
        // NO_LORE's subject has no knowledge points, so 立即购买 goes to QuerenDingdanActivity, a
        // single-course order for that course id.
        openCourse(NO_LORE);
        Host.tap("立即购买");
        Activity order = Host.top();
        assertTrue(String.valueOf(order), order instanceof QuerenDingdanActivity);
        assertEquals(NO_LORE, order.getIntent().getIntExtra("shipinid", 0));
        Host.back();
        // Two backs close the order screen and then the course screen.
        Host.back();

        openCourse(PAID);
        // The summary tab's own 立即购买 is used here. For PAID it opens VipChargeActivity with the
        // course id as an int and the subject's cid, sid and tid as strings, plus source "0".
        Host.tap("简介");
        Host.tap("立即购买");
        Intent i = Host.top().getIntent();
        assertTrue(String.valueOf(Host.top()), Host.top() instanceof VipChargeActivity);
        assertEquals(PAID, i.getIntExtra("shipinid", 0));
        assertEquals("1", i.getStringExtra("cid"));
        assertEquals("11", i.getStringExtra("sid"));
        assertEquals("111", i.getStringExtra("tid"));
        assertEquals("0", i.getStringExtra("source"));
    }

    /** the vendor course shows its page and summary; once bought it opens the vendor's play page. */
    @Test
    public void vendorCourseShowsItsPagesAndOnceBoughtOpensThePlayPage() {
        State.User u = login();
        // The vendor screen shows the short title from the intent in tv_title2 and the vendor
        // page's outline in a web view. tv_sum then switches to the summary with the full name and
        // price.
        KechengScaiActivity a = (KechengScaiActivity) open(KechengScaiActivity.class,
                new Intent().putExtra("shortertitle", "冲刺串讲").putExtra("shipinid", VENDOR));
        assertEquals("冲刺串讲", text(a, R.id.tv_title2));
        assertTrue(Host.screenText().contains("1.1 高频考点（上）"));   // the vendor page in the web view
        Host.tap("tv_sum");
        assertEquals("管理学原理考前冲刺班", text(a, R.id.tv_name));
        assertEquals("99.0元", text(a, R.id.tv_price1));
        assertEquals("立即购买", text(a, R.id.tv_goumai));

        // After buy and purchaseEvent, the same button reads 开始学习. It opens WebActivity on the
        // VendorPlay page, whose path ends in 103.
        buy(u, VENDOR);
        purchaseEvent();
        assertEquals("开始学习", text(a, R.id.tv_goumai));
        Host.tap("开始学习");
        assertTrue(String.valueOf(Host.top()), Host.top() instanceof WebActivity);
        assertTrue(Host.top().getIntent().getStringExtra("url").endsWith("Course/VendorPlay/103.html"));
    }

    /** the summary's lecturer row opens the lecturer with their courses; a course opens. */
    @Test
    public void lecturerPageListsTheirCoursesAndOpensOne() {
        // No login is needed: the lecturer page opens for a guest.
        openCourse(PAID);
        Host.tap("简介");
        // rl_detail is the lecturer row of the summary tab. The lecturer page lists courses beyond
        // this one, such as 经济法概论精讲班.
        Host.tap("rl_detail");
        Activity t = Host.top();
        assertTrue(String.valueOf(t), t instanceof TeacherDetailActivity);
        assertEquals("王明", text(t, R.id.tv_name));
        assertEquals("5", text(t, R.id.tv_nums));
        assertTrue(Host.screenText().contains("经济法概论精讲班"));

        // Tapping one of the lecturer's courses opens KechengDetailActivity with that course's id,
        // 102, and its short title, not its full name.
        Host.tap("管理学原理真题解析班");
        Intent i = Host.top().getIntent();
        assertTrue(Host.top() instanceof KechengDetailActivity);
        assertEquals(102, i.getIntExtra("shipinid", 0));
        assertEquals("管理学真题", i.getStringExtra("shortertitle"));
    }

    /** the course list shows the stored subject's courses, refreshes, and opens a course. */
    @Test
    public void courseListShowsTheSubjectsCoursesRefreshesAndOpensOne() {
        // The course list takes its subject from these stored preferences, so all three ids are
        // put before the screen opens.
        PreferenceUtils.put("subject_cid", "1");
        PreferenceUtils.put("subject_sid", "11");
        PreferenceUtils.put("subject_tid", "111");
        JingPinKechengActivity a = (JingPinKechengActivity) open(JingPinKechengActivity.class, null);
        String screen = Host.screenText();
        assertTrue(screen, screen.contains("管理学原理精讲班") && screen.contains("管理学原理公开课"));
        assertFalse(screen, screen.contains("大学语文精讲班"));
        // The row count leaves out the XListView's header and footer views: 4 courses of subject
        // 111, while a course of another subject, 大学语文精讲班, is absent.
        assertEquals(4, a.xListView.getAdapter().getCount() - a.xListView.getHeaderViewsCount()
                - a.xListView.getFooterViewsCount());

        int before = calls("Course/LoadCourseList");
        // onRefresh is called directly and the looper pumped so the response arrives. There is one
        // more LoadCourseList call and still 4 rows, not 8, so a refresh replaces the rows instead
        // of adding to them.
        a.onRefresh();
        Host.pumpLooper();
        assertEquals(before + 1, calls("Course/LoadCourseList"));
        assertEquals(4, a.xListView.getAdapter().getCount() - a.xListView.getHeaderViewsCount()
                - a.xListView.getFooterViewsCount());

        // a failed load-more asks for the same page again
        Host.offline(() -> {
            a.onLoadMore();
            Host.pumpLooper();
        });
        // The private field page is read by reflection. It is still 1 after the failed load-more,
        // so the failure did not advance it.
        assertEquals(1, (int) ReflectionHelpers.getField(a, "page"));

        Host.tap("管理学原理公开课");
        assertTrue(Host.top() instanceof KechengDetailActivity);
        assertEquals(FREE, Host.top().getIntent().getIntExtra("shipinid", 0));
    }

    /** my courses lists the courses with a paid order and opens each as the orders do. */
    @Test
    public void myCoursesListsThePaidCoursesAndOpensThem() {
        State.User u = login();
        buy(u, PAID);
        buy(u, VENDOR);
        // The order screen is opened for NO_LORE and left without paying. Only the two bought
        // courses may then be listed; the free course is absent too, even though it plays without
        // buying.
        open(QuerenDingdanActivity.class, new Intent().putExtra("shipinid", NO_LORE));   // left unpaid
        Host.back();

        open(MyStudyKechengActivity.class, null);
        String screen = Host.screenText();
        assertTrue(screen, screen.contains("管理学原理精讲班") && screen.contains("管理学原理考前冲刺班"));
        assertFalse(screen, screen.contains("思想政治精讲班") || screen.contains("管理学原理公开课"));

        Host.tap("管理学原理精讲班");
        assertTrue(Host.top() instanceof KechengDetailActivity);
        assertEquals(PAID, Host.top().getIntent().getIntExtra("shipinid", 0));
        Host.back();
        // The vendor course opens KechengScaiActivity and not KechengDetailActivity, with its own
        // course id.
        Host.tap("管理学原理考前冲刺班");
        assertTrue(Host.top() instanceof KechengScaiActivity);
        assertEquals(VENDOR, Host.top().getIntent().getIntExtra("shipinid", 0));
    }

    /** downloading an owned course keeps it offline; the offline list shows it in the offline card. */
    @Test
    public void downloadKeepsTheCourseAndTheOfflineListShowsIt() {
        login();
        openCourse(FREE);
        // FREE can be studied without buying, so download opens PolyvDownloadActivity for it
        // directly, with no buy prompt.
        Host.tap("tv_xiazai");
        Activity d = Host.top();
        assertTrue(String.valueOf(d), d instanceof PolyvDownloadActivity);
        assertEquals(FREE, d.getIntent().getIntExtra("shipinid", 0));
        // After 全部下载, no row may still read 下载中 and 已下载 must be shown.
        Host.tap("全部下载");
        assertFalse(Host.screenText().contains("下载中"));
        assertTrue(Host.screenText().contains("已下载"));
        Host.back();
        Host.back();

        // The offline list opens the kept course in flDetail through FragmentLixianDetail. There
        // the free label is VISIBLE and the collect star is INVISIBLE.
        LiXianKechengActivity l = (LiXianKechengActivity) open(LiXianKechengActivity.class, null);
        Host.tap("管理学原理公开课");
        FragmentLixianDetail card = fragment(FragmentLixianDetail.class);
        assertEquals(View.VISIBLE, l.flDetail.getVisibility());
        assertEquals("管理学原理公开课", card.tvName.getText().toString());
        assertEquals("45分钟", card.tvKeshi.getText().toString());
        assertEquals(View.VISIBLE, card.tvFree.getVisibility());
        assertEquals(View.INVISIBLE, card.ivShoucang.getVisibility());
    }

    /** favourites has the collected questions and the collected courses, each opening its screen. */
    @Test
    public void favouritesShowCollectedQuestionsAndCourses() {
        // Favourites needs one collected question and one collected course. The question is posted
        // directly, and the course is collected with the star on its card.
        State.User u = login();
        collectQuestion(u, "11101");
        openCourse(PAID);
        Host.tap("iv_shoucang");
        Host.back();

        open(WodeShoucangActivity.class, null);
        Host.tap("管理的核心是（ ）。");
        Activity q = Host.top();
        assertTrue(String.valueOf(q), q instanceof CollectionSubjectDetailActivity);
        Host.back();

        // 课程 switches favourites to its course tab, where the collected PAID course opens
        // KechengDetailActivity.
        Host.tap("课程");
        Host.tap("管理学原理精讲班");
        assertTrue(Host.top() instanceof KechengDetailActivity);
        assertEquals(PAID, Host.top().getIntent().getIntExtra("shipinid", 0));
    }

    /** my notes lists the saved notes, newest first, with their course, section and privacy. */
    @Test
    public void notesListTheSavedNotesNewestFirst() {
        login();
        openCourse(FREE);
        Host.tap("1.1 如何学好管理学原理");
        Host.tap("记笔记");
        Host.type("et_content", "先读大纲");
        Host.tap("保存");
        Host.tap("1.2 考试题型与分值");
        Host.tap("记笔记");
        Host.type("et_content", "单选题占比最高");
        // 私密 marks the second note private before it is saved.
        Host.tap("私密");
        Host.tap("保存");
        Host.back();

        WodeBijiActivity b = (WodeBijiActivity) open(WodeBijiActivity.class, null);
        // The row found for 管理学原理公开课 holds the second note, with its section and 私密, so the newer
        // note is listed first.
        View first = CourseHelp.rowOf(b.getWindow().getDecorView(), "管理学原理公开课");
        assertEquals("单选题占比最高", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("1.2 考试题型与分值", ((TextView) first.findViewById(R.id.tv_jie)).getText().toString());
        assertEquals("私密", ((TextView) first.findViewById(R.id.tv_public)).getText().toString());
        String screen = Host.screenText();
        // The first note and the 公开 label of that public note are also on screen.
        assertTrue(screen, screen.contains("先读大纲") && screen.contains("公开"));
    }

    /** Collects a question as the exam screens do (exam/t_exam_MySavaItemsAdd.ashx). */
    private static void collectQuestion(State.User u, String stid) {
        // These are the parameters the exam screens send: the server user's id, the question id
        // stid, and the subject sid "11".
        Map<String, String> p = new HashMap<>();
        p.put("userid", "" + u.userid);
        p.put("stid", stid);
        p.put("sid", "11");
        // A one-element array lets the anonymous callback set a flag that this method reads, since
        // captured locals must be effectively final.
        final boolean[] ok = {false};
        OkHttpManager.getInstance().doPost(Constant.BASE_URL + "exam/t_exam_MySavaItemsAdd.ashx", p,
                new OkHttpManager.ResultCallback<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(BaseResp<Object> r) {
                        ok[0] = true;
                    }

                    @Override
                    public void onError(String msg, String code, Exception e) {
                        // Any error fails the test at once, with the server's message.
                        throw new AssertionError(msg);
                    }
                });
        // ok[0] is read only after the looper is pumped, so the response has been handled. The
        // server must then hold exactly one collected question for the user.
        Host.pumpLooper();
        assertTrue(ok[0]);
        List<JsonObject> l = u.list("exam_collect");
        assertEquals(1, l.size());
    }
}
