/*
 * Lists exam papers and ad entries from one list and appends a footer row that drives paging; an
 * entry with an empty papername is treated as an ad. The footer's text and behaviour follow
 * currentState. Binding the footer in the success state posts startLoadMore, which moves to
 * loading and calls the OnLoadMoreListener. The caller then reports back through setLoadSuccess,
 * setLoadFailed or setDataDrain, and each of these rebinds the whole list. Paper buttons go to
 * OnSeeAnalisyListener, and a tap on any non-footer row goes to OnItemClickListener.
 */
package com.norvinex.tc5.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.recycle.OnLoadMoreListener;
import com.norvinex.tc5.bean.exam.ExamRoomSubject;

import java.util.List;

/**
 * 试卷列表：试卷行、广告行和底部的加载更多
 */
public class ExamRoomSubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 加载中
    public static final int STATE_LOADING = 0;
    /**
     * Success is the starting state and means another page may be requested the next time the
     * footer binds.
     */
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;
    // 没有更多
    public static final int STATE_DRAIN = 3;

    /**
     * View types: ad rows are told apart from paper rows by data, and the footer by position.
     */
    private static final int TYPE_PAPER = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_FOOTER = 2;

    private final Context mContext;
    private final List<ExamRoomSubject> datas;
    /**
     * Starting as success means the first time the footer binds, a page load begins.
     */
    private int currentState = STATE_SUCCESS;
    private OnLoadMoreListener onLoadMoreListener;
    private OnItemClickListener onItemClickListener;
    private OnSeeAnalisyListener onSeeAnalisyListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }

    public interface OnSeeAnalisyListener {
        // 查看解析
        void onClick(ExamRoomSubject subject);

        // 做题（有缓存时继续）
        void onClickRenewal(ExamRoomSubject subject);
    }

    public ExamRoomSubjectAdapter(Context context, List<ExamRoomSubject> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnSeeAnalisyListener(OnSeeAnalisyListener listener) {
        this.onSeeAnalisyListener = listener;
    }

    /**
     * Lets the caller see whether a page request is already under way.
     */
    public int getCurrentState() {
        return currentState;
    }

    /**
     * The full rebind shows the new rows; if the footer is still on screen it binds again in
     * success and asks for the next page at once.
     */
    public void setLoadSuccess() {
        currentState = STATE_SUCCESS;
        notifyDataSetChanged();
    }

    /**
     * In the failed state the footer becomes a tap-to-retry row.
     */
    public void setLoadFailed() {
        currentState = STATE_FAILED;
        notifyDataSetChanged();
    }

    /**
     * startLoadMore ignores this state, so no page is requested until setLoadSuccess or
     * setLoadFailed is called again.
     */
    public void setDataDrain() {
        currentState = STATE_DRAIN;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows at all, not even the footer, so it never triggers a load.
        // Otherwise one extra row is added: 10 entries give 11 rows, with the footer at position
        // 10.
        return datas.size() == 0 ? 0 : datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check must come first, since datas.get(datas.size()) would be out of range.
        if (position == datas.size()) {
            return TYPE_FOOTER;
        }
        // A null or empty papername marks the entry as an ad row.
        return TextUtils.isEmpty(datas.get(position).papername) ? TYPE_AD : TYPE_PAPER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(inflater.inflate(R.layout.item_load_more, parent, false));
        } else if (viewType == TYPE_AD) {
            return new AdHolder(inflater.inflate(R.layout.item_exam_room_ad, parent, false));
        }
        return new PaperHolder(inflater.inflate(R.layout.item_exam_room_subject, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            bindFooter((FooterHolder) holder);
            return;
        }
        ExamRoomSubject subject = datas.get(position);
        // The position is read at tap time rather than captured at bind time, so the callback gets
        // the row's current position. A tap during a pending layout change gives NO_POSITION and
        // is dropped.
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, p, getItemId(p));
            }
        });
        if (holder instanceof AdHolder) {
            AdHolder ad = (AdHolder) holder;
            if (subject.adResp != null) {
                ad.title.setText(subject.adResp.getAdTitle());
                // Glide is asked for the image only when the ad carries a non-empty URL.
                if (!TextUtils.isEmpty(subject.adResp.getImageUrl())) {
                    Glide.with(mContext).load(subject.adResp.getImageUrl()).into(ad.image);
                }
            }
            return;
        }
        PaperHolder paper = (PaperHolder) holder;
        paper.name.setText(subject.papername);
        // 交过卷的试卷可以看解析
        paper.analisy.setVisibility(subject.recid > 0 ? View.VISIBLE : View.GONE);
        paper.analisy.setOnClickListener(v -> {
            if (onSeeAnalisyListener != null) {
                onSeeAnalisyListener.onClick(subject);
            }
        });
        // The continue button is always wired, whatever recid holds; the listener decides what to
        // open.
        paper.renewal.setOnClickListener(v -> {
            if (onSeeAnalisyListener != null) {
                onSeeAnalisyListener.onClickRenewal(subject);
            }
        });
    }

    private void bindFooter(FooterHolder holder) {
        switch (currentState) {
            case STATE_FAILED:
                holder.text.setText("加载失败，点击重试");
                // The retry tap goes through startLoadMore, which accepts the failed state and
                // switches to loading.
                holder.itemView.setOnClickListener(v -> startLoadMore());
                break;
            case STATE_DRAIN:
                holder.text.setText("没有更多了");
                // The listener is cleared so that a footer that earlier showed retry no longer
                // reacts.
                holder.itemView.setOnClickListener(null);
                break;
            case STATE_LOADING:
                holder.text.setText("正在加载...");
                holder.itemView.setOnClickListener(null);
                break;
            default:
                // 滑到底部时加载下一页
                holder.text.setText("正在加载...");
                holder.itemView.setOnClickListener(null);
                // The call is posted so that loadMore runs after the current bind and layout pass,
                // not inside it. The footer already reads 正在加载..., so the move to loading needs no
                // rebind.
                holder.itemView.post(this::startLoadMore);
                break;
        }
    }

    private void startLoadMore() {
        // Only success or failed can start a load. Switching to loading before the call means
        // repeated footer binds during a request trigger no second loadMore. With no listener set,
        // the state stays as it is.
        if (onLoadMoreListener != null && (currentState == STATE_SUCCESS || currentState == STATE_FAILED)) {
            currentState = STATE_LOADING;
            onLoadMoreListener.loadMore();
        }
    }

    static class PaperHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView analisy;
        TextView renewal;

        PaperHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_paper_name);
            analisy = itemView.findViewById(R.id.tv_see_analisy);
            renewal = itemView.findViewById(R.id.tv_renewal);
        }
    }

    static class AdHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;

        AdHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_ad_title);
            image = itemView.findViewById(R.id.iv_ad);
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView text;

        FooterHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_load_more);
        }
    }
}
