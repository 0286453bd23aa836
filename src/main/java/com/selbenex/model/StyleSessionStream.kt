package com.selbenex.model

/**
 * A stream of [StyleSession].
 */
class StyleSessionStream(override val id: String,
                         override val elements: List<StyleSession>
) : Stream<StyleSession>
