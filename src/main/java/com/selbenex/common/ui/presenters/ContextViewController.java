/*
 * Shows and dismisses floating context-menu views over a root ViewGroup and tears them down on
 * scroll, touch or detach. contextViews holds the open menus, newest last.
 * toggleContextMenuFromView is the entry point; showContextMenuFromView adds a view and animates
 * it in after its first layout, and hideContextMenu removes one by index and animates it out
 * before dismiss. The RecyclerView, touch and attach-state callbacks all lead into
 * hideContextMenu, and the handler posts to the main looper so a delayed reopen runs on the UI
 * thread.
 */
package com.selbenex.common.ui.presenters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.interfaces.ContextView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContextViewController extends RecyclerView.OnScrollListener
    implements View.OnAttachStateChangeListener, View.OnTouchListener, RecyclerView.OnItemTouchListener, AppBarLayout.OnOffsetChangedListener {

  Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Menus in the order they were shown; an entry leaves the list as soon as its dismiss animation
   * starts, not when it ends.
   */
  List<ContextView> contextViews = new ArrayList<>();

  /**
   * True from showContextMenuFromView until the show animation ends; while set, toggling with no
   * open menu does not start another show.
   */
  boolean isContextMenuShowing;

  /**
   * Set when a dismiss animation starts and cleared in its end callback.
   */
  boolean isContextMenuDismissing;

  /**
   * lastX and lastY hold the point of the latest toggle, so a repeat tap at the same spot can be
   * told from a tap elsewhere.
   */
  int lastX;

  int lastY;

  @Inject
  @SuppressWarnings("unused")
  public ContextViewController() {
  }

  /**
   * With no menu open it records the point and shows the menu. With a menu open and a
   * combo-capable view it hides the first menu and, only if the point moved, reopens at the new
   * point 180 ms later: tapping (10,20) then (30,20) closes and reopens, while tapping (10,20)
   * twice just closes. Any other view only hides the first menu.
   */
  public void toggleContextMenuFromView(final ContextView contextView, final ViewGroup rootView, final Point src, final Point maxSize) {
    if (contextViews.isEmpty()) {
      lastX = src.x;
      lastY = src.y;
      if (!isContextMenuShowing) {
        showContextMenuFromView(contextView, rootView, src, maxSize);
      }
    } else if (contextView.canCombo()) {
      hideContextMenu(0);
      if (src.x != lastX || src.y != lastY) {
        lastX = src.x;
        lastY = src.y;
        // The reopen is delayed 180 ms so it starts after hideContextMenu has begun dismissing the
        // previous menu.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            showContextMenuFromView(contextView, rootView, src, maxSize);
          }
        }, 180);
      }
    } else if (!contextView.canCombo()) {
      hideContextMenu(0);
    }
  }

  /**
   * Registers this as attach-state listener so a detach of the menu view closes all menus.
   * Direction is computed before the view is added, while the initial position waits for the first
   * pre-draw, when the view has been measured.
   */
  void showContextMenuFromView(final ContextView contextView, ViewGroup rootView, final Point src, final Point maxSize) {
    contextViews.add(contextView);
    isContextMenuShowing = true;
    ((View) contextView).addOnAttachStateChangeListener(this);
    contextView.calculateDirection(src.x, src.y, maxSize.x, maxSize.y);
    try {
      rootView.addView((View) contextView);
    } catch (Exception exception) {
      Log.e("ContextViewController", exception.getMessage(), exception);
    }
    ((View) contextView).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        ((View) contextView).getViewTreeObserver().removeOnPreDrawListener(this);
        contextView.setInitialPosition(src.x, src.y, maxSize.x, maxSize.y);
        contextView.performShowAnimation(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            isContextMenuShowing = false;
          }
        });
        // Returning false cancels this frame's draw, so the view is never drawn before
        // setInitialPosition has placed it.
        return false;
      }
    });
  }

  /**
   * An index at or beyond the list size does nothing. The view leaves contextViews right away, so
   * later entries shift down by one; dismiss runs only after the animation ends.
   */
  public void hideContextMenu(int position) {
    if (contextViews.size() > position) {
      isContextMenuDismissing = true;
      final ContextView currentContext = contextViews.remove(position);
      currentContext.performDismissAnimation(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          currentContext.dismiss();
          isContextMenuDismissing = false;
        }
      });
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Walks from the end so removals do not shift the indexes still to visit; each menu is moved
    // up by dy to follow the content and then dismissed.
    for (int i = contextViews.size() - 1; i >= 0; i--) {
      ((View) contextViews.get(i)).setTranslationY(((View) contextViews.get(i)).getTranslationY() - dy);
      hideContextMenu(i);
    }
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
    for (int j = contextViews.size() - 1; j >= 0; j--) {
      // Only logs each menu's translation against the app bar offset; no menu is moved here.
      Log.d("DevTag", "Offset:" + ((View) contextViews.get(j)).getTranslationY() + "/" + i);
    }
  }

  @Override
  public void onViewAttachedToWindow(View v) {
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    // Fires when any registered menu view leaves its window, and dismisses every open menu, not
    // only v.
    for (int i = contextViews.size() - 1; i >= 0; i--) {
      hideContextMenu(i);
    }
    contextViews.clear();
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    for (int i = 0; i < contextViews.size(); i++) {
      hideContextMenu(i);
    }
    // Returning false leaves the touch stream with the RecyclerView; the touch only dismisses
    // menus.
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    for (int i = 0; i < contextViews.size(); i++) {
      hideContextMenu(i);
    }
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    for (int i = 0; i < contextViews.size(); i++) {
      hideContextMenu(i);
    }
    // Returning false lets the touched view still handle the event after the menus are dismissed.
    return false;
  }
}
