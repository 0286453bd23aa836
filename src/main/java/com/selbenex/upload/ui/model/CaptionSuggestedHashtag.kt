/*
 * Suggested hashtag item for the caption suggestion list, drawn with the caption suggestion
 * layout.
 */
package com.selbenex.upload.ui.model

import com.selbenex.R
import com.selbenex.common.ui.model.HashtagRenderable
import com.selbenex.model.Hashtag

class CaptionSuggestedHashtag(hashtag: Hashtag, term: String) : HashtagRenderable(hashtag,
        term) {

    override fun toString(): String {
        // Spaces are removed, so the name "street style" prints as "#streetstyle".
        return "#${hashtag.name.replace(" ", "")}"
    }
    override val renderableId = R.layout.item_caption_hashtag_suggestion

}
