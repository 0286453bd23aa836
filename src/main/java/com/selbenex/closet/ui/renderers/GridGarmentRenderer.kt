/*
 * Renders a closet garment as a grid cell with two click modes: in selection mode, taps on the
 * cell or its image post a selection event; otherwise, taps navigate to closet results and a long
 * press on the image opens a change-photo popup menu. hookUpListeners refreshes the three shared
 * listeners with the bound garment's data and picks the mode from selectionEnabled. startSelection
 * and endSelection switch modes later without a rebind. select and unselect shrink the image and
 * background briefly, spring them back, and apply the selected state once the shrink ends.
 */
package com.selbenex.closet.ui.renderers

import com.selbenex.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.selbenex.closet.ui.model.GridGarment
import com.selbenex.closet.ui.model.MyClothesGarment
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.navigation.ClosetResultsNavigator
import com.selbenex.common.utils.Images
import com.selbenex.events.ChangeGarmentPictureEvent
import com.selbenex.events.ElementSelectedEvent

class GridGarmentRenderer(resources: Resources, images: Images, private val navigatorClickListener: NavigationClickListener,
                          val selectableListener: PostEventListener,
                          val changePictureListener: PostEventListener,
                          itemView: View) : BaseGarmentRenderer<GridGarment>(resources, images, itemView),
        SelectableRenderer {
     override val id = R.id.closet_grid_garment_renderer
    /**
     * Pairs lower-cased color values with slugs by array position and is passed to garment.query;
     * zip stops at the shorter array, and toMap keeps the last slug when two values lower-case to
     * the same key.
     */
    private val equivalencies = resources.getStringArray(R.array.discover_color_values)
            .map { it.toLowerCase() }
            .zip(resources.getStringArray(R.array.discover_color_slugs)).toMap()

    override fun hookUpListeners(renderable: GridGarment) {
        // Renderers are reused across items, so every bind rewrites the events and navigator
        // configuration; otherwise a click would post the previous garment's id or category.
        selectableListener.setEvent(ElementSelectedEvent(renderable.id, renderable.selected))
        navigatorClickListener.setConfiguration(ClosetResultsNavigator(renderable.garment.id, renderable.garment.names.localize(),
                listOf(renderable.garment.photo), renderable.garment.query(equivalencies), renderable.garment.type.category,
                renderable.garment.hasCustomPhoto(), Analytics.Drivers.CLOSET_GRID))
        changePictureListener.setEvent(ChangeGarmentPictureEvent(renderable.garment.id, renderable.garment.type.category))
        if (renderable.selectionEnabled) {
            // The cell and the image each get their own wrapper forwarding to selectableListener,
            // so tapping either one toggles selection.
            itemView.setOnClickListener(object : DebouncingOnClickListener(300) {
                override fun doClick(v: View) {
                    selectableListener.doClick(v)
                }
            })
            image.setOnClickListener(object : DebouncingOnClickListener(300) {
                override fun doClick(v: View) {
                    selectableListener.doClick(v)
                }
            })
            // Clearing the long-click listener keeps the change-photo menu from opening while
            // selection is active.
            image.setOnLongClickListener(null)
        } else {
            itemView.setOnClickListener(navigatorClickListener)
            image.setOnClickListener(navigatorClickListener)
            image.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View): Boolean {
                    val context = view.context
                    val menu = PopupMenu(context, view)
                    val menuInflater = menu.menuInflater
                    menuInflater.inflate(R.menu.change_photo, menu.menu)
                    menu.show()
                    // On dismiss the item listener is removed, so the menu no longer references
                    // changePictureListener.
                    menu.setOnDismissListener { m -> m.setOnMenuItemClickListener(null) }
                    menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            // The clicked item is not inspected, so any entry in the change_photo
                            // menu posts the change-picture event, with a null view.
                            changePictureListener.onClick(null)
                            return true
                        }
                    })
                    return true
                }
            })
        }
    }

    override fun render(renderable: GridGarment, position: Int, first: Boolean, last: Boolean) {
        super.render(renderable, position, first, last)
        // The drawable is reset on every bind, and its selected flag is copied from the
        // renderable, so a recycled view never shows the previous item's state.
        background.background = resources.getDrawable(R.drawable.closet_grid_selectable_garment_background)
        background.isSelected = renderable.selected
    }

    override fun startSelection(listener: Animator.AnimatorListener) {
        itemView.setOnClickListener(object : DebouncingOnClickListener(300) {
            override fun doClick(v: View) {
                selectableListener.doClick(v)
            }
        })
        image.setOnClickListener(object : DebouncingOnClickListener(300) {
            override fun doClick(v: View) {
                selectableListener.doClick(v)
            }
        })
        image.setOnLongClickListener(null)
        // Nothing animates here; the caller is told at once that the switch is done and receives a
        // null animator.
        listener.onAnimationEnd(null)
    }

    /**
     * Restores the same navigation and long-press setup that hookUpListeners applies when
     * selection is disabled, then reports completion immediately with a null animator.
     */
    override fun endSelection(listener: Animator.AnimatorListener) {
        itemView.setOnClickListener(navigatorClickListener)
        image.setOnClickListener(navigatorClickListener)
        image.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                val context = view.context
                val menu = PopupMenu(context, view)
                val menuInflater = menu.menuInflater
                menuInflater.inflate(R.menu.change_photo, menu.menu)
                menu.show()
                menu.setOnDismissListener { m -> m.setOnMenuItemClickListener(null) }
                menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        changePictureListener.onClick(null)
                        return true
                    }
                })
                return true
            }
        })
        listener.onAnimationEnd(null)
    }

    override fun select(listener: Animator.AnimatorListener) {
        // true marks the background as selected once the shrink finishes; unselect passes false.
        doAnimation(listener, true)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        doAnimation(listener, false)
    }

    // Quickly scales image and background down, then springs them back up and applies the selection state
    private fun doAnimation(listener: Animator.AnimatorListener, state: Boolean) {
        // The control points (0.25, 0.1) and (0.25, 1.0) give the common ease curve: a quick start
        // that slows toward the end.
        val interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1.0f)

        val downAnimation = AnimatorSet()
        val imageScaleDownX = ObjectAnimator.ofFloat(image, View.SCALE_X, 1.0f, 0.9f)
        val imageScaleDownY = ObjectAnimator.ofFloat(image, View.SCALE_Y, 1.0f, 0.9f)
        val backgroundScaleDownX = ObjectAnimator.ofFloat(background, View.SCALE_X, 1.0f, 0.9f)
        val backgroundScaleDownY = ObjectAnimator.ofFloat(background, View.SCALE_Y, 1.0f, 0.9f)
        downAnimation.playTogether(backgroundScaleDownX, backgroundScaleDownY, imageScaleDownX, imageScaleDownY)
        // Both views shrink together from scale 1.0 to 0.9, a 10% reduction, in 50 ms.
        downAnimation.duration = 50
        downAnimation.interpolator = interpolator

        // The spring targets a scale of 1.0; a damping ratio of 0.75 is below 1, so the views
        // overshoot slightly before settling back to full size.
        val finalSpring = SpringForce()
                .setStiffness(535.47f)
                .setFinalPosition(1.0f)
                .setDampingRatio(0.75f)
        // No start value is set, so each spring begins from the view's current scale, which is 0.9
        // after the shrink.
        val scaleImageUpX = SpringAnimation(image, DynamicAnimation.SCALE_X).setSpring(finalSpring)
        val scaleImageUpY = SpringAnimation(image, DynamicAnimation.SCALE_Y).setSpring(finalSpring)
        val scaleBackgroundUpX = SpringAnimation(background, DynamicAnimation.SCALE_X).setSpring(finalSpring)
        val scaleBackgroundUpY = SpringAnimation(background, DynamicAnimation.SCALE_Y).setSpring(finalSpring)

        downAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                listener.onAnimationStart(animator)
            }

            // The caller's onAnimationEnd fires when the shrink ends, while the springs are still
            // running, so callers do not wait for the bounce; the selected state changes right
            // after that callback.
            override fun onAnimationEnd(animator: Animator) {
                scaleBackgroundUpX.start()
                scaleBackgroundUpY.start()
                scaleImageUpX.start()
                scaleImageUpY.start()
                listener.onAnimationEnd(animator)
                background.isSelected = state
            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }
        })
        downAnimation.start()
    }
}
