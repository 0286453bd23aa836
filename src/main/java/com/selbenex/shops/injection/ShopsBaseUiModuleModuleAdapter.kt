/*
 * Lets Dagger's runtime linker use ShopsBaseUiModule through generated code. getBindings registers
 * one provider under the ShopsView class-name key. The linker then calls attach, which looks up
 * each of provideBaseView's nine dependencies by its string key. get() reads those bindings and
 * forwards the values to provideBaseView in parameter order. attach has to run before get(), since
 * the binding fields are lateinit and stay unset until then.
 */
package com.selbenex.shops.injection

import android.content.Context
import android.content.res.Resources
import com.bumptech.glide.RequestManager
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.ShopsView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger looks this adapter up by the module's class name plus "$$ModuleAdapter".
class `ShopsBaseUiModule$$ModuleAdapter` : ModuleAdapter<ShopsBaseUiModule>(ShopsBaseUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    /**
     * This is the provider for the ShopsView key. The false argument marks it as not a singleton,
     * so each get() builds a fresh ShopsView with its own list and adapter.
     */
    class ProvideBaseViewProvidesAdapter(private val module: ShopsBaseUiModule):
            ProvidesBinding<ShopsView>("com.selbenex.common.ui.views.ShopsView",
            false,
            "com.selbenex.shops.injection.ShopsBaseUiModule",
            "provideBaseView") {

        private lateinit var resources: Binding<Resources>
        private lateinit var bus: Binding<Bus>
        private lateinit var factory: Binding<ChicRendererFactory>
        private lateinit var helperView: Binding<ErrorHelperView>
        private lateinit var eventListener: Binding<PostEventListener>
        private lateinit var glide: Binding<RequestManager>
        private lateinit var display: Binding<Display>
        private lateinit var context: Binding<Context>
        private lateinit var images: Binding<Images>

        /**
         * Marks the binding as library, so Dagger's graph analysis does not report it when nothing
         * consumes it.
         */
        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources",
            ShopsBaseUiModule::class.java, javaClass.classLoader) as Binding<Resources>
            // The key carries the Named qualifier in the string form the linker expects, matching
            // @Named("Local") on provideBaseView. An unqualified Bus key would resolve a different
            // binding.
            bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", 
            ShopsBaseUiModule::class.java, javaClass.classLoader) as Binding<Bus>
            // If the linker returns null for this key, attach returns at once, and this field and
            // every field assigned after it stay unset.
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", 
            ShopsBaseUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", 
            ShopsBaseUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", 
            ShopsBaseUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            glide = linker.requestBinding("com.bumptech.glide.RequestManager", 
            ShopsBaseUiModule::class.java, javaClass.classLoader) as Binding<RequestManager>
            display = (linker.requestBinding("com.selbenex.common.utils.Display", 
            ShopsBaseUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Display>
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", 
            ShopsBaseUiModule::class.java, javaClass.classLoader) as Binding<Context>
            images = linker.requestBinding("com.selbenex.common.utils.Images", 
            ShopsBaseUiModule::class.java, javaClass.classLoader) as Binding<Images>
        }

        /**
         * The argument order must match provideBaseView's parameter list, because each value is
         * passed by position.
         */
        override fun get(): ShopsView {
            return module.provideBaseView(
                    resources.get(),
                    bus.get(),
                    factory.get(),
                    helperView.get(),
                    eventListener.get(),
                    glide.get(),
                    display.get(),
                    context.get(),
                    images.get()
            )
        }
    }

    companion object {
        /**
         * Declares ShopsView as a members-injection entry point of this module, using the members/
         * key prefix.
         */
        @JvmStatic
        private val INJECTS = arrayOf (
            "members/com.selbenex.common.ui.views.ShopsView" 
        )

        @JvmStatic
        private val STATIC_INJECTIONS = arrayOf<Class<*>> (
        )

        @JvmStatic
        private val INCLUDES = arrayOf<Class<*>> (
        )
    }

    /**
     * Creates the module instance whose provideBaseView the provider will call.
     */
    override fun newModule(): ShopsBaseUiModule {
        return ShopsBaseUiModule()
    }

    /**
     * Registers the provider under the ShopsView class-name key and hands it this module, so get()
     * calls this instance's provideBaseView.
     */
    override fun getBindings(group: BindingsGroup, module: ShopsBaseUiModule) {
        with(group) {
            contributeProvidesBinding("com.selbenex.common.ui.views.ShopsView", ProvideBaseViewProvidesAdapter(module))
        }
    }
}
