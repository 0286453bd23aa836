/*
 * Displays a vertical, paginated list of activity items in a RecyclerView and reports list state
 * through an ErrorHelperView. The presenter feeds it through addActivity and the error callbacks.
 * Subclasses decide how raw Activity objects become Renderable entries via addNewActivity, writing
 * into the shared activity list that the injected adapter draws from. bind(View) must run first,
 * since it sets gvData and attaches the helper. release() undoes it by removing the scroll
 * listener, releasing the helper and unbinding the views.
 */
package com.selbenex.common.ui.views;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.R;
import com.selbenex.albums.ui.model.SaveRenderable;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener;
import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.errors.ActivityError;
import com.selbenex.errors.users.FollowError;
import com.selbenex.events.FetchEvent;
import com.selbenex.model.Activity;
import com.selbenex.model.Album;
import com.selbenex.model.MutableAlbum;
import com.selbenex.presenters.activities.ActivityPresenter;
import com.belnero.brender.components.AdapterData;
import com.belnero.brender.components.Renderable;
import com.belnero.common.interfaces.Postable;

import java.util.List;

public abstract class ActivityView implements ActivityPresenter.View {

    protected final Resources resources;
    protected final Postable bus;
    protected final List<Renderable> activity;
    protected final RecyclerView.Adapter adapter;
    protected final ErrorHelperView helperView;
    protected final PaginatedRecyclerScrollListener paginatedScrollListener;
    final AdapterData adapterData;
    @BindView(R.id.gvData)
    protected RecyclerView gvData;
    protected Unbinder unbinder;
    public ActivityView(Resources resources, Postable bus, List<Renderable> activity, AdapterData adapterData,
                        RecyclerView.Adapter adapter, PaginatedRecyclerScrollListener paginatedScrollListener,
                        ErrorHelperView errorHelperView) {
        this.resources = resources;
        this.bus = bus;
        this.activity = activity;
        this.adapterData = adapterData;
        this.adapter = adapter;
        this.paginatedScrollListener = paginatedScrollListener;
        this.helperView = errorHelperView;
    }

    /**
     * Binds gvData and hands it to the helper as the data view, then wires the layout manager,
     * adapter, animator and pagination listener. The helper opens on progress when no items are
     * held yet, otherwise on the data.
     */
    public void bind(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        helperView.bind(getDataView(), rootView);

        gvData.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false));
        gvData.setAdapter(adapter);
        gvData.setItemAnimator(new DefaultItemAnimator());
        gvData.addOnScrollListener(paginatedScrollListener);
        if (isEmpty()) {
            helperView.showProgress();
        } else {
            helperView.showData();
        }
    }

    @Override
    public void release() {
        // gvData is null before bind or after unbinding, so the listener removal is skipped then.
        if (gvData != null) {
            gvData.removeOnScrollListener(paginatedScrollListener);
        }
        helperView.release();
        ExtensionsKt.safeUnbind(unbinder);
    }

    @Override
    public void addActivity(List<Activity> newActivity) {
        int startIndex = activity.size();
        addNewActivity(newActivity);
        // The subclass may add any number of rows, so the whole adapter is refreshed rather than a
        // range. An empty list after the add shows the no-activity message instead of the data.
        adapter.notifyDataSetChanged();
        if (!isEmpty()) {
            helperView.showData();
        } else {
            showEmptyCase();
        }
    }

    protected abstract void addNewActivity(List<Activity> newActivity);

    private void showEmptyCase() {
        helperView.showError(new ErrorHelperView.ErrorConfiguration(resources.getString(R.string
                        .information_no_activity), "", R.drawable.albums_error_icon, null), !isEmpty()
        );
    }

    @Override
    public void onActivityErrorReceived(ActivityError error) {
        // Errors arriving before bind or after release are dropped. The retry click re-requests
        // data by posting a FetchEvent on the bus.
        if (helperView != null && helperView.isBound()) {
            helperView.showError(error, adapter.getItemCount() > 0, new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    bus.post(new FetchEvent());
                }
            });
        }
    }

    @Override
    public void onFollowError(FollowError error) {
        // Only the first entry is checked: when its album id equals the error's user id, the
        // follow state is set to the status reported in the error. Entries are cast to
        // SaveRenderable, so any other type would throw a ClassCastException.
        if (activity.size() > 0 && ((SaveRenderable) activity.get(0)).getAlbum().getId().equals(error.getUserId())) {
            updateAlbumFollows(0, error.getCurrentStatus());
        }
    }

    @Override
    public void updateAlbumFollows(int position, boolean update) {
        Album model = ((SaveRenderable) activity.get(position)).getAlbum();
        MutableAlbum mutableAlbum = new MutableAlbum(model);
        mutableAlbum.setFollowing(update);
        adapter.notifyDataSetChanged();
    }


    /**
     * True only when the shared list holds no entries at all.
     */
    public boolean isEmpty() {
        return activity.isEmpty();
    }

    public View getDataView() {
        return gvData;
    }

}
