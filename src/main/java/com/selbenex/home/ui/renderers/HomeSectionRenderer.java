/*
 * Renders a HomeSectionHeader by writing its text into the item view. That item view must itself
 * be a TextView, because the constructor casts the root view rather than looking up a child view.
 */
package com.selbenex.home.ui.renderers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.R;
import com.selbenex.home.ui.model.HomeSectionHeader;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class HomeSectionRenderer extends RecyclerView.ViewHolder implements Renderer<HomeSectionHeader> {

    final TextView name;

    public HomeSectionRenderer(View view) {
        super(view);
        // Throws ClassCastException when the inflated layout's root is not a TextView.
        name = (TextView) view;
    }

    @Override
    public void hookUpListeners(HomeSectionHeader renderable) {
    }

    @Override
    public void render(HomeSectionHeader renderable, int position, boolean isExpanded, boolean peekEnabled) {
        // Runs on every bind, so a recycled holder never keeps the previous header's text.
        name.setText(renderable.text());
    }

    @Override
    public void clean() {

    }

    @Override
    public int getId() {
        // Same id HomeSectionHeader returns from getRenderableId.
        return R.layout.home_section_header;
    }

    @Override
    public void refresh(HomeSectionHeader renderable, List payloads) {

    }
}
