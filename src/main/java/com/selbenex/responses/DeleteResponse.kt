/*
 * Holds deleted hashes behind hashes(); subclasses inherit its flag marking them as not from
 * network.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

open class DeleteResponse(private val hashes: List<String>) : Response {
    fun hashes() = hashes

    override val fromNetwork: Boolean get() = false
}
