/*
 * Dagger member-injection binding for UploadOverlay. attach asks the linker for the bindings of
 * the Analytics, Display and ChicFragmentManager keys, and injectMembers then copies one instance
 * from each into the overlay's package-visible fields. attach has to run before injectMembers,
 * because the three binding fields are null until then.
 */
package com.selbenex.upload.ui.components;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.utils.Display;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class UploadOverlay$$InjectAdapter extends Binding<UploadOverlay> {
   private Binding<ChicFragmentManager> fragmentManager;
   private Binding<Display> display;
   private Binding<Analytics> analytics;

   public UploadOverlay$$InjectAdapter() {
      // The null provide key means this binding only injects members and does not construct the
      // overlay; false marks it as not a singleton.
      super(null, "members/com.selbenex.upload.ui.components.UploadOverlay", false, UploadOverlay.class);
   }

   @Override public void attach(Linker linker) {
      // Keys are fully qualified type names. UploadOverlay is passed as the class requesting them,
      // and this class's loader is used to resolve them.
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding(
              "com.selbenex.common.ui.controllers.ChicFragmentManager", UploadOverlay.class,
              getClass()
                      .getClassLoader());
      display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display",
              UploadOverlay.class,
              getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding(
              "com.selbenex.common.interfaces.Analytics", UploadOverlay.class,
              getClass()
                      .getClassLoader());
   }

   @Override
   public void injectMembers(UploadOverlay object) {
      // get() is called on each binding every time an overlay is injected.
      object.fragmentManager = fragmentManager.get();
      object.display = display.get();
      object.analytics = analytics.get();
   }
}
