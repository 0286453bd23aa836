/*
 * Supplies the four injected fields of StreamOverlay through Dagger's binding graph. attach asks
 * the linker for one binding per dependency, keyed by the dependency's class name and recorded as
 * required by StreamOverlay. injectMembers then reads each binding's current value into the
 * matching package-visible field. attach has to run before injectMembers, because the binding
 * fields stay null until it does.
 */
package com.selbenex.stream.home.ui.components;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.utils.Build;
import com.selbenex.usecases.analytics.TapOnTag;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class StreamOverlay$$InjectAdapter extends Binding<StreamOverlay> {
  private Binding<ChicFragmentManager> fragmentManager;
  private Binding<Analytics> analytics;
  private Binding<Build> build;
  private Binding<TapOnTag> tapOnTag;

  public StreamOverlay$$InjectAdapter() {
// Registers only a members-injection key with no provide key and marks the binding as not a
// singleton, so this adapter fills fields of an existing overlay but never creates one.
super(null, "members/com.selbenex.stream.home.ui.components.StreamOverlay", false, com.selbenex.stream.home.ui.components.StreamOverlay.class);
}

@Override public void attach(Linker linker) {
fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", com.selbenex.stream.home.ui.components.StreamOverlay.class, getClass().getClassLoader());
analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", com.selbenex.stream.home.ui.components.StreamOverlay.class, getClass().getClassLoader());
build = (Binding<Build>) linker.requestBinding("com.selbenex.common.utils.Build", com.selbenex.stream.home.ui.components.StreamOverlay.class, getClass().getClassLoader());
tapOnTag = (Binding<TapOnTag>) linker.requestBinding("com.selbenex.usecases.analytics.TapOnTag", com.selbenex.stream.home.ui.components.StreamOverlay.class, getClass().getClassLoader());
}

@Override public void injectMembers(StreamOverlay object) {
object.fragmentManager = fragmentManager.get();
object.analytics = analytics.get();
object.build = build.get();
object.tapOnTag = tapOnTag.get();
}
}
