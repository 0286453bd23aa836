/*
 * Lets the dependency graph build and fill a SelbenexApplication. attach asks the Linker for one
 * binding per injected field plus a members binding for MultiDexApplication, and injectMembers
 * later copies each binding's get() result into the matching field. attach must run before get or
 * injectMembers, because the binding fields stay null until then. get builds a fresh instance with
 * the no-argument constructor and injects it, while injectMembers only fills an object created
 * elsewhere.
 */
package com.selbenex.common.application;

import androidx.multidex.MultiDexApplication;

import com.selbenex.common.controllers.FirePerformance;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.FlowUp;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.common.utils.LeakWatcher;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A binding for {@link SelbenexApplication} that injects its fields and
 * those of its superclass ({@link MultiDexApplication}).
 */
public final class SelbenexApplication$$InjectAdapter
        extends Binding<SelbenexApplication> {
  private Binding<LeakWatcher> leakWatcher;
  private Binding<Logger> logger;
  private Binding<Analytics> analytics;
  private Binding<FlowUp> flowUp;
  private Binding<Metrics> metrics;
  private Binding<FirePerformance> firePerformance;

  private Binding<MultiDexApplication> supertype;

  public SelbenexApplication$$InjectAdapter() {
    // The first key provides instances and the second, prefixed with members/, names member
    // injection; false marks the binding as not a singleton, so each get builds a new object.
    super("com.selbenex.common.application.SelbenexApplication",
            "members/com.selbenex.common.application.SelbenexApplication",
            false, SelbenexApplication.class);
  }

  /**
   * Request the bindings for the injected members.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified class name, passed together with the requiring class and this
    // adapter's class loader.
    this.leakWatcher = (Binding<LeakWatcher>)
            linker.requestBinding("com.selbenex.common.utils.LeakWatcher",
                    SelbenexApplication.class, getClass().getClassLoader());
    this.logger = (Binding<Logger>)
            linker.requestBinding("com.selbenex.common.interfaces.Logger",
                    SelbenexApplication.class, getClass().getClassLoader());
    this.analytics = (Binding<Analytics>)
            linker.requestBinding("com.selbenex.common.interfaces.Analytics",
                    SelbenexApplication.class, getClass().getClassLoader());
    this.flowUp = (Binding<FlowUp>)
            linker.requestBinding("com.selbenex.common.interfaces.FlowUp",
                    SelbenexApplication.class, getClass().getClassLoader());
    this.metrics = (Binding<Metrics>)
            linker.requestBinding("com.selbenex.common.interfaces.Metrics",
                    SelbenexApplication.class, getClass().getClassLoader());
    this.firePerformance = (Binding<FirePerformance>)
            linker.requestBinding("com.selbenex.common.controllers.FirePerformance",
                    SelbenexApplication.class, getClass().getClassLoader());
    // The members/ prefix asks for a binding that only injects MultiDexApplication's fields rather
    // than one that constructs it.
    supertype = (Binding<MultiDexApplication>)
            linker.requestBinding("members/androidx.multidex.MultiDexApplication",
                    SelbenexApplication.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public SelbenexApplication get() {
    SelbenexApplication result = new SelbenexApplication();
    injectMembers(result);
    return result;
  }

  /**
   * Deliver the bound instances to the injected members.
   */
  @Override
  public void injectMembers(SelbenexApplication object) {
    // Every injection calls get() on each binding, setting fields in declaration order before the
    // superclass members are injected.
    object.leakWatcher = leakWatcher.get();
    object.logger = logger.get();
    object.analytics = analytics.get();
    object.flowUp = flowUp.get();
    object.metrics = metrics.get();
    object.firePerformance = firePerformance.get();

    // Inject with superclass
    supertype.injectMembers(object);
  }
}
