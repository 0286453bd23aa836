package com.selbenex.common.ui.listeners;

import android.view.View;

import com.selbenex.common.Debouncer;

/**
 * A Debounced {@link View.OnClickListener} implementation.
 *
 * The default delay is 3 seconds.
 */
public abstract class DebouncingOnClickListener extends Debouncer implements View.OnClickListener
{

    /**
     * Delay in milliseconds; the no-arg constructor uses 3000.
     */
    public DebouncingOnClickListener(long delay)
    {
        super(delay);
    }

    public DebouncingOnClickListener()
    {
        this(3000);
    }

    /**
     * Final so subclasses put their logic in doClick and cannot bypass the debounce. Synchronized
     * makes concurrent clicks check it one at a time.
     */
    @Override
    public final synchronized void onClick(View v)
    {
        if (debounce())
        {
            doClick(v);
        }
    }

    /**
     * This is where the click event will be called.
     *
     * @param v the Clicked View.
     */
    public abstract void doClick(View v);
}
