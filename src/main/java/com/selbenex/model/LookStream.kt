package com.selbenex.model

import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Updateable

/**
 * Stream Entity, holds Looks and some common operations around that
 */
class LookStream(@SerializedName("id") override val id: String,
                 @SerializedName("lookList") override val elements: MutableList<Look> = mutableListOf()) : Stream<Look>, RepoElement<String>, Updateable<LookStream> {

    /**
     * Returns if the stream is empty
     */
    fun isEmpty() : Boolean = elements.isEmpty()


    /**
     * Updates the content of the given LookStream
     *
     * @param other the stream whose elements replace the current ones
     * @return self
     */
    override fun update(other: LookStream): LookStream {
        // Skips the copy when both share one list, since clearing it first would leave addAll
        // nothing to add.
        if (elements !== other.elements) {
            elements.clear()
            elements.addAll(other.elements)
        }
        return this
    }

    /**
     * Removes the looks with the given id
     *
     * @param hash id of the look
     */
    fun delete(hash: String) {
        // Removes every match, and an unknown id leaves the stream unchanged.
        elements.removeAll { it.id == hash }
    }

    /**
     * Adds a new Look to the stream
     *
     * @param look the look to be added
     */
    fun pushLook(look: Look) {
        // Inserts at index 0, so the newest look comes first.
        elements.add(0, look)
    }
}
