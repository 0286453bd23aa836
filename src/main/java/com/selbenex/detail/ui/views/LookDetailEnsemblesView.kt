/*
 * Shows a horizontal list of ensembles, with a clickable styled message when there are none. bind
 * registers with the bus, attaches the handler's adapter, builds the message text and centers the
 * list through padding. It has to run before setEnsembles, because that method needs the message
 * and the adapter. When the presenter delivers two or more ensembles, only the first is shown,
 * followed by a load-more item. A LoadMoreEnsemblesEvent from the bus then swaps that item for the
 * held-back ensembles. release undoes the bus registration.
 */
package com.selbenex.detail.ui.views

import com.selbenex.R
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.FullCatalogNavigator
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getDpInPx
import com.selbenex.common.utils.safeUnbind
import com.selbenex.detail.ui.decorators.EnsembleItemDecorator
import com.selbenex.detail.ui.models.EnsembleRenderable
import com.selbenex.detail.ui.models.LoadMoreEnsembles
import com.selbenex.events.LoadMoreEnsemblesEvent
import com.selbenex.model.Ensemble
import com.selbenex.presenters.looks.detail.LookDetailEnsemblesPresenter

/**
 * View in charge of displaying the list of ensembles
 */
class LookDetailEnsemblesView constructor(
        private val bus: Bus,
        private val fragmentManager: ChicFragmentManager,
        private val elementHandler: ElementHandler<Ensemble>
) : LookDetailEnsemblesPresenter.View {

    /**
     * Read-only from outside and null until bind finds the list.
     */
    var ensembles: RecyclerView? = null
        private set
    private var message: TextView? = null
    private var unbinder: Unbinder? = null
    /**
     * Holds the ensembles hidden behind the load-more item. It stays empty unless setEnsembles
     * received at least two.
     */
    private var remaining = emptyList<Ensemble>()

    fun bind(view: View) {
        // Once registered, the bus can deliver LoadMoreEnsemblesEvent to onEventMainThread. Every
        // bind needs a matching release.
        bus.register(this)
        ensembles = view.findViewById<View>(R.id.ensembles_list_view) as RecyclerView?
        ensembles?.setLayoutManager(LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false))
        ensembles?.setAdapter(elementHandler.adapter)
        message = view.findViewById<View>(R.id.ensembles_message) as TextView?
        message?.setOnClickListener(NavigationClickListener(fragmentManager)
                .setConfiguration(FullCatalogNavigator(0, Analytics.Drivers.LOOK_DETAIL)))
        // The expert text is looked up separately so that its position in the formatted message
        // can be styled.
        val expert = view.resources.getString(R.string.ensembles_empty_string_part_2)
        val builder = SpannableStringBuilder().append(
                view.resources.getString(R.string.see_look_scrapbook,
                        view.resources.getString(R.string.chic),
                        expert)
        )
        // The color covers the last expert.length characters. This matches the expert text only
        // when the formatted string ends with it.
        builder.setSpan(
                ForegroundColorSpan(view.resources.getColor(R.color.fab_pressed_color)),
                builder.length - expert.length,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The bold span is placed by searching for the first occurrence of the expert text, not by
        // counting from the end.
        builder.setSpan(
                StyleSpan(Typeface.BOLD),
                builder.toString().indexOf(expert),
                builder.toString().indexOf(expert) + expert.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        message?.text = builder
        // The list's width is only known at draw time, so padding is set in a listener that
        // removes itself on its first call.
        ensembles?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                ensembles?.viewTreeObserver?.removeOnPreDrawListener(this)
                // Centers content 312dp wide. For example, with a 1080px list and 312dp = 936px,
                // left is 144, giving 72px of padding on each side. Returning false cancels this
                // draw pass so the next one uses the new padding.
                val left = (ensembles?.width ?: 0) - view.resources.getDpInPx(312)
                ensembles?.setPaddingRelative(left / 2, 0, left / 2, 0)
                return false
            }
        })
    }

    fun release() {
        bus.unregister(this)
        // safeUnbind is called only when an unbinder is present. Clearing it afterwards makes a
        // second release skip it.
        unbinder?.also { safeUnbind(it) }
        unbinder = null
    }

    /**
     * With an empty list, only the message is shown and nothing is appended. With one ensemble, it
     * is appended and the message is hidden. With four, the first is appended, three go to
     * remaining, and LoadMoreEnsembles(3) is added after it.
     */
    override fun setEnsembles(elements: List<Ensemble>) {
        if (elements.isEmpty()) {
            message?.visibility = View.VISIBLE
        } else if (elements.size == 1) {
            elementHandler.appendElements(elements.subList(0, 1)) { ensemble -> EnsembleRenderable(ensemble) }
            message?.visibility = View.GONE
        } else {
            elementHandler.appendElements(elements.take(1)) { ensemble -> EnsembleRenderable(ensemble) }
            remaining = elements.drop(1)
            elementHandler.add(LoadMoreEnsembles(remaining.size))
            message?.visibility = View.GONE
        }
    }

    /**
     * removeAt(1) expects the load-more item at index 1, which holds only in the order
     * setEnsembles adds it. The held-back ensembles are then appended after the first one.
     */
    fun onEventMainThread(event: LoadMoreEnsemblesEvent) {
        elementHandler.removeAt(1)
        elementHandler.appendElements(remaining) { ensemble -> EnsembleRenderable(ensemble) }
        // The divider follows the list's context. If the list or its resources are null, the
        // drawable and both decorations are skipped.
        val mDividerItemDecoration = DividerItemDecoration(ensembles?.context, DividerItemDecoration.HORIZONTAL)
        ensembles?.apply {
            resources?.let {
                mDividerItemDecoration.setDrawable(it.getDrawable(R.drawable.divider))
                // Adds EnsembleItemDecorator with 60dp converted to pixels, alongside the divider.
                addItemDecoration(EnsembleItemDecorator(it.getDpInPx(60)))
                addItemDecoration(mDividerItemDecoration)
            }
        }
    }
}
