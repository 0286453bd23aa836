/*
 * Runs the block on a new MutableAdviceMessage and returns the AdviceMessage it builds.
 */
@file:JvmName("MutableAdviceMessageKt")

package com.selbenex.model.mutables

import com.selbenex.model.AdviceMessage

fun message(block: MutableAdviceMessage.() -> Unit) : AdviceMessage {
    val message = MutableAdviceMessage()
    message.block()
    return message.build()
}
