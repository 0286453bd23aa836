/*
 * Registers the four LocalBusModule providers with the Dagger runtime under string keys. Each
 * adapter resolves its dependencies from the linker in attach and calls the matching module method
 * in get, so attach must run first. The bindings form a chain: the unqualified Bus becomes the
 * Local Bus, which becomes the Local Postable. The Local and System Buses together build the
 * Broadcast Bus, which in turn becomes the Broadcast Postable.
 */
package com.selbenex.common.injection

import com.selbenex.common.interfaces.Bus
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * The arguments follow ModuleAdapter's order: injectable keys, static injections, overrides false,
 * includes, complete false and library true. Complete is false because the unqualified Bus and the
 * System Bus have no provider in this module.
 */
class `LocalBusModule$$ModuleAdapter` : ModuleAdapter<LocalBusModule>(LocalBusModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    override fun newModule(): LocalBusModule = LocalBusModule()
    override fun getBindings(binding: BindingsGroup?, module: LocalBusModule?) {
        binding!!.contributeProvidesBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ProvideLocalBusProvidesAdapter(module!!))
        binding.contributeProvidesBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ProvideLocalPostableProvidesAdapter(module))
        binding.contributeProvidesBinding("@javax.inject.Named(value=Broadcast)/com.selbenex.common.interfaces.Bus", ProvideBroadcastPostableProvidesAdapter(module))
        binding.contributeProvidesBinding("@javax.inject.Named(value=Broadcast)/com.belnero.common.interfaces.Postable", ProvideBroadcastPostableProvidesAdapter2(module))
    }

    class ProvideLocalBusProvidesAdapter(private val module: LocalBusModule) : ProvidesBinding<Bus>("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.LocalBusModule", "provideLocalBus") {
        private var bus: Binding<Bus>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
                // This requests the unqualified Bus key, so the Local Bus is whatever Bus is bound
                // without a name.
                bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", LocalBusModule::class.java, javaClass.classLoader) as Binding<Bus>
        }

        override fun get() : Bus = module.provideLocalBus(bus!!.get())
    }

    class ProvideLocalPostableProvidesAdapter(private val module: LocalBusModule) : ProvidesBinding<Postable>("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.LocalBusModule", "provideLocalPostable") {
        private var bus: Binding<Bus>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
                bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", LocalBusModule::class.java, javaClass.classLoader) as Binding<Bus>
        }

        override fun get() : Postable = module.provideLocalPostable(bus!!.get())
    }

    class ProvideBroadcastPostableProvidesAdapter(private val module: LocalBusModule) : ProvidesBinding<Bus>("@javax.inject.Named(value=Broadcast)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.LocalBusModule", "provideBroadcastPostable") {
        private var local: Binding<Bus>? = null
        private var system: Binding<Bus>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
                local = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", LocalBusModule::class.java, javaClass.classLoader) as Binding<Bus>
                system = linker.requestBinding("@javax.inject.Named(value=System)/com.selbenex.common.interfaces.Bus", LocalBusModule::class.java, javaClass.classLoader) as Binding<Bus>
        }

        /**
         * Both buses are resolved through their own bindings before BroadcastBus wraps them.
         */
        override fun get() : Bus = module.provideBroadcastPostable(local!!.get(), system!!.get())
    }

    /**
     * This shares the method name provideBroadcastPostable with the adapter above; the Postable
     * key and the one-argument call select the other overload.
     */
    class ProvideBroadcastPostableProvidesAdapter2(private val module: LocalBusModule) : ProvidesBinding<Postable>("@javax.inject.Named(value=Broadcast)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.LocalBusModule", "provideBroadcastPostable") {
        private var bus: Binding<Bus>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
                // This depends on the Broadcast Bus key, so the Postable returned is the singleton
                // BroadcastBus from ProvideBroadcastPostableProvidesAdapter.
                bus = linker.requestBinding("@javax.inject.Named(value=Broadcast)/com.selbenex.common.interfaces.Bus", LocalBusModule::class.java, javaClass.classLoader) as Binding<Bus>
        }

        override fun get() : Postable = module.provideBroadcastPostable(bus!!.get())
    }

    companion object {
        /**
         * The members/ entries name classes that get members injection, and the last entry is the
         * unqualified Postable key.
         */
        private val INJECTS = arrayOf("members/com.selbenex.albums.ui.fragments.AlbumLooksFragment", "members/com.selbenex.detail.ui.fragments.LookDetailFragment", "members/com.selbenex.profiles.ui.fragments.ProfileFragment", "members/com.selbenex.save.ui.fragments.SaveLookFragment", "members/com.selbenex.maintenance.fragments.MaintenanceFragment", "members/com.selbenex.onboarding.ui.fragments.OnboardingGarmentsFragment", "members/com.selbenex.register.ui.fragments.RegisterFragment", "members/com.selbenex.register.ui.views.RegisterView", "com.belnero.common.interfaces.Postable")
        private val STATIC_INJECTIONS = arrayOf<Class<out Any>>()
        private val INCLUDES =  arrayOf<Class<out Any>>()
    }
}
