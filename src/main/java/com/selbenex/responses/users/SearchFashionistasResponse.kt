/*
 * Gson fills authors from the "fashionistas" key, and authors stays null when that key is absent.
 */
package com.selbenex.responses.users

import com.selbenex.model.Author
import com.google.gson.annotations.SerializedName

class SearchFashionistasResponse {
    @SerializedName("fashionistas")
    var authors : List<Author>? = null
        private set
}
