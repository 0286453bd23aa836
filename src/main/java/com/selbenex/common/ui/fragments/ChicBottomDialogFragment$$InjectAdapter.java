/*
 * Fills the injected fields of a ChicBottomDialogFragment from a Dagger 1 object graph. At link
 * time, attach asks the linker for six dependency bindings, found by their fully qualified type
 * names, and for the field-injection binding of BottomSheetDialogFragment. injectMembers copies
 * one value from each binding into the fragment, then lets the superclass binding inject its own
 * members. Calling injectMembers before attach would throw, because the binding fields are still
 * null.
 */
package com.selbenex.common.ui.fragments;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.StatusBarController;
import com.selbenex.common.ui.presenters.TabBarController;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.LeakWatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * It is keyed only by the "members/" name and is not a singleton, so it injects fields into
 * fragments created elsewhere and never builds one itself.
 */
public final class ChicBottomDialogFragment$$InjectAdapter extends Binding<com.selbenex.common.ui.fragments.ChicBottomDialogFragment> {
  /**
   * The six dependency bindings and the supertype binding stay null until attach fills them.
   */
  private Binding<com.selbenex.common.utils.LeakWatcher> watcher;
  private Binding<com.selbenex.common.ui.presenters.ToolbarPresenter> toolbarPresenter;
  private Binding<com.selbenex.common.ui.presenters.TabBarController> tabBarController;
  private Binding<com.selbenex.common.interfaces.Logger> logger;
  private Binding<com.selbenex.common.interfaces.Analytics> analytics;
  private Binding<com.selbenex.common.interfaces.StatusBarController> statusBarController;
  private Binding<com.google.android.material.bottomsheet.BottomSheetDialogFragment> supertype;

  public ChicBottomDialogFragment$$InjectAdapter() {
    super(null, "members/com.selbenex.common.ui.fragments.ChicBottomDialogFragment", NOT_SINGLETON, com.selbenex.common.ui.fragments.ChicBottomDialogFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // The fragment class is given as the requirer so that a missing binding can be traced to this
    // fragment; the casts are unchecked.
    watcher = (Binding<LeakWatcher>) linker.requestBinding("com.selbenex.common.utils.LeakWatcher", com.selbenex.common.ui.fragments.ChicBottomDialogFragment.class, getClass().getClassLoader());
    toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", com.selbenex.common.ui.fragments.ChicBottomDialogFragment.class, getClass().getClassLoader());
    tabBarController = (Binding<TabBarController>) linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", com.selbenex.common.ui.fragments.ChicBottomDialogFragment.class, getClass().getClassLoader());
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", com.selbenex.common.ui.fragments.ChicBottomDialogFragment.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", com.selbenex.common.ui.fragments.ChicBottomDialogFragment.class, getClass().getClassLoader());
    statusBarController = (Binding<StatusBarController>) linker.requestBinding("com.selbenex.common.interfaces.StatusBarController", com.selbenex.common.ui.fragments.ChicBottomDialogFragment.class, getClass().getClassLoader());
    // The supertype is looked up by its members key, with two extra flags that the other requests
    // do not pass.
    supertype = (Binding<BottomSheetDialogFragment>) linker.requestBinding("members/com.google.android.material.bottomsheet.BottomSheetDialogFragment", com.selbenex.common.ui.fragments.ChicBottomDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(com.selbenex.common.ui.fragments.ChicBottomDialogFragment object) {
    // The assignments go straight into the fragment's fields, so those fields must be visible to
    // this class.
    object.watcher = watcher.get();
    object.toolbarPresenter = toolbarPresenter.get();
    object.tabBarController = tabBarController.get();
    object.logger = logger.get();
    object.analytics = analytics.get();
    object.statusBarController = statusBarController.get();
    // The supertype is injected after this class's six fields, so the superclass's own fields are
    // set last.
    supertype.injectMembers(object);
  }

}
