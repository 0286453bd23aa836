/*
 * Lets the Dagger linker build ProductsMetricsInterceptor objects. attach resolves bindings for
 * the three constructor dependencies and for the members of MetricsInterceptor. get builds an
 * instance from the first three, then runs injectMembers, which hands field injection to the
 * superclass binding. attach has to run before get or injectMembers, because every binding field
 * is null until then.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class ProductsMetricsInterceptor$$InjectAdapter extends Binding<ProductsMetricsInterceptor> {
  private Binding<Logger> logger;
  private Binding<ConnectivityHelper> connectivityHelper;
  private Binding<Metrics> metrics;
  private Binding<MetricsInterceptor> supertype;

  public ProductsMetricsInterceptor$$InjectAdapter() {
    // Registers the provider key and the members key for the class. The false flag marks the
    // binding as not a singleton, so each get call constructs a new interceptor.
    super("com.selbenex.common.networking.ProductsMetricsInterceptor", "members/com.selbenex.common.networking.ProductsMetricsInterceptor", false, ProductsMetricsInterceptor.class);
  }

  @Override public void attach(Linker linker) {
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", ProductsMetricsInterceptor.class,
        getClass().getClassLoader());
    connectivityHelper = (Binding<ConnectivityHelper>) linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", ProductsMetricsInterceptor.class,
        getClass().getClassLoader());
    metrics = (Binding<Metrics>) linker.requestBinding("com.selbenex.common.interfaces.Metrics", ProductsMetricsInterceptor.class,
        getClass().getClassLoader());
    // Requested by its members key with mustHaveInjections false and library true, so a
    // MetricsInterceptor without injectable members still links.
    supertype = (Binding<MetricsInterceptor>) linker.requestBinding("members/com.selbenex.data.utils.MetricsInterceptor", ProductsMetricsInterceptor.class,
        getClass().getClassLoader(), false, true);
  }

  @Override public ProductsMetricsInterceptor get() {
    ProductsMetricsInterceptor result = new ProductsMetricsInterceptor(logger.get(), connectivityHelper.get(), metrics.get());
    // Runs after construction, so superclass field injection sees a fully built object.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ProductsMetricsInterceptor object) {
    supertype.injectMembers(object);
  }

}
