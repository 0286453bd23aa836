/*
 * Marks a blacklisted entry by its hash; updating keeps the existing item because the hash is its
 * only data.
 */
package com.selbenex.model

import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Updateable

class BlacklistItem(@SerializedName("hash") override val id: String) : RepoElement<String>, Updateable<BlacklistItem> {
    override fun update(other: BlacklistItem) = this
}
