/*
 * Drag listener for the upload overlay. It logs the start of a drag and, when a tag bubble is
 * dropped, posts an UpdateTagCoordsEvent through the Postable.
 */
package com.selbenex.upload.ui.listeners;

import android.view.DragEvent;
import android.view.View;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.events.UpdateTagCoordsEvent;
import com.selbenex.stream.home.ui.components.TagBubbleView;
import com.belnero.common.interfaces.Postable;

/**
 * Moves a dragged tag bubble to where it is dropped on the overlay. The position goes out as
 * percentages of the overlay, 0 to 100, like the one of a new tag.
 */
public class UploadOverlayDragListener implements View.OnDragListener {

    final Postable postable;
    final Analytics analytics;

    public UploadOverlayDragListener(Postable postable, Analytics analytics) {
        this.postable = postable;
        this.analytics = analytics;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                analytics.logDragStarted();
                break;
            case DragEvent.ACTION_DROP:
                // Drops whose local state is not a TagBubbleView post nothing.
                if (event.getLocalState() instanceof TagBubbleView) {
                    // Each coordinate is scaled to the overlay's size and clamped. On a
                    // 400-pixel-wide overlay, a drop at x 100 gives 25, and one at x 450 would
                    // give 112.5, which is clamped to 100.
                    final float x = Math.min(100f, Math.max((event.getX() / v.getWidth()) * 100, 0));
                    final float y = Math.min(100f, Math.max((event.getY() / v.getHeight()) * 100, 0));
                    postable.post(new UpdateTagCoordsEvent(((TagBubbleView) event.getLocalState()).getTagId(), x, y));
                }
                break;
        }
        // Every drag event is accepted, so the overlay keeps receiving the drag until the drop.
        return true;
    }
}
