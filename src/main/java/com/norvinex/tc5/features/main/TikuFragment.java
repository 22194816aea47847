/*
 * Shows the exam paper types of the current subject and opens ExamRoomActivity for the tapped one.
 * The subject name and the subject ids sent to the exam room are read from saved preferences each
 * time they are needed. The name is refreshed on resume and on the TAB_KECHENG_KEMU event, so a
 * subject change appears without rebuilding the list.
 */
package com.norvinex.tc5.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.features.exam.ExamRoomActivity;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 题库：当前科目下模拟考场的几种试卷，点击进入 ExamRoomActivity
 */
public class TikuFragment extends BaseFragment {

    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tiku_listview)
    ListView tikuListview;

    private final List<TikuType> types = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_tiku;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is cleared first because FragmentManager keeps a single instance of this
        // fragment. Its view can be created again, and without the clear the five types would be
        // added twice.
        types.clear();
        types.add(new TikuType(ExamRoomActivity.TYPE_NORMAL, "模拟试卷", R.drawable.tiku_normal));
        types.add(new TikuType(ExamRoomActivity.TYPE_DAILY, "每日一练", R.drawable.tiku_daily));
        types.add(new TikuType(ExamRoomActivity.TYPE_OLD_PAPER, "历年真题", R.drawable.tiku_old_paper));
        types.add(new TikuType(ExamRoomActivity.TYPE_PREPARE, "备考串讲", R.drawable.tiku_prepare));
        types.add(new TikuType(ExamRoomActivity.TYPE_VIP, "VIP特训", R.drawable.tiku_vip));
        tvSubject.setText((String) PreferenceUtils.get("subject_name", ""));
        tikuListview.setAdapter(new CommonListViewAdapter<TikuType>(getActivity(), types, R.layout.item_tiku) {
            @Override
            public void convert(CommonListViewHolder holder, final TikuType item, int position) {
                holder.setText(R.id.tv_tiku_name, item.name);
                holder.setImageResource(R.id.iv_tiku_icon, item.icon);
                holder.getView(R.id.ll_tiku_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openExamRoom(item);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvSubject != null) {
            tvSubject.setText((String) PreferenceUtils.get("subject_name", ""));
        }
    }

    /**
     * 科目取自保存的 subject_cid/sid/tid
     */
    private void openExamRoom(TikuType type) {
        Intent intent = new Intent(getActivity(), ExamRoomActivity.class);
        // The saved ids are strings and each is parsed with toInt, so a missing or non-numeric id
        // is sent as 0.
        intent.putExtra("first_type", toInt((String) PreferenceUtils.get("subject_cid", "")));
        intent.putExtra("second_type", toInt((String) PreferenceUtils.get("subject_sid", "")));
        intent.putExtra("third_type", toInt((String) PreferenceUtils.get("subject_tid", "")));
        // The paper type is one of the ExamRoomActivity TYPE_ constants set in onViewCreated, and
        // its label is passed as the single-type name.
        intent.putExtra("compatibleType", type.type);
        intent.putExtra("exam_single_type_name", type.name);
        startActivity(intent);
    }

    /**
     * Returns 0 for anything parseInt rejects, including null and an empty string: "12" gives 12,
     * "" gives 0.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 换了科目后刷新科目名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxSubFresh(EvenBusBean bean) {
        // Only this tag refreshes the name; other EvenBusBean events are ignored.
        if (!bean.isTag("TAB_KECHENG_KEMU")) {
            return;
        }
        if (tvSubject != null) {
            tvSubject.setText((String) PreferenceUtils.get("subject_name", ""));
        }
    }

    /**
     * Fixed row data for one paper type: the ExamRoomActivity type code, its label and its icon
     * resource.
     */
    static class TikuType {
        final int type;
        final String name;
        final int icon;

        TikuType(int type, String name, int icon) {
            this.type = type;
            this.name = name;
            this.icon = icon;
        }
    }
}
