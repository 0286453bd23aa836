/*
 * Supplies Dagger with a binding that builds a TabBarController. The linker first calls attach,
 * which looks up bindings for the controller's four constructor dependencies by their class-name
 * keys. Each later call to get reads those bindings and passes the values to the constructor, so
 * attach has to run before get.
 */
package com.selbenex.common.ui.presenters

import android.content.res.Resources

import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by its class name.
class `TabBarController$$InjectAdapter` : Binding<TabBarController>("com.selbenex.common" + ".ui.presenters.TabBarController", "members/com.selbenex.common.ui.presenters.TabBarController", true, TabBarController::class.java) {
    private var resources: Binding<Resources?>? = null
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var logger: Binding<Logger>

    override fun attach(linker: Linker) {
        // The bindings are looked up by fully qualified name, so each key string has to match the
        // constructor parameter's type exactly.
        resources = linker.requestBinding("android.content.res.Resources", TabBarController::class.java, javaClass.classLoader) as Binding<Resources?>
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", TabBarController::class.java, javaClass.classLoader) as Binding<UserPreferences>
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", TabBarController::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", TabBarController::class.java, javaClass.classLoader) as Binding<Logger>
    }

    override fun get(): TabBarController {
        // The resources binding is cast to non-null Resources, so get throws if attach never
        // filled that field.
        return TabBarController(resources?.get() as Resources, userPreferences.get(), sessionPreferences.get(), logger.get())
    }
}
