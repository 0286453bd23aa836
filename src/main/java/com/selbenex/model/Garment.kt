package com.selbenex.model

import arrow.core.Either
import arrow.core.getOrElse
import com.selbenex.common.times
import com.selbenex.common.tryCatch
import com.selbenex.others.EnsembleElement
import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement

/**
 * Garment Entity
 */
class Garment(id: String,
              names: LocalizedName,
              colors: List<String>,
              @SerializedName("prints") val prints: List<String>,
              @SerializedName("fabrics") val fabrics: List<String>,
              @SerializedName("details") val details: List<String>,
              photo: String,
              garment: GarmentType,
              @SerializedName("brand") val brand: Brand?,
              @SerializedName("frequency") val frequency: Int,
              @SerializedName("has_custom_photo") var customPhoto: Boolean,
              @SerializedName("is_user_created") val userCreated: Boolean) : RepoElement<String> {

    /**
     * Setters are internal, so these fields can only be reassigned within this module.
     */
    @SerializedName("id")
    override var id: String = id
        internal set

    @SerializedName("name")
    var names: LocalizedName = names
        internal set

    @SerializedName("colors")
    var colors: List<String> = colors
        internal set

    @SerializedName("photo")
    var photo: String = photo
        internal set

    @SerializedName("garment_type")
    var type: GarmentType = garment
        internal set

    /**
     * Builds a Garment out of an EnsembleElement
     */
    constructor(element: EnsembleElement) : this(element.id,
            LocalizedName(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            element.photo,
            GarmentType("", "", "", element.category),
            null,
            0,
            element.customPhoto,
            false)

    override fun toString(): String {
        // Uses the default Locale, falling back to English or an empty name.
        return "Garment(id='$id', names=${names.localize()})"
    }

    /**
     * Obtains the Garment as a printable String: colors, prints and fabrics each followed by the
     * garment type slug, then the details, all separated by spaces. Returns an empty String on failure.
     */
    fun query(equivalencies: Map<String, String>): String {
        return Either.tryCatch {
            val desc: StringBuilder = StringBuilder()
            // Color keys are lowercased before lookup; a color missing from equivalencies throws
            // here, so the whole query becomes an empty String rather than a partial one.
            appendQuery(desc, colors.map { equivalencies[it.toLowerCase()]!! }
                    .times(type)
                    .joinToString(" ") { it.first + it.second.slug })
            appendQuery(desc, prints.times(type).joinToString(" ") { it.first + it.second.slug })
            appendQuery(desc, fabrics.times(type).joinToString(" ") { it.first + it.second.slug })
            // Trim drops the trailing space left by appendQuery when details is empty.
            desc.append(details.joinToString(" ") { it }).toString().trim()
        }.getOrElse { "" }
    }

    /**
     * Adds a new Element to the existing String
     */
    private fun appendQuery(builder: StringBuilder, s: String) {
        builder.append(s)
        // The separator is added only after non-empty sections, so an empty colors, prints or
        // fabrics list adds no extra space.
        builder.append(if (s.isNotEmpty()) " " else "")
    }

    /**
     * Returns if the Garment has a custom Photo or not
     */
    fun hasCustomPhoto(): Boolean = customPhoto || userCreated
}
