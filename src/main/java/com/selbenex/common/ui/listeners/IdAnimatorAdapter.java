/*
 * Animator listener base that stores a fixed long id for subclasses to read.
 */
package com.selbenex.common.ui.listeners;

import android.animation.AnimatorListenerAdapter;

public class IdAnimatorAdapter extends AnimatorListenerAdapter
{
    protected final long id;

    public IdAnimatorAdapter(long id)
    {
        this.id = id;
    }
}
