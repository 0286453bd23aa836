/*
 * ScrollView subclass adding no behavior; @JvmOverloads generates constructors for inflation and
 * for code.
 */
package com.selbenex.common.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * Customized ScrollView.
 */
class ChicScrollView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: ScrollView(context, attrs, defStyleAttr)
