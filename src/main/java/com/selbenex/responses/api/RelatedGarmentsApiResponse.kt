/*
 * Holds garments grouped under string keys, plus a private list of hashtags.
 */
package com.selbenex.responses.api

import com.selbenex.model.Garment

class RelatedGarmentsApiResponse(val categories: Map<String, List<Garment>>,
                                 private val hashtags: List<String>) {

}
