/*
 * Supplies the presenter for album saves: an AlbumSavesPresenter built from the local bus,
 * analytics, the follow use case and a Paginator wrapped around the GetAlbumSaves use case.
 */
package com.selbenex.albums.injection;

import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.presenters.activities.ActivityPresenter;
import com.selbenex.presenters.activities.AlbumSavesPresenter;
import com.selbenex.usecases.albums.FollowAlbum;
import com.selbenex.usecases.albums.GetAlbumSaves;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Dependency Injection module for Activity Presenter
 */
@Module
public class ActivityForAlbumsPresenterModule {

	@Provides
	public ActivityPresenter providePresenter(@Named("Local") Bus bus, GetAlbumSaves mService, Analytics analytics, FollowAlbum followAlbum) {
		// Each call makes its own Paginator, so two presenters from this method never share one
		// through this code.
		return new AlbumSavesPresenter(bus, new Paginator<>(mService), analytics, followAlbum);
	}
}
