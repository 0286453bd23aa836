/*
 * Looks up the SearchBox by its id in the source view and stores it in the target's search field
 * after the superclass bindings; unbind clears that field and then the superclass ones.
 */
package com.selbenex.search.ui.views;

import android.view.View;

import butterknife.internal.Utils;

import com.selbenex.common.ui.components.SearchBox;
import com.selbenex.common.ui.views.FashionistasView_ViewBinding;

public class SearchFashionistasView_ViewBinding extends FashionistasView_ViewBinding {
    private SearchFashionistasView target;

    public SearchFashionistasView_ViewBinding(SearchFashionistasView target, View source) {
        super(target, source);

        this.target = target;

        target.search = Utils.findRequiredViewAsType(source, 2131362392, "field 'search'", SearchBox.class);
    }

    @Override
    public void unbind() {
        SearchFashionistasView target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;

        super.unbind();
    }
}
