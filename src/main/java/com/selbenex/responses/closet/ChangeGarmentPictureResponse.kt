/*
 * Data class reporting a garment picture change by id and category, with value-based equality.
 */
package com.selbenex.responses.closet

import com.belnero.kor.usecases.components.Response

data class ChangeGarmentPictureResponse(
    val id: String,
    val category: String,
    val picture: String,
    override val fromNetwork: Boolean = true,
    val success: Boolean = true
) : Response
