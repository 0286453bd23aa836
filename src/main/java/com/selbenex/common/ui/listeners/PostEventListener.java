/*
 * Posts a configured event object to a Postable bus on click, long click or preference click.
 * Plain clicks pass through the debounced onClick inherited from DebouncingOnClickListener. Bus
 * and event come from a constructor or the fluent setters, and a click does nothing while either
 * is null.
 */
package com.selbenex.common.ui.listeners;

import android.preference.Preference;
import android.view.View;

import com.belnero.common.interfaces.Postable;

import javax.inject.Inject;

/**
 * Debounced listener that posts its event to the bus on click, long click or preference click.
 */
public class PostEventListener extends DebouncingOnClickListener implements Preference.OnPreferenceClickListener,
        View.OnLongClickListener
{
    protected Object event;
    protected Postable bus;

    @Inject
    public PostEventListener()
    {
        super();
    }

    public PostEventListener(long timing)
    {
        super(timing);
    }

    /**
     * Implicitly uses the superclass no-argument constructor, so the 3000 ms default delay
     * applies.
     */
    public PostEventListener(Postable bus)
    {
        this.bus = bus;
    }

    @Override
    public void doClick(View v)
    {
        if (bus != null && event != null)
        {
            bus.post(event);
        }
    }

    public Postable getBus()
    {
        return bus;
    }

    public Object getEvent()
    {
        return event;
    }

    public PostEventListener setBus(Postable bus)
    {
        this.bus = bus;
        return this;
    }

    public PostEventListener setEvent(Object event)
    {
        this.event = event;
        return this;
    }

    /**
     * Long clicks and preference clicks call doClick directly, bypassing the debounce, and return
     * true to consume the event; the null view is harmless because doClick ignores its argument.
     */
    @Override
    public boolean onLongClick(View v)
    {
        doClick(v);
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference)
    {
        doClick(null);
        return true;
    }
}
