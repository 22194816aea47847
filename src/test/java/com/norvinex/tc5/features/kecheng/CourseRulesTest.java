/*
 * Checks the course screens' rules under Robolectric, one rule per test: bought or not, the guest
 * and non-buyer refusals, collecting, study badges, notes, the practise route and the offline key.
 * Each test logs in through CourseHelp or stays a guest, then opens a course by one of the ids
 * PAID, FREE, NO_LORE or VENDOR. It taps views by id or by visible text through Host. It then
 * asserts on the views, the latest toast, the activity on top, or the lists the server keeps for
 * the user. Purchases are made at the server with buy, and the open screens are told of them
 * through purchaseEvent.
 */
package com.norvinex.tc5.features.kecheng;

import static com.norvinex.tc5.features.kecheng.CourseHelp.FREE;
import static com.norvinex.tc5.features.kecheng.CourseHelp.NO_LORE;
import static com.norvinex.tc5.features.kecheng.CourseHelp.PAID;
import static com.norvinex.tc5.features.kecheng.CourseHelp.VENDOR;
import static com.norvinex.tc5.features.kecheng.CourseHelp.badge;
import static com.norvinex.tc5.features.kecheng.CourseHelp.buy;
import static com.norvinex.tc5.features.kecheng.CourseHelp.calls;
import static com.norvinex.tc5.features.kecheng.CourseHelp.fragment;
import static com.norvinex.tc5.features.kecheng.CourseHelp.login;
import static com.norvinex.tc5.features.kecheng.CourseHelp.open;
import static com.norvinex.tc5.features.kecheng.CourseHelp.openCourse;
import static com.norvinex.tc5.features.kecheng.CourseHelp.purchaseEvent;
import static com.norvinex.tc5.features.kecheng.CourseHelp.starChecked;
import static com.norvinex.tc5.features.kecheng.CourseHelp.text;
import static com.norvinex.tc5.features.kecheng.CourseHelp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.kecheng.KechengDetail;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.features.exam.ExamPointEntryActivity;
import com.norvinex.tc5.features.exam.ExamRoomActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.povly.PolyvCurriculumFragment;
import com.norvinex.tc5.povly.PolyvSummaryFragment;
import com.norvinex.tc5.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import tc5.server.State;

/** Course rules: bought or not on each screen, collecting, study badges, notes, practise, offline key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseRulesTest {

    /**
     * JUnit runs this once, before any test of the class, so every test here shares the one server
     * it starts.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Runs before every test, and each test then does its own login and purchases, so no test
     * reads what another one set up.
     */
    @Before
    public void setUp() {
        Host.reset();
    }

    /** Card, outline and summary offer buying until the purchase event, then download, notes and study. */
    @Test
    public void bought_eachPartOfTheCourseScreenSwitchesFromBuyingToStudying() {
        // u is the server's record of the logged-in user; buy needs it to place the order for that
        // user.
        State.User u = login();
        openCourse(PAID);
        PolyvCurriculumFragment outline = fragment(PolyvCurriculumFragment.class);
        PolyvSummaryFragment summary = fragment(PolyvSummaryFragment.class);
        // Before the purchase the outline shows the buy row rl_goumai and hides the notes bar
        // ll_biji. The price is the course price with one decimal and 元, which is 199.0元 for PAID.
        assertEquals(View.VISIBLE, view(outline, R.id.rl_goumai).getVisibility());
        assertEquals(View.GONE, view(outline, R.id.ll_biji).getVisibility());
        assertEquals("199.0元", text(outline, R.id.tv_price));
        assertEquals("立即购买", text(summary, R.id.tv_goumai));
        assertEquals("199.0元", text(summary, R.id.tv_price));
        // On a non-buyer, download only opens a prompt. Tapping 取消 closes it, so the course screen
        // stays on top for the rest of the test.
        Host.tap("tv_xiazai");
        assertTrue(Host.screenText().contains("您还未购买该课程"));
        Host.tap("取消");

        // buy places the order at the server and purchaseEvent delivers the purchase event. The
        // outline and summary fragments fetched above are still the same objects, so the asserts
        // below show them updated in place, with no new screen opened.
        buy(u, PAID);
        purchaseEvent();

        assertEquals(View.GONE, view(outline, R.id.rl_goumai).getVisibility());
        assertEquals(View.VISIBLE, view(outline, R.id.ll_biji).getVisibility());
        assertEquals("开始学习", text(summary, R.id.tv_goumai));
        // Once the course is bought, the summary's price text is set to the empty string and not
        // hidden.
        assertEquals("", text(summary, R.id.tv_price));
        // a paid section now plays
        Host.tap("1.2 管理的概念与职能");
        assertEquals("v10102", ((KechengDetailActivity) Host.top()).videoView.getCurrentVid());
        // the summary's start button brings the outline forward
        Host.tap("简介");
        Host.tap("开始学习");
        // Only one of the two tabs is visible at a time, so both halves of the check are needed to
        // show that the outline came forward.
        assertTrue(outline.isVisible() && !summary.isVisible());
        Host.tap("tv_xiazai");
        // The message is the top activity, so a failure names the screen that opened instead.
        assertTrue(String.valueOf(Host.top()), Host.top() instanceof PolyvDownloadActivity);
    }

    /** A guest is sent to login; a non-buyer's paid section gets the server's refusal and nothing plays. */
    @Test
    public void notBought_aPaidSectionDoesNotPlayAndAGuestLogsInFirst() {
        // No login here, so the test starts as a guest. Both the section tap and the star send the
        // guest to PersonalLoginActivity.
        openCourse(PAID);
        Host.tap("1.1 课程介绍与学习方法");
        assertTrue(Host.top() instanceof PersonalLoginActivity);
        Host.back();
        Host.tap("iv_shoucang");
        assertTrue(Host.top() instanceof PersonalLoginActivity);
        Host.back();
        // The second back leaves the course screen as well, so the course can be opened again
        // after login.
        Host.back();

        login();
        KechengDetailActivity a = openCourse(PAID);
        Host.tap("1.2 管理的概念与职能");
        // The refusal arrives as a toast. No vid reaches the player, and the refused section gets
        // no study badge because nothing was played.
        assertEquals("购买课程后才能观看该视频", ShadowToast.getTextOfLatestToast());
        assertNull(a.videoView.getCurrentVid());
        assertEquals("", badge(fragment(PolyvCurriculumFragment.class), "1.2 管理的概念与职能"));
        // the free-trial section plays for a non-buyer
        Host.tap("1.1 课程介绍与学习方法");
        // 1.1 is the free-trial section, so it plays for the same non-buyer whose 1.2 was refused
        // just above.
        assertEquals("v10101", a.videoView.getCurrentVid());
    }

    /** The star saves, then deletes the collection at the server, on the card and on the vendor screen. */
    @Test
    public void collect_thenUncollectOnTheCardAndTheVendorScreen() {
        State.User u = login();
        openCourse(PAID);
        // star is the card's collect icon. starChecked reads its state after each tap, because the
        // toast alone does not prove the icon changed.
        ImageView star = fragment(FragmentDetail.class).ivShoucang;
        assertFalse(starChecked(star));
        Host.tap("iv_shoucang");
        assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(starChecked(star));
        // Each tap also changes the user's collect_course list at the server: one entry after
        // collecting, none after uncollecting.
        assertEquals(1, u.list("collect_course").size());
        Host.tap("iv_shoucang");
        assertEquals("已取消收藏！", ShadowToast.getTextOfLatestToast());
        assertFalse(starChecked(star));
        assertEquals(0, u.list("collect_course").size());
        // collected again, a new visit shows the star from the server
        Host.tap("iv_shoucang");
        // Leaving and reopening builds a new FragmentDetail, so the checked star read below can
        // only come from the collection saved at the server.
        Host.back();
        openCourse(PAID);
        assertTrue(starChecked(fragment(FragmentDetail.class).ivShoucang));
        Host.back();

        // The vendor screen takes its short title and course id from these intent extras, and it
        // has its own ivShoucang.
        KechengScaiActivity v = (KechengScaiActivity) open(KechengScaiActivity.class,
                new Intent().putExtra("shortertitle", "冲刺串讲").putExtra("shipinid", VENDOR));
        Host.tap("iv_shoucang");
        assertTrue(starChecked(v.ivShoucang));
        // The server lists the vendor course at index 0, ahead of the PAID collection made
        // earlier. After it is uncollected, only that PAID entry is left, hence a size of 1.
        assertEquals(VENDOR, u.list("collect_course").get(0).get("shipin_id").getAsInt());
        Host.tap("iv_shoucang");
        assertFalse(starChecked(v.ivShoucang));
        assertEquals(1, u.list("collect_course").size());
    }

    /** The section played last is "正在学习", those played before "已学", the rest have no badge; kept by the server. */
    @Test
    public void outline_studyBadgesFollowWhatWasPlayed() {
        login();
        openCourse(FREE);
        // Before any play, no section has a badge, and badge returns the empty string.
        assertEquals("", badge(fragment(PolyvCurriculumFragment.class), "1.1 如何学好管理学原理"));
        Host.tap("1.1 如何学好管理学原理");
        assertEquals("正在学习", badge(fragment(PolyvCurriculumFragment.class), "1.1 如何学好管理学原理"));
        assertEquals("", badge(fragment(PolyvCurriculumFragment.class), "1.2 考试题型与分值"));
        Host.tap("1.2 考试题型与分值");
        // Playing 1.2 moves 正在学习 to it and turns 1.1, played before it, into 已学.
        assertEquals("已学", badge(fragment(PolyvCurriculumFragment.class), "1.1 如何学好管理学原理"));
        assertEquals("正在学习", badge(fragment(PolyvCurriculumFragment.class), "1.2 考试题型与分值"));
        Host.back();

        // The course screen is rebuilt after Host.back, so these badges come from the study record
        // the server kept and not from the earlier screen.
        openCourse(FREE);
        assertEquals("已学", badge(fragment(PolyvCurriculumFragment.class), "1.1 如何学好管理学原理"));
        assertEquals("正在学习", badge(fragment(PolyvCurriculumFragment.class), "1.2 考试题型与分值"));
    }

    /** A note needs a played section first, and an empty note is not sent. */
    @Test
    public void notes_needAPlayedSectionAndText() {
        State.User u = login();
        openCourse(FREE);
        // With no section played, 记笔记 only shows a toast. The course screen stays on top and no 保存
        // button appears, so no note editor opened.
        Host.tap("记笔记");
        assertEquals("请先选择课程视频进行学习！", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.top() instanceof KechengDetailActivity);
        assertFalse(Host.screenText().contains("保存"));

        Host.tap("1.1 如何学好管理学原理");
        // The count of Course/SaveStudy calls is taken before saving. An unchanged count
        // afterwards shows that the whitespace-only note was never sent.
        int before = calls("Course/SaveStudy");
        Host.tap("记笔记");
        // The note is three spaces, so it is refused as empty even though its length is 3.
        Host.type("et_content", "   ");
        Host.tap("保存");
        assertEquals(before, calls("Course/SaveStudy"));
        assertTrue(u.list("notes").isEmpty());
    }

    /** Practise: the entry screen until a section with a point was played; a subject without points opens the exam room. */
    @Test
    public void practise_routesByKnowledgePointsAndThePlayedSection() {
        State.User u = login();
        openCourse(FREE);
        // With nothing played, 做题 opens the knowledge-point entry screen for the course's subject,
        // tid "111".
        Host.tap("做题");
        assertTrue(String.valueOf(Host.top()), Host.top() instanceof ExamPointEntryActivity);
        assertEquals("111", Host.top().getIntent().getStringExtra("tid"));
        Host.back();
        Host.tap("1.1 如何学好管理学原理");           // a section without a point
        Host.tap("做题");
        // A played section that has no knowledge point still leads to the entry screen and not to
        // a point.
        assertTrue(String.valueOf(Host.top()), Host.top() instanceof ExamPointEntryActivity);
        Host.back();
        // One back closes the entry screen and the second closes the course, so NO_LORE can be
        // opened fresh.
        Host.back();

        // NO_LORE is bought first. Its 做题 then goes straight to the exam room with the subject's
        // three type levels 1, 11 and 113. The default of 0 makes a missing extra fail each check.
        buy(u, NO_LORE);
        openCourse(NO_LORE);
        Host.tap("做题");
        Activity room = Host.top();
        assertTrue(String.valueOf(room), room instanceof ExamRoomActivity);
        assertEquals(1, room.getIntent().getIntExtra("first_type", 0));
        assertEquals(11, room.getIntent().getIntExtra("second_type", 0));
        assertEquals(113, room.getIntent().getIntExtra("third_type", 0));
    }

    /** The offline copy is the course's detail, kept under its full title (not the short one the screen shows). */
    @Test
    public void offlineCache_isTheDetailKeptUnderTheCoursesFullTitle() {
        State.User u = login();
        // With no course kept yet, the offline list shows its no-data panel rlNodata.
        LiXianKechengActivity empty = (LiXianKechengActivity) open(LiXianKechengActivity.class, null);
        assertEquals(View.VISIBLE, empty.rlNodata.getVisibility());
        Host.back();

        buy(u, PAID);
        openCourse(PAID);
        // The download screen opens for the bought course, and a section is tapped there. After
        // that the preferences file spDefault2 must hold exactly one entry.
        Host.tap("tv_xiazai");
        Host.tap("1.1 课程介绍与学习方法");
        Map<String, ?> kept = RuntimeEnvironment.getApplication()
                .getSharedPreferences(PreferenceUtils.spDefault2, Context.MODE_PRIVATE).getAll();
        assertEquals(1, kept.size());
        // The key is the full title 管理学原理精讲班. The value is the KechengDetail as JSON, parsed back
        // with fastjson to check that it is marked bought, carries the same title and holds both
        // chapters.
        String json = (String) kept.get("管理学原理精讲班");
        KechengDetail d = JSON.parseObject(json, KechengDetail.class);
        assertTrue(d.getCoursebasicinfo().isHasBuy());
        assertEquals("管理学原理精讲班", d.getCoursebasicinfo().getTitle());
        assertEquals(2, d.getCoursezhanglst().size());
    }
}
