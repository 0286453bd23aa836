/*
 * Wires the event buses for injection. An unscoped Bus provider wraps a newly built EventBus in a
 * BusImpl. Fourteen named Bus providers each take that unscoped Bus and keep it as a singleton, so
 * every name gets its own EventBus. Each named Postable provider takes the Bus of the same name
 * and returns that same object typed as Postable. Resolution therefore runs Postable(name) to
 * Bus(name) to Bus to EventBus.
 */
package com.selbenex.common.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.internal.BusImpl
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import de.greenrobot.event.EventBus

import javax.inject.Named
import javax.inject.Singleton

/**
 * library = true means bindings that no injection point uses are allowed. A new name needs both a
 * Bus and a Postable provider here, plus matching entries in the module adapter.
 */
@Module(library = true)
public class BusModule {

    companion object

    /**
     * This provider is not scoped, so every request for plain Bus runs it again and gets a new
     * EventBus from provideEventBus. The named singletons below depend on this to get separate
     * buses.
     */
    @Provides
    fun provideBus(bus: EventBus): Bus {
        return BusImpl(bus)
    }

    /**
     * Builds a new EventBus on each call. throwSubscriberException(false) stops an exception
     * thrown inside a subscriber from being rethrown to the code that posted the event.
     */
    @Provides
    fun provideEventBus(): EventBus {
        return EventBus.builder().throwSubscriberException(false).build()
    }

    /**
     * Returns the System Bus object itself, only narrowed to Postable. This compiles because Bus
     * is a Postable. The later named Postable providers do the same for their own names.
     */
    @Provides
    @Named("System") @Singleton
    fun provideSystemPostable(@Named("System") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Slider") @Singleton
    fun provideSliderPostable(@Named("Slider") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Inspiration") @Singleton
    fun provideInspirationPostable(@Named("Inspiration") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Following") @Singleton
    fun provideFollowingPostable(@Named("Following") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Delete looks") @Singleton
    fun provideDeletionPostable(@Named("Delete looks") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Save looks") @Singleton
    fun provideSaveLooksPostable(@Named("Save looks") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Purchases") @Singleton
    fun providePurchasesPostable(@Named("Purchases") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Style sessions") @Singleton
    fun provideSessionPostable(@Named("Style sessions") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Catalog") @Singleton
    fun provideCatalogPostable(@Named("Catalog") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Reporting") @Singleton
    fun provideReportingPostable(@Named("Reporting") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Tips") @Singleton
    fun provideTipsPostable(@Named("Tips") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Ensembles") @Singleton
    fun provideEnsemblePostable(@Named("Ensembles") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Images") @Singleton
    fun provideImagesPostable(@Named("Images") bus: Bus): Postable {
        return bus
    }

    @Provides
    @Named("Garment Creator") @Singleton
    fun provideCreatorPostable(@Named("Garment Creator") bus: Bus): Postable {
        return bus
    }

    /**
     * Each named Bus provider takes the unscoped Bus and keeps the first BusImpl it is handed. For
     * example, Catalog and Tips end up with two different EventBus instances and do not see each
     * other's events.
     */
    @Provides
    @Named("Catalog") @Singleton
    fun provideCatalogBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Garment Creator") @Singleton
    fun provideCreatorBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Delete looks") @Singleton
    fun provideDeletionBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Ensembles") @Singleton
    fun provideEnsemblesBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Following") @Singleton
    fun provideFollowingBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Images") @Singleton
    fun provideImagesBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Inspiration") @Singleton
    fun provideInspirationBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Purchases") @Singleton
    fun providePurchasesBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Reporting") @Singleton
    fun provideReportingBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Save looks") @Singleton
    fun provideSaveLooksBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Style sessions") @Singleton
    fun provideSessionBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Slider") @Singleton
    fun provideSliderBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("System") @Singleton
    fun provideSystemBus(bus: Bus): Bus {
        return bus
    }

    @Provides
    @Named("Tips") @Singleton
    fun provideTipsBus(bus: Bus): Bus {
        return bus
    }
}
