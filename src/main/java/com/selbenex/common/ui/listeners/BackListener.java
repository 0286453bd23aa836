/*
 * Debounced click that sends back navigation to the clicked view's Activity; the view's context
 * must itself be an Activity, or the cast throws.
 */
package com.selbenex.common.ui.listeners;

import android.app.Activity;
import android.view.View;

public class BackListener extends DebouncingOnClickListener
{
    @Override
    public void doClick(View v)
    {
        ((Activity) v.getContext()).onBackPressed();
    }
}
