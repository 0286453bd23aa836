package com.selbenex.stylesessions.ui.views

import android.content.res.Resources
import android.view.View
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.ViewCollections
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing.Articles
import com.selbenex.common.interfaces.Dismissable
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.StyleSessionIntroductionNavigator
import com.selbenex.common.utils.getArticles
import com.selbenex.common.utils.safeUnbind
import com.selbenex.errors.stylesessions.CreateSessionDraftError
import com.selbenex.events.CreateEvent
import com.selbenex.model.Article
import com.selbenex.others.BillingResponse
import com.selbenex.presenters.stylessions.StyleSessionsCreationPresenter
import com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter
import com.selbenex.stylesessions.R
import com.selbenex.stylesessions.ui.components.PurchaseButton
import com.belnero.common.interfaces.Postable
import com.belnero.fraggle.Navigator

/**
 * Implementation of the selection of session to be rendered
 *
 * @property bus event bus to post events
 * @property resources needed to access the article data
 * @property purchaser Instance to handle purchases
 * @property snackbarBuilder Instance to create Snackbars
 * @property fragmentManager Instance to handle fragments
 * @property analytics Instance to log analytics information
 *
 */
class StyleSessionsCreationView(
    val bus: Postable,
    val resources: Resources,
    private val purchaser: Purchaser,
    private val snackbarBuilder: SnackbarBuilder,
    private val fragmentManager: ChicFragmentManager,
    private val analytics: Analytics
) : StyleSessionsCreationPresenter.View {

  /**
   * Buttons to select the session to be created
   */
  @BindViews(R.id.stylse_session_start_camouflage, R.id.stylse_session_start_shape,
      R.id.stylse_session_classic, R.id.stylse_session_start_custom)
  lateinit var buttons: List<PurchaseButton>
  /**
   * Close button to execute a close action
   */
  @BindView(R.id.camouflage_session_start_close)
  lateinit var close: View
  lateinit var unbinder: Unbinder
  /**
   * Dialog to handle behavior
   */
  private var dialog: Dismissable? = null

  /**
   * Binds the views and their actions
   * @param view View to bind the buttons from
   * @param dialog Dialog to dismiss on close.
   */
  fun bind(view: View, dialog: Dismissable) {
    this.unbinder = ButterKnife.bind(this, view)
    this.dialog = dialog
    ViewCollections.run(buttons) { button, i ->
      resources.getArticles()[listOf(Articles.CamouflageSession.sku,
          Articles.ShapeSession.sku,
          Articles.ClassicSession.sku,
          Articles.PrivateSession.sku)[i]]

      // Clicks within 1000 ms of each other are ignored, and the button is disabled before
      // posting, so one tap sends only one CreateEvent for that SKU.
      button.setOnClickListener(object : DebouncingOnClickListener(1000) {
        override fun doClick(v: View) {
          button.isEnabled = false
          // Index i picks the SKU in the same order as the bound button ids: camouflage, shape,
          // classic, private.
          bus.post(CreateEvent(listOf(Articles.CamouflageSession.sku,
              Articles.ShapeSession.sku,
              Articles.ClassicSession.sku,
              Articles.PrivateSession.sku)[i]))
        }
      })
    }
    close.setOnClickListener(object : DebouncingOnClickListener(1000) {
      override fun doClick(v: View) {
        dialog.dismiss()
      }
    })
  }

  override fun release() {
    // Requires bind to have run first, because unbinder is lateinit.
    unbinder.safeUnbind()
  }

  /**
   * Force-dismisses the dialog, if there is one
   */
  fun close() {
    dialog?.forceDismiss()
  }

  /**
   * Displays the corresponding error on a snackbar
   */
  override fun showError(error: CreateSessionDraftError) {
    snackbarBuilder.configureLong(close, 2131886874, 2131886392, null).show()
  }

  /**
   * Dialog closes before analytics and navigation. Shape sessions start at the torso shape
   * question; every other SKU starts at the first text question.
   */
  override fun next(id: String, sku: String) {
    close()
    analytics.logStyleSessionStarted(sku)
    fragmentManager.navigate(StyleSessionIntroductionNavigator(id, sku, if (sku == Articles.ShapeSession.sku) StyleSessionsIntroductionQuestionPresenter.NextStep.TORSO_SHAPE else StyleSessionsIntroductionQuestionPresenter.NextStep.FIRST_TEXT_QUESTION))
  }

  /**
   * Buttons are matched to articles by position, so articles must come in button order and hold no
   * more than four entries, or indexing throws.
   */
  override fun setArticles(response: BillingResponse, articles: List<Article>) {
    val articlesData = resources.getArticles()
    articles.forEachIndexed { i, article ->
      val button = buttons[i]
      // A SKU without local article data gets an empty name.
      button.name(articlesData[article.sku]?.shortName ?: "")
    }
  }

  override fun setAvailabilities(availabilities: Map<String, Int>) {
    // Index-to-SKU order must stay in step with the bound ids; PickSession only applies past the
    // four bound buttons.
    buttons.forEachIndexed { i, button ->
      val sku = when (i) {
        0 -> Articles.CamouflageSession.sku
        1 -> Articles.ShapeSession.sku
        2 -> Articles.ClassicSession.sku
        3 -> Articles.PrivateSession.sku
        else -> Articles.PickSession.sku
      }
      // A SKU missing from the map shows zero remaining.
      button.remaning(availabilities[sku] ?: 0)
    }
  }
}
