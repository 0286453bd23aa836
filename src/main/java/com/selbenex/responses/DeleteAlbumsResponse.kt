/*
 * Reuses DeleteResponse for album hashes and adds no fields or behavior.
 */
package com.selbenex.responses

class DeleteAlbumsResponse(hashes: List<String>) : DeleteResponse(hashes)
