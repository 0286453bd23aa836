/*
 * Supplies DevelopmentLogger to Dagger's runtime Linker. attach requests the UserPreferences and
 * SessionPreferences bindings, and get builds a new logger from their current values. attach must
 * run before get, because get dereferences both fields with !! and would otherwise throw
 * NullPointerException.
 */
package com.selbenex.common.logging

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import dagger.internal.Binding
import dagger.internal.Linker

class `DevelopmentLogger$$InjectAdapter`
    : Binding<DevelopmentLogger>("com.selbenex.common.logging.DevelopmentLogger", "members/com.selbenex.common.logging.DevelopmentLogger", true, DevelopmentLogger::class.java) {
    private var userPreferences: Binding<UserPreferences>? = null
    private var sessionPreferences: Binding<SessionPreferences>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", DevelopmentLogger::class.java, this.javaClass.classLoader) as Binding<UserPreferences>
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", DevelopmentLogger::class.java, this.javaClass.classLoader) as Binding<SessionPreferences>
    }

    override fun get(): DevelopmentLogger {
        return DevelopmentLogger(userPreferences!!.get(), sessionPreferences!!.get())
    }

}
