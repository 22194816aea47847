/*
 * Shows one saved exam question taken from the launching Intent: its number and type label, the
 * HTML title, option grids for single or multiple choice or a read-only true/false pair, and a
 * list of linked knowledge points that open point screens. onCreate reads the extras and fills
 * every view, then wires the toolbar; a missing "paper" extra finishes the screen. Tapping the
 * reveal button fills the answer and analysis views and animates itself away. The star posts a
 * save request and animates on success, and the extra-info link fetches HTML. Image taps inside
 * any HTML view go to one shared preview dialog, which the lifecycle callbacks dismiss and drop.
 */
package com.norvinex.tc5.features.personal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.GeneratOptionsAdapter;
import com.norvinex.tc5.adapter.recycle.GridStaggerDivider;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.exam.ExamPoint;
import com.norvinex.tc5.bean.exam.ExamRealOption;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.ExamBesidesInfoResp;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.exam.ExamPointActivity;
import com.norvinex.tc5.features.exam.ExamPointEntryActivity;
import com.norvinex.tc5.features.exam.RealExamActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.widget.BaseDialog;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.PreviewDialog;
import com.norvinex.tc5.widget.WordImgChaosTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionSubjectDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.subject_point_layout)
    LinearLayout subjectPointLayout;

    @BindView(R.id.subject_index)
    TextView subjectIndex;

    @BindView(R.id.subject_exam_type)
    TextView subjectExamType;

    @BindView(R.id.judge_maybe)
    RadioGroup judgeMaybe;

    @BindView(R.id.right)
    RadioButton rightBox;

    @BindView(R.id.wrong)
    RadioButton wrongBox;

    @BindView(R.id.subject_content)
    WordImgChaosTextView subjectContent;

    @BindView(R.id.generated_options)
    LinearLayout generatedOptions;

    @BindView(R.id.resolution_layout)
    LinearLayout resolutionLayout;

    @BindView(R.id.fast_prictice_see)
    TextView fastSeeAnswer;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;

    @BindView(R.id.right_answer)
    WordImgChaosTextView rightAnswer;

    @BindView(R.id.see_beside_info_layout)
    RelativeLayout seeBesideInfoLayout;

    @BindView(R.id.see_beside_info)
    TextView seeBesideInfo;

    @BindView(R.id.beside_info)
    WordImgChaosTextView besideInfo;

    /**
     * Question bean from the "paper" extra; nearly every method reads it, and it is non-null
     * whenever getIntentData goes on to inflateData.
     */
    private PaperSubjectBean dataBundle;
    /**
     * Knowledge points from the "points" extra; may be null, in which case no point rows are
     * drawn.
     */
    private List<ExamPoint> listPoint ;
    /**
     * Screen mode from the "type" extra, -1 when absent; only the value 1 keeps the collect star
     * visible.
     */
    private int type;

    /**
     * Shared HTTP client taken in onCreate, before any click handler can post a request.
     */
    private OkHttpManager okManager;

    @Override
    public int getContentView() {
        return R.layout.activity_collection_subject_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        okManager = OkHttpManager.getInstance();
        // finish() does not end onCreate, so initToolbar below still runs even when the bean is
        // missing.
        getIntentData();
        initToolbar();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        dataBundle = intent.getParcelableExtra("paper");
        listPoint = intent.<ExamPoint>getParcelableArrayListExtra("points");
        type = intent.getIntExtra("type", -1);
        // Without the question bean nothing can be drawn, so the screen closes instead of filling
        // views.
        if (dataBundle == null) {
            finish();
            return;
        }
        inflateData();
    }

    private void inflateData() {
        if (dataBundle != null) {
            // A collect_status of 1 starts the star filled; any other value shows the empty star.
            if (dataBundle.collect_status == 1)
                ivCollect.setImageResource(R.mipmap.brush_test_starfill);
             else
                ivCollect.setImageResource(R.mipmap.brush_test_star);
            int itemtype = dataBundle.itemtype;
            // The item type picks which answer widget is visible: option grids for both choice
            // types, the radio pair for true/false, neither for any other type.
            switch (itemtype) {
                case RealExamActivity.SUB_SINGLE_TYPE:
                case RealExamActivity.SUB_MULTIY_TYPE:
                    generatedOptions.setVisibility(View.VISIBLE);
                    judgeMaybe.setVisibility(View.GONE);
                    break;
                case RealExamActivity.SUB_JUDGE_TYPE:
                    generatedOptions.setVisibility(View.GONE);
                    judgeMaybe.setVisibility(View.VISIBLE);
                    // The true/false buttons only display the question form; they cannot be ticked
                    // here.
                    rightBox.setClickable(false);
                    wrongBox.setClickable(false);
                    break;
                default:
                    generatedOptions.setVisibility(View.GONE);
                    judgeMaybe.setVisibility(View.GONE);
                    break;
            }
        }
        // 显示题目
        showQuestionSubject();
        // 显示选项
        showQuestionOption();
        if (listPoint != null)
            showPointInfo(listPoint);

    }

    /**
     * Adds one row per point in list order. Points above level 1 are indented by (lv-1)*35 px and
     * drawn in the subtitle colour, so a level 3 point gets a 70 px left margin; level 1 points
     * use the main colour with no indent.
     */
    private void showPointInfo(List<ExamPoint> listPoint) {
        int mainColor = getResources().getColor(R.color.main);
        int subTitleColor = getResources().getColor(R.color.subTitleColor);
        if (listPoint.size() >0){
            for (int i =0;i<listPoint.size();i++){
                ExamPoint point = listPoint.get(i);
                // Inflated with no parent, so the row takes its size and margin from the params
                // passed to addView below.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_subject_detail_point,null);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(point.loname);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                if (point.lv > 1 ){
                    params.leftMargin = (point.lv-1)*35;
                    tv.setTextColor(subTitleColor);
                }else {
                    tv.setTextColor(mainColor);
                }
                view.setPadding(25,15,35,15);
                // Each row gets its own click handler holding that row's point.
                view.setOnClickListener(new Clicker(point));
                subjectPointLayout.addView(view,params);
            }
        }
    }

    private void showQuestionSubject() {
        int sort = dataBundle.sort;
        String typeStr = getTypeString(dataBundle.itemtype);
        // Builds a label such as "5[单选题]" from sort 5 and a single-choice type.
        subjectIndex.setText(sort + "[" + typeStr + "]");
        String content = dataBundle.title;
        // Image taps inside the question HTML open the shared preview dialog.
        subjectContent.setOnImgClickListener(new WordImgChaosTextView.OnImgClickListener() {
            @Override
            public void clicked(String url) {
                popPreviewDialog(url);
            }
        });
        subjectContent.setHtmlFromString(content);
    }

    private void showQuestionOption() {
        TextUtils.isEmpty(dataBundle.content);
        int itemtype = dataBundle.itemtype;
        // Only the two choice types carry option rows; true/false and other types skip straight to
        // the extra-info check.
        if (itemtype == RealExamActivity.SUB_SINGLE_TYPE || itemtype == RealExamActivity.SUB_MULTIY_TYPE) {
            // options holds the number of rows as text and optionsNum holds each row's length,
            // comma separated; for example options "2" with optionsNum "4,3" gives two rows of 4
            // and 3 options. A non-numeric options value makes parseInt throw
            // NumberFormatException.
            int optionsNum = Integer.parseInt(dataBundle.options);
            String optionStrLens = dataBundle.optionsNum;
            if (!TextUtils.isEmpty(optionStrLens)) {
                String[] optionLens = optionStrLens.split(",");
                createOptions(optionsNum, optionLens);
            }
        }
        // A type_gx of 1 reveals the link that fetches extra information for the question.
        if (1 == dataBundle.type_gx){
            seeBesideInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows are drawn only when the row count is positive and matches the number of lengths, so
     * options "3" with optionsNum "4,4" draws nothing. Each row is an inflated view holding a
     * four-column grid, added with a 50 px top margin.
     */
    private void createOptions(int optionRows, String[] optionLens) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 50;
        dataBundle.getRightAnswerAr();
        if (optionRows > 0 && optionLens != null && optionLens.length == optionRows) {
            for (int i = 0; i < optionRows; i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.generated_options, null);
                RecyclerView optionContainer = view.findViewById(R.id.container);
                TextView mark = view.findViewById(R.id.mark);
                // Row numbers 1, 2, … appear only when there is more than one row; a single row
                // shows no mark.
                if (optionRows > 1) {
                    mark.setVisibility(View.VISIBLE);
                    mark.setText(String.valueOf(i + 1));
                }
                int optionLen = Integer.parseInt(optionLens[i]);
                // The bean's stored options for row i are used when they have entries; otherwise a
                // fresh list of optionLen unchecked options is built for that row.
                List<ExamRealOption> list = dataBundle.myOptionList.get(i);
                if (list == null || list.size() <= 0) {
                    list = new ArrayList<>();
                    fillList(list, i, optionLen);
                }
                configRecycle(optionContainer,list);
                generatedOptions.addView(view, params);
            }
        }
    }
    /**
     * Sets checked to 1 on each option named by one character of the answer string, mapping the
     * character to a list position with StringUtils.getNumIndex; a position outside the list
     * throws IndexOutOfBoundsException.
     */
    private void dealRightOptionAnswer(List<ExamRealOption> list, String rightOption) {
        int rightOptionLen = rightOption.length();
        for (int i = 0; i < rightOptionLen; i++) {
            char answerChar = rightOption.charAt(i);
            int index = StringUtils.getNumIndex(answerChar);
            list.get(index).checked = 1;
        }
    }

    /**
     * Lays the row's options out in a vertical grid of four columns, separated by 40-unit white
     * dividers.
     */
    private void configRecycle(RecyclerView recyclerView, List<ExamRealOption> list) {
        GeneratOptionsAdapter adapter = new GeneratOptionsAdapter(mContext, list);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        GridStaggerDivider divider = new GridStaggerDivider(mContext);
        divider.setDividerStyle(40, Color.WHITE);
        recyclerView.addItemDecoration(divider);
    }

    /**
     * Creates optionLen blank options for row i; each records its position j, its row, unchecked
     * state and the question's item type.
     */
    private void fillList(List<ExamRealOption> list, int i, int optionLen) {
        for (int j = 0; j < optionLen; j++) {
            ExamRealOption option = new ExamRealOption();
            option.index = j;
            option.row = i;
            option.checked = 0;
            option.type = dataBundle.itemtype;
            list.add(option);
        }
    }

    private void initToolbar() {
        // The collect star is hidden unless the screen was opened with type 1; the back arrow just
        // closes the screen.
        if (type !=1){
            ivCollect.setVisibility(View.GONE);
        }
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Opens the screen for a tapped point: level 1 opens the entry screen, level 2 opens the point
     * screen with the point's pid, and any other level does nothing.
     */
    private class Clicker implements View.OnClickListener{

        public ExamPoint point;

        Clicker(ExamPoint point){
            this.point = point;
        }

        @Override
        public void onClick(View v) {
            Intent intent = null;
            if (point.lv ==1)
                intent = new Intent(mContext, ExamPointEntryActivity.class);
            else if (point.lv ==2){
                intent = new Intent(mContext, ExamPointActivity.class);
                intent.putExtra("pointId",point.pid);
            }
            if (intent != null){
                // Both target screens receive hideTitle set to true.
                intent.putExtra("hideTitle",true);
                startActivity(intent);
            }
        }
    }

    @OnClick({R.id.fast_prictice_see,R.id.iv_collect,R.id.see_beside_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fast_prictice_see:
                // One reveal only: a second tap during the animation adds nothing twice.
                fastSeeAnswer.setEnabled(false);
                // The answer views are filled before the animation starts, so the resolution
                // layout already has content when the animation end makes it visible.
                inflateAnswer();
                // Shrinks and fades the button to nothing over 300 ms; only when that finishes is
                // the button removed from layout and the resolution area shown.
                ViewCompat.animate(fastSeeAnswer).setDuration(300).scaleX(0).scaleY(0).alpha(0)
                        .setListener(new ViewPropertyAnimatorListener() {
                            @Override
                            public void onAnimationStart(View view) {
                            }
                            @Override
                            public void onAnimationEnd(View view) {
                                fastSeeAnswer.setVisibility(View.GONE);
                                resolutionLayout.setVisibility(View.VISIBLE);
                            }
                            @Override
                            public void onAnimationCancel(View view) {
                            }
                        }).start();
                break;
            case R.id.iv_collect:
                // A guest is sent to login first.
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    doCollect();
                }
                break;
            case R.id.see_beside_info:
                // Fetches the extra information on every tap of the link; the link hides itself
                // only after a non-empty result.
                requestSubjectBesidesInfo();
                break;
        }

    }

    /**
     * Posts a save request for this question while a progress view is shown; either callback hides
     * it again.
     */
    private void doCollect() {
        showProgress();
        String url = Constant.BASE_URL + "exam/t_exam_MySavaItemsAdd.ashx";
        okManager.doPost(url, getParam(), new OkHttpManager.ResultCallback<BaseResp<String>>() {
            @Override
            public void onError(String msg,String code,Exception e) {
                hideProgress();
                // Error code "326" brings up a dialog whose positive button opens the charge
                // screen with needJump2Update set; any other error code is shown as a toast with
                // the server message.
                if ("326".equals(code)){
                    new BaseDialog.Builder(mContext, R.style.ShareDialogStyle)
                            .setTitle("温馨提示")
                            .setMessage(msg)
                            .setPositiveButton("立即开通", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(mContext, VipChargeActivity.class);
                                    intent.putExtra("needJump2Update",true);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", null).show();
                }else {
                    toast(msg);
                }

            }

            @Override
            public void onSuccess(BaseResp<String> resp) {
                hideProgress();
                animCollect();
                toast("收藏成功");
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    /**
     * Builds the save request parameters. It reads user without a null check, so it relies on
     * being called only after onViewClicked has confirmed a logged-in user.
     */
    private Map<String, String> getParam() {
        String sid = (String) PreferenceUtils.get("subject_sid","");
        // A missing or empty stored subject id is sent as "0".
        if (TextUtils.isEmpty(sid)){
            sid ="0";
        }
        Map<String, String> params = new HashMap<>();
        params.put("userid",String.valueOf(user.userid));
        params.put("username", user.username);
        params.put("stid", dataBundle.stid);
        params.put("sid", sid);
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        // The token here signs only the device token, unlike prepareParam, which signs user id,
        // question id and device token.
        params.put("token", getParamSign(getDeviceToken()));
        return params;
    }

    /**
     * Scales the star from 1 to 1.3 over 230 ms, then one reversed repeat brings it back to 1,
     * about 460 ms in total.
     */
    private void animCollect() {
        ValueAnimator anim = ValueAnimator.ofFloat(1,1.3f);
        anim.setDuration(230);
        anim.setTarget(ivCollect);
        anim.setRepeatCount(1);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ivCollect.setScaleX(value);
                ivCollect.setScaleY(value);
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            // Becomes true once the whole animation ends, so the star image is set again only if
            // this same animator were started a second time.
            boolean isReverse = false;
            @Override
            public void onAnimationStart(Animator animation) {
                // The filled image is set as the pulse begins, so the star changes at the start of
                // the grow phase.
                if (!isReverse)
                    ivCollect.setImageResource(R.mipmap.brush_test_starfill);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isReverse = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    /**
     * Set at the start of onDestroy; inflateAnswer checks it and adds no views once teardown has
     * begun.
     */
    boolean isOnDestroying;
    private PreviewDialog previewDialog;

    /**
     * Builds the dialog on first use and reuses it afterwards; the new URL is set first, and a
     * dialog that is already showing is dismissed and shown again so it displays that image.
     */
    private void popPreviewDialog(String url) {
        if (previewDialog == null) {
            previewDialog = new PreviewDialog(mContext, R.style.ShareDialogStyle);
        }
        previewDialog.setImgUrl(url);
        if (previewDialog.isShowing()){
            previewDialog.dismiss();
        }
        previewDialog.show();
    }
    @Override
    public void onPause() {
        super.onPause();
        // A visible preview is closed whenever the screen loses focus.
        if (previewDialog != null && previewDialog.isShowing())
            previewDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the reference means the next image tap after the screen returns builds a fresh
        // dialog.
        previewDialog = null;
    }


    @Override
    public void onDestroy() {
        isOnDestroying = true;
        super.onDestroy();
        // Clears the three containers filled at runtime; each is null-checked before its views are
        // removed.
        if (resolutionLayout != null){
            resolutionLayout.removeAllViews();
        }
        if (generatedOptions!=null){
            generatedOptions.removeAllViews();
        }
        if (subjectPointLayout!=null)
            subjectPointLayout.removeAllViews();
    }


    private void inflateAnswer() {
        if (isOnDestroying) {
            return;
        }
        String answer = dataBundle.answer;
        String resolution = dataBundle.analyses;
        String wyJiexi = dataBundle.WYanalyses;
        if (!TextUtils.isEmpty(answer)) {
            // For true/false questions the stored answer "1" is shown as "√" and any other
            // non-empty value as "X".
            if (dataBundle.itemtype == RealExamActivity.SUB_JUDGE_TYPE) {
                if ("1".equals(answer))
                    answer = "√";
                else
                    answer = "X";
            }
            // Prefixes the answer with "正确答案：" ("correct answer:") before rendering it as HTML.
            String text = "正确答案：" + answer;
            rightAnswer.setOnImgClickListener(new WordImgChaosTextView.OnImgClickListener() {
                @Override
                public void clicked(String imgUrl) {
                    popPreviewDialog(imgUrl);
                }
            });
            rightAnswer.setHtmlFromString(text);
        }
        // One params object with a 40 px top margin is passed to addView for both analysis blocks.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 40;
        if (!TextUtils.isEmpty(resolution)) {
            // Inflating against the layout without attaching it lets the view resolve its root
            // attributes; it is added explicitly on the next steps.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_subject_choice, resolutionLayout, false);
            TextView indexTv = view.findViewById(R.id.index);
            indexTv.setBackgroundResource(R.drawable.aswer_mark);
            resolutionLayout.addView(view, params);
            view.measure(0, 0);
            // The last child is the block just added, so its item view receives the analysis HTML
            // and the image-tap handler.
            int lastIndex = resolutionLayout.getChildCount() - 1;
            View last = resolutionLayout.getChildAt(lastIndex);
            if (last != null) {
                WordImgChaosTextView item = last.findViewById(R.id.item);
                if (item != null) {
                    item.setOnImgClickListener(new WordImgChaosTextView.OnImgClickListener() {
                        @Override
                        public void clicked(String imgUrl) {
                            popPreviewDialog(imgUrl);
                        }
                    });
                    item.setHtmlFromString(resolution);
                }
            }
        }
        // The user-analysis block reuses the same layout but drops the answer mark background and
        // shows the text label "网友解析" instead.
        if (!TextUtils.isEmpty(wyJiexi)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_subject_choice, resolutionLayout, false);
            TextView indexTv = view.findViewById(R.id.index);
            indexTv.setBackground(null);
            indexTv.setText("网友解析");
            resolutionLayout.addView(view, params);
            view.measure(0, 0);
            int lastIndex = resolutionLayout.getChildCount() - 1;
            View last = resolutionLayout.getChildAt(lastIndex);
            if (last != null) {
                WordImgChaosTextView item = last.findViewById(R.id.item);
                if (item != null) {
                    item.setOnImgClickListener(new WordImgChaosTextView.OnImgClickListener() {
                        @Override
                        public void clicked(String imgUrl) {
                            popPreviewDialog(imgUrl);
                        }
                    });
                    item.setHtmlFromString(wyJiexi);
                }
            }
        }
    }

    /**
     * Path of the extra-information service, appended to Constant.BASE_URL when requested.
     */
    private final String seeIndoUrl= "exam/t_ItemDetailView.ashx";

    //查看附加说明
    private void requestSubjectBesidesInfo() {
        showProgress();
        okManager.doPost(Constant.BASE_URL + seeIndoUrl, prepareParam(), new OkHttpManager.ResultCallback<BaseResp<ExamBesidesInfoResp>>() {
            @Override
            public void onError(String msg,String code,Exception e) {
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<ExamBesidesInfoResp> resp) {
                hideProgress();
                // Only a non-empty title replaces the link with the returned HTML; an empty result
                // leaves the screen unchanged.
                String html = resp.data.title;
                if (!TextUtils.isEmpty(html)) {
                    seeBesideInfo.setVisibility(View.GONE);
                    besideInfo.setHtmlFromString(html);

                }
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    /**
     * Unlike getParam, this works for guests: without a user it sends user id "0" and an empty
     * username. The token signs user id, question id and device token together, and the user id
     * goes under the key "Userid".
     */
    private Map<String, String> prepareParam() {
        Map<String, String> params = new HashMap<>();
        String stid = dataBundle.stid;
        String userid = "0";
        if (user != null) {
            userid = String.valueOf(user.getUserid());
        }
        String username = "";
        if (user != null) {
            username = user.getUsername();
        }
        String iden = getDeviceToken();
        String token = getParamSign(userid, stid, iden);
        params.put("stid", stid);
        params.put("Userid", userid);
        params.put("username", username);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("token", token);
        return params;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Maps the item type to its label: single choice, multiple choice, true/false, and every other
     * type is labelled as an essay question ("论述题").
     */
    private String getTypeString(int itemType) {
        String typeStr;
        switch (itemType) {
            case RealExamActivity.SUB_SINGLE_TYPE:
                typeStr = "单选题";
                break;
            case RealExamActivity.SUB_MULTIY_TYPE:
                typeStr = "多选题";
                break;
            case RealExamActivity.SUB_JUDGE_TYPE:
                typeStr = "判断题";
                break;
            default:
                typeStr = "论述题";
                break;
        }
        return typeStr;
    }

}
