/*
 * Shows the result of a finished exam paper. It reads the answered questions from the launching
 * Intent, then posts to a result endpoint picked by paperMode, or to the mock endpoint when mockId
 * is set. doNext fills the score, time, rank and count views from the decrypted reply. It then
 * matches the reply's stlist to paperData by stid and groups the questions into tappable grids: by
 * btid in normal-test mode, by itemtype otherwise, and separately by lstLore entry. Every tap,
 * "see answer" and ll_wrong first passes a permission request before RealExamActivity opens;
 * ll_record instead fetches a fresh paper chosen by type_ and replaces this screen.
 */
package com.norvinex.tc5.features.exam;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.ExamResultItemAdapter;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.TimeBean;
import com.norvinex.tc5.bean.exam.ExamScoreBoardBean;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.resp.AdResp;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.PaperSubjectBeanWrapper;
import com.norvinex.tc5.features.AdHelper;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.manager.LogManager;
import com.norvinex.tc5.manager.ThreadManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.UIHelper;
import com.norvinex.tc5.widget.BaseDialog;
import com.norvinex.tc5.widget.CacheUtils;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.CircleProgressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamScoreResultActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.subject_count)
    TextView subjectCount;
    @BindView(R.id.subject_do_next)
    TextView subjectDoNext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.gv_single)
    GridView gvSingle;
    @BindView(R.id.gv_multi)
    GridView gvMulti;
    @BindView(R.id.gv_judge)
    GridView gvJudge;
    @BindView(R.id.gv_mind)
    GridView gvMind;
    @BindView(R.id.see_answer)
    Button seeAnswer;

    @BindView(R.id.layout_single_choice)
    LinearLayout layoutSingle;
    @BindView(R.id.layout_multi)
    LinearLayout layoutMulti;
    @BindView(R.id.layout_judge)
    LinearLayout layoutJudge;
    @BindView(R.id.layout_mind)
    LinearLayout layoutMind;

    @BindView(R.id.type_subject_layout)
    LinearLayout typeSubjectLayout;
    @BindView(R.id.tv_score_time)
    TextView tv_score_time;
    @BindView(R.id.tv_all_ranking)
    TextView tv_all_ranking;
    @BindView(R.id.tv_my_ranking)
    TextView tv_my_ranking;
    @BindView(R.id.tv_done)
    TextView tv_done;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_not_finish)
    TextView tv_not_finish;
    @BindView(R.id.tv_alldui)
    TextView tv_alldui;
    @BindView(R.id.tv_allcuo)
    TextView tv_allcuo;
    @BindView(R.id.tv_allsort)
    TextView tv_allsort;
    /**
     * Adapters for the normal-test grids, keyed by btid. The map is replaced with an empty one at
     * the start of every classification run.
     */
    private Map<String, ExamResultItemAdapter> typeAdapterList;

    /**
     * Normal-test groups keyed by btid. Being a LinkedHashMap, it keeps the groups in the order
     * their first question appears in paperData, and the sections are laid out in that order.
     */
    private Map<String, List<PaperSubjectBean>> typeList;
    /**
     * One grid per btid key. It stays null until createGridView first runs, and it is never
     * rebuilt afterwards, so later runs reuse the same grids.
     */
    private Map<String, GridView> typeViewList;
    private String paperTestId;
    /**
     * Questions passed in by the Intent. The result methods write isRight, answer and analyses
     * into these same objects, and the list is later handed on to RealExamActivity.
     */
    private ArrayList<PaperSubjectBean> paperData;
    /**
     * Scoreboard reply, set in onSuccess just before doNext. Every later rendering step and
     * classification reads from it, so none of them may run before the request succeeds.
     */
    private ExamScoreBoardBean result;
    private TimeBean timeBean;
    /**
     * These four lists are used only outside normal-test mode. Each holds the questions of one
     * itemtype and is also the backing list of the matching grid's adapter.
     */
    private List<PaperSubjectBean> singleList;
    private List<PaperSubjectBean> multiList;
    private List<PaperSubjectBean> judgeList;
    private List<PaperSubjectBean> mindList;
    private OkHttpManager okManager;
    private ExamResultItemAdapter judgeAdapter;
    private ExamResultItemAdapter mindAdapter;
    private ExamResultItemAdapter multiAdapter;
    private ExamResultItemAdapter singleAdapter;
    private CircleProgressView progress;
    /**
     * Defaults to PAPER_MODE_NORMAL_TEST when the Intent has no value. It selects the result
     * endpoint, the signing order, the grouping and which views are visible.
     */
    private int paperMode;
    private String strTitle = "";
    /**
     * Read only by generatePaper. The default of 0 matches none of its cases, so ll_record then
     * does nothing.
     */
    private int type_;
    private AdHelper mAdHelper;
    /**
     * Filled asynchronously by the ad callback. ll_class is visible only while this list is
     * non-empty, which is what lets its click take the first entry.
     */
    private List<AdResp> mAdList;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.view_point_exam)
    View view_point_exam;
    @BindView(R.id.tv_point_exam)
    TextView tv_point_exam;
    @BindView(R.id.view_class_exam)
    View view_class_exam;
    @BindView(R.id.tv_class_exam)
    TextView tv_class_exam;
    @BindView(R.id.ll_class_item)
    LinearLayout ll_class_item;
    @BindView(R.id.ll_point_item)
    LinearLayout ll_point_item;
    /**
     * Built lazily by popPerchursDialog and cleared in onStop. The next denied request after a
     * stop therefore builds a new dialog and advances the counter again.
     */
    private BaseDialog perchursVipDialog;
    private String paperId;
    /**
     * When non-empty, it overrides the result endpoint, changes the case of the user id key in
     * prepareParam and switches toRanking to the mock page.
     */
    private String mockId = "";//模考竞赛Id
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set to "error" by ll_wrong and to "" by see_answer. checkIfHasPermission reads it on success
     * to choose between the wrong-question review and opening the tapped question.
     */
    private String mType = "";

    /**
     * getIntentData must run before requestAnswer, because it sets paperMode and mockId, which
     * choose the URL and the signing. finish() does not return, so the request is still issued
     * when user is null; prepareParam then sends an empty username and userid "0".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdHelper = new AdHelper(this);
        // The callback only toggles ll_class. That banner's click later passes the first returned
        // ad back to mAdHelper.
        mAdHelper.requestAd("3", new AdHelper.CallBack() {
            @Override
            public void adList(List<AdResp> response) {
                mAdList = response;
                ll_class.setVisibility(mAdList.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        initToolbar();
        // progress is looked up by id rather than bound, and is null-checked before every use.
        progress = findViewById(R.id.progress);
        okManager = OkHttpManager.getInstance();
        getIntentData();
        user = application.getUser_2();
        if (user == null) {
            finish();
        }
        requestAnswer();
    }

    /**
     * A showing purchase dialog is dismissed on pause, and onStop later drops the reference.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (progress != null) {
            progress.animIt();
        }
        if (perchursVipDialog != null) {
            if (perchursVipDialog.isShowing()) {
                perchursVipDialog.dismiss();
            }
        }
    }

    /**
     * The user is re-read on each resume, so later permission and ranking requests use the current
     * account, for example after returning from VipChargeActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        user = application.getUser_2();
    }

    /**
     * Nulling the dialog here makes popPerchursDialog build a fresh one, with the current message,
     * on the next denial.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (progress != null) {
            progress.stop();
        }
        perchursVipDialog = null;
    }

    private void getIntentData() {
        // timeBean is only a fallback; doNext shows its toString() when the server sends no
        // realtime.
        timeBean = (TimeBean) getIntent().getSerializableExtra("timeBean");
        paperData = getIntent().getParcelableArrayListExtra("paperSubjects");
        paperTestId = getIntent().getStringExtra("paperTestId");
        paperMode = getIntent().getIntExtra("paperMode", RealExamActivity.PAPER_MODE_NORMAL_TEST);
        strTitle = getIntent().getStringExtra("title");
        type_ = getIntent().getIntExtra("type_", 0);
        paperId = getIntent().getStringExtra("paperId");
        mockId = getIntent().getStringExtra("mockId");
        // finish() only schedules the close, so the view setup below and the request in onCreate
        // still run.
        if (paperData == null) {
            finish();
        }
        // The overall ranking entry is hidden for a mock contest or any mode other than a normal
        // test.
        if (!TextUtils.isEmpty(mockId) || paperMode != RealExamActivity.PAPER_MODE_NORMAL_TEST) //模拟竞赛不能查看整体排名
            tv_all_ranking.setVisibility(View.GONE);
        // Outside normal-test mode the fixed per-type grids are shown and the btid section
        // container is hidden; normal-test mode does the reverse. gvMind is not toggled here,
        // because its visibility comes from layoutMind in inflateData.
        if (paperMode != RealExamActivity.PAPER_MODE_NORMAL_TEST) {
            subjectDoNext.setVisibility(View.GONE);
            gvJudge.setVisibility(View.VISIBLE);
            gvMulti.setVisibility(View.VISIBLE);
            gvSingle.setVisibility(View.VISIBLE);
            typeSubjectLayout.setVisibility(View.GONE);
        } else {
            gvJudge.setVisibility(View.GONE);
            gvMulti.setVisibility(View.GONE);
            gvSingle.setVisibility(View.GONE);
            typeSubjectLayout.setVisibility(View.VISIBLE);
        }
    }

    private void requestAnswer() {
        showProgress();
        String url = null;
        // Each of the three modes has its own result endpoint. A non-empty mockId then replaces
        // whichever URL was picked.
        if (paperMode == RealExamActivity.PAPER_MODE_DAILY_PRICTICE) {
            url = "BaDaYuan/BDY_TestDayResult.ashx";
        } else if (paperMode == RealExamActivity.PAPER_MODE_NORMAL_TEST) {
            url = "BaDaYuan/BDY_TestExamPaperResult.ashx";
        } else if (paperMode == RealExamActivity.PAPER_MODE_FAST_OR_POINT_TEST) {
            url = "BaDaYuan/BDY_TestKDItemResult.ashx";
        }
        if (!TextUtils.isEmpty(mockId)) {
            url = "Mock/LoadMockResult";
        }
        okManager.doPost(Constant.BASE_URL + url, prepareParam(), new OkHttpManager.ResultCallback<BaseResp<ExamScoreBoardBean>>() {
            @Override
            public void onError(String message, String resCode, Exception e) {
                hideProgress();
                toast(message);
            }

            // Each stlist entry is decrypted in place before result is stored. The progress stays
            // up here; classifyPaperSubject hides it once the grids are built.
            @Override
            public void onSuccess(BaseResp<ExamScoreBoardBean> response) {
                ExamScoreBoardBean data = response.data;
                List<ExamScoreBoardBean.StlistBean> stlist = data.stlist;
                for (ExamScoreBoardBean.StlistBean bean : stlist) {
                    bean.decrypt(mContext);
                }
                result = data;
                doNext();
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    private void doNext() {
        // Rightlv is parsed with Integer.valueOf, so it must be a plain integer string; "85" sets
        // the circle to 85.
        if (progress != null)
            progress.setProgress(Integer.valueOf(result.Rightlv));
        score.setText(result.score);
        String realtime = result.realtime;
        if (TextUtils.isEmpty(realtime)) {
            realtime = timeBean.toString();
        }
        tv_score_time.setText("得分：" + result.score + "分     用时：" + realtime);
        // The rank number is wrapped in an orange font tag between two dark fragments and rendered
        // through Html.fromHtml.
        String ranking = "<font color=\"#212121\">您的排名第 </font><font color=\"#ff4733\">" + result.mysort + "</font><font color=\"#212121\"> 位</font>";
        tv_my_ranking.setText(Html.fromHtml(ranking));
        String info = "本次已答题数：" + result.yizuo + "  总题数：" + result.AllCount;
        // The detail counters show the server strings unchanged. Only tv_allsort gets a "%"
        // suffix.
        tv_done.setText(result.yizuo);
        tv_count.setText("/" + result.AllCount + "  完成其他练习，考试更进一步");
        tv_not_finish.setText(result.weizuo);
        tv_alldui.setText(result.alldui);
        tv_allcuo.setText(result.allcuo);
        tv_allsort.setText(result.allsort + "%");
        tv_title.setText(strTitle);


        // The span offsets depend on the fixed text. The prefix before yizuo is 7 characters,
        // yizuo ends two spaces before the first "总", and AllCount starts 4 characters after it.
        // With yizuo "12" and AllCount "50", info is 17 characters long, endIndex is 11, green
        // covers 7 to 9 ("12") and orange covers 15 to 17 ("50").
        SpannableString spannableString = new SpannableString(info);
        int endIndex = info.indexOf("总");
        ForegroundColorSpan green = new ForegroundColorSpan(getResources().getColor(R.color.green_light));
        ForegroundColorSpan orange = new ForegroundColorSpan(getResources().getColor(R.color.orange));
        spannableString.setSpan(green, 7, endIndex - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(orange, endIndex + 4, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        subjectCount.setText(spannableString);
        // Classification runs on a worker thread while pointPaperSubject runs here on the UI
        // thread. Both write the same result fields into the shared paperData beans.
        classifyPaperSubject();
        pointPaperSubject();
    }

    /**
     * For each lstLore entry it rescans all of paperData and looks each question up in stlist
     * again, copying the results plus loid. It then collects the questions whose loid equals the
     * entry's. Only entries with at least one question get a collapsible section in ll_point_item.
     */
    private void pointPaperSubject() {
        List<ExamScoreBoardBean.LstLore> lstLore = result.lstLore;
        List<ExamScoreBoardBean.StlistBean> stlist = result.stlist;
        for (ExamScoreBoardBean.LstLore loreBean : lstLore) {
            List<PaperSubjectBean> pointList = new ArrayList<>();
            for (PaperSubjectBean paperSubjectBean : paperData) {
                ExamScoreBoardBean.StlistBean stlistBean = findDelegateItem(stlist, paperSubjectBean);
                if (stlistBean != null) {
                    paperSubjectBean.isRight = "1".equals(stlistBean.result) ? 1 : 0;
                    paperSubjectBean.answer = stlistBean.answer;
                    paperSubjectBean.analyses = stlistBean.analyses;
                    paperSubjectBean.WYanalyses = stlistBean.WYanalyses;
                    paperSubjectBean.loid = stlistBean.loid;
                }
                if (loreBean.loid == paperSubjectBean.loid) {
                    pointList.add(paperSubjectBean);
                }
            }
            if (pointList.size() > 0) {
                // The list is sorted before the adapter is built, so a grid position indexes
                // pointList directly in the click handler below.
                sortList(pointList);
                ExamResultItemAdapter adapter = new ExamResultItemAdapter(mContext, pointList);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_exam_point_layout_, null);
                TextView title = view.findViewById(R.id.title);
                // The title shows loname followed by the group size in parentheses, with the size
                // coloured using the R.string.main value.
                title.setText(Html.fromHtml("<font color='#090e21'>" + loreBean.loname + "(</font><font color=" + getString(R.string.main) + ">" + pointList.size() + "</font><font color='#090e21'>)</font><font color='#090e21'>"));
                GridView gvSingleItem = view.findViewById(R.id.gv_single_choice);
                gvSingleItem.setAdapter(adapter);
                UIHelper.calGridViewWidthAndHeigh(6, gvSingleItem, 75);
                gvSingleItem.setOnItemClickListener((parent, itemView, position, id) -> {
                    PaperSubjectBean item = pointList.get(position);
                    checkIfHasPermission(item);
                });
                // Tapping the title toggles the grid and swaps the icon between the add and reduce
                // mipmaps. setCompoundDrawables draws nothing unless the drawable's bounds are
                // set, hence setBounds.
                title.setOnClickListener(v -> {
                    if (gvSingleItem.getVisibility() == View.VISIBLE) {
                        gvSingleItem.setVisibility(View.GONE);
                        Drawable icon = getResources().getDrawable(R.mipmap.brush_topic_add);
                        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                        title.setCompoundDrawables(icon, null, null, null);
                    } else {
                        gvSingleItem.setVisibility(View.VISIBLE);
                        Drawable icon = getResources().getDrawable(R.mipmap.brush_topic_reduce);
                        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                        title.setCompoundDrawables(icon, null, null, null);
                    }
                });
                ll_point_item.addView(view);
            }
        }
    }

    /**
     * Each grid position indexes the list its adapter was built on. sortList sorts those lists in
     * place, so the positions stay aligned with the displayed order.
     */
    private void bindEvent() {
        gvSingle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaperSubjectBean item = singleList.get(position);
                checkIfHasPermission(item);
            }
        });
        gvMulti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaperSubjectBean item = multiList.get(position);
                checkIfHasPermission(item);
            }
        });
        gvJudge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaperSubjectBean item = judgeList.get(position);
                checkIfHasPermission(item);
            }
        });
        gvMind.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaperSubjectBean item = mindList.get(position);
                checkIfHasPermission(item);
            }
        });
    }

    /**
     * The request sends the same preParam for every question; item is used only to choose the
     * question RealExamActivity opens at. paperMode 4 uses one limits endpoint, and every other
     * mode uses the other.
     */
    private void checkIfHasPermission(PaperSubjectBean item) {
        String url = null;
        if (paperMode == 4) {
            url = "exam/t_ItemResultDayJXlimits.ashx";
        } else {
            url = "exam/t_exam_jiexilimits.ashx";
        }
        showProgress(false);
        okManager.doPost(Constant.BASE_URL + url, preParam(), new OkHttpManager.ResultCallback<BaseResp<String>>() {
            @Override
            public void onError(String message, String resCode, Exception e) {
                hideProgress();
                mType = "";
                // Codes 311, 307 and 304 open the purchase dialog with the server message, and any
                // other error is toasted. mType is cleared either way, so a denied wrong-question
                // request does not carry over to the next tap.
                if ("311".equals(resCode) || "307".equals(resCode) || "304".equals(resCode)) {
                    popPerchursDialog(message);
                } else {
                    toast(message);
                }
            }

            @Override
            public void onSuccess(BaseResp<String> response) {
                hideProgress();
                // ll_wrong sets mType to "error" for this one request. It is reset here and on
                // error, so later grid taps open the tapped question again.
                if (mType.equals("error")) {//错题选择
                    mType = "";
                    selectErrorSubject();
                } else {
                    // The whole paper opens in mode 3, positioned at the tapped question's sort.
                    // CLEAR_TOP with SINGLE_TOP reuses a RealExamActivity already in the task and
                    // clears the activities above it, instead of stacking a new copy.
                    Intent intent = new Intent(mContext, RealExamActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putParcelableArrayListExtra("paperSubjects", paperData);
                    intent.putExtra("paperMode", 3);
                    intent.putExtra("paperTitle", strTitle);
                    intent.putExtra("toIndex", item.sort);
                    intent.putExtra("paperTestId", paperTestId);
                    startActivity(intent);
                }
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    /**
     * The CacheUtils counter under "1001" advances only when a new dialog is built. With stored
     * values 0, 1 and 2 it is raised to 1, 2 and 3; from the fourth build on, where the value is
     * 3, tongji("2") is called instead. The message is set only at build time, so a kept dialog
     * shows its first message again.
     */
    private void popPerchursDialog(String message) {
        if (perchursVipDialog == null) {
            if (CacheUtils.getInt(mContext, "1001") > 2) {
                tongji("2");
            } else {
                CacheUtils.putInt(mContext, "1001", CacheUtils.getInt(mContext, "1001") + 1);
            }
            perchursVipDialog = new BaseDialog.Builder(mContext, R.style.ShareDialogStyle).setTitle("温馨提示").setMessage(message).setPositiveButton("立即开通", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(mContext, VipChargeActivity.class);
                    intent.putExtra("needJump2Update", true);
                    startActivity(intent);
                }
            }).setNegativeButton("取消", null).create();
        }
        // A showing dialog is dismissed first, so show() always brings it up again.
        if (perchursVipDialog != null) {
            if (perchursVipDialog.isShowing()) {
                perchursVipDialog.dismiss();
            }
            perchursVipDialog.show();
        }
    }

    /**
     * A null user falls back to an empty username and userid "0". The signing order depends on
     * paperMode: daily and normal tests sign "1", paperTestId, username, userid, iden, while the
     * fast/point mode signs "1", userid, paperTestId, iden. Any other mode sends an empty token.
     */
    private Map<String, String> prepareParam() {
        Map<String, String> params = new HashMap<>();
        String paperTestId = this.paperTestId;
        String username = user != null ? user.getUsername() : "";
        String userid = user != null ? String.valueOf(user.getUserid()) : "0";
        String iden = getDeviceToken();
        String token = "";
        if (paperMode == RealExamActivity.PAPER_MODE_DAILY_PRICTICE) {
            token = getParamSign("1", paperTestId, username, userid, iden);
        } else if (paperMode == RealExamActivity.PAPER_MODE_NORMAL_TEST) {
            token = getParamSign("1", paperTestId, username, userid, iden);
        } else if (paperMode == RealExamActivity.PAPER_MODE_FAST_OR_POINT_TEST) {
            token = getParamSign("1", userid, paperTestId, iden);
        }
        params.put("isDataEncry", "1");
        params.put("recid", paperTestId);
        params.put("username", username);
        // The mock endpoint receives the id under "userid" and the other endpoints under "Userid".
        if (TextUtils.isEmpty(mockId)) {
            params.put("Userid", userid);
        } else {
            params.put("userid", userid);
        }
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("token", token);
        return params;
    }

    /**
     * The limits endpoints get a signature over paperTestId, username, userid and iden, with no
     * leading "1" and no isDataEncry flag.
     */
    private Map<String, String> preParam() {
        Map<String, String> params = new HashMap<>();
        String paperTestId = this.paperTestId;
        String username = user != null ? user.getUsername() : "";
        String userid = user != null ? String.valueOf(user.getUserid()) : "0";
        String iden = getDeviceToken();
        String token = getParamSign(paperTestId, username, userid, iden);
        params.put("recid", paperTestId);
        params.put("username", username);
        params.put("Userid", userid);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("token", token);
        return params;
    }

    private void classifyPaperSubject() {
        // Classification runs off the main thread and starts from fresh collections on every call.
        // The UI is built only when stlist is non-empty; either way the progress is hidden.
        ThreadManager.getInstance().get().execute(new Runnable() {
            @Override
            public void run() {
                if (paperMode == RealExamActivity.PAPER_MODE_NORMAL_TEST) {
                    typeList = new LinkedHashMap<>();
                    typeAdapterList = new HashMap<>();
                } else {
                    singleList = new ArrayList<>();
                    multiList = new ArrayList<>();
                    judgeList = new ArrayList<>();
                    mindList = new ArrayList<>();
                }
                // A question with no stlist entry of the same stid keeps whatever isRight, answer
                // and analyses it already had, but it is still classified.
                List<ExamScoreBoardBean.StlistBean> stlist = result.stlist;
                if (stlist != null && stlist.size() > 0) {
                    for (PaperSubjectBean paperSubjectBean : paperData) {
                        ExamScoreBoardBean.StlistBean stlistBean = findDelegateItem(stlist, paperSubjectBean);
                        if (stlistBean != null) {
                            paperSubjectBean.isRight = "1".equals(stlistBean.result) ? 1 : 0;
                            paperSubjectBean.answer = stlistBean.answer;
                            paperSubjectBean.analyses = stlistBean.analyses;
                            paperSubjectBean.WYanalyses = stlistBean.WYanalyses;
                        }
                        if (paperMode == RealExamActivity.PAPER_MODE_NORMAL_TEST) {
                            classifyBySubjectType(paperSubjectBean);
                        } else {
                            classifyByItemType(paperSubjectBean);
                        }
                    }
                    // The lists are filled on the worker thread and handed to the grids only here,
                    // so the adapters are built and attached on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            if (paperMode != RealExamActivity.PAPER_MODE_NORMAL_TEST) {
                                inflateData(singleList, multiList, judgeList, mindList);
                                bindEvent();
                            } else {
                                inflateData(typeList);
                                bindEventWithType1();
                            }
                        }
                    });
                } else {
                    runOnUiThread(() -> hideProgress());
                }
            }
        });
    }

    /**
     * The grids are created on the first call only. Each group is then sorted by sort and gets an
     * adapter, and the grid is measured through UIHelper.calGridViewWidthAndHeigh.
     */
    private void inflateData(Map<String, List<PaperSubjectBean>> typeList) {
        createGridView();
        if (typeList != null && typeList.size() > 0) {
            for (String key : typeList.keySet()) {
                List<PaperSubjectBean> list = typeList.get(key);
                if (list != null) {
                    // Ascending by sort: for sorts 3 and 5, i is 0 and they differ, so it returns
                    // -1 and 3 comes first; equal sorts return 0.
                    Collections.sort(list, new Comparator<PaperSubjectBean>() {
                        @Override
                        public int compare(PaperSubjectBean o1, PaperSubjectBean o2) {
                            int i = o1.sort > o2.sort ? 1 : 0;
                            return i == 0 ? (o1.sort == o2.sort ? 0 : -1) : 1;
                        }
                    });
                }
                ExamResultItemAdapter adapter = typeAdapterList.get(key);
                GridView gridView = typeViewList.get(key);
                if (adapter == null) {
                    adapter = new ExamResultItemAdapter(mContext, list);
                    if (gridView != null) {
                        gridView.setAdapter(adapter);
                        UIHelper.calGridViewWidthAndHeigh(6, gridView, 75);
                    }
                    typeAdapterList.put(key, adapter);
                } else {
                    if (gridView != null) {
                        adapter.notifyDataSetChanged();
                        UIHelper.calGridViewWidthAndHeigh(6, gridView, 75);
                    }
                }
            }
        }
    }

    /**
     * One section is inflated per btid key, titled with the first question's bTitle and appended
     * to typeSubjectLayout. group.get(0) always exists, because classifyBySubjectType creates a
     * list only when adding to it.
     */
    private void createGridView() {
        if (typeViewList == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            typeViewList = new HashMap<>();
            if (typeList != null && typeList.size() > 0) {
                for (String key : typeList.keySet()) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_exam_subjeccollection_layout_, null);
                    if (view != null) {
                        TextView title = view.findViewById(R.id.title);
                        TextView tv_clean = view.findViewById(R.id.tv_clean);
                        tv_clean.setVisibility(View.GONE);
                        List<PaperSubjectBean> group = typeList.get(key);
                        PaperSubjectBean paperSubjectBean = group.get(0);
                        if (paperSubjectBean != null) {
                            title.setText(paperSubjectBean.bTitle);
                        }
                        GridView gvSingleItem = view.findViewById(R.id.gv_single_choice);
                        typeViewList.put(key, gvSingleItem);
                        typeSubjectLayout.addView(view, params);
                    }
                }
            }
        }
    }

    /**
     * The listener looks up typeList.get(key) at click time, so it reads whichever typeList map is
     * current, sorted in place by inflateData.
     */
    private void bindEventWithType1() {
        if (typeViewList != null) {
            for (String key : typeViewList.keySet()) {
                GridView gridView = typeViewList.get(key);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        List<PaperSubjectBean> paperSubjectBeans = typeList.get(key);
                        PaperSubjectBean paperSubjectBean = paperSubjectBeans.get(position);
                        checkIfHasPermission(paperSubjectBean);
                    }
                });
            }
        }
    }

    /**
     * The btid value is the map key. A question with a new btid starts a group at the end, and
     * later ones join the existing group.
     */
    private void classifyBySubjectType(PaperSubjectBean paperSubjectBean) {
        String type = paperSubjectBean.btid;
        List<PaperSubjectBean> list = typeList.get(type);
        if (list == null) {
            list = new ArrayList<>();
            typeList.put(type, list);
        }
        list.add(paperSubjectBean);
    }

    /**
     * An itemtype matching none of the four cases is left out of every grid, and so also out of
     * the wrong-question review in these modes.
     */
    private void classifyByItemType(PaperSubjectBean paperSubjectBean) {
        int itemtype = paperSubjectBean.itemtype;
        switch (itemtype) {
            case RealExamActivity.SUB_SINGLE_TYPE:
                singleList.add(paperSubjectBean);
                break;
            case RealExamActivity.SUB_MULTIY_TYPE:
                multiList.add(paperSubjectBean);
                break;
            case RealExamActivity.SUB_JUDGE_TYPE:
                judgeList.add(paperSubjectBean);
                break;
            case RealExamActivity.SUB_MIND:
                mindList.add(paperSubjectBean);
                break;
        }
    }

    /**
     * Returns the first stlist entry with an equal stid by linear search, or null when there is
     * none. The question's stid must be non-null, because equals is called on it.
     */
    private ExamScoreBoardBean.StlistBean findDelegateItem(List<ExamScoreBoardBean.StlistBean> stlist, PaperSubjectBean paperSubjectBean) {
        for (ExamScoreBoardBean.StlistBean stlistBean : stlist) {
            if (paperSubjectBean.stid.equals(stlistBean.stid)) {
                return stlistBean;
            }
        }
        return null;
    }

    /**
     * The parameters only decide visibility. Sorting and adapter creation use the fields of the
     * same names, which are the same lists when classifyPaperSubject makes the call. An empty or
     * null type hides its whole layout.
     */
    private void inflateData(List<PaperSubjectBean> singleList, List<PaperSubjectBean> multiList, List<PaperSubjectBean> judgeList, List<PaperSubjectBean> mindList) {
        if (singleList != null && singleList.size() > 0) {
            layoutSingle.setVisibility(View.VISIBLE);
            sortList(this.singleList);
            if (singleAdapter == null) {
                singleAdapter = new ExamResultItemAdapter(mContext, this.singleList);
                gvSingle.setAdapter(singleAdapter);
            } else {
                singleAdapter.notifyDataSetChanged();
            }
            UIHelper.calGridViewWidthAndHeigh(6, gvSingle, 75);
        } else {
            layoutSingle.setVisibility(View.GONE);
        }
        if (multiList != null && multiList.size() > 0) {
            layoutMulti.setVisibility(View.VISIBLE);
            sortList(this.multiList);
            if (multiAdapter == null) {
                multiAdapter = new ExamResultItemAdapter(mContext, this.multiList);
                gvMulti.setAdapter(multiAdapter);
            } else {
                multiAdapter.notifyDataSetChanged();
            }
            UIHelper.calGridViewWidthAndHeigh(6, gvMulti, 75);
        } else {
            layoutMulti.setVisibility(View.GONE);
        }
        if (judgeList != null && judgeList.size() > 0) {
            layoutJudge.setVisibility(View.VISIBLE);
            sortList(this.judgeList);
            if (judgeAdapter == null) {
                judgeAdapter = new ExamResultItemAdapter(mContext, this.judgeList);
                gvJudge.setAdapter(judgeAdapter);
            } else {
                judgeAdapter.notifyDataSetChanged();
            }
            UIHelper.calGridViewWidthAndHeigh(6, gvJudge, 75);
        } else {
            layoutJudge.setVisibility(View.GONE);
        }
        if (mindList != null && mindList.size() > 0) {
            layoutMind.setVisibility(View.VISIBLE);
            sortList(this.mindList);
            if (mindAdapter == null) {
                mindAdapter = new ExamResultItemAdapter(mContext, this.mindList);
                gvMind.setAdapter(mindAdapter);
            } else {
                mindAdapter.notifyDataSetChanged();
            }
            UIHelper.calGridViewWidthAndHeigh(6, gvMind, 75);
        } else {
            layoutMind.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts in place in ascending order of sort. Adapters hold the same list objects, so their
     * positions follow the new order.
     */
    private void sortList(List<PaperSubjectBean> list) {
        Collections.sort(list, new Comparator<PaperSubjectBean>() {
            @Override
            public int compare(PaperSubjectBean o1, PaperSubjectBean o2) {
                int i = o1.sort > o2.sort ? 1 : 0;
                return i == 0 ? (o1.sort == o2.sort ? 0 : -1) : 1;
            }
        });
    }

    /**
     * ll_wrong and see_answer both send the permission request with the first question. In the
     * ll_wrong path that question is only the request's argument, because a granted request opens
     * the wrong-question review instead.
     */
    @OnClick({R.id.subject_do_next, R.id.see_answer, R.id.ll_record, R.id.ll_wrong, R.id.ll_class_exam, R.id.ll_point_exam, R.id.tv_all_ranking, R.id.ll_class})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subject_do_next:
                finish();
                break;
            case R.id.ll_wrong:
                mType = "error";
                tongjiButton("4029");
                checkIfHasPermission(paperData.get(0));
                break;
            case R.id.ll_record:
                tongjiButton("4030");
                generatePaper();
                break;
            // The two tabs swap the highlight colour and underline and show either ll_point_item
            // or ll_class_item, hiding the other.
            case R.id.ll_point_exam: //考点分析
                tongjiButton("4031");
                tv_point_exam.setTextColor(getResources().getColor(R.color.main));
                view_point_exam.setVisibility(View.VISIBLE);
                tv_class_exam.setTextColor(getResources().getColor(R.color.text_color_name));
                view_class_exam.setVisibility(View.GONE);
                ll_point_item.setVisibility(View.VISIBLE);
                ll_class_item.setVisibility(View.GONE);
                break;
            case R.id.ll_class_exam: //分类考试
                tongjiButton("4032");
                tv_class_exam.setTextColor(getResources().getColor(R.color.main));
                view_class_exam.setVisibility(View.VISIBLE);
                tv_point_exam.setTextColor(getResources().getColor(R.color.text_color_name));
                view_point_exam.setVisibility(View.GONE);
                ll_class_item.setVisibility(View.VISIBLE);
                ll_point_item.setVisibility(View.GONE);
                break;
            case R.id.tv_all_ranking: //整体排名
                tongjiButton("4033");
                toRanking();
                break;
            case R.id.ll_class: //广告位
                mAdHelper.clickAd(mAdList.get(0));
                break;
            case R.id.see_answer://查看答案
                mType = "";
                this.checkIfHasPermission(paperData.get(0));
                break;
        }
    }

    /**
     * The mock page takes mockId and the normal page takes pid. Each value is URI-encoded and
     * joined with "&", and the trailing "&" is cut off. The order of the keys follows HashMap
     * iteration, so it is not fixed. user must be non-null here, because userid and token are read
     * from it directly.
     */
    private void toRanking() {
        StringBuilder url = new StringBuilder(Constant.BASE_URL + "FaXian/html/rankDetail.html?");
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(mockId)) {
            url = new StringBuilder(Constant.BASE_URL + "FaXian/html/MockrankDetail.html?");
            params.put("mockId", mockId);
        } else {
            params.put("pid", paperId);
        }
        params.put("userid", String.valueOf(user.userid));
        params.put("iden", getDeviceToken());
        params.put("token", user.token);
        params.put("GlobalAppType", "35");
        params.put("type", getDeviceModel());
        for (String key : params.keySet()) {
            url.append(key);
            url.append("=");
            url.append(Uri.encode(params.get(key)));
            url.append("&");
        }
        url = new StringBuilder(url.substring(0, url.length() - 1));
        // only the page address is logged, the query carries the user token
        LogManager.i("ranking url: " + url.substring(0, url.indexOf("?")));
        startActivity(new Intent(mContext, WebActivity.class).putExtra("url", url.toString()));
    }

    private void generatePaper() {
        String url = "";
        final int newMode;
        // type_ picks both the new paper's mode and its endpoint. Values other than 1, 2 and 3
        // return without a request. This screen keeps its own paperMode for later requests.
        if (type_ == 1) {//每日一练
            newMode = RealExamActivity.PAPER_MODE_DAILY_PRICTICE;
            url = "BaDaYuan/BDY_TestDayTest_Sign.ashx";
        } else if (type_ == 2) {//语音播报
            newMode = RealExamActivity.PAPER_MODE_FAST_OR_POINT_TEST;
            url = "BaDaYuan/BDY_TestKDItemTestView_Sign.ashx";
        } else if (type_ == 3) {//模拟考试
            newMode = RealExamActivity.PAPER_MODE_NORMAL_TEST;
            url = "BaDaYuan/BDY_TestExamPaperTest_Sign.ashx";
        } else {
            return;
        }
        // The request is signed with paperId rather than paperTestId, because a new paper of the
        // same pid is being created.
        okManager.doPost(Constant.BASE_URL + url, prepareFastParam(), new OkHttpManager.ResultCallback<BaseResp<PaperSubjectBeanWrapper>>() {

            @Override
            public void onError(String message, String resCode, Exception e) {
                hideProgress();
                // Codes 305 and 328 toast fixed texts, codes 327, 304, 307 and 306 toast the
                // server message, and all of these also open VipChargeActivity. Any other code is
                // only toasted.
                if ("305".equals(resCode)) {
                    toast("抱歉！非会员1小时内最多只能免费练习3套试卷，开通题库会员将不受限制。");
                    startActivity(new Intent(mContext, VipChargeActivity.class));
                } else if ("328".equals(resCode)) {
                    toast("每日一练往期试卷为会员专享，开通题库会员即可练习");
                    startActivity(new Intent(mContext, VipChargeActivity.class));
                } else if ("327".equals(resCode) || "304".equals(resCode) || "307".equals(resCode) || "306".equals(resCode)) {
                    toast(message);
                    startActivity(new Intent(mContext, VipChargeActivity.class));
                } else {
                    toast(message);
                }
            }

            @Override
            public void onSuccess(BaseResp<PaperSubjectBeanWrapper> response) {
                hideProgress();
                PaperSubjectBeanWrapper model = response.data;
                ArrayList<PaperSubjectBean> paperSubjectBeens = model.stlist;
                // Questions are decrypted only when the reply flags encrypted data and the list is
                // present.
                if (model.getIsDataEncry() == 1 && paperSubjectBeens != null) {
                    for (PaperSubjectBean bean : paperSubjectBeens) {
                        bean.decrypt(mContext);
                    }
                }
                String recId = model.recid;
                if (paperSubjectBeens != null && paperSubjectBeens.size() > 0) {
                    Intent intent = new Intent(mContext, RealExamActivity.class);
                    intent.putParcelableArrayListExtra("paperSubjects", paperSubjectBeens);
                    intent.putExtra("paperMode", newMode);
                    intent.putExtra("paperTestId", recId);
                    intent.putExtra("paperTitle", strTitle);
                    intent.putExtra("paperId", paperId);
                    intent.putExtra("type_", type_);
                    // The current time is stored under "sxb_etb" and "sxb_etpd" is reset to 0 just
                    // before the new paper starts.
                    PreferenceUtils.put("sxb_etb", System.currentTimeMillis());
                    PreferenceUtils.put("sxb_etpd", 0L);

                    startActivity(intent);
                    // This result screen closes, so going back from the new paper skips it.
                    finish();
                } else {
                    // "976" matches none of the membership codes, so onError just toasts it.
                    onError("没有找到相关试题", "976", new Exception());
                }
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    /**
     * user is dereferenced directly, so ll_record requires a logged-in user. The signature covers
     * "1", pid, username, userid and iden.
     */
    private Map<String, String> prepareFastParam() {
        Map<String, String> params = new HashMap<>();
        String pid = paperId;
        String userid = String.valueOf(user.getUserid());
        String username = user.getUsername();
        String iden = getDeviceToken();
        String token = getParamSign("1", pid, username, userid, iden);
        params.put("isDataEncry", "1");
        params.put("pid", pid);
        params.put("Userid", userid);
        params.put("username", username);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("token", token);
        return params;
    }

    private void initToolbar() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Wrong questions are collected on a worker thread, from the btid groups in normal-test mode
     * or from the four type lists otherwise. They are then put in ascending sort order.
     */
    private void selectErrorSubject() {
        showProgress();
        ThreadManager.getInstance().get().execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<PaperSubjectBean> selectList = new ArrayList<>();
                if (paperMode == RealExamActivity.PAPER_MODE_NORMAL_TEST) {
                    if (typeList != null) {
                        for (String key : typeList.keySet()) {
                            List<PaperSubjectBean> list = typeList.get(key);
                            ArrayList<PaperSubjectBean> errorSubject = selectError(list);
                            if (errorSubject != null && errorSubject.size() > 0) {
                                selectList.addAll(errorSubject);
                            }
                        }
                        Collections.sort(selectList, new Comparator<PaperSubjectBean>() {
                            @Override
                            public int compare(PaperSubjectBean o1, PaperSubjectBean o2) {
                                int i = o1.sort > o2.sort ? 1 : 0;
                                return i == 0 ? (o1.sort == o2.sort ? 0 : -1) : 1;
                            }
                        });
                    }
                } else {
                    if (singleList != null && singleList.size() > 0) {
                        selectList.addAll(selectError(singleList));
                    }
                    if (multiList != null && multiList.size() > 0) {
                        selectList.addAll(selectError(multiList));
                    }
                    if (judgeList != null && judgeList.size() > 0) {
                        selectList.addAll(selectError(judgeList));
                    }
                    if (mindList != null && mindList.size() > 0) {
                        selectList.addAll(selectError(mindList));
                    }
                    if (selectList.size() > 0) {
                        Collections.sort(selectList, new Comparator<PaperSubjectBean>() {
                            @Override
                            public int compare(PaperSubjectBean o1, PaperSubjectBean o2) {
                                int i = o1.sort > o2.sort ? 1 : 0;
                                return i == 0 ? (o1.sort == o2.sort ? 0 : -1) : 1;
                            }
                        });
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        // When nothing was answered wrong, only the progress is hidden and no
                        // screen opens.
                        if (selectList.size() > 0) {
                            Intent intent = new Intent(mContext, RealExamActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putParcelableArrayListExtra("paperSubjects", selectList);
                            intent.putExtra("paperMode", RealExamActivity.PAPER_MODE_BARE);
                            // The review opens at the first question of the list, which holds only
                            // the wrong questions. toIndex is 1-based.
                            intent.putExtra("toIndex", 1);
                            if (!TextUtils.isEmpty(strTitle)) {
                                intent.putExtra("paperTitle", strTitle);
                            }
                            intent.putExtra("paperTestId", paperTestId);
                            startActivity(intent);
                        }
                    }
                });
            }

            // Keeps the questions whose isRight is 0, in list order. The result methods set
            // isRight to 1 only when the stlist result is "1".
            private ArrayList<PaperSubjectBean> selectError(List<PaperSubjectBean> mList) {
                ArrayList<PaperSubjectBean> list = new ArrayList<>();
                for (PaperSubjectBean paperSubjectBean : mList) {
                    if (paperSubjectBean.isRight == 0) {//错误
                        list.add(paperSubjectBean);
                    }
                }
                return list;
            }
        });
    }

    /**
     * Handles only events tagged SAVE_CESHI_BAOGAO_COLLECT, on the main thread. The payload is a
     * numeric string indexing paperData, so "4" marks the fifth question as collected; a
     * non-numeric string makes parseInt throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveCollect(EvenBusBean bean) {
        if (!bean.isTag("SAVE_CESHI_BAOGAO_COLLECT")) {
            return;
        }
        if (paperData != null && paperData.size() > 0) {
            paperData.get(Integer.parseInt((String) bean.getData())).setCollect_status(1);
        }
    }

    /**
     * Supplies the layout that the inherited setup inflates for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_exam_score_result;
    }
}
