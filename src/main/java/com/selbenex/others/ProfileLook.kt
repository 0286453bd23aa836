/*
 * Adapts a published look or a local draft into one repository element with a String id.
 */
package com.selbenex.others

import com.selbenex.common.Photos
import com.selbenex.model.Look
import com.selbenex.model.LookDraft
import com.belnero.kor.repositories.components.RepoElement

class ProfileLook(override val id: String,
                  private val pic: String,
                  val draft: Boolean) : RepoElement<String> {
    constructor(look: Look) : this(look.id, look.photo, false)
    constructor(draft: LookDraft) : this(draft.id, draft.localPicture, true)

    /**
     * Drafts return their local picture untouched, while published photos go through
     * Photos.getAdjustedPicture with the requested width and height.
     */
    fun photo(width: Int, height: Int) = if (draft) {
        pic
    } else {
        Photos.getAdjustedPicture(pic, width, height)
    }
}
