/*
 * Gson-mapped error body: the JSON "error" object, whose "type" field is read into reason.
 */
package com.selbenex.common

import com.google.gson.annotations.SerializedName

class ChicApiError(@SerializedName("error") val error: Error) {

    class Error(@SerializedName("type") val reason: String,
                @SerializedName("context") val context: String)
}
