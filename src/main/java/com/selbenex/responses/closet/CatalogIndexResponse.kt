/*
 * Wraps a list of catalog categories as a Streameable response; unlike its sibling responses,
 * every constructor argument must be passed explicitly.
 */
package com.selbenex.responses.closet

import com.selbenex.interfaces.Streameable
import com.selbenex.model.CatalogCategory
import com.belnero.kor.usecases.components.Response

class CatalogIndexResponse(
    override val elements: List<CatalogCategory>,
    override val fromNetwork: Boolean,
    private val success: Boolean
) : Streameable<CatalogCategory>, Response
