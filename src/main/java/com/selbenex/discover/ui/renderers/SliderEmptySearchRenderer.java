/*
 * Shows the empty-search message in a row whose root is a TextView. The searched term is formatted
 * into the slider_empty_search string and marked with a bold span.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.utils.ViewsKt;
import com.selbenex.discover.ui.model.SliderEmptySearch;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class SliderEmptySearchRenderer extends RecyclerView.ViewHolder implements Renderer<SliderEmptySearch> {

	/**
	 * Reused across render calls instead of allocating a new builder for each bind.
	 */
	final SpannableStringBuilder builder = new SpannableStringBuilder();

	public SliderEmptySearchRenderer(final View v) {
		super(v);
	}

	@Override
	public void hookUpListeners(final SliderEmptySearch renderable) {

	}

	@Override
	public void render(final SliderEmptySearch renderable, final int position, final boolean first, final boolean last) {
		// Both text and spans are cleared, so a bold span from the previously bound term cannot
		// carry over.
		builder.clear();
		builder.clearSpans();

		builder.append(itemView.getResources().getString(R.string.slider_empty_search, renderable.getTerm()));
		// ViewsKt.applySpan receives the term so that it can place the bold StyleSpan within the
		// formatted message.
		ViewsKt.applySpan(builder, new StyleSpan(Typeface.BOLD), renderable.getTerm());
		((TextView)itemView).setText(builder);
	}

	@Override
	public void refresh(final SliderEmptySearch changeRenderable, final List<Object> payloads) {

	}

	@Override
	public void clean() {

	}

	@Override
	public int getId() {
		return R.layout.empty_item;
	}

}
