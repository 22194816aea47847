/*
 * Robolectric tests that drive the exam screens through the Host driver against a stub server,
 * then check what the server recorded, what the screens show and what greenDAO holds. Each test
 * logs in a fresh account (or none) through ExamHelp, opens a paper from its detail page, a
 * knowledge point or a mock web page, taps by text or view id, and reads results back from
 * ExamRoutes records or from activity fields via reflection. Tests that change a user on the
 * server do so inside a block synchronized on the shared State. Work that runs on the app's own
 * threads is awaited with until or fixed waits, not with a single looper pump.
 */
package com.norvinex.tc5.features.exam;

import static com.norvinex.tc5.features.exam.ExamHelp.P1;
import static com.norvinex.tc5.features.exam.ExamHelp.P1_NAME;
import static com.norvinex.tc5.features.exam.ExamHelp.P9;
import static com.norvinex.tc5.features.exam.ExamHelp.P9_NAME;
import static com.norvinex.tc5.features.exam.ExamHelp.bars;
import static com.norvinex.tc5.features.exam.ExamHelp.cached;
import static com.norvinex.tc5.features.exam.ExamHelp.detail;
import static com.norvinex.tc5.features.exam.ExamHelp.jump;
import static com.norvinex.tc5.features.exam.ExamHelp.lastRecord;
import static com.norvinex.tc5.features.exam.ExamHelp.login;
import static com.norvinex.tc5.features.exam.ExamHelp.open;
import static com.norvinex.tc5.features.exam.ExamHelp.paper;
import static com.norvinex.tc5.features.exam.ExamHelp.point;
import static com.norvinex.tc5.features.exam.ExamHelp.room;
import static com.norvinex.tc5.features.exam.ExamHelp.start;
import static com.norvinex.tc5.features.exam.ExamHelp.state;
import static com.norvinex.tc5.features.exam.ExamHelp.submit;
import static com.norvinex.tc5.features.exam.ExamHelp.texts;
import static com.norvinex.tc5.features.exam.ExamHelp.top;
import static com.norvinex.tc5.features.exam.ExamHelp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tc5.server.State;
import tc5.server.StubServer;
import tc5.server.routes.ExamRoutes;

/**
 * Exam rules: scoring of each kind, the timer and the mock countdown, the answer card,
 * the membership codes, the greenDAO cache, a guest's submit, the wrong-only review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExamRulesTest {

    /**
     * Started once for the whole class, so every test talks to the same stub server.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void setUp() {
        // Runs before each test so that a test does not start from the screens or data left by the
        // one before it.
        Host.reset();
    }

    /**
     * Finds a question by its stid in a question list, such as a paper read by reflection or the
     * greenDAO cache.
     */
    private static PaperSubjectBean byStid(List<PaperSubjectBean> list, String stid) {
        // Walks the list in order and returns the first match, so a duplicated stid yields its
        // earliest row.
        for (PaperSubjectBean b : list) {
            if (stid.equals(b.stid)) {
                return b;
            }
        }
        // A missing stid fails the test with that stid in the message, instead of leading to a
        // null pointer further on.
        throw new AssertionError("no " + stid);
    }

    /** Single, click-choose (per row), multiple (any click order, all needed), judge; subjective never scores. */
    @Test
    public void scoringOfEachKind() {
        // A fresh account, so the record read later holds only this submit.
        State.User u = login();
        // Paper 109: per the seed notes, question 2 has shared material and question 3 is a
        // two-row click-choose question.
        RealExamActivity a = start(P9, P9_NAME);
        Host.tap("B");
        Host.tap("B");
        Host.tap("A");
        // The "#2" suffix selects the second view that shows "D".
        Host.tap("D#2");
        jump(a, 7);
        // The four options are tapped in reverse order (D, C, B, A) to show that a multiple choice
        // scores whatever the click order.
        Host.tap("D");
        Host.tap("C");
        Host.tap("B");
        Host.tap("A");
        // Only two options on question 8, so it is counted as done but not as right.
        jump(a, 8);
        Host.tap("A");
        Host.tap("B");
        jump(a, 10);
        Host.tap("正确");
        Host.tap("正确");
        submit(a);

        ExamRoutes.Record r = lastRecord(u);
        List<String> right = new ArrayList<>();
        List<String> done = new ArrayList<>();
        // Both lists are filled in r.stids order, so the assertions below check the order as well
        // as the membership.
        for (String stid : r.stids) {
            if (r.right.get(stid)) {
                right.add(stid);
            }
            if (r.done.get(stid)) {
                done.add(stid);
            }
        }
        // Four right answers out of seven done questions; the remaining three done ones were
        // answered wrongly.
        assertEquals(Arrays.asList("11109", "11121", "11110", "11114"), right);
        assertEquals(Arrays.asList("11109", "11120", "11121", "11110", "11111", "11114", "11115"), done);
        // The expected score is written as a sum of four parts; 2 + 4 + 3 + 1 = 10, which the
        // report below shows as "10".
        assertEquals(2 + 4 + 3 + 1, r.score);
        ExamScoreResultActivity report = top(ExamScoreResultActivity.class);
        assertEquals("10", report.score.getText().toString());
        assertEquals("4", report.tv_alldui.getText().toString());
        assertEquals("3", report.tv_allcuo.getText().toString());
        // Three counts on the report: 4 right, 3 wrong (7 done minus 4 right) and 6 not done; 7 +
        // 6 makes the paper's 13 questions.
        assertEquals("6", report.tv_not_finish.getText().toString());
    }

    /** The elapsed time counts while answering, stands still in the pause dialog, goes on after "继续做题". */
    @Test
    public void timerPausesInItsDialog() {
        login();
        RealExamActivity a = start(P1, P1_NAME);
        // The bars are hidden once the paper opens; the time view is only tapped later, after they
        // have been shown.
        bars(a);
        Host.waitFor(3000);
        String before = a.cutTime.getText().toString();
        // After 3 s the zero-padded HH:MM:SS text must have left "00:00:00".
        assertNotEquals("00:00:00", before);
        Host.tap("exam_cut_time");
        // The pause dialog shows the same elapsed time as the toolbar did when it opened.
        assertTrue(Host.screenText().contains("已用时：" + before));
        // Five seconds in the dialog must leave the text unchanged, which shows the timer stopped.
        Host.waitFor(5000);
        assertEquals(before, a.cutTime.getText().toString());
        Host.tap("继续做题");
        Host.waitFor(3000);
        // A string comparison works here because the text is zero-padded HH:MM:SS, so lexical
        // order matches time order.
        assertTrue(a.cutTime.getText().toString().compareTo(before) > 0);
    }

    /** A mock, a paper of its own, counts down the time the server gives and submits itself at zero. */
    @Test
    public void mockCountdownSubmitsAtZero() {
        login();
        open(WebActivity.class, new Intent().putExtra("url", Constant.BASE_URL + "FaXian/html/mockExamMeg.html?sid=11"));
        Host.js("android.JumpToMock('138','1','管理学原理全真模考')");
        RealExamActivity m = top(RealExamActivity.class);
        // The record id of the mock, used below to fetch its server record and to confirm that a
        // relaunch resumes the same record.
        int recid = Integer.parseInt(m.getIntent().getStringExtra("paperTestId"));
        Host.back();
        Host.tap("退出");
        // The mock's questions are stored under pid 138, and none under P1, which shows the mock
        // is cached as a paper of its own.
        until("mock cached", () -> !cached("138").isEmpty());
        assertTrue(cached(P1).isEmpty());

        // as if begun 89 min 40 s ago: the same start goes on with the 20 s left
        ExamRoutes.Record r = ExamRoutes.record(state(), recid);
        synchronized (state()) {
            // Moves the record's start back by (90·60 − 20)·1000 = 5,380,000 ms, so a 90-minute
            // mock has 20 s left; this is done under the state's lock, like every other change to
            // server state here.
            r.created -= (90 * 60 - 20) * 1000L;
        }
        // a mock screen the system closes submits nothing when its time would have run out
        Host.js("android.JumpToMock('138','1','管理学原理全真模考')");
        // Closing the screen directly stands in for the system closing it while the mock is
        // running.
        top(RealExamActivity.class).finish();
        // 25 s is more than the 20 s that remain, yet the record must stay unsubmitted because no
        // screen is open.
        Host.waitFor(25000);
        assertFalse(r.submitted);

        Host.js("android.JumpToMock('138','1','管理学原理全真模考')");
        RealExamActivity again = top(RealExamActivity.class);
        // The same paperTestId shows the relaunch goes on with the existing record instead of
        // starting a new one.
        assertEquals(String.valueOf(recid), again.getIntent().getStringExtra("paperTestId"));
        assertFalse(r.submitted);
        // Again more than the remaining 20 s; this time the open screen submits on its own when
        // the countdown ends.
        Host.waitFor(25000);
        assertTrue(r.submitted);
        assertEquals("00:00:00", again.exam_cut_time_mock.getText().toString());
        // Nothing was answered, so the automatic submit scores 0.
        assertTrue(Host.screenText().contains("得分：0分"));
    }

    /** Paper mode groups the card by section, other modes by kind; a cell jumps; clean empties the answers. */
    @Test
    public void answerCardGroupsJumpsAndCleans() {
        login();
        RealExamActivity a = start(P1, P1_NAME);
        Host.tap("B");
        bars(a);
        // The card opens in its own window, so its texts are read from the top window.
        Host.tap("exam_answer_card");
        List<String> card = texts(Host.topWindow());
        // Texts that come before the first section header are skipped by starting from that
        // header.
        int from = card.indexOf("一、单项选择题");
        // 17 entries: four section headers and thirteen cells, grouped by section in paper order.
        assertEquals(Arrays.asList("一、单项选择题", "1", "2", "3", "4", "5", "6", "二、多项选择题", "7", "8", "9",
                "三、判断题", "10", "11", "12", "四、简答题", "13"), card.subList(from, from + 17));
        int white = a.getResources().getColor(R.color.white);
        // Cell 1 has white text because question 1 was answered B; cell 2, unanswered, does not.
        assertEquals(white, ((TextView) Host.find("1")).getCurrentTextColor());
        assertNotEquals(white, ((TextView) Host.find("2")).getCurrentTextColor());
        Host.tap("12");
        // Cells are numbered from 1 and pager pages from 0, so cell 12 lands on page 11.
        assertEquals(11, a.paperPager.getCurrentItem());

        Host.tap("exam_answer_card");
        Host.tap("清空作答");
        // The in-memory list is read by reflection to confirm that clearing emptied the answer
        // data, not only the highlighted views.
        PaperSubjectBean first = paper(a).get(0);
        assertEquals(0, first.isDone);
        assertEquals(0, first.userAnswerList.size());
        jump(a, 1);
        // Gives the pager time to settle on question 1 before reading the option's selected state.
        Host.waitFor(1500);
        assertFalse(Host.find("B").isSelected());

        RealExamActivity practice = point(5002);
        bars(practice);
        Host.tap("exam_answer_card");
        card = texts(Host.topWindow());
        from = card.indexOf("单选题");
        // In practice the card groups questions by kind but keeps their numbers, so question 5 is
        // listed with the singles after 2.
        assertEquals(Arrays.asList("单选题", "1", "2", "5", "多选题", "3", "判断题", "4"), card.subList(from, from + 8));
    }

    /** Seeing an answer during practice: 311 opens the membership dialog; a member sees it. */
    @Test
    public void seeingAnAnswerDuringPracticeIsForMembers() {
        State.User u = login();
        point(5002);
        // The membership dialog below appears for this user, who starts as a non-member.
        Host.tap("查看答案");
        assertTrue(Host.screenText().contains("抱歉！查看答案是题库会员特权，是否开通题库会员？"));
        Host.tap("立即开通");
        // The charge screen is opened with needJump2Update set to true.
        assertTrue(top(VipChargeActivity.class).getIntent().getBooleanExtra("needJump2Update", false));
        Host.back();

        synchronized (state()) {
            // The user becomes a member on the server; the same tap then shows the answer and no
            // apology text.
            u.examMember = true;
        }
        Host.tap("查看答案");
        String screen = Host.screenText();
        assertTrue(screen, screen.contains("正确答案：B"));
        assertFalse(screen.contains("抱歉"));

        // a click-choose question keeps one row per sub-question once its answer shows
        RealExamActivity a = top(RealExamActivity.class);
        // Steps forward one question at a time until the pager reaches 11121; bars must be shown
        // again on each pass because the next-question button sits on them.
        while (a.paperPager.getCurrentItem() < paper(a).indexOf(byStid(paper(a), "11121"))) {
            bars(a);
            Host.tap("exam_after_subject");
        }
        Host.tap("查看答案");
        // Two child rows, one per sub-question of the click-choose question.
        assertEquals(2, ((android.view.ViewGroup) Host.find("ll_choose")).getChildCount());
    }

    /** Collecting: a non-member with 10 collected gets 326 and the membership dialog; a member goes on. */
    @Test
    public void collectingBeyondTenIsForMembers() {
        State.User u = login();
        synchronized (state()) {
            // Ten collected questions (stids 12101 to 12110, sid 12) put the user at the
            // non-member limit before the app opens.
            for (int i = 1; i <= 10; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("stid", String.valueOf(12100 + i));
                o.addProperty("sid", "12");
                o.addProperty("time", System.currentTimeMillis());
                u.list("exam_collect").add(o);
            }
        }
        RealExamActivity a = start(P1, P1_NAME);
        bars(a);
        Host.tap("exam_collect_subject");
        String screen = Host.screenText();
        // The eleventh collect is refused with the limit notice.
        assertTrue(screen, screen.contains("温馨提示") && screen.contains("非会员最多可收藏10道试题"));
        Host.tap("去开通");
        assertTrue(top(VipChargeActivity.class).getIntent().getBooleanExtra("needJump2Update", false));
        Host.back();

        synchronized (state()) {
            u.examMember = true;
        }
        Host.tap("exam_collect_subject");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Once the user is a member, the same tap collects the first question and marks it in the
        // in-memory paper.
        assertEquals(1, paper(a).get(0).collect_status);
    }

    /** Starting papers: 327 VIP, 328 past daily, 305 after three an hour (detail page and the report); a member starts. */
    @Test
    public void membershipCodesWhenStartingPapers() {
        State.User u = login();
        // Paper 116 is a VIP paper, so a non-member gets the VIP notice instead of the exam
        // screen.
        open(ExrmPaperDetailActivity.class, detail("116", "管理学原理VIP特训卷", ExamRoomActivity.TYPE_NORMAL));
        Host.tap("开始答题");
        assertTrue(Host.screenText().contains("VIP特训为题库会员专享，开通题库会员即可练习"));
        Host.tap("立即开通");
        top(VipChargeActivity.class);
        Host.back();

        // Paper 118 opened as a daily paper gets the past-daily notice.
        open(ExrmPaperDetailActivity.class, detail("118", "管理学原理每日一练", ExamRoomActivity.TYPE_DAILY));
        Host.tap("开始答题");
        assertTrue(Host.screenText().contains("每日一练往期试卷为会员专享，开通题库会员即可练习"));
        Host.tap("取消");

        // Papers 102 and 103, begun and left, and then P1 submitted, make three papers begun
        // within the hour.
        for (String pid : new String[]{"102", "103"}) {
            start(pid, "试卷");
            Host.back();
            Host.tap("退出");
        }
        submit(start(P1, P1_NAME));
        top(ExamScoreResultActivity.class);
        // The fourth attempt, from the report page, is refused with a toast and sends the user to
        // the charge screen.
        Host.tap("再练一套");
        assertEquals("抱歉！非会员1小时内最多只能免费练习3套试卷，开通题库会员将不受限制。", ShadowToast.getTextOfLatestToast());
        top(VipChargeActivity.class);
        Host.back();

        // The detail page applies the same hourly limit to another paper.
        open(ExrmPaperDetailActivity.class, detail("104", "管理学原理模拟试卷（四）", ExamRoomActivity.TYPE_NORMAL));
        Host.tap("开始答题");
        assertTrue(Host.screenText().contains("非会员1小时内最多只能免费练习3套试卷"));
        Host.tap("取消");

        synchronized (state()) {
            u.examMember = true;
        }
        // The member now starts the VIP paper; start itself fails unless the exam screen ends up
        // on top.
        start("116", "管理学原理VIP特训卷");
    }

    /** Answers are kept in greenDAO: the detail page's "继续答题" and the list's "去做题" go on; a submit clears them. */
    @Test
    public void greenDaoCacheAndContinue() {
        login();
        RealExamActivity a = start(P1, P1_NAME);
        // The paper's 13 questions are written to greenDAO away from the main thread, so the test
        // polls until all rows are there.
        until("paper cached", () -> cached(P1).size() == 13);
        Host.tap("B");
        // The two taps answer 11101 with B and then 11102 with A, as the checks on the continued
        // paper below confirm.
        Host.tap("A");
        Host.back();
        Host.tap("退出");
        // Leaving stores the answers in the background, so the test waits until the first one is
        // in the cache.
        until("answers cached", () -> "B".equals(byStid(cached(P1), "11101").userAnswerList.get(0)));

        ExrmPaperDetailActivity d = top(ExrmPaperDetailActivity.class);
        // The continue button is only visible while answers are cached.
        assertTrue(d.tvContinue.isShown());
        Host.tap("继续答题");
        RealExamActivity b = top(RealExamActivity.class);
        assertEquals("B", byStid(paper(b), "11101").userAnswerList.get(0));
        assertEquals("A", byStid(paper(b), "11102").userAnswerList.get(0));
        // The restored answer shows as a selected option, not only in the data.
        assertTrue(Host.find("B").isSelected());
        Host.back();
        Host.tap("退出");

        open(ExamRoomActivity.class, room(ExamRoomActivity.TYPE_NORMAL, "模拟试卷"));
        // The paper list continues the cached paper as well.
        Host.tap("去做题");
        RealExamActivity c = top(RealExamActivity.class);
        assertEquals("B", byStid(paper(c), "11101").userAnswerList.get(0));
        submit(c);
        top(ExamScoreResultActivity.class);
        // Submitting removes the paper's rows from the cache.
        until("cache cleared", () -> cached(P1).isEmpty());
    }

    /** Papers sharing questions keep their own cached rows: the first one begun continues whole. */
    @Test
    public void papersSharingQuestionsContinueApart() {
        login();
        start(P1, P1_NAME);
        Host.tap("B");
        Host.back();
        Host.tap("退出");
        // （二） begins with 11102, which （一） has too
        start("102", "管理学原理模拟试卷（二）");
        Host.tap("A");
        Host.back();
        Host.tap("退出");
        // Waits until paper 102 holds its own row for 11102 answered A, next to P1's row for the
        // same stid.
        until("answer saved", () -> cached("102").stream()
                .anyMatch(b -> "11102".equals(b.stid) && "A".equals(b.userAnswerList.get(0))));

        open(ExrmPaperDetailActivity.class, detail(P1, P1_NAME, ExamRoomActivity.TYPE_NORMAL));
        Host.tap("继续答题");
        List<PaperSubjectBean> p = paper(top(RealExamActivity.class));
        // P1 still has all 13 questions and its own answer, so the shared 11102 did not move or
        // overwrite P1's rows.
        assertEquals(13, p.size());
        assertEquals("B", byStid(p, "11101").userAnswerList.get(0));
    }

    /** A guest's submit goes to login; once logged in there, the same paper submits. */
    @Test
    public void guestSubmitGoesToLogin() {
        // No login beforehand, so the submit is made as a guest.
        RealExamActivity a = start(P1, P1_NAME);
        Host.tap("B");
        submit(a);
        top(PersonalLoginActivity.class);
        // A new account of 136 and eight digits taken from the clock, registered on the login
        // screen.
        String account = "136" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        Host.tap("tv_regist");
        Host.type("et_account", account);
        Host.type("et_password", "abc123");
        Host.tap("btn_regist");
        // After registering, control returns to the same exam screen with its answers kept.
        assertEquals(a, Host.top());

        submit(a);
        top(ExamScoreResultActivity.class);
        ExamRoutes.Record r = lastRecord(state().byAccount(account));
        // The record is looked up by the new account; its score of 2 comes from the one answer B.
        assertEquals(2, r.score);
    }

    /** "只看错题" reviews the wrong ones from the first; collecting there marks that question in the report. */
    @Test
    public void wrongOnlyReviewAndCollectingInIt() {
        State.User u = login();
        RealExamActivity a = start(P1, P1_NAME);
        Host.tap("B");
        submit(a);
        ExamScoreResultActivity report = top(ExamScoreResultActivity.class);
        Host.tap("只看错题");
        RealExamActivity wrong = top(RealExamActivity.class);
        List<PaperSubjectBean> list = paper(wrong);
        // Only one of P1's 13 questions was answered right, so the wrong-only review holds the
        // other 12, starting with sort 2.
        assertEquals(12, list.size());
        assertEquals(2, list.get(0).sort);
        assertEquals(0, wrong.paperPager.getCurrentItem());

        bars(wrong);
        Host.tap("下一题");
        // Collects the second question in the review, which is sort 3, stid 11103.
        Host.tap("exam_collect_subject_other");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("11103", u.list("exam_collect").get(0).get("stid").getAsString());
        List<PaperSubjectBean> reportPaper = ReflectionHelpers.getField(report, "paperData");
        // Review position 1 is report position 2, and only that entry of the report's list becomes
        // collected.
        assertEquals(1, reportPaper.get(2).collect_status);
        assertEquals(0, reportPaper.get(1).collect_status);

        // after the wrong-only review a cell opens the whole paper again
        Host.back();
        // Back on the report, cell 5 opens the whole paper again, not the wrong-only list.
        Host.tap("5");
        assertEquals(13, paper(top(RealExamActivity.class)).size());
    }

    /** Encrypted replies with no question list (a mock, its review, a new paper) say so and stay on the screen. */
    @Test
    public void encryptedRepliesWithoutQuestionsSayNoneFound() {
        login();
        JsonObject none = new JsonObject();
        // A reply flagged as encrypted that carries a record id but no question list.
        none.addProperty("isDataEncry", 1);
        none.addProperty("recid", "1");
        WebActivity w = open(WebActivity.class, new Intent().putExtra("url", Constant.BASE_URL + "FaXian/html/mockExamMeg.html?sid=11"));
        // Host.answering serves this reply for the named route only while the given action runs.
        Host.answering("Mock/GetMockPaperData", req -> StubServer.ok(none),
                () -> Host.js("android.JumpToMock('138','1','管理学原理全真模考')"));
        // The web page stays on top, so no exam screen was opened for the empty mock.
        assertEquals(w, Host.top());
        Host.answering("Mock/LoadMockJieXi", req -> StubServer.ok(none),
                () -> Host.js("android.getMockAnalysis('1','1','管理学原理全真模考')"));
        assertEquals(w, Host.top());
        assertEquals("没有找到相关试题", ShadowToast.getTextOfLatestToast());

        submit(start(P1, P1_NAME));
        ExamScoreResultActivity report = top(ExamScoreResultActivity.class);
        // The report page's next paper meets the same empty reply and stays on screen with the
        // same toast.
        Host.answering("BaDaYuan/BDY_TestExamPaperTest_Sign.ashx", req -> StubServer.ok(none), () -> Host.tap("再练一套"));
        assertEquals(report, Host.top());
        assertEquals("没有找到相关试题", ShadowToast.getTextOfLatestToast());
    }

    /** Opened without its questions, the exam screen closes, and its worker has nothing to store. */
    @Test
    public void withoutQuestionsTheExamScreenCloses() throws InterruptedException {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler own = Thread.getDefaultUncaughtExceptionHandler();
        // Collects uncaught exceptions from any thread, including the app's worker, which would
        // otherwise not fail the test.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // Launched with a null intent, so the screen has no questions.
            RealExamActivity a = (RealExamActivity) Host.launch(RealExamActivity.class, null);
            // Gives the worker a second to run before the main looper is pumped.
            Thread.sleep(1000);
            Host.pumpLooper();
            assertTrue(a.isFinishing() || a.isDestroyed());
        } finally {
            // The previous handler is put back even if the assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(own);
        }
        // Compared with an empty list so that a failure prints the exceptions that were caught.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /**
     * An EventBus subscriber that records, for each EvenBusBean posted, whether it carries the
     * course-tab tag.
     */
    public static class TabEvents {
        final List<String> tags = new ArrayList<>();

        @Subscribe
        public void on(EvenBusBean bean) {
            // Other tags are recorded as "other", so the list also shows how many events arrived.
            tags.add(bean.isTag("TAB_KECHENG_TAB") ? "TAB_KECHENG_TAB" : "other");
        }
    }

    /** With APP_TYPE_TYPE 1 the free-video entry replaces the hot filter and goes to the course tab. */
    @Test
    public void freeVideoEntryGoesToTheCourseTab() {
        // Set before the screen opens, so the screen reads it when it builds its filters.
        PreferenceUtils.put("APP_TYPE_TYPE", 1);
        ExamRoomActivity a = open(ExamRoomActivity.class, room(ExamRoomActivity.TYPE_NORMAL, "模拟试卷"));
        assertFalse(a.exrmHot.isShown());
        TabEvents events = new TabEvents();
        // Registered before the tap so that the event posted by the tap is received.
        EventBus.getDefault().register(events);
        Host.tap("免费视频");
        // The entry closes the paper list and posts the course-tab event.
        assertTrue(a.isFinishing() || a.isDestroyed());
        assertTrue(events.tags.contains("TAB_KECHENG_TAB"));
    }
}
