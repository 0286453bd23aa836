package com.selbenex.common.ui.components;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.renderers.ChicRendererFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * @generated
 */
public final class SliderCombineView$$InjectAdapter extends Binding<SliderCombineView> {
  private Binding<Bus> bus;
  private Binding<ChicRendererFactory> factory;
  private Binding<Analytics> analytics;
  private Binding<ChicFragmentManager> fragmentManager;
  private Binding<LinearLayoutCompat> supertype;

  public SliderCombineView$$InjectAdapter() {
    super(null, "members/com.selbenex.common.ui.components.SliderCombineView", false, SliderCombineView.class);
  }

  /**
   * @generated
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("@javax.inject.Named(value=Slider)/com.selbenex.common.interfaces.Bus", SliderCombineView.class, getClass().getClassLoader());
    factory = (Binding<ChicRendererFactory>)linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", SliderCombineView.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>)linker.requestBinding("com.selbenex.common.interfaces.Analytics", SliderCombineView.class, getClass().getClassLoader());
    fragmentManager = (Binding<ChicFragmentManager>)linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", SliderCombineView.class, getClass().getClassLoader());
    supertype = (Binding<LinearLayoutCompat>)linker.requestBinding("members/androidx.appcompat.widget.LinearLayoutCompat", SliderCombineView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * @generated
   */
  @Override
  public void injectMembers(SliderCombineView object) {
    object.bus = bus.get();
    object.factory = factory.get();
    object.analytics = analytics.get();
    object.fragmentManager = fragmentManager.get();
    supertype.injectMembers(object);
  }

}
