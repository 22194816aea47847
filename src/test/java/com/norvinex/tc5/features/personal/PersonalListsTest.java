/*
 * Drives the personal-section screens (wrong-question list, question detail, notifications,
 * interests) under Robolectric against StubServer, checking both what each screen shows and what
 * the server's per-user lists hold afterwards. setUp resets Host and clears server state before
 * each test, and records how many calls the server has logged so far so that callsSince sees only
 * this test's requests. Wrong answers are seeded by submitPaper, which posts a paper submission
 * straight through OkHttpManager. Screens are then opened with Host.launch, and the main looper is
 * pumped so their network callbacks have run before anything is asserted.
 */
package com.norvinex.tc5.features.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.exam.Anti_PostAnswer;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.exam.WrongSubject;
import com.norvinex.tc5.bean.resp.Anti_PostAnswerWrapper;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.features.exam.ExamPointActivity;
import com.norvinex.tc5.features.main.MainActivity;
import com.norvinex.tc5.features.notify.NotifyEntryActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc5.server.State;
import tc5.server.StubServer;
import tc5.server.routes.ExamRoutes;

/**
 * The wrong-question list, the question view, messages and interests, through the real
 * screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalListsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Calls the server had before this test (calls() spans the whole run). */
    private int callsBefore;

    @Before
    public void setUp() {
        Host.reset();
        StubServer.get().state.clear();
        // state.clear() does not shorten calls(), so the current size is kept as an index: if 40
        // calls were logged by earlier tests, callsSince returns entries 40 onward.
        callsBefore = StubServer.get().calls().size();
    }

    // ------------------------------------------------------------------ screens

    @Test
    public void wrongQuestionOpensInTheQuestionView() {
        State.User u = LoginTest.login("13900000001");
        // Per the comment in onlyWrongAnswersAreListed, B is right for 11101, so answering A puts
        // 11101 in the wrong list.
        submitPaper(u, "101", "11101", "A");
        openWrongList();
        assertEquals("管理的核心是（ ）。", text("tv_subject_title"));

        // The detail screen is checked through its intent extras: the paper bean must carry the
        // tapped stid, type must be the 1 that openWrongList passed, and the points list must be
        // non-empty. The -1 default makes a missing type fail.
        Host.tap("tv_subject_title");
        Activity detail = Host.top();
        assertTrue(detail instanceof CollectionSubjectDetailActivity);
        Intent in = detail.getIntent();
        assertEquals("11101", in.<PaperSubjectBean>getParcelableExtra("paper").stid);
        assertEquals(1, in.getIntExtra("type", -1));
        // A missing points extra gives null here, so the test fails with an exception rather than
        // an assertion.
        assertFalse(in.getParcelableArrayListExtra("points").isEmpty());
    }

    @Test
    public void questionViewRevealsMaterialPointsAndCollects() {
        State.User u = LoginTest.login("13900000002");
        // 11120 answered B, while the answer revealed below is A, so it is listed as wrong.
        submitPaper(u, "105", "11120", "B");
        openWrongList();
        Host.tap("tv_subject_title");

        // no option is marked until the answer is asked for
        assertFalse(Host.find("A").isSelected());
        // Asking for the answer must make the resolution layout VISIBLE and fill in the
        // right-answer text.
        Host.tap("fast_prictice_see");
        assertEquals(View.VISIBLE, Host.top().findViewById(R.id.resolution_layout).getVisibility());
        assertEquals("正确答案：A", text("right_answer"));
        Host.tap("see_beside_info");
        assertTrue(text("beside_info").contains("案例材料"));

        // The collect tap must both toast and reach the server: because setUp cleared state, the
        // user's exam_collect list starts empty, so index 0 is this question.
        Host.tap("iv_collect");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("11120", u.list("exam_collect").get(0).get("stid").getAsString());

        // a second-level point opens that point
        Host.tap("tv#2");
        assertTrue(Host.top() instanceof ExamPointActivity);
        // The 0 default makes a missing pointId extra fail.
        assertEquals(5008, Host.top().getIntent().getIntExtra("pointId", 0));
    }

    @Test
    public void messagesAreMarkedReadOnceOpened() {
        LoginTest.login("13900000003");
        open(new Intent().setClass(app(), NotifyEntryActivity.class));
        assertEquals("课程上新", text("tv_msg_title"));
        // The first open shows three unread dots; the visit itself is what marks them read on the
        // server.
        assertEquals(3, unreadShown(View.VISIBLE));
        Host.back();

        // On the second open no dot is VISIBLE and all three are INVISIBLE, which tells read rows
        // apart from rows that have no dot view at all.
        open(new Intent().setClass(app(), NotifyEntryActivity.class));
        assertEquals(0, unreadShown(View.VISIBLE));
        assertEquals(3, unreadShown(View.INVISIBLE));
    }

    @Test
    public void interestsAreAddedAndRemovedOnTheServer() {
        State.User u = LoginTest.login("13900000004");
        open(new Intent().setClass(app(), InterestedActivity.class));
        // The subject shown matches the name that pickSubject writes with tid 111.
        assertEquals("管理学原理", text("tv_subject_name"));

        // Following must add tid 111 to the server's interests list and flip the button text;
        // unfollowing must empty the list and flip it back.
        Host.tap("关注");
        assertEquals("111", u.list("interests").get(0).get("tid").getAsString());
        assertEquals("取消关注", text("tv_follow"));
        Host.tap("取消关注");
        assertTrue(u.list("interests").isEmpty());
        assertEquals("关注", text("tv_follow"));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void onlyWrongAnswersAreListed() {
        State.User u = LoginTest.login("13900000005");
        // 11101 wrong (B is right), 11102 right, 11114 judge wrong (1 is right)
        submitPaper(u, "101", "11101", "A", "11102", "A", "11114", "0");
        openWrongList();

        List<String> stids = new ArrayList<>();
        // getItemAtPosition walks every adapter item, including any not laid out, unlike
        // unreadShown, which counts only attached children; items of other types are skipped.
        AdapterView<?> list = (AdapterView<?>) Host.find("collection_listview");
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof WrongSubject) {
                stids.add(((WrongSubject) item).paper.stid);
            }
        }
        assertTrue(stids.contains("11101"));
        assertTrue(stids.contains("11114"));
        // 11102 was answered correctly, so it must not appear even though it was in the same
        // submission.
        assertFalse(stids.contains("11102"));
    }

    @Test
    public void readingMessagesClearsTheUnreadMarker() {
        // The subject preferences are written before MainActivity launches, and login happens
        // after, while the main screen is already open.
        pickSubject();
        open(new Intent().setClass(app(), MainActivity.class));
        LoginTest.login("13900000006");
        Host.tap("rb_personal");
        // iv_mkds is the unread marker on the personal tab, which is expected to show while
        // messages are unread.
        assertEquals(View.VISIBLE, Host.top().findViewById(R.id.iv_mkds).getVisibility());

        Host.tap("rl_noti");
        assertTrue(Host.top() instanceof NotifyEntryActivity);
        Host.back();
        assertTrue(Host.top() instanceof MainActivity);
        // Only opening the notification screen and coming back happens between the two checks, so
        // that visit alone must hide the marker.
        assertEquals(View.INVISIBLE, Host.top().findViewById(R.id.iv_mkds).getVisibility());
    }

    @Test
    public void collectingAsAGuestGoesToLogin() {
        // No login happens here, so after Host.reset the user is a guest; the bean is filled by
        // hand from the server's question 11114 instead of from a list screen.
        JsonObject q = ExamRoutes.question("11114");
        PaperSubjectBean paper = new PaperSubjectBean();
        paper.pid = "101";
        paper.stid = "11114";
        paper.itemtype = 2;
        paper.sort = 1;
        paper.title = q.get("title").getAsString();
        paper.answer = q.get("answer").getAsString();
        paper.analyses = q.get("analyses").getAsString();
        open(new Intent().setClass(app(), CollectionSubjectDetailActivity.class).putExtra("paper", paper).putExtra("type", 1));

        Host.tap("iv_collect");
        assertTrue(Host.top() instanceof PersonalLoginActivity);
        // The entry must match exactly the method and path as StubServer logs them; callsSince
        // limits the search to this test's requests.
        assertFalse(callsSince().contains("POST exam/t_exam_MySavaItemsAdd.ashx"));
    }

    // ------------------------------------------------------------------ helpers

    private List<String> callsSince() {
        List<String> all = StubServer.get().calls();
        // subList is a view of the live call list starting at the index taken in setUp.
        return all.subList(callsBefore, all.size());
    }

    private static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static void open(Intent intent) {
        // Pumping after launch runs the posted main-thread work, including network callbacks,
        // before the caller asserts on the screen.
        Host.launch(intent);
        Host.pumpLooper();
    }

    /** The wrong-question list as the personal page's row opens it. */
    private static void openWrongList() {
        // Type 1 selects the wrong-question list, the same type the detail screen later receives.
        open(new Intent().setClass(app(), MyCollectionActivity.class).putExtra("type", 1));
    }

    private static String text(String id) {
        // Fails with ClassCastException if the id names a view that is not a TextView.
        return ((TextView) Host.find(id)).getText().toString();
    }

    /** Message rows whose unread dot has this visibility. */
    private static int unreadShown(int visibility) {
        AdapterView<?> list = (AdapterView<?>) Host.find("notify_listview");
        int n = 0;
        // getChildCount covers only rows currently attached, so rows scrolled out of view are not
        // counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            View dot = list.getChildAt(i).findViewById(R.id.iv_unread);
            if (dot != null && dot.getVisibility() == visibility) {
                n++;
            }
        }
        return n;
    }

    private static void pickSubject() {
        PreferenceUtils.put("subject_cid", "1");
        PreferenceUtils.put("subject_sid", "11");
        PreferenceUtils.put("subject_tid", "111");
        PreferenceUtils.put("subject_name", "管理学原理");
    }

    /**
     * Submits a paper through the path, form and answer list the exam screen sends
     * (pairs of stid and answer; choice questions have one row).
     */
    private static void submitPaper(State.User u, String pid, String... stidAnswer) {
        List<Anti_PostAnswer> answers = new ArrayList<>();
        for (int i = 0; i < stidAnswer.length; i += 2) {
            // Looks up each question's itemtype on the server; the third buildKey argument is 1
            // when itemtype is below 2 and 0 otherwise, so "11114" (itemtype 2, as the guest test
            // sets it) gives buildKey(2, "11114", 0).
            int itemtype = ExamRoutes.question(stidAnswer[i]).get("itemtype").getAsInt();
            Anti_PostAnswer a = new Anti_PostAnswer();
            a.key = a.buildKey(itemtype, stidAnswer[i], itemtype < 2 ? 1 : 0);
            // An odd number of varargs throws ArrayIndexOutOfBoundsException here for the last
            // stid.
            a.value = stidAnswer[i + 1];
            answers.add(a);
        }
        Map<String, String> param = new HashMap<>();
        param.put("pid", pid);
        param.put("recid", "");
        param.put("username", u.username);
        param.put("Userid", String.valueOf(u.userid));
        param.put("TimeBegin", "-1");
        param.put("StopTimes", "0");
        // The answers go as one JSON string inside the form, wrapped in Anti_PostAnswerWrapper.
        param.put("itemMyAnsList", new Gson().toJson(new Anti_PostAnswerWrapper(answers)));
        // A one-element array lets the anonymous callback set the flag, since captured locals must
        // be effectively final.
        final boolean[] posted = {false};
        OkHttpManager.getInstance().doPost(Constant.BASE_URL + "BaDaYuan/BDY_TestExamPaperSubmit.ashx", param,
                new OkHttpManager.ResultCallback<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(BaseResp<Object> response) {
                        posted[0] = true;
                    }

                    // Errors are swallowed; posted then stays false and the assertion below fails.
                    @Override
                    public void onError(String msg, String code, Exception e) {
                    }
                });
        // The callback only runs once the looper is pumped; without this posted would still be
        // false.
        Host.pumpLooper();
        assertTrue(posted[0]);
    }
}
