/*
 * Shows the user's orders in three tabs, each a FragmentDingdan whose type argument selects an
 * order status. TITLES and TYPES are indexed by page position, so position 1 shows 待支付 and passes
 * "0". The pager creates each fragment on demand, and TabLayout takes its labels from
 * getPageTitle.
 */
package com.norvinex.tc5.features.personal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.widget.CustomToolbar;

/**
 * 我的订单：每个订单状态一页 FragmentDingdan，状态通过参数 type 传给服务器
 */
public class DingdanManagerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    // 全部、待支付、已支付
    private static final String[] TITLES = {"全部", "待支付", "已支付"};
    /**
     * Must keep the same length and order as TITLES, because both arrays are indexed by page
     * position and getCount uses only this array's length.
     */
    private static final String[] TYPES = {"-1", "0", "1"};

    @Override
    public int getContentView() {
        return R.layout.activity_dingdan_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Setting the offscreen limit to the page count keeps all three fragments alive once
        // created, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(TYPES.length);
        // With this behavior only the visible fragment reaches the resumed state; the others stay
        // at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                FragmentDingdan fragment = new FragmentDingdan();
                Bundle bundle = new Bundle();
                bundle.putString("type", TYPES[position]);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }
}
