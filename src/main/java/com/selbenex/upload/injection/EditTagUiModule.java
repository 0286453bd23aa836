/*
 * Dagger module that supplies the edit-tag screen's presenter and view. The presenter gets the
 * Local bus together with the draft lookup and tag deletion use cases. The view gets a recycler
 * renderer adapter built from the same list the view receives.
 */
package com.selbenex.upload.injection;

import android.content.res.Resources;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.presenters.EditTagPresenter;
import com.selbenex.upload.ui.views.EditTagView;
import com.selbenex.usecases.upload.DeleteTag;
import com.selbenex.usecases.upload.GetDraft;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.data.RecyclerAdapterData;
import com.belnero.common.interfaces.Postable;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;

@Module
public class EditTagUiModule {

    @Provides
    public EditTagPresenter providePresenter(@Named("Local") Bus bus, GetDraft getDraft, DeleteTag deleteTag) {
        return new EditTagPresenter(bus, getDraft, deleteTag);
    }

    @Provides
    public EditTagView provideView(ChicRendererFactory rendererFactory,
                                   @Named("Local") Postable local,
                                   ChicFragmentManager fragmentManager, Resources resources) {
        // One empty list goes to two places: directly to EditTagView, and into the
        // RecyclerAdapterData behind the adapter. The adapter also receives the renderer factory
        // and the Local postable.
        ArrayList<Renderable> data = new ArrayList<>();
        return new EditTagView(data,
                new RecyclerRendererAdapter(new RecyclerAdapterData(data), rendererFactory, local),
                fragmentManager, resources);
    }
}
