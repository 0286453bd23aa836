/*
 * A pager page value that the look id alone identifies.
 */
package com.selbenex.detail.ui.models

/**
 * One page of the look detail pager: the look id and whether the current user owns that look.
 * Pages are the same page when their look ids match, whatever the owner flag says.
 */
class LookDetailPageInfo(val lookId: String, val owner: Boolean) {

    /**
     * hashCode also follows lookId, so ("a", true) and ("a", false) are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is LookDetailPageInfo && other.lookId == lookId

    override fun hashCode(): Int = lookId.hashCode()
}
