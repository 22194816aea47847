/*
 * Shows one exam question from the PaperSubjectBean passed in the arguments, builds the answer
 * controls for single-choice, multiple-choice, judge and subjective items, and records each pick
 * back into that same bean. A pick writes userAnswerList or userAnswerStr and isDone, then posts
 * an update event through rxPost; the jumping variant is posted only in normal-test and
 * daily-practice modes. The answer and analysis stay hidden until the server grants access or a
 * charge-success event arrives. The page is then rebuilt in bare mode, where the controls are
 * read-only. The reveal state and any fetched shared material survive recreation through the saved
 * instance state. onPause writes the bean back to the local database when a matching row exists,
 * and EventBus handlers on the main thread react to text-size, skin and clear-selection events.
 */
package com.norvinex.tc5.features.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.speech.utils.LogUtil;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.GeneratChooseAdapter;
import com.norvinex.tc5.adapter.GeneratOptionsAdapter;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.exam.ExamRealChoose;
import com.norvinex.tc5.bean.exam.ExamRealOption;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.exam.ShiTiChooseBean;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.ExamBesidesInfoResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.features.question.QuestionError2Activity;
import com.norvinex.tc5.gen.PaperSubjectBeanDao;
import com.norvinex.tc5.manager.LogManager;
import com.norvinex.tc5.manager.ThreadManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.ConstantWay;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.widget.BaseDialog;
import com.norvinex.tc5.widget.CacheUtils;
import com.norvinex.tc5.widget.PreviewDialog;
import com.norvinex.tc5.widget.WordImgChaosTextView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealExamFragment extends BaseFragment implements View.OnTouchListener {
    @BindView(R.id.subject_index)
    TextView subjectIndex;
    @BindView(R.id.subject_exam_type)
    TextView subjectExamType;
    @BindView(R.id.see_beside_info)
    TextView seeBesidesInfo;
    @BindView(R.id.see_beside_info_layout)
    RelativeLayout seeBesidesInfoLayout;
    @BindView(R.id.subject_content)
    WordImgChaosTextView subjectContent;
    @BindView(R.id.beside_info)
    WordImgChaosTextView besidesInfo;
    @BindView(R.id.subject_options)
    WordImgChaosTextView subjectOptions;
    @BindView(R.id.generated_options)
    LinearLayout generatedOptionsLayout;
    @BindView(R.id.judge_maybe)
    RadioGroup judgeLayout;
    @BindView(R.id.right)
    RadioButton rightBox;
    @BindView(R.id.wrong)
    RadioButton wrongBox;
    @BindView(R.id.fast_prictice_see)
    TextView fastPricticeSeeAnswer;//看答案
    @BindView(R.id.answer_layout)
    LinearLayout answerLayout;//答案与解析
    @BindView(R.id.right_answer)
    WordImgChaosTextView tvRightAnswer;//答案
    @BindView(R.id.resolution_layout)//解析
            LinearLayout resolutionLayout;

    @BindView(R.id.ll_choose)
    LinearLayout ll_choose;

    @BindView(R.id.tv_daan)
    TextView tv_daan;

    @BindView(R.id.tv_xuanxiang)
    TextView tv_xuanxiang;

    @BindView(R.id.type_question_mark)
    TextView typeQuestion;
    /**
     * Set once the answer has been revealed, and saved across recreation under "isOpened". When
     * true, configView forces bare mode, so the answer and analysis appear at once without the
     * reveal button.
     */
    private boolean hasbeenOpened;
    /**
     * True after the shared-material request succeeds. Together with a non-empty stuffStr, it
     * makes initData show the material again without another request.
     */
    private boolean hasStuffOpened;
    /**
     * HTML of the shared material returned by the server, kept so it can be restored from the
     * saved state.
     */
    private String stuffStr;
    private PreviewDialog previewDialog;
    private PaperSubjectBean dataBundle;
    /**
     * Touch-down coordinates that onTouch compares with the touch-up point to tell a tap from an
     * upward swipe.
     */
    private float x, y;
    /**
     * Values written to dataBundle.isDone: 1 once any answer is recorded, 0 when a multiple-choice
     * item has every row cleared.
     */
    private final Integer IS_DONE = 1;
    private final Integer IS_NOT_DONE = 0;
    /**
     * Display mode that drives visibility and whether the controls accept clicks. It can differ
     * from the mode passed in, because subjective items and revealed answers override it.
     */
    private int realPaperMode;
    /**
     * Set at the start of onDestroy so that inflateAnswer stops adding views once the fragment is
     * going away.
     */
    private boolean isOnDestroying;
    private String paperTestId;
    private OkHttpManager okManager;
    private int maybeOtherPaperMode;//决定使用哪个解析接口
    private String paperTitle;
    /**
     * Every adapter this fragment creates is kept here, so text-size, skin and clear events can
     * refresh all option rows at once.
     */
    private List<GeneratOptionsAdapter> mlistOptionAdapter = new ArrayList<>();
    private List<GeneratChooseAdapter> mListChooseAdapter = new ArrayList<>();
    /**
     * Raised by a clear event whose data is 1. The next option click then unchecks all options in
     * the clicked row before applying the new pick, and lowers the flag.
     */
    private boolean isCleanMultiAnswer = false;

    @Override
    public int getContentView() {
        return R.layout.frag_exam_real;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataBundle = bundle.getParcelable("item");
            paperTestId = bundle.getString("paperTestId");
            // The raw mode is also kept in maybeOtherPaperMode, because realPaperMode may be
            // replaced just below. Subjective items (SUB_MIND) always get the fast/point-test
            // mode, which shows the reveal-answer control.
            this.realPaperMode = maybeOtherPaperMode = bundle.getInt("paperMode", RealExamActivity.PAPER_MODE_NORMAL_TEST);
            paperTitle = bundle.getString("title");
            if (dataBundle != null && dataBundle.itemtype == RealExamActivity.SUB_MIND) {
                this.realPaperMode = RealExamActivity.PAPER_MODE_FAST_OR_POINT_TEST;
            }
        }
        // Restores the reveal and shared-material state written by onSaveInstanceState, so a
        // recreated fragment shows what the user had already opened.
        if (savedInstanceState != null) {
            LogManager.e(savedInstanceState.toString());
            hasbeenOpened = savedInstanceState.getBoolean("isOpened");
            hasStuffOpened = savedInstanceState.getBoolean("isOpenedStuff");
            stuffStr = savedInstanceState.getString("stuffStr");
        }
        okManager = OkHttpManager.getInstance();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogManager.e("调用状态保存方法");
        outState.putBoolean("isOpened", hasbeenOpened);
        outState.putBoolean("isOpenedStuff", hasStuffOpened);
        outState.putString("stuffStr", stuffStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The skin is applied to the inflated tree only when the base class produced a view.
        if (view != null) {
            SkinManager.getInstance().injectSkin(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // configView must run before initData. It may switch realPaperMode to bare, and initData
        // reads that mode to decide whether the judge buttons accept clicks.
        configView();
        initData();
        if (realPaperMode == RealExamActivity.PAPER_MODE_BARE) {//用于某些界面加载答案和解析布局
            inflateAnswer();
        }
        // Applies the user's chosen text sizes after the views have been filled.
        setMultipleTextSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            // The touch listener is attached on each resume so that taps and swipes on the page
            // reach onTouch.
            view.setOnTouchListener(this);
        }
        // When the bean holds no judge answer, both buttons are unchecked so a page shown again
        // keeps no stale check. dataBundle must be non-null here.
        if (TextUtils.isEmpty(dataBundle.userAnswerStr) && rightBox != null && wrongBox != null) {
            rightBox.setChecked(false);
            wrongBox.setChecked(false);
        }
    }

    private void configView() {
        //hasbeenOpened这个字段表示是直接刷新的就不需要显示点击看答案，否则就显示
        if (hasbeenOpened) {
            this.realPaperMode = RealExamActivity.PAPER_MODE_BARE;//直接更新
        }
        // Normal-test and daily-practice modes hide the answer and analysis. Fast/point-test mode
        // shows the answer area with the reveal button. Bare mode shows everything without the
        // button, and any other mode leaves the layout defaults.
        switch (realPaperMode) {
            case RealExamActivity.PAPER_MODE_NORMAL_TEST:
                answerLayout.setVisibility(View.GONE);
                resolutionLayout.setVisibility(View.GONE);
                break;
            case RealExamActivity.PAPER_MODE_FAST_OR_POINT_TEST:
                answerLayout.setVisibility(View.VISIBLE);
                fastPricticeSeeAnswer.setVisibility(View.VISIBLE);
                break;
            case RealExamActivity.PAPER_MODE_BARE:
                answerLayout.setVisibility(View.VISIBLE);
                fastPricticeSeeAnswer.setVisibility(View.GONE);
                resolutionLayout.setVisibility(View.VISIBLE);
                break;
            case RealExamActivity.PAPER_MODE_DAILY_PRICTICE:
                answerLayout.setVisibility(View.GONE);
                resolutionLayout.setVisibility(View.GONE);
                break;
            default:
        }
    }

    private void initData() {
        //赋值展示
        if (dataBundle != null) {
            // Chooses which answer control is visible for the item type. Single and multiple items
            // use the tap-to-choose rows (ll_choose) when content_new has entries; otherwise they
            // use the lettered option grid plus the HTML options text.
            switch (dataBundle.itemtype) {
                case RealExamActivity.SUB_SINGLE_TYPE:
                case RealExamActivity.SUB_MULTIY_TYPE:
                    if (dataBundle.content_new != null && dataBundle.content_new.size() > 0) {//新试题
                        generatedOptionsLayout.setVisibility(View.GONE);
                        subjectOptions.setVisibility(View.GONE);
                        ll_choose.setVisibility(View.VISIBLE);
                    } else {
                        generatedOptionsLayout.setVisibility(View.VISIBLE);
                        subjectOptions.setVisibility(View.VISIBLE);
                        ll_choose.setVisibility(View.GONE);
                    }
                    judgeLayout.setVisibility(View.GONE);

                    break;
                case RealExamActivity.SUB_JUDGE_TYPE:
                    generatedOptionsLayout.setVisibility(View.GONE);
                    ll_choose.setVisibility(View.GONE);
                    judgeLayout.setVisibility(View.VISIBLE);
                    // In bare mode the judge buttons are made unclickable so the recorded answer
                    // can only be viewed. In other modes their click handlers record the answer.
                    if (realPaperMode == RealExamActivity.PAPER_MODE_BARE) {
                        rightBox.setClickable(false);
                        wrongBox.setClickable(false);
                    } else {
                        bindJudgeBtnEvent();
                    }
                    break;

                case RealExamActivity.SUB_MIND://新型题
                    //准备view
                    generatedOptionsLayout.setVisibility(View.GONE);
                    ll_choose.setVisibility(View.GONE);
                    judgeLayout.setVisibility(View.GONE);
                    typeQuestion.setVisibility(View.VISIBLE);
                    break;
                default:
            }
        }
        // The question text and options are built on every call and appended to their containers,
        // which is why showAnswer empties those containers before calling initData again.
        showQuestionSubject();
        showQuestionOption();
        // Shows shared material that was already fetched or restored, without another network
        // request.
        if (hasStuffOpened && !TextUtils.isEmpty(stuffStr)) {
            seeBesidesInfo.setVisibility(View.GONE);
            seeBesidesInfoLayout.setBackgroundResource(R.drawable.sp_stuff_box);//为了去掉箭头
            besidesInfo.setOnImgClickListener(this::popPreviewDialog);
            besidesInfo.setHtmlFromString(stuffStr);
        }
    }

    private void showQuestionSubject() {
        // The heading shows bTitle when it is present, and otherwise the type label from
        // getTypeString.
        String type = getTypeString(dataBundle.itemtype);
        String indexStr = dataBundle.bTitle;
        if (StringUtils.isEmpty(indexStr)) {
            subjectIndex.setText(type);
        } else {
            subjectIndex.setText(indexStr);
        }

        String subjectStr = dataBundle.title;
        subjectExamType.setText(paperTitle);
        subjectContent.setOnImgClickListener(this::popPreviewDialog);
        subjectContent.setHtmlFromString(subjectStr);
    }

    private void showQuestionOption() {
        if (!TextUtils.isEmpty(dataBundle.content)) {
            subjectOptions.setOnImgClickListener(this::popPreviewDialog);
            subjectOptions.setHtmlFromString(dataBundle.content);
        }

        switch (dataBundle.itemtype) {
            //生成选项布局
            case RealExamActivity.SUB_MULTIY_TYPE:
            case RealExamActivity.SUB_SINGLE_TYPE:
                // options is the number of answer rows, and parseInt throws on a non-numeric
                // string. optionsNum lists, comma-separated, how many options each row has.
                // Example: options "2" with optionsNum "4,5" gives two rows, the first with four
                // options and the second with five.
                int optionNumbers = Integer.parseInt(dataBundle.options);

                String optionStr = dataBundle.optionsNum;
                if (!TextUtils.isEmpty(optionStr)) {
                    String[] optionStrArray = optionStr.split(",");
                    createOptions(optionNumbers, optionStrArray);
                }

                // New-style items also get tap-to-choose rows built from content_new.
                if (dataBundle.content_new != null && dataBundle.content_new.size() > 0) {//新试题
                    createChoose();
                }
                break;
            case RealExamActivity.SUB_JUDGE_TYPE:
                String userAnswer = dataBundle.userAnswerStr;
                // The judge answer is a string containing "1" for right or "0" for wrong, and "1"
                // is tested first. In bare mode the chosen button turns to its red background when
                // the answer differs from dataBundle.answer, and to its normal background when it
                // matches.
                if (!TextUtils.isEmpty(userAnswer)) {
                    if (userAnswer.contains("1")) {
                        if (realPaperMode == RealExamActivity.PAPER_MODE_BARE) {
                            if (dataBundle.answer.equals(userAnswer)) {//正确做法
                                rightBox.setBackground(getResources().getDrawable(R.drawable.sc_exam_real_judge_right));
                            } else {
                                rightBox.setBackground(getResources().getDrawable(R.drawable.sc_exam_real_judge_right_red));
                            }
                        }
                        rightBox.setChecked(true);
                    } else if (userAnswer.contains("0")) {
                        if (realPaperMode == RealExamActivity.PAPER_MODE_BARE) {
                            if (dataBundle.answer.equals(userAnswer)) {//正确做法
                                wrongBox.setBackground(getResources().getDrawable(R.drawable.sc_exam_real_judge_wrong));
                            } else {
                                wrongBox.setBackground(getResources().getDrawable(R.drawable.sc_exam_real_judge_wrong_red));
                            }
                        }

                        wrongBox.setChecked(true);
                    }
                } else {
                    // Without a stored answer neither button is checked.
                    rightBox.setChecked(false);
                    wrongBox.setChecked(false);
                }
                break;
            default:
        }

        // A type_gx of 1 marks a shared-material item and reveals the layout holding the button
        // that fetches that material. Unboxing throws if type_gx is null.
        if (1 == dataBundle.type_gx.intValue()) {//共享题
            seeBesidesInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogManager.e("销毁了当前fragment");
    }

    private void createChoose() {
        // Builds one horizontal row per answer row for new-style items. A row's option list is
        // taken from the bean when present, so checked states survive a rebuild. Otherwise it is
        // built from the content_new entry at the same index, so content_new needs at least
        // options entries.
        int optionNumbers = Integer.valueOf(dataBundle.options);//是几个点选题
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = 50;
        if (optionNumbers > 0) {
            for (int i = 0; i < optionNumbers; i++) {//循环个数就表示有几道选项题
                View itemLayout = LayoutInflater.from(mContext).inflate(R.layout.item_choose, null);
                RecyclerView choose = itemLayout.findViewById(R.id.container);
                TextView mark = itemLayout.findViewById(R.id.mark);
                // The row number label appears only when there is more than one row, and it counts
                // from 1.
                if (optionNumbers > 1) {
                    mark.setVisibility(View.VISIBLE);
                    mark.setText(String.valueOf(i + 1));
                }
                List<ExamRealChoose> rOptions = dataBundle.getMyChooseList().get(i);
                if (rOptions == null || rOptions.size() <= 0) {//第一次加载
                    rOptions = new ArrayList<>();//参数这里做了第几道第几个的区分
                    fillChooseList(rOptions, i, dataBundle.content_new.get(i));
                    dataBundle.myChooseList.put(i, rOptions);//保存操作
                }
                // In bare mode every option gets a reference to the bean's userAnswerList.
                if (realPaperMode == RealExamActivity.PAPER_MODE_BARE) {
                    for (int j = 0; j < rOptions.size(); j++) {
                        rOptions.get(j).userAnswerList = dataBundle.userAnswerList;
                    }
                }
                chooseRecycle(choose, rOptions);
                // Each row is added with a 50 px top margin.
                ll_choose.addView(itemLayout, lp);
            }
        }
    }

    /**
     * 填充集合
     */
    private void fillChooseList(List<ExamRealChoose> mOptions, int number, ShiTiChooseBean content_new) {
        // Each element of content_new.options is a map. The key loop leaves the last key in num
        // and its value in contant, so a one-entry map {"B": "text"} gives num "B" and contant
        // "text". index is the position in the list, row is the answer row, and answerAr comes
        // from getRightAnswerAr().
        for (int i = 0; i < content_new.options.size(); i++) {
            ExamRealChoose rOption = new ExamRealChoose();
            rOption.index = i;//设置初始位置
            Iterator<String> keys = content_new.options.get(i).keySet().iterator();
            while (keys.hasNext()) {
                rOption.num = keys.next();
                rOption.contant = (content_new.options.get(i).get(rOption.num));//添加key，和val
            }
            rOption.answerAr = dataBundle.getRightAnswerAr();//多选模型赋值
            rOption.row = number;
            rOption.type = dataBundle.itemtype;
            mOptions.add(rOption);
        }
    }

    private void createOptions(int optionNumbers, String[] optionStrArray) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);//设置外边距
        lp.topMargin = 50;
        // Rows are built only when options is positive and optionsNum has exactly that many
        // entries. With options "2" and optionsNum "4", nothing is added.
        if (optionNumbers > 0 && optionStrArray != null && optionStrArray.length == optionNumbers) {
            for (int i = 0; i < optionNumbers; i++) {//循环个数就表示有几道选项题
                View itemLayout = LayoutInflater.from(mContext).inflate(R.layout.generated_options, null);
                RecyclerView options = itemLayout.findViewById(R.id.container);
                TextView mark = itemLayout.findViewById(R.id.mark);
                if (optionNumbers > 1) {
                    mark.setVisibility(View.VISIBLE);
                    mark.setText(String.valueOf(i + 1));
                }
                // Each entry of optionsNum must parse as an integer, and it gives that row's
                // option count.
                int optionCounts = Integer.parseInt(optionStrArray[i]);
                // Reuses the row's option list from the bean when it has one, the same way
                // createChoose does, so checked flags persist across rebuilds.
                List<ExamRealOption> rOptions = dataBundle.getMyOptionList().get(i);
                if (rOptions == null || rOptions.size() <= 0) {
                    rOptions = new ArrayList<>();//参数这里做了第几道第几个的区分
                    fillList(rOptions, i, optionCounts);
                    dataBundle.myOptionList.put(i, rOptions);//保存操作
                }

                if (realPaperMode == RealExamActivity.PAPER_MODE_BARE) {//由于保存的是引用，所以只需要更新一次
                    for (int j = 0; j < rOptions.size(); j++) {
                        rOptions.get(j).userAnswerList = dataBundle.userAnswerList;
                    }
                }

                // configRecycle wires up the row's adapter, and the row is then added with a 50 px
                // top margin.
                configRecycle(options, rOptions);
                generatedOptionsLayout.addView(itemLayout, lp);
            }
        }
    }

    private void configRecycle(RecyclerView options, List<ExamRealOption> mOptions) {
        // Shows one row's options in a four-column grid. In any mode other than bare, a click
        // updates the checked flags, writes the pick into userAnswerList under the option's row,
        // and posts an update event.
        int optionNumbers = Integer.parseInt(dataBundle.options);//是几个点选题
        GeneratOptionsAdapter adapter = new GeneratOptionsAdapter(mContext, mOptions);
        options.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        options.setAdapter(adapter);

        //处理item布局的事件
        if (realPaperMode != RealExamActivity.PAPER_MODE_BARE) {
            adapter.setOnItemClickListener((view, position, id) -> {
                // A pending clear event resets this row before the clicked option is applied. The
                // flag is shared across rows, so only the first row clicked afterwards is reset.
                if (isCleanMultiAnswer) {
                    isCleanMultiAnswer = false;
                    //清除之前的选择
                    for (ExamRealOption realOption : mOptions) {
                        realOption.checked = 0;
                    }
                }
                // A position of -1 means no item, so nothing changes apart from a pending reset.
                if (position == -1) {
                    return;
                }
                ExamRealOption rOption = mOptions.get(position);
                // optionStr is the label that getCharactorIndex returns for the option's index,
                // and the stored answers are built from these labels.
                String optionStr = StringUtils.getCharactorIndex(rOption.index);
                // Single choice: only the clicked option stays checked, and the row's answer is
                // replaced by its label. The page advances on its own only when the item has a
                // single row and the mode is normal test or daily practice.
                if (rOption.type == RealExamActivity.SUB_SINGLE_TYPE) {//单选操作
                    checkCurrent(false, rOption, mOptions);
                    dataBundle.isDone = IS_DONE;
                    dataBundle.userAnswerList.put(rOption.row, optionStr);//保存操作
                    if (optionNumbers == 1) {
                        if (realPaperMode == RealExamActivity.PAPER_MODE_NORMAL_TEST || realPaperMode == RealExamActivity.PAPER_MODE_DAILY_PRICTICE) {
                            rxPost("update_with_jump", dataBundle);//自动跳转发送更新事件
                        } else {
                            rxPost("update_no_jump", dataBundle);//不跳转发送更新事件
                        }
                    } else {
                        rxPost("update_no_jump", dataBundle);//手动选择发送事件
                    }
                } else if (rOption.type == RealExamActivity.SUB_MULTIY_TYPE) {
                    checkCurrent(true, rOption, mOptions);
                    // Multiple choice: checking appends the label to the row's answer, in click
                    // order, and unchecking removes every occurrence of it. Example: row 0 holds
                    // "AC" and "C" is unchecked, so it becomes "A" and isDone stays 1. Unchecking
                    // "A" then leaves "", and isDone drops to 0 only if every row is empty.
                    if (rOption.checked == 1) {//多选
                        String answer = dataBundle.userAnswerList.get(rOption.row);
                        if (answer == null) {
                            answer = "";
                        }
                        answer += optionStr;
                        dataBundle.userAnswerList.put(rOption.row, answer);//更新答案
                        dataBundle.isDone = IS_DONE;
                    } else {
                        String answer = dataBundle.userAnswerList.get(rOption.row);
                        if (!TextUtils.isEmpty(answer) && answer.contains(optionStr)) {
                            answer = answer.replace(optionStr, "");
                            dataBundle.userAnswerList.put(rOption.row, answer);
                            if (!TextUtils.isEmpty(answer)) {
                                dataBundle.isDone = IS_DONE;
                            } else {
                                if (isAllEmpty(optionNumbers, dataBundle.userAnswerList)) {
                                    dataBundle.isDone = IS_NOT_DONE;//在此判断additem中的所有选项是否都没选
                                }
                            }
                        }
                    }
                    rxPost("update_no_jump", dataBundle);//多选不跳转发送事件
                }
                adapter.notifyDataSetChanged();//刷新adapter
                adapter.cleanAnswerSelct(-1);
            });
        }

        // The adapter is registered for later refresh events even in bare mode, where no click
        // listener is set.
        mlistOptionAdapter.add(adapter);
    }

    //点选题
    private void chooseRecycle(RecyclerView options, List<ExamRealChoose> mListChoose) {
        // Works like configRecycle but for tap-to-choose rows: a horizontal list, with no
        // pending-clear step before the pick is applied.
        int optionNumbers = Integer.parseInt(dataBundle.options);//是几个点选题
        GeneratChooseAdapter adapter = new GeneratChooseAdapter(mContext, mListChoose);
        options.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        options.setAdapter(adapter);

        //处理item布局的事件
        if (realPaperMode != RealExamActivity.PAPER_MODE_BARE) {
            adapter.setOnItemClickListener((view, position, id) -> {
                if (position == -1) {
                    return;
                }
                ExamRealChoose rChoose = mListChoose.get(position);
                String optionStr = StringUtils.getCharactorIndex(rChoose.index);
                if (rChoose.type == RealExamActivity.SUB_SINGLE_TYPE) {//单选操作
                    checkCurrentChoose(false, rChoose, mListChoose);
                    dataBundle.isDone = IS_DONE;
                    dataBundle.userAnswerList.put(rChoose.row, optionStr);//保存操作
                    if (optionNumbers == 1) {
                        if (realPaperMode == RealExamActivity.PAPER_MODE_NORMAL_TEST || realPaperMode == RealExamActivity.PAPER_MODE_DAILY_PRICTICE) {
                            rxPost("update_with_jump", dataBundle);//自动跳转发送更新事件
                        } else {
                            rxPost("update_no_jump", dataBundle);//不跳转发送更新事件
                        }
                    } else {
                        rxPost("update_no_jump", dataBundle);//手动选择发送事件
                    }
                } else if (rChoose.type == RealExamActivity.SUB_MULTIY_TYPE) {
                    checkCurrentChoose(true, rChoose, mListChoose);
                    if (rChoose.checked == 1) {//多选
                        String answer = dataBundle.userAnswerList.get(rChoose.row);
                        if (answer == null) {
                            answer = "";
                        }
                        answer += optionStr;
                        dataBundle.userAnswerList.put(rChoose.row, answer);//更新答案
                        dataBundle.isDone = IS_DONE;
                    } else {
                        String answer = dataBundle.userAnswerList.get(rChoose.row);
                        if (!TextUtils.isEmpty(answer) && answer.contains(optionStr)) {
                            answer = answer.replace(optionStr, "");
                            dataBundle.userAnswerList.put(rChoose.row, answer);
                            if (!TextUtils.isEmpty(answer)) {
                                dataBundle.isDone = IS_DONE;
                            } else {
                                if (isAllEmpty(optionNumbers, dataBundle.userAnswerList)) {
                                    //在此判断additem中的所有选项是否都没选
                                    dataBundle.isDone = IS_NOT_DONE;
                                }
                            }
                        }
                    }
                    rxPost("update_no_jump", dataBundle);//多选不跳转发送事件
                }
                // Here cleanAnswerSelct(-1) runs before the refresh, the reverse of the order used
                // for the option grid.
                adapter.cleanAnswerSelct(-1);
                adapter.notifyDataSetChanged();//刷新adapter
            });
        }

        mListChooseAdapter.add(adapter);
    }

    //判断是否都没选
    private boolean isAllEmpty(int optionNumbers, SparseArray<String> userAnswerList) {
        // Returns true only when rows 0 through optionNumbers-1 all hold null or empty answers.
        // With optionNumbers 0 it returns true at once.
        for (int i = 0; i < optionNumbers; i++) {
            if (!TextUtils.isEmpty(userAnswerList.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 填充集合
     */
    private void fillList(List<ExamRealOption> mOptions, int number, int optionCounts) {
        // Builds optionCounts options for one row, indexed from 0. For example, row 1 with four
        // options gets indexes 0 to 3, each carrying row 1 and the item type.
        for (int j = 0; j < optionCounts; j++) {
            ExamRealOption rOption = new ExamRealOption();
            rOption.index = j;//设置初始位置
            rOption.row = number;
            rOption.type = dataBundle.itemtype;
            rOption.answerAr = dataBundle.getRightAnswerAr();//多选模型赋值
            mOptions.add(rOption);
        }
    }

    /**
     * 绑定判断按钮事件
     */
    private void bindJudgeBtnEvent() {
        // Right stores "1" and wrong stores "0" as userAnswerStr, the same strings
        // showQuestionOption looks for when redrawing. Normal-test and daily-practice modes post
        // the jumping update; the other modes stay on the page.
        rightBox.setOnClickListener((v -> {
            dataBundle.isDone = IS_DONE;
            dataBundle.userAnswerStr = "1";
            if (realPaperMode == RealExamActivity.PAPER_MODE_NORMAL_TEST || realPaperMode == RealExamActivity.PAPER_MODE_DAILY_PRICTICE) {//自动跳转发送更新事件
                rxPost("update_with_jump", dataBundle);
            } else {
                rxPost("update_no_jump", dataBundle);//不跳转发送更新事件
            }

        }));
        wrongBox.setOnClickListener((v -> {
            dataBundle.isDone = IS_DONE;
            dataBundle.userAnswerStr = "0";
            if (realPaperMode == RealExamActivity.PAPER_MODE_NORMAL_TEST || realPaperMode == RealExamActivity.PAPER_MODE_DAILY_PRICTICE) {//自动跳转发送更新事件
                rxPost("update_with_jump", dataBundle);
            } else {
                rxPost("update_no_jump", dataBundle);//不跳转发送更新事件
            }
        }));
    }

    @OnClick({R.id.fast_prictice_see, R.id.see_beside_info, R.id.tv_exam_error})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reporting an error needs a logged-in user; without one the login screen opens
            // instead. The question's stid is passed to the report screen as "questionId".
            case R.id.tv_exam_error:
                //1.判断用户是否登录
                if (user == null) {
                    startActivity(new Intent(mContext, PersonalLoginActivity.class));
                } else {
                    Bundle bundle = new Bundle();
                    //将数据保存
                    bundle.putString("questionId", dataBundle.stid);
                    Intent intent = new Intent(mContext, QuestionError2Activity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.fast_prictice_see:
                // The answer is shown only after the server confirms access in
                // checkIfHasPermission.
                checkIfHasPermission();
                break;
            case R.id.see_beside_info:
                requestSubjectBesidesInfo();
                break;
            default:
        }
    }

    private void showAnswer() {
        // Adds the answer and analysis views first, then shrinks and fades the reveal button over
        // 300 ms. When the animation ends, the button is removed, the analysis is shown and
        // hasbeenOpened is set. configView then switches to bare mode, and initData rebuilds the
        // question with read-only controls.
        inflateAnswer();
        ViewCompat.animate(fastPricticeSeeAnswer).setDuration(300).scaleX(0).scaleY(0).alpha(0).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                fastPricticeSeeAnswer.setVisibility(View.GONE);
                resolutionLayout.setVisibility(View.VISIBLE);
                hasbeenOpened = true;
                // Keeps only the first child and removes every later one, so the option blocks
                // that initData adds again below are not shown twice. The choose rows go too.
                ll_choose.removeAllViews();
                if (generatedOptionsLayout.getChildCount() > 1) {
                    for (int i = generatedOptionsLayout.getChildCount() - 1; i >= 1; i--) {//这里需要动态移除多余的View
                        generatedOptionsLayout.removeViewAt(i);
                    }
                }
                //重新渲染一下
                configView();
                initData();
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxChargeSuccess(EvenBusBean bean) {
        // Several tagged events share this bean type, so each handler checks its own tag first. On
        // "charge_success" the answer is shown without a new access check.
        if (!bean.isTag("charge_success")) {
            return;
        }
        showAnswer();
    }

    private void checkIfHasPermission() {
        String url = "exam/t_exam_jiexilimits.ashx";
        // When the mode passed in was 4, the request goes to the second endpoint. realPaperMode
        // isn't used for this choice because it may have been overridden.
        if (maybeOtherPaperMode == 4) {
            url = "exam/t_ItemResultDayJXlimits.ashx";
        }

        showProgress();
        okManager.doPost(Constant.BASE_URL + url, preparePermissionParam(), new OkHttpManager.ResultCallback<BaseResp<String>>() {
            @Override
            public void onError(String errorCdoe, String token, Exception e) {
                hideProgress();
                // The error tokens "311", "307" and "304" open the membership dialog, and any
                // other failure only shows the message. On success the answer is revealed.
                if ("311".equals(token) || "307".equals(token) || "304".equals(token)) {
                    popPerchursDialog();
                } else {
                    toast(errorCdoe);
                }
            }

            @Override
            public void onSuccess(BaseResp<String> response) {
                hideProgress();
                showAnswer();
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    private Map<String, String> preparePermissionParam() {
        Map<String, String> map = new HashMap<>();
        // Builds the fields for the access check. A logged-out user sends an empty username and
        // token and the user id "0". recid is the paperTestId argument, which can be null.
        String recid = this.paperTestId;
        String username = user != null ? user.getUsername() : "";
        String userid = user != null ? String.valueOf(user.getUserid()) : "0";
        String iden = getDeviceToken();
        String token = user != null ? user.getToken() : "";
        map.put("recid", recid);
        map.put("username", username);
        map.put("Userid", userid);
        map.put("iden", iden);
        map.put("type", getDeviceModel());
        map.put("token", token);
        return map;
    }

    private void popPerchursDialog() {
        // Without an attached activity no dialog can be built, so a toast on the application
        // context is shown instead.
        if (getActivity() == null) {
            Toast.makeText(BaseApplication.getAppContext(), "抱歉！查看答案是题库会员特权，请开通题库会员", Toast.LENGTH_SHORT).show();
        } else {

            // The counter stored under "1001" counts how often the dialog is shown. Starting from
            // 0, the first three showings raise it to 3; from the fourth on it stays at 3 and
            // tongji("2") runs instead.
            if (CacheUtils.getInt(mContext, "1001") > 2) {
                tongji("2");
            } else {
                CacheUtils.putInt(mContext, "1001", CacheUtils.getInt(mContext, "1001") + 1);
            }

            new BaseDialog.Builder(getActivity(), R.style.ShareDialogStyle)
                    .setTitle("温馨提示")
                    .setMessage("抱歉！查看答案是题库会员特权，是否开通题库会员？")
                    .setPositiveButton("立即开通", ((dialog, which) -> {
                        // The charge screen is opened with needJump2Update set to true.
                        Intent intent = new Intent(mContext, VipChargeActivity.class);
                        intent.putExtra("needJump2Update", true);
                        startActivity(intent);
                    })).setNegativeButton("取消", null)
                    .show();
        }
    }

    private void requestSubjectBesidesInfo() {
        // Fetches the shared material for this question by its stid. hasStuffOpened becomes true
        // on any success, but the material is shown and kept in stuffStr only when its title is
        // non-empty.
        showProgress();
        okManager.doPost(Constant.BASE_URL + "exam/t_ItemDetailView.ashx", prepareParam(), new OkHttpManager.ResultCallback<BaseResp<ExamBesidesInfoResp>>() {
            @Override
            public void onError(String errorMsg, String errorCode, Exception e) {
                hideProgress();
                toast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResp<ExamBesidesInfoResp> response) {
                hideProgress();

                hasStuffOpened = true;
                //重新赋值
                String besideInfoStr = response.data.title;
                if (!TextUtils.isEmpty(besideInfoStr)) {
                    stuffStr = besideInfoStr;
                    seeBesidesInfo.setVisibility(View.GONE);
                    seeBesidesInfoLayout.setBackgroundResource(R.drawable.sp_stuff_box);//为了去掉箭头
                    besidesInfo.setOnImgClickListener(RealExamFragment.this::popPreviewDialog);
                    besidesInfo.setHtmlFromString(besideInfoStr);
                }
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    private Map<String, String> prepareParam() {
        Map<String, String> map = new HashMap<>();
        String stid = dataBundle.stid;
        String userId = user != null ? String.valueOf(user.getUserid()) : "0";
        String username = user != null ? user.getUsername() : "";
        String iden = getDeviceToken();
        // The token field here is a signature from getParamSign over the user id, stid and device
        // token. The access check sends the stored login token instead.
        String token = getParamSign(userId, stid, iden);
        map.put("stid", stid);
        map.put("Userid", userId);
        map.put("username", username);
        map.put("iden", iden);
        map.put("type", getDeviceModel());
        map.put("token", token);
        return map;
    }

    private void inflateAnswer() {
        if (isOnDestroying) {
            return;
        }
        String answer = dataBundle.answer;
        String jiexiStr = dataBundle.analyses;
        String WYJiexiStr = dataBundle.WYanalyses;
        // The answer line is written only when answer is non-empty. For judge items, "1" shows as
        // "√" and any other value as "X".
        if (!TextUtils.isEmpty(answer)) {
            //判断题答案处理
            if (dataBundle.itemtype == RealExamActivity.SUB_JUDGE_TYPE) {
                if ("1".equals(answer)) {
                    answer = "√";
                } else {
                    answer = "X";
                }
            }
            String strRight = "正确答案：" + answer;
            tvRightAnswer.setOnImgClickListener(new WordImgChaosTextView.OnImgClickListener() {
                @Override
                public void clicked(String url) {
                    popPreviewDialog(url);
                }
            });
            tvRightAnswer.setHtmlFromString(strRight);
        }

        //设置外边距
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = 40;

        // Each non-empty analysis text adds one item_subject_choice view to resolutionLayout with
        // a 40 px top margin, so repeated calls keep appending views. The view just added is the
        // last child, and its item text view receives the HTML.
        if (!TextUtils.isEmpty(jiexiStr)) {//解析
            //1.取出样式
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_subject_choice, resolutionLayout, false);
            SkinManager.getInstance().injectSkin(itemView);
            TextView index = itemView.findViewById(R.id.index);
            resolutionLayout.addView(itemView, lp);
            itemView.measure(0, 0);
            View lastView = resolutionLayout.getChildAt(resolutionLayout.getChildCount() - 1);
            if (lastView != null) {
                WordImgChaosTextView item = lastView.findViewById(R.id.item);
                if (item != null) {
                    item.setOnImgClickListener(RealExamFragment.this::popPreviewDialog);
                    item.setHtmlFromString(jiexiStr);
                }
            }
        }
        // The user-written analysis uses the same layout, with the index label's background
        // removed and its own title set.
        if (!TextUtils.isEmpty(WYJiexiStr)) {
            //1.取出样式
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_subject_choice, resolutionLayout, false);
            TextView index = itemView.findViewById(R.id.index);
            index.setBackground(null);
            index.setText("网友解析");
            resolutionLayout.addView(itemView, lp);
            itemView.measure(0, 0);
            View lastView = resolutionLayout.getChildAt(resolutionLayout.getChildCount() - 1);
            if (lastView != null) {
                WordImgChaosTextView item = lastView.findViewById(R.id.item);
                if (item != null) {
                    item.setOnImgClickListener(RealExamFragment.this::popPreviewDialog);
                    item.setHtmlFromString(WYJiexiStr);
                }
            }
        }
    }


    private void popPreviewDialog(String url) {
        // One preview dialog is reused while the reference exists. An open dialog is dismissed
        // before show, so it appears again with the new URL.
        if (previewDialog == null) {
            previewDialog = new PreviewDialog(mContext, R.style.ShareDialogStyle);
        }
        previewDialog.setImgUrl(url);
        if (previewDialog.isShowing()) {
            previewDialog.dismiss();
        }
        previewDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page closes any open preview and saves the bean's answer state in the
        // background.
        if (previewDialog != null && previewDialog.isShowing()) {
            previewDialog.dismiss();
        }
        updateDB();
    }

    /**
     * Runs on a pooled thread. It writes only when this paper's row with the same stid (and pid)
     * already exists. It copies that row's id so insertOrReplace overwrites it, and never inserts a new row.
     */
    private void updateDB() {

        ThreadManager.getInstance().get().execute(new Runnable() {
            boolean isSaving;

            @Override
            public void run() {
                //首先考虑是不是在耗时保存
                if (isSaving) {
                    return;
                }
                isSaving = true;
                List<PaperSubjectBean> list = GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession().getPaperSubjectBeanDao()
                        .queryBuilder().where(PaperSubjectBeanDao.Properties.Stid.eq(dataBundle.stid),
                                PaperSubjectBeanDao.Properties.Pid.eq(dataBundle.pid)).list();
                if (list != null && list.size() > 0) {
                    dataBundle.id = list.get(0).id;
                    GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession().getPaperSubjectBeanDao().insertOrReplace(dataBundle);
                }
                isSaving = false;
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the reference makes the next preview create a new dialog.
        previewDialog = null;
    }

    @Override
    public void onDestroy() {
        isOnDestroying = true;
        super.onDestroy();
        // The analysis views were added at runtime by inflateAnswer, so they are removed here.
        if (resolutionLayout != null) {
            resolutionLayout.removeAllViews();
        }
    }

    /**
     * 1.处理单多选item的数据更新
     */
    private void checkCurrent(boolean multiple, ExamRealOption mOption, List<ExamRealOption> data) {
        // Single mode unchecks every option in the row and then checks the clicked one. Multiple
        // mode flips only the clicked option between 0 and 1 and leaves the others as they are.
        if (!multiple) {
            for (int j = 0; j < data.size(); j++) {
                ExamRealOption rItem = data.get(j);
                rItem.checked = 0;//先全部置灰
            }
            mOption.checked = 1;//点到哪条显示
        } else {
            mOption.checked = mOption.checked == 0 ? 1 : 0;//直接置反
        }

    }

    /**
     * Applies the same rules as checkCurrent, for the tap-to-choose rows.
     */
    private void checkCurrentChoose(boolean multiple, ExamRealChoose mOption, List<ExamRealChoose> data) {
        if (!multiple) {
            for (int j = 0; j < data.size(); j++) {
                ExamRealChoose rItem = data.get(j);
                rItem.checked = 0;//先全部置灰
            }
            mOption.checked = 1;//点到哪条显示
        } else {
            mOption.checked = mOption.checked == 0 ? 1 : 0;//直接置反
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float offsetx = event.getX() - x;
                float offsety = event.getY() - y;
                // A touch that moves less than 10 px on both axes counts as a tap. It toggles the
                // host's top and bottom bars and consumes the event, and the host activity must be
                // a RealExamActivity.
                if (Math.abs(offsetx) < 10 && Math.abs(offsety) < 10) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ((RealExamActivity) activity).hideOrShowTopBottomOpera();
                    }
                    return true;
                }

                // An upward move of more than 50 px opens the answer card only when it started in
                // the bottom 200 px of the screen height. Example: on a 1920 px screen, down at y
                // 1800 and up at 1700 gives an offset of -100, and 1800 > 1720, so the card opens
                // unless the mode is bare.
                if (offsety < -50 && y > getResources().getDisplayMetrics().heightPixels - 200) {//只有在底部才能上滑
                    if (RealExamFragment.this.realPaperMode != RealExamActivity.PAPER_MODE_BARE) {//不显示答题卡
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            ((RealExamActivity) activity).showSubjectCard();
                        }
                    }
                }
                break;

        }
        // Every touch except a tap returns false.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxChangeTextSize(EvenBusBean bean) {
        if (!bean.isTag("changeTextSize")) {
            return;
        }
        // Logs the "4027" button event, applies the text sizes again, and refreshes every adapter
        // so their rows redraw.
        tongjiButton("4027");
        setMultipleTextSize();

        for (int i = 0; i < mListChooseAdapter.size(); i++) {
            GeneratChooseAdapter chooseAdapter = mListChooseAdapter.get(i);
            chooseAdapter.notifyDataSetChanged();
        }

        for (int k = 0; k < mlistOptionAdapter.size(); k++) {
            GeneratOptionsAdapter optionsAdapter = mlistOptionAdapter.get(k);
            optionsAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxCleanAnswer(EvenBusBean bean) {
        if (!bean.isTag("cleanRealExamAnswerSelect")) {
            return;
        }

        // The event data must be an Integer, or unboxing throws. A value of 1 arms the pending
        // clear for the next option click, and the value is passed to every adapter's
        // cleanAnswerSelct.
        int data = (int) bean.getData();
        if (data == 1) {
            isCleanMultiAnswer = true;
        }
        for (int i = 0; i < mListChooseAdapter.size(); i++) {
            GeneratChooseAdapter chooseAdapter = mListChooseAdapter.get(i);
            chooseAdapter.cleanAnswerSelct(data);
            chooseAdapter.notifyDataSetChanged();
        }

        for (int k = 0; k < mlistOptionAdapter.size(); k++) {
            GeneratOptionsAdapter optionsAdapter = mlistOptionAdapter.get(k);
            optionsAdapter.cleanAnswerSelct(data);
            optionsAdapter.notifyDataSetChanged();
        }
        LogUtil.e("清除题型单选多选===》》", "" + data);
        CacheUtils.remove(mContext, "JILU_EXAM_CLEAN_ANSWER_SELECT_SM");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxCleanAnswerSubJudge(EvenBusBean bean) {
        // Handles only events tagged for judge items; the option rows are cleared by
        // rxCleanAnswer.
        if (!bean.isTag("cleanRealExamAnswerSubJudge")) {
            return;
        }

        judgeLayout.check(0);

        LogUtil.e("清除题型判断===》》", "判断");
        CacheUtils.remove(mContext, "JILU_EXAM_CLEAN_ANSWER_SELECT_JG");
    }

    private void setMultipleTextSize() {
        // Each text view's base dimension is passed to ConstantWay.setTextSize. This runs when the
        // view is created and on every text-size event.
        ConstantWay.setTextSize(mContext, subjectIndex, getResources().getDimension(R.dimen.common_text_size11));
        ConstantWay.setTextSize(mContext, subjectContent, getResources().getDimension(R.dimen.common_text_size18));
        ConstantWay.setTextSize(mContext, subjectOptions, getResources().getDimension(R.dimen.common_text_size15));
        ConstantWay.setTextSize(mContext, seeBesidesInfo, getResources().getDimension(R.dimen.common_text_size12));
        ConstantWay.setTextSize(mContext, besidesInfo, getResources().getDimension(R.dimen.common_text_size12));
        ConstantWay.setTextSize(mContext, tv_xuanxiang, getResources().getDimension(R.dimen.common_text_size12));
        ConstantWay.setTextSize(mContext, typeQuestion, getResources().getDimension(R.dimen.common_text_size15));
        ConstantWay.setTextSize(mContext, fastPricticeSeeAnswer, getResources().getDimension(R.dimen.common_text_size12));
        ConstantWay.setTextSize(mContext, tv_daan, getResources().getDimension(R.dimen.common_text_size18));
        ConstantWay.setTextSize(mContext, tvRightAnswer, getResources().getDimension(R.dimen.common_text_size13));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAdapter(EvenBusBean bean) {
        if (!bean.isTag("adapter_change_skin")) {
            return;
        }
        // After a skin change, every adapter redraws so its rows pick up the new skin.
        for (GeneratChooseAdapter chooseAdapter : mListChooseAdapter) {
            chooseAdapter.notifyDataSetChanged();
        }

        for (GeneratOptionsAdapter optionsAdapter : mlistOptionAdapter) {
            optionsAdapter.notifyDataSetChanged();
        }
    }

    private String getTypeString(int itemtype) {
        // Any item type other than single, multiple and judge, including SUB_MIND, gets the
        // subjective label.
        switch (itemtype) {
            case RealExamActivity.SUB_SINGLE_TYPE:
                return "单选题";
            case RealExamActivity.SUB_MULTIY_TYPE:
                return "多选题";
            case RealExamActivity.SUB_JUDGE_TYPE:
                return "判断题";
            default:
        }
        return "主观题";
    }
}
