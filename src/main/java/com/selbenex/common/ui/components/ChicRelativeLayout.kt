/*
 * RelativeLayout subclass with no added behavior; @JvmOverloads generates its one-, two- and
 * three-argument constructors.
 */
package com.selbenex.common.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Customized RelativeLayout.
 */
class ChicRelativeLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: RelativeLayout(context, attrs, defStyleAttr)
