/*
 * Supplies ProductionLogger to Dagger's runtime Linker. attach requests a binding for each of the
 * four constructor dependencies, plus the members binding of DevelopmentLogger. get constructs the
 * logger from the current values of those bindings, then runs injectMembers, which hands the
 * instance to the superclass binding. attach must complete before get or injectMembers is called,
 * because both dereference their fields with !!.
 */
package com.selbenex.common.logging

import com.selbenex.common.interfaces.ErrorReporting
import com.selbenex.common.interfaces.Metrics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import dagger.internal.Binding
import dagger.internal.Linker

class `ProductionLogger$$InjectAdapter`
    : Binding<ProductionLogger>("com.selbenex.common.logging.ProductionLogger", "members/com.selbenex.common.logging.ProductionLogger", true, ProductionLogger::class.java) {

    private var crashlytics: Binding<ErrorReporting>? = null
    private var metrics: Binding<Metrics>? = null
    private var userPreferences: Binding<UserPreferences>? = null
    private var sessionPreferences: Binding<SessionPreferences>? = null
    // Holds the members-injection binding of the superclass, which is used only by injectMembers.
    private var supertype: Binding<DevelopmentLogger>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        crashlytics = linker.requestBinding("com.selbenex.common.interfaces.ErrorReporting", ProductionLogger::class.java, this.javaClass.classLoader) as Binding<ErrorReporting>
        metrics = linker.requestBinding("com.selbenex.common.interfaces.Metrics", ProductionLogger::class.java, this.javaClass.classLoader) as Binding<Metrics>
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", ProductionLogger::class.java, this.javaClass.classLoader) as Binding<UserPreferences>
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", ProductionLogger::class.java, this.javaClass.classLoader) as Binding<SessionPreferences>
        // The "members/" key requests DevelopmentLogger's member injection rather than its
        // constructor. If the linker returns null, attach returns early and supertype stays null.
        supertype = (linker.requestBinding("members/com.selbenex.common.logging.DevelopmentLogger", ProductionLogger::class.java, javaClass.classLoader, false, true) ?: return) as Binding<DevelopmentLogger>
    }

    override fun get(): ProductionLogger {
        // Member injection runs on the freshly constructed instance before it is returned, so
        // callers receive a fully injected logger.
        return ProductionLogger(crashlytics!!.get(), metrics!!.get(), userPreferences!!.get(), sessionPreferences!!.get()).also {
            injectMembers(it)
        }
    }

    // The already-built logger is delegated to the superclass members binding. This call depends
    // on attach having stored a non-null supertype.
    override fun injectMembers(logger: ProductionLogger?) {
        supertype!!.injectMembers(logger)
    }

}
