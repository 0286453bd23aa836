/*
 * Dagger binding that builds IntentNavigatorHandler. attach asks the Linker for the binding of
 * each constructor dependency and stores it in a field. get then calls the constructor with each
 * binding's current instance, in the order of the constructor's parameters. The third constructor
 * argument marks the binding as a singleton, matching the @Singleton annotation on the class.
 */
package com.selbenex.common.ui.controllers

import androidx.core.app.NotificationManagerCompat

import com.selbenex.common.controllers.UpdateController
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.routing.RoutingCore
import com.selbenex.common.ui.presenters.TabBarController

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * InjectAdapter for dagger
 */
@Suppress("UNCHECKED_CAST")
class `IntentNavigatorHandler$$InjectAdapter` : Binding<IntentNavigatorHandler>(
    "com.selbenex.common.ui.controllers.IntentNavigatorHandler",
    "members/com.selbenex.common.ui.controllers.IntentNavigatorHandler",
    true,
    IntentNavigatorHandler::class.java
) {

    /**
     * Each field is assigned in attach and read in get, so get must run only after attach has
     * finished.
     */
    private lateinit var analytics: Binding<Analytics>
    private lateinit var features: Binding<Features>
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    private lateinit var notificationManager: Binding<NotificationManagerCompat>
    private lateinit var routing: Binding<RoutingCore>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var tabBarController: Binding<TabBarController>
    private lateinit var updateController: Binding<UpdateController>
    private lateinit var userPreferences: Binding<UserPreferences>

    /**
     * Each binding is requested by the fully qualified name of its dependency type. The handler
     * class is passed as the requester, along with this class's loader.
     */
    override fun attach(linker: Linker) {
        // If the Linker returns null for this key, attach returns at once. Any fields assigned
        // after this point are then left unset.
        routing = (linker.requestBinding(
            "com.selbenex.common.routing.RoutingCore",
            IntentNavigatorHandler::class.java, javaClass.classLoader
        ) ?: return) as Binding<RoutingCore>
        userPreferences = linker.requestBinding(
            "com.selbenex.common.interfaces.UserPreferences",
            IntentNavigatorHandler::class.java, javaClass.classLoader
        ) as Binding<UserPreferences>
        sessionPreferences = linker.requestBinding(
            "com.selbenex.common.interfaces.SessionPreferences",
            IntentNavigatorHandler::class.java, javaClass.classLoader
        ) as Binding<SessionPreferences>
        features = linker.requestBinding(
            "com.selbenex.common.interfaces.Features",
            IntentNavigatorHandler::class.java, javaClass.classLoader
        ) as Binding<Features>
        analytics = linker.requestBinding(
            "com.selbenex.common.interfaces.Analytics",
            IntentNavigatorHandler::class.java, javaClass.classLoader
        ) as Binding<Analytics>
        tabBarController = (linker.requestBinding(
            "com.selbenex.common.ui.presenters.TabBarController",
            IntentNavigatorHandler::class.java, javaClass.classLoader
        ) ?: return) as Binding<TabBarController>
        notificationManager = linker.requestBinding(
            "androidx.core.app.NotificationManagerCompat",
            IntentNavigatorHandler::class.java, javaClass.classLoader
        ) as Binding<NotificationManagerCompat>
        updateController = (linker.requestBinding(
            "com.selbenex.common.controllers.UpdateController",
            IntentNavigatorHandler::class.java, javaClass.classLoader
        ) ?: return) as Binding<UpdateController>
        fragmentManager = (linker.requestBinding(
            "com.selbenex.common.ui.controllers.ChicFragmentManager",
            IntentNavigatorHandler::class.java, javaClass.classLoader
        ) ?: return) as Binding<ChicFragmentManager>
    }

    /**
     * Builds a new handler on each call. Reuse of a single instance depends on how the Linker
     * treats a binding marked as singleton.
     */
    override fun get(): IntentNavigatorHandler {
        return IntentNavigatorHandler(
            routing.get(), userPreferences.get(), sessionPreferences.get(),
            features.get(), analytics.get(), tabBarController.get(), notificationManager.get(),
            updateController.get(), fragmentManager.get()
        )
    }
}
