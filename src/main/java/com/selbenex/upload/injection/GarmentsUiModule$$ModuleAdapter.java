/*
 * Registers with Dagger's linker the single GarmentsPresenter binding that GarmentsUiModule
 * supplies, for injection into GarmentsFragment. The linker first calls attach to resolve the four
 * dependency keys. Each get call then reads those dependencies and hands them to
 * providesPresenter.
 */
package com.selbenex.upload.injection;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.presenters.GarmentsPresenter;
import com.selbenex.usecases.upload.DeleteTag;
import com.selbenex.usecases.upload.DeleteTagBrand;
import com.selbenex.usecases.upload.GetDraft;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of the {@code @Provides} methods of {@link GarmentsUiModule}.
 */
public final class GarmentsUiModule$$ModuleAdapter extends ModuleAdapter<GarmentsUiModule> {
  /**
   * Key of the one object whose fields this module can inject. The members/ prefix marks field
   * injection into GarmentsFragment.
   */
  private static final String[] INJECTS = { "members/com.selbenex.upload.ui.fragments.GarmentsFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public GarmentsUiModule$$ModuleAdapter() {
    // The flags match the EditTag adapter: no overrides, not complete, library. The presenter's
    // use cases and bus therefore have to be bound by other modules in the graph.
    super(GarmentsUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public GarmentsUiModule newModule() {
    return new GarmentsUiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, GarmentsUiModule module) {
    // The key is the unqualified GarmentsPresenter class name.
    map.contributeProvidesBinding("com.selbenex.presenters.GarmentsPresenter", new ProvidesPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<com.selbenex.presenters.GarmentsPresenter> {
    private final GarmentsUiModule module;

    private Binding<DeleteTagBrand> deleteBrand;

    private Binding<Bus> bus;

    private Binding<DeleteTag> deleteTag;

    private Binding<GetDraft> getDraft;

    public ProvidesPresenterProvidesAdapter(GarmentsUiModule module) {
      // The method name recorded here is providesPresenter, spelled with an s, matching the module
      // method.
      super("com.selbenex.presenters.GarmentsPresenter", false, "com.selbenex.upload.injection.GarmentsUiModule", "providesPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Only the bus carries a qualifier (Named Local). The three use cases are looked up by plain
      // class name.
      deleteBrand = (Binding<DeleteTagBrand>) linker.requestBinding("com.selbenex.usecases.upload.DeleteTagBrand", GarmentsUiModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", GarmentsUiModule.class, getClass().getClassLoader());
      deleteTag = (Binding<DeleteTag>) linker.requestBinding("com.selbenex.usecases.upload.DeleteTag", GarmentsUiModule.class, getClass().getClassLoader());
      getDraft = (Binding<GetDraft>) linker.requestBinding("com.selbenex.usecases.upload.GetDraft", GarmentsUiModule.class, getClass().getClassLoader());
    }

    @Override
    public GarmentsPresenter get() {
      // Arguments follow providesPresenter's parameter order: brand deletion, bus, tag deletion,
      // draft. That differs from GarmentsPresenter's constructor order, and the module method does
      // the reordering.
      return module.providesPresenter(deleteBrand.get(), bus.get(), deleteTag.get(), getDraft.get());
    }
  }
}
