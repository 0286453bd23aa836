/*
 * A compound purchase button that shows a label, a remaining count and a chevron. The constructor
 * inflates the layout into the button itself. onFinishInflate then binds the child views and tints
 * the chevron. remaning sets the count and enables the button only when the count is positive,
 * which in turn shows or hides the count and chevron.
 */
package com.selbenex.stylesessions.ui.components

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.R

/**
 * Purchase button
 */
class PurchaseButton : ConstraintLayout {

    @BindView(R.id.button_buy_text)
    lateinit var text: TextView

    @BindView(R.id.button_buy_text_number)
    lateinit var number: TextView

    @BindView(R.id.button_buy_chevron)
    lateinit var chevron: ImageView

    lateinit var unbinder: Unbinder

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this button
     * rather than being returned for the caller to add.
     */
    fun initialize() {
        LayoutInflater.from(context).inflate(R.layout.component_purchase_button, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The bound fields are lateinit, so setEnabled, name and remaning need this to have run
        // first; reading a field before binding throws UninitializedPropertyAccessException.
        unbinder = ButterKnife.bind(this)
        chevron.setColorFilter(resources.getColor(R.color.style_session_style_purchase), PorterDuff.Mode.SRC_IN)
    }

    /**
     * The hidden views use INVISIBLE rather than GONE, so they keep their layout space while the
     * button is off.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            number.visibility = View.VISIBLE
            chevron.visibility = View.VISIBLE
        } else {
            number.visibility = View.INVISIBLE
            chevron.visibility = View.INVISIBLE
        }
    }

    fun name(article: String) {
        text.text = article
    }

    /**
     * Example: a count of 3 shows "3" and enables the button. A count of 0, or any negative count,
     * disables it, and setEnabled then hides the number and chevron, though the number text is
     * still updated.
     */
    fun remaning(remaining: Int) {
        number.text = remaining.toString()
        isEnabled = remaining > 0
    }
}
