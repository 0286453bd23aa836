/*
 * Carries a list of hashtag strings as a Response, and both flags default to true when omitted.
 */
package com.selbenex.responses.analytics

import com.belnero.kor.usecases.components.Response

class RelatedLookHashtagsResponse(val hashtags: List<String>,
                                  override val fromNetwork: Boolean = true,
                                  private val success: Boolean = true) : Response
