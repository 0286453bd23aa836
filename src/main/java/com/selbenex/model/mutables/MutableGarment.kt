/*
 * Builder that edits one Garment in place through chained calls. build hands out that same
 * instance, so edits made after build still reach it. copy starts a separate builder over a new
 * Garment made from the current field values.
 */
package com.selbenex.model.mutables

import com.selbenex.model.Garment
import com.selbenex.model.GarmentType
import com.selbenex.model.LocalizedName

class MutableGarment(private val garment: Garment) {

    /**
     * Blank garment: empty id, names, lists and photo, a blank type, no brand, zero frequency and
     * both flags false.
     */
    constructor() : this(Garment("", LocalizedName(), mutableListOf(), mutableListOf(), mutableListOf(),
        mutableListOf(), "",
        GarmentType("", "", "", ""), null, 0, false, false))

    fun copy() = MutableGarment(Garment(garment.id, garment.names, garment.colors, garment.prints,
        garment.fabrics, garment.details, garment.photo, garment.type, garment.brand,
        garment.frequency, garment.customPhoto, garment.userCreated))

    fun withId(id: String): MutableGarment {
        garment.id = id
        return this
    }

    /**
     * Drops every existing name and keeps only the English one.
     */
    fun withName(name: String): MutableGarment {
        garment.names = LocalizedName()
        garment.names["en"] = name
        return this
    }


    fun withName(name: LocalizedName): MutableGarment {
        garment.names = name
        return this
    }

    fun withColor(color: String) : MutableGarment {
        garment.colors = mutableListOf(color)
        return this
    }

    /**
     * Builds a new list with the colour appended, so the old list object stays unchanged;
     * duplicates are kept.
     */
    fun addColor(color: String) : MutableGarment {
        garment.colors = garment.colors + color
        return this
    }

    fun withPhoto(photo: String): MutableGarment {
        garment.photo = photo
        garment.customPhoto = true
        return this
    }

    fun withType(type: GarmentType): MutableGarment {
        garment.type = type
        return this
    }

    fun build() = garment
}
