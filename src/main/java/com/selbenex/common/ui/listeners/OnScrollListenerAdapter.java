/*
 * Serves as both a RecyclerView and an AbsListView scroll listener with empty AbsListView
 * callbacks, so one subclass can attach to either widget.
 */
package com.selbenex.common.ui.listeners;

import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

public class OnScrollListenerAdapter extends RecyclerView.OnScrollListener implements AbsListView.OnScrollListener
{
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        //NOOP
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState)
    {
        //NOOP
    }
}
