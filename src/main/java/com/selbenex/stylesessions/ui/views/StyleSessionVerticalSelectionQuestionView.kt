/*
 * Builds a single-choice question screen with up to three radio answers. bind attaches the views,
 * styles the question bubble, fills the radio buttons from a string array, and wires the proceed
 * and back buttons. Proceed stays disabled until a radio button changes state. A click on it then
 * posts the checked button's tag as the answer on the bus. next, back and showError handle
 * navigation and error snackbars for the presenter, and bind must run first because every bound
 * field is lateinit.
 */
package com.selbenex.stylesessions.ui.views

import com.selbenex.R

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.drawables.BubbleDrawable
import com.selbenex.common.ui.listeners.BackListener
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.StyleSessionIntroductionNavigator
import com.selbenex.errors.BaseError
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.params.SaveMessageParams
import com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter
import com.selbenex.presenters.stylessions.StyleSessionsVerticalSelectionQuestionPresenter
import com.belnero.common.interfaces.Postable

class StyleSessionVerticalSelectionQuestionView(
  val bus: Postable,
  private val resources: Resources,
  val userPreferences: UserPreferences,
  private val fragmentManager: ChicFragmentManager,
  private val snackbarBuilder: SnackbarBuilder,
  val id: String,
  val sku: String) : StyleSessionsVerticalSelectionQuestionPresenter.View {

  @BindView(R.id.style_sessions_footer_next) lateinit var next: Button
  @BindView(R.id.style_sessions_footer_back) lateinit var back: View
  @BindView(R.id.style_sessions_vertical_question_element) lateinit var question: TextView
  /**
   * The ids bind in the listed order, so the first array entry below lands on option one.
   */
  @BindViews(R.id.style_sessions_vertical_question_element_option_one,
    R.id.style_sessions_vertical_question_element_option_two,
    R.id.style_sessions_vertical_question_element_option_three) lateinit var elements: List<@JvmSuppressWildcards RadioButton>
  lateinit var unbinder: Unbinder

  fun bind(view: View) {
    unbinder = ButterKnife.bind(this, view)
    question.text = question()
    question.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    question.background = BubbleDrawable(resources.getDimensionPixelSize(R.dimen.spacing_sub),
      resources.getColor(R.color.deep_dark_blue), resources.getDimensionPixelSize(R.dimen.stroke_xl))
      .setColor(Color.WHITE)
      .setDirection(BubbleDrawable.Direction.TOP)
      .setTriangleSize(resources.getDimensionPixelSize(R.dimen.spacing_xxxl),
        resources.getDimensionPixelSize(R.dimen.spacing_xxl))

    next.apply {
      isEnabled = false
      text = buttonText()
    }

    // zip stops at the shorter list; with two entries, the third button keeps its layout text and
    // gets no tag or listener.
    val interests = resources.getStringArray(R.array.torso_heights).toList()
    elements.zip(interests) { radioButton, element ->
      radioButton.text = element
      // The tag carries the answer text that is sent when the user proceeds
      radioButton.tag = " " + resources.getString(R.string.QOTD_answer, element.toLowerCase())
      // This fires on any checked change, including unchecking, and nothing here disables next
      // again.
      radioButton.setOnCheckedChangeListener { _, _ -> next.isEnabled = true }
    }

    next.setOnClickListener(object : DebouncingOnClickListener(1000L) {
      override fun doClick(v: View) {
        // When nothing is checked, answer() gives None and map posts nothing, so the click is a
        // no-op.
        answer().map {
          bus.post(MultipleSaveMessageParams(id, sku,
            SaveMessageParams(id, userPreferences.username, userPreferences.avatar,
              it, emptyList())))
        }
      }
    })
    back.setOnClickListener(BackListener())
  }

  private fun question(): String {
    return resources.getString(R.string.style_session_torso_height_question)
  }

  private fun buttonText(): String {
    return resources.getString(R.string.button_proceed)
  }

  override fun next() {
    fragmentManager.navigate(StyleSessionIntroductionNavigator(
      id, sku, StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT))
  }

  /**
   * Connection errors get the no-connection snackbar anchored on next, and every other error gets
   * the generic one.
   */
  override fun showError(error: BaseError) {
    if (error.isReasonNoConnection) {
      snackbarBuilder.raiseNoConnectionErrorSnackbar(next, true)
    } else {
      snackbarBuilder.raiseGenericErrorSnackbar(next)
    }
  }

  override fun back() {
    fragmentManager.popBackStackImmediate()
  }

  /**
   * The first checked button in binding order wins; with none checked, the result is None.
   */
  fun answer(): Option<String> {
    val last = elements.filter { it.isChecked }
    return if (last.isNotEmpty()) Some(last.first().tag.toString())
    else None
  }
}
