/*
 * A RecyclerView whose edge fading strengths can be replaced by a FadingConfiguration, falling
 * back to the platform strengths when none is set. When it is detached from the window it calls
 * ViewsKt.clearGlideTargets on itself. The four strength overrides read the configuration on every
 * call, so a new one applies the next time a strength is asked for.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.utils.ViewsKt;

public class ChicRecyclerView extends RecyclerView {

    /**
     * Null until setFadingConfiguration is called; setting it back to null restores the default
     * strengths.
     */
    FadingConfiguration fadingConfiguration;

    public ChicRecyclerView(Context context) {
        super(context);
    }

    public ChicRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChicRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewsKt.clearGlideTargets(this);
    }

    public void setFadingConfiguration(FadingConfiguration fadingConfiguration) {
        this.fadingConfiguration = fadingConfiguration;
    }

    @Override protected float getLeftFadingEdgeStrength() {
        return fadingConfiguration == null ? super.getLeftFadingEdgeStrength() :
                fadingConfiguration.getLeftFade();
    }

    @Override protected float getTopFadingEdgeStrength() {
        return fadingConfiguration == null ? super.getTopFadingEdgeStrength() :
                fadingConfiguration.getTopFade();
    }

    @Override protected float getRightFadingEdgeStrength() {
        return fadingConfiguration == null ? super.getRightFadingEdgeStrength() :
                fadingConfiguration.getRightFade();
    }

    @Override protected float getBottomFadingEdgeStrength() {
        return fadingConfiguration == null ? super.getBottomFadingEdgeStrength() :
                fadingConfiguration.getBottomFade();
    }

    /**
     * Holds one strength per edge and has only getters, so each strength stays 0 unless code in
     * this package assigns it, and a strength of 0 draws no fade on that edge.
     */
    public static class FadingConfiguration {
        float leftFade;
        float topFade;
        float rightFade;
        float bottomFade;

        public float getLeftFade() {
            return leftFade;
        }

        public float getTopFade() {
            return topFade;
        }

        public float getRightFade() {
            return rightFade;
        }

        public float getBottomFade() {
            return bottomFade;
        }
    }
}
