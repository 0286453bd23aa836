package com.selbenex.common.ui.model

import com.selbenex.model.Hashtag
import com.belnero.brender.components.Renderable

/**
 * A hashtag suggested for the term typed so far; subclasses give the layout.
 */
abstract class HashtagRenderable(val hashtag: Hashtag, val term: String) : Renderable
