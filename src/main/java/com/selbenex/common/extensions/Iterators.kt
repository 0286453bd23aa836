package com.selbenex.common.extensions

/**
 * Walks the iterator handing it and each element to f, so f may remove the element.
 */
inline fun <T> MutableListIterator<T>.forEach(f: (MutableListIterator<T>, T) -> Unit) {
    while (hasNext()) f(this, next())
}
