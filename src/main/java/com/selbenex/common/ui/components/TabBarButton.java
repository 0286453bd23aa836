/*
 * The constructor puts the subclass's getLayout() views into this LinearLayout. ButterKnife then
 * binds the subclass's fields to them. highlight and fade are left to subclasses, which own the
 * selected flag and currentAnimation. The flag is saved in a Bundle beside the superclass state.
 */
package com.selbenex.common.ui.components;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * A button of the tab bar: inflates its own layout, binds its views once inflated from XML, and
 * keeps whether it is the highlighted tab across state saves.
 */
public abstract class TabBarButton extends LinearLayout {

    /** Styled attributes of the XML tag, for subclasses to read in onFinishInflate and recycle. */
    protected TypedArray typedArray;
    /** True between highlight and the next fade. */
    protected boolean selected;
    /**
     * Held for subclasses; this class never reads or sets it.
     */
    protected Animator currentAnimation;

    public TabBarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayout runs inside the super constructor call chain, before any subclass field
        // initialiser, so it must return a constant and not a subclass field.
        LayoutInflater.from(context).inflate(getLayout(), this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout inflater calls this only for a button that comes from XML, so a button built
        // in code is never bound.
        ButterKnife.bind(this);
    }

    public boolean selected() {
        return selected;
    }

    public abstract void highlight();

    public abstract void fade();

    protected abstract int getLayout();

    @Override
    protected Parcelable onSaveInstanceState() {
        // Android saves and restores view state only for a view with an id, so a button without
        // one loses selected on recreation.
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putBoolean("selected", selected);
        return state;
    }

    /** Restores selected before subclasses, which call this first, read it. */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            selected = ((Bundle) state).getBoolean("selected");
            // The superclass gets back exactly the Parcelable it saved. Handing it the Bundle
            // would fail View's check for its own saved-state type, which throws
            // IllegalArgumentException.
            state = ((Bundle) state).getParcelable("super");
        }
        super.onRestoreInstanceState(state);
    }
}
