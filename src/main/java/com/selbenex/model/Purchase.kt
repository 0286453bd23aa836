/*
 * Pairs a purchase token with the sku it belongs to.
 */
package com.selbenex.model

class Purchase(val token: String, val sku: String)
