/*
 * Session lookup by id with no default for forceNetwork; data class equality covers both fields.
 */
package com.selbenex.params

data class GetSessionParams(val id: String, val forceNetwork: Boolean)
