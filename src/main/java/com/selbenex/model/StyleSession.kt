package com.selbenex.model

import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement
import java.util.Date

/**
 * Retrieves all metadata on the current Style Session.
 */
class StyleSession(@SerializedName("id")
                   override val id: String,
                   @SerializedName("product_id")
                   val sku: String,
                   @SerializedName("status")
                   val status: Status,
                   @SerializedName("fashionista")
                   val fashionista: Author,
                   @SerializedName("stylist")
                   val stylist: Author,
                   @SerializedName("created_at")
                   val created: Date,
                   @SerializedName("updated_at")
                   val updated: Date,
                   @SerializedName("last_read_by_fashionista_at")
                   val lastReadFashionista: Date,
                   @SerializedName("last_read_by_stylist_at")
                   val lastReadStylist: Date?,
                   @SerializedName("messages")
                   val messages: List<AdviceMessage>) : RepoElement<String> {

    /**
     * Status of the style session
     */
    enum class Status {
        /**
         * Not initialized style session
         */
        @SerializedName("open")
        OPEN,
        /**
         * Answered style session
         */
        @SerializedName("answered")
        ANSWERED,
        /**
         * Style session where the user posted a message which is pending of an answer from the stylist
         */
        @SerializedName("pending_answer")
        PENDING,
        /**
         * Finished style session
         */
        @SerializedName("finished")
        FINISHED,
        /**
         * Canceled style session
         */
        @SerializedName("closed")
        CLOSED,
        /**
         * Non initialized style session
         */
        @SerializedName("draft")
        DRAFT

    }
}
