/*
 * Pairs a query with an untyped element list, marked local and successful.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class GetResourcesResponse(val query: String, val elements: List<*>) : Response {
    override val fromNetwork = false
    private val success = true
 }
