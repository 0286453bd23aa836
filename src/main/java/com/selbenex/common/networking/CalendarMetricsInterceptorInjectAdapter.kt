/*
 * Builds CalendarMetricsInterceptor instances through Dagger's Linker. attach resolves one binding
 * for each constructor dependency and one members binding for the MetricsInterceptor base class.
 * get then calls the constructor with values read from those bindings and runs injectMembers,
 * which passes the new object on to the base-class binding. The fields are lateinit, so attach has
 * to run before get or injectMembers.
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The provide key is the class name and the members key is that name with the "members/" prefix.
 * The binding is not a singleton, and get builds a new interceptor on every call.
 */
class `CalendarMetricsInterceptor$$InjectAdapter` : Binding<CalendarMetricsInterceptor>(
		/* provideKey = */ "com.selbenex.common.networking.CalendarMetricsInterceptor",
		/* membersKey = */ "members/com.selbenex.common.networking.CalendarMetricsInterceptor",
		/* singleton = */ false,
		/* requiredBy = */ CalendarMetricsInterceptor::class.java
) {

	lateinit private var logger: Binding<Logger>
	lateinit private var connectivityHelper: Binding<ConnectivityHelper>
	lateinit private var metrics: Binding<Metrics>
	/**
	 * Holds the members binding of the base class, which injectMembers uses to fill the inherited
	 * injected members.
	 */
	lateinit private var supertype: Binding<MetricsInterceptor>

	@Suppress("UNCHECKED_CAST")
	override fun attach(linker: Linker) {
		this.logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", CalendarMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Logger>
		this.connectivityHelper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", CalendarMetricsInterceptor::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
		this.metrics = linker.requestBinding("com.selbenex.common.interfaces.Metrics", CalendarMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Metrics>
		// The base-class members binding is requested with mustHaveInjections false and library
		// true. If the linker returns null, attach returns at this point and supertype is never
		// assigned, so a later injectMembers call fails when it reads the field.
		this.supertype = (linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", CalendarMetricsInterceptor::class.java, javaClass.classLoader, /* mustHaveInjections = */ false, /* library = */ true) ?: return) as Binding<MetricsInterceptor>
	}

	override fun get(): CalendarMetricsInterceptor {
		val result = CalendarMetricsInterceptor(
				logger.get(),
				connectivityHelper.get(),
				metrics.get()
		)
		// Constructor injection alone does not set the inherited members, so they are filled here
		// before the object is returned.
		injectMembers(result)
		return result
	}

	override fun injectMembers(calendarMetricsInterceptor: CalendarMetricsInterceptor) {
		// Only base-class members are injected, by handing the instance to the supertype binding.
		supertype.injectMembers(calendarMetricsInterceptor)
	}
}
