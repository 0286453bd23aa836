/*
 * SwipeRefreshLayout subclass that applies fixed spinner and spinner background colors.
 */
package com.selbenex.common.ui.components

import com.selbenex.R

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Custom reusable refresh view wrapper with default color schemes.
 */
class ChicRefreshLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null)
	: SwipeRefreshLayout(context, attrs) {

	// Runs for every construction path, so inflated and code-built instances share the same
	// colors.
	init {
		setColorSchemeResources(R.color.dark)
		setProgressBackgroundColorSchemeResource(R.color.background)
	}
}
