/*
 * Dagger binding for ResponseInterceptor. attach asks the linker for the Application-named Context
 * and for Logger, and get builds a new interceptor from their current values.
 */
package com.selbenex.common.networking

import android.content.Context
import com.selbenex.common.interfaces.Logger
import dagger.internal.Binding
import dagger.internal.Linker

class `ResponseInterceptor$$InjectAdapter` : Binding<ResponseInterceptor>("com.selbenex.common.networking.ResponseInterceptor", "members/com.selbenex.common.networking.ResponseInterceptor", false, ResponseInterceptor::class.java) {
  private lateinit var context : Binding<Context>
  private lateinit var logger : Binding<Logger>
  
  override fun attach(linker: Linker) {
    context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", ResponseInterceptor::class.java, javaClass.classLoader) as Binding<Context>
    logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", ResponseInterceptor::class.java, javaClass.classLoader) as Binding<Logger>
    }
  
  /**
   * attach must have run first, since both fields are lateinit and would throw if read before it.
   */
  override fun get() : ResponseInterceptor {
    return ResponseInterceptor(context.get(), logger.get())
  }
}
