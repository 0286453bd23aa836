/*
 * Binds PopularMetricsInterceptor into the Dagger graph. attach fills the fields with bindings for
 * the constructor's three dependencies and for MetricsInterceptor's members; get constructs from
 * the first three and then injects members through the last. Both get and injectMembers rely on
 * attach having run, because the fields start null.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class PopularMetricsInterceptor$$InjectAdapter extends Binding<PopularMetricsInterceptor> {
  private Binding<Logger> logger;
  private Binding<ConnectivityHelper> connectivityHelper;
  private Binding<Metrics> metrics;
  private Binding<MetricsInterceptor> supertype;

  public PopularMetricsInterceptor$$InjectAdapter() {
    // Provision key first, members-only key second; false marks the binding as not a singleton.
    super("com.selbenex.common.networking.PopularMetricsInterceptor", "members/com.selbenex.common.networking.PopularMetricsInterceptor", false, PopularMetricsInterceptor.class);
  }

  @Override
  public void attach(Linker linker) {
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", PopularMetricsInterceptor.class, getClass().getClassLoader());
    connectivityHelper = (Binding<ConnectivityHelper>) linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", PopularMetricsInterceptor.class, getClass().getClassLoader());
    metrics = (Binding<Metrics>) linker.requestBinding("com.selbenex.common.interfaces.Metrics", PopularMetricsInterceptor.class, getClass().getClassLoader());
    // false lets the members binding link even if MetricsInterceptor has no injection points.
    supertype = (Binding<MetricsInterceptor>) linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", PopularMetricsInterceptor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public PopularMetricsInterceptor get() {
    // Each call creates a new instance and finishes it with member injection.
    PopularMetricsInterceptor result = new PopularMetricsInterceptor(logger.get(), connectivityHelper.get(), metrics.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PopularMetricsInterceptor object) {
    supertype.injectMembers(object);
  }
}
