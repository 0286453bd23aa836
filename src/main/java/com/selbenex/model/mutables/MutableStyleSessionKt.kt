/*
 * Each function runs the block on a builder, started from an id or from an existing session, and
 * returns the built StyleSession.
 */
@file:JvmName("MutableStyleSessionKt")

package com.selbenex.model.mutables

import com.selbenex.model.StyleSession

fun styleSession(id: String, block: MutableStyleSession.() -> Unit) : StyleSession {
    val session = MutableStyleSession(id)
    session.block()
    return session.build()
}

/**
 * The extension below carries JvmName so that its JVM signature does not clash with this
 * overload's.
 */
fun styleSession(session: StyleSession, block: MutableStyleSession.() -> Unit) : StyleSession {
    val mutableSession = MutableStyleSession(session)
    mutableSession.block()
    return mutableSession.build()
}

/**
 * The same as styleSession(session, block), called on the session.
 */
@JvmName("styleSessionOf")
fun StyleSession.styleSession(block: MutableStyleSession.() -> Unit): StyleSession = styleSession(this, block)
