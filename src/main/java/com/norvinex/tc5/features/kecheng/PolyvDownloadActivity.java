/*
 * Downloads sections of one course through the Polyv downloader. getData loads the course detail
 * and flattens every chapter's sections into jieList. Each row tap, and the download-all action,
 * goes through download(), which records progress text per playid in states and redraws the list
 * from it. When a section finishes, the whole course detail is stored as JSON in spDefault2 under
 * the course title, which is where the offline course list reads its titles.
 */
package com.norvinex.tc5.features.kecheng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.kecheng.KechengDetail;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程下载：列出已购课程的各节，通过保利威下载器下载。下载成功后把课程详情 JSON 以课程标题为键
 * 存入 PreferenceUtils.spDefault2，离线课程（LiXianKechengActivity / FragmentLixianDetail）从这里读。
 * extras: shipinid
 */
public class PolyvDownloadActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.lv_jie)
    ListView lvJie;

    /**
     * This stays null until the detail request succeeds; download-all and the success handler both
     * depend on it.
     */
    private KechengDetail kechengDetail;
    private List<KechengDetail.CoursezhanglstBean.CoursejielstBean> jieList = new ArrayList<>();
    // playid -> 下载状态文字
    private Map<Integer, String> states = new HashMap<>();
    /**
     * The adapter reads states on every redraw, so progress is shown by updating states and
     * calling notifyDataSetChanged.
     */
    private BaseAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_polyv_download;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new CommonListViewAdapter<KechengDetail.CoursezhanglstBean.CoursejielstBean>(this, jieList, R.layout.item_polyv_download) {
            @Override
            public void convert(CommonListViewHolder holder, final KechengDetail.CoursezhanglstBean.CoursejielstBean item, int position) {
                holder.setText(R.id.tv_name, item.getJiename());
                String state = states.get(item.getPlayid());
                // No entry means the section was not started on this screen. states lives only in
                // memory, so reopening the screen shows "下载" again even for finished sections.
                holder.setText(R.id.tv_state, state == null ? "下载" : state);
                holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        download(item);
                    }
                });
            }
        };
        lvJie.setAdapter(adapter);
        getData();
    }

    private void getData() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userId = user != null ? String.valueOf(user.getUserid()) : "0";
        String userName = user != null ? String.valueOf(user.getUsername()) : "";
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        String shipinid = getIntent().getIntExtra("shipinid", 0) + "";
        params.put("shipinid", shipinid);
        // The token is signed over shipinid, userId and iden, in that order.
        params.put("playid", "0");
        params.put("userid", userId);
        params.put("iden", iden);
        params.put("sid", sid);
        params.put("token", getParamSign(shipinid, userId, iden));
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "Course/LoadCourseDetail", params, new OkHttpManager.ResultCallback<BaseResp<KechengDetail>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<KechengDetail> resp) {
                hideProgress();
                kechengDetail = resp.data;
                tvTitle2.setText(kechengDetail.getCoursebasicinfo().getTitle());
                jieList.clear();
                // Null chapters and null section lists are skipped, so jieList holds the sections
                // in chapter order.
                if (kechengDetail.getCoursezhanglst() != null) {
                    for (KechengDetail.CoursezhanglstBean zhang : kechengDetail.getCoursezhanglst()) {
                        if (zhang != null && zhang.getCoursejielst() != null) {
                            jieList.addAll(zhang.getCoursejielst());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.tv_download_all)
    public void onViewClicked(View view) {
        // There is nothing to download before the detail has loaded.
        if (kechengDetail == null) {
            return;
        }
        // Each section goes through download(), so each one without a vid shows its own toast and
        // finished ones are skipped.
        for (KechengDetail.CoursezhanglstBean.CoursejielstBean jie : jieList) {
            download(jie);
        }
    }

    private void download(final KechengDetail.CoursezhanglstBean.CoursejielstBean jie) {
        if (TextUtils.isEmpty(jie.getPolyv_vid())) {
            toast("该视频暂不支持下载");
            return;
        }
        // Only a section marked finished is skipped; any other state starts the downloader again.
        if ("已下载".equals(states.get(jie.getPlayid()))) {
            return;
        }
        // The downloader is looked up by vid at the automatic bitrate.
        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(jie.getPolyv_vid(), PolyvBitRate.ziDong.getNum());
        downloader.setPolyvDownloadProressListener(new IPolyvDownloaderProgressListener() {
            @Override
            public void onDownload(long current, long total) {
                // The percentage uses long arithmetic: current 300 of total 1200 gives "25%". When
                // the total is 0, it shows 下载中 instead of dividing by zero.
                states.put(jie.getPlayid(), total > 0 ? (current * 100 / total) + "%" : "下载中");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDownloadSuccess() {
                // The row is marked finished first. Then the full course detail, not just this
                // section, is saved, so every finished section of the course rewrites the same
                // title key.
                states.put(jie.getPlayid(), "已下载");
                adapter.notifyDataSetChanged();
                // 离线课程按标题保存课程详情
                PreferenceUtils.put(PreferenceUtils.spDefault2, kechengDetail.getCoursebasicinfo().getTitle(), JSON.toJSONString(kechengDetail));
            }

            @Override
            public void onDownloadFail(String reason) {
                states.put(jie.getPlayid(), "下载失败");
                adapter.notifyDataSetChanged();
                toast(reason);
            }
        });
        // The state is set before start so the row updates at once, without waiting for the first
        // progress callback.
        states.put(jie.getPlayid(), "下载中");
        adapter.notifyDataSetChanged();
        downloader.start(mContext);
    }
}
