/*
 * Pairs a list of user strings with a size value.
 */
package com.selbenex.bodies

class BatchParams(val users: List<String>, val size: Int)
