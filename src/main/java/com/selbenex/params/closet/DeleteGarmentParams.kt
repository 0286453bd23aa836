/*
 * Maps each garment id to its category; the secondary constructor builds a one-entry map from a
 * single pair.
 */
package com.selbenex.params.closet

class DeleteGarmentParams(val garments: Map<String, String>) {

    constructor(id: String, category: String) : this(mapOf(Pair(id, category)))

}
