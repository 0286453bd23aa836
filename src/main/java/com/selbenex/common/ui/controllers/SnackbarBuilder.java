/*
 * Creates Material snackbars with shared styling and remembers the most recently configured one,
 * so clear can dismiss it. The public helpers resolve strings and durations and funnel into
 * configure, which sets the action and its color, tints the message text and records the snackbar.
 * The raise methods then show ready-made generic error, no-connection and education messages. The
 * no-connection message's action can post a FetchEvent on the Local bus to retry.
 */
package com.selbenex.common.ui.controllers;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.selbenex.R;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.RetrySnackbarListener;
import com.selbenex.events.FetchEvent;
import com.google.android.material.snackbar.Snackbar;
import com.belnero.common.interfaces.Postable;

import javax.inject.Inject;
import javax.inject.Named;

public class SnackbarBuilder {

    final Resources resources;
    final Postable bus;
    final Logger logger;

    /**
     * Overwritten by every configure call, including snackbars never shown, so clear dismisses
     * only the latest one.
     */
    Snackbar current;

    @Inject
    public SnackbarBuilder(final Resources resources, @Named("Local") final Postable bus, final Logger logger) {
        this.resources = resources;
        this.bus = bus;
        this.logger = logger;
    }

    public Snackbar configureLong(final View inner, final int stringId, final int actionId, final View.OnClickListener listener) {
        return configure(inner, resources.getString(stringId), resources.getString(actionId), listener, Snackbar.LENGTH_LONG);
    }

    public Snackbar configureLong(final View inner, final String text, final String action, final View.OnClickListener listener) {
        return configure(inner, text, action, listener, Snackbar.LENGTH_LONG);
    }

    public Snackbar configureIndeterminate(final View inner, final int stringId, final int actionId, final View.OnClickListener listener) {
        return configure(inner, resources.getString(stringId), resources.getString(actionId), listener, Snackbar.LENGTH_INDEFINITE);

    }

    public Snackbar configureIndeterminate(final View inner, final String text, final String action, final View.OnClickListener listener) {
        return configure(inner, text, action, listener, Snackbar.LENGTH_INDEFINITE);
    }

    /**
     * A null listener is replaced with a no-op debounced one because Snackbar hides the action
     * when its listener is null. With the replacement, the button still shows and tapping it just
     * dismisses the bar.
     */
    Snackbar configure(final View inner, final String text, final String action, final View.OnClickListener listener, final int length) {
        final Snackbar snack = Snackbar.make(inner, text, length)
                .setActionTextColor(resources.getColorStateList(2131231324))
                .setAction(action, listener == null ? new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        //no-op
                    }
                } : listener);
        ((TextView) snack.getView().findViewById(R.id.snackbar_text)).setTextColor(resources.getColor(2131099967));
        current = snack;
        return snack;
    }

    public void raiseGenericErrorSnackbar(final View parent) {
        raiseGenericErrorSnackbar(parent, Snackbar.LENGTH_LONG);
    }

    public void raiseGenericErrorSnackbar(final View parent, final int length) {
        // Returns quietly when the view is missing or detached, since Snackbar.make walks up the
        // parent chain to find a container.
        if (parent == null || parent.getParent() == null) return;
        // A NullPointerException while building or showing the snackbar is logged along with the
        // parent's description instead of being thrown.
        try {
            configure(parent, resources.getString(2131886394), resources.getString(2131886392), null, length).show();
        } catch (NullPointerException exception) {
            logger.e("SnackbarBuilder", "", new NullPointerException("Seems like parent is null: " + parent));
        }
    }

    public void raiseNoConnectionErrorSnackbar(final View parent) {
        raiseNoConnectionErrorSnackbar(parent, true);
    }

    public void raiseNoConnectionErrorSnackbar(final View parent, final boolean retryOnClick) {
        if (parent == null || parent.getParent() == null) return;
        // With retry, the action posts a FetchEvent to the Local bus through
        // RetrySnackbarListener. Without it, the action calls clear, dismissing whichever snackbar
        // was configured last.
        final View.OnClickListener listener = retryOnClick ? new RetrySnackbarListener(bus, new FetchEvent()) : new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clear();
            }
        };
        // Shown with no time limit; only the action label differs between the retry and dismiss
        // forms.
        configure(parent, resources.getString(2131886395), resources.getString(retryOnClick ? 2131886393 : 2131886392), listener, Snackbar.LENGTH_INDEFINITE).show();
    }


    public void raiseHeartBeatEducationSnackbar(final View parent) {
        try {
            // The action text is empty, so Snackbar hides the action button even though configure
            // installs the no-op listener.
            final Snackbar snack = configureIndeterminate(parent, resources.getString(2131886273), "", null);
            final View snackView = snack.getView();
            snackView.setBackgroundColor(Color.parseColor("#F2F33F89"));
            final TextView textView = snackView.findViewById(R.id.snackbar_text);
            textView.setTextColor(resources.getColor(2131100066));
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            snack.show();

        } catch (NullPointerException | IllegalArgumentException exception) {
            // There is no parent check in this method, so a missing view or a parent with no
            // usable container surfaces here and is only logged.
            logger.e("SnackbarBuilder", exception.getMessage(), exception);
        }
    }

    public void clear() {
        // Does nothing before any snackbar is configured. current is not reset, so a later call
        // dismisses the same snackbar again.
        if (current != null) {
            current.dismiss();
        }
    }
}
