/*
 * Builds LooksMetricsInterceptor instances through Dagger's Linker. attach gathers bindings for
 * the constructor's logger, connectivity helper and metrics and for the base-class members. get
 * constructs the interceptor from those values and then calls injectMembers, which hands it to the
 * base-class binding. Every field is lateinit, so attach has to run first.
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The binding is not a singleton, so every get builds a fresh interceptor. The members key adds
 * the "members/" prefix to the class name.
 */
class `LooksMetricsInterceptor$$InjectAdapter` : Binding<LooksMetricsInterceptor>(
		/* provideKey = */ "com.selbenex.common.networking.LooksMetricsInterceptor",
		/* membersKey = */ "members/com.selbenex.common.networking.LooksMetricsInterceptor",
		/* singleton = */ false,
		/* requiredBy = */ LooksMetricsInterceptor::class.java
) {

	lateinit private var logger: Binding<Logger>
	lateinit private var connectivityHelper: Binding<ConnectivityHelper>
	lateinit private var metrics: Binding<Metrics>
	/**
	 * The members binding of the base class, used only in injectMembers.
	 */
	lateinit private var supertype: Binding<MetricsInterceptor>

	@Suppress("UNCHECKED_CAST")
	override fun attach(linker: Linker) {
		this.logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", LooksMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Logger>
		this.connectivityHelper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", LooksMetricsInterceptor::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
		this.metrics = linker.requestBinding("com.selbenex.common.interfaces.Metrics", LooksMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Metrics>
		// When the linker returns null for the base-class members binding, attach returns here and
		// supertype stays unassigned, so injectMembers would fail when it reads the field.
		this.supertype = (linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", LooksMetricsInterceptor::class.java, javaClass.classLoader, /* mustHaveInjections = */ false, /* library = */ true) ?: return) as Binding<MetricsInterceptor>
	}

	override fun get(): LooksMetricsInterceptor {
		val result = LooksMetricsInterceptor(
				logger.get(),
				connectivityHelper.get(),
				metrics.get()
		)
		// The constructor does not set inherited injected members, so they are filled here before
		// the object is returned.
		injectMembers(result)
		return result
	}

	override fun injectMembers(looksMetricsInterceptor: LooksMetricsInterceptor) {
		// Injects only the members declared for injection by MetricsInterceptor.
		supertype.injectMembers(looksMetricsInterceptor)
	}
}
