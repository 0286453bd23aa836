/*
 * Dagger binding for StyleSessionMetricsInterceptor. attach resolves Logger, ConnectivityHelper
 * and Metrics plus the members binding of MetricsInterceptor. get builds the interceptor from the
 * first three and then runs the superclass member injection on it. attach must run before get or
 * injectMembers, because every field is lateinit.
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import dagger.internal.Binding
import dagger.internal.Linker

class `StyleSessionMetricsInterceptor$$InjectAdapter` : Binding<StyleSessionMetricsInterceptor>("com.selbenex.common.networking.StyleSessionMetricsInterceptor", "members/com.selbenex.common.networking.StyleSessionMetricsInterceptor", false, StyleSessionMetricsInterceptor::class.java) {
  private lateinit var logger : Binding<Logger>
  private lateinit var connectivityHelper : Binding<ConnectivityHelper>
  private lateinit var metrics : Binding<Metrics>
  private lateinit var supertype : Binding<MetricsInterceptor>
  
  override fun attach(linker: Linker) {
    logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", StyleSessionMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Logger>
    connectivityHelper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", StyleSessionMetricsInterceptor::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
    metrics = linker.requestBinding("com.selbenex.common.interfaces.Metrics", StyleSessionMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Metrics>
    // The superclass members binding is requested with two extra flags; if the linker returns
    // null, attach ends here and supertype stays unassigned.
    supertype = (linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", StyleSessionMetricsInterceptor::class.java, javaClass.classLoader, false, true) ?: return) as Binding<MetricsInterceptor>
    }
  
  override fun get() : StyleSessionMetricsInterceptor {
    val result = StyleSessionMetricsInterceptor(logger.get(), connectivityHelper.get(), metrics.get())
    // The constructor covers only its arguments; any members of MetricsInterceptor are injected by
    // this second step.
    injectMembers(result)
    return result
  }
  
  override fun injectMembers(instance : StyleSessionMetricsInterceptor) {
    supertype.injectMembers(instance)
    }
}
