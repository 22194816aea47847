/*
 * Drives the exam screens under Robolectric against the in-process server that Host starts once
 * for the class. Each test opens a screen or logs in through ExamHelp, taps visible text through
 * Host, and pumps the looper so the server's replies land. It then checks two sides: activity
 * fields, read through ReflectionHelpers where they are private, and what the server kept, namely
 * per-path call counts, submission records and per-user lists. Call counts are read before an
 * action and compared after it, so earlier calls never affect a check.
 */
package com.norvinex.tc5.features.exam;

import static com.norvinex.tc5.features.exam.ExamHelp.P1;
import static com.norvinex.tc5.features.exam.ExamHelp.P1_NAME;
import static com.norvinex.tc5.features.exam.ExamHelp.P9;
import static com.norvinex.tc5.features.exam.ExamHelp.P9_NAME;
import static com.norvinex.tc5.features.exam.ExamHelp.bars;
import static com.norvinex.tc5.features.exam.ExamHelp.cached;
import static com.norvinex.tc5.features.exam.ExamHelp.calls;
import static com.norvinex.tc5.features.exam.ExamHelp.detail;
import static com.norvinex.tc5.features.exam.ExamHelp.jump;
import static com.norvinex.tc5.features.exam.ExamHelp.lastRecord;
import static com.norvinex.tc5.features.exam.ExamHelp.login;
import static com.norvinex.tc5.features.exam.ExamHelp.open;
import static com.norvinex.tc5.features.exam.ExamHelp.paper;
import static com.norvinex.tc5.features.exam.ExamHelp.room;
import static com.norvinex.tc5.features.exam.ExamHelp.start;
import static com.norvinex.tc5.features.exam.ExamHelp.state;
import static com.norvinex.tc5.features.exam.ExamHelp.submit;
import static com.norvinex.tc5.features.exam.ExamHelp.text;
import static com.norvinex.tc5.features.exam.ExamHelp.texts;
import static com.norvinex.tc5.features.exam.ExamHelp.top;
import static com.norvinex.tc5.features.exam.ExamHelp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.exam.ExamRoomSubject;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.personal.PricticeHistoryActivity;
import com.norvinex.tc5.features.question.QuestionError2Activity;
import com.norvinex.tc5.utils.ConstantWay;
import com.norvinex.tc5.utils.PreferenceUtils;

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
import tc5.server.routes.ExamRoutes;

/**
 * Exams, one test per flow, through the app's screens against the stand-in server.
 * The rules (scoring, timer, answer card, membership codes, cache) are in ExamRulesTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExamTest {

    /**
     * Runs once before all tests, so every test shares the one server Host started.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void setUp() {
        // Runs before every test to reset server state; the call-count checks still use
        // differences, so they don't rely on counters starting at zero.
        Host.reset();
    }

    /**
     * Keeps only rows with a non-empty papername, in list order, so ad rows and other unnamed rows
     * drop out; ten papers plus one ad give ten names.
     */
    private static List<String> papers(List<ExamRoomSubject> rows) {
        List<String> names = new ArrayList<>();
        for (ExamRoomSubject s : rows) {
            if (s.papername != null && !s.papername.isEmpty()) {
                names.add(s.papername);
            }
        }
        return names;
    }

    /** The list loads ads, filters and papers page by page; a filter reloads it; none shows the empty view. */
    @Test
    public void paperListPagesAndFilters() {
        // The first page of the normal room gives ten papers, the first being P1.
        ExamRoomActivity a = open(ExamRoomActivity.class, room(ExamRoomActivity.TYPE_NORMAL, "模拟试卷"));
        // Read once; later checks see reloads only because they read this same list object the
        // activity holds.
        List<ExamRoomSubject> rows = ReflectionHelpers.getField(a, "datas");
        assertEquals(10, papers(rows).size());
        assertEquals(P1_NAME, papers(rows).get(0));
        // More rows than paper names proves at least one unnamed row, the ad, sits among the
        // papers.
        assertTrue("an ad row among the papers", rows.size() > 10);

        // scrolled to the end, the list asks for the next pages until one comes back empty
        for (int i = 0; i < 3 && !Host.screenText().contains("没有更多了"); i++) {
            // Scrolling to the last item makes the list ask for the next page, and pumping lets
            // the reply arrive; the loop stops after three tries or when "没有更多了" shows.
            a.recycleSubject.scrollToPosition(a.recycleSubject.getAdapter().getItemCount() - 1);
            Host.pumpLooper();
        }
        // Later pages added two papers, giving twelve in total before the end marker appeared.
        assertEquals(12, papers(rows).size());
        assertTrue(Host.screenText().contains("没有更多了"));

        // Choosing the type filter reloads the list with only the two past-exam papers, in this
        // order.
        Host.tap("类型");
        Host.tap("历年真题");
        assertEquals(Arrays.asList("2022年管理学原理真题", "2023年管理学原理真题"), papers(rows));

        // This subject, combined with the type filter still set, matches no paper, so the list is
        // empty and the no-data view shows.
        Host.tap("科目");
        Host.tap("大学语文");
        assertTrue(papers(rows).isEmpty());
        assertTrue(a.llNodata.isShown());
    }

    /** The detail page starts the paper through the sign path of its kind, texts decoded. */
    @Test
    public void detailStartsThePaperThroughItsSignPath() {
        // Registers a fresh account, whose userid is later matched against the server's record.
        State.User u = login();
        // Count taken before the tap, so the check after it needs exactly one new sign call.
        int signs = calls("BaDaYuan/BDY_TestExamPaperTest_Sign.ashx");
        ExrmPaperDetailActivity d = open(ExrmPaperDetailActivity.class, detail(P1, P1_NAME, ExamRoomActivity.TYPE_NORMAL));
        assertEquals(P1_NAME, text(d, R.id.tv_paper_name));
        // The continue button is not shown for this freshly registered user.
        assertFalse(d.findViewById(R.id.tv_continue).isShown());

        Host.tap("开始答题");
        RealExamActivity a = top(RealExamActivity.class);
        assertEquals(signs + 1, calls("BaDaYuan/BDY_TestExamPaperTest_Sign.ashx"));
        List<PaperSubjectBean> p = paper(a);
        assertEquals(13, p.size());
        // Titles keep their HTML paragraph markup; the answer arrives with each question.
        assertEquals("<p>管理的核心是（ ）。</p>", p.get(0).title);
        assertEquals("B", p.get(0).answer);
        assertEquals(RealExamActivity.PAPER_MODE_NORMAL_TEST, a.getIntent().getIntExtra("paperMode", 0));
        // The screen carries paperTestId as a string; parsing it finds the server record the sign
        // call created, which must belong to this user and paper and not yet be submitted.
        ExamRoutes.Record r = ExamRoutes.record(state(), Integer.parseInt(a.getIntent().getStringExtra("paperTestId")));
        assertEquals(u.userid, r.userid);
        assertEquals(P1, r.pid);
        assertFalse(r.submitted);

        // a daily paper, opened from its list, starts through the daily path, in daily mode
        open(ExamRoomActivity.class, room(ExamRoomActivity.TYPE_DAILY, "每日一练"));
        // Tapping the paper's name in the daily list opens its detail page, labelled as a daily
        // paper.
        Host.tap("管理学原理每日一练");
        assertEquals("每日一练", text(top(ExrmPaperDetailActivity.class), R.id.tv_paper_type));
        Host.tap("开始答题");
        RealExamActivity daily = top(RealExamActivity.class);
        assertEquals(RealExamActivity.PAPER_MODE_DAILY_PRICTICE, daily.getIntent().getIntExtra("paperMode", 0));
        // The daily paper has six questions, against thirteen for P1.
        assertEquals(6, paper(daily).size());
    }

    /** Each kind of question takes its answer; collecting goes to the server; tagging marks it. */
    @Test
    public void takingAPaperAnswersEachKindCollectsAndTags() {
        State.User u = login();
        RealExamActivity a = start(P9, P9_NAME);
        List<PaperSubjectBean> p = paper(a);

        // A single choice stores its letter and moves the pager from 0 to 1 at once.
        Host.tap("B");
        assertEquals("B", p.get(0).userAnswerList.get(0));
        assertEquals(1, a.paperPager.getCurrentItem());
        // Answering the second question moves to index 2.
        Host.tap("A");
        // click-choose with two rows: one answer per row, the page stays
        Host.tap("A");
        // The second row's D goes to slot 1 and the first row's A to slot 0.
        Host.tap("D#2");
        assertEquals("A", p.get(2).userAnswerList.get(0));
        assertEquals("D", p.get(2).userAnswerList.get(1));
        assertEquals(2, a.paperPager.getCurrentItem());

        bars(a);
        // Collecting the current question posts it to the server, which adds stid 11121 to the
        // user's exam_collect list; the bean's collect_status becomes 1.
        Host.tap("exam_collect_subject");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("11121", u.list("exam_collect").get(0).get("stid").getAsString());
        assertEquals(1, p.get(2).collect_status);
        Host.tap("标记");
        assertTrue(p.get(2).isTag());

        // multiple choice keeps the click order; a second tap takes an option back
        jump(a, 7);
        // jump(a, 7) lands on pager index 6, since question numbers start at 1 while indexes start
        // at 0.
        Host.tap("D");
        Host.tap("A");
        Host.tap("C");
        // Selections join into one string in click order: D, A, C give "DAC", and tapping D again
        // removes it to leave "AC" without moving the page.
        assertEquals("DAC", p.get(6).userAnswerList.get(0));
        Host.tap("D");
        assertEquals("AC", p.get(6).userAnswerList.get(0));
        assertEquals(6, a.paperPager.getCurrentItem());

        jump(a, 10);
        // The judge answer 错误 is stored as "0" in userAnswerStr, and the pager advances from 9 to
        // 10.
        Host.tap("错误");
        assertEquals("0", p.get(9).userAnswerStr);
        assertEquals(10, a.paperPager.getCurrentItem());
    }

    /** Shared material, text size from the settings pop, and an error report that reaches the server. */
    @Test
    public void materialTextSizeAndErrorReport() {
        State.User u = login();
        RealExamActivity a = start(P9, P9_NAME);
        // Answering the first question moves to the one with shared material.
        Host.tap("B");
        Host.tap("点击查看材料");
        assertTrue(Host.screenText().contains("案例材料"));

        // Text size recorded before the setting changes, for the comparison after the pop closes.
        float before = ((TextView) Host.find("subject_content")).getTextSize();
        bars(a);
        Host.tap("iv_setup");
        Host.tap("特大");
        // 特大 is saved as level 3; the default of 1 only applies when nothing is stored.
        assertEquals(3, (int) PreferenceUtils.get(ConstantWay.TEXT_SIZE_LEVEL, 1));
        Host.back();
        assertTrue(((TextView) Host.find("subject_content")).getTextSize() > before);

        // The error report is for the question now shown, stid 11120.
        Host.tap("纠错");
        QuestionError2Activity e = top(QuestionError2Activity.class);
        Host.tap("答案错误");
        Host.type("et_error_content", "答案应为B");
        Host.tap("提交");
        // Reports collect under this shared key, so the newest is the last one.
        List<JsonObject> reports = state().shared("exam.errorReports", ArrayList::new);
        JsonObject last = reports.get(reports.size() - 1);
        assertEquals("11120", last.get("stid").getAsString());
        assertEquals("答案错误", last.get("errortype").getAsString());
        assertEquals("答案应为B", last.get("content").getAsString());
        assertEquals(u.userid, last.get("userid").getAsInt());
        // The report screen closes itself once the server has the report.
        assertTrue(e.isFinishing() || e.isDestroyed());
    }

    /** The submit path of the paper's mode; the server scores and keeps it; the cache goes. */
    @Test
    public void submittingScoresOnTheServerAndOpensTheReport() {
        State.User u = login();
        RealExamActivity a = start(P1, P1_NAME);
        // Waits until all 13 questions are cached, so the later check that the cache empties shows
        // the submit cleared it.
        until("paper cached", () -> cached(P1).size() == 13);
        // The first answer is right and the second wrong: the server scores 2, marking 11101 true
        // and 11102 false.
        Host.tap("B");
        Host.tap("B");
        int submits = calls("BaDaYuan/BDY_TestExamPaperSubmit.ashx");
        submit(a);
        ExamScoreResultActivity r = top(ExamScoreResultActivity.class);
        assertEquals(submits + 1, calls("BaDaYuan/BDY_TestExamPaperSubmit.ashx"));
        ExamRoutes.Record rec = lastRecord(u);
        // The result screen opens on the record the submit created.
        assertEquals(String.valueOf(rec.recid), r.getIntent().getStringExtra("paperTestId"));
        assertEquals(2, rec.score);
        assertTrue(rec.right.get("11101"));
        assertFalse(rec.right.get("11102"));
        assertTrue(a.isFinishing() || a.isDestroyed());
        // The cache is cleared after the screen moves on, hence the wait rather than a direct
        // check.
        until("cache cleared", () -> cached(P1).isEmpty());

        // a daily paper goes through the daily path, and its report through the daily result
        int daily = calls("BaDaYuan/BDY_TestDaySubmit.ashx");
        int dailyResult = calls("BaDaYuan/BDY_TestDayResult.ashx");
        // Paper 117 opened as a daily paper uses the daily submit and result paths, not the paper
        // path counted above.
        open(ExrmPaperDetailActivity.class, detail("117", "管理学原理每日一练", ExamRoomActivity.TYPE_DAILY));
        Host.tap("开始答题");
        submit(top(RealExamActivity.class));
        top(ExamScoreResultActivity.class);
        assertEquals(daily + 1, calls("BaDaYuan/BDY_TestDaySubmit.ashx"));
        assertEquals(dailyResult + 1, calls("BaDaYuan/BDY_TestDayResult.ashx"));
        assertEquals(RealExamActivity.PAPER_MODE_DAILY_PRICTICE, lastRecord(u).mode);
    }

    /** The report shows the server's result, cells by section and by point; cells review; practise again. */
    @Test
    public void reportShowsTheServersResult() {
        login();
        RealExamActivity a = start(P1, P1_NAME);
        Host.tap("B");
        Host.tap("B");
        submit(a);
        ExamScoreResultActivity r = top(ExamScoreResultActivity.class);
        // One right and one wrong out of 13 leaves 11 unanswered; a right answer gives 2 points.
        assertEquals("2", r.score.getText().toString());
        assertEquals("1", r.tv_alldui.getText().toString());
        assertEquals("1", r.tv_allcuo.getText().toString());
        assertEquals("11", r.tv_not_finish.getText().toString());
        assertTrue(r.tv_my_ranking.getText().toString().startsWith("您的排名第 "));
        // Four section blocks; the second holds the multiple-choice questions 7 to 9.
        assertEquals(4, r.typeSubjectLayout.getChildCount());
        assertEquals(Arrays.asList("二、多项选择题", "7", "8", "9"), texts(r.typeSubjectLayout.getChildAt(1)));

        // The first point lists its count (4) and its question numbers 1, 2, 7 and 10.
        Host.tap("考点分析");
        List<String> points = texts(r.findViewById(R.id.ll_point_item));
        assertEquals(Arrays.asList("管理的职能与性质(4)", "1", "2", "7", "10"), points.subList(0, 5));
        // Switches back to the per-section view before clicking its cells.
        Host.tap("分类考试");

        // a cell opens the review at its question
        GridView multi = r.typeSubjectLayout.getChildAt(1).findViewById(R.id.gv_single_choice);
        // The second cell of the multiple-choice block is question 8, so the review opens at pager
        // index 7.
        Host.click(multi.getChildAt(1));
        Host.pumpLooper();
        RealExamActivity review = top(RealExamActivity.class);
        assertEquals(RealExamActivity.PAPER_MODE_BARE, review.getIntent().getIntExtra("paperMode", 0));
        assertEquals(7, review.paperPager.getCurrentItem());
        Host.back();

        // The ranking link opens a web page whose URL carries this paper's pid, 101.
        Host.tap("整体排名");
        String url = top(WebActivity.class).getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(Constant.BASE_URL + "FaXian/html/rankDetail.html?") && url.contains("pid=101"));
        Host.back();

        // 再练一套 calls the sign path again for a new attempt with all 13 questions and closes the
        // result screen.
        int signs = calls("BaDaYuan/BDY_TestExamPaperTest_Sign.ashx");
        Host.tap("再练一套");
        RealExamActivity again = top(RealExamActivity.class);
        assertEquals(signs + 1, calls("BaDaYuan/BDY_TestExamPaperTest_Sign.ashx"));
        assertEquals(13, paper(again).size());
        assertTrue(r.isFinishing() || r.isDestroyed());
    }

    /** The review from the report is read-only, with answers and analyses and no timer. */
    @Test
    public void reviewIsReadOnlyWithAnswersAndAnalyses() {
        login();
        RealExamActivity a = start(P1, P1_NAME);
        Host.tap("B");
        submit(a);
        ExamScoreResultActivity r = top(ExamScoreResultActivity.class);
        Host.tap("查看解析");
        RealExamActivity review = top(RealExamActivity.class);
        // 查看解析 opens the review at the first question.
        assertEquals(0, review.paperPager.getCurrentItem());
        String screen = Host.screenText();
        assertTrue(screen, screen.contains("正确答案：B") && screen.contains("管理的核心是处理好人际关系"));
        // The review creates no timer, so the field stays null.
        assertNull(ReflectionHelpers.getField(review, "timer"));

        // Tapping another option in the review leaves the stored answer B unchanged.
        Host.tap("C");
        assertEquals("B", paper(review).get(0).userAnswerList.get(0));
        review.requestJump(10);
        Host.pumpLooper();
        // The judge options on question 11 (index 10) can't be clicked in review.
        assertFalse(Host.find("正确").isClickable());

        bars(review);
        // Closing the review returns to the result screen it was opened from.
        Host.tap("关闭");
        assertTrue(review.isFinishing() || review.isDestroyed());
        assertEquals(r, Host.top());
    }

    /** Practice history lists the user's submissions; a row (and the list's "查看解析") opens its review. */
    @Test
    public void practiceHistoryOpensTheReviewOfASubmission() {
        State.User u = login();
        RealExamActivity a = start(P1, P1_NAME);
        Host.tap("B");
        submit(a);
        ExamRoutes.Record rec = lastRecord(u);

        open(PricticeHistoryActivity.class, new Intent());
        // The history row shows the server's score for the submission.
        assertTrue(Host.screenText().contains("得分：2"));
        Host.tap(P1_NAME);
        RealExamActivity review = top(RealExamActivity.class);
        assertEquals(RealExamActivity.PAPER_MODE_BARE, review.getIntent().getIntExtra("paperMode", 0));
        // A history row opens the bare review of exactly that record, with the stored answer and
        // the right answer both B.
        assertEquals(String.valueOf(rec.recid), review.getIntent().getStringExtra("paperTestId"));
        PaperSubjectBean first = paper(review).get(0);
        assertEquals("B", first.userAnswerList.get(0));
        assertEquals("B", first.answer);

        bars(review);
        // In review the bar shows 答题卡 rather than a submit control.
        assertEquals("答题卡", text(review, R.id.tv_exam_answer_card_other));
        Host.tap("答题卡");
        List<String> card = texts(Host.topWindow());
        // The card still lists the subjective section and question 13, but offers no 交卷 in review.
        assertTrue(card.toString(), card.contains("主观题") && card.contains("13"));
        assertFalse(card.contains("交卷"));
        // Backs out of the card and the screens opened above it before the list is opened fresh.
        Host.back();
        Host.back();
        Host.back();

        open(ExamRoomActivity.class, ExamHelp.room(ExamRoomActivity.TYPE_NORMAL, "模拟试卷"));
        Host.tap("查看解析");
        RealExamActivity fromList = top(RealExamActivity.class);
        // The list's 查看解析 opens the review of the same record and marks it with the
        // pricticeHistory extra.
        assertEquals(String.valueOf(rec.recid), fromList.getIntent().getStringExtra("paperTestId"));
        assertEquals("pricticeHistory", fromList.getIntent().getStringExtra("pricticeHistory"));
    }

    /** The subject's knowledge points; a point opens its practice (mode 2) and its own submit and result. */
    @Test
    public void knowledgePointsOpenTheirPractice() {
        State.User u = login();
        // The point entry screen reads the subject from these saved preferences.
        PreferenceUtils.put("subject_cid", "1");
        PreferenceUtils.put("subject_sid", "11");
        PreferenceUtils.put("subject_tid", "111");
        open(ExamPointEntryActivity.class, new Intent());
        assertTrue(Host.screenText().contains("管理与管理学"));
        Host.tap("管理的职能与性质");
        ExamPointActivity p = top(ExamPointActivity.class);
        // The chosen point holds five questions.
        assertEquals("共5题", text(p, R.id.tv_point_info));

        Host.tap("开始练习");
        RealExamActivity a = top(RealExamActivity.class);
        assertEquals(RealExamActivity.PAPER_MODE_FAST_OR_POINT_TEST, a.getIntent().getIntExtra("paperMode", 0));
        // Every question of the practice belongs to point 5002.
        for (PaperSubjectBean q : paper(a)) {
            assertEquals(5002, q.loid);
        }
        Host.tap("B");
        int submits = calls("BaDaYuan/BDY_TestKDItemTestSubmit.ashx");
        int results = calls("BaDaYuan/BDY_TestKDItemResult.ashx");
        submit(a);
        ExamScoreResultActivity r = top(ExamScoreResultActivity.class);
        assertEquals(submits + 1, calls("BaDaYuan/BDY_TestKDItemTestSubmit.ashx"));
        assertEquals(results + 1, calls("BaDaYuan/BDY_TestKDItemResult.ashx"));
        // Point practice is recorded under the point's id, not a paper id.
        assertEquals("5002", lastRecord(u).pid);
        assertEquals("2", r.score.getText().toString());
        // The result screen shows its single-choice block for the point practice.
        assertTrue(r.layoutSingle.isShown());
    }

    /** A web page's JumpToPaper and JumpToMock open the exam; a mock ends in the result dialog and its analysis. */
    @Test
    public void webPagesOpenPapersAndMocks() {
        State.User u = login();
        // Host.js runs script on this page, calling the app's android bridge.
        open(WebActivity.class, new Intent().putExtra("url", Constant.BASE_URL + "FaXian/html/mockExamMeg.html?sid=11"));
        Host.js("android.JumpToPaper('101','管理学原理模拟试卷（一）')");
        RealExamActivity a = top(RealExamActivity.class);
        // The JumpToPaper extra marks that the exam came from a web page.
        assertEquals("JumpToPaper", a.getIntent().getStringExtra("JumpToPaper"));
        Host.tap("B");
        submit(a);
        String screen = Host.screenText();
        // A paper opened this way ends in the contest dialog, with the rank and the score of 2.
        assertTrue(screen, screen.contains("此次大赛获得第") && screen.contains("成绩：2分"));
        Host.tap("关闭");
        top(WebActivity.class);

        // Arguments are the paper id, the mock id and the title; the mock id comes through as the
        // mockId extra.
        Host.js("android.JumpToMock('138','1','管理学原理全真模考')");
        RealExamActivity m = top(RealExamActivity.class);
        assertEquals("1", m.getIntent().getStringExtra("mockId"));
        // The normal countdown is hidden; the mock countdown reads 01:29 or 01:30, since the
        // pattern allows a minute to pass during the test.
        assertFalse(m.cutTime.isShown());
        assertTrue(m.exam_cut_time_mock.getText().toString(),
                m.exam_cut_time_mock.getText().toString().matches("01:(29|30):\\d\\d"));
        // Submitting a mock posts once to SaveMockExamData; with no answers it scores 0.
        int saves = calls("Mock/SaveMockExamData");
        submit(m);
        assertEquals(saves + 1, calls("Mock/SaveMockExamData"));
        assertTrue(Host.screenText().contains("得分：0分"));
        ExamRoutes.Record rec = lastRecord(u);
        assertEquals("1", rec.mockId);
        Host.tap("关闭");

        // The analysis call passes the mock id and the record's recid, opening a bare review
        // marked jiexi "mokao".
        Host.js("android.getMockAnalysis('1','" + rec.recid + "','管理学原理全真模考')");
        RealExamActivity review = top(RealExamActivity.class);
        assertEquals(RealExamActivity.PAPER_MODE_BARE, review.getIntent().getIntExtra("paperMode", 0));
        assertEquals("mokao", review.getIntent().getStringExtra("jiexi"));
        assertTrue(Host.screenText().contains("正确答案：B"));
    }
}
