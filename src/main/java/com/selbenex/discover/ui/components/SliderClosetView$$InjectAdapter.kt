/*
 * Injects the dependencies of SliderClosetView for Dagger without reflection. attach asks the
 * Linker for one binding per dependency key and keeps each in a field. injectMembers then reads
 * every binding with get() and assigns the result to the matching view field. attach therefore has
 * to run before injectMembers, because until then the binding fields are null and the !! calls
 * would throw.
 */
package com.selbenex.discover.ui.components

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.discover.ui.listeners.ClosetHeartbeatScrollListener
import com.selbenex.usecases.closet.GetCloset
import dagger.internal.Binding
import dagger.internal.Linker

// Looked up by name by Dagger, so the class name has to stay as it is
@Suppress("UNCHECKED_CAST")
class `SliderClosetView$$InjectAdapter` : Binding<SliderClosetView>(null, "members/com.selbenex.discover.ui.components.SliderClosetView", false, SliderClosetView::class.java) {
  private var bus: Binding<Bus>? = null

  private var factory: Binding<ChicRendererFactory>? = null

  private var analytics: Binding<Analytics>? = null

  private var catalogNavigator: Binding<NavigationClickListener>? = null

  private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null

  private var getCloset: Binding<GetCloset>? = null

  private var heartbeatListener: Binding<ClosetHeartbeatScrollListener>? = null

  override fun attach(linker: Linker) {
    // The key carries the Named("Slider") qualifier, so it has to match the @field:Named
    // annotation on the view's bus field; the other keys are plain class names.
    bus = linker.requestBinding("@javax.inject.Named(value=Slider)/com.selbenex.common.interfaces.Bus", SliderClosetView::class.java, javaClass.classLoader) as Binding<Bus>
    factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", SliderClosetView::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
    analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", SliderClosetView::class.java, javaClass.classLoader) as Binding<Analytics>
    catalogNavigator = (linker.requestBinding("com.selbenex.common.ui.listeners.NavigationClickListener", SliderClosetView::class.java, javaClass.classLoader) ?: return) as Binding<NavigationClickListener>
    layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", SliderClosetView::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
    getCloset = linker.requestBinding("com.selbenex.usecases.closet.GetCloset", SliderClosetView::class.java, javaClass.classLoader) as Binding<GetCloset>
    heartbeatListener = (linker.requestBinding("com.selbenex.discover.ui.listeners.ClosetHeartbeatScrollListener", SliderClosetView::class.java, javaClass.classLoader) ?: return) as Binding<ClosetHeartbeatScrollListener>
  }

  /**
   * Each get() returns whatever instance its binding provides. The view's constructor reads these
   * fields right after context.inject(this), so every assignment has to be in place by the time
   * this method returns.
   */
  override fun injectMembers(view: SliderClosetView) {
    view.bus = bus!!.get()
    view.factory = factory!!.get()
    view.analytics = analytics!!.get()
    view.catalogNavigator = catalogNavigator!!.get()
    view.layoutManagerProvider = layoutManagerProvider!!.get()
    view.getCloset = getCloset!!.get()
    view.heartbeatListener = heartbeatListener!!.get()
  }
}
