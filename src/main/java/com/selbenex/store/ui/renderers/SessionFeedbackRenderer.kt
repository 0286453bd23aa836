/*
 * Renders the feedback-session card: drawing, refreshing and cleaning go to a SimpleRenderer on
 * the same item view, while listener setup is its own and opens a questionnaire page when the send
 * button is tapped. ButterKnife binds the button in the constructor, so it is set before any
 * listener is hooked up.
 */
package com.selbenex.store.ui.renderers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ContextIntents
import com.selbenex.store.R
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Feedback session element renderer for the store module.
 *
 */
class SessionFeedbackRenderer(itemView: View) : RecyclerView.ViewHolder(itemView),
  ContextIntents, Renderer<Renderable> {

  private val simpleRenderer = SimpleRenderer<Renderable>(itemView)

  @BindView(R.id.btn_send_session_message) lateinit var button: View

  init {
    // Must run before hookUpListeners, because button is lateinit and reading it while unbound
    // throws.
    ButterKnife.bind(this, itemView)
  }

  override val id: Int = R.layout.card_store_feedback_session

  override fun clean() {
    simpleRenderer.clean()
  }

  override fun hookUpListeners(renderable: Renderable) {
    button.setOnClickListener(object : DebouncingOnClickListener(1000) {
      override fun doClick(button: View) {
        // The parameter named button hides the field, and both are the clicked view; openWeb is
        // available through the ContextIntents interface this class implements, and the URL comes
        // from string resources.
        button.context.openWeb(
            button.context.getString(R.string.feedback_questionnaire_url))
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
