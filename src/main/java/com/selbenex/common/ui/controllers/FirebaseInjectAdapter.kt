/*
 * Lets the injection graph build Firebase: attach asks the linker for the two constructor
 * dependencies, and get then creates the object from them. attach has to run before get.
 */
package com.selbenex.common.ui.controllers

import android.content.pm.PackageManager
import com.selbenex.common.interfaces.SessionPreferences
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The key strings name the injected type and its members key. The true argument marks the binding
 * as a singleton.
 */
class `Firebase$$InjectAdapter` : Binding<Firebase>("com.selbenex.common.ui.controllers.Firebase", "members/com.selbenex.common.ui.controllers.Firebase", true, Firebase::class.java) {
    /**
     * lateinit fields are filled only by attach, so calling get first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var packageManager: Binding<PackageManager>
    private lateinit var preferences: Binding<SessionPreferences>
    
    override fun attach(linker: Linker) {
        // The linker returns an untyped binding, so it is cast to the expected type here.
        packageManager = linker.requestBinding("android.content.pm.PackageManager", Firebase::class.java, javaClass.classLoader) as Binding<PackageManager>
        preferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", Firebase::class.java, javaClass.classLoader) as Binding<SessionPreferences>
    }
    
    override fun get(): Firebase {
        // The arguments follow the constructor's order: package manager first, then session
        // preferences.
        return Firebase(packageManager.get(),
                        preferences.get())
        
    }
    
}
