/*
 * ExpirationRepository consults isExpired before serving, and calls saved and removed after
 * successful saves and after deletes.
 */
package com.belnero.kor.repositories.components

/**
 * Decides when a stored key is too old to be served.
 */
interface ExpirationPolicy<K> {

    fun isExpired(key: K): Boolean

    /**
     * Told when the key is stored, for policies that keep their own times.
     */
    fun saved(key: K) {}

    fun removed(key: K) {}
}
