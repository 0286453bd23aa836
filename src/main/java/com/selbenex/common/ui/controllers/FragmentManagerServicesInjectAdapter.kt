/*
 * Dagger 1 binding that builds FragmentManagerServices with its SessionPreferences dependency.
 */
package com.selbenex.common.ui.controllers

import com.selbenex.common.interfaces.SessionPreferences
import dagger.internal.Binding
import dagger.internal.Linker

class `FragmentManagerServices$$InjectAdapter` : Binding<FragmentManagerServices>("com.selbenex.common.ui.controllers.FragmentManagerServices", "members/com.selbenex.common.ui.controllers.FragmentManagerServices", true, FragmentManagerServices::class.java) {

    private var sessionPreferences: Binding<SessionPreferences>? = null

    /**
     * The linker resolves SessionPreferences by its fully qualified key; until this runs the field
     * stays null.
     */
    override fun attach(linker: Linker) {
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", FragmentManagerServices::class.java, javaClass.classLoader) as Binding<SessionPreferences>
    }

    /**
     * Each call fetches the dependency's instance and constructs a new service with it; called
     * before attach, the !! throws a NullPointerException.
     */
    override fun get(): FragmentManagerServices {
        return FragmentManagerServices(sessionPreferences!!.get())
    }
}
