/*
 * Holds the looks to delete, their album and a flag for skipping the discount.
 */
package com.selbenex.bodies

class DeleteLookParams @JvmOverloads constructor(
    private val looks: List<String>,
    private val album: String?,
    private val doNotDiscount: Boolean = false
) {
    constructor(look: String, album: String?): this(listOf(look), album)
    constructor(look: String, album: String?, doNotDiscount: Boolean): this(listOf(look), album, doNotDiscount)

    fun looks(): List<String> = looks
    /**
     * A null album is returned as an empty string.
     */
    fun album(): String = album ?: ""
}
