/*
 * Shows a lecturer's profile and course list. onCreate reads the lecturer id from the launching
 * intent, and getData posts it with user, device and subject fields to Course/LoadLectureInfo. On
 * success the response fills the header views and binds the course list to the list view, where
 * each row opens KechengDetailActivity. A progress indicator is shown before the request and
 * hidden in both the error and the success callback.
 */
package com.norvinex.tc5.features.kecheng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.kecheng.TeacherDetail;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CircleImageView;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.GlideLoadUtils;
import com.norvinex.tc5.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.kecheng_listview)
    NoScrollListView kechengListview;

    private List<String> kechengList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar's back arrow only closes this screen and returns to whatever started it.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        // A missing "lecid" extra becomes 0, and the request is still sent with that id rather
        // than stopping here.
        int lecid = getIntent().getIntExtra("lecid", 0);
        getData(lecid);
    }

    // 获取讲师详情及其课程列表
    private void getData(int lecid) {
        showProgress();
        Map<String, String> params = new HashMap<>();
        String deviceToken = getDeviceToken();
        // With no stored user the request goes out as anonymous: userid "0" and an empty username.
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userId = "0";
        if (user != null) {
            userId = String.valueOf(user.getUserid());
        }
        String userName = user != null ? String.valueOf(user.getUsername()) : "";
        // An empty or unset subject preference is sent as "0" so the server always gets a numeric
        // sid.
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        // The signature covers the lecturer id, the user id after its fallback (so "0" when
        // anonymous) and the device token, in that order.
        String token = getParamSign(lecid + "", userId, deviceToken);
        params.put("lec_id", "" + lecid);
        params.put("userid", "" + userId);
        params.put("iden", deviceToken);
        params.put("sid", sid);
        params.put("token", token);
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "Course/LoadLectureInfo", params, new OkHttpManager.ResultCallback<BaseResp<TeacherDetail>>() {

            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<TeacherDetail> resp) {
                hideProgress();
                TeacherDetail teacherDetail = resp.data;
                GlideLoadUtils.getInstance().glideLoad(TeacherDetailActivity.this, teacherDetail.getBasicinfo().getLec_pic(), ivHead);
                tvName.setText(teacherDetail.getBasicinfo().getLecname());
                // The count shown is the number of courses returned, e.g. a list of 3 courses
                // shows "3".
                tvNums.setText("" + teacherDetail.getCourselist().size());
                tvContent.setText(teacherDetail.getBasicinfo().getLec_des());

                // The adapter is built from the response's course list and row layout
                // item_kecheng; it replaces any earlier adapter each time a response arrives.
                kechengListview.setAdapter(new CommonListViewAdapter<TeacherDetail.CourselistBean>(TeacherDetailActivity.this, teacherDetail.getCourselist(), R.layout.item_kecheng) {
                    @Override
                    public void convert(CommonListViewHolder holder, TeacherDetail.CourselistBean item, int position) {
                        holder.setText(R.id.tv_name, item.getTitle());
                        holder.setText(R.id.tv_keshi, item.getHours() + "分钟");
                        holder.setText(R.id.tv_jiangshi, "讲师：" + item.getLec_name());
                        holder.setText(R.id.tv_num, item.getBuy_times() + "人学习");
                        holder.setText(R.id.tv_price, item.getBuyprice() + "元");
                        holder.setText(R.id.tv_title1, item.getShortertitle());
                        // A price of exactly 0 shows the free label instead of the price. Each
                        // branch sets both views, so a row never depends on what it displayed
                        // before.
                        if (item.getBuyprice() == 0) {
                            holder.getView(R.id.tv_free).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_price).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.tv_free).setVisibility(View.GONE);
                            holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
                        }

                        holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The detail screen gets the course's short title and video id,
                                // and isVlmsOnline is always true from this screen.
                                Intent intent = new Intent(TeacherDetailActivity.this, KechengDetailActivity.class);
                                intent.putExtra("shortertitle", item.getShortertitle());
                                intent.putExtra("shipinid", item.getShipin_id());
                                intent.putExtra("isVlmsOnline", true);
                                startActivity(intent);
                            }
                        });

                    }
                });

            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_teacher_detail;
    }
}
