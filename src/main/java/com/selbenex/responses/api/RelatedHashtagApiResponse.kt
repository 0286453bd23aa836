/*
 * Holds a non-null list of Hashtag objects given at construction.
 */
package com.selbenex.responses.api

import com.selbenex.model.Hashtag

class RelatedHashtagApiResponse(val hashtags: List<Hashtag>) {

}
