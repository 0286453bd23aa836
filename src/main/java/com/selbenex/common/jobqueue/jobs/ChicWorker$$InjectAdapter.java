/*
 * Fills the injected fields of an already created ChicWorker. attach resolves bindings for
 * Analytics, Features, Logger and the CoroutineWorker members key through the Linker.
 * injectMembers, which relies on attach having run, copies one instance from each of the first
 * three into the worker and then hands the same object to the supertype binding.
 */
package com.selbenex.common.jobqueue.jobs;

import androidx.work.CoroutineWorker;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Features;
import com.selbenex.common.interfaces.Logger;
import dagger.internal.Binding;
import dagger.internal.Linker;

public final class ChicWorker$$InjectAdapter extends Binding<ChicWorker> {
  private Binding<Analytics> analytics;

  private Binding<Features> features;

  private Binding<Logger> logger;

  private Binding<CoroutineWorker> supertype;

  /**
   * Only the members key is given, with a null first argument; ChicWorker is abstract, so this
   * binding fills fields rather than building instances.
   */
  public ChicWorker$$InjectAdapter() {
    super(null,
        "members/com.selbenex.common.jobqueue.jobs.ChicWorker", false, ChicWorker.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics",
        ChicWorker.class, getClass().getClassLoader());
    features = (Binding<Features>) linker.requestBinding("com.selbenex.common.interfaces.Features", ChicWorker.class, getClass().getClassLoader());
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", ChicWorker.class, getClass().getClassLoader());
    supertype = (Binding<CoroutineWorker>) linker.requestBinding("members/androidx.work.CoroutineWorker", ChicWorker.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(ChicWorker object) {
    object.analytics = analytics.get();
    object.features = features.get();
    object.logger = logger.get();
    supertype.injectMembers(object);
  }
}
