/*
 * Shows a paper's details and opens RealExamActivity, either with fresh questions or with an
 * unfinished attempt cached locally. On each onResume, loadCache queries the local database for
 * cached rows of pid on a worker thread. It posts the result back to the main thread, which sets
 * cacheList and shows the continue button only when rows exist. Start fetches from the daily or
 * normal endpoint according to compatibleType, decrypts and serializes the questions, deletes the
 * old cache and opens the exam. Continue rebuilds each cached bean's content_new from its JSON
 * string and opens the exam with paperTestId "0".
 */
package com.norvinex.tc5.features.exam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.exam.SubjectBean;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.PaperSubjectBeanWrapper;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.gen.PaperSubjectBeanDao;
import com.norvinex.tc5.manager.ThreadManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.BaseDialog;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 试卷详情：开始答题；本地有未交卷的缓存时可继续答题
 */
public class ExrmPaperDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_paper_name)
    TextView tvPaperName;
    @BindView(R.id.tv_paper_type)
    TextView tvPaperType;
    @BindView(R.id.tv_continue)
    TextView tvContinue;

    // ExamRoomActivity.TYPE_NORMAL 或 TYPE_DAILY
    private int compatibleType;
    /**
     * The paper id. It is both the request parameter and the key of the cached rows.
     */
    private String pid;
    private String name;
    // 本地缓存的未交卷试题
    private List<PaperSubjectBean> cacheList;

    @Override
    public int getContentView() {
        return R.layout.activity_exrm_paper_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compatibleType = getIntent().getIntExtra("compatibleType", ExamRoomActivity.TYPE_NORMAL);
        pid = getIntent().getStringExtra("pid");
        name = getIntent().getStringExtra("name");
        toolbar.setNavigationOnClickListener(v -> finish());
        title.setText("试卷详情");
        tvPaperName.setText(name);
        // 试卷列表打开时的类型名
        tvPaperType.setText(getIntent().getStringExtra("exam_single_type_name"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so coming back from the exam updates whether continue is
        // offered.
        loadCache();
    }

    private void loadCache() {
        // The database query runs off the main thread, and views may only change on the main
        // thread, hence the handler bound to the main looper.
        final Handler mHandler = new Handler(Looper.getMainLooper());
        ThreadManager.getInstance().get().execute(() -> {
            List<PaperSubjectBean> list = GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession()
                    .getPaperSubjectBeanDao().queryBuilder()
                    .where(PaperSubjectBeanDao.Properties.Pid.eq(pid)).list();
            mHandler.post(() -> {
                // cacheList is written only on the main thread, the same thread the click handlers
                // read it on.
                cacheList = list;
                tvContinue.setVisibility(list != null && list.size() > 0 ? View.VISIBLE : View.GONE);
            });
        });
    }

    @OnClick({R.id.tv_start, R.id.tv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                startPaper();
                break;
            case R.id.tv_continue:
                continuePaper();
                break;
        }
    }

    private int paperMode() {
        return compatibleType == ExamRoomActivity.TYPE_DAILY ? RealExamActivity.PAPER_MODE_DAILY_PRICTICE
                : RealExamActivity.PAPER_MODE_NORMAL_TEST;
    }

    private int type_() {
        // Daily practice sends 1, a normal paper sends 3.
        return compatibleType == ExamRoomActivity.TYPE_DAILY ? 1 : 3;
    }

    /**
     * 从缓存继续，同 ExamRoomActivity 的继续答题
     */
    private void continuePaper() {
        // When the cache is not loaded yet or is empty, continuing becomes a fresh start.
        if (cacheList == null || cacheList.size() == 0) {
            startPaper();
            return;
        }
        for (PaperSubjectBean bean : cacheList) {
            // Cached rows carry content_newStr, which startPaper fills. content_new is rebuilt
            // from it before the beans are parcelled.
            bean.content_new = new Gson().fromJson(bean.content_newStr, new TypeToken<List<SubjectBean>>() {
            }.getType());
        }
        Intent intent = new Intent(mContext, RealExamActivity.class);
        // putParcelableArrayListExtra takes an ArrayList, hence the cast of the query result.
        intent.putParcelableArrayListExtra("paperSubjects", (ArrayList<? extends Parcelable>) cacheList);
        intent.putExtra("paperMode", paperMode());
        intent.putExtra("type_", type_());
        intent.putExtra("paperId", pid);
        intent.putExtra("paperTitle", name);
        // Unlike startPaper, no server recid is available here, so "0" is sent.
        intent.putExtra("paperTestId", "0");
        PreferenceUtils.put("sxb_etb", System.currentTimeMillis());
        PreferenceUtils.put("sxb_etpd", 0L);
        startActivity(intent);
    }

    /**
     * 开始新的一次答题：清掉旧缓存，从服务器取题
     */
    private void startPaper() {
        showProgress();
        // The daily type uses the daily-test endpoint, and every other type uses the exam-paper
        // endpoint.
        String url = compatibleType == ExamRoomActivity.TYPE_DAILY ? "BaDaYuan/BDY_TestDayTest_Sign.ashx"
                : "BaDaYuan/BDY_TestExamPaperTest_Sign.ashx";
        okManager.doPost(Constant.BASE_URL + url, prepareParam(), new OkHttpManager.ResultCallback<BaseResp<PaperSubjectBeanWrapper>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                // Codes 305 and 328 show fixed membership messages. 327, 304, 307 and 306 show the
                // server message in the same dialog. Anything else is toasted.
                if ("305".equals(code)) {
                    showVipDialog("抱歉！非会员1小时内最多只能免费练习3套试卷，开通题库会员将不受限制。");
                } else if ("328".equals(code)) {
                    showVipDialog("每日一练往期试卷为会员专享，开通题库会员即可练习");
                } else if ("327".equals(code) || "304".equals(code) || "307".equals(code) || "306".equals(code)) {
                    showVipDialog(msg);
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onSuccess(BaseResp<PaperSubjectBeanWrapper> response) {
                hideProgress();
                PaperSubjectBeanWrapper data = response.data;
                ArrayList<PaperSubjectBean> stlist = data == null ? null : data.stlist;
                if (stlist == null || stlist.size() == 0) {
                    toast("没有找到相关试题");
                    return;
                }
                if (data.getIsDataEncry() == 1) {
                    for (PaperSubjectBean bean : stlist) {
                        bean.decrypt(mContext);
                    }
                }
                // The nested content is serialized into content_newStr, the string field
                // continuePaper later turns back into content_new.
                for (PaperSubjectBean bean : stlist) {
                    if (bean.content_new != null) {
                        bean.content_newStr = new Gson().toJson(bean.content_new);
                    }
                }
                // The old cache for pid is removed only after a fetch succeeds, so a failed
                // request leaves the resumable attempt in place.
                deleteCache();
                Intent intent = new Intent(mContext, RealExamActivity.class);
                intent.putParcelableArrayListExtra("paperSubjects", stlist);
                intent.putExtra("paperMode", paperMode());
                intent.putExtra("type_", type_());
                intent.putExtra("paperId", pid);
                intent.putExtra("paperTitle", name);
                intent.putExtra("paperTestId", data.recid);
                PreferenceUtils.put("sxb_etb", System.currentTimeMillis());
                PreferenceUtils.put("sxb_etpd", 0L);
                startActivity(intent);
            }
        });
    }

    private void deleteCache() {
        // Clearing the in-memory list too makes continue fall back to a fresh start until
        // loadCache runs again.
        cacheList = null;
        GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession().getPaperSubjectBeanDao().queryBuilder()
                .where(PaperSubjectBeanDao.Properties.Pid.eq(pid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    private Map<String, String> prepareParam() {
        Map<String, String> params = new HashMap<>();
        String username = user != null ? user.getUsername() : "";
        String userid = user != null ? String.valueOf(user.getUserid()) : "0";
        String iden = getDeviceToken();
        params.put("isDataEncry", "1");
        params.put("pid", pid);
        params.put("Userid", userid);
        params.put("username", username);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        // The same signature order as ExamPointActivity.startPractice: "1", pid, username, userid,
        // iden.
        params.put("token", getParamSign("1", pid, username, userid, iden));
        return params;
    }

    private void showVipDialog(String msg) {
        // Shared by the membership error codes in startPaper. The positive button opens
        // VipChargeActivity, and the negative button only closes the dialog.
        new BaseDialog.Builder(mContext, R.style.ShareDialogStyle)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setPositiveButton("立即开通", (dialog, which) -> startActivity(new Intent(mContext, VipChargeActivity.class)))
                .setNegativeButton("取消", null)
                .show();
    }
}
