package com.selbenex.common

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.left
import arrow.core.right
import arrow.fx.IO
import kotlinx.coroutines.Dispatchers

/**
 * Returns the trailing run of word characters, e.g. "a/b/c42" gives "c42"; empty if there is none.
 */
fun String.extractId() = "\\w+$".toRegex().find(this)?.value ?: ""

/**
 * Returns [Some] with the list if it has elements, [None] otherwise.
 */
fun <T> List<T>.hasElements(): Option<List<T>> = if (this.isNotEmpty()) Some(this) else None

/**
 * Pairs every element with the same value, e.g. [1,2].times("x") gives [(1,x),(2,x)].
 */
fun <T, S> Collection<T>.times(other: S): List<Pair<T, S>> {
    val result = ArrayList<Pair<T, S>>(this.size)
    for (t in this)
        result.add(t to other)
    return result
}


/**
 * Results are grouped by this collection's elements, in order, then by other's elements.
 */
fun <T, S, V> Collection<T>.product(other: Iterable<S>, transformer: (T, S) -> V): List<V> {
    val result = ArrayList<V>()
    for (t in this) {
        val subResult = ArrayList<V>()
        for (s in other) {
            subResult.add(transformer(t, s))
        }
        result.addAll(subResult)
    }
    return result
}

/**
 * Empty lists are dropped first, so they never zero out the product.
 */
fun <T> List<T>.cartesian(vararg other: List<T>): List<List<T>> {
    //Junction lists
    val lists = mutableListOf(this, *other).filter { it.isNotEmpty() }

    //May happen when calling cartesian with 3 list and one of them is empty
    if (lists.size == 1) {
        return lists[0].map { listOf(it) }
    }

    var ret = mutableListOf<List<T>>()
    //Index of the list currently being combined
    var i = 0

    //Call cartesian
    for (l in lists) {
        // The first step combines the first two lists; each later step extends every partial tuple
        // with the next list, e.g. [1,2],[3],[4] gives [[1,3,4],[2,3,4]].
        if (i == 0) {
            ret = l.cartesian(lists[i + 1]).toMutableList()
        } else if (i == lists.size - 1) {
            //Last iteration, continue
        } else {
            ret = (ret.cartesian(lists[i + 1]) as List<List<T>>).toMutableList()
        }
        i++
    }

    return ret
}

/**
 * A single list yields one-element lists, and an empty outer list yields an empty result.
 */
fun <T> List<List<T>>.cartesian(): List<List<T>> {
    if (this.isEmpty()) {
        return emptyList()
    }

    if (this.size == 1) {
        return this[0].cartesian(emptyList())
    }

    //Get first element
    val firstElement = this[0]

    //Call
    return firstElement.cartesian(*this.subList(1, this.size).toTypedArray())
}

fun <T> List<T>.cartesian(other: List<T>): List<List<T>> {

    return when {
        // An empty side gives single-element lists instead of an empty product.
        other.isEmpty() -> this.map { listOf(it) }
        this.isEmpty() -> other.map { listOf(it) }
        else -> this.product(other, { first, second ->
            if (first is List<*>) {
                // Partial tuples from earlier steps are extended, not nested.
                first + second
            } else {
                listOf(first, second)
            }
        }) as List<List<T>>
    }
}

/**
 * Runs the IO blocking on the IO dispatcher, then calls cb on the main dispatcher.
 */
fun <A> IO<out A>.executeAndReturnOnUi(cb: (A) -> Unit) {
    IO(Dispatchers.IO) {
        this.unsafeRunSync()
    }.continueOn(Dispatchers.Main)
            .flatMap { IO.effect { cb(it) } }
            .unsafeRunAsync {}
}

fun <A, B> IO<out Either<out A, out B>>.executeAndReturnOnUi(onError: (A) -> Unit, onSuccess: (B) -> Unit) {
    executeAndReturnOnUi {
        when (it) {
            is Either.Right -> onSuccess(it.b)
            is Either.Left -> onError(it.a)
        }
    }
}

/**
 * The same runs in the form executeAndReturnOnUi(io, ...).
 */
@JvmName("executeOnUiAndReturn")
fun <A> executeAndReturnOnUi(io: IO<out A>, cb: (A) -> Unit) = io.executeAndReturnOnUi(cb)

@JvmName("executeOnUiAndReturn")
fun <A, B> executeAndReturnOnUi(io: IO<out Either<out A, out B>>, error: (A) -> Unit, success: (B) -> Unit) =
        io.executeAndReturnOnUi(error, success)

/**
 * Returns the absolute value of this [Int].
 */
fun Int.abs(): Int = Math.abs(this)

/**
 * Simple Try catch to [Either], with the caught [Exception] on the left.
 */
inline fun <A> Either.Companion.tryCatch(lambda: () -> A): Either<Exception, A> =
        try {
            lambda().right()
        } catch (e: Exception) {
            e.left()
        }

/**
 * Returns fallback when no element matches.
 */
inline fun <T> Iterable<T>.findOrElse(function: (T) -> Boolean, fallback: T): T = firstOrNull(function) ?: fallback
