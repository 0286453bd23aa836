/*
 * Builds HashtagsMetricsInterceptor instances through Dagger's Linker. attach looks up bindings
 * for the logger, connectivity helper, metrics and base-class members. get calls the constructor
 * with the three values and then injects the inherited members through injectMembers. All four
 * fields are lateinit, so attach must complete before any other call.
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The positional arguments are the provide key, the members key, singleton set to false, and the
 * class that requires the binding. Because singleton is false, each get returns a new object.
 */
class `HashtagsMetricsInterceptor$$InjectAdapter` : Binding<HashtagsMetricsInterceptor>(
		"com.selbenex.common.networking.HashtagsMetricsInterceptor",
		"members/com.selbenex.common.networking.HashtagsMetricsInterceptor",
		false,
		HashtagsMetricsInterceptor::class.java
) {

	lateinit private var logger: Binding<Logger>
	lateinit private var connectivityHelper: Binding<ConnectivityHelper>
	lateinit private var metrics: Binding<Metrics>
	/**
	 * The members binding of MetricsInterceptor, used only in injectMembers.
	 */
	lateinit private var supertype: Binding<MetricsInterceptor>

	@Suppress("UNCHECKED_CAST")
	override fun attach(linker: Linker) {
		this.logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", HashtagsMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Logger>
		this.connectivityHelper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", HashtagsMetricsInterceptor::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
		this.metrics = linker.requestBinding("com.selbenex.common.interfaces.Metrics", HashtagsMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Metrics>
		// If the base-class members binding comes back null, attach exits early and supertype
		// stays unassigned, so later member injection fails when it reads the field.
		this.supertype = (linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor",
				HashtagsMetricsInterceptor::class.java,
				javaClass.classLoader,
				false,
				true) ?: return) as Binding<MetricsInterceptor>
	}

	override fun get(): HashtagsMetricsInterceptor {
		val result = HashtagsMetricsInterceptor(
				logger.get(),
				connectivityHelper.get(),
				metrics.get()
		)
		// Fills the members that the base class declares for injection, which the constructor does
		// not set.
		injectMembers(result)
		return result
	}

	override fun injectMembers(hashtagsMetricsInterceptor: HashtagsMetricsInterceptor) {
		// Delegates to the base-class binding, because the inherited members are the only ones
		// injected for this type.
		supertype.injectMembers(hashtagsMetricsInterceptor)
	}
}
