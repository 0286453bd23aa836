/*
 * Dagger binding for UserMetricsInterceptor. attach looks up Logger, ConnectivityHelper, Metrics
 * and the members binding of MetricsInterceptor. get calls the constructor with the first three
 * and then lets the superclass binding inject its members. Because the fields are lateinit, get
 * and injectMembers work only after attach.
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import dagger.internal.Binding
import dagger.internal.Linker

class `UserMetricsInterceptor$$InjectAdapter` : Binding<UserMetricsInterceptor>("com.selbenex.common.networking.UserMetricsInterceptor", "members/com.selbenex.common.networking.UserMetricsInterceptor", false, UserMetricsInterceptor::class.java) {
  private lateinit var logger : Binding<Logger>
  private lateinit var connectivityHelper : Binding<ConnectivityHelper>
  private lateinit var metrics : Binding<Metrics>
  private lateinit var supertype : Binding<MetricsInterceptor>
  
  override fun attach(linker: Linker) {
    logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", UserMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Logger>
    connectivityHelper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", UserMetricsInterceptor::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
    metrics = linker.requestBinding("com.selbenex.common.interfaces.Metrics", UserMetricsInterceptor::class.java, javaClass.classLoader) as Binding<Metrics>
    // The members binding is requested with two additional flags; when the linker yields null,
    // attach returns at once and supertype is left unset.
    supertype = (linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", UserMetricsInterceptor::class.java, javaClass.classLoader, false, true) ?: return) as Binding<MetricsInterceptor>
    }
  
  override fun get() : UserMetricsInterceptor {
    val result = UserMetricsInterceptor(logger.get(), connectivityHelper.get(), metrics.get())
    // This step fills what the constructor does not, namely the superclass members.
    injectMembers(result)
    return result
  }
  
  override fun injectMembers(instance : UserMetricsInterceptor) {
    // UserMetricsInterceptor adds no injectable members, so the call is forwarded to its
    // superclass binding.
    supertype.injectMembers(instance)
    }
}
