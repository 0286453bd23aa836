/*
 * Garment stream under an id; the given mutable list is stored by reference, not copied.
 */
package com.selbenex.params

import com.selbenex.model.Garment
import com.selbenex.model.Stream

class ClosetCollection(override val id: String, override val elements: MutableList<Garment>) : Stream<Garment>
