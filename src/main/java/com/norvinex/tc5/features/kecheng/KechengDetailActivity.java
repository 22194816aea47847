/*
 * Hosts the course page: a Polyv video view at the top, a course info fragment, and two tab
 * fragments (catalogue and summary) stacked in one container. onCreate builds all three fragments
 * from the intent's shipinid, adds them synchronously, then selects tab 0. resetViewStatus is the
 * one place that keeps tab text, underline and the visible fragment in step. play is public so
 * code holding this activity can start a section in the shared video view, which is paused in
 * onPause and destroyed in onDestroy.
 */
package com.norvinex.tc5.features.kecheng;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.povly.PolyvCurriculumFragment;
import com.norvinex.tc5.povly.PolyvSummaryFragment;
import com.norvinex.tc5.widget.CustomToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情：上方播放器，课程信息卡（FragmentDetail），下方“目录”（PolyvCurriculumFragment）和
 * “简介”（PolyvSummaryFragment）两个页签。extras: shortertitle, shipinid, playid（进入即播放的节）
 */
public class KechengDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.video_view)
    PolyvVideoView videoView;
    @BindView(R.id.tv_cur)
    TextView tv_cur;
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.v_line1)
    View v_line1;

    private Fragment curFragment;
    private Fragment sumFragment;

    @Override
    public int getContentView() {
        return R.layout.activity_kecheng_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound fields such as toolbar are used right after this call, so they must already be
        // bound once super.onCreate returns.
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle2.setText(getIntent().getStringExtra("shortertitle"));
        // A missing extra gives 0, and that 0 is passed on to all three fragments.
        int shipinid = getIntent().getIntExtra("shipinid", 0);

        Bundle detailArgs = new Bundle();
        detailArgs.putInt("shipinid", shipinid);
        Fragment detailFragment = new FragmentDetail();
        detailFragment.setArguments(detailArgs);

        Bundle curArgs = new Bundle();
        curArgs.putInt("shipinid", shipinid);
        // Only the catalogue gets playid, which defaults to 0 when absent; the my-courses list,
        // for one, does not pass it.
        curArgs.putInt("playid", getIntent().getIntExtra("playid", 0));
        curFragment = new PolyvCurriculumFragment();
        curFragment.setArguments(curArgs);

        Bundle sumArgs = new Bundle();
        sumArgs.putInt("shipinid", shipinid);
        sumFragment = new PolyvSummaryFragment();
        sumFragment.setArguments(sumArgs);

        // Both tab fragments go into fl_content and are told apart only by show/hide. commitNow
        // attaches them before resetViewStatus(0) below runs its own show/hide transaction.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_detail, detailFragment)
                .add(R.id.fl_content, curFragment)
                .add(R.id.fl_content, sumFragment)
                .commitNow();
        resetViewStatus(0);
    }

    /**
     * 交给保利威播放器：有 vid 按 vid 播放，否则播放普通地址 playUrl
     *
     * @param startNow        是否立即开始
     * @param isMustFromLocal 只播放本地（已下载）视频
     * @param fileType        视频类型（"1"，播放器不区分）
     */
    public void play(String vid, int bitRate, boolean startNow, boolean isMustFromLocal, String fileType, String playUrl) {
        // A non-empty vid wins and playUrl is ignored; only this path uses bitRate and
        // isMustFromLocal.
        if (!TextUtils.isEmpty(vid)) {
            videoView.setVid(vid, bitRate, isMustFromLocal);
        } else {
            videoView.setVideoPath(playUrl);
        }
        if (startNow) {
            videoView.start();
        }
    }

    /**
     * 0 目录，1 简介
     */
    public void resetViewStatus(int clickIndex) {
        // Every property for both tabs is derived from the one index. Any value other than 0 shows
        // the summary fragment but leaves both labels unselected, so callers pass only 0 or 1.
        tv_cur.setSelected(clickIndex == 0);
        tv_sum.setSelected(clickIndex == 1);
        tv_cur.setTextColor(clickIndex == 0 ? getResources().getColor(R.color.polyv_tab_text_color) : Color.parseColor("#999999"));
        tv_sum.setTextColor(clickIndex == 1 ? getResources().getColor(R.color.polyv_tab_text_color) : Color.parseColor("#999999"));
        v_line.setVisibility(clickIndex == 0 ? View.VISIBLE : View.INVISIBLE);
        v_line1.setVisibility(clickIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        if (clickIndex == 0) {
            getSupportFragmentManager().beginTransaction().show(curFragment).hide(sumFragment).commitNow();
        } else {
            getSupportFragmentManager().beginTransaction().show(sumFragment).hide(curFragment).commitNow();
        }
    }

    @OnClick({R.id.tv_cur, R.id.tv_sum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cur:
                resetViewStatus(0);
                break;
            case R.id.tv_sum:
                resetViewStatus(1);
                break;
        }
    }

    /**
     * 简介页“开始学习”：切到目录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxStudyOk(EvenBusBean bean) {
        // Events with other tags on the same EvenBusBean type are ignored, so they never switch
        // tabs here.
        if (bean.isTag("start_study")) {
            resetViewStatus(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before super.onDestroy so its resources are released with the
        // activity; the null check covers a view that was never bound.
        if (videoView != null) {
            videoView.destroy();
        }
        super.onDestroy();
    }
}
