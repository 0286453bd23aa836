/*
 * Supplies NotificationsFactory instances to a Dagger 1 object graph through string keys. attach
 * asks the Linker for one binding per constructor parameter, keyed by fully qualified type name.
 * get then reads each binding's instance and passes them to the constructor in the same order.
 * attach must have run to completion before get, since get dereferences every binding with !!.
 */
package com.selbenex.push.factories

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.internal.NotificationPostable
import com.selbenex.common.utils.Build
import com.selbenex.push.usecases.BuildAdviceNotification
import com.selbenex.push.usecases.BuildAlbumNotification
import com.selbenex.push.usecases.BuildCoalescedNotification
import com.selbenex.push.usecases.BuildCombinationNotification
import com.selbenex.push.usecases.BuildEditorialNotification
import com.selbenex.push.usecases.BuildFashionistaNotification
import com.selbenex.push.usecases.BuildHashtagNotification
import com.selbenex.push.usecases.BuildLookNotification
import com.selbenex.push.usecases.BuildPopularNotification
import com.selbenex.usecases.accounting.Logout
import com.selbenex.usecases.system.ClearCache
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The first string is the key under which other bindings request this factory, and the second is
 * its members key. get builds a new factory on every call.
 */
class `NotificationsFactory$$InjectAdapter` : Binding<NotificationsFactory>("com.selbenex.push.factories.NotificationsFactory", "members/com.selbenex.push.factories.NotificationsFactory", false, NotificationsFactory::class.java) {
    /**
     * Each field holds the binding for the constructor parameter of the same name. It stays null
     * until attach fills it.
     */
    private var fashionistaNotification: Binding<BuildFashionistaNotification>? = null
    private var lookNotification: Binding<BuildLookNotification>? = null
    private var albumNotification: Binding<BuildAlbumNotification>? = null
    private var editorialNotification: Binding<BuildEditorialNotification>? = null
    private var popularNotification: Binding<BuildPopularNotification>? = null
    private var hashtagNotification: Binding<BuildHashtagNotification>? = null
    private var adviceNotification: Binding<BuildAdviceNotification>? = null
    private var combinationNotification: Binding<BuildCombinationNotification>? = null
    private var coalescedNotification: Binding<BuildCoalescedNotification>? = null
    private var clearCache: Binding<ClearCache>? = null
    private var logout: Binding<Logout>? = null
    private var analytics: Binding<Analytics>? = null
    private var build: Binding<Build>? = null
    private var bus: Binding<NotificationPostable>? = null
    private var systemBus: Binding<Postable>? = null

    /**
     * If requestBinding returns null, the elvis return leaves attach at that point, and every
     * field after it stays null. A get call before a later attach completes would then throw at
     * the first !! on a null field.
     */
    override fun attach(linker: Linker) {
        // The key is the plain qualified type name, and the cast to the typed Binding is
        // unchecked. A binding of a different type under this key would only fail when its
        // instance is used.
        fashionistaNotification = (linker.requestBinding("com.selbenex.push.usecases.BuildFashionistaNotification",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<BuildFashionistaNotification>
        lookNotification = (linker.requestBinding("com.selbenex.push.usecases.BuildLookNotification",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<BuildLookNotification>
        albumNotification = (linker.requestBinding("com.selbenex.push.usecases.BuildAlbumNotification",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<BuildAlbumNotification>
        editorialNotification = (linker.requestBinding("com.selbenex.push.usecases.BuildEditorialNotification",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<BuildEditorialNotification>
        popularNotification = (linker.requestBinding("com.selbenex.push.usecases.BuildPopularNotification",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<BuildPopularNotification>
        hashtagNotification = (linker.requestBinding("com.selbenex.push.usecases.BuildHashtagNotification",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<BuildHashtagNotification>
        adviceNotification = (linker.requestBinding("com.selbenex.push.usecases.BuildAdviceNotification",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<BuildAdviceNotification>
        combinationNotification = (linker.requestBinding("com.selbenex.push.usecases.BuildCombinationNotification",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<BuildCombinationNotification>
        coalescedNotification = (linker.requestBinding("com.selbenex.push.usecases.BuildCoalescedNotification",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<BuildCoalescedNotification>
        clearCache = (linker.requestBinding("com.selbenex.usecases.system.ClearCache", NotificationsFactory::class.java,
                javaClass.classLoader) ?: return) as Binding<ClearCache>
        logout = (linker.requestBinding("com.selbenex.usecases.accounting.Logout", NotificationsFactory::class.java,
                javaClass.classLoader) ?: return) as Binding<Logout>
        analytics = (linker.requestBinding("com.selbenex.common.interfaces.Analytics", NotificationsFactory::class.java,
                javaClass.classLoader) ?: return) as Binding<Analytics>
        build = (linker.requestBinding("com.selbenex.common.utils.Build", NotificationsFactory::class.java,
                javaClass.classLoader) ?: return) as Binding<Build>
        // This request carries no qualifier, unlike the system bus below, so it resolves to the
        // unqualified NotificationPostable binding.
        bus = (linker.requestBinding("com.selbenex.common.internal.NotificationPostable",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<NotificationPostable>
        // The key prefix spells out the Named("System") annotation from the constructor parameter.
        // It must match the text of the key under which that Postable is provided exactly, or the
        // request will not resolve.
        systemBus = (linker.requestBinding("@javax.inject.Named(value=System)/com.belnero.common.interfaces.Postable",
                NotificationsFactory::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
    }

    /**
     * The arguments follow the constructor's parameter order exactly. Whether each dependency
     * instance is shared or new is decided by that dependency's own binding, not here.
     */
    override fun get(): NotificationsFactory {
        return NotificationsFactory(fashionistaNotification!!.get(), lookNotification!!.get(), albumNotification!!.get(),
                editorialNotification!!.get(), popularNotification!!.get(), hashtagNotification!!.get(),
                adviceNotification!!.get(), combinationNotification!!.get(), coalescedNotification!!.get(),
                clearCache!!.get(), logout!!.get(), analytics!!.get(), build!!.get(), bus!!.get(), systemBus!!.get())
    }
}
