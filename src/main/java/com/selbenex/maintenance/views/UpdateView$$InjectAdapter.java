package com.selbenex.maintenance.views;

import dagger.internal.Binding;

/**
 * A binding for {@code @Inject} annotated constructors of
 * {@link UpdateView}.
 * <p>
 */
public final class UpdateView$$InjectAdapter extends Binding<UpdateView> {
  public UpdateView$$InjectAdapter() {
    // The second key allows members injection. false makes the binding non-singleton, so get()
    // returns a new UpdateView each time.
    super("com.selbenex.maintenance.views.UpdateView", "members/com.selbenex.maintenance.views.UpdateView", false, UpdateView.class);
  }

  @Override
  public UpdateView get() {
    UpdateView result = new UpdateView();
    return result;
  }
}
