/*
 * Dagger module supplying GarmentsPresenter from the Local bus, the draft lookup and the tag and
 * tag-brand deletion use cases.
 */
package com.selbenex.upload.injection;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.presenters.GarmentsPresenter;
import com.selbenex.usecases.upload.DeleteTag;
import com.selbenex.usecases.upload.DeleteTagBrand;
import com.selbenex.usecases.upload.GetDraft;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class GarmentsUiModule {

    @Provides
    public GarmentsPresenter providesPresenter(DeleteTagBrand deleteBrand, @Named("Local") Bus bus,
                                               DeleteTag deleteTag, GetDraft draft) {
        // The constructor takes draft, brand deletion, tag deletion, then bus, which is not the
        // order of the parameters above.
        return new GarmentsPresenter(draft, deleteBrand, deleteTag, bus);
    }
}
