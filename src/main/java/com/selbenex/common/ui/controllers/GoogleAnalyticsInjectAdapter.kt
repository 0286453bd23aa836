/*
 * Supplies GoogleAnalytics instances through a Dagger Binding keyed by the class name, resolving
 * the SessionPreferences dependency through the linker before construction.
 */
package com.selbenex.common.ui.controllers

import com.selbenex.common.interfaces.SessionPreferences

import dagger.internal.Binding
import dagger.internal.Linker

class `GoogleAnalytics$$InjectAdapter` : Binding<GoogleAnalytics> ("com.selbenex.common.ui.controllers.GoogleAnalytics", "members/com.selbenex.common.ui.controllers.GoogleAnalytics", true, GoogleAnalytics::class.java) {
  private lateinit var preferences : Binding<SessionPreferences  >

  override fun attach(linker: Linker) {
    preferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", GoogleAnalytics::class.java, javaClass.classLoader) as Binding<SessionPreferences>
  }

  /**
   * attach must run before get, because get reads the lateinit preferences binding.
   */
  override fun get(): GoogleAnalytics {
    return GoogleAnalytics(preferences.get())
  }

}
