/*
 * Dagger binding for TipsMetricsInterceptor. attach fetches bindings for Logger,
 * ConnectivityHelper, Metrics and the MetricsInterceptor members, and get constructs the
 * interceptor from the first three before passing it through the superclass member injection. All
 * four fields are lateinit, so attach has to precede get and injectMembers.
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import dagger.internal.Binding
import dagger.internal.Linker

class `TipsMetricsInterceptor$$InjectAdapter` : Binding<TipsMetricsInterceptor>("com.selbenex.common.networking.TipsMetricsInterceptor", "members/com.selbenex.common.networking.TipsMetricsInterceptor", false, TipsMetricsInterceptor::class.java) {
  private lateinit var logger : Binding<Logger>
  private lateinit var connectivityHelper : Binding<ConnectivityHelper>
  private lateinit var metrics : Binding<Metrics>
  private lateinit var supertype : Binding<MetricsInterceptor>
  
  override fun attach(linker: Linker) {
    logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", TipsMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Logger>
    connectivityHelper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", TipsMetricsInterceptor::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
    metrics = linker.requestBinding("com.selbenex.common.interfaces.Metrics", TipsMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Metrics>
    // Two extra flags go with this members request; a null answer from the linker makes attach
    // return early, leaving supertype unassigned.
    supertype = (linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", TipsMetricsInterceptor::class.java, javaClass.classLoader, false, true) ?: return) as Binding<MetricsInterceptor>
    }
  
  override fun get() : TipsMetricsInterceptor {
    val result = TipsMetricsInterceptor(logger.get(), connectivityHelper.get(), metrics.get())
    injectMembers(result)
    return result
  }
  
  override fun injectMembers(instance : TipsMetricsInterceptor) {
    // Only the superclass has members to inject here, so the work is handed to its binding.
    supertype.injectMembers(instance)
    }
}
