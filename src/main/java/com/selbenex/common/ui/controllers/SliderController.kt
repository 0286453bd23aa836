/*
 * Relays calls to a Slider view that is held only between bind and release. While none is bound,
 * every action does nothing and the getters return false or a placeholder animator. exitSearch
 * also reaches past the Slider to its ChicMainLayout parent to force the open offset, which is
 * computed from the screen height and dimension resources.
 */
package com.selbenex.common.ui.controllers

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Resources

import com.selbenex.R
import com.selbenex.common.ui.components.ChicMainLayout
import com.selbenex.common.ui.components.Slider
import com.selbenex.common.utils.Display
import com.selbenex.model.Album
import com.selbenex.model.Hashtag
import com.selbenex.model.User

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A Controller to make things rolling with [Slider].
 */
@Singleton
class SliderController @Inject constructor(private val resources: Resources, private val display: Display) {

    /**
     * Null until bind and again after release; each delegate uses a safe call on it.
     */
    private var slider: Slider? = null

    val isSearching: Boolean
        get() = slider?.isSearching ?: false

    val isCloseting: Boolean
        get() = slider?.isCloseting ?: false

    /**
     * Falls back to a 0-to-1 ValueAnimator, so callers always get a non-null Animator to start.
     */
    val bumpyAnimation: Animator
        get() = slider?.springAnimation() ?: ValueAnimator.ofInt(0, 1)


    fun bind(slider: Slider) {
        this.slider = slider
    }

    fun release() {
        this.slider = null
    }


    fun show() {
        slider?.openDrawer()
    }

    fun hide() {
        slider?.closeDrawer()
    }


    /**
     * Current Slider is not animated by itself, depends on [ChicMainLayout] so we need
     * to interact directly with it and tell him to quickly set the offset.
     */
    fun exitSearch() {
        // If the Slider's parent is not a ChicMainLayout, only the drawer is opened.
        show()
        (slider?.parent as? ChicMainLayout)?.forceOffset(calculateOpenOffset())
    }


    private fun calculateOpenOffset(): Int {
        val headerHeight = resources.getDimensionPixelSize(R.dimen.height_header)
        val buttonSize = resources.getDimensionPixelSize(R.dimen.button_size)
        // The float arithmetic is truncated before the header is subtracted. For example, screen
        // 1920, the looked-up size 200, button 75 (times 1.5 is 112.5) and margin 16 give 1623.5.
        // That truncates to 1623, and subtracting a 168 header gives 1455.
        return (display.screenHeight - resources.getDimensionPixelSize(2131165686) - (buttonSize * 1.5f) + resources
                .getDimensionPixelSize(R.dimen.margin_fb)).toInt() - headerHeight
    }

    /*******************************************************************************
     * Delegate Methods
     ******************************************************************************/
    fun setColor(nextColor: Int) {
        slider?.setColor(nextColor)
    }

    fun addTopSuggestions(completedHashtags: List<Hashtag>, hashtags: List<Hashtag>,
                          users: List<User>, albums: List<Album>, defaultResult: String, isDefaultAHashtag:
                          Boolean, term: String) {
        slider?.addTopSuggestions(completedHashtags, hashtags, users, albums, defaultResult,
                isDefaultAHashtag, term)
    }

    fun addFashionistasSuggestions(users: List<User>, query: String) {
        slider?.addFashionistasSuggestions(users, query)
    }

    fun addAlbumsSuggestions(albums: List<Album>, term: String) {
        slider?.addSuggestedAlbums(albums, term)
    }

    fun resetScrolls() {
        slider?.resetScrolls()
    }

    fun reset() {
        slider?.reset()
    }

    fun enterSearch() {
        slider?.enterSearchMode()
    }

    fun enterCloset() {
        slider?.enterClosetMode()
    }

    fun select(section: Int) {
        slider?.select(section)
    }
}
