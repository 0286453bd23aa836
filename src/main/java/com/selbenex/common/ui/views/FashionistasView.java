/*
 * The view side of the fashionistas presenter. bind sets up the list in a vertical RecyclerView
 * with the adapter and attaches the paging and image-preload scroll listeners. Results, errors and
 * progress are routed through ErrorHelperView. The users list given to the constructor is cleared
 * and updated here, each time followed by notifyDataSetChanged. Subclasses decide how users become
 * list entries and what the empty state shows. bind must run before any method that touches
 * gvData, and release undoes its listeners and bindings.
 */
package com.selbenex.common.ui.views;

import com.selbenex.R;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener;
import com.selbenex.common.ui.listeners.RetrySnackbarListener;
import com.selbenex.common.ui.model.UserRenderable;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.errors.users.FollowError;
import com.selbenex.errors.users.UsersError;
import com.selbenex.events.FetchEvent;
import com.selbenex.events.FollowEvent;
import com.selbenex.model.User;
import com.selbenex.presenters.fashionistas.FashionistasPresenter;
import com.belnero.brender.components.Renderable;
import com.belnero.common.interfaces.Postable;

import java.util.List;

public abstract class FashionistasView implements FashionistasPresenter.View {
  protected final Postable bus;
  protected final ToolbarPresenter toolbarPresenter;
  protected final ChicImagePreloader imagePreloader;
  protected final Resources resources;
  protected final ErrorHelperView helperView;

  protected final RecyclerView.Adapter adapter;
  final PaginatedRecyclerScrollListener paginatorListener;
  /**
   * Only UserRenderable entries in this list are updated when a follow status changes; other
   * entries are skipped.
   */
  protected final List<Renderable> users;

  Unbinder unbinder;

  @BindView(R.id.fashionista_list) protected RecyclerView gvData;

  public void bind(final View v) {
    // ButterKnife must run first so that gvData is set before the helper and the RecyclerView are
    // configured.
    unbinder = ButterKnife.bind(this, v);
    helperView.bind(gvData, v);
    gvData.setLayoutManager(new LinearLayoutManager(gvData.getContext(),
        LinearLayoutManager.VERTICAL, false));
    gvData.setAdapter(adapter);
    gvData.addOnScrollListener(paginatorListener);
    gvData.addOnScrollListener(imagePreloader);
  }

  @Override
  public void release() {
    // gvData is null if bind never ran or the binding was already cleared.
    if (gvData != null) {
      gvData.removeOnScrollListener(paginatorListener);
      gvData.removeOnScrollListener(imagePreloader);
    }
    helperView.release();
    ExtensionsKt.safeUnbind(unbinder);
    helperView.release();
  }

  @Override
  public void addFashionistas(final List<User> users) {
    addElements(users);
    // A zero-distance scroll prompts the preloader to fetch images for the newly added rows
    // without waiting for the user to scroll.
    imagePreloader.onScrolled(gvData, 0, 0);
    // Checked after the subclass has added the users, so a page that adds no entries to an empty
    // list shows the empty state.
    if (isEmpty()) {
      showEmptyError();
    } else {
      helperView.showData();
    }
  }

  @Override
  public void onUsersError(final UsersError error) {
    // The second argument tells the helper whether data is already on screen; the retry action
    // posts a new FetchEvent.
    helperView.showError(error, !users.isEmpty(), new RetrySnackbarListener(bus, new FetchEvent()));
  }

  @Override
  public void onFashionistaFollowed(final String userId, final boolean currentFollowingStatus) {
    // Every entry with the matching user id is updated, then the whole list is refreshed.
    for (int user = 0; user < users.size(); user++) {
      if (users.get(user) instanceof UserRenderable && ((UserRenderable) users.get(user)).getUser()
          .getId().equals(
              userId)) {
        ((UserRenderable) users.get(user)).setFollowing(currentFollowingStatus);
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onFollowError(final FollowError error) {
    // Retrying re-posts a FollowEvent built from the user id and status carried by the error.
    helperView.showError(error, !isEmpty(), new DebouncingOnClickListener() {
      @Override public void doClick(final android.view.View v) {
        bus.post(new FollowEvent(error.getUserId(), error.getCurrentStatus()));
      }
    });
  }

  @Override
  public void showProgress() {
    // The list is cleared and the adapter notified before the progress indicator appears.
    users.clear();
    adapter.notifyDataSetChanged();
    helperView.showProgress();
  }

  @Override
  public boolean isEmpty() {
    return users.isEmpty();
  }

  /**
   * Turns users into entries in the users list; the follow update only touches UserRenderable
   * entries.
   */
  protected abstract void addElements(List<User> users);

  protected abstract void showEmptyError();

  public FashionistasView(final RecyclerView.Adapter adapter,
      final Postable bus,
      final PaginatedRecyclerScrollListener paginatorListener,
      final ChicImagePreloader imagePreloader,
      final Resources resources, final ToolbarPresenter toolbarPresenter,
      final List<Renderable> users,
      final ErrorHelperView helperView) {
    this.adapter = adapter;
    this.bus = bus;
    this.paginatorListener = paginatorListener;
    this.imagePreloader = imagePreloader;
    this.resources = resources;
    this.toolbarPresenter = toolbarPresenter;
    this.users = users;
    this.helperView = helperView;
  }

}
