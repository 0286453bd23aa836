/*
 * Finds the two required views by id in the constructor and writes them into the target's fields;
 * unbind, allowed once, nulls them and drops the target.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the refresh and suggestions views of a {@link HomeSwitcher}.
 *
 */
public final class HomeSwitcher_ViewBinding implements Unbinder {
    private HomeSwitcher target;

    public HomeSwitcher_ViewBinding(HomeSwitcher target, View source) {
        this.target = target;

        target.refresh = Utils.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.suggestions = Utils.findRequiredView(source, R.id.suggestions, "field 'suggestions'");
    }

    @Override
    public void unbind() {
        HomeSwitcher target = this.target;
        // Calling unbind a second time throws, since the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.suggestions = null;
    }
}
