package com.norvinex.tc5.features.exam;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.gen.PaperSubjectBeanDao;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import tc5.server.State;
import tc5.server.StubServer;
import tc5.server.routes.ExamRoutes;

/**
 * Small helpers shared by the exam tests. Seed papers used: 101 管理学原理模拟试卷（一）
 * (1-6 single, 7-9 multiple, 10-12 judge, 13 subjective) and 109 管理学原理模拟试卷（九）
 * (2 has shared material, 3 is a two-row click-choose question).
 */
final class ExamHelp {

    static final String P1 = "101";
    static final String P1_NAME = "管理学原理模拟试卷（一）";
    static final String P9 = "109";
    static final String P9_NAME = "管理学原理模拟试卷（九）";

    private static int accounts;

    private ExamHelp() {
    }

    static State state() {
        return StubServer.get().state;
    }

    /** A new account registered at the server and stored as the login screen stores it. */
    static State.User login() {
        String account = "137" + String.format("%08d", (System.nanoTime() / 1000 + ++accounts) % 100000000);
        return Host.login(account, "考生");
    }


    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        Host.launch(cls, intent);
        Host.pumpLooper();
        return top(cls);
    }

    static <T extends Activity> T top(Class<T> cls) {
        Activity a = Host.top();
        assertTrue("top is " + a, cls.isInstance(a));
        return cls.cast(a);
    }

    /** The paper list as the exercise page opens it for the picked subject (cid 1, sid 11, tid 111). */
    static Intent room(int compatibleType, String name) {
        return new Intent().putExtra("first_type", 1).putExtra("second_type", 11).putExtra("third_type", 111)
                .putExtra("compatibleType", compatibleType).putExtra("exam_single_type_name", name);
    }

    static Intent detail(String pid, String name, int compatibleType) {
        return new Intent().putExtra("compatibleType", compatibleType).putExtra("pid", pid).putExtra("name", name);
    }

    /** A paper begun from its detail page's "开始答题". */
    static RealExamActivity start(String pid, String name) {
        open(ExrmPaperDetailActivity.class, detail(pid, name, ExamRoomActivity.TYPE_NORMAL));
        Host.tap("开始答题");
        return top(RealExamActivity.class);
    }

    /** A knowledge point's practice begun from its page's "开始练习" (mode 2). */
    static RealExamActivity point(int pointId) {
        open(ExamPointActivity.class, new Intent().putExtra("cid", "1").putExtra("sid", "11").putExtra("tid", "111")
                .putExtra("pointId", pointId));
        Host.tap("开始练习");
        return top(RealExamActivity.class);
    }

    static List<PaperSubjectBean> paper(RealExamActivity a) {
        return ReflectionHelpers.getField(a, "paperData");
    }

    /** The tool and bottom bars hide after opening; a tap on the question shows them. */
    static void bars(RealExamActivity a) {
        if (a.toolbar.getVisibility() != View.VISIBLE) {
            Host.tap("subject_index");
        }
        assertTrue(a.naviLayout.isShown());
    }

    /** Jumps through the answer card to question n (1-based). */
    static void jump(RealExamActivity a, int n) {
        bars(a);
        Host.tap(a.llSeeAnswerCard.isShown() ? "tv_exam_answer_card_other" : "exam_answer_card");
        Host.tap(String.valueOf(n));
    }

    /** Submits through the answer card's "交卷". */
    static void submit(RealExamActivity a) {
        bars(a);
        Host.tap("exam_answer_card");
        Host.tap("交卷");
    }

    static ExamRoutes.Record lastRecord(State.User u) {
        List<ExamRoutes.Record> list = ExamRoutes.submittedRecords(state(), u.userid);
        assertTrue("no submitted record", list.size() > 0);
        return list.get(0);
    }

    static int calls(String path) {
        int n = 0;
        for (String c : StubServer.get().calls()) {
            if (c.equalsIgnoreCase("POST " + path)) {
                n++;
            }
        }
        return n;
    }

    /** The questions of a paper kept in the phone's greenDAO cache. */
    static List<PaperSubjectBean> cached(String pid) {
        return GreenDaoManager.getInstance(BaseApplication.getAppContext(), "sxb_db_normal").getDaoSession()
                .getPaperSubjectBeanDao().queryBuilder().where(PaperSubjectBeanDao.Properties.Pid.eq(pid)).list();
    }

    /** Pumps until the condition holds (work on the app's pool threads is not waited for by the host). */
    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out: " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Host.pumpLooper();
        }
    }

    /** The texts of a view tree, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
