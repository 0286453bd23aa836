/*
 * A ViewSwitcher that catches IllegalStateException from addView and logs it through the
 * application's Logger instead of letting it propagate. The logger is fetched in onFinishInflate,
 * and addView fetches it itself while it is still null, for example in a switcher built in code.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.interfaces.Logger;

public class ChicViewSwitcher extends ViewSwitcher {

    Logger logger;

    public ChicViewSwitcher(Context context) {
        super(context);
    }

    public ChicViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.logger = ((SelbenexApplication) getContext().getApplicationContext()).get(Logger.class);
    }

    /**
     * ViewSwitcher refuses a third child with IllegalStateException. That failure, and any other
     * of the same type, is logged here and the call returns normally.
     */
    @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
        try {
            super.addView(child, index, params);
        } catch (IllegalStateException e) {
            if (logger == null) {
                logger = ((SelbenexApplication) getContext().getApplicationContext()).get(Logger.class);
            }
            logger.e("ChicViewSwitcher", e.getMessage(), e);
        }
    }
}
