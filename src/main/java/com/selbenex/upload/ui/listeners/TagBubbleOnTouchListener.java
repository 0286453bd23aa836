/*
 * Touch listener for a tag bubble that uses a GestureDetector to turn a long press into a drag.
 */
package com.selbenex.upload.ui.listeners;

import android.content.ClipData;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.selbenex.stream.home.ui.components.TagBubbleView;

/**
 * A long press on a tag bubble starts dragging it; taps still reach the bubble's click listener.
 * The dragged bubble travels as the local state of the drag, so the overlay knows which tag moved.
 */
public class TagBubbleOnTouchListener implements View.OnTouchListener {

    /**
     * There is one detector per bubble, and onTouch feeds it every touch event.
     */
    final GestureDetector detector;

    public TagBubbleOnTouchListener(Context context, final TagBubbleView bubble) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // The clip text is the tag id as a string, so tag 7 gives "7". The bubble is both
                // the shadow source and the local state, and the flags are 0.
                bubble.startDrag(ClipData.newPlainText("tag", String.valueOf(bubble.getTagId())),
                        new View.DragShadowBuilder(bubble), bubble, 0);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the bubble handle the same events, so its click still fires.
        return detector.onTouchEvent(event);
    }
}
