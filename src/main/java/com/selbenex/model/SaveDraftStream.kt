/*
 * Holds the drafts for one album, read from JSON with the album as the id. update replaces the
 * list contents in place, so anyone holding this stream sees the new drafts.
 */
package com.selbenex.model

import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.Updateable

class SaveDraftStream(
        @SerializedName("album") override val id: String,
        @SerializedName("drafts") override val elements: MutableList<SaveDraft>) : Stream<SaveDraft>, Updateable<SaveDraftStream> {


    override fun update(other: SaveDraftStream): SaveDraftStream {
        elements.clear()
        elements.addAll(other.elements)
        return this
    }

    /**
     * Inserts at index 0, so the newest draft comes first.
     */
    fun pushDraft(draft: SaveDraft) {
        elements.add(0, draft)
    }

    /**
     * Matches either the look's root hash or the stored lookId, so a draft that has only an id
     * still counts.
     */
    fun hasDraftOf(look: String): Boolean {
        return elements.any { it.look?.rootHash() == look || it.lookId == look }
    }

    /**
     * Returns the first draft with that id, or null when none matches.
     */
    fun draft(draftId: String): SaveDraft? {
        return elements.firstOrNull { draftId == it.id }
    }
}
