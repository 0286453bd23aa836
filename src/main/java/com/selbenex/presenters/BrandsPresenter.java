/*
 * A tag component presenter for picking a brand. A suggested hashtag query starts a new element
 * fetch, results are shown together with their query, and selecting a garment sends a brand update
 * for the current tag and marks its slug as selected.
 */
package com.selbenex.presenters;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.events.OnGarmentSelected;
import com.selbenex.events.OnHashtagSuggestedEvent;
import com.selbenex.params.UpdateTagBrandParams;
import com.selbenex.responses.GetResourcesResponse;
import com.selbenex.usecases.upload.DeleteTag;
import com.belnero.kor.usecases.StandaloneUseCase;

import java.util.List;

public class BrandsPresenter extends TagComponentPresenter {

    public BrandsPresenter(StandaloneUseCase retrieveElements, StandaloneUseCase updateTag, DeleteTag undoElement, Bus bus) {
        super(retrieveElements, updateTag, undoElement, bus);
    }

    /**
     * Replaces the parent handler to also pass the query the results belong to. The cast needs the
     * bound view to implement this View as well as the parent's, or it throws ClassCastException.
     */
    @Override
    public void onEventMainThread(GetResourcesResponse event) {
        ((View) view).setElements(event.getElements(), event.getQuery());
    }

    /**
     * Each suggested query starts a fetch on the bus, and its result returns as a
     * GetResourcesResponse.
     */
    public void onEventMainThread(OnHashtagSuggestedEvent event) {
        retrieveElements.async(bus, event.getQuery());
    }

    /**
     * The selection is marked on the view right away, before any update response arrives. lookId
     * and tagId come from setIds.
     */
    public void onEventMainThread(OnGarmentSelected event) {
        updateTag.async(bus, new UpdateTagBrandParams(lookId, tagId, event.getName(), event.getSlug()));
        ((View) view).select(event.getSlug());
    }

    public interface View {

        void setElements(List tags, String query);

        void select(String query);

    }
}
