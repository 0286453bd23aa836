/*
 * Fills a frame layout with slowly drifting, translucent particles once it has a measured size,
 * and keeps replenishing them. Each particle gets a random drawable with a matching size, a start
 * and end point, a rotation and a duration, plus an AnimatorSet stored in its tag that the
 * particle starts when attached. When a set ends, the particle removes itself. removeView then
 * uses the remaining count to add zero, one or two new particles. The particles list tracks
 * children added through the one-argument addView, and those decisions read its size.
 */
package com.selbenex.discover.ui.components;

import com.selbenex.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.selbenex.common.utils.Views;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleView extends FrameLayout {

    /**
     * Order matters: the chosen index is reused as the Particle.Size ordinal, so particula_3 is
     * SMALL, particula_2 MEDIUM and particula_1 BIG.
     */
    final int[] types = new int[]{R.drawable.particula_3, R.drawable.particula_2, R.drawable.particula_1};

    List<Particle> particles;

    Random random;

    public ParticleView(Context context) {
        this(context, null);

    }

    public ParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    void initialize() {
        random = new Random();
        particles = new ArrayList<>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Seeding is posted so it runs after layout has set the measured size; the isEmpty check
        // stops later measure passes from seeding again while particles exist.
        post(new Runnable() {
            @Override
            public void run() {
                if (particles.isEmpty())
                    initializeParticles();
            }
        });
    }

    private void initializeParticles() {
        // The bound is re-rolled on each pass, so indices 0 to 3 always run, index 4 runs half the
        // time and index 5 never does, giving four or five particles.
        for (int i = 0; i < random.nextInt(2) + 4; i++) {
            addNewParticle(0);
        }
    }

    private void addNewParticle(int delay) {
        // Start x falls in [w/4, w/4 + 3w/4), for example 100 to 399 when the width is 400; start
        // y falls in [h/5, 2h/5). nextInt needs a positive bound, so the height must be at least 5
        // pixels and the width at least 2.
        addNewParticle((getMeasuredWidth() / 4) + random.nextInt(3 * getMeasuredWidth() / 4)
                , (getMeasuredHeight() / 5) + random.nextInt(getMeasuredHeight() / 5), delay);
    }

    private void addNewParticle(float currentX, float currentY, int delay) {
        // The end point can be anywhere inside the view.
        final float finalX = random.nextInt(getMeasuredWidth());
        final float finalY = random.nextInt(getMeasuredHeight());
        // Final rotation runs from -90 to 89 degrees.
        final float finalRotation = random.nextInt(180) - 90;
        // Duration runs from 25000 to 44999 ms.
        final long duration = random.nextInt(20 * 1000) + 25 * 1000;
        final int type = random.nextInt(types.length);

        final Particle particle = new Particle(getContext());
        particle.setImageDrawable(VectorDrawableCompat.create(getResources(), types[type], null));
        // Tying size to the drawable index needs types to be no longer than the three Size values.
        particle.setSize(Particle.Size.values()[type]);
        // Starts at zero scale so the 200 ms scale-in can pop it up to full size.
        particle.setScaleX(0);
        particle.setScaleY(0);
        particle.setAlpha(0.15f);

        final Animator scaleXIn = ObjectAnimator.ofFloat(particle, View.SCALE_X, 0, 1);
        scaleXIn.setDuration(200);
        scaleXIn.setInterpolator(Views.Companion.getEASE_IN());

        final Animator scaleYIn = ObjectAnimator.ofFloat(particle, View.SCALE_Y, 0, 1);
        scaleYIn.setDuration(200);
        scaleYIn.setInterpolator(Views.Companion.getEASE_IN());

        final Animator translationX = ObjectAnimator.ofFloat(particle, View.TRANSLATION_X, currentX, finalX);
        translationX.setDuration(duration);
        translationX.setInterpolator(new LinearInterpolator());
        final Animator translationY = ObjectAnimator.ofFloat(particle, View.TRANSLATION_Y, currentY, finalY);
        translationY.setDuration(duration);
        translationY.setInterpolator(new LinearInterpolator());
        final Animator rotation = ObjectAnimator.ofFloat(particle, View.ROTATION, 0f, finalRotation);
        rotation.setDuration(duration);

        final Animator scaleXOut = ObjectAnimator.ofFloat(particle, View.SCALE_X, 1f, 0);
        scaleXOut.setDuration(200);
        // Delayed so the 200 ms shrink ends with the drift; a duration of 30000 shrinks from 29800
        // to 30000 ms.
        scaleXOut.setStartDelay(duration - 200);
        scaleXOut.setInterpolator(Views.Companion.getEASE_OUT());

        final Animator scaleYOut = ObjectAnimator.ofFloat(particle, View.SCALE_Y, 1f, 0);
        scaleYOut.setDuration(200);
        scaleYOut.setStartDelay(duration - 200);
        scaleYOut.setInterpolator(Views.Companion.getEASE_OUT());

        final AnimatorSet animation = new AnimatorSet();
        // All children start together, and each child's own start delay staggers the scale-out.
        animation.playTogether(scaleXIn, scaleYIn, translationX, translationY, rotation, scaleXOut, scaleYOut);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Going through the overridden removeView both untracks the particle and decides
                // what replaces it.
                removeView(particle);
            }
        });
        // The set's delay postpones every child animation, including the scale-in.
        animation.setStartDelay(delay);
        // The tag carries the animation to Particle.onAttachedToWindow, so it must be set before
        // addView attaches the particle.
        particle.setTag(animation);

        addView(particle);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        particles.add((Particle)child);
    }

    @Override
    public void removeView(View view) {
        particles.remove(view);
        // Fewer particles make growing more likely; DO_NOT_REPLACE is only possible at 5 or more
        Decision decision = particles.size() < 4
                ? Decision.values()[random.nextInt(Decision.values().length - 1) + 1]
                : particles.size() < 5 ? Decision.values()[random.nextInt(Decision.values().length - 1)] : Decision.values()[random.nextInt(Decision.values().length)];
        // The count is taken after removal: 3 or fewer picks REPLACE or INCREMENT, exactly 4 picks
        // DO_NOT_REPLACE or REPLACE, and 5 or more picks any of the three. Replacements are added
        // before super.removeView detaches the old view.
        solveDecision(decision);
        super.removeView(view);
    }

    private void solveDecision(Decision decision) {
        switch (decision) {
            case INCREMENT:
                // The extra particle waits 240 to 539 ms, so it appears slightly after the
                // replacement.
                addNewParticle(240 + random.nextInt(300));
                // INCREMENT also adds the replacement particle
            case REPLACE:
                // The replacement starts at once from a fresh random point in the upper band.
                addNewParticle(0);
            default:
                break;
        }
    }

    /**
     * removeView chooses by ordinal, so this order decides which outcomes each count can reach.
     */
    enum Decision {DO_NOT_REPLACE, REPLACE, INCREMENT}

}
