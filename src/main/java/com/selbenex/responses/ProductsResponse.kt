/*
 * Streams a product list as a Response; when omitted, fromNetwork and the private success flag
 * both default to true.
 */
package com.selbenex.responses

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Product
import com.belnero.kor.usecases.components.Response

class ProductsResponse(override val elements: List<Product>, override val fromNetwork: Boolean = true, private val success: Boolean = true)
    : Streameable<Product>, Response
