/*
 * Shows the course details in the same layout as FragmentDetail but fills it from a KechengDetail
 * JSON string kept in the spDefault2 preferences, with no network call. The string is looked up
 * with the "title" argument as its key. The star and download views are made invisible, so the
 * screen only displays the stored details.
 */
package com.norvinex.tc5.features.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.kecheng.KechengDetail;
import com.norvinex.tc5.utils.PreferenceUtils;

public class FragmentLixianDetail extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_keshi)
    TextView tvKeshi;
    @BindView(R.id.tv_jiangshi)
    TextView tvJiangshi;
    @BindView(R.id.tv_renshu)
    TextView tvRenshu;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_xiazai)
    TextView tvXiazai;

    @Override
    public int getContentView() {
        // Same layout as FragmentDetail, so both fragments bind the same view ids.
        return R.layout.fragment_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findIdAndNew();
        initView();
        getData();
    }

    private boolean isCollect = false;
    private boolean isHasBuy = false;

    private void findIdAndNew() {

    }

    private void initView() {

    }

    private void getData() {
        // INVISIBLE keeps the space these views take up, so the layout lines up with
        // FragmentDetail's while no star or download action is offered.
        ivShoucang.setVisibility(View.INVISIBLE);
        tvXiazai.setVisibility(View.INVISIBLE);

        // The "title" argument serves as the preference key, not as displayed text. The stored
        // value must be a KechengDetail in JSON, and the title shown comes from inside it.
        KechengDetail kechengDetail = JSON.parseObject((String) PreferenceUtils.get(PreferenceUtils.spDefault2, getArguments().getString("title"),""), KechengDetail.class);

        isHasBuy = kechengDetail.getCoursebasicinfo().isHasBuy();

        tvName.setText(kechengDetail.getCoursebasicinfo().getTitle());
        tvKeshi.setText(kechengDetail.getCoursebasicinfo().getHours() + "分钟");
        tvJiangshi.setText("讲师：" + kechengDetail.getCoursebasicinfo().getLec_name());
        tvRenshu.setText(kechengDetail.getCoursebasicinfo().getBuy_times() + "人在学");
        tvPrice.setText(kechengDetail.getCoursebasicinfo().getBuyprice() + "元");
        tvOldPrice.setText("");
        // Same rule as FragmentDetail: a price of 0 shows the free label, and any other value
        // shows the price with its unit.
        if (kechengDetail.getCoursebasicinfo().getBuyprice() == 0) {
            tvFree.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.GONE);
        } else {
            tvFree.setVisibility(View.GONE);
            tvPrice.setVisibility(View.VISIBLE);
        }

        // The star icon is set from the stored state even though the view is invisible.
        if (kechengDetail.getCoursebasicinfo().isHasCollected()) {
            ivShoucang.setImageResource(R.drawable.ic_star_checked);
            isCollect = true;
        }else{
            ivShoucang.setImageResource(R.drawable.ic_star_empty);
            isCollect = false;
        }
    }

    @OnClick({R.id.iv_shoucang, R.id.tv_xiazai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shoucang:
                break;
            case R.id.tv_xiazai:
                break;
        }
    }
}
