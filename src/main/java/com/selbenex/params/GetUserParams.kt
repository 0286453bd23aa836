/*
 * @JvmOverloads lets Java callers omit forceNetwork, which then defaults to false.
 */
package com.selbenex.params

class GetUserParams @JvmOverloads constructor(val userId: String, val forceNetwork: Boolean = false)
