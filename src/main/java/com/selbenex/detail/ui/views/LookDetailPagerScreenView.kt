/*
 * Drives a ViewPager2 of look detail pages for a presenter, keeping a list of look ids and
 * ownership flags in step with the pager's DetailPagerAdapter. bind must run first: it finds the
 * pager, installs the page-change callback and adapter, and schedules a one-off swipe hint.
 * setCurrent then jumps to the opening look once. addLooks and onLookDeleted change both the ids
 * list and the adapter's own copy in the same order, so a pager position indexes both. Selecting a
 * page logs a swipe, marks the look as visited, updates toolbar action 1, and posts a FetchEvent
 * near the end of the list.
 */
package com.selbenex.detail.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.selbenex.R
import com.selbenex.common.extensions.nullOrEmpty
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Views
import com.selbenex.detail.ui.adapters.DetailPagerAdapter
import com.selbenex.detail.ui.models.LookDetailPageInfo
import com.selbenex.events.FetchEvent
import com.selbenex.model.Look
import com.selbenex.presenters.looks.detail.LookDetailPagerScreenPresenter
import com.selbenex.usecases.analytics.VisitedLook
import com.belnero.common.NullPostable
import com.belnero.common.interfaces.Postable

/**
 * Look detail pager screen
 */
class LookDetailPagerScreenView(private val postable: Postable,
                                private val ids: MutableList<LookDetailPageInfo>,
                                private val userPreferences: UserPreferences,
                                private val sessionPreferences: SessionPreferences,
                                private val analytics: Analytics,
                                private val visitedLook: VisitedLook,
                                private val toolbarPresenter: ToolbarPresenter,
                                private val driver: Analytics.Drivers,
                                private val resources: Resources) : LookDetailPagerScreenPresenter.View {

    /**
     * Stays null until bind runs, so every use goes through a safe call.
     */
    internal var paginator: ViewPager2? = null
        private set
    private var listener: ViewPager2.OnPageChangeCallback? = null
    /**
     * Set by the first setCurrent call. Until then, bind skips restored pager state, and
     * setCurrent still acts.
     */
    private var bound : Boolean = false

    /**
     * Binds the view.
     *
     * @param view View
     */
    fun bind(view: View) {
        paginator = view.findViewById(R.id.look_detail_fragment_pager)
        paginator?.invalidate()

        listener = object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                analytics.logLookSwiped()
                // Reads the id from the adapter rather than from ids, and does nothing if there is
                // no adapter or no id at that position.
                val uid = detailAdapter(paginator)?.getLookId(position)
                uid?.let {
                    if(!uid.nullOrEmpty()) {
                        visitedLook.async(NullPostable.INSTANCE, uid)
                    }
                    // Toolbar action 1 is shown only on looks the current user owns, read from ids
                    // at the selected position (none once the only page is deleted).
                    toolbarPresenter.getAction(1)
                            ?.setVisible(ids.getOrNull(position)?.owner ?: false)

                    // With no adapter the count falls to -4, so any position passes the test below
                    // and a fetch is posted.
                    val count = paginator?.adapter?.itemCount ?: -4

                    // On the last page, for example position 9 of 10 items, the presenter is asked
                    // for more looks, which come back through addLooks.
                    if(position >= count - 1) {
                        postable.post(FetchEvent())
                    }
                }
            }
        }

        // The listener was assigned just above, so the non-null assertion holds.
        paginator?.registerOnPageChangeCallback(listener!!)

        // Waits one second after binding before the swipe hint, so the pager is laid out and
        // showing content before it scrolls.
        paginator?.postDelayed({ showTutorial() }, 1000)

        paginator?.run {
            // A screen opened anew shows its own pages, not those kept from an earlier opening of
            // the same fragment: the pager skips the state restored right after binding.
            if (!bound) {
                isSaveFromParentEnabled = false
                // Saving is turned back on after one frame, so later state saves still work.
                post { isSaveFromParentEnabled = true }
            }
            // The pager's context must be a FragmentActivity, or this cast throws.
            val activity = context as FragmentActivity
            // The adapter gets its own list of bare look ids, separate from ids, which keeps the
            // ownership flags.
            val ids = this@LookDetailPagerScreenView.ids.map { it.lookId }.toMutableList()
            adapter = DetailPagerAdapter(activity, ids, driver, this@LookDetailPagerScreenView.resources.getInteger(R.integer.user_messages_total))
        }
    }

    override fun addLooks(looks : List<Look>) {
        // Ownership is worked out against the stored username when a look is added, so ids stays
        // the same length as the adapter list.
        ids.addAll(looks.map { LookDetailPageInfo(it.id,it.isOwner(userPreferences.username)) })
        detailAdapter(paginator)?.addLooks(looks.map{it.id})
        detailAdapter(paginator)?.notifyDataSetChanged()
    }

    fun setCurrent(id : String) {
        if(!bound) {
            bound = true
            paginator?.setCurrentItem(ids.indexOf(LookDetailPageInfo(id, true)), false)
        }
    }

    /**
     * Each hash is removed from both lists, and the adapter is notified once after all removals.
     */
    override fun onLookDeleted(hashes: List<String>) {
        hashes.forEach {
            detailAdapter(paginator)?.remove(it)
            ids.remove(LookDetailPageInfo(it, false))
        }
        detailAdapter(paginator)?.notifyDataSetChanged()
    }

    /**
     * Performs a small swipe animation to notify the user
     * how to switch between looks.
     */
    private fun showTutorial() {
        // A session flag gates the hint.
        if (!sessionPreferences.hasToPerformSwipeDetailAnimation()) return

        val r = resources.getDimensionPixelSize(2131165686)
        val forth = ValueAnimator.ofInt(0, r)
        forth.interpolator = Views.EASE_IN
        forth.duration = 240
        // The hint scrolls the pager forward by r pixels in 240 ms, then back to 0 in another 240
        // ms.
        forth.addUpdateListener { paginator?.scrollTo(it.animatedValue as Int, 0) }

        val back = ValueAnimator.ofInt(r, 0)
        back.interpolator = Views.EASE_OUT
        back.duration = 240
        back.addUpdateListener { paginator?.scrollTo(it.animatedValue as Int, 0) }

        val animator = AnimatorSet()
        animator.playSequentially(forth, back)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The hint is marked as done when it starts, so an interrupted animation is not
                // repeated.
                sessionPreferences.swipeDetailAnimationPerformed()
            }
        })
        animator.start()
    }

    /**
     * Whether the current user owns the page the pager shows.
     */
    fun ownsSelected() = paginator?.let { ids.getOrNull(it.currentItem)?.owner } ?: false

    fun selectedLook() : String{
        // The adapter is non-null only when paginator is, so the assertion holds. With no adapter,
        // the result is "".
        return detailAdapter(paginator)?.getLookId(paginator!!.currentItem)
                ?: ""
    }

    /**
     * Returns null when the pager is null or holds any other adapter type.
     */
    private fun detailAdapter(pager: ViewPager2?) = pager?.adapter as? DetailPagerAdapter
}
