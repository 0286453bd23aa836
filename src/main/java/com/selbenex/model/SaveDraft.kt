/*
 * Records a draft that saves a look into an album. Every field has a default, so JSON may omit any
 * of them.
 */
package com.selbenex.model

import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement

data class SaveDraft(
        @SerializedName("id") override val id: String = "",
        @SerializedName("album") val album: String = "",
        @SerializedName("lookId") val lookId: String = "",
        @SerializedName("look") val look: Look? = null
) : RepoElement<String> {

    /**
     * Prints lookId under the label look and leaves out the look object.
     */
    override fun toString(): String {
        return "SaveDraft{" +
                "id='" + id + '\''.toString() +
                ", album='" + album + '\''.toString() +
                ", look=" + lookId +
                '}'.toString()
    }
}
