/*
 * Builder for AdviceMessage. The id and message start empty and the timestamp is the creation
 * time; author must be set, because build asserts that it is non-null.
 */
package com.selbenex.model.mutables

import com.selbenex.model.AdviceMessage
import com.selbenex.model.Author
import java.util.Date

class MutableAdviceMessage {
    var id = ""
    var message = ""
    var author: Author? = null
    var photos : List<String> = mutableListOf()
    var timestamp : Date = Date()

    fun build() = AdviceMessage(id, message, author!!, photos, timestamp)
}
