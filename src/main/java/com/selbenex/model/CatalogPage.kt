/*
 * Holds one page of catalog garments as a stream with an id.
 */
package com.selbenex.model

class CatalogPage(override val id: String,
                  override val elements: List<CatalogGarment>) : Stream<CatalogGarment>
