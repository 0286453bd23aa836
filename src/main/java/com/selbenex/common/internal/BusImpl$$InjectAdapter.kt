/*
 * Supplies BusImpl to the Dagger object graph: attach fetches the EventBus binding from the
 * linker, and get wraps its current value in a new BusImpl.
 */
package com.selbenex.common.internal

import dagger.internal.Binding
import dagger.internal.Linker
import de.greenrobot.event.EventBus

/**
 * The false flag leaves the binding unscoped, so every get call constructs another BusImpl.
 */
class `BusImpl$$InjectAdapter` : Binding<BusImpl>("com.selbenex.common.internal.BusImpl", "members/com.selbenex.common.internal.BusImpl", false, BusImpl::class.java) {
    private var bus: Binding<EventBus>? = null

    override fun attach(linker: Linker) {
        bus = linker.requestBinding("de.greenrobot.event.EventBus", BusImpl::class.java, javaClass.classLoader) as Binding<EventBus>
    }

    override fun get(): BusImpl {
        return BusImpl(bus!!.get())
    }
}
