/*
 * Switches a two-child ViewSwitcher between the refresh list and the suggestions. bind must run
 * first, since release and both show methods use lateinit fields.
 */
package com.selbenex.common.ui.components

import com.selbenex.R

import android.view.View
import android.widget.ViewSwitcher
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.selbenex.common.ui.interfaces.SearchSwitcher
import com.selbenex.common.utils.safeUnbind

/**
 * View switcher implementation for the hashtag search.
 */
class HashtagsSwitcher : SearchSwitcher {

	@BindView(R.id.switcher) lateinit var switcher: ViewSwitcher

	lateinit var unbinder: Unbinder

	override fun bind(view: View) {
		unbinder = ButterKnife.bind(this, view)
	}

	override fun release() {
		unbinder.safeUnbind()
	}

	/**
	 * Advances only when suggestions is the next child, so repeated calls leave the suggestions
	 * showing instead of toggling back.
	 */
	override fun showSuggestions() {
		val nextView = switcher.nextView
		if (nextView.id == R.id.suggestions) {
			switcher.showNext()
		}
	}

	/**
	 * A next child of refresh means suggestions is currently showing, so stepping back reveals the
	 * list.
	 */
	override fun showList() {
		val nextView = switcher.nextView
		if (nextView.id == R.id.refresh) {
			switcher.showPrevious()
		}
	}
}
