package com.selbenex.params

import arrow.core.Tuple3

/**
 * Wrapper for the parameters needed to create an album.
 *
 */
class CreateAlbumParams(val names: MutableList<Tuple3<String, Int, String>>) {
    /**
     * Wraps a single (name, suggested, draft) triple; draft defaults to empty.
     */
    constructor(name: String, suggested: Int, draft: String = "") : this(mutableListOf(Tuple3(name, suggested, draft)))
}
