/*
 * Click listener that reposts the same event to the bus on every click with no debounce; the bus
 * must not be null.
 */
package com.selbenex.common.ui.listeners;

import android.view.View;

import com.belnero.common.interfaces.Postable;

public class RetrySnackbarListener implements View.OnClickListener
{
    final Postable bus;
    final Object event;

    public RetrySnackbarListener(Postable bus, Object event)
    {
        this.bus = bus;
        this.event = event;
    }

    @Override
    public void onClick(View v)
    {
        bus.post(event);
    }
}
