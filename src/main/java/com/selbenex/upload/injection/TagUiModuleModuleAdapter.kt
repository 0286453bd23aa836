/*
 * Binds TagUiModule's two providers into Dagger 1's object graph under string keys. getBindings
 * contributes a presenter binding and a view binding. Each binding's attach fetches its dependency
 * bindings from the Linker, and its get later resolves those and calls the module method. The
 * fields are lateinit, so get relies on attach having filled all of them.
 */
package com.selbenex.upload.injection

import android.content.res.Resources
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Images
import com.selbenex.presenters.upload.TagPresenter
import com.selbenex.upload.ui.views.TagView
import com.selbenex.usecases.images.RemovePhoto
import com.selbenex.usecases.upload.CreateTag
import com.selbenex.usecases.upload.DeleteDraft
import com.selbenex.usecases.upload.GetDraft
import com.selbenex.usecases.upload.UpdateTagCoords
import com.belnero.common.interfaces.Postable
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * The constructor arguments declare TagFragment for members injection, with no static injections,
 * no includes and no overrides. The module is incomplete, so its dependencies live elsewhere in
 * the graph, and it is a library module.
 */
class `TagUiModule$$ModuleAdapter`() : ModuleAdapter<TagUiModule>(com.selbenex.upload.injection.TagUiModule::class.java, `TagUiModule$$ModuleAdapter`.Companion.INJECTS, `TagUiModule$$ModuleAdapter`.Companion.STATIC_INJECTIONS, false, `TagUiModule$$ModuleAdapter`.Companion.INCLUDES, false, true) {
    /**
     * The keys must equal the keys any requester uses; here the concrete TagPresenter and TagView
     * classes are the keys.
     */
    override fun getBindings(binder: BindingsGroup, module: TagUiModule): Unit {
        binder.contributeProvidesBinding("com.selbenex.presenters.upload.TagPresenter", ProvideTagPresenterProvidesAdapter(module))
        binder.contributeProvidesBinding("com.selbenex.upload.ui.views.TagView", ProvideTagViewProvidesAdapter(module))
    }

    companion object {
        /**
         * The "members/" key makes Dagger fill TagFragment's injectable fields rather than
         * construct it.
         */
        private val INJECTS: Array<String> = arrayOf("members/com.selbenex.upload.fragments.TagFragment")

        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()

        private val INCLUDES: Array<Class<*>> = arrayOf()
    }

    /**
     * Unscoped binding: the false argument means each get constructs a new TagPresenter, with this
     * module's id passed in by provideTagPresenter.
     */
    class ProvideTagPresenterProvidesAdapter(private val module: TagUiModule) : ProvidesBinding<TagPresenter>("com.selbenex.presenters.upload.TagPresenter", false, "com.selbenex.upload.injection.TagUiModule", "provideTagPresenter") {
        private lateinit var bus: Binding<Bus>
        private lateinit var getDraft: Binding<GetDraft>
        private lateinit var createTag: Binding<CreateTag>
        private lateinit var updateTagCoords: Binding<UpdateTagCoords>
        private lateinit var deleteDraft: Binding<DeleteDraft>
        private lateinit var removePhoto: Binding<RemovePhoto>

        init {
            // The library flag keeps Dagger from flagging this binding as unused.
            setLibrary(true)
        }

        override fun attach(linker: Linker): Unit {
            // A null from requestBinding means the dependency is not yet available. Returning
            // early leaves this field and the later ones uninitialized, and get would then fail on
            // the unset lateinit.
            this.bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            this.getDraft = (linker.requestBinding("com.selbenex.usecases.upload.GetDraft", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetDraft>
            this.createTag = (linker.requestBinding("com.selbenex.usecases.upload.CreateTag", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<CreateTag>
            this.updateTagCoords = (linker.requestBinding("com.selbenex.usecases.upload.UpdateTagCoords", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<UpdateTagCoords>
            this.deleteDraft = (linker.requestBinding("com.selbenex.usecases.upload.DeleteDraft", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<DeleteDraft>
            this.removePhoto = (linker.requestBinding("com.selbenex.usecases.images.RemovePhoto", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RemovePhoto>
        }

        override fun get(): TagPresenter {
            // Dependencies are resolved in provider-parameter order, so the module receives them
            // exactly as provideTagPresenter declares them.
            return module.provideTagPresenter(bus.get(), getDraft.get(), createTag.get(), updateTagCoords.get(), deleteDraft.get(), removePhoto.get())
        }

    }

    class ProvideTagViewProvidesAdapter(private val module: TagUiModule) : ProvidesBinding<TagView>("com.selbenex.upload.ui.views.TagView", false, "com.selbenex.upload.injection.TagUiModule", "provideTagView") {
        private lateinit var postable: Binding<Postable>
        private lateinit var images: Binding<Images>
        private lateinit var fragmentManager: Binding<ChicFragmentManager>
        private lateinit var toolbarPresenter: Binding<ToolbarPresenter>
        private lateinit var resources: Binding<Resources>
        private lateinit var sessionPreferences: Binding<SessionPreferences>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker): Unit {
            // Postable, like the bus, carries the Local qualifier in its key, so an unqualified
            // Postable binding would not satisfy this request.
            this.postable = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            this.images = (linker.requestBinding("com.selbenex.common.utils.Images", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Images>
            this.fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
            this.toolbarPresenter = (linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ToolbarPresenter>
            this.resources = (linker.requestBinding("android.content.res.Resources", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            this.sessionPreferences = (linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", TagUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SessionPreferences>
        }

        override fun get(): TagView {
            // Each call builds a new TagView carrying the module's uri, since this binding is also
            // unscoped.
            return module.provideTagView(postable.get(), images.get(), fragmentManager.get(), toolbarPresenter.get(), resources.get(), sessionPreferences.get())
        }

    }
}
