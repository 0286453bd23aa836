/*
 * Creates and fills AlbumLooksFragment instances for a Dagger 1 object graph. attach looks up
 * bindings by key for the screen view, presenter and user preferences, plus the members binding of
 * BaseFragment. get and injectMembers read those bindings, so attach must run before either of
 * them. injectMembers sets this class's three fields and then hands the same object to the
 * BaseFragment binding so that the parent class's fields are filled as well.
 */
package com.selbenex.albums.ui.fragments;

import com.selbenex.albums.ui.views.AlbumLooksScreenView;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.presenters.looks.AlbumLooksScreenPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class AlbumLooksFragment$$InjectAdapter extends Binding<AlbumLooksFragment> {
  private Binding<AlbumLooksScreenView> screenView;
  private Binding<AlbumLooksScreenPresenter> presenter;
  private Binding<UserPreferences> userPreferences;
  private Binding<BaseFragment> supertype;

  public AlbumLooksFragment$$InjectAdapter() {
    // The first key lets the graph provide new instances, and the "members/" key lets it inject
    // fields into existing ones.
    super("com.selbenex.albums.ui.fragments.AlbumLooksFragment", "members/com.selbenex.albums.ui.fragments.AlbumLooksFragment", false, AlbumLooksFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    screenView = (Binding<AlbumLooksScreenView>) linker.requestBinding("com.selbenex.albums.ui.views.AlbumLooksScreenView", AlbumLooksFragment.class, getClass().getClassLoader());
    presenter = (Binding<AlbumLooksScreenPresenter>) linker.requestBinding("com.selbenex.presenters.looks.AlbumLooksScreenPresenter", AlbumLooksFragment.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", AlbumLooksFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of the parent class, because this adapter
    // constructs the object itself.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", AlbumLooksFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public AlbumLooksFragment get() {
    AlbumLooksFragment result = new AlbumLooksFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AlbumLooksFragment object) {
    object.view = screenView.get();
    object.presenter = presenter.get();
    object.userPreferences = userPreferences.get();
    // The parent class's fields are injected after this class's own fields, on the same instance.
    supertype.injectMembers(object);
  }

}
