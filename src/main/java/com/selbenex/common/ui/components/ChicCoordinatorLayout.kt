/*
 * CoordinatorLayout subclass with no added behavior; @JvmOverloads supplies the constructors used
 * by XML inflation and code.
 */
package com.selbenex.common.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Customized CoordinatorLayout.
 */
class ChicCoordinatorLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: CoordinatorLayout(context, attrs, defStyleAttr)
