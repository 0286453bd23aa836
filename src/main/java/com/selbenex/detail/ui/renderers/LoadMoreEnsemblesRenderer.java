/*
 * A view holder whose whole item is a TextView. The constructor points one PostEventListener at
 * LoadMoreEnsemblesEvent.INSTANCE, hookUpListeners attaches it as the click listener, and render
 * writes the plural text from the remaining count.
 */
package com.selbenex.detail.ui.renderers;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.R;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.detail.ui.models.LoadMoreEnsembles;
import com.selbenex.events.LoadMoreEnsemblesEvent;
import com.belnero.brender.components.Renderer;

import java.util.List;

/**
 * Tells how many more ensembles there are; a tap posts LoadMoreEnsemblesEvent so the list shows
 * them all.
 */
public class LoadMoreEnsemblesRenderer extends RecyclerView.ViewHolder implements Renderer<LoadMoreEnsembles> {

    final PostEventListener listener;
    final TextView text;

    public LoadMoreEnsemblesRenderer(PostEventListener listener, TextView itemView) {
        super(itemView);
        this.listener = listener;
        this.text = itemView;
        // The event is a single shared instance, so every tap posts the same object and carries no
        // count.
        listener.setEvent(LoadMoreEnsemblesEvent.INSTANCE);
    }

    @Override
    public void hookUpListeners(LoadMoreEnsembles renderable) {
        text.setOnClickListener(listener);
    }

    @Override
    public void render(LoadMoreEnsembles renderable, int position, boolean isFirst, boolean isLast) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 1 chooses the singular form and 4 a plural form showing 4.
        text.setText(text.getResources().getQuantityString(R.plurals.more_ensembles,
                renderable.getRemaining(), renderable.getRemaining()));
    }

    @Override
    public int getId() {
        return R.layout.renderer_load_more_ensembles;
    }

    @Override
    public void refresh(LoadMoreEnsembles renderable, List payloads) {
    }

    @Override
    public void clean() {
    }
}
