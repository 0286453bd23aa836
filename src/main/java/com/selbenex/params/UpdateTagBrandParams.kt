/*
 * Extends TagParams, passing id and tagId through unchanged, and adds a brand name and slug.
 */
package com.selbenex.params

class UpdateTagBrandParams(id:String, tagId: Int, val brandName: String, val brandSlug: String): TagParams(id, tagId) {
}
