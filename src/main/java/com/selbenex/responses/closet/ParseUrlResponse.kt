/*
 * Carries a title, image list and text, with fromNetwork and success fixed to true.
 */
package com.selbenex.responses.closet

import com.belnero.kor.usecases.components.Response

class ParseUrlResponse(
    val title: String,
    val images: List<String>,
    val text: String
) : Response {
    override val fromNetwork = true
    private val success = true
}
