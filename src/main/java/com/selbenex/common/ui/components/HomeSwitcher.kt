/*
 * Crossfades between the refresh list and the suggestions view for the home search. bind must come
 * first, since later calls read the lateinit views, and release unbinds them. Each show method
 * fades the current view out while the other fades in.
 */
package com.selbenex.common.ui.components

import com.selbenex.R

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.selbenex.common.ui.interfaces.SearchSwitcher
import com.selbenex.common.utils.Views
import com.selbenex.common.utils.safeUnbind

/**
 * Search view switcher for the home section of the application.
 */
class HomeSwitcher : SearchSwitcher {

	@BindView(R.id.refresh) lateinit var refresh: View

	@BindView(R.id.suggestions) lateinit var suggestions: View

	lateinit var unbinder: Unbinder

	override fun bind(view: View) {
		unbinder = ButterKnife.bind(this, view)
	}

	override fun release() {
		unbinder.safeUnbind()
	}

	override fun showSuggestions() {
		createAnimation(refresh, suggestions)
	}

	override fun showList() {
		createAnimation(suggestions, refresh)
	}

	/**
	 * Both 250 ms animations start together, so the views overlap while crossfading. The exiting
	 * view ends GONE with alpha 0, and the entering view fades from its current alpha, which is 0
	 * after an earlier exit, up to 1.
	 */
	private fun createAnimation(exitView: View, enterView: View) {
		val hideAnimation = exitView.animate().alpha(0f)
			.setInterpolator(Views.EASE_OUT).setDuration(250)
			.setListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					exitView.visibility = View.GONE
					exitView.alpha = 0f
				}
			})
		val showAnimation = enterView.animate().alpha(1f)
			.setInterpolator(Views.EASE_IN).setDuration(250)
			.setListener(object : AnimatorListenerAdapter() {
				// Visibility is set at start, not end, so a view left GONE by an earlier exit can
				// be seen while it fades in.
				override fun onAnimationStart(animation: Animator) {
					enterView.visibility = View.VISIBLE
				}
			})
		hideAnimation.start()
		showAnimation.start()
	}
}
