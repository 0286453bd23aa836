/*
 * Groups SaveMessageParams under an id and a sku, and converts them into an AddMessagesBody keyed
 * by that sku.
 */
package com.selbenex.events

import com.selbenex.bodies.AddMessagesBody
import com.selbenex.model.MutableAuthor
import com.selbenex.model.mutables.message
import com.selbenex.params.SaveMessageParams

class MultipleSaveMessageParams(val id: String, private val sku: String, vararg val messages: SaveMessageParams) {
    /**
     * Each params entry becomes one message, in the same order, with an author built from its
     * username and avatar, its text, and an empty photo list.
     */
    fun toMessageBody() = AddMessagesBody(sku, messages.map {
        message {
            author = MutableAuthor().withUsername(it.username).withAvatar(it.avatar).build()
            message = it.message
            photos = mutableListOf()
        }
    })
}
