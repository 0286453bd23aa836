/*
 * Clickable text span that runs performAction at most once per second for each span instance,
 * drawn with the link color but no underline or background.
 */
package com.selbenex.common.ui.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class DebouncedClickableSpan extends ClickableSpan
{
    long lastAttempt;

    @Override
    public void onClick(View view)
    {
        if(hasToExecute())
        {
            performAction(view);
        }
    }

    public abstract void performAction(View view);

    public boolean hasToExecute()
    {
        final long now = System.currentTimeMillis();
        // Requires strictly more than 1000 ms since the last accepted click, and a rejected click
        // does not restart the window; clicks at 0, 900 and 1100 ms run the first and third.
        boolean debouce = (now - lastAttempt) > 1000;
        if (debouce)
        {
            lastAttempt = now;
        }
        return debouce;
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        super.updateDrawState(ds);
        // Applied after the superclass sets the link color, removing the background and underline.
        ds.bgColor = 0;
        ds.drawableState = new int[]{0,0,0,0};
        ds.setUnderlineText(false);
    }
}
