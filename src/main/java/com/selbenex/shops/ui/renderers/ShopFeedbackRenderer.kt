/*
 * Shows the fixed feedback text with its link phrase in accent colour and bold, and starts an
 * email to the shops address when the row is tapped.
 */
package com.selbenex.shops.ui.renderers

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ContextIntents
import com.selbenex.shops.R
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Renderer for the feedback element of the shops list.
 */
class ShopFeedbackRenderer(resources: Resources, view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> by SimpleRenderer(view), ContextIntents {
    private val builder = SpannableStringBuilder(resources.getString(R.string.body_text))
    override val id = R.layout.shop_feedback

    init {
        // body_text must contain the link text. If it does not, indexOf returns -1 and setSpan
        // rejects the negative range.
        val start = builder.toString().indexOf(resources.getString(R.string.shop_feeback_link_text))
        val end = start + resources.getString(R.string.shop_feeback_link_text).length
        builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorAccent)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        (itemView as TextView).text = builder
        itemView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                v.context.let {
                    // mail_content is a format string filled with the recipient, subject and body
                    // strings, in that order, before it is passed to sendEmail.
                    it.sendEmail(it.getString(R.string.mail_content, it.getString(R.string.shops_email_to), it.getString(R.string.shops_email_subject), it.getString(R.string.shops_feedback_content)))
                }
            }
        })
    }
}
