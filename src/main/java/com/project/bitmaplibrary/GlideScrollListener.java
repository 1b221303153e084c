/*
 * Pauses and resumes image requests through ImageLoader as a RecyclerView's scroll state changes.
 * Attach it with addOnScrollListener so that loading stops during flings and continues when the
 * list is at rest or being dragged.
 */
package com.project.bitmaplibrary;

import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader;

public class GlideScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 处理 RecyclerView 滚动状态改变
     *
     * @param view        RecyclerView 对象
     * @param newScrollState 新的滚动状态
     */
    @Override
    public void onScrollStateChanged(RecyclerView view, int newScrollState) {
        // IDLE and DRAGGING resume loading. SETTLING pauses it, so images load while the finger is
        // on the list but not during a fling. Any other state also pauses.
        switch (newScrollState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                ImageLoader.resumeRequests(view.getContext());
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                ImageLoader.pauseRequests(view.getContext());
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                ImageLoader.resumeRequests(view.getContext());
                break;
            default:
                ImageLoader.pauseRequests(view.getContext());
                break;
        }
    }
}
