package com.selbenex.interfaces

import com.belnero.kor.repositories.components.RepoElement

/**
 * Collection of elements that can be requested page by page.
 */
interface Streameable<out T: RepoElement<String>> {

    /**
     * Returns a list of all the elements for the Streameable
     */
    val elements: List<T>

    /**
     * Returns the id of the last element, used as the cursor of the query, or an empty string if there are no elements.
     */
    fun lastHash(): String {
        // The emptiness check comes first because last() throws NoSuchElementException on an empty
        // list.
        return if (elements.isEmpty()) "" else elements.last().id
    }

    /**
     * Returns true if, and only if, the elements are empty.
     */
    fun empty(): Boolean = elements.isEmpty()

    /**
     * Returns true if, and only if, the elements are not empty.
     */
    fun isNotEmpty(): Boolean = elements.isNotEmpty()
}
