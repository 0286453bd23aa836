/*
 * Renders a tips card whose look follows a Mode. With NO_TIPS it shows an icon and an arrow; any
 * other mode shows a background drawable plus up to two shadows, chosen by the mode's ordinal.
 * bind registers on the bus and binds the views through ButterKnife, and the mode setter,
 * setLastTip and the event handler all touch those lateinit views, so they need bind first. An
 * UpdateTipsEvent advances the mode, stores it in sessionPreferences and shows the last tip.
 * Tapping the card navigates according to the stored tipsTabBehavior.
 */
package com.selbenex.common.ui.modules.views

import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ReadMoreTextView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.modules.drawbles.TipsBackgroundDrawable
import com.selbenex.common.ui.navigation.StyleSessionHorizontalSelectionQuestionNavigator
import com.selbenex.common.ui.navigation.TipsNavigator
import com.selbenex.common.utils.getVector
import com.selbenex.common.utils.safeUnbind
import com.selbenex.events.UpdateTipsEvent
import com.selbenex.modules.StyleTipsModulePresenter
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter
import kotlin.math.min

class StyleTipsModuleView(
    private val bus: Bus,
    private val resources: Resources,
    val fragmentManager: ChicFragmentManager,
    val sessionPreferences: SessionPreferences,
    val analytics: Analytics
) : StyleTipsModulePresenter.View {
    /**
     * Set by bind, then unbound and cleared by release.
     */
    private var unbinder: Unbinder? = null

    @BindView(R.id.background)
    lateinit var background: ImageView

    @BindView(R.id.icon)
    lateinit var icon: ImageView

    @BindView(R.id.next)
    lateinit var next: ImageView

    @BindView(R.id.text)
    lateinit var text: ReadMoreTextView

    @BindView(R.id.card)
    lateinit var card: View

    /**
     * Bound in the order shadow1, shadow2. The mode setter's first() and last() rely on that
     * order.
     */
    @BindViews(R.id.shadow1, R.id.shadow2)
    lateinit var shadows: List<@JvmSuppressWildcards View>


    /**
     * Goes only to the text view. This needs bind to have run first, since text is lateinit.
     */
    override fun setLastTip(lastTip: String?) {
        text.text = lastTip
    }

    /**
     * The initial NO_TIPS is stored without running the setter body, so no view is touched until a
     * mode is assigned.
     */
    var mode: StyleTipsModulePresenter.View.Mode = StyleTipsModulePresenter.View.Mode.NO_TIPS
        /**
         * The JvmName keeps this setter's JVM signature from clashing with the setMode override,
         * which takes the same parameter.
         */
        @JvmName("applyMode") set(value) {
            field = value
            if (field == StyleTipsModulePresenter.View.Mode.NO_TIPS) {
                icon.visibility = View.VISIBLE
                next.visibility = View.VISIBLE
                background.visibility = View.GONE
            } else {
                icon.visibility = View.GONE
                next.visibility = View.GONE
                background.visibility = View.VISIBLE
                // mutate gives this drawable its own state, so TipsBackgroundDrawable does not
                // change other users of the resource. The !! throws if getVector returns null.
                background.setImageDrawable(
                    TipsBackgroundDrawable(
                        resources.getVector(R.drawable.tips_card_background)!!.mutate(),
                        resources
                    )
                )
            }
            val navigator = NavigationClickListener(fragmentManager)

            when (sessionPreferences.tipsTabBehavior) {
                SessionPreferences.TipsTabBehavior.NONE -> navigator.setConfiguration(
                    StyleSessionHorizontalSelectionQuestionNavigator(
                        StyleSessionsHorizontalSelectionQuestionPresenter.NextStep.SELECT_TORSO_LENGTH
                    )
                )
                else -> navigator.setConfiguration(TipsNavigator())
            }

            card.setOnClickListener(navigator)

            // Clicks are debounced by 1000 ms. tipsTabBehavior is read at click time, not when the
            // mode was set. NONE opens the question step at SELECT_TORSO_LENGTH without logging;
            // every other value logs the visit and then opens tips.
            card.setOnClickListener(object : DebouncingOnClickListener(1000L) {
                override fun doClick(v: View) {
                    when (sessionPreferences.tipsTabBehavior) {
                        SessionPreferences.TipsTabBehavior.NONE -> fragmentManager.navigate(
                            StyleSessionHorizontalSelectionQuestionNavigator(
                                StyleSessionsHorizontalSelectionQuestionPresenter.NextStep.SELECT_TORSO_LENGTH
                            )
                        )
                        else -> {
                            analytics.logTipsVisitedFromHome()
                            fragmentManager.navigate(TipsNavigator())

                        }
                    }
                }
            })

            // Depends on enum order. The first shadow shows for ordinals above ONE_TIP's and the
            // second for ordinals above TWO_TIPS's, so ONE_TIP shows neither and TWO_TIPS never
            // shows the second.
            shadows.first().visibility =
                if (field.ordinal > StyleTipsModulePresenter.View.Mode.ONE_TIP.ordinal) View.VISIBLE else View.GONE
            shadows.last().visibility =
                if (field.ordinal > StyleTipsModulePresenter.View.Mode.TWO_TIPS.ordinal) View.VISIBLE else View.GONE
        }

    /**
     * Assigns through the property so the setter updates the views.
     */
    override fun setMode(mode: StyleTipsModulePresenter.View.Mode) {
        this.mode = mode
    }

    /**
     * ButterKnife.bind must come before the next two lines, which use the bound views. Tip text is
     * trimmed to 4 lines.
     */
    fun bind(view: View) {
        bus.register(this)
        unbinder = ButterKnife.bind(this, view)
        next.setColorFilter(view.resources.getColor(R.color.brownish_grey), PorterDuff.Mode.SRC_IN)
        text.trimLines = 4
    }

    /**
     * The lateinit fields keep their old views after unbinding, and only the unbinder reference is
     * cleared.
     */
    fun release() {
        bus.unregister(this)
        unbinder?.safeUnbind()
        unbinder = null
    }

    /**
     * New tips add to the current ordinal, capped at LOTSA_TIPS's ordinal. For example, ordinal 1
     * plus 2 new tips gives ordinal 3, unless LOTSA_TIPS is lower.
     */
    fun onEventMainThread(event: UpdateTipsEvent) {
        sessionPreferences.styleTipsMode =
            min(mode.ordinal + event.newTips, StyleTipsModulePresenter.View.Mode.LOTSA_TIPS.ordinal)
        // Reads the stored ordinal back, so the saved preference and the shown mode always agree.
        mode = StyleTipsModulePresenter.View.Mode.values()[sessionPreferences.styleTipsMode]
        text.text = event.last
    }
}
