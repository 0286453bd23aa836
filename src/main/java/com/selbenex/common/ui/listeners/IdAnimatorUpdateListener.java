/*
 * Abstract update listener holding a fixed long id; subclasses supply onAnimationUpdate.
 */
package com.selbenex.common.ui.listeners;

import android.animation.ValueAnimator;

public abstract class IdAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    protected final long id;

    protected IdAnimatorUpdateListener(long id)
    {
        this.id = id;
    }
}
