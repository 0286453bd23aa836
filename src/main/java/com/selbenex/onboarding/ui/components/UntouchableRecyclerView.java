/*
 * A ChicRecyclerView that inherits everything from its parent except touch handling on itself,
 * which it turns off.
 */
package com.selbenex.onboarding.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.selbenex.common.ui.components.ChicRecyclerView;

public class UntouchableRecyclerView extends ChicRecyclerView {
    public UntouchableRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public UntouchableRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Returning false without calling super skips RecyclerView's own touch handling, so drags and
     * flings on this list do not scroll it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
