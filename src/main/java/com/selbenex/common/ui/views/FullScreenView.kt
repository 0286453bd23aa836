/*
 * Shows one look image full screen with its author's avatar, name and caption, animating the image
 * in from a packed ViewPosition and back out again. setData has to run before bind, because bind
 * reads the five lateinit strings and would throw UninitializedPropertyAccessException without
 * them. bind attaches the ButterKnife views, starts the enter animation and registers a listener
 * on the position animator. When the exit animation reaches position 0, that listener shows the
 * tab bar again and pops the fragment back stack. exit() starts the same exit path from code.
 */
package com.selbenex.common.ui.views

import com.selbenex.R

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.alexvasilkov.gestures.animation.ViewPosition
import com.alexvasilkov.gestures.views.GestureImageView
import com.selbenex.common.Debouncer
import com.selbenex.common.ui.components.ClickableAvatar
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.Images
import javax.inject.Inject

class FullScreenView @Inject constructor(private val images: Images,
                                         val fragmentManager: ChicFragmentManager,
                                         val tabBar: TabBarController) {

    @BindView(R.id.image)
    lateinit var image: GestureImageView

    @BindView(R.id.avatar)
    lateinit var avatar: ClickableAvatar

    @BindView(R.id.name)
    lateinit var name: TextView

    @BindView(R.id.caption)
    lateinit var caption: TextView

    private lateinit var unbinder: Unbinder

    /**
     * These are set only by setData and read in bind.
     */
    private lateinit var url: String
    private lateinit var photo: String
    private lateinit var username: String
    private lateinit var lookCaption: String
    private lateinit var position: String

    /**
     * Kept outside the listener so that every animation update checks the same instance; its 300
     * ms equals the fade duration below.
     */
    val debouncer = Debouncer(300L)

    /**
     * Set only in bind, where its alpha is reset to 255 so that each bind starts fully opaque.
     */
    lateinit var background: Drawable
        private set

    fun bind(view: View) {
        unbinder = ButterKnife.bind(this, view)
        background = view.background
        background.alpha = 255
        // Unpacks the position string passed to setData into the starting ViewPosition; true
        // animates the entry.
        image.positionAnimator.enter(ViewPosition.unpack(position), true)
        image.controller.settings.isExitEnabled = true
        image.positionAnimator.addPositionUpdateListener { position, isLeaving ->
            // Fade the background out once when the image starts leaving
            if (isLeaving && debouncer.debounce()) {
                // Steps alpha from 255 to 0 over 300 ms, writing each frame's Int into the
                // background.
                val animator = ValueAnimator.ofInt(255, 0)
                animator.duration = 300L
                animator.addUpdateListener { background.alpha = it.animatedValue as Int }
                animator.start()
            }
            // This position is the listener's Float, which shadows the String field; 0f while
            // leaving means the exit animation has finished.
            if(position == 0f && isLeaving) {
                tabBar.show()
                fragmentManager.popBackStackImmediate()
            }
        }
        images.loadFullScreen(url, image)
        avatar.load(photo)
        name.text = username
        caption.text = lookCaption
        // An empty caption is set to GONE, so it takes no layout space.
        caption.visibility = if(lookCaption.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setData(url: String, photo: String, username: String, lookCaption: String, position: String) {
        this.url = url
        this.photo = photo
        this.username = username
        this.lookCaption = lookCaption
        this.position = position
    }

    fun exit() {
        image.positionAnimator.exit(true)
    }
}
