/*
 * Fetches a past practice record's questions with the saved answers and opens RealExamActivity to
 * show them. attach must supply a user before getPaperTestList is called. getPaperTestList sends a
 * signed POST, decodes the questions when the reply marks them encoded, and puts them in the
 * Intent with the record id, mode and title. Progress display and signing go through BaseActivity
 * only when the activity is one.
 */
package com.norvinex.tc5.engine;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.exam.ExamPricticeHistory;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.CollectionSubjectWrapper;
import com.norvinex.tc5.features.exam.RealExamActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.JumpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 练习记录的点击：取回该次练习的试题和作答，打开查看模式
 */
public class PricticeHistoryClickHandler {

    /**
     * attach replaces this, so toasts and the new screen use whichever activity was set last.
     */
    private Activity mActivity;
    private final OkHttpManager okManager;
    private StorageUser user;

    public PricticeHistoryClickHandler(Activity activity, OkHttpManager okManager) {
        this.mActivity = activity;
        this.okManager = okManager;
    }

    public void attach(StorageUser user, Activity activity) {
        this.user = user;
        this.mActivity = activity;
    }

    /**
     * @param type 该次练习的试卷模式
     * @param recid 练习记录id
     */
    public void getPaperTestList(int type, String recid, String paperName, ExamPricticeHistory history) {
        // With no user attached, this opens login instead of sending the request.
        if (user == null) {
            JumpUtils.jumpToLogin(mActivity);
            return;
        }
        showProgress();
        okManager.doPost(Constant.BASE_URL + "BaDaYuan/BDY_TestRecordJieXi.ashx", prepareParam(type, recid),
                new OkHttpManager.ResultCallback<BaseResp<CollectionSubjectWrapper>>() {
                    @Override
                    public void onError(String msg, String code, Exception e) {
                        hideProgress();
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseResp<CollectionSubjectWrapper> response) {
                        hideProgress();
                        CollectionSubjectWrapper data = response.data;
                        // A null data and an empty list both end in a toast, and no screen opens.
                        ArrayList<PaperSubjectBean> stlist = data == null ? null : data.getStlist();
                        if (stlist == null || stlist.size() == 0) {
                            Toast.makeText(mActivity, "没有找到相关试题", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Decodes each question in place, with the activity as context, before the
                        // list goes into the Intent.
                        if (data.getIsDataEncry() == 1) {
                            for (PaperSubjectBean bean : stlist) {
                                bean.decrypt(mActivity);
                            }
                        }
                        Intent intent = new Intent(mActivity, RealExamActivity.class);
                        intent.putParcelableArrayListExtra("paperSubjects", stlist);
                        intent.putExtra("paperMode", RealExamActivity.PAPER_MODE_BARE);
                        intent.putExtra("pricticeHistory", "pricticeHistory");
                        intent.putExtra("paperTitle", paperName);
                        intent.putExtra("paperTestId", recid);
                        // A null history still puts a paperId extra, with a null value.
                        intent.putExtra("paperId", history == null ? null : history.pid);
                        intent.putExtra("type_", type);
                        mActivity.startActivity(intent);
                    }
                });
    }

    private Map<String, String> prepareParam(int type, String recid) {
        String userid = String.valueOf(user.getUserid());
        String username = user.getUsername();
        String iden = "";
        String token = "";
        // If the activity is not a BaseActivity, iden and token are both sent as empty strings.
        if (mActivity instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mActivity;
            iden = activity.getDeviceToken();
            // The signed values go in this order: the fixed "1", recid, username, userid, then the
            // device token.
            token = activity.getParamSign("1", recid, username, userid, iden);
        }
        Map<String, String> params = new HashMap<>();
        // The request always asks for encoded data; onSuccess still checks the reply's own flag
        // before decoding.
        params.put("isDataEncry", "1");
        params.put("recid", recid);
        params.put("recid_type", String.valueOf(type));
        params.put("Userid", userid);
        params.put("username", username);
        params.put("iden", iden);
        params.put("token", token);
        return params;
    }

    private void showProgress() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showProgress();
        }
    }

    private void hideProgress() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).hideProgress();
        }
    }
}
