package com.selbenex.common.ui.interfaces

import android.view.View

/**
 * Same bind and release contract as BasicView, plus switching the content between the full list
 * and suggestions only.
 */
interface SearchSwitcher {
    /**
     * Binds the data to the view
     * @param view view to bind
     */
    fun bind(view: View)

    /**
     * Removes all references to the data
     */
    fun release()

    /**
     * Shows every section of the content, performing the necessary showings
     * and hidings
     */
    fun showList()

    /**
     * Shows just the bare minimal necessary to show suggestions,
     * hiding everything else
     */
    fun showSuggestions()
}
