/*
 * Wraps a History so the renderer adapter can show it; the renderable id returned here is the same
 * number FashionistaHistoryRenderer.getId returns.
 */
package com.selbenex.search.ui.model;

import com.selbenex.model.History;
import com.belnero.brender.components.Renderable;

public class FashionistaHistory implements Renderable {

    final History history;

    public FashionistaHistory(History history) {
        this.history = history;
    }

    public History getHistory() {
        return history;
    }

    @Override
    public int getRenderableId() {
        return 2131558573;
    }
}
