/*
 * As a data class, two requests with the same id, category and picture compare equal.
 */
package com.selbenex.params

data class ChangeGarmentPictureParams(val id: String, val category: String, val picture: String)
