/*
 * Dagger module for the publish screen, parameterised by a look id that both its view and its
 * presenter receive. providePublishView builds a PublishView around a RendererAdapter whose data
 * wraps the list also passed to the view, and the Broadcast postable goes to both.
 * providePublishPresenter gives PublishPresenter the Local and Delete looks buses, draft lookup,
 * caption update, hashtag suggestions, session preferences, feature flags and offline jobs.
 */
package com.selbenex.upload.injection;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.Features;
import com.selbenex.common.interfaces.OfflineJobs;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.presenters.upload.PublishPresenter;
import com.selbenex.upload.ui.views.PublishView;
import com.selbenex.usecases.search.GetSuggestions;
import com.selbenex.usecases.upload.GetDraft;
import com.selbenex.usecases.upload.UpdateCaption;
import com.belnero.brender.adapters.RendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.components.RendererFactory;
import com.belnero.brender.data.DefaultAdapterData;
import com.belnero.common.interfaces.Postable;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;

@Module
public class PublishUiModule {

    /**
     * Set once at construction and passed unchanged into every PublishView and PublishPresenter
     * this module provides. It is not checked for null.
     */
    final String lookId;

    /**
     * Because the look id comes only through this constructor, each screen showing a different
     * look needs its own module instance.
     */
    public PublishUiModule(final String lookId) {
        this.lookId = lookId;
    }

    @Provides
    public PublishView providePublishView(final Resources resources, final UserPreferences userPreferences,
                                          final RendererFactory rendererFactory,
                                          @Named("Broadcast") Postable postable, ToolbarPresenter toolbarPresenter,
                                          ChicFragmentManager fragmentManager, SnackbarBuilder snackbarBuilder,
                                          InputMethodManager inputMethodManager, Analytics analytics) {
        // One empty list is handed to PublishView directly and wrapped in DefaultAdapterData for
        // the RendererAdapter.
        ArrayList<Renderable> data = new ArrayList<>();
        DefaultAdapterData adapterData = new DefaultAdapterData(data);
        // The same Broadcast postable is passed both to the view and to the adapter, and lookId is
        // the last argument.
        return new PublishView(postable, resources, userPreferences,
                new RendererAdapter(adapterData, rendererFactory, postable),
                data, toolbarPresenter, fragmentManager, snackbarBuilder, inputMethodManager, analytics, lookId);
    }

    @Provides
    public PublishPresenter providePublishPresenter(@Named("Local") Bus bus,
                                                    @Named("Delete looks") Bus modificationBus,
                                                    GetDraft getDraft,
                                                    SessionPreferences sessionPreferences,
                                                    UpdateCaption updateCaption,
                                                    GetSuggestions getHashtagSuggestions,
                                                    Features features, OfflineJobs offlineJobs) {
        // The constructor order differs from the parameters above: updateCaption and the
        // suggestions come before sessionPreferences, and lookId is appended last.
        return new PublishPresenter(bus, modificationBus, getDraft, updateCaption, getHashtagSuggestions, sessionPreferences,
                features, offlineJobs, lookId);
    }
}
