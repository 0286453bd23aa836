/*
 * Identifies one tag by a string id and an integer tagId; it is open so UpdateTagBrandParams can
 * extend it.
 */
package com.selbenex.params

open class TagParams (val id: String, val tagId: Int)
