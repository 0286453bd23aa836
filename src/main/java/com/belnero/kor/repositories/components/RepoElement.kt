/*
 * Anything stored in a repository; its id is the key for every lookup.
 */
package com.belnero.kor.repositories.components

/**
 * Element a repository stores under its id.
 */
interface RepoElement<K> {
    val id: K
}
