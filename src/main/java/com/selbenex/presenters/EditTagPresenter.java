/*
 * A presenter for editing one tag of a draft look. setIds must come before bind, because bind
 * registers on the bus and immediately asks for the draft under lookId. The response shows the tag
 * stored under tagId. deleteTag removes that tag, and the delete response sends the view back.
 */
package com.selbenex.presenters;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.model.Tag;
import com.selbenex.params.TagParams;
import com.selbenex.responses.DeleteTagComponentResponse;
import com.selbenex.responses.GetDraftResponse;
import com.selbenex.usecases.upload.DeleteTag;
import com.selbenex.usecases.upload.GetDraft;

public class EditTagPresenter {

    final Bus bus;
    final GetDraft getDraft;
    final DeleteTag deleteTag;
    View view;
    String lookId;
    int tagId;

    public EditTagPresenter(Bus bus, GetDraft getDraft, DeleteTag deleteTag) {
        this.bus = bus;
        this.getDraft = getDraft;
        this.deleteTag = deleteTag;
    }

    public void bind(View view) {
        this.view = view;
        bus.register(this);
        refresh();
    }

    /**
     * Works with no bound view because of the null check.
     */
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

    public void deleteTag() {
        deleteTag.async(bus, new TagParams(lookId, tagId));
    }

    public void onEventMainThread(DeleteTagComponentResponse event) {
        view.back();
    }

    public void onEventMainThread(GetDraftResponse event) {
        // Takes the tag under tagId from the draft's tag collection; each refresh replaces the tag
        // shown.
        view.setTag(event.getDraft().getTags().get(tagId));
    }

    /**
     * Also usable after bind to reload the tag; the reply arrives as a GetDraftResponse.
     */
    public void refresh() {
        getDraft.async(bus, lookId);
    }

    public interface View {
        void setTag(Tag tag);

        void back();

        void release();
    }

}
