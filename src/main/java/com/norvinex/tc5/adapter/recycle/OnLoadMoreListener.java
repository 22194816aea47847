/*
 * Called by ExamRoomSubjectAdapter when its footer asks for the next page.
 */
package com.norvinex.tc5.adapter.recycle;

/**
 * 列表滑到底部时加载更多
 */
public interface OnLoadMoreListener {
    void loadMore();
}
