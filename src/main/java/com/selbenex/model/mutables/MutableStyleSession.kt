/*
 * Builder for StyleSession that starts from defaults (draft status, classic session sku, current
 * dates) or from an existing session. build requires fashionista and stylist, and it passes its
 * own messages list into the session.
 */
package com.selbenex.model.mutables

import com.selbenex.common.interfaces.Billing
import com.selbenex.model.AdviceMessage
import com.selbenex.model.Author
import com.selbenex.model.StyleSession
import java.util.Date

class MutableStyleSession(private val id: String) {

    /**
     * Property initializers run before this body, so these assignments override the defaults.
     * updated is not copied and keeps the builder's creation time.
     */
    constructor(session: StyleSession) : this(session.id) {
        this.fashionista = session.fashionista
        this.sku = session.sku
        this.status = session.status
        this.stylist = session.stylist
        this.created = session.created
        this.lastReadFashionista = session.lastReadFashionista
        this.lastReadStylist = session.lastReadStylist
        this.messages.addAll(session.messages)
    }


    var created = Date()
    var updated = Date()
    var lastReadFashionista = Date()
    var lastReadStylist : Date?= null
    var fashionista: Author? = null
    var stylist: Author? = null
    var messages: MutableList<AdviceMessage> = mutableListOf()
    var sku = Billing.Articles.ClassicSession.sku
    var status = StyleSession.Status.DRAFT

    fun build() = StyleSession(id, sku, status, fashionista!!,
        stylist!!,
        created, updated, lastReadFashionista, lastReadStylist, messages)

}
