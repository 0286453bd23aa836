package com.selbenex.common.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.internal.BroadcastBus
import com.belnero.common.interfaces.Postable
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * library = true keeps Dagger from reporting bindings here that no injection point consumes.
 */
@Module(library = true)
class LocalBusModule {
    /**
     * This postable is used to emit events that are local to the application.
     *
     * @param bus Local bus
     * @return Local Postable
     */
    @Provides
    @Named("Local")
    @Singleton
    fun provideLocalPostable(@Named("Local") bus: Bus): Postable {
        return bus
    }

    /**
     * This postable is used to wrap both a local postable and system postable.
     *
     * @param local Local Bus
     * @param system System Bus
     * @return Unified postable
     */
    @Provides
    @Named("Broadcast")
    @Singleton
    fun provideBroadcastPostable(@Named("Local") local: Bus, @Named("System") system: Bus): Bus {
        // Each call builds a new BroadcastBus over both buses; @Singleton keeps one per graph.
        return BroadcastBus(local, system)
    }

    /**
     * This postable is used to wrap both a local postable and system postable.
     *
     * @param bus Broadcast bus
     * @return Broadcast Postable
     */
    @Provides
    @Named("Broadcast")
    @Singleton
    fun provideBroadcastPostable(@Named("Broadcast") bus: Bus): Postable {
        return bus
    }

    /**
     * Provides the internal local facade.
     *
     * @param bus Bus
     * @return Unwrapped Local Bus.
     */
    @Provides
    @Named("Local")
    @Singleton
    fun provideLocalBus(bus: Bus): Bus {
        // Returns the unqualified Bus unchanged, so every "Local" request gets that same instance.
        return bus
    }

    companion object
}
