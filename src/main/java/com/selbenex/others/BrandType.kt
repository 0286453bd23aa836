/*
 * Brand value holder whose equality and hash cover all three fields, so equal brands match as map
 * keys or set members.
 */
package com.selbenex.others

class BrandType(
    private val id: String,
    val name: String,
    val slug: String) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BrandType) return false

        // id is private but still compared, so brands with equal name and slug but different ids
        // are unequal.
        return id == o.id && name == o.name && slug == o.slug
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal brands always hash alike.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + slug.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrandType(id=$id, name=$name, slug=$slug)"
    }
}
