/*
 * Filters a streamed response in place, dropping every element whose id the blacklist repository
 * contains. The response's elements must really be a mutable list for removeAll to succeed.
 */
package com.selbenex.postprocessors

import com.selbenex.interfaces.Streameable
import com.selbenex.model.BlacklistItem
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.components.Response

/**
 * Removes blacklisted items from the elements of the response.
 */
fun <T : RepoElement<String>, R, > blacklist(blacklistRepository: Repository<String, BlacklistItem>,
                                             response: R) : R where R: Response, R : Streameable<T> {
    (response.elements as MutableList<T>).removeAll { element -> blacklistRepository.contains(element.id) }
    // The same instance is returned, so any other holder of this response sees the filtered list
    // too.
    return response
}
