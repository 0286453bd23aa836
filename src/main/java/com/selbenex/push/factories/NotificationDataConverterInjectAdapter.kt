/*
 * Dagger binding that builds NotificationDataConverter. The super call registers its key, members
 * key, singleton flag and class; attach looks up the RoutingCore binding from the linker, and get
 * constructs the converter from that binding's instance.
 */
package com.selbenex.push.factories

import com.selbenex.common.routing.RoutingCore
import dagger.internal.Binding
import dagger.internal.Linker

class `NotificationDataConverter$$InjectAdapter` : Binding<NotificationDataConverter> {
    private var routingCore: Binding<RoutingCore>? = null

    public constructor() : super("com.selbenex.push.factories.NotificationDataConverter", "members/com.selbenex.push.factories.NotificationDataConverter", true, NotificationDataConverter::class.java)

    override fun attach(linker: Linker) {
        @Suppress("UNCHECKED_CAST")
        routingCore = (linker.requestBinding("com.selbenex.common.routing.RoutingCore", NotificationDataConverter::class.java, javaClass.classLoader) ?: return) as Binding<RoutingCore>
    }

    /**
     * attach must have set routingCore before this runs, or the !! throws.
     */
    override fun get(): NotificationDataConverter {
        var result : NotificationDataConverter = NotificationDataConverter(routingCore!!.get())
        return result
    }
}
