/*
 * Wraps a hashtag as an autocomplete row whose search text is the current query, then a space,
 * then the hashtag name.
 */
package com.selbenex.discover.ui.model

import com.selbenex.discover.R
import com.selbenex.model.Hashtag
import com.belnero.brender.components.Renderable

class AutocompleteSuggestion(private val hashtag: Hashtag, id: String, val source: String, private val current: String, val color: Int) : Renderable {
    val isAHashtag = hashtag.isAHashtag
    val name = hashtag.name
    val search: String = "$current $name"
    val id: String

    init {
        // A blank id gives just the hashtag id; id "x" with hashtag id "h" gives "x+h".
        this.id = if (id.isBlank()) hashtag.id else "$id+${hashtag.id}"
    }

    override val renderableId: Int get() = R.layout.autocomplete_suggestion_item
}
