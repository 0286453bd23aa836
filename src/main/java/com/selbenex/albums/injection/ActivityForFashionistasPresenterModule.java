/*
 * Supplies the presenter for fashionista saves: an AlbumSavesPresenter fed by a Paginator around
 * GetFashionistaSaves, together with the local bus, analytics and the follow use case.
 */
package com.selbenex.albums.injection;

import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.presenters.activities.ActivityPresenter;
import com.selbenex.presenters.activities.AlbumSavesPresenter;
import com.selbenex.usecases.albums.FollowAlbum;
import com.selbenex.usecases.albums.GetFashionistaSaves;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Dependency Injection module for Activity Presenter
 */
@Module
public class ActivityForFashionistasPresenterModule {

	@Provides
	public ActivityPresenter providePresenter(@Named("Local") Bus bus, GetFashionistaSaves mService, Analytics analytics, FollowAlbum followAlbum) {
		// A new Paginator is made on each call, so paging state is not handed from one presenter
		// to the next by this method.
		return new AlbumSavesPresenter(bus, new Paginator<>(mService), analytics, followAlbum);
	}
}
