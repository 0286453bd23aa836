/*
 * Shows albums in a paginated grid whose column count comes from an integer resource, starting
 * with six placeholder entries so the grid has shape before data arrives. onAlbumsReceived merges
 * each incoming page into the shared albums list: placeholders are overwritten in place, surplus
 * placeholders are removed, and later pages are appended. Each of these steps is followed by a
 * matching adapter range notification. Subclasses supply the real and placeholder renderables and
 * the empty-state display, and bind(View) must precede any call that touches gvData.
 */
package com.selbenex.common.ui.views;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.R;
import com.selbenex.common.interfaces.Dummy;
import com.selbenex.common.interfaces.Scrollable;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.errors.BaseError;
import com.selbenex.events.RefreshEvent;
import com.selbenex.model.Album;
import com.selbenex.presenters.albums.AlbumGridPresenter;
import com.belnero.brender.components.Renderable;
import com.belnero.common.interfaces.Postable;

import java.util.List;

/**
 * Base view for album grids
 */
public abstract class AlbumsView implements Scrollable, AlbumGridPresenter.View {


	protected final Resources resources;
	protected final Postable bus;
	protected final List<Renderable> albums;
	protected final RecyclerView.Adapter adapter;
	protected final ErrorHelperView helperView;
	protected final PaginatedRecyclerScrollListener paginatedScrollListener;
	final ChicImagePreloader imagePreloader;
	@BindView(R.id.gvData)
	protected RecyclerView gvData;
	protected Unbinder unbinder;

	public AlbumsView(Resources resources, Postable bus, List<Renderable> albums, RecyclerView.Adapter adapter,
					  ErrorHelperView pgErrorHelper, PaginatedRecyclerScrollListener paginatedScrollListener,
					  ChicImagePreloader preloader) {
		this.resources = resources;
		this.bus = bus;
		this.albums = albums;
		this.adapter = adapter;
		this.helperView = pgErrorHelper;
		this.paginatedScrollListener = paginatedScrollListener;
		this.imagePreloader = preloader;
		addDummyAlbums(this.albums);
	}

	protected abstract Renderable createNewRenderable(Album album);

	protected abstract Renderable createDummyRenderable();

	public abstract void showEmptyCase();

	public void bind(View rootView) {
		unbinder = ButterKnife.bind(this, rootView);
		helperView.bind(getDataView(), rootView);
		gvData.setItemAnimator(new DefaultItemAnimator());
		gvData.setLayoutManager(new GridLayoutManager(rootView.getContext(),
				resources.getInteger(R.integer.FRAGMENT_GRID_COLUMNS)));
		gvData.setAdapter(adapter);
		gvData.addOnScrollListener(paginatedScrollListener);
		gvData.addOnScrollListener(imagePreloader);
		if (adapter.getItemCount() == 0)
			helperView.showProgress();
	}

	protected View getDataView() {
		return gvData;
	}

	@Override
	public void onAlbumsReceived(List<Album> albums, String lastAdded, String lastUpdated) {
		int intialSize = this.albums.size();
		// The list still holds placeholders when its last entry is a Dummy, which means no real
		// page has been merged yet.
		boolean hasDummyAlbums = !this.albums.isEmpty()
				&& this.albums.get(this.albums.size() - 1) instanceof Dummy;
		if (!hasDummyAlbums) {
			append(albums, intialSize);
		}
		// When the currently displayed albums are less than
		// the albums received
		else if (intialSize <= albums.size()) {
			// Example: six placeholders and ten albums received rewrite rows 0 to 5 in place and
			// insert four rows starting at 6.
			substituteAndAppend(albums, intialSize);
		}
		// When the newly received albums are less than
		// the one which are currently displayed
		//
		// We use this case to clear the leftover albums
		else if (intialSize > albums.size()) {
			// Example: six placeholders and two albums received rewrite rows 0 and 1 and remove
			// four rows starting at 2.
			substituteAndRemove(albums, intialSize);

		}
		// Calls the preloader's scroll callback with zero deltas so it reacts to the new rows
		// without waiting for a user scroll.
		imagePreloader.onScrolled(gvData, 0, 0);
		if (!isEmpty())
			helperView.showData();
		else {
			showEmptyCase();
		}
	}

	protected void append(List<Album> albums, int startSize) {
		for (int i = 0; i < albums.size(); i++) {
			this.albums.add(createNewRenderable(albums.get(i)));
		}
		// The range starts at the old size, so rows already shown keep their positions.
		adapter.notifyItemRangeInserted(startSize, albums.size());
	}

	protected void substituteAndAppend(List<Album> albums, int startSize) {
		for (int i = 0; i < albums.size(); i++) {
			if (i < startSize) {
				this.albums.set(i, createNewRenderable(albums.get(i)));
				adapter.notifyItemChanged(i);
			} else {
				this.albums.add(createNewRenderable(albums.get(i)));
			}
		}
		adapter.notifyItemRangeInserted(startSize, albums.size() - startSize);
	}

	protected void substituteAndRemove(List<Album> albums, int startSize) {
		for (int i = 0; i < startSize; i++) {
			if (i < albums.size()) {
				this.albums.set(i, createNewRenderable(albums.get(i)));
				adapter.notifyItemChanged(i);
			} else {
				// Leftovers shift down after each removal, so the first one is always at albums.size()
				this.albums.remove(albums.size());
			}
		}
		// After the loop the list size equals the received count, so that size is where the
		// removed range started.
		adapter.notifyItemRangeRemoved(this.albums.size(), startSize - albums.size());
	}

	@Override
	public void onAlbumsError(BaseError error) {
		if (helperView != null && helperView.isBound()) {
			// The retry click shows progress only when nothing is listed, then posts a
			// RefreshEvent.
			helperView.showError(error, adapter.getItemCount() > 0, new DebouncingOnClickListener() {
				@Override
				public void doClick(android.view.View v) {
					if (albums.isEmpty())
						helperView.showProgress();
					bus.post(new RefreshEvent());
				}
			});
		}
	}

	public boolean isEmpty() {
		// A list ending in a Dummy still holds only placeholders, so it counts as empty.
		return albums.isEmpty() || albums.get(albums.size() - 1) instanceof Dummy;
	}

	@Override
	public void scrollToTop() {
		gvData.smoothScrollToPosition(0);
	}

	@Override
	public boolean isScrollOnTop() {
		return ViewsKt.firstVisiblePosition(gvData) == 0;
	}

	@Override
	public void clear() {
		// Placeholders are cleared too, so isEmpty is true afterwards until new albums arrive.
		albums.clear();
		adapter.notifyDataSetChanged();
	}

	protected void addDummyAlbums(List<Renderable> albums) {
		// Appends six placeholders, which onAlbumsReceived later overwrites or removes.
		for (int i = 0; i < 6; i++) {
			albums.add(createDummyRenderable());
		}
	}
}
