package com.selbenex.model

/**
 * A stream of [Tip].
 */
class TipStream(override val id: String,
                override val elements: List<Tip>
) : Stream<Tip>
