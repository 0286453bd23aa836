/*
 * Filled by Gson from JSON keys color, garment, slug and value; private setters leave Gson's
 * reflection as the writer, and absent keys stay null.
 */
package com.selbenex.others

import com.google.gson.annotations.SerializedName

class DiscoverQuery {

    @SerializedName("color")
    var colorQuery: String? = null
        private set

    @SerializedName("garment")
    var garmentQuery: String? = null
        private set

    @SerializedName("slug")
    var slug: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set
}
