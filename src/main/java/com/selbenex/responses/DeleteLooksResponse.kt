/*
 * Extends DeleteResponse with an album string; success is true only when hashes is non-empty.
 */
package com.selbenex.responses

class DeleteLooksResponse(hashes: List<String>, private val album: String) : DeleteResponse(hashes) {
    private val success = !hashes.isEmpty()

    fun album() = album
}
