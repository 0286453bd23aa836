/*
 * Bundles hashtags, one garment and a list of ensembles, which Gson reads from the "descriptors",
 * "garment" and "combinations" keys, along with origin and success values.
 */
package com.selbenex.responses.tagger

import com.selbenex.model.Ensemble
import com.selbenex.model.Garment
import com.selbenex.model.Hashtag
import com.google.gson.annotations.SerializedName
import com.belnero.kor.usecases.components.Response

/**
 * Only the first three fields carry SerializedName, so hashtags maps to the JSON key "descriptors"
 * and not to its own name.
 */
class GarmentIdentificationResponse(@field:SerializedName("descriptors")
                                    val hashtags: List<Hashtag>, @field:SerializedName("garment")
                                    val garment: Garment, @field:SerializedName("combinations")
                                    val combinations: List<Ensemble>,
                                    override val fromNetwork: Boolean, private val success: Boolean) : Response
