/*
 * Each click flips expanded and switches maxLines between trimLines and unlimited. END ellipsizing
 * puts the ellipsis on the cut text. The setter and the click listener both read the one expanded
 * flag.
 */
package com.selbenex.common.ui.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text cut to trimLines lines with an ellipsis; a tap shows it whole and another cuts it again.
 */
class ReadMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatTextView(context, attrs) {

    private var expanded = false

    var trimLines: Int = 2
        set(value) {
            field = value
            // While the text is expanded, a new trimLines is only stored, so the open text is not
            // cut; it takes effect at the next collapse.
            if (!expanded) maxLines = value
        }

    init {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = trimLines
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else trimLines
        }
    }
}
