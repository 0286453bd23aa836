/*
 * Request body that sends garment strings under the "garments" key.
 */
package com.selbenex.bodies

import com.google.gson.annotations.SerializedName

class GarmentRelatedEnsemblesBody(@SerializedName("garments") private val garments: List<String>)
