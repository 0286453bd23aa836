/*
 * Turns a Garment and a chosen name into a Gson request body: the list fields are copied from the
 * garment when it is built, and the init block fills id, photo, brand and type. A blank id becomes
 * null, and the photo path is cut down to its last folder and file.
 */
package com.selbenex.bodies

import com.selbenex.model.Brand
import com.selbenex.model.Garment
import com.selbenex.model.GarmentType
import com.google.gson.annotations.SerializedName
import java.util.regex.Matcher
import java.util.regex.Pattern

class AddGarmentBody internal constructor(garment: Garment, name: String) {

    @SerializedName("name")
    private val name: String = name

    @SerializedName("base_garment")
    private val id: String?

    @SerializedName("details")
    private val details: List<String> = garment.details

    @SerializedName("colors")
    private val colors: List<String> = garment.colors

    @SerializedName("fabrics")
    private val fabrics: List<String> = garment.fabrics

    @SerializedName("prints")
    private val prints: List<String> = garment.prints

    @SerializedName("photo")
    private val photo: String

    @SerializedName("garment_type")
    private val garment: GarmentType?

    @SerializedName("brand")
    private val brand: Brand?

    init {
        id = if (garment.id.isBlank()) null else garment.id
        // Keep only the trailing "folder/file.ext" part of the photo path
        val pattern: Pattern = Pattern.compile("\\w+/\\w+.\\w+$")
        val matcher: Matcher = pattern.matcher(garment.photo)
        // find() must run before group(), and group() throws IllegalStateException when the path
        // has no word/word.ext tail; for example "/cache/pics/shirt.jpg" yields "pics/shirt.jpg".
        matcher.find()
        photo = matcher.group()
        brand = garment.brand
        this.garment = garment.type
    }
}
