/*
 * Lists keyword searches stored locally in the GreenDao database "sxb_db_normal", newest first.
 * The list belongs to the user passed in the "user" extra, or to user id 0 when none is passed. It
 * is reloaded in every onResume, so searches recorded while this screen was in the background
 * appear on return. Each row shows the keyword and its time. Tapping a row opens SearchActivity
 * with that keyword, which searches again and stores a new record.
 */
package com.norvinex.tc5.features.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.ques.SubjectSearchRecord;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.features.question.SearchActivity;
import com.norvinex.tc5.gen.SubjectSearchRecordDao;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 搜索历史：本地保存的搜索（extra user 为登录用户，没有为游客），新的在前；点一条重新搜索
 */
public class SearchHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private final List<SubjectSearchRecord> records = new ArrayList<>();
    private CommonListViewAdapter<SubjectSearchRecord> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One formatter is shared by all rows. searchTime holds epoch milliseconds and is shown to
        // the minute in the device's default time zone.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        adapter = new CommonListViewAdapter<SubjectSearchRecord>(this, records, R.layout.item_search_history) {
            @Override
            public void convert(CommonListViewHolder holder, final SubjectSearchRecord item, int position) {
                holder.setText(R.id.tv_history_keyword, item.getKeyword());
                holder.setText(R.id.tv_history_time, format.format(new Date(item.getSearchTime())));
                // The listener is set again on every bind, so a reused row opens the keyword of
                // the item it now shows, not the one it showed first.
                holder.getView(R.id.ll_history_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, SearchActivity.class).putExtra("keyword", item.getKeyword()));
                    }
                });
            }
        };
        lvHistory.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRecords();
    }

    private void loadRecords() {
        // The extra is read on each load. A missing "user" extra means id 0, the same id
        // SearchActivity.saveRecord stores for guest searches.
        StorageUser searchUser = (StorageUser) getIntent().getSerializableExtra("user");
        int userid = searchUser == null ? 0 : searchUser.getUserid();
        SubjectSearchRecordDao dao = GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession().getSubjectSearchRecordDao();
        List<SubjectSearchRecord> list = dao.queryBuilder()
                .where(SubjectSearchRecordDao.Properties.Userid.eq(userid))
                .orderDesc(SubjectSearchRecordDao.Properties.SearchTime)
                .list();
        // records is the list the adapter was built with, so it is refilled in place rather than
        // replaced by a new list.
        records.clear();
        records.addAll(list);
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_history;
    }
}
