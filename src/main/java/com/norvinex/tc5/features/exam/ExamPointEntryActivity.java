/*
 * Lists every knowledge point of the current subject. Tapping a point opens ExamPointActivity with
 * the resolved subject ids and that point's pid. The class also owns subjectId, the fallback chain
 * that ExamPointActivity reuses. requestPoints posts the signed parameters from prepareParam and
 * refills the points list, and shows the no-data view on an error or an empty result.
 */
package com.norvinex.tc5.features.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.ExamPointAdapter;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.exam.ExamPoint;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 知识点练习入口：当前科目的全部知识点，点击进入该知识点
 */
public class ExamPointEntryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_point_subject)
    TextView tvPointSubject;
    @BindView(R.id.recycle_point)
    RecyclerView recyclePoint;
    @BindView(R.id.rl_nodata)
    LinearLayout llNodata;

    private String cid, sid, tid;
    private final List<ExamPoint> points = new ArrayList<>();
    private ExamPointAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_exam_point_entry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        cid = subjectId(intent.getStringExtra("cid"), "subject_cid");
        sid = subjectId(intent.getStringExtra("sid"), "subject_sid");
        tid = subjectId(intent.getStringExtra("tid"), "subject_tid");
        toolbar.setNavigationOnClickListener(v -> finish());
        title.setText("知识点练习");
        // 从试题页进入时不显示科目名
        if (intent.getBooleanExtra("hideTitle", false)) {
            tvPointSubject.setVisibility(View.GONE);
        } else {
            // The subject name comes from preferences and is empty when none is stored.
            tvPointSubject.setText((String) PreferenceUtils.get("subject_name", ""));
        }
        adapter = new ExamPointAdapter(mContext, points);
        // The forwarded ids are already resolved and never empty, so subjectId in
        // ExamPointActivity returns them unchanged.
        adapter.setOnItemClickListener(point -> {
            Intent pointIntent = new Intent(mContext, ExamPointActivity.class);
            pointIntent.putExtra("cid", cid);
            pointIntent.putExtra("sid", sid);
            pointIntent.putExtra("tid", tid);
            pointIntent.putExtra("pointId", point.pid);
            startActivity(pointIntent);
        });
        recyclePoint.setLayoutManager(new LinearLayoutManager(mContext));
        recyclePoint.setAdapter(adapter);
        requestPoints();
    }

    /**
     * An extra of "12" gives "12". A null or empty extra falls back to the stored preference, for
     * example "7". If that is empty too, the result is "0". The method is package-private static
     * so ExamPointActivity shares the same rule.
     */
    static String subjectId(String extra, String prefKey) {
        if (!TextUtils.isEmpty(extra)) {
            return extra;
        }
        String stored = (String) PreferenceUtils.get(prefKey, "");
        return TextUtils.isEmpty(stored) ? "0" : stored;
    }

    private void requestPoints() {
        showProgress();
        okManager.doPost(Constant.BASE_URL + "BaDaYuan/BDY_TestKDLoreList.ashx", prepareParam(),
                new OkHttpManager.ResultCallback<BaseResp<List<ExamPoint>>>() {
                    @Override
                    public void onError(String msg, String code, Exception e) {
                        hideProgress();
                        toast(msg);
                        // The no-data view appears on error, but the previously loaded points stay
                        // in the list.
                        llNodata.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(BaseResp<List<ExamPoint>> response) {
                        hideProgress();
                        points.clear();
                        if (response.data != null) {
                            points.addAll(response.data);
                        }
                        adapter.notifyDataSetChanged();
                        // The no-data view is hidden only when at least one point arrived.
                        llNodata.setVisibility(points.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private Map<String, String> prepareParam() {
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        params.put("cid", cid);
        params.put("sid", sid);
        params.put("tid", tid);
        params.put("Userid", user != null ? String.valueOf(user.getUserid()) : "0");
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        // The same endpoint and signature as ExamPointActivity.requestPoint, but without pointId.
        params.put("token", getParamSign(cid, sid, tid, iden));
        return params;
    }
}
