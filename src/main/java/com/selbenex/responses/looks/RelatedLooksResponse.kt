package com.selbenex.responses.looks

import com.selbenex.model.Look

/**
 * Response objects containing looks that are related to a specific look.

 * @param looks        looks retrieved from server.
 */
class RelatedLooksResponse(looks: List<Look>,
                           val quality: Boolean,
                           fromNetwork: Boolean) : LooksResponse(looks, fromNetwork)
