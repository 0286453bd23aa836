/*
 * Sets a BackListener on the layout's back view, if the layout has one.
 */
package com.selbenex.discover.ui.views

import com.selbenex.R
import android.view.View
import com.selbenex.common.ui.listeners.BackListener

class HashtagsBackView {
    fun bind(view: View) {
        view.findViewById<View>(R.id.back)?.setOnClickListener(BackListener())
    }

}
