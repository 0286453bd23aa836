/*
 * Builds IntentResultHandler for the Dagger linker. attach looks up one Binding per constructor
 * dependency by its key string, and get constructs the handler from those bindings in constructor
 * order. attach must run before get, because the lateinit fields are unset until then.
 */
package com.selbenex.common.ui.controllers

import com.selbenex.common.controllers.UpdateController
import com.selbenex.common.interfaces.Logger
import com.facebook.CallbackManager
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.Linker

class `IntentResultHandler$$InjectAdapter` : Binding<IntentResultHandler>("com.selbenex.common.ui.controllers.IntentResultHandler", "members/com.selbenex.common.ui.controllers.IntentResultHandler", true, IntentResultHandler::class.java) {
    private lateinit var bus: Binding<Postable>
    private lateinit var callbackManager: Binding<CallbackManager>
    private lateinit var logger: Binding<Logger>
    private lateinit var updateController: Binding<UpdateController>

    override fun attach(linker: Linker) {
        // The key carries the Named qualifier, so it resolves the same Postable as the
        // constructor's @Named("System") parameter. Changing any parameter's type or qualifier
        // means changing its key string as well.
        bus = linker.requestBinding("@javax.inject.Named(value=System)/com.belnero.common.interfaces.Postable", IntentResultHandler::class.java, javaClass.classLoader) as Binding<Postable>
        callbackManager = linker.requestBinding("com.facebook.CallbackManager", IntentResultHandler::class.java, javaClass.classLoader) as Binding<CallbackManager>
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", IntentResultHandler::class.java, javaClass.classLoader) as Binding<Logger>
        updateController = (linker.requestBinding("com.selbenex.common.controllers.UpdateController", IntentResultHandler::class.java, javaClass.classLoader) ?: return) as Binding<UpdateController>
    }

    override fun get(): IntentResultHandler {
        return IntentResultHandler(
                bus.get(),
                callbackManager.get(),
                logger.get(),
                updateController.get())
    }
}
