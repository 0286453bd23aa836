/*
 * Lists the catalog categories under one id as a mutable stream.
 */
package com.selbenex.model

class CatalogIndex(override val id: String, override val elements: MutableList<CatalogCategory>) : Stream<CatalogCategory>
