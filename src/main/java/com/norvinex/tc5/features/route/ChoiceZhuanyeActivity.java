/*
 * Lists the sub-classes fetched from the server for the stored subject sid, and forwards the
 * user's pick into CandidateActivity. A tapped name saves its sid and starts CandidateActivity for
 * result 100, with type "qiehuan". That screen then returns whatever SubjectListActivity finally
 * chose. onActivityResult saves the chosen cid, sid, tid and tname in preferences. It then either
 * passes them back to its own caller (when its own launch type is "qiehuan") or opens
 * MainActivity, and finishes.
 */
package com.norvinex.tc5.features.route;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.SubClass;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.main.MainActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceZhuanyeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.can_listview)
    ListView canListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back navigation finishes without a result, so a caller waiting for result 100 takes no
        // action.
        toolbar.setNavigationOnClickListener(view -> finish());
        getData();
    }

    private void getData() {
        showProgress();
        final Map<String, String> map = new HashMap<String, String>();

        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String cid = (String) PreferenceUtils.get("subject_cid", "");
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        String tid = (String) PreferenceUtils.get("subject_tid", "");
        // Only sid is sent in the request. An empty stored value is replaced by "0".
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        // Without a stored user the request still goes out, with userid "0" and an empty username.
        String userId = user != null ? String.valueOf(user.getUserid()) : "0";
        String username = user != null ? String.valueOf(user.getUsername()) : "";
        String iden = getDeviceToken();
        String token = getParamSign(iden);
        map.put("username", username);
        map.put("userid", userId);
        map.put("iden", iden);
        map.put("type", getDeviceModel());
        map.put("token", token);
        map.put("GlobalAppType", "35");
        map.put("sid", sid);

        // On failure only the progress indicator is hidden. The list stays empty and no error is
        // shown.
        okManager.doPost(Constant.BASE_URL + "AppSubClass/LoadAppSubClassList", map, new OkHttpManager.ResultCallback<BaseResp<SubClass>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<SubClass> response) {
                hideProgress();
                setListView(response.data.getClassList());
            }
        });
    }

    /**
     * 点击进入
     */
    private void setListView(final List<SubClass.ClassListBean> data) {
        canListview.setAdapter(new CommonListViewAdapter<SubClass.ClassListBean>(this, data, R.layout.item_choice_zhuanye) {
            @Override
            public void convert(CommonListViewHolder holder, SubClass.ClassListBean item, int position) {
                // Rows show sname, and the click is attached to that text view rather than to the
                // whole row.
                holder.setText(R.id.tv_name, item.getSname());
                holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picked sid is stored under its own key before CandidateActivity
                        // starts.
                        PreferenceUtils.put("subject_sid_zy", String.valueOf(item.getSid()));
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", "0");
                        bundle.putString("sid", "" + item.getSid());
                        bundle.putString("tid", "0");
                        // Type "qiehuan" makes CandidateActivity return its result to this screen
                        // with result code 100 instead of opening MainActivity.
                        bundle.putString("type", "qiehuan");
                        openActivity(CandidateActivity.class, bundle, 100);
                        // This writes the same key CandidateActivity writes when one of its rows
                        // is tapped, so the later tap's name is the one that remains.
                        PreferenceUtils.put("subject_parent_name", String.valueOf(item.getSname()));
                    }
                });
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_choice_zhuanye;
    }

    @Override
    protected void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
        super.onActivityResult(pRequestCode, pResultCode, pData);
        // Data arrives here only after the chain CandidateActivity, then SubjectListActivity, has
        // completed with result 100 at each step.
        if (pRequestCode == 100 && pResultCode == 100) {
            PreferenceUtils.put("subject_cid", String.valueOf(pData.getExtras().getString("cid")));
            PreferenceUtils.put("subject_sid", String.valueOf(pData.getExtras().getString("sid")));
            PreferenceUtils.put("subject_tid", String.valueOf(pData.getExtras().getString("tid")));
            PreferenceUtils.put("subject_name", String.valueOf(pData.getExtras().getString("tname")));
            // This checks the type this screen was itself launched with, not the type it passed to
            // CandidateActivity.
            if ("qiehuan".equals(getIntent().getStringExtra("type"))) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("cid", pData.getExtras().getString("cid"));
                bundle.putString("sid", pData.getExtras().getString("sid"));
                bundle.putString("tid", pData.getExtras().getString("tid"));
                bundle.putString("tname", pData.getExtras().getString("tname"));
                intent.putExtras(bundle);
                setResult(100, intent);
            } else {
                openActivity(MainActivity.class);
            }
            // Finishes after either forwarding the result or opening MainActivity.
            finish();
        }
    }
}
