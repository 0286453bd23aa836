/*
 * Tells the injector how to build an ImageCaptureIntentHandler. attach asks the Linker for its
 * three constructor dependencies by key. get builds a new handler from them on every call, so
 * attach must have run to the end first.
 */
package com.selbenex.common.ui.controllers

import android.content.Context
import com.selbenex.images.usecases.ExtractFromContentProvider
import com.selbenex.usecases.images.SaveBitmap
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding for [ImageCaptureIntentHandler]; Dagger finds it by its class name.
 */
@Suppress("UNCHECKED_CAST")
class `ImageCaptureIntentHandler$$InjectAdapter` : Binding<ImageCaptureIntentHandler>(
        "com.selbenex.common.ui.controllers.ImageCaptureIntentHandler",
        "members/com.selbenex.common.ui.controllers.ImageCaptureIntentHandler",
        false, ImageCaptureIntentHandler::class.java) {
    private lateinit var context: Binding<Context>
    private lateinit var saveBitmap: Binding<SaveBitmap>
    private lateinit var extract: Binding<ExtractFromContentProvider>

    override fun attach(linker: Linker) {
        // The key carries the Named qualifier, so it matches only a Context bound under the name
        // Application. When any request yields null, ?: return leaves attach early and the later
        // lateinit fields stay unset. A get after that throws
        // UninitializedPropertyAccessException.
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", ImageCaptureIntentHandler::class.java, javaClass.classLoader) ?: return) as Binding<Context>
        saveBitmap = (linker.requestBinding("com.selbenex.usecases.images.SaveBitmap", ImageCaptureIntentHandler::class.java, javaClass.classLoader) ?: return) as Binding<SaveBitmap>
        extract = (linker.requestBinding("com.selbenex.images.usecases.ExtractFromContentProvider", ImageCaptureIntentHandler::class.java, javaClass.classLoader) ?: return) as Binding<ExtractFromContentProvider>
    }

    /**
     * Constructor injection only: no binding here injects the handler's fields.
     */
    override fun get(): ImageCaptureIntentHandler = ImageCaptureIntentHandler(context.get(), saveBitmap.get(), extract.get())
}
