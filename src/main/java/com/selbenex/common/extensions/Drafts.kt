package com.selbenex.common.extensions

/**
 * Elements made on the device before the server knows them get a random UUID as id, which the
 * server's ids never contain (see Ids).
 */
interface Drafts {

  fun String.isDraft() = contains("-")

  fun isNotDraft(id: String) = !id.isDraft()
}
