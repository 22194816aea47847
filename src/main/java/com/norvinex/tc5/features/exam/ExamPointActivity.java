/*
 * Shows one knowledge point with its sub-points and starts a quick-practice session for whichever
 * one is picked. onCreate resolves the subject ids (intent extra, else stored preference, else
 * "0"), attaches the adapter to the shared children list and calls requestPoint. requestPoint
 * splits the response into current, the entry whose pid equals pointId, and children. Both the
 * start button (for current) and list taps lead to startPractice. startPractice fetches the
 * questions, decrypts them when the response is flagged, and opens RealExamActivity in the
 * fast-or-point mode.
 */
package com.norvinex.tc5.features.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.ExamPointAdapter;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.exam.ExamPoint;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.PaperSubjectBeanWrapper;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.BaseDialog;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一个知识点：它和下级知识点的题目数，点击开始该知识点的练习（快速练习模式）
 */
public class ExamPointActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_point_title)
    TextView tvPointTitle;
    @BindView(R.id.tv_point_info)
    TextView tvPointInfo;
    @BindView(R.id.recycle_point)
    RecyclerView recyclePoint;

    /**
     * These are resolved through ExamPointEntryActivity.subjectId, so they are never empty. They
     * are sent and signed in requestPoint.
     */
    private String cid, sid, tid;
    /**
     * Defaults to 0 when the extra is missing.
     */
    private int pointId;
    /**
     * Stays null until a response contains an entry with pid equal to pointId. While it is null
     * the start button does nothing.
     */
    private ExamPoint current;
    /**
     * The adapter holds this exact list, so it is cleared and refilled in place and never
     * replaced.
     */
    private final List<ExamPoint> children = new ArrayList<>();
    private ExamPointAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_exam_point;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        cid = ExamPointEntryActivity.subjectId(intent.getStringExtra("cid"), "subject_cid");
        sid = ExamPointEntryActivity.subjectId(intent.getStringExtra("sid"), "subject_sid");
        tid = ExamPointEntryActivity.subjectId(intent.getStringExtra("tid"), "subject_tid");
        pointId = intent.getIntExtra("pointId", 0);
        toolbar.setNavigationOnClickListener(v -> finish());
        title.setText("知识点练习");
        adapter = new ExamPointAdapter(mContext, children);
        // A tap on a sub-point starts practice for it directly, instead of opening another level.
        adapter.setOnItemClickListener(this::startPractice);
        recyclePoint.setLayoutManager(new LinearLayoutManager(mContext));
        recyclePoint.setAdapter(adapter);
        requestPoint();
    }

    @OnClick(R.id.tv_point_start)
    public void onViewClicked(View view) {
        // This ignores taps made before the response arrives, or when the point was not found.
        if (current != null) {
            startPractice(current);
        }
    }

    private void requestPoint() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        params.put("cid", cid);
        params.put("sid", sid);
        params.put("tid", tid);
        params.put("pointId", String.valueOf(pointId));
        // A guest with no logged-in user sends "0".
        params.put("Userid", user != null ? String.valueOf(user.getUserid()) : "0");
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        // The signature covers cid, sid, tid and iden in that order, so these values must stay
        // identical to the ones put in the map.
        params.put("token", getParamSign(cid, sid, tid, iden));
        okManager.doPost(Constant.BASE_URL + "BaDaYuan/BDY_TestKDLoreList.ashx", params,
                new OkHttpManager.ResultCallback<BaseResp<List<ExamPoint>>>() {
                    @Override
                    public void onError(String msg, String code, Exception e) {
                        hideProgress();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseResp<List<ExamPoint>> response) {
                        hideProgress();
                        children.clear();
                        // Reset so that a point from an earlier response cannot survive a reload
                        // that lacks it.
                        current = null;
                        if (response.data != null) {
                            // 第一项是该知识点本身，其后为下级知识点
                            for (ExamPoint point : response.data) {
                                // Matching is by pid, not by position, so the point itself is
                                // found wherever it appears. If several entries share pointId, the
                                // last one wins.
                                if (point.pid == pointId) {
                                    current = point;
                                } else {
                                    children.add(point);
                                }
                            }
                        }
                        if (current != null) {
                            tvPointTitle.setText(current.loname);
                            // For example, a count of 25 shows "共25题".
                            tvPointInfo.setText("共" + current.count + "题");
                        } else {
                            tvPointTitle.setText("没有找到该知识点");
                        }
                        // Notified even when nothing matched, so an empty response clears the
                        // list.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 该知识点的练习：可随时查看答案，交卷后看成绩
     */
    private void startPractice(ExamPoint point) {
        showProgress();
        String pid = String.valueOf(point.pid);
        Map<String, String> params = new HashMap<>();
        String username = user != null ? user.getUsername() : "";
        String userid = user != null ? String.valueOf(user.getUserid()) : "0";
        String iden = getDeviceToken();
        // Asks for encrypted question data. The leading "1" in the signature below matches this
        // flag.
        params.put("isDataEncry", "1");
        params.put("pid", pid);
        params.put("Userid", userid);
        params.put("username", username);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        // Signed over "1", pid, username, userid and iden in this order.
        params.put("token", getParamSign("1", pid, username, userid, iden));
        okManager.doPost(Constant.BASE_URL + "BaDaYuan/BDY_TestKDItemTestView_Sign.ashx", params,
                new OkHttpManager.ResultCallback<BaseResp<PaperSubjectBeanWrapper>>() {
                    @Override
                    public void onError(String msg, String code, Exception e) {
                        hideProgress();
                        // These codes show a dialog whose positive button opens VipChargeActivity,
                        // with the server message as text. Any other error is only toasted.
                        if ("305".equals(code) || "327".equals(code) || "304".equals(code)
                                || "307".equals(code) || "306".equals(code)) {
                            new BaseDialog.Builder(mContext, R.style.ShareDialogStyle)
                                    .setTitle("温馨提示")
                                    .setMessage(msg)
                                    .setPositiveButton("立即开通", (dialog, which) ->
                                            startActivity(new Intent(mContext, VipChargeActivity.class)))
                                    .setNegativeButton("取消", null)
                                    .show();
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResp<PaperSubjectBeanWrapper> response) {
                        hideProgress();
                        PaperSubjectBeanWrapper data = response.data;
                        // Null data and a missing stlist are both treated as having no questions.
                        ArrayList<PaperSubjectBean> stlist = data == null ? null : data.stlist;
                        if (stlist == null || stlist.size() == 0) {
                            toast("该知识点暂无试题");
                            return;
                        }
                        // Decryption happens in place before the beans are parcelled, so
                        // RealExamActivity receives them already decoded.
                        if (data.getIsDataEncry() == 1) {
                            for (PaperSubjectBean bean : stlist) {
                                bean.decrypt(mContext);
                            }
                        }
                        Intent intent = new Intent(mContext, RealExamActivity.class);
                        intent.putParcelableArrayListExtra("paperSubjects", stlist);
                        intent.putExtra("paperMode", RealExamActivity.PAPER_MODE_FAST_OR_POINT_TEST);
                        // Practice by knowledge point sends type_ 2. The paper detail screen sends
                        // 1 or 3.
                        intent.putExtra("type_", 2);
                        intent.putExtra("paperId", pid);
                        intent.putExtra("paperTitle", point.loname);
                        intent.putExtra("paperTestId", data.recid);
                        // Stores the current time under sxb_etb and resets sxb_etpd to 0 right
                        // before the exam screen starts.
                        PreferenceUtils.put("sxb_etb", System.currentTimeMillis());
                        PreferenceUtils.put("sxb_etpd", 0L);
                        startActivity(intent);
                    }
                });
    }
}
