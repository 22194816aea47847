/*
 * Runs one paper of exam questions as a swipeable pager. The launching intent supplies the
 * question list and a mode, the list is cached in the local database, and each page is a
 * RealExamFragment built from one question. Fragments post answers over EventBus, and
 * updateDoneRecord copies them into per-type maps that the answer card shows. An ExamTimer counts
 * used time, with the paused total kept in preferences. A mock exam, marked by a non-empty mockId,
 * instead runs a CountDownTimer that submits the paper when it reaches zero. Submission serialises
 * every answer with Gson, posts it to a mode-specific endpoint, then opens a result screen or
 * dialog; the back button asks whether to submit, quit or stay.
 */
package com.norvinex.tc5.features.exam;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.TimeBean;
import com.norvinex.tc5.bean.exam.Anti_PostAnswer;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.resp.Anti_PostAnswerWrapper;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.PaperPostResp;
import com.norvinex.tc5.bean.resp.ShareResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.engine.ExamTimer;
import com.norvinex.tc5.engine.ToolbarBottomAnimator;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.gen.PaperSubjectBeanDao;
import com.norvinex.tc5.manager.LogManager;
import com.norvinex.tc5.manager.ThreadManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.JumpUtils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.widget.BaseDialog;
import com.norvinex.tc5.widget.CacheUtils;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.ExamResultDialog;
import com.norvinex.tc5.widget.PopSetting;
import com.norvinex.tc5.widget.ShadowPager;
import com.norvinex.tc5.widget.ShareDialog;
import com.norvinex.tc5.widget.SubjectCardPop;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealExamActivity extends BaseActivity {

    // 当前考试模式
    public final static int PAPER_MODE_NORMAL_TEST = 1;//正常考试模式 , 巴大媛
    /**
     * Modes 1, 2 and 4 get the same timed screen setup in config, but each submits to its own
     * endpoint and signs a different list of fields in preparePostParam.
     */
    public final static int PAPER_MODE_FAST_OR_POINT_TEST = 2;//快速巩固、专项考题 , 异步考试模式
    public final static int PAPER_MODE_DAILY_PRICTICE = 4;//每日一练
    /**
     * Mode 3 shows the paper read-only: no timer, no database save, and back closes at once
     * without the confirmation dialog.
     */
    public final static int PAPER_MODE_BARE = 3; //纯文字查看模式


    /**
     * Question kinds matched against PaperSubjectBean.itemtype. They key doneRecord and choose how
     * generateAnswerStr encodes an answer: one entry per option for single and multiple choice,
     * one entry with the answer text for judge, and one empty entry for SUB_MIND.
     */
    public final static int SUB_SINGLE_TYPE = 0;
    public final static int SUB_MULTIY_TYPE = 1;
    public final static int SUB_JUDGE_TYPE = 2;
    public final static int SUB_MIND = 3;

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.exam_cut_time)
    TextView cutTime;
    @BindView(R.id.paper_pager)
    ShadowPager paperPager;
    @BindView(R.id.exam_collect_subject)
    TextView collect;
    @BindView(R.id.exam_collect_subject_other)
    TextView collect_other;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.exam_specific)
    LinearLayout examSpecial;
    @BindView(R.id.ll_exam_tag)
    LinearLayout ll_exam_tag;
    @BindView(R.id.exam_bottom_layout)
    LinearLayout naviLayout;
    @BindView(R.id.exam_answer_card_other)
    LinearLayout llSeeAnswerCard;
    @BindView(R.id.tv_exam_tag)
    TextView tv_exam_tag;
    @BindView(R.id.tv_exam_answer_card_other)
    TextView tv_exam_answer_card_other;
    @BindView(R.id.exam_cut_time_mock)
    TextView exam_cut_time_mock;
    /**
     * 0-based index of the page last selected in the pager; the tag toggle and the answer card
     * read the question at this index.
     */
    int mPosition = 0;
    //模考剩余时间（秒）
    private double leftTime;
    /**
     * Created only when mockId is non-empty; it replaces the elapsed-time display and calls
     * doPostCard when it expires.
     */
    private CountDownTimer countDownTimer;
    //试卷模式
    private int paperMode;
    private PopSetting popSetting;
    /**
     * Elapsed-time counter for modes 1, 2 and 4. It stays null in bare mode, so onResume never
     * starts it and the time button does nothing there.
     */
    private ExamTimer timer;
    /**
     * Built lazily by doMyBackWork and reused until an orientation change or onStop, which sets it
     * to null so the next back press rebuilds it.
     */
    private BaseDialog backComfirmDialog;
    /**
     * Pause dialog shown when the elapsed time is tapped; its message is refreshed with timeString
     * on every show.
     */
    private BaseDialog alertTimeDialog;
    //试卷数据
    private ArrayList<PaperSubjectBean> paperData;
    /**
     * Created once by preparePager; config checks it for null so a repeated intent does not build
     * a second pager.
     */
    private PaperAdapter adapter;
    //当前题目的stid
    private String currentSubjectStid;
    /**
     * The question that collect and markCollect act on; the page listener keeps it in step with
     * currentSubjectStid.
     */
    private PaperSubjectBean currentSubjectItem;
    //三种题目的完成
    SparseArray<HashMap<String, PaperSubjectBean>> doneRecord;
    /**
     * Groups questions by btid in first-seen order for the mode 1 answer card; filled only in that
     * mode.
     */
    Map<String, List<PaperSubjectBean>> doneRecordBigType;
    //是否正在提交试卷并退出
    boolean prepareExit = false;
    //答题卡
    private SubjectCardPop cardDialog;
    private OkHttpManager okManager;
    //要跳转到的题目位置
    private int toIndex;

    private String paperTitle;
    private String paperTestId;
    /**
     * Not used on this screen except to pass on to the result screen.
     */
    private int type_;
    private String paperId;
    //已用时间
    private String timeString;
    /**
     * Latest elapsed time from ExamTimer; sent to the result screen and used as the time text in
     * the share dialog and as the fallback in the result dialog.
     */
    private TimeBean timeBean;
    private ToolbarBottomAnimator animator;
    /**
     * Whether the toolbar and bottom bar are shown. It flips only when an animation ends, so a
     * call made during an animation still sees the old value.
     */
    boolean isShowing = true;
    private ExamResultDialog mExamResultDialog;
    /**
     * Non-empty marks a mock exam: countdown instead of elapsed time, the mock submit endpoint, a
     * lowercase userid parameter and a result dialog instead of the result screen. A missing extra
     * leaves null, which TextUtils.isEmpty treats as empty.
     */
    private String mockId = "";
    /**
     * When non-empty, a successful submit shows the ranking result dialog instead of opening the
     * result screen.
     */
    private String JumpToPaper = "";
    /**
     * When equal to the literal "pricticeHistory", bare mode offers the answer card instead of
     * just closing.
     */
    private String pricticeHistory = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this);
        super.onCreate(savedInstanceState);
        okManager = OkHttpManager.getInstance();
        // Both record maps must exist before getIntentData runs, because it ends in preparePager,
        // which fills them.
        doneRecord = new SparseArray<>();
        doneRecordBigType = new LinkedHashMap<>();
        // getIntentData may call finish when no questions arrive; the calls after it still run in
        // that case.
        getIntentData();
        initToolbar();
        // preparePager has already set currentSubjectItem, so the star icon reflects the first
        // question.
        markCollect();
        // Hides the bars half a second after start; isShowing starts true, so this first call
        // takes the hide branch.
        naviLayout.postDelayed(this::hideOrShowTopBottomOpera, 500);

        // Clears the flags that requestJump reads, so none carry over from an earlier exam.
        CacheUtils.remove(mContext,"JILU_EXAM_CLEAN_ANSWER_SELECT_SM");
        CacheUtils.remove(mContext,"JILU_EXAM_CLEAN_ANSWER_SELECT_JG");
    }

    /**
     * Reads the launch extras into fields and then configures the screen; onNewIntent runs it
     * again.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        pricticeHistory = intent.getStringExtra("pricticeHistory");

        paperMode = intent.getIntExtra("paperMode", PAPER_MODE_NORMAL_TEST);
        paperData = intent.getParcelableArrayListExtra("paperSubjects");
        toIndex = intent.getIntExtra("toIndex", -1);
        paperTitle = intent.getStringExtra("paperTitle");
        paperTestId = intent.getStringExtra("paperTestId");
        type_ = intent.getIntExtra("type_", 0);
        paperId = intent.getStringExtra("paperId");
        mockId = intent.getStringExtra("mockId");
        JumpToPaper = intent.getStringExtra("JumpToPaper");
        //计算模考的剩余时间
        leftTime = intent.getDoubleExtra("leftminutes", 0);
        // Converts minutes to whole seconds, e.g. 90.5 minutes gives floor(5430.0) = 5430 seconds;
        // a missing extra gives 0.
        leftTime = Math.floor(leftTime * 60);
        // Without questions there is nothing to show, so saving and configuring are skipped.
        if (paperData == null) {
            finish();
            return;
        }
        // saveDB reads paperData.get(0), so it must run after the null check above.
        saveDB();
        // Created before config so hideOrShowTopBottomOpera finds it.
        animator = new ToolbarBottomAnimator(toolbar, naviLayout);
        config();
    }


    /**
     * Stores the paper's subjects on a worker thread, only when no rows exist yet for the first
     * subject's pid. Rows already stored for a paper are left as they are. paperData must not be
     * empty. The read-only review (bare mode) stores nothing, so it leaves no paper to continue.
     */
    private void saveDB() {
        // The query and inserts run on a pool thread, keeping database work off the main thread.
        ThreadManager.getInstance().get().execute(new Runnable() {
            boolean onSaving;

            @Override
            public void run() {
                if (onSaving) {
                    return;
                }
                onSaving = true;
                //检查以前的考试数据
                List<PaperSubjectBean> list = GreenDaoManager.getInstance(mContext, "sxb_db_normal")
                        .getDaoSession()
                        .getPaperSubjectBeanDao()
                        .queryBuilder()
                        .where(PaperSubjectBeanDao.Properties.Pid.eq(paperData.get(0).pid))
                        .list();



                if ((list == null || list.size() == 0) && paperMode != PAPER_MODE_BARE) {
                    for (int i = 0; i < paperData.size(); i++) {
                        GreenDaoManager.getInstance(mContext, "sxb_db_normal")
                                .getDaoSession().getPaperSubjectBeanDao().insert(paperData.get(i));
                    }
                }
                onSaving = false;
            }
        });
    }



    /**
     * Chooses the timer and the visible bars for the mode, builds the pager once, then jumps to
     * toIndex.
     */
    private void config() {
        //根据试卷的类型去配置功能
        switch (paperMode) {
            case PAPER_MODE_NORMAL_TEST:
            case PAPER_MODE_DAILY_PRICTICE:
                timer = new ExamTimer(mContext);
                examSpecial.setVisibility(View.VISIBLE);
                cutTime.setVisibility(View.VISIBLE);
                llSeeAnswerCard.setVisibility(View.GONE);
                break;
            case PAPER_MODE_FAST_OR_POINT_TEST:
                timer = new ExamTimer(mContext);
                examSpecial.setVisibility(View.VISIBLE);
                cutTime.setVisibility(View.VISIBLE);
                llSeeAnswerCard.setVisibility(View.GONE);

                break;
            case PAPER_MODE_BARE:
                // In read-only review from practice history, the bottom button becomes the answer
                // card; otherwise tapping it closes the screen.
                if ("pricticeHistory".equals(pricticeHistory)){
                    tv_exam_answer_card_other.setText("答题卡");
                }

                examSpecial.setVisibility(View.GONE);
                cutTime.setVisibility(View.GONE);
                llSeeAnswerCard.setVisibility(View.VISIBLE);
                break;
        }
        // Skips pager setup when onNewIntent reruns this and the adapter already exists.
        if (adapter == null) {
            preparePager();
        }
        // toIndex is 1-based and the pager 0-based: toIndex 5 opens page index 4.
        if (toIndex != -1) {
            paperPager.setCurrentItem(toIndex - 1);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentData();
    }

    private void preparePager() {
        if (paperData == null) {
            return;
        }
        //当为巴大源模式的时候
        //以题目的大类进行分类为 单选、多选、判断等
        if (paperMode == PAPER_MODE_NORMAL_TEST) {
            classifySubjectByBigType();
        } else {
            //以题目的大类进行分类为 单选、多选、判断等、心理
            classifySubjectByItemType();
        }
        adapter = new PaperAdapter(getSupportFragmentManager());
        paperPager.setAdapter(adapter);
        // Keeps every question's fragment alive, so pages keep their state while the user swipes
        // back and forth.
        paperPager.setOffscreenPageLimit(paperData.size());
        // The counter is split over two views: the current number with a slash, and the total.
        count.setText("1" + "/");
        tv_count.setText(String.valueOf(paperData.size()));
        currentSubjectStid = paperData.get(0).stid;
        currentSubjectItem = paperData.get(0);
        paperPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mPosition = position;
                Drawable drawableTop;
                // Refreshes the tag icon from the newly selected question's tag flag.
                if (paperData.get(position).isTag()) {
                    drawableTop = getResources().getDrawable(R.mipmap.brush_test_tagfill);
                } else {
                    drawableTop = getResources().getDrawable(R.mipmap.brush_test_tag);
                }
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                tv_exam_tag.setCompoundDrawables(null, drawableTop, null, null);
                currentSubjectStid = paperData.get(position).stid;
                currentSubjectItem = paperData.get(position);
                count.setText((position + 1) + "/");
                markCollect();
            }
        });
        paperPager.setOnFlipListener(new ShadowPager.FlipListener() {
            @Override
            public void onLastPageFlipForward() {
                // Swiping past the last page opens the answer card, except in bare review that is
                // not from practice history.
                if (paperMode != PAPER_MODE_BARE || "pricticeHistory".equals(pricticeHistory)) {
                    showSubjectCard();
                }
            }

            @Override
            public void onFirstPageFlipBack() {
                Toast.makeText(mContext, "已经是第一道题了~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Appends each question to its btid list, creating the list on first sight; the order within
     * and between lists follows paperData.
     */
    private void classifySubjectByBigType() {
        for (PaperSubjectBean item : paperData) {
            String key = item.btid;
            List<PaperSubjectBean> records = doneRecordBigType.get(key);
            if (records == null) {
                records = new ArrayList<>();
                doneRecordBigType.put(key, records);
            }
            records.add(item);
        }
    }

    /**
     * Keyed by stid, so two questions with the same stid keep only the later one.
     */
    private void classifySubjectByItemType() {
        for (PaperSubjectBean item : paperData) {
            int key = item.itemtype;
            HashMap<String, PaperSubjectBean> records = doneRecord.get(key);
            if (records == null) {
                records = new HashMap<>();
                doneRecord.put(key, records);
            }
            records.put(item.stid, item);
        }
    }

    /**
     * Returns null for a type with no questions; such nulls go straight into the answer card.
     */
    public HashMap<String, PaperSubjectBean> getDoneRecordByType(int type) {
        if (doneRecord != null) {
            return doneRecord.get(type);
        }
        return null;
    }


    private void initToolbar() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        popSetting = new PopSetting(this, Gravity.TOP, toolbar);
        // Exactly one of the two time views shows: elapsed time for normal papers, the countdown
        // for mock exams.
        cutTime.setVisibility(TextUtils.isEmpty(mockId) ? View.VISIBLE : View.GONE);
        exam_cut_time_mock.setVisibility(TextUtils.isEmpty(mockId) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mockId)) {
            //创建模考<倒计时>
            countDownTimer = new CountDownTimer((long) (leftTime * 1000), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining milliseconds into hours, minutes and seconds, e.g.
                    // 3,725,000 ms gives 1 h, 2 min, 5 s, shown as 01:02:05.
                    double hours = Math.floor(millisUntilFinished / 1000d / 60d / 60d);
                    double min = Math.floor((millisUntilFinished - hours * 1000d * 60d * 60d) / 1000d / 60d);
                    double sec = Math.floor((millisUntilFinished - hours * 1000d * 60d * 60d - min * 1000d * 60d) / 1000d);
                    String time = String.format(Locale.CHINA, "%02d:%02d:%02d", (int) hours, (int) min, (int) sec);
                    exam_cut_time_mock.setText(time);
                }

                @Override
                public void onFinish() {
                    exam_cut_time_mock.setText("00:00:00");
                    // Time is up: submits with notjump false, so the mock result dialog follows a
                    // successful post.
                    doPostCard(false);
                }

            };
            countDownTimer.start();
        }
    }

    @OnClick({R.id.exam_after_subject, R.id.exam_before_subject, R.id.exam_answer_card, R.id.exam_collect_subject, R.id.exam_collect_subject_other, R.id.exam_cut_time, R.id.iv_setup, R.id.ll_exam_tag, R.id.tv_exam_answer_card_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exam_collect_subject://收藏
            case R.id.exam_collect_subject_other://收藏
                tongjiButton("4028");
                doCollect();
                break;
            case R.id.exam_after_subject://下一题
                tongjiButton("4026");
                if (paperPager != null) {
                    // On the last page, next opens the answer card instead, unless the review-mode
                    // bottom button is showing.
                    if (paperPager.getCurrentItem() == paperPager.getAdapter().getCount() - 1) {
                        //最后一题时显示答题卡
                        if (llSeeAnswerCard.getVisibility() == View.GONE) {
                            showSubjectCard();
                        }
                    } else {
                        paperPager.arrowScroll(View.FOCUS_RIGHT);
                    }
                }
                break;
            case R.id.exam_before_subject://上一题
                tongjiButton("4026");
                paperPager.arrowScroll(View.FOCUS_LEFT);
                break;
            case R.id.exam_answer_card://答题卡
                showSubjectCard();
                break;
            case R.id.exam_cut_time: //查看用时 && 暂停计时
                // Mock exams cannot be paused; the countdown keeps running.
                if (!TextUtils.isEmpty(mockId)) {
                    return;
                }
                // Pauses timing and shows the used time; the continue button resumes ExamTimer. In
                // bare mode timer is null and the tap does nothing.
                if (timer != null) {
                    timer.pause();
                    if (alertTimeDialog == null) {
                        alertTimeDialog = new BaseDialog.Builder(mContext, R.style.ShareDialogStyle)
                                .setTitle("暂停")
                                .setMessage("已用时：" + timeString)
                                .setMsgColor(getResources().getColor(R.color.main))
                                .setCancelable(false)
                                .setBtnTextColor(mContext.getResources().getColor(R.color.text_black))
                                .setPositiveButton("继续做题", (dialog, which) -> timer.resume())
                                .create();
                    }
                    // The single dialog is dismissed first if already up, then shown again with
                    // the current time.
                    if (alertTimeDialog != null) {
                        alertTimeDialog.getMsg().setText("已用时：" + timeString);
                        if (alertTimeDialog.isShowing()) {
                            alertTimeDialog.dismiss();
                        }
                        alertTimeDialog.show();
                    }
                }
                break;
            case R.id.iv_setup://设置
                popSetting.show();
                break;
            case R.id.ll_exam_tag:
                Drawable drawableTop;
                // Flips the tag flag on the current question's bean in paperData, so the page
                // listener reads the new state.
                if (paperData.get(mPosition).isTag()) {
                    paperData.get(mPosition).setTag(false);
                    drawableTop = getResources().getDrawable(R.mipmap.brush_test_tag);
                } else {
                    paperData.get(mPosition).setTag(true);
                    drawableTop = getResources().getDrawable(R.mipmap.brush_test_tagfill);
                }
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                tv_exam_tag.setCompoundDrawables(null, drawableTop, null, null);
                break;
            case R.id.tv_exam_answer_card_other://纯答题卡
                // Outside practice-history review, this button closes the screen.
                if ("pricticeHistory".equals(pricticeHistory)) {
                    showSubjectCard();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 收藏试题
     */
    private void doCollect() {
        // Needs a logged-in user; otherwise it opens login and sends nothing.
        if (user == null) {
            JumpUtils.jumpToLogin(mContext);
            return;
        }
        showProgress();
        okManager.doPost(Constant.BASE_URL + "exam/t_exam_MySavaItemsAdd.ashx", getParam(), new OkHttpManager.ResultCallback<BaseResp<String>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                // Code 326 offers the charge screen with the server's message. While the count
                // stored under key 1001 is 2 or less it is incremented; once above 2, tongji("2")
                // is called instead.
                if ("326".equals(code)) {
                    if (CacheUtils.getInt(mContext, "1001") > 2) {
                        tongji("2");
                    } else {
                        CacheUtils.putInt(mContext, "1001", CacheUtils.getInt(mContext, "1001") + 1);
                    }
                    new BaseDialog.Builder(mContext, R.style.ShareDialogStyle)
                            .setTitle("温馨提示")
                            .setMessage(msg)
                            .setPositiveButton("去开通", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(mContext, VipChargeActivity.class);
                                    intent.putExtra("needJump2Update", true);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onSuccess(BaseResp<String> response) {
                hideProgress();
                //标记收藏
                currentSubjectItem.collect_status = 1;
                markCollect();
                toast("收藏成功");
                if (toIndex != -1) {
                    // Reports the collected subject's 0-based position in the whole paper.
                    EventBus.getDefault().post(new EvenBusBean("SAVE_CESHI_BAOGAO_COLLECT", (currentSubjectItem.sort - 1) + ""));
                }
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    /**
     * Builds the collect request for currentSubjectStid; callers have already checked user. A
     * missing stored subject id is sent as "0".
     */
    private Map<String, String> getParam() {
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        Map<String, String> param = new HashMap<>();
        param.put("userid", String.valueOf(user.userid));
        param.put("username", user.username);
        param.put("stid", currentSubjectStid);
        param.put("sid", sid);
        param.put("iden", getDeviceToken());
        param.put("type", getDeviceModel());
        // Here the token signs only the device token.
        param.put("token", getParamSign(getDeviceToken()));
        return param;
    }

    /**
     * 提交答题卡
     */
    private void doPostCard(boolean notjump) {
        // Both clocks stop first, so time stops counting even when the method then returns without
        // posting.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.pause();
        }
        // When the jiexi extra is "mokao", nothing is submitted.
        if ("mokao".equals(getIntent().getStringExtra("jiexi"))){
            return;
        }
        if (user == null) {
            JumpUtils.jumpToLogin(mContext);
            return;
        }
        showProgress("正在提交试卷...", true);
        String url = null;
        if (paperMode == PAPER_MODE_NORMAL_TEST) {
            url = "BaDaYuan/BDY_TestExamPaperSubmit.ashx";
        } else if (paperMode == PAPER_MODE_FAST_OR_POINT_TEST) {
            url = "BaDaYuan/BDY_TestKDItemTestSubmit.ashx";
        } else if (paperMode == PAPER_MODE_DAILY_PRICTICE) {
            url = "BaDaYuan/BDY_TestDaySubmit.ashx";
        }
        // A non-empty mockId overrides the mode's endpoint.
        if (!TextUtils.isEmpty(mockId)) {
            url = "Mock/SaveMockExamData";
        }
        okManager.doPost(Constant.BASE_URL + url, preparePostParam(), new OkHttpManager.ResultCallback<BaseResp<PaperPostResp>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<PaperPostResp> response) {
                hideProgress();
                // recid from the server identifies this submission on the result screen.
                final String recid = response.data.recid;
                // 跳转到答题结果页面
                if (!TextUtils.isEmpty(mockId)) {
                    showResultDialog(response.data);
                    return;
                } else {
                    if (!TextUtils.isEmpty(JumpToPaper)) {
                        showResultDialog(response.data);
                        return;
                    }else {
                        if (!notjump) {
                            toResult(recid);
                        }
                        // Removes the rows saveDB stored for this paper's pid.
                        doDeleteDB();
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Hands the answered questions, mode, time and the server's recid to ExamScoreResultActivity;
     * recid travels under the key paperTestId.
     */
    private void toResult(String recid) {
        Intent resultIntent = new Intent(mContext, ExamScoreResultActivity.class);
        resultIntent.putParcelableArrayListExtra("paperSubjects", paperData);
        resultIntent.putExtra("paperMode", paperMode);
        resultIntent.putExtra("paperTestId", recid);
        resultIntent.putExtra("title", paperTitle);
        resultIntent.putExtra("paperId", paperId);
        resultIntent.putExtra("type_", type_);
        resultIntent.putExtra("timeBean", timeBean);
        resultIntent.putExtra("mockId", mockId);
        startActivity(resultIntent);
    }

    private void showResultDialog(PaperPostResp paper) {
        mExamResultDialog = new ExamResultDialog(mContext, new ExamResultDialog.OnClick() {
            @Override
            public void toResult() {
                RealExamActivity.this.toResult(paper.recid);
                finish();
            }

            @Override
            public void toShare() {
                requestShare(paper);
            }

            @Override
            public void toCloss() {
                finish();
            }
        }, mockId);
        // Falls back to the local timer text when the server sends no realtime.
        String strReal = paper.realtime;
        if (TextUtils.isEmpty(paper.realtime)) {
            strReal = timeBean.toString();
        }
        // JumpToPaper shows rank and score, and a mock exam shows totalscore; with neither, the
        // dialog keeps its own defaults.
        if (!TextUtils.isEmpty(JumpToPaper)){
            String text = "<font color=\"#212121\">恭喜您<br/>此次大赛获得第</font><font color=\"#ff4733\">"+paper.mysort+"</font><font color=\"#212121\">名</font>";
            mExamResultDialog.setName(Html.fromHtml(text));
            mExamResultDialog.setDes("成绩：" + paper.score + "分     用时：" + strReal);
        }else if (!TextUtils.isEmpty(mockId)) {
            mExamResultDialog.setDes("得分：" + paper.totalscore + "分     用时：" + strReal);
        }
        // Not cancelable, so the user leaves through the buttons; result and close finish the
        // activity, share does not.
        mExamResultDialog.setCancelable(false);
        mExamResultDialog.show();
    }

    /**
     * Fetches share info, then overwrites its title and description with this result before
     * showing the share dialog.
     */
    private void requestShare(PaperPostResp paper) {
        final Map<String, String> params = new HashMap<>();
        // A logged-out user is sent with empty fields rather than refused.
        params.put("username", user == null ? "" : user.username);
        params.put("userid", user == null ? "" : String.valueOf(user.userid));
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        params.put("token", getParamSign(getDeviceToken()));
        showProgress();
        okManager.doPost(Constant.BASE_URL + "SignIn/LoadAppShareInfo", params, new OkHttpManager.ResultCallback<BaseResp<ShareResp>>() {

            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<ShareResp> response) {
                hideProgress();
                ShareResp data = response.data;
                data.setShare_title("恭喜！完成此次比赛");
                data.setShare_des("得分：" + paper.totalscore + "分     用时：" + timeBean.toString());
                new ShareDialog(RealExamActivity.this, data, user).show();
            }
        });
    }

    /**
     * On a pool thread, deletes one row at a time for every stored question whose pid matches the
     * first question's.
     */
    private void doDeleteDB() {
        ThreadManager.getInstance().get().execute(new Runnable() {
            boolean onDeleting;

            @Override
            public void run() {
                if (onDeleting) {
                    return;
                }
                onDeleting = true;
                //检查以前的考试数据
                List<PaperSubjectBean> list = GreenDaoManager.getInstance(mContext, "sxb_db_normal")
                        .getDaoSession()
                        .getPaperSubjectBeanDao()
                        .queryBuilder()
                        .where(PaperSubjectBeanDao.Properties.Pid.eq(paperData.get(0).pid))
                        .list();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        PaperSubjectBean bean = list.get(i);
                        GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession().getPaperSubjectBeanDao().delete(bean);
                    }
                }

                onDeleting = false;
            }
        });
    }

    /**
     * 生成提交答案所需要的参数
     */
    private Map<String, String> preparePostParam() {
        Map<String, String> param = new HashMap<>();
        // The first question's pid identifies the paper; paperData must hold at least one item.
        PaperSubjectBean first = paperData.get(0);
        if (first == null) {
            throw new RuntimeException("PaperSubjectBean can't be null");
        }
        String pid = first.pid;
        String recid = paperTestId;
        String username = user != null ? user.getUsername() : "";
        String userId = user != null ? String.valueOf(user.getUserid()) : "0";
        // Start time and total pause time are read from preferences. The pause total is stored in
        // milliseconds and sent in whole seconds, e.g. 125,400 ms becomes 125; a missing start is
        // sent as -1.
        String timeStartStr = String.valueOf((long) PreferenceUtils.get("sxb_etb", -1L));
        String stopTimes = String.valueOf((long) PreferenceUtils.get("sxb_etpd", 0L) / 1000);
        String answerStr = generateAnswerStr();
        LogManager.e(answerStr);
        String iden = getDeviceToken();
        String token = "";
        // Each mode signs a different list of fields, in the order shown; any other mode sends an
        // empty token.
        if (paperMode == PAPER_MODE_NORMAL_TEST) {
            token = getParamSign(pid, recid, username, userId, timeStartStr, stopTimes, iden);
        } else if (paperMode == PAPER_MODE_FAST_OR_POINT_TEST) {
            token = getParamSign(userId, pid, timeStartStr, iden);
        } else if (paperMode == PAPER_MODE_DAILY_PRICTICE) {
            token = getParamSign(userId, pid, username);
        }
        if (!TextUtils.isEmpty(mockId)) {
            param.put("mockId", mockId);
        }
        param.put("pid", pid);
        param.put("recid", recid);
        param.put("username", username);
        // Mock submissions use the key userid, the others Userid.
        if (TextUtils.isEmpty(mockId)) {
            param.put("Userid", userId);
        } else {
            param.put("userid", userId);
        }
        param.put("TimeBegin", timeStartStr);
        param.put("StopTimes", stopTimes);
        param.put("itemMyAnsList", answerStr);
        param.put("iden", iden);
        param.put("type", getDeviceModel());
        param.put("token", token);
        return param;
    }

    /**
     * 生成答案
     */
    private String generateAnswerStr() {
        List<Anti_PostAnswer> sources = new ArrayList<>();
        for (PaperSubjectBean item : paperData) {
            Anti_PostAnswer newItem;
            // Choice questions send one entry per option, answered or not, with the option number
            // counted from 1 in the key. E.g. four options with only list index 1 set give the
            // values "", that answer, "", "".
            if (item.itemtype == SUB_SINGLE_TYPE || item.itemtype == SUB_MULTIY_TYPE) {
                SparseArray<String> answers = item.userAnswerList;
                String key;
                String value;
                // options is a numeric string; a non-numeric value throws NumberFormatException.
                int options = Integer.parseInt(item.options);
                for (int i = 0; i < options; i++) {//根据每个题的选项个数以及该题的类型
                    newItem = new Anti_PostAnswer();
                    //key生产
                    key = newItem.buildKey(item.itemtype, item.stid, i + 1);
                    //value获取
                    value = answers.get(i);
                    value = value == null ? "" : value;
                    newItem.key = key;
                    newItem.value = value;
                    sources.add(newItem);
                }
            } else if (item.itemtype == SUB_JUDGE_TYPE) {
                // Judge answers are a single entry with index 0 and the answer text, empty when
                // unanswered.
                String userAnswerStr = item.getUserAnswerStr();
                newItem = new Anti_PostAnswer();
                //生产key
                String key = newItem.buildKey(item.itemtype, item.stid, 0);
                if (TextUtils.isEmpty(userAnswerStr)) {
                    userAnswerStr = "";
                }
                newItem.key = key;
                newItem.value = userAnswerStr;
                sources.add(newItem);
            } else if (item.itemtype == SUB_MIND) {
                newItem = new Anti_PostAnswer();
                //生产key
                String key = newItem.buildKey(item.itemtype, item.stid, 0);
                String value = "";
                newItem.key = key;
                newItem.value = value;
                sources.add(newItem);
            }
        }
        // Wrapped and serialised with Gson into the JSON sent as itemMyAnsList.
        Anti_PostAnswerWrapper holder = new Anti_PostAnswerWrapper(sources);
        Gson gson = new Gson();
        return gson.toJson(holder);
    }

    //显示答题卡
    public void showSubjectCard() {
        if (paperMode == PAPER_MODE_NORMAL_TEST) {
            cardDialog = new SubjectCardPop(mContext, toolbar, 1, paperData.get(mPosition).itemtype);
            bindCardEvent();
            cardDialog.show(doneRecordBigType, paperTitle, paperData.get(mPosition).collect_status, (mPosition + 1) + "/", String.valueOf(paperData.size()));
        } else {
            cardDialog = new SubjectCardPop(mContext, toolbar, 0, paperData.get(mPosition).itemtype);
            bindCardEvent();
            cardDialog.show(getDoneRecordByType(SUB_SINGLE_TYPE), getDoneRecordByType(SUB_MULTIY_TYPE), getDoneRecordByType(SUB_JUDGE_TYPE), getDoneRecordByType(SUB_MIND), paperTitle, paperData.get(mPosition).collect_status, (mPosition + 1) + "/", String.valueOf(paperData.size()), pricticeHistory);
        }
    }

    private void bindCardEvent() {
        cardDialog.setClickListener(new SubjectCardPop.ClickListener() {
            @Override
            public void onSubjectItemClick(PaperSubjectBean item) {
                // sort is the question's 1-based position, which requestJump converts to a page
                // index.
                requestJump(item.sort);
            }

            @Override
            public void onPostClick() {
                // Submitting from the card opens the result screen after a successful post.
                doPostCard(false);
            }

            @Override
            public void onCollect() {
                doCollect();
            }

            @Override
            public void onClean() {
                // After the card clears answers, the tag icon is reset to its empty state.
                Drawable drawableTop;
                drawableTop = getResources().getDrawable(R.mipmap.brush_test_tag);
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                tv_exam_tag.setCompoundDrawables(null, drawableTop, null, null);
            }
        });
        cardDialog.setOnOverListener(() -> cardDialog.dismiss());
    }


    /**
     * 跳转到某个题目
     */
    public void requestJump(int position) {

        if (paperPager != null) {
            // A sort of 1 selects page index 0.
            paperPager.setCurrentItem(position - 1);

            Handler mHandler = new Handler();
            // After one second, posts a clear event for each cache flag that is set; the flag
            // under the _SM key must hold a number, which is sent with the event.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!StringUtils.isEmpty(CacheUtils.getString(mContext,"JILU_EXAM_CLEAN_ANSWER_SELECT_SM"))){
                        EventBus.getDefault().post(new EvenBusBean("cleanRealExamAnswerSelect",Integer.parseInt(CacheUtils.getString(mContext,"JILU_EXAM_CLEAN_ANSWER_SELECT_SM"))));
                    }
                    if (!StringUtils.isEmpty(CacheUtils.getString(mContext,"JILU_EXAM_CLEAN_ANSWER_SELECT_JG"))){
                        EventBus.getDefault().post(new EvenBusBean("cleanRealExamAnswerSubJudge",null));
                    }
                }
            },1000);
        }
    }

    /**
     * 事件的接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxRequestUpdateAndJump(EvenBusBean data) {
        if (data.isTag("update_with_jump")) {
            final PaperSubjectBean item = (PaperSubjectBean) data.getData();
            if (paperPager != null) {
                // The 400 ms wait runs on a pool thread, delaying the move without blocking the
                // main thread. On the last question the answer card opens, and there is no further
                // page to scroll to.
                ThreadManager.getInstance().get().execute(() -> {
                    SystemClock.sleep(400);
                    runOnUiThread(() -> {
                        if (mPosition+1 == paperData.size()){
                            showSubjectCard();
                        }
                        paperPager.arrowScroll(View.FOCUS_RIGHT);
                    });
                });
            }
            // Runs at once, before the delayed scroll.
            updateDoneRecord(item.itemtype, item);
            return;
        }
    }

    /**
     * 事件的接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxRequestUpdate(EvenBusBean data) {
        if (data.isTag("update_no_jump")) {
            final PaperSubjectBean item = (PaperSubjectBean) data.getData();
            updateDoneRecord(item.itemtype, item);
            return;
        }
    }

    /**
     * Copies the answer state onto the stored bean with the same stid; a question absent from
     * doneRecord, which includes every question in mode 1, is ignored. Those stored beans are the
     * ones in paperData, so this is what generateAnswerStr later sends.
     */
    public void updateDoneRecord(int key, PaperSubjectBean item) {
        HashMap<String, PaperSubjectBean> records = doneRecord.get(key);
        if (records != null && records.containsKey(item.stid)) {
            PaperSubjectBean record = records.get(item.stid);
            record.isDone = item.isDone;
            record.userAnswerStr = item.userAnswerStr;
            record.userAnswerList = item.userAnswerList;
        }
    }

    /**
     * Pauses timing and closes every dialog while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.pause();
        }
        if (alertTimeDialog != null && alertTimeDialog.isShowing()) {
            alertTimeDialog.dismiss();
        }
        if (cardDialog != null) {
            cardDialog.dismiss();
        }
        if (backComfirmDialog != null && backComfirmDialog.isShowing()) {
            backComfirmDialog.dismiss();
        }
    }

    /**
     * Drops the dialog references so each is built again when next needed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        alertTimeDialog = null;
        cardDialog = null;
        backComfirmDialog = null;
    }

    /**
     * The first resume starts ExamTimer and later ones resume it; bare mode is never timed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (timer != null) {
            if (paperMode != PAPER_MODE_BARE) {
                if (!timer.isStarted()) {
                    startCuttime();
                } else {
                    timer.resume();
                }
            }

        }
    }

    /**
     * Starts ExamTimer and keeps the display, timeString, timeBean and the stored pause total up
     * to date from its callbacks.
     */
    private void startCuttime() {
        if (timer != null) {
            timer.start(new ExamTimer.OnTimeElapseListener() {
                @Override
                public void onChanged(String minTimeStr, TimeBean bean) {
                    // Once the result dialog exists, ticks no longer update the shown time or
                    // timeBean, so the submitted time stays fixed.
                    if (mExamResultDialog == null) {
                        timeBean = bean;
                        timeString = minTimeStr;
                        cutTime.setText(minTimeStr);
                    }
                }

                @Override
                public void onPause() {
                    // Records when the pause began.
                    PreferenceUtils.put("sxb_etpb", System.currentTimeMillis());
                }

                @Override
                public void onResume() {
                    // Adds the pause length to the total in sxb_etpd: a pause from 10,000 to
                    // 13,500 ms adds 3,500 ms. If no pause start was stored (-1), nothing is
                    // added.
                    ThreadManager.getInstance().get().execute(() -> {
                        long now = System.currentTimeMillis();
                        long durationBefor = (long) PreferenceUtils.get("sxb_etpd", 0L);
                        long pauseBegin = (long) PreferenceUtils.get("sxb_etpb", -1L);
                        if (pauseBegin != -1) {
                            //真实作答时间计算
                            long realDuration = now - pauseBegin;
                            long durationNow = durationBefor + realDuration;
                            PreferenceUtils.put("sxb_etpd", durationNow);
                        }
                    });

                }
            });
        }
    }

    /**
     * Sets the same star drawable on both collect buttons; a null current question leaves them
     * unchanged.
     */
    private void markCollect() {
        if (currentSubjectItem != null) {
            Drawable drawableLeft;
            if (currentSubjectItem.collect_status == 1) {
                //收藏了
                drawableLeft = getResources().getDrawable(R.mipmap.brush_test_starfill);
            } else {
                drawableLeft = getResources().getDrawable(R.mipmap.brush_test_star);
                //未收藏
            }
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            collect.setCompoundDrawables(drawableLeft, null, null, null);
            collect_other.setCompoundDrawables(drawableLeft, null, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the skin and the stored skin choice to normal when the exam screen closes.
        SkinManager.getInstance().removeAnySkin();
        PreferenceUtils.put("huanfu_set_color", "normal");
        SkinManager.getInstance().unregister(this);
        if (timer != null) {
            timer.destroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (mExamResultDialog != null) {
            mExamResultDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        doMyBackWork();
    }

    /**
     * 支持退出关闭考试需要的工作
     */
    private void doMyBackWork() {
        if (timer != null) {
            timer.pause();
        }
        if (paperMode == PAPER_MODE_BARE) {
            finish();
            return;
        }
        // Rebuilt after any orientation change; otherwise the cached dialog is reused.
        if (backComfirmDialog == null || oritentionChanded) {
            backComfirmDialog = new BaseDialog.Builder(mContext, R.style.ShareDialogStyle)
                    .setTitle("温馨提示")
                    .setMessage("您尚未提交试卷，退出将无法在记录中查看该试卷。")
                    .setNegativeButton("提交并退出", (dialog, which) -> {
                        // Submit-and-exit posts with notjump true, so no result screen opens; the
                        // activity finishes after a successful post unless the mock or JumpToPaper
                        // dialog applies.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        if (timer != null) {
                            timer.pause();
                        }
                        // prepareExit keeps the dismiss listener from restarting the timer after
                        // an exit was chosen.
                        prepareExit = true;
                        doPostCard(true);
                    })
                    .setPositiveButton("退出", (dialog, which) -> {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        if (timer != null) {
                            timer.pause();
                        }
                        prepareExit = true;
                        // Calls the superclass back handler directly, bypassing this override's
                        // dialog.
                        RealExamActivity.super.onBackPressed();
                    })
                    .setOnDismissListener(dialog -> {
                        if (!prepareExit && timer != null) {
                            timer.resume();
                        }
                    })
                    .setCancelable(true)
                    .create();
        }
        // A second back press while the dialog is up closes it, which also resumes timing.
        if (backComfirmDialog.isShowing()) {
            backComfirmDialog.dismiss();
        } else {
            backComfirmDialog.show();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Makes one fresh RealExamFragment per question, passing the question bean and the paper
     * settings in its arguments.
     */
    private class PaperAdapter extends FragmentStatePagerAdapter {
        PaperAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            RealExamFragment fragment = new RealExamFragment();
            Bundle args = new Bundle();
            args.putParcelable("item", paperData.get(position));
            args.putString("title", paperTitle);
            args.putInt("paperMode", paperMode);
            args.putString("paperTestId", paperTestId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            // Reports no pages while paperData is null.
            return paperData == null ? 0 : paperData.size();
        }
    }


    /**
     * Toggles the bars with animation. The bars turn visible when the show animation starts, but
     * turn gone only after the hide animation ends, and isShowing flips in end() of both.
     */
    public void hideOrShowTopBottomOpera() {
        // Guards delayed calls that arrive after the activity has closed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (isShowing) {
            if (animator != null) {
                animator.hide(new ToolbarBottomAnimator.AnimatorEndListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void end() {
                        isShowing = !isShowing;
                        toolbar.setVisibility(View.GONE);
                        naviLayout.setVisibility(View.GONE);
                        ll_exam_tag.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            if (animator != null) {
                animator.show(new ToolbarBottomAnimator.AnimatorEndListener() {
                    @Override
                    public void start() {
                        toolbar.setVisibility(View.VISIBLE);
                        naviLayout.setVisibility(View.VISIBLE);
                        ll_exam_tag.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void end() {
                        isShowing = !isShowing;

                    }
                });
            }
        }
    }


    /**
     * Set once any orientation change schedules a bar toggle; from then on every back press builds
     * a new confirmation dialog.
     */
    private boolean oritentionChanded;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
        // Portrait keeps the bars shown and landscape keeps them hidden; only a mismatch schedules
        // a toggle, 800 ms later.
        if ((orientation == Configuration.ORIENTATION_PORTRAIT && isShowing) ||
                (orientation == Configuration.ORIENTATION_LANDSCAPE && !isShowing)) {
            return;
        }
        naviLayout.postDelayed(this::hideOrShowTopBottomOpera, 800);
        oritentionChanded = true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_real_exam;
    }
}
