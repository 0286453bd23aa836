/*
 * Drives a one-choice question shown as a horizontal list, in one of two steps set by nextStep:
 * torso length or confirmation. bind must run first, since it attaches the widgets and then fills
 * in the question, button and help text for that step. Tapping next posts a NextClickedEvent on
 * the bus only when the list holds a single selection. next(id) then moves from torso length to
 * confirmation, or from confirmation to tips. select and selected write and read the selection
 * shared through the list's Selectable items.
 */
package com.selbenex.stylesessions.ui.views

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener

import arrow.core.getOrElse

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.common.Debouncer
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.LinearSpaceItemDecoration
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.StyleSessionHelpNavigator
import com.selbenex.common.ui.navigation.StyleSessionHorizontalSelectionQuestionNavigator
import com.selbenex.common.ui.navigation.TipsNavigator
import com.selbenex.common.utils.lastVisiblePosition
import com.selbenex.common.utils.singleSelected
import com.selbenex.events.NextClickedEvent
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter.NextStep
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter.NextStep.CONFIRMATION
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter.NextStep.SELECT_TORSO_LENGTH
import com.selbenex.stylesessions.R
import com.selbenex.stylesessions.ui.model.HorizontalAnswer
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class StyleSessionsHorizontalSelectionQuestionView(val bus: Postable,
                                                   val resources: Resources,
                                                   private val userPreferences: UserPreferences,
                                                   val fragmentManager: ChicFragmentManager,
                                                   private val snackbarBuilder: SnackbarBuilder,
                                                   private val sessionPreferences: SessionPreferences,
                                                   private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                                                   val analytics: Analytics,
                                                   val list: List<Renderable>,
                                                   val nextStep: NextStep) : StyleSessionsHorizontalSelectionQuestionPresenter.View {
    /**
     * Set in bind; being lateinit, reading it before bind throws.
     */
    lateinit var unbinder: Unbinder

    @BindView(R.id.question_text)
    lateinit var question: TextView

    @BindView(R.id.select_body_shape_elements)
    lateinit var elements: RecyclerView

    @BindView(R.id.select_body_shape_next)
    lateinit var next: Button

    @BindView(R.id.question_help)
    lateinit var help: ImageView

    fun bind(view: View) {
        unbinder = ButterKnife.bind(this, view)
        question.text = question()
        // A screen built over a list that already has a selected item starts with next enabled;
        // otherwise the button waits for select.
        next.isEnabled = list.filterIsInstance<Selectable>().any { it.selected }
        next.text = buttonText()
        // Taps within 1000 ms of each other are dropped. The analytics flag is true only on the
        // torso length step.
        next.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                analytics.logTappedSessionNextStep(nextStep == SELECT_TORSO_LENGTH)
                saveResponse()
            }
        })
        elements.setLayoutManager(LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false))
        elements.setAdapter(adapter)
        // The horizontal gap between items comes from the body_shape_element_margin dimension,
        // with 0 passed as the second value.
        elements.addItemDecoration(LinearSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.body_shape_element_margin), 0))
        // scrollListener is one instance per view, so removing it before adding keeps a repeated
        // bind from registering it twice.
        elements.removeOnScrollListener(scrollListener)
        elements.addOnScrollListener(scrollListener)
        help.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                // The when covers both NextStep values, so each step opens help with its own text.
                fragmentManager.navigate(StyleSessionHelpNavigator(resources.getString(when (nextStep) {
                    SELECT_TORSO_LENGTH -> R.string.body_shapes_torso_length_help
                    CONFIRMATION -> R.string.selectable_length_help
                })))
            }
        })
    }

    // Logs when the last option has been scrolled into view, debounced
    private val scrollListener: OnScrollListener = object : OnScrollListener() {
        // One Debouncer per listener, shared by every scroll callback, so repeated scrolls at the
        // end log only when debounce() allows.
        private val debouncer: Debouncer = Debouncer()
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Fires while the last item is visible; with 5 items, lastIndex is 4, so logging
            // happens once position 4 is the last visible one.
            if (recyclerView.lastVisiblePosition() == list.lastIndex) {
                if (debouncer.debounce()) {
                    analytics.logScrolledSessionLastSelection(nextStep == SELECT_TORSO_LENGTH)
                }
            }
        }
    }

    fun saveResponse() {
        // The event is posted only when singleSelected yields a value; with no single selection
        // the tap does nothing.
        list.singleSelected().map { bus.post(NextClickedEvent()) }
    }

    private fun question(): String {
        return resources.getString(when (nextStep) {
            SELECT_TORSO_LENGTH -> R.string.body_shapes_torso_length_question
            CONFIRMATION -> R.string.selectable_length_question
        })
    }

    /**
     * Every step other than torso length gets the edit-album label, so confirmation shows that
     * text.
     */
    private fun buttonText(): String {
        return when (nextStep) {
            SELECT_TORSO_LENGTH -> resources.getString(R.string.button_proceed)
            else -> resources.getString(R.string.edit_album_button_text)
        }
    }

    /**
     * The id argument is not read; only nextStep decides where to go.
     */
    override fun next(id: String) {
        when (nextStep) {
            SELECT_TORSO_LENGTH -> {
                fragmentManager.navigate(StyleSessionHorizontalSelectionQuestionNavigator(CONFIRMATION))
            }
            CONFIRMATION -> {
                // The tips tab behaviour is stored before navigating, so it is in place when the
                // tips screen opens.
                sessionPreferences.setTipsTabBehavior(SessionPreferences.TipsTabBehavior.PENDING_ANSWER)
                analytics.logTipsVisitedFromTorso()
                fragmentManager.navigate(TipsNavigator())
            }
        }
    }

    fun back() {
        if (nextStep == CONFIRMATION) {
            // Only the confirmation step logs going back; both steps then pop the back stack at
            // once.
            analytics.logBackToShape()
        }
        fragmentManager.popBackStackImmediate()
    }

    override fun selected(): String {
        // The selected item is cast to HorizontalAnswer for its id; with no single selection the
        // result falls back to an empty id.
        return list.singleSelected().map { (it as HorizontalAnswer).id }.getOrElse { "" }
    }

    override fun select(hash: String) {
        list.forEach {
            // Each item is cast to Selectable, so a Renderable that is not Selectable throws
            // ClassCastException.
            val selectable = it as Selectable
            // Selection is exclusive: only items whose id equals hash end up selected, and all
            // others are cleared.
            selectable.selected = selectable.id == hash
        }
        next.isEnabled = true
        // A full refresh is used because any number of items may have changed state.
        adapter.notifyDataSetChanged()
    }
}
