/*
 * Registers with Dagger's linker the two objects EditTagUiModule supplies, an EditTagPresenter and
 * an EditTagView, for injection into EditTagFragment. getBindings gives the linker one binding per
 * supplied type, keyed by class name. The linker calls attach on each binding to look up its
 * dependencies by key, and get then reads each dependency and passes it to the matching module
 * method. attach has to run before get, because get reads the fields that attach fills.
 */
package com.selbenex.upload.injection;

import android.content.res.Resources;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.presenters.EditTagPresenter;
import com.selbenex.upload.ui.views.EditTagView;
import com.selbenex.usecases.upload.DeleteTag;
import com.selbenex.usecases.upload.GetDraft;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of the {@code @Provides} methods of {@link EditTagUiModule}.
 */
public final class EditTagUiModule$$ModuleAdapter extends ModuleAdapter<EditTagUiModule> {
  /**
   * Keys of the objects whose fields this module can inject. The members/ prefix marks field
   * injection into an existing EditTagFragment rather than a provided type.
   */
  private static final String[] INJECTS = { "members/com.selbenex.upload.ui.fragments.EditTagFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public EditTagUiModule$$ModuleAdapter() {
    // Passes no static injections and no includes. The flags declare that the module does not
    // override other bindings, that it is not complete on its own (so Bus, GetDraft, DeleteTag and
    // the view dependencies must come from other modules in the same graph), and that it is a
    // library module.
    super(EditTagUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public EditTagUiModule newModule() {
    return new EditTagUiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, EditTagUiModule module) {
    // Keys are plain class names with no qualifier, so a fragment asking for a Named
    // EditTagPresenter or EditTagView would not match these bindings.
    map.contributeProvidesBinding("com.selbenex.presenters.EditTagPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.upload.ui.views.EditTagView", new ProvideViewProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<com.selbenex.presenters.EditTagPresenter> {
    private final EditTagUiModule module;

    private Binding<Bus> bus;

    private Binding<GetDraft> getDraft;

    private Binding<DeleteTag> deleteTag;

    public ProvidePresenterProvidesAdapter(EditTagUiModule module) {
      // Arguments are the provided key, the singleton flag (false here), and the module class and
      // method names that identify where the binding comes from.
      super("com.selbenex.presenters.EditTagPresenter", false, "com.selbenex.upload.injection.EditTagUiModule", "providePresenter");
      this.module = module;
      // Marks the binding as coming from a library module, so Dagger's graph checks do not report
      // it when nothing uses it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Named Local qualifier is folded into the key string ahead of the type, so only a Bus
      // bound as Named Local satisfies this request and an unqualified Bus does not.
      // EditTagUiModule.class is passed as the requester for error reporting.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", EditTagUiModule.class, getClass().getClassLoader());
      getDraft = (Binding<GetDraft>) linker.requestBinding("com.selbenex.usecases.upload.GetDraft", EditTagUiModule.class, getClass().getClassLoader());
      deleteTag = (Binding<DeleteTag>) linker.requestBinding("com.selbenex.usecases.upload.DeleteTag", EditTagUiModule.class, getClass().getClassLoader());
    }

    @Override
    public EditTagPresenter get() {
      // Each call reads the three dependencies and passes them in the order providePresenter
      // declares its parameters. If attach has not run, the fields are null and this throws.
      return module.providePresenter(bus.get(), getDraft.get(), deleteTag.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<com.selbenex.upload.ui.views.EditTagView> {
    private final EditTagUiModule module;

    private Binding<ChicRendererFactory> factory;

    private Binding<Postable> postable;

    private Binding<ChicFragmentManager> fragmentManager;

    private Binding<Resources> resources;

    public ProvideViewProvidesAdapter(EditTagUiModule module) {
      super("com.selbenex.upload.ui.views.EditTagView", false, "com.selbenex.upload.injection.EditTagUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      factory = (Binding<ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", EditTagUiModule.class, getClass().getClassLoader());
      // The Local qualifier here matches the Named Local parameter of provideView; the renderer
      // factory, fragment manager and Resources are unqualified.
      postable = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", EditTagUiModule.class, getClass().getClassLoader());
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", EditTagUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", EditTagUiModule.class, getClass().getClassLoader());
    }

    @Override
    public EditTagView get() {
      // Arguments follow provideView's parameter order: factory, postable, fragment manager,
      // resources.
      return module.provideView(factory.get(), postable.get(), fragmentManager.get(), resources.get());
    }
  }
}
