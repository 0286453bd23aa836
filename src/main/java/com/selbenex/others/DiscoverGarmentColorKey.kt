/*
 * Composite key pairing a colour id with a garment id; equality and hash cover both, so separately
 * built keys with the same pair find the same map entry.
 */
package com.selbenex.others

class DiscoverGarmentColorKey(
    val colorId: String,
    val garmentId: String) {

    /**
     * Labels colorId as "color" under the short CK prefix, e.g. CK{color='red', garmentId='g1'}.
     */
    override fun toString(): String =
        "CK{" +
            "color='" + colorId + '\'' +
            ", garmentId='" + garmentId + '\'' +
            '}'

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DiscoverGarmentColorKey) return false

        return colorId == o.colorId && garmentId == o.garmentId
    }

    override fun hashCode(): Int {
        var result = colorId.hashCode()
        result = 31 * result + garmentId.hashCode()
        return result
    }
}
