/*
 * Shows a section title in a row whose root is a TextView; it has no listeners, refresh handling
 * or cleanup.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.discover.ui.model.TopSearchSeparator;
import com.belnero.brender.components.Renderer;

import java.util.List;

/**
 * Each render cast assumes the inflated top_separator_item root is a TextView.
 */
public class TopSearchSeparatorRenderer extends RecyclerView.ViewHolder implements Renderer<TopSearchSeparator> {

	public TopSearchSeparatorRenderer(final View v) {
		super(v);
	}

	@Override
	public void hookUpListeners(final TopSearchSeparator renderable) {

	}

	@Override
	public void render(final TopSearchSeparator renderable, final int position, final boolean first, final boolean last) {
		((TextView)itemView).setText(renderable.getTitle());
	}

	@Override
	public void refresh(final TopSearchSeparator changeRenderable, final List<Object> payloads) {

	}

	@Override
	public void clean() {

	}

	@Override
	public int getId() {
		return R.layout.top_separator_item;
	}

}
