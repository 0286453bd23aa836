/*
 * Carries a new caption for the item with the given id, with a publish flag.
 */
package com.selbenex.params

class UpdateCaptionParams(val id: String,
                          val caption: String,
                          val publish: Boolean)
