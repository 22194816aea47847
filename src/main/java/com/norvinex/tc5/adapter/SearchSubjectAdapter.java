/*
 * Shows search results as rows of question type and plain-text title. The title is stored as HTML
 * and reduced to text with Html.fromHtml, then trimmed; the type label comes from itemtype. A row
 * tap passes the item and the position it was bound at to the listener.
 */
package com.norvinex.tc5.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;

import java.util.List;

/**
 * 搜题结果：题型和题目文字
 */
public class SearchSubjectAdapter extends RecyclerView.Adapter<SearchSubjectAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(PaperSubjectBean item, int position);
    }

    private final List<PaperSubjectBean> data;
    private OnItemClickListener listener;

    public SearchSubjectAdapter(List<PaperSubjectBean> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_subject, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final PaperSubjectBean item = data.get(position);
        holder.tvType.setText(typeName(item.itemtype));
        // A null title shows empty. Block tags such as paragraphs become line breaks in fromHtml's
        // output, and trim removes them from both ends.
        holder.tvTitle.setText(item.title == null ? "" : Html.fromHtml(item.title).toString().trim());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at bind time. It stays correct only while
                    // the list is rebound after every insert or removal.
                    listener.onItemClick(item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Codes 0 to 2 have their own labels; any other value, including negatives, shows 論述题.
     */
    private static String typeName(int itemtype) {
        switch (itemtype) {
            case 0:
                return "单选题";
            case 1:
                return "多选题";
            case 2:
                return "判断题";
            default:
                return "论述题";
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvType;
        final TextView tvTitle;

        Holder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_subject_type);
            tvTitle = itemView.findViewById(R.id.tv_subject_title);
        }
    }
}
