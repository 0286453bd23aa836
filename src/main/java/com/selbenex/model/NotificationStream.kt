/*
 * Holds an ordered list of notifications under an id. The constructor is private, so instances
 * start empty through newInstance. update copies another stream's notifications into this list in
 * place, keeping the same object and id.
 */
package com.selbenex.model

import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Updateable

class NotificationStream private constructor(override val id: String, override val elements: MutableList<Notification>) : Stream<Notification>, RepoElement<String>, Updateable<NotificationStream> {

    companion object {
        internal fun newInstance(id: String): NotificationStream {
            return NotificationStream(id, ArrayList())
        }
    }

    override fun update(other: NotificationStream): NotificationStream {
        this.elements.clear()
        this.elements.addAll(other.elements)
        return this
    }
}
