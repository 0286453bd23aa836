/*
 * Shows hashtag suggestions in a horizontal list under a search box. bind attaches the element
 * handler's adapter. addSuggestions appends AutocompleteSuggestion items and may insert one
 * ShopBadge, and the list is hidden whenever the handler is empty. hasCorrelations reads the same
 * handler, so it counts added items even when the view is unbound.
 */
package com.selbenex.discover.ui.views

import com.selbenex.R
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.ui.components.SearchBox
import com.selbenex.common.utils.ElementHandler
import com.selbenex.discover.ui.model.AutocompleteSuggestion
import com.selbenex.discover.ui.model.ShopBadge
import com.selbenex.model.Hashtag
import com.selbenex.presenters.discover.HashtagsCorrelationsPresenter
import java.util.Random

class HashtagsCorrelationsView(
        private val elementHandler: ElementHandler<Hashtag>,
        val originalSearch: String,
        val query: String) : HashtagsCorrelationsPresenter.View {

    override val hasCorrelations: Boolean
        get() = !elementHandler.empty
    var search: SearchBox? = null
        private set
    private var suggestionsList: RecyclerView? = null

    fun bind(view: View) {
        search = view.findViewById<View>(R.id.search) as SearchBox?
        suggestionsList = view.findViewById<View>(R.id.new_hashtags) as RecyclerView?

        suggestionsList?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        suggestionsList?.adapter = elementHandler.adapter
        suggestionsList?.visibility = if (elementHandler.empty) View.GONE else View.VISIBLE
    }

    fun release() {
        search = null
        suggestionsList = null
    }

    override fun addSuggestions(suggestions: List<Hashtag>, hasProducts: Boolean) {
        val random = Random()
        // Each suggestion gets the current search text, or "" before bind or after release, and a
        // random int from 0 to 4.
        elementHandler.appendElements(
                suggestions,
                { AutocompleteSuggestion(it, query, originalSearch, search?.query ?: "", random.nextInt(5) ) })
        if (!elementHandler.empty && hasProducts) {
            // Shop badge goes at a random position after the sixth suggestion, or last if there are fewer
            val insertPosition = if (elementHandler.size() > 6) random.nextInt(elementHandler.size() - 6) + 6 else elementHandler.size()
            elementHandler.add(insertPosition, ShopBadge(query, originalSearch))
        }
        // Visibility is recomputed here because suggestions can arrive after bind set it from an
        // empty handler.
        suggestionsList?.visibility = if (elementHandler.empty) View.GONE else View.VISIBLE
    }
}
