/*
 * Shows the customer class list fetched from the server and lets the user choose one, which leads
 * to SubjectListActivity for a subject. getData posts the request, setListView fills the list, and
 * a tapped row starts SubjectListActivity with request code 100. When that screen returns result
 * code 100, onActivityResult saves the chosen cid, sid, tid and tname in preferences. If the
 * launching intent has type "qiehuan", it passes those four values back to its caller with result
 * 100; otherwise it opens MainActivity. It finishes in both cases.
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
import com.norvinex.tc5.bean.CustomerClass;
import com.norvinex.tc5.bean.StorageUser;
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

public class CandidateActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.can_listview)
    ListView canListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back navigation finishes without setting a result, so a caller waiting for result code
        // 100 does nothing.
        toolbar.setNavigationOnClickListener(view -> finish());
        getData();
    }

    private void getData() {
        showProgress();
        final Map<String, String> map = new HashMap<String, String>();

        StorageUser user = BaseApplication.getAppContext().getUser_2();
        // The previously chosen sid comes from preferences, not from the launching intent. On a
        // first run with nothing saved, it is sent as "0".
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        // With no stored user, the request still goes out with userid "0" and an empty username.
        String userId = user != null ? String.valueOf(user.getUserid()) : "0";
        String username = user != null ? String.valueOf(user.getUsername()) : "";
        String iden = getDeviceToken();
        // The signature is computed from the device token alone. SubjectListActivity's request
        // instead signs both the user id and the device token.
        String token = getParamSign(iden);
        map.put("username", username);
        map.put("userid", userId);
        map.put("iden", iden);
        map.put("type", getDeviceModel());
        map.put("token", token);
        map.put("GlobalAppType", "35");
        map.put("sid", sid);

        // On failure only the progress indicator is hidden, so the list simply stays empty and no
        // message is shown.
        okManager.doPost(Constant.BASE_URL + "AppSubClass/LoadAppCustomerClassList", map, new OkHttpManager.ResultCallback<BaseResp<CustomerClass>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<CustomerClass> response) {
                hideProgress();
                setListView(response.data.getClassList());
            }
        });
    }

    private void setListView(final List<CustomerClass.ClassListBean> data) {
        canListview.setAdapter(new CommonListViewAdapter<CustomerClass.ClassListBean>(this, data, R.layout.item_candidate) {
            @Override
            public void convert(CommonListViewHolder holder, CustomerClass.ClassListBean item, int position) {
                holder.setText(R.id.tv_name, item.getName());
                // The class name chooses the row background. Any name other than the three listed
                // falls back to home_level1, the same image as the first case.
                switch (item.getName()) {
                    case "专升本":
                        holder.setImageResource(R.id.iv_bg, R.drawable.home_level1);
                        break;
                    case "高升专":
                        holder.setImageResource(R.id.iv_bg, R.drawable.home_level2);
                        break;
                    case "高升本":
                        holder.setImageResource(R.id.iv_bg, R.drawable.home_level3);
                        break;
                    default:
                        holder.setImageResource(R.id.iv_bg, R.drawable.home_level1);
                        break;
                }
                holder.getView(R.id.rl_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The ids are prefixed with "" to become strings, because
                        // SubjectListActivity reads them with getStringExtra.
                        bundle.putString("cid", "" + item.getCid());
                        bundle.putString("sid", "" + item.getSid());
                        bundle.putString("tid", "" + item.getTid());
                        // The parent name is saved when the row is tapped, so it stays stored even
                        // if the user later backs out of the subject list.
                        PreferenceUtils.put("subject_parent_name", String.valueOf(item.getName()));
                        // Request code 100 is the value onActivityResult checks for.
                        openActivity(SubjectListActivity.class, bundle, 100);
                    }
                });
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_candidate;
    }

    @Override
    protected void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
        super.onActivityResult(pRequestCode, pResultCode, pData);
        // SubjectListActivity sets result code 100 only after its CheckHasLore call succeeds, so a
        // failed check or a back press leaves these preferences untouched.
        if (pRequestCode == 100 && pResultCode == 100) {
            // String.valueOf on a missing extra stores the text "null" rather than nothing.
            PreferenceUtils.put("subject_cid", String.valueOf(pData.getExtras().getString("cid")));
            PreferenceUtils.put("subject_sid", String.valueOf(pData.getExtras().getString("sid")));
            PreferenceUtils.put("subject_tid", String.valueOf(pData.getExtras().getString("tid")));
            PreferenceUtils.put("subject_name", String.valueOf(pData.getExtras().getString("tname")));
            // ChoiceZhuanyeActivity launches this screen with type "qiehuan". In that case the
            // choice is forwarded as result 100, so that screen can save and forward it the same
            // way.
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
            // The screen closes in both branches, and only after the preferences have been
            // written.
            finish();
        }
    }
}
