package com.selbenex.common.ui.components;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.renderers.ChicRendererFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * @generated
 */
public final class SliderFamilyView$$InjectAdapter extends Binding<SliderFamilyView> {
  private Binding<Bus> bus;
  private Binding<ChicRendererFactory> factory;
  private Binding<Analytics> analytics;

  public SliderFamilyView$$InjectAdapter() {
    super(null, "members/com.selbenex.common.ui.components.SliderFamilyView", false, SliderFamilyView.class);
  }

  /**
   * @generated
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("@javax.inject.Named(value=Slider)/com.selbenex.common.interfaces.Bus", SliderFamilyView.class, getClass().getClassLoader());
    factory = (Binding<ChicRendererFactory>)linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", SliderFamilyView.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>)linker.requestBinding("com.selbenex.common.interfaces.Analytics", SliderFamilyView.class, getClass().getClassLoader());
  }

  /**
   * @generated
   */
  @Override
  public void injectMembers(SliderFamilyView object) {
    object.bus = bus.get();
    object.factory = factory.get();
    object.analytics = analytics.get();
  }

}
