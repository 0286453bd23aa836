/*
 * Builds the ActivityView for the activity screen by wiring one list into RecyclerAdapterData, a
 * RecyclerRendererAdapter that posts to the local bus, and a paginated scroll listener. It returns
 * an anonymous ActivityView whose addNewActivity wraps each incoming Activity in a SaveRenderable.
 */
package com.selbenex.albums.injection;

import android.content.res.Resources;

import com.selbenex.albums.ui.model.SaveRenderable;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.views.ActivityView;
import com.selbenex.model.Activity;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.components.RendererFactory;
import com.belnero.brender.data.RecyclerAdapterData;
import com.belnero.common.interfaces.Postable;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * Dependency Injection module for ui elements of the Activity Fragment
 */
@Module
public class ActivityUiModule {

	@Provides
	public ActivityView providePresenter(final @Named("Local") Postable bus, final RendererFactory factory, final PostEventListener fetchListener, final ErrorHelperView helperView, final Resources resources) {
		ArrayList list = new ArrayList<>();
		final RecyclerAdapterData adapterData = new RecyclerAdapterData(list);
		final RecyclerRendererAdapter rendererAdapter = new RecyclerRendererAdapter(adapterData, factory, bus);
		// setBus runs before the listener is wrapped by PaginatedRecyclerScrollListener, so fetch
		// events go to the same Postable the renderer adapter uses.
		fetchListener.setBus(bus);
		return new ActivityView(resources, bus, list, adapterData, rendererAdapter, new PaginatedRecyclerScrollListener(fetchListener, 4), helperView) {
			@Override
			protected void addNewActivity(List<Activity> activity) {
				// For an empty list nothing is added, and a null list throws NullPointerException
				// at size().
				for (int i = 0; i < activity.size(); i++) {
					this.activity.add(new SaveRenderable(activity.get(i)));
				}
			}
		};
	}
}
