package com.project.chatmodule.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView endless scrolling listener to help load more items automatically.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean scrollingDown = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Assumes a LinearLayoutManager; any other layout manager throws ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
          layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
              if (scrollingDown) {
                  onLoadMore();
              }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the latest delta is kept. An onScrolled call with dy 0 clears the flag, so loading
        // needs a downward scroll right before the list goes idle.
        scrollingDown = dy > 0;
    }

    /**
     * Called when scrolling down stops with the last item fully visible.
     */
    public abstract void onLoadMore();
}
