/*
 * Holds a catalog entry whose fields Gson fills in, and builds from it a garment carrying the
 * entry's id and name.
 */
package com.selbenex.model

import com.selbenex.model.mutables.MutableGarment
import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement

class CatalogGarment : RepoElement<String> {
    @SerializedName("id")
    override lateinit var id: String
    @SerializedName("name")
    lateinit  var name: LocalizedName
    @SerializedName("garment")
    lateinit var base: Garment

    /**
     * Reading id, name or base before they are set throws UninitializedPropertyAccessException.
     */
    fun toGarment(): Garment {
        return MutableGarment(base)
                .copy()
                .withId(id)
                .withName(name)
                .build()
    }
}
