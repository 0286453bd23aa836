/*
 * Supplies SaveEnsembleFragment instances to a Dagger 1 object graph and fills their injected
 * fields. The linker calls attach first, which resolves one binding per injected field plus a
 * members binding for ChicBottomDialogFragment. get and injectMembers read those bindings, so
 * attach must have run before either is called. get builds a fresh fragment and passes it to
 * injectMembers, which assigns the fragment's five fields and then lets the supertype binding
 * inject the inherited ones.
 */
package com.selbenex.save.ui.fragments;

import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.fragments.ChicBottomDialogFragment;
import com.selbenex.common.utils.Display;
import com.selbenex.presenters.save.SaveEnsembleScreenPresenter;
import com.selbenex.save.ui.views.SaveScreenView;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class SaveEnsembleFragment$$InjectAdapter extends Binding<SaveEnsembleFragment> {
  private Binding<SaveScreenView> view;
  private Binding<SaveEnsembleScreenPresenter> presenter;
  private Binding<SessionPreferences> sessionPreferences;
  private Binding<UserPreferences> userPreferences;
  private Binding<Display> display;
  private Binding<ChicBottomDialogFragment> supertype;

  public SaveEnsembleFragment$$InjectAdapter() {
    // The first key provides instances and the "members/" key provides field injection; false
    // marks the binding as not a singleton, so each get creates a new fragment.
    super("com.selbenex.save.ui.fragments.SaveEnsembleFragment",
        "members/com.selbenex.save.ui.fragments.SaveEnsembleFragment",
        false,
        SaveEnsembleFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    view = (Binding<SaveScreenView>) linker.requestBinding("com.selbenex.save.ui.views.SaveScreenView", SaveEnsembleFragment.class, getClass().getClassLoader());
    presenter = (Binding<SaveEnsembleScreenPresenter>) linker.requestBinding("com.selbenex.presenters.save.SaveEnsembleScreenPresenter", SaveEnsembleFragment.class, getClass().getClassLoader());
    sessionPreferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", SaveEnsembleFragment.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", SaveEnsembleFragment.class, getClass().getClassLoader());
    display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", SaveEnsembleFragment.class, getClass().getClassLoader());
    // The "members/" prefix requests field injection into the parent class rather than an instance
    // of it, and the two extra flags change how strictly the linker checks that request.
    supertype = (Binding<ChicBottomDialogFragment>) linker.requestBinding("members/com.selbenex.common.ui.fragments.ChicBottomDialogFragment", SaveEnsembleFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public SaveEnsembleFragment get() {
    SaveEnsembleFragment result = new SaveEnsembleFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SaveEnsembleFragment object) {
    object.view = view.get();
    object.presenter = presenter.get();
    object.sessionPreferences = sessionPreferences.get();
    object.userPreferences = userPreferences.get();
    object.display = display.get();
    // Inherited fields are injected after the fragment's own fields, through the parent's members
    // binding.
    supertype.injectMembers(object);
  }

}
