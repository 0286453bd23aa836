/*
 * A presenter for the garment step of tagging a look. bind loads the draft, and the tag under
 * tagId is cached. undo deletes the tag's brand, and the delete response then marks the step
 * undone and goes back. skip moves on at once, or, when the cached tag's brand is not valid, first
 * deletes the whole tag and moves on when that delete responds. The skipping flag tells the shared
 * response handler which of these paths it is on.
 */
package com.selbenex.presenters;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.model.Tag;
import com.selbenex.params.TagParams;
import com.selbenex.responses.DeleteTagComponentResponse;
import com.selbenex.responses.GetDraftResponse;
import com.selbenex.usecases.upload.DeleteTag;
import com.selbenex.usecases.upload.DeleteTagBrand;
import com.selbenex.usecases.upload.GetDraft;

public class GarmentsPresenter {
    final GetDraft getDraft;
    final DeleteTagBrand deleteTagBrand;
    final DeleteTag deleteTag;
    final Bus bus;

    View view;
    String lookId;
    int tagId;
    /**
     * Set only when a delete response arrives while not skipping.
     */
    boolean undoed;
    Tag tag;
    private boolean editMode;
    /**
     * Picks between the skip and undo paths in the delete response handler.
     */
    boolean skipping;

    public GarmentsPresenter(GetDraft getDraft, DeleteTagBrand deleteTagBrand, DeleteTag deleteTag, Bus bus) {
        this.getDraft = getDraft;
        this.deleteTagBrand = deleteTagBrand;
        this.deleteTag = deleteTag;
        this.bus = bus;
    }

    public void bind(View view) {
        this.view = view;
        bus.register(this);
        getDraft.async(bus, lookId);
    }

    public void release() {
        bus.unregister(this);
        if (view != null) {
            view.release();
        }
        this.view = null;
    }

    public void setIds(String lookId, int tagId) {
        this.lookId = lookId;
        this.tagId = tagId;
    }

    public void undo() {
        deleteTagBrand.async(bus, new TagParams(lookId, tagId));
    }

    /**
     * While skipping, a delete response only moves the view on and leaves undoed unchanged.
     */
    public void onEventMainThread(DeleteTagComponentResponse event) {
        if (!skipping) {
            undoed = true;
            view.back();
        } else {
            view.skip();
        }
    }


    public void onEventMainThread(GetDraftResponse event) {
        // Stays null until the draft arrives, which skip treats as having nothing to delete.
        tag = event.getDraft().getTags().get(tagId);
    }

    /**
     * True after an undo, or whenever edit mode is on.
     */
    public boolean undoed() {
        return undoed || editMode;
    }

    public void skip() {
        // A tag that is not loaded yet, or one with a valid brand, is skipped at once without
        // deleting anything.
        if (tag != null && !tag.isBrandValid()) {
            // Nothing here sets it back to false, so any later delete response also takes the skip
            // path.
            skipping = true;
            deleteTag.async(bus, new TagParams(lookId, tagId));
        } else {
            view.skip();
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public interface View {
        void skip();

        void back();

        void release();
    }
}
