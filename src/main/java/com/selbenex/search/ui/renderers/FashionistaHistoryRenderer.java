/*
 * Shows one History entry as a row by writing its name into the item view; only render does work,
 * and the refresh, clean and listener hooks are left empty.
 */
package com.selbenex.search.ui.renderers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.search.ui.model.FashionistaHistory;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class FashionistaHistoryRenderer extends RecyclerView.ViewHolder implements Renderer<FashionistaHistory> {

    public FashionistaHistoryRenderer(View itemView) {
        super(itemView);
    }

    /**
     * itemView is cast to TextView, so the root of the row layout must be a TextView.
     */
    @Override
    public void render(FashionistaHistory data, int position, boolean selected, boolean enabled) {
        ((TextView) itemView).setText(data.getHistory().getName());
    }

    @Override
    public void refresh(FashionistaHistory data, List payload) {

    }

    @Override
    public void clean() {

    }

    @Override
    public void hookUpListeners(FashionistaHistory data) {

    }

    @Override
    public int getId() {
        return 2131558573;
    }
}
