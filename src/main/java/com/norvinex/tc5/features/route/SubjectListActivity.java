/*
 * Lets the user pick a third-level subject under the class named by the launching intent's cid,
 * sid and tid, then returns it to the caller. getHomeIndexNew posts the parameters built by
 * prepareParam. It keeps only the parent entries whose sid equals the intent's sid and lists their
 * children. A tapped child triggers checkAppType, which asks the server whether the subject has
 * lore and stores APP_TYPE_TYPE. It then returns cid, sid, tid and tname with result code 100 and
 * finishes.
 */
package com.norvinex.tc5.features.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.UrlBean;
import com.norvinex.tc5.bean.exam.EntryChildClass;
import com.norvinex.tc5.bean.exam.EntryParentClass;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.EntryClassWrapper;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.subject_listview)
    ListView subjectListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(view -> finish());
        // The progress indicator for this request is shown inside prepareParam and hidden by the
        // request's callbacks.
        getHomeIndexNew();
    }

    private void checkAppType(final String cid, final String sid, final String tid, final String tname) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("cid", cid);
        map.put("sid", sid);
        map.put("tid", tid);
        map.put("GlobalAppType", "35");
        // This request carries only the three ids and the app type, with no user id, device token
        // or signature.
        okManager.doPost(Constant.BASE_URL + "Course/CheckHasLore", map, new OkHttpManager.ResultCallback<BaseResp<UrlBean>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                // Shows the message. The screen stays open and no result is set.
                toast(msg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<UrlBean> response) {
                hideProgress();
                // APP_TYPE_TYPE becomes 1 when the subject has lore and 2 when it does not. It is
                // written before the screen closes.
                if (response.data.isHaslore()) {
                    PreferenceUtils.put("APP_TYPE_TYPE", 1);
                } else {
                    PreferenceUtils.put("APP_TYPE_TYPE", 2);
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                bundle.putString("sid", sid);
                bundle.putString("tid", tid);
                bundle.putString("tname", tname);
                intent.putExtras(bundle);
                // Result code 100 is what CandidateActivity checks for before saving the choice.
                setResult(100, intent);
                finish();
            }
        });
    }

    private void getHomeIndexNew() {
        // prepareParam is evaluated before doPost runs, and it is also where showProgress is
        // called.
        okManager.doPost(Constant.BASE_URL + "BaDaYuan/BDY_HomeIndexNew.ashx", prepareParam(), new OkHttpManager.ResultCallback<BaseResp<EntryClassWrapper>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<EntryClassWrapper> response) {
                hideProgress();
                List<EntryParentClass> parents = response.data.SubClassList;
                List<EntryChildClass> children = new ArrayList<>();
                for (int i = 0; i < parents.size(); i++) {
                    // The intent's sid string is compared with each parent's sid turned into text.
                    // For example, an extra "12" matches a parent whose sid is 12. Every matching
                    // parent adds its children, and no match leaves the list empty.
                    if (getIntent().getStringExtra("sid").equals("" + parents.get(i).sid)) {
                        children.addAll(parents.get(i).ThreeClassList);
                    }
                }
                subjectListview.setAdapter(new CommonListViewAdapter<EntryChildClass>(SubjectListActivity.this, children, R.layout.item_route_subject2) {
                    @Override
                    public void convert(CommonListViewHolder holder, EntryChildClass item, int position) {
                        holder.setText(R.id.tv_name, item.tname);
                        holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Numeric ids are turned into strings with "" so that the result
                                // bundle holds strings, as CandidateActivity expects when it reads
                                // them with getString.
                                checkAppType("" + item.cid, "" + item.sid, "" + item.tid, item.tname);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Besides building the map, this shows the progress indicator as a side effect, so every
     * caller must hide it in both callbacks.
     */
    private Map<String, String> prepareParam() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        String deviceToken = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userId = "0";
        if (user != null) {
            userId = String.valueOf(user.getUserid());
        }
        // The signature covers both the user id ("0" when there is no stored user) and the device
        // token.
        String token = getParamSign(userId, deviceToken);
        map.put("userid", userId);
        map.put("iden", deviceToken);
        // pid is always "0". cid, sid and tid are passed through as CandidateActivity put them in
        // the intent.
        map.put("pid", "0");
        map.put("cid", getIntent().getStringExtra("cid"));
        map.put("sid", getIntent().getStringExtra("sid"));
        map.put("tid", getIntent().getStringExtra("tid"));
        map.put("token", token);
        return map;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_subject_list;
    }
}
