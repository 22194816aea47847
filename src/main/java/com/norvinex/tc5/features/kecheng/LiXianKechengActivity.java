/*
 * Shows downloaded courses. Each key of the spDefault2 preference file is a course title, and the
 * keys are listed in sorted order. Tapping one opens FragmentLixianDetail in fl_detail. The list
 * and the detail pane swap visibility, and back (hardware or toolbar) first closes an open detail
 * before leaving the activity.
 */
package com.norvinex.tc5.features.kecheng;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 离线课程：列出已下载（详情保存在 PreferenceUtils.spDefault2，以课程标题为键）的课程，
 * 点开在 FragmentLixianDetail 中显示
 */
public class LiXianKechengActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.lv_lixian)
    ListView lvLixian;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;
    @BindView(R.id.fl_detail)
    FrameLayout flDetail;

    private List<String> titles = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_lixian_kecheng;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through onBackPressed so the toolbar arrow also closes an open detail
                // first instead of finishing.
                onBackPressed();
            }
        });
        // The keys are read only once, here, so titles saved while this screen is open do not
        // appear until it is created again. Sorting uses String natural order, so keys "B" and "A"
        // show as A, B.
        titles.addAll(getSharedPreferences(PreferenceUtils.spDefault2, Context.MODE_PRIVATE).getAll().keySet());
        Collections.sort(titles);
        lvLixian.setAdapter(new CommonListViewAdapter<String>(this, titles, R.layout.item_lixian_kecheng) {
            @Override
            public void convert(CommonListViewHolder holder, final String item, int position) {
                holder.setText(R.id.tv_name, item);
                holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDetail(item);
                    }
                });
            }
        });
        rlNodata.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
        flDetail.setVisibility(View.GONE);
    }

    private void showDetail(String title) {
        FragmentLixianDetail fragment = new FragmentLixianDetail();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        // replace drops any detail fragment shown earlier, so only one title's detail exists at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, fragment).commitNow();
        lvLixian.setVisibility(View.GONE);
        flDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The detail fragment is only hidden, not removed; the next showDetail replaces it.
        if (flDetail.getVisibility() == View.VISIBLE) {
            flDetail.setVisibility(View.GONE);
            lvLixian.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }
}
