/*
 * Builds a PurchasesResponse by running block on a fresh PurchasesResponseBuilder, then calling
 * build.
 */
@file:JvmName("PurchasesResponseKt")

package com.selbenex.responses

fun purchasesResponse(block: PurchasesResponseBuilder.() -> Unit): PurchasesResponse {
   return PurchasesResponseBuilder().apply(block).build()
}
