/*
 * Builds the message upload body for a session product, and the product sku decides how the advice
 * messages are sent: as an e-mail only, as one merged text, or as one entry per message. Each
 * entry that is sent carries the fashionista's username rather than the whole object.
 */
package com.selbenex.bodies

import com.selbenex.common.interfaces.Billing
import com.selbenex.model.AdviceMessage
import com.google.gson.annotations.SerializedName

class AddMessagesBody internal constructor(sku: String, messages: List<AdviceMessage>) {

    @SerializedName("product_id")
    private val sku: String = sku

    @SerializedName("messages")
    private val messages: List<PromoteSessionDraftBodyMessage>

    @SerializedName("email")
    private val email: String?

    data class PromoteSessionDraftBodyMessage(
        @SerializedName("text") private val message: String?,
        @SerializedName("fashionista") private val fashionista: String,
        @SerializedName("photos") private val photos: List<String>
    )

    init {
        // this.sku is already set here because its initializer is declared above the init block,
        // and Kotlin runs initializers in declaration order.
        when (val sku: String = this.sku) {
            // Private sessions only send the e-mail taken from the first message
            Billing.Articles.PrivateSession.sku -> {
                this.messages = emptyList()
                // first() throws NoSuchElementException when the messages list is empty.
                email = messages.first().message
            }
            // Shape sessions join all texts into a single message
            Billing.Articles.ShapeSession.sku -> {
                email = null
                var s: String = ""
                // Texts are joined with no separator, so "Hi " and "there" become "Hi there".
                messages.forEach { s += it.message }
                this.messages = listOf(
                    PromoteSessionDraftBodyMessage(
                        s,
                        messages.first().fashionista.username,
                        emptyList()
                    )
                )
            }
            // Other sessions send the text only for messages without photos
            else -> {
                email = null
                // A message with two photos is sent with null text and both photo strings.
                this.messages = messages.map {
                    PromoteSessionDraftBodyMessage(
                        if (it.photos.isEmpty()) it.message else null,
                        it.fashionista.username,
                        it.photos
                    )
                }
            }
        }
    }
}
