/*
 * Extends ListView with a header and a footer. The header grows as the user drags down at the
 * list's top and triggers a refresh. The footer triggers loading more either when tapped or when
 * dragged up past a threshold. onTouchEvent tracks the finger's vertical movement, resizes the
 * header or pads the footer, and on release decides whether to start a refresh or a load. The
 * listener's onRefresh or onLoadMore then runs. The caller must later call stopRefresh or
 * stopLoadMore, because the busy flags block any new start until then.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvinex.tc5.R;

/**
 * 下拉刷新、上拉（或点击底部）加载更多的ListView。加载更多默认关闭，setPullLoadEnable(true) 后开启
 */
public class XListView extends ListView {

    // 拖动距离与头部/底部变化的比例
    private static final float OFFSET_RADIO = 1.8f;
    // 底部上拉超过该距离（dp）松开后加载更多
    private static final int PULL_LOAD_MORE_DELTA = 50;

    /**
     * Receives onRefresh and onLoadMore. It may stay null: states still change, but nothing is
     * loaded.
     */
    private IXListViewListener mListViewListener;
    /**
     * -1 means no gesture is in progress. Every non-move action resets it, so the next gesture
     * measures from its own start.
     */
    private float mLastY = -1;

    // 头部
    private View mHeaderView;
    private View mHeaderContent;
    private TextView mHeaderHint;
    private ProgressBar mHeaderProgress;
    /**
     * Header content height in px (60 dp). A drag must pull the header past this to refresh, and
     * the header is held at this height while refreshing; at density 2 it is 120 px.
     */
    private int mHeaderViewHeight;
    /**
     * True from startRefresh until stopRefresh. While it is set, drags don't resize the header and
     * startRefresh returns at once.
     */
    private boolean mPullRefreshing = false;

    // 底部
    private View mFooterView;
    private View mFooterContent;
    private TextView mFooterHint;
    private ProgressBar mFooterProgress;
    /**
     * Set by the first setAdapter call, so the footer is added only once however many adapters are
     * set.
     */
    private boolean mIsFooterReady = false;
    /**
     * Off by default. While off, footer taps and upward drags do nothing.
     */
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    /**
     * Bottom padding in px given to the footer by an upward drag. It is 0 when no pull is under
     * way.
     */
    private int mFooterPull = 0;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The threshold scales with screen density, so a refresh needs the same physical pull on
        // every screen.
        mHeaderViewHeight = (int) (60 * density);

        mHeaderView = LayoutInflater.from(context).inflate(R.layout.xlistview_header, this, false);
        mHeaderContent = mHeaderView.findViewById(R.id.xlistview_header_content);
        mHeaderHint = mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
        mHeaderProgress = mHeaderView.findViewById(R.id.xlistview_header_progressbar);
        // The header starts collapsed to zero height. It is added before any adapter and is not
        // selectable.
        setHeaderHeight(0);
        addHeaderView(mHeaderView, null, false);

        mFooterView = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, this, false);
        mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
        mFooterHint = mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
        mFooterProgress = mFooterView.findViewById(R.id.xlistview_footer_progressbar);
        // The footer content stays hidden until setPullLoadEnable(true).
        mFooterContent.setVisibility(View.GONE);
        OnClickListener loadMoreClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        };
        mFooterView.setOnClickListener(loadMoreClick);
        // Both the footer and its hint start a load on tap. startLoadMore ignores the tap when
        // loading is off or already running.
        mFooterHint.setOnClickListener(loadMoreClick);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 底部放在最后，只加一次
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    /**
     * 开启或关闭加载更多
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            // Enabling clears any running load state and resets the footer to its idle hint.
            mPullLoading = false;
            mFooterContent.setVisibility(View.VISIBLE);
            mFooterProgress.setVisibility(View.GONE);
            mFooterHint.setText("查看更多");
        } else {
            mFooterContent.setVisibility(View.GONE);
        }
    }

    /**
     * 结束刷新
     */
    public void stopRefresh() {
        // Calls made while no refresh is running change nothing.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderProgress.setVisibility(View.GONE);
            mHeaderHint.setText("下拉刷新");
            setHeaderHeight(0);
        }
    }

    /**
     * 结束加载更多
     *
     * @param hasMore 是否还有更多
     */
    public void stopLoadMore(boolean hasMore) {
        // Always clears the loading state, even if nothing was loading. hasMore only picks the
        // hint text.
        mPullLoading = false;
        mFooterProgress.setVisibility(View.GONE);
        mFooterHint.setText(hasMore ? "查看更多" : "没有更多了");
    }

    private void startRefresh() {
        if (mPullRefreshing) {
            return;
        }
        mPullRefreshing = true;
        mHeaderProgress.setVisibility(View.VISIBLE);
        mHeaderHint.setText("正在加载...");
        // Holding the header at full height keeps the progress bar visible while the listener
        // loads.
        setHeaderHeight(mHeaderViewHeight);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterProgress.setVisibility(View.VISIBLE);
        mFooterHint.setText("正在加载...");
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private int getHeaderHeight() {
        // The header's size lives in its content's layout params, so the height set here is also
        // the one read back.
        return mHeaderContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderContent.getLayoutParams();
        // Clamped at 0 because an upward drag can make the computed height negative.
        lp.height = Math.max(height, 0);
        mHeaderContent.setLayoutParams(lp);
    }

    private void setFooterPull(int pull) {
        mFooterPull = Math.max(pull, 0);
        mFooterView.setPadding(0, 0, 0, mFooterPull);
        if (mEnablePullLoad && !mPullLoading) {
            float density = getResources().getDisplayMetrics().density;
            // The hint flips once the pull passes 50 dp. At density 2 that means more than 100 px
            // of padding, which is about 180 px of finger travel at the 1.8 ratio.
            mFooterHint.setText(mFooterPull > PULL_LOAD_MORE_DELTA * density ? "松开载入更多" : "查看更多");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // An event that arrives without a DOWN seeds the last position, so the first delta is
        // zero.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header moves only while the first row shows and it is already open or the
                // finger moves down. A 36 px downward move grows it by 36 / 1.8 = 20 px. The
                // footer branch likewise needs load-more on, the last row showing, and an open
                // pull or an upward move.
                if (getFirstVisiblePosition() == 0 && !mPullRefreshing && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // 下拉头部
                    setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
                    mHeaderHint.setText(getHeaderHeight() > mHeaderViewHeight ? "松开刷新数据" : "下拉刷新");
                    // Pinning the selection to row 0 keeps the list at its top while the header
                    // grows.
                    setSelection(0);
                } else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1
                        && (mFooterPull > 0 || deltaY < 0)) {
                    // 上拉底部
                    setFooterPull((int) (mFooterPull - deltaY / OFFSET_RADIO));
                }
                break;
            default:
                mLastY = -1;
                // On release, a header pulled past its full height starts a refresh; a shorter one
                // collapses. While a refresh runs, the header stays as startRefresh set it.
                if (!mPullRefreshing && getHeaderHeight() > 0) {
                    if (getHeaderHeight() > mHeaderViewHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                if (mFooterPull > 0) {
                    float density = getResources().getDisplayMetrics().density;
                    // The decision is taken before setFooterPull(0) erases the measured pull.
                    boolean load = mFooterPull > PULL_LOAD_MORE_DELTA * density;
                    setFooterPull(0);
                    if (load) {
                        startLoadMore();
                    }
                }
                break;
        }
        // The event always also reaches ListView, so ordinary scrolling and item clicks keep
        // working.
        return super.onTouchEvent(ev);
    }

    /**
     * 刷新和加载更多的回调
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
