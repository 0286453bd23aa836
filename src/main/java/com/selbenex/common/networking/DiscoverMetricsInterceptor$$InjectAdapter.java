/*
 * Supplies DiscoverMetricsInterceptor to the Dagger graph by resolving its three constructor
 * dependencies, plus member injection for its superclass, through the linker. get creates the
 * object and then injects members; both read binding fields set only in attach, so linking must
 * finish first.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class DiscoverMetricsInterceptor$$InjectAdapter extends Binding<DiscoverMetricsInterceptor> {
  private Binding<Logger> logger;
  private Binding<ConnectivityHelper> connectivityHelper;
  private Binding<Metrics> metrics;
  private Binding<MetricsInterceptor> supertype;

  public DiscoverMetricsInterceptor$$InjectAdapter() {
    // Keyed twice, by the class name for full provision and by the members/ form for injection
    // into an existing instance; false means no single shared instance.
    super("com.selbenex.common.networking.DiscoverMetricsInterceptor", "members/com.selbenex.common.networking.DiscoverMetricsInterceptor", false, DiscoverMetricsInterceptor.class);
  }

  @Override
  public void attach(Linker linker) {
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", DiscoverMetricsInterceptor.class, getClass().getClassLoader());
    connectivityHelper = (Binding<ConnectivityHelper>) linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", DiscoverMetricsInterceptor.class, getClass().getClassLoader());
    metrics = (Binding<Metrics>) linker.requestBinding("com.selbenex.common.interfaces.Metrics", DiscoverMetricsInterceptor.class, getClass().getClassLoader());
    // Passing false allows MetricsInterceptor to have no injectable members.
    supertype = (Binding<MetricsInterceptor>) linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", DiscoverMetricsInterceptor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public DiscoverMetricsInterceptor get() {
    // Arguments follow the constructor's order of logger, connectivity helper, metrics, and a
    // fresh object is made per call.
    DiscoverMetricsInterceptor result = new DiscoverMetricsInterceptor(logger.get(), connectivityHelper.get(), metrics.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DiscoverMetricsInterceptor object) {
    supertype.injectMembers(object);
  }
}
