/*
 * Id and title pair with equality and hash over both fields and a readable toString.
 */
package com.selbenex.others

class DiscoverGarmentColorValue(
    val id: String,
    val title: String) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DiscoverGarmentColorValue) return false

        return id == o.id && title == o.title
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Combines the same two fields equals compares, keeping equal values' hashes equal.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "DiscoverGarmentColorValue(id=$id, title=$title)"
    }
}
