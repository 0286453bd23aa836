/*
 * Registers BusModule's provider methods with the Dagger 1 runtime under string keys. getBindings
 * creates one binding per provider method and files it under a key, either the type name or
 * @javax.inject.Named(value=name)/type. During linking, each binding's attach asks the Linker for
 * the key its provider parameter needs. Later, get calls the matching BusModule method with the
 * resolved value. A named Postable thus resolves through the named Bus, which resolves through the
 * plain Bus, which resolves through EventBus.
 */
package com.selbenex.common.injection

import com.selbenex.common.interfaces.Bus
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import de.greenrobot.event.EventBus

/**
 * A manager of modules and factory methods for {@link
 * BusModule}.
 */
public class `BusModule$$ModuleAdapter` : ModuleAdapter<BusModule>(BusModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true) {

    /**
     * These empty arrays go to the ModuleAdapter constructor: the module lists no injects targets,
     * no static injections and no included modules. The booleans in the constructor call are
     * overrides = false, complete = true and library = true, in that order.
     */
    companion object {
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    /**
     * The runtime calls this to create the instance that getBindings receives. BusModule holds no
     * state; each adapter keeps that instance only to call its provide method.
     */
    public override fun newModule() = BusModule()

    /**
     * Keys must match, character for character, the keys the adapters request in attach, including
     * the spaces in Delete looks and Garment Creator. Thirty bindings are contributed: plain Bus,
     * EventBus, and one Bus and one Postable for each of fourteen names.
     */
    override fun getBindings(group: BindingsGroup, module: BusModule) {
        // This is the unscoped root that every named Bus links to. Its adapter passes false as the
        // singleton flag.
        group.contributeProvidesBinding("com.selbenex.common.interfaces.Bus", ProvideBusProvidesAdapter(module))
        group.contributeProvidesBinding("de.greenrobot.event.EventBus", ProvideEventBusProvidesAdapter(module))
        // A named key puts the qualifier's text in front of the type name. For example, System
        // becomes @javax.inject.Named(value=System)/com.selbenex.common.interfaces.Bus.
        group.contributeProvidesBinding("@javax.inject.Named(value=System)/com.selbenex.common.interfaces.Bus", ProvideSystemBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Slider)/com.selbenex.common.interfaces.Bus", ProvideSliderBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Inspiration)/com.selbenex.common.interfaces.Bus", ProvideInspirationBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Following)/com.selbenex.common.interfaces.Bus", ProvideFollowingBusProvidesAdapter(module))
        // Postable keys use that interface's own package, com.belnero, while Bus keys use
        // com.selbenex. Key text has to follow the type's real qualified name.
        group.contributeProvidesBinding("@javax.inject.Named(value=System)/com.belnero.common.interfaces.Postable", ProvideSystemPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Slider)/com.belnero.common.interfaces.Postable", ProvideSliderPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Inspiration)/com.belnero.common.interfaces.Postable", ProvideInspirationPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Following)/com.belnero.common.interfaces.Postable", ProvideFollowingPostableProvidesAdapter(module))
        // From here on, each name contributes its Bus binding and then its Postable binding. Both
        // must exist, because the Postable binding requests the Bus binding by key.
        group.contributeProvidesBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", ProvideDeletionBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Delete looks)/com.belnero.common.interfaces.Postable", ProvideDeletionPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Save looks)/com.selbenex.common.interfaces.Bus", ProvideSaveLooksBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Save looks)/com.belnero.common.interfaces.Postable", ProvideSaveLooksPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Purchases)/com.selbenex.common.interfaces.Bus", ProvidePurchasesBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Purchases)/com.belnero.common.interfaces.Postable", ProvidePurchasesPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Style sessions)/com.selbenex.common.interfaces.Bus", ProvideSessionBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Style sessions)/com.belnero.common.interfaces.Postable", ProvideSessionPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", ProvideCatalogBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Catalog)/com.belnero.common.interfaces.Postable", ProvideCatalogPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Reporting)/com.selbenex.common.interfaces.Bus", ProvideReportingBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Reporting)/com.belnero.common.interfaces.Postable", ProvideReportingPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Tips)/com.selbenex.common.interfaces.Bus", ProvideTipsBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Tips)/com.belnero.common.interfaces.Postable", ProvideTipsPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Ensembles)/com.selbenex.common.interfaces.Bus", ProvideEnsemblesBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Ensembles)/com.belnero.common.interfaces.Postable", ProvideEnsemblePostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Images)/com.selbenex.common.interfaces.Bus", ProvideImagesBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Images)/com.belnero.common.interfaces.Postable", ProvideImagesPostableProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Garment Creator)/com.selbenex.common.interfaces.Bus", ProvideCreatorBusProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=Garment Creator)/com.belnero.common.interfaces.Postable", ProvideCreatorPostableProvidesAdapter(module))
    }

    /**
     * Binding for plain Bus. Its constructor arguments are the key, singleton = false, and the
     * module class and provider method it stands for. Because it is not a singleton, every get
     * builds a new BusImpl.
     */
    public class ProvideBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("com.selbenex.common.interfaces.Bus", false, "com.selbenex.common.injection.BusModule", "provideBus") {

        /**
         * attach fills this field in. Reading it before the Linker has called attach throws
         * UninitializedPropertyAccessException, so get must only run on a linked binding.
         */
        private lateinit var bus: Binding<EventBus>

        /**
         * Marks the binding as coming from a library module, matching library = true on BusModule.
         */
        init {
            setLibrary(true)

        }

        /**
         * Requests the EventBus key and names BusModule as the class that needs it. The result is
         * cast to Binding<EventBus> so get can pass a typed EventBus to provideBus.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("de.greenrobot.event.EventBus", BusModule::class.java, javaClass.getClassLoader()) as Binding<EventBus>
        }

        /**
         * Every call pulls a new EventBus from its binding and wraps it. Two calls therefore give
         * two buses that share no subscribers.
         */
        override fun get() = module.provideBus(bus.get())
    }

    /**
     * Binding for EventBus. provideEventBus takes no parameters, so this binding has no attach and
     * requests nothing from the Linker.
     */
    public class ProvideEventBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<EventBus>("de.greenrobot.event.EventBus", false, "com.selbenex.common.injection.BusModule", "provideEventBus") {

        init {
            setLibrary(true)

        }

        /**
         * Builds a fresh EventBus on every call, because this binding's singleton flag is false.
         */
        override fun get() = module.provideEventBus()
    }

    /**
     * Singleton binding for the System Bus. Its true flag makes the runtime reuse the first
     * result, so the plain Bus behind this name is built once.
     */
    public class ProvideSystemBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=System)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideSystemBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        /**
         * Requests the unqualified Bus key, not the System key, because provideSystemBus takes a
         * plain Bus. Requesting its own key would make the binding depend on itself.
         */
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideSystemBus(bus.get())
    }

    /**
     * Slider Bus binding, shaped like the System one. It links to the plain Bus and so gets an
     * EventBus separate from System's.
     */
    public class ProvideSliderBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Slider)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideSliderBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            // This is the unqualified key, as for System. Requesting the Slider key would make the
            // binding depend on itself.
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideSliderBus(bus.get())
    }

    /**
     * Inspiration Bus binding: a singleton over a fresh plain Bus, so events posted here stay on
     * this name's own EventBus.
     */
    public class ProvideInspirationBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Inspiration)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideInspirationBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideInspirationBus(bus.get())
    }

    /**
     * Following Bus binding, a singleton kept apart from the System, Slider and Inspiration buses
     * because each one pulls its own plain Bus.
     */
    public class ProvideFollowingBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Following)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideFollowingBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideFollowingBus(bus.get())
    }

    /**
     * System Postable binding. Unlike the Bus bindings, it requests the named System Bus rather
     * than the plain one, so it resolves to the very object kept for that name.
     */
    public class ProvideSystemPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=System)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideSystemPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            // This key must equal the one ProvideSystemBusProvidesAdapter was registered under in
            // getBindings. Otherwise the Postable would have nothing to link to.
            bus = linker.requestBinding("@javax.inject.Named(value=System)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        /**
         * Returns the System Bus object itself, so posting through this Postable posts on that
         * bus.
         */
        override fun get() = module.provideSystemPostable(bus.get())
    }

    public class ProvideSliderPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Slider)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideSliderPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            // Note the qualified Slider key here, where the Slider Bus binding used the plain key.
            bus = linker.requestBinding("@javax.inject.Named(value=Slider)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideSliderPostable(bus.get())
    }

    /**
     * Inspiration Postable binding, which resolves through the Inspiration Bus singleton to the
     * same object.
     */
    public class ProvideInspirationPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Inspiration)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideInspirationPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Inspiration)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideInspirationPostable(bus.get())
    }

    /**
     * Following Postable binding; it gives the same instance that the Following Bus binding keeps.
     */
    public class ProvideFollowingPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Following)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideFollowingPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Following)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideFollowingPostable(bus.get())
    }

    /**
     * Delete looks Bus binding. The space in the name is part of the key and must match exactly in
     * every request.
     */
    public class ProvideDeletionBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideDeletionBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            // The plain Bus key, so Delete looks gets its own new EventBus the first time it is
            // linked and resolved.
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideDeletionBus(bus.get())
    }

    /**
     * Delete looks Postable binding; it links to the Delete looks Bus key and returns that bus.
     */
    public class ProvideDeletionPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Delete looks)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideDeletionPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideDeletionPostable(bus.get())
    }

    /**
     * Save looks Bus binding, a singleton over its own plain Bus, separate from the Delete looks
     * bus.
     */
    public class ProvideSaveLooksBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Save looks)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideSaveLooksBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideSaveLooksBus(bus.get())
    }

    /**
     * Save looks Postable binding, which returns the Save looks Bus object.
     */
    public class ProvideSaveLooksPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Save looks)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideSaveLooksPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Save looks)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideSaveLooksPostable(bus.get())
    }

    /**
     * Purchases Bus binding; it keeps one BusImpl with its own EventBus for the name.
     */
    public class ProvidePurchasesBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Purchases)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "providePurchasesBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.providePurchasesBus(bus.get())
    }

    /**
     * Purchases Postable binding. A post made through it reaches only subscribers registered on
     * the Purchases Bus.
     */
    public class ProvidePurchasesPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Purchases)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "providePurchasesPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Purchases)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.providePurchasesPostable(bus.get())
    }

    public class ProvideSessionBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Style sessions)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideSessionBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideSessionBus(bus.get())
    }

    /**
     * Style sessions Postable binding; it links to the Style sessions Bus key and returns that
     * object.
     */
    public class ProvideSessionPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Style sessions)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideSessionPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Style sessions)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideSessionPostable(bus.get())
    }

    /**
     * Catalog Bus binding: a singleton drawn from the plain Bus, so Catalog and every other name
     * hold different EventBus instances.
     */
    public class ProvideCatalogBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideCatalogBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideCatalogBus(bus.get())
    }

    /**
     * Catalog Postable binding, which resolves to the object kept by the Catalog Bus binding.
     */
    public class ProvideCatalogPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Catalog)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideCatalogPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideCatalogPostable(bus.get())
    }

    /**
     * Reporting Bus binding, linked to the plain Bus key like every other named Bus binding.
     */
    public class ProvideReportingBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Reporting)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideReportingBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideReportingBus(bus.get())
    }

    /**
     * Reporting Postable binding, which returns the Reporting Bus object.
     */
    public class ProvideReportingPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Reporting)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideReportingPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Reporting)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideReportingPostable(bus.get())
    }

    /**
     * Tips Bus binding; it keeps its own BusImpl and EventBus.
     */
    public class ProvideTipsBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Tips)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideTipsBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideTipsBus(bus.get())
    }

    /**
     * Tips Postable binding; it links to the Tips Bus key, so both injections give one object.
     */
    public class ProvideTipsPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Tips)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideTipsPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Tips)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideTipsPostable(bus.get())
    }

    /**
     * Ensembles Bus binding. The provider method name here is provideEnsemblesBus, while the
     * Postable method is provideEnsemblePostable.
     */
    public class ProvideEnsemblesBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Ensembles)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideEnsemblesBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideEnsemblesBus(bus.get())
    }

    /**
     * Ensembles Postable binding. The method name lacks the s, but the key still uses Ensembles,
     * matching the Bus key it requests.
     */
    public class ProvideEnsemblePostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Ensembles)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideEnsemblePostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Ensembles)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideEnsemblePostable(bus.get())
    }

    /**
     * Images Bus binding, a singleton over a fresh plain Bus.
     */
    public class ProvideImagesBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Images)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideImagesBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideImagesBus(bus.get())
    }

    /**
     * Images Postable binding, which returns the Images Bus object.
     */
    public class ProvideImagesPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Images)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideImagesPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Images)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideImagesPostable(bus.get())
    }

    /**
     * Garment Creator Bus binding. The key holds the two-word name with its space, while the
     * provider method is provideCreatorBus.
     */
    public class ProvideCreatorBusProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Bus>("@javax.inject.Named(value=Garment Creator)/com.selbenex.common.interfaces.Bus", true, "com.selbenex.common.injection.BusModule", "provideCreatorBus") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        override fun get() = module.provideCreatorBus(bus.get())
    }

    /**
     * Garment Creator Postable binding. It is the last of the fourteen named pairs and links to
     * the Garment Creator Bus key.
     */
    public class ProvideCreatorPostableProvidesAdapter(private val module: BusModule)
            : ProvidesBinding<Postable>("@javax.inject.Named(value=Garment Creator)/com.belnero.common.interfaces.Postable", true, "com.selbenex.common.injection.BusModule", "provideCreatorPostable") {

        private lateinit var bus: Binding<Bus>

        init {
            setLibrary(true)

        }

        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Garment Creator)/com.selbenex.common.interfaces.Bus", BusModule::class.java, javaClass.getClassLoader()) as Binding<Bus>
        }

        /**
         * Returns the Garment Creator Bus instance itself, so Postable and Bus injections for this
         * name share subscribers.
         */
        override fun get() = module.provideCreatorPostable(bus.get())
    }
}
