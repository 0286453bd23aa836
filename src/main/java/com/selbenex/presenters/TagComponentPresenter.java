/*
 * A base presenter for one step of tagging a look, built on three use cases sharing one bus: one
 * retrieves elements, one updates the tag and one undoes. Only the first bind fetches elements for
 * an empty query; later binds just register again. An update response moves forward with
 * next(lookId, tagId), or goes back in edit mode; a delete response marks the step undone and goes
 * back. setIds must run before update or undo use lookId and tagId.
 */
package com.selbenex.presenters;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.params.TagParams;
import com.selbenex.responses.DeleteTagComponentResponse;
import com.selbenex.responses.GetResourcesResponse;
import com.selbenex.responses.UpdateDraftResponse;
import com.belnero.kor.usecases.StandaloneUseCase;

import java.util.List;

public class TagComponentPresenter {

    protected final StandaloneUseCase retrieveElements;
    protected final Bus bus;
    protected final StandaloneUseCase updateTag;
    protected View view;
    protected String lookId;
    protected int tagId;
    protected final StandaloneUseCase undoElement;
    /**
     * Stays true after release, so binding again does not fetch again.
     */
    protected boolean bound;
    protected boolean edit;
    protected boolean undoed;

    public TagComponentPresenter(final StandaloneUseCase retrieveElements,
                                 final StandaloneUseCase updateTag,
                                 final StandaloneUseCase undoElement,
                                 final Bus bus) {
        this.retrieveElements = retrieveElements;
        this.updateTag = updateTag;
        this.undoElement = undoElement;
        this.bus = bus;
    }

    public void bind(View view) {
        this.view = view;
        bus.register(this);
        // Registers before fetching so the response is not missed; bound is set afterward, so only
        // the first bind fetches.
        if (!bound) {
            fetch();
        }
        bound = true;
    }

    protected void fetch() {
        retrieveElements.async(bus, "");
    }

    /**
     * Leaves view and bound as they are, so the presenter can be bound again without a new fetch.
     */
    public void release() {
        bus.unregister(this);
        if (view != null) {
            view.release();
        }
    }

    /**
     * Subclasses may override this to pass more of the response to their view.
     */
    public void onEventMainThread(GetResourcesResponse event) {
        view.setElements(event.getElements());
    }

    public void setIds(String lookId, int tagId) {
        this.lookId = lookId;
        this.tagId = tagId;
    }

    /**
     * The same update response leads forward outside edit mode and back inside it.
     */
    public void onEventMainThread(UpdateDraftResponse event) {
        if (!edit) {
            view.next(lookId, tagId);
        } else {
            view.back();
        }
    }

    /**
     * The undo result returns as the DeleteTagComponentResponse handled below.
     */
    public void undo() {
        undoElement.async(bus, new TagParams(lookId, tagId));
    }

    public void onEventMainThread(DeleteTagComponentResponse event) {
        undoed = true;
        view.back();
    }

    public void setEditMode(boolean edit) {
        this.edit = edit;
    }

    /**
     * Reports true in edit mode even when no undo has happened.
     */
    public boolean undoed() {
        return undoed || edit;
    }

    public interface View {
        void setElements(List brands);

        void release();

        void next(String lookId, int tagId);

        void back();
    }
}
