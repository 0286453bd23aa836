/*
 * Item with no data of its own; its layout id alone tells the grid to draw the feedback cell.
 */
package com.selbenex.discover.ui.model;

import com.selbenex.R;
import com.belnero.brender.components.Renderable;

/**
 * Cell at the end of a products grid that asks for feedback.
 */
public class DiscoverProductFeedback implements Renderable {

    @Override
    public int getRenderableId() {
        return R.layout.renderer_feedback_discover;
    }
}
