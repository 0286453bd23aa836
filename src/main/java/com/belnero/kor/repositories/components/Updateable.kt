/*
 * MemoryDataSource calls update on the stored element and keeps its result.
 */
package com.belnero.kor.repositories.components

/**
 * Element that takes a newer copy's data in place, so holders of the stored instance see it.
 */
interface Updateable<T> {
    fun update(other: T): T
}
