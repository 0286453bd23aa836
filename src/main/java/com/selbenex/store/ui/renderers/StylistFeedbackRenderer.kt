/*
 * Renders a clickable text card that asks for stylist feedback. The constructor builds a string
 * with the part after the last question mark in bold. Tapping the text opens an email draft whose
 * recipient and subject come from string resources, with an empty body. Clean, refresh and render
 * go to a SimpleRenderer on the same TextView.
 */
package com.selbenex.store.ui.renderers

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ContextIntents
import com.selbenex.store.R
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Stylist Feedback session element renderer for the store module.
 *
 */
class StylistFeedbackRenderer(val resources: Resources, private val text: TextView) : RecyclerView.ViewHolder(text),
  ContextIntents, Renderer<Renderable> {

  private val simpleRenderer = SimpleRenderer<Renderable>(text)
  private val builder = SpannableStringBuilder()

  init {
    // The bold span runs from just after the last '?' to the end. For example, in "Like it? Tell
    // us" it covers " Tell us". With no '?', lastIndexOf gives -1, so the start is 0 and the whole
    // text is bold.
    builder.append(resources.getString(R.string.store_stylist_feedback)).setSpan(StyleSpan(Typeface.BOLD),
        resources.getString(R.string.store_stylist_feedback).lastIndexOf("?")+1,
        resources.getString(R.string.store_stylist_feedback).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    text.text = builder
  }

  override val id: Int = R.layout.card_empty_liked

  override fun clean() {
    simpleRenderer.clean()
  }

  override fun hookUpListeners(renderable: Renderable) {
    text.setOnClickListener(object : DebouncingOnClickListener(1000) {
      override fun doClick(view: View) {
        // sendEmail is available through ContextIntents and is called on the clicked view's
        // context.
        view.context.sendEmail(resources.getString(R.string.stylist_feedback_mail),
            resources.getString(R.string.shops_feedback_subject), "")
      }
    })
  }

  override fun refresh(renderable: Renderable, payloads: List<Any>) {
    simpleRenderer.refresh(renderable, payloads)
  }

  override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
    simpleRenderer.render(renderable, position, first, last)
  }
}
