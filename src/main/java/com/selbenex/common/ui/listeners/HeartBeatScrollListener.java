/*
 * Drives a heartbeat hint on a RecyclerView from its scroll state. When scrolling stops, it waits
 * one second, then notifies the list with ENABLE_HEARTBEAT and shows an education snackbar. When
 * dragging starts, it clears the snackbar, cancels the pending callback and notifies
 * DISABLE_HEARTBEAT. Both paths are skipped while sessionPreferences.hasSaveLookOpened() is true.
 * One main-looper Handler holds the pending callback, and each cancel removes everything on it, so
 * a new idle state replaces rather than stacks the delayed task.
 */
package com.selbenex.common.ui.listeners;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.Debouncer;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.utils.ViewsKt;

import javax.inject.Inject;

/**
 * Helper class that listens to user scrolls and notify whenever the user stops, in order to launch a heartbeat animation.
 */
public class HeartBeatScrollListener extends OnScrollListenerAdapter
{
    /**
     * Payload values passed to ViewsKt.notifyChange to turn the heartbeat on or off.
     */
    public static final Integer ENABLE_HEARTBEAT = 16;
    public static final Integer DISABLE_HEARTBEAT = 17;
    final SessionPreferences sessionPreferences;
    final SnackbarBuilder snackbarBuilder;
    final Resources resources;
    final Debouncer debouncer;
    Handler handler;
    boolean needsRefresh = true;
    /**
     * Last scroll state received; it is recorded before the hasSaveLookOpened check, so it stays
     * current even while the hint is suppressed.
     */
    int currentStatus = 0;

    @Inject
    public HeartBeatScrollListener(Resources resources, SessionPreferences sessionPreferences, SnackbarBuilder snackbarBuilder)
    {
        this.resources = resources;
        this.sessionPreferences = sessionPreferences;
        this.snackbarBuilder = snackbarBuilder;
        // Bound to the main looper, so delayed callbacks touch views on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.debouncer = new Debouncer(800);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        //NOOP
    }

    public void release(RecyclerView recyclerView)
    {
        // Runs the dragging path first, which returns early when hasSaveLookOpened() is true; the
        // explicit clear and handler removal that follow still cancel any pending callback in that
        // case.
        onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_DRAGGING);
        snackbarBuilder.clear();
        handler.removeCallbacksAndMessages(null);
        snackbarBuilder.clear();
        needsRefresh = true;
    }

    public void prepare()
    {
        this.needsRefresh = true;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        currentStatus = newState;
        // Returns before the switch, so while this is true nothing is posted and an already
        // pending callback is not cancelled.
        if (sessionPreferences.hasSaveLookOpened()) return;
        switch (newState)
        {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                hideEducationSnackbar(recyclerView);
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                // Drops any earlier pending task, so two idle states in a row leave only the newer
                // one-second task.
                handler.removeCallbacksAndMessages(null);
                if (!sessionPreferences.hasSaveLookOpened())
                {
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            ViewsKt.notifyChange(recyclerView, resources, ENABLE_HEARTBEAT);
                            // The heartbeat notification is sent regardless, but the snackbar is
                            // shown only while the view still has a context.
                            if (recyclerView != null && recyclerView.getContext() != null)
                            {
                                showEducationSnackbar(recyclerView);
                            }
                        }
                    }, 1000);

                }
                break;
        }
    }

    protected void hideEducationSnackbar(RecyclerView recyclerView)
    {
        // Clears the snackbar and cancels any pending enable task before sending DISABLE, so a
        // scheduled ENABLE cannot fire after it.
        snackbarBuilder.clear();
        handler.removeCallbacksAndMessages(null);
        ViewsKt.notifyChange(recyclerView, resources, DISABLE_HEARTBEAT);
    }

    protected void showEducationSnackbar(RecyclerView recyclerView)
    {
        snackbarBuilder.raiseHeartBeatEducationSnackbar(recyclerView);
    }

    /**
     * Same teardown as a new drag, but unlike release it leaves needsRefresh unchanged.
     */
    public void dismiss(RecyclerView recyclerView)
    {
        onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_DRAGGING);
    }


}
