/*
 * Holds drafts under one id; the second constructor starts the list with a single draft.
 */
package com.selbenex.model

class EnsembleDraftStream(override val id: String,
                          override val elements: MutableList<EnsembleDraft>) : Stream<EnsembleDraft> {

    constructor(id: String, element: EnsembleDraft) : this(id, mutableListOf(element))
}
