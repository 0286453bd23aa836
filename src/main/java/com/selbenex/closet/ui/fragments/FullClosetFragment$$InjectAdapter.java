/*
 * Creates FullClosetFragment instances and fills their fields from a Dagger object graph. attach
 * must run first. It asks the Linker for one binding per injected field, plus a members-only
 * binding for the ViewPagerFragment superclass. get then constructs a fragment and passes it to
 * injectMembers. injectMembers copies a value from each linked binding into the matching field,
 * then lets the superclass binding fill the fields declared higher up.
 */
package com.selbenex.closet.ui.fragments;

import com.selbenex.albums.ui.listeners.ElementSelectionCallback;
import com.selbenex.closet.ui.views.FullClosetScreenView;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.controllers.ImageCaptureIntentHandler;
import com.selbenex.common.ui.controllers.PermissionsIntentHandler;
import com.selbenex.common.ui.fragments.ViewPagerFragment;
import com.selbenex.presenters.closet.FullClosetScreenPresenter;
import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A class for accessing dependencies and injecting members for
 * {@link com.selbenex.closet.ui.fragments.FullClosetFragment}
 */
public final class FullClosetFragment$$InjectAdapter extends Binding<FullClosetFragment> {
    private Binding<FullClosetScreenPresenter> presenter;
    private Binding<FullClosetScreenView> view;
    private Binding<ElementSelectionCallback> callback;
    private Binding<Bus> closetBus;
    private Binding<PermissionsIntentHandler> permissionHandler;
    private Binding<ImageCaptureIntentHandler> imageHandler;
    private Binding<ViewPagerFragment> supertype;

    public FullClosetFragment$$InjectAdapter() {
        // The first key is used when something asks for the fragment itself. The members/ key is
        // used for injecting into an instance that already exists. The false argument marks the
        // binding as not a singleton, so each get builds a new fragment.
        super("com.selbenex.closet.ui.fragments.FullClosetFragment", "members/com.selbenex.closet.ui.fragments.FullClosetFragment", false, FullClosetFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        presenter = (Binding<FullClosetScreenPresenter>) linker.requestBinding("com.selbenex.presenters.closet.FullClosetScreenPresenter", FullClosetFragment.class, getClass().getClassLoader());
        view = (Binding<FullClosetScreenView>) linker.requestBinding("com.selbenex.closet.ui.views.FullClosetScreenView", FullClosetFragment.class, getClass().getClassLoader());
        callback = (Binding<ElementSelectionCallback>) linker.requestBinding("com.selbenex.albums.ui.listeners.ElementSelectionCallback", FullClosetFragment.class, getClass().getClassLoader());
        // The key carries the Named qualifier with value Catalog, matching the @Named("Catalog")
        // on the closetBus field, so a plain unqualified Bus binding does not satisfy it.
        closetBus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", FullClosetFragment.class, getClass().getClassLoader());
        permissionHandler = (Binding<PermissionsIntentHandler>) linker.requestBinding("com.selbenex.common.ui.controllers.PermissionsIntentHandler", FullClosetFragment.class, getClass().getClassLoader());
        imageHandler = (Binding<ImageCaptureIntentHandler>) linker.requestBinding("com.selbenex.common.ui.controllers.ImageCaptureIntentHandler", FullClosetFragment.class, getClass().getClassLoader());
        // Requests the members-only key of the superclass rather than a provision key. This
        // binding is only used at the end of injectMembers to fill fields declared in
        // ViewPagerFragment.
        supertype = (Binding<ViewPagerFragment>) linker.requestBinding("members/com.selbenex.common.ui.fragments.ViewPagerFragment", FullClosetFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public FullClosetFragment get() {
        FullClosetFragment result = new FullClosetFragment();
        // A bare instance is not usable until this call runs, because every lateinit field in the
        // fragment throws on first access until it has been assigned.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * then lets the superclass binding inject its own members.
     */
    @Override
    public void injectMembers(FullClosetFragment object) {
        // The fields can be assigned directly because Kotlin gives a lateinit property's backing
        // field the same visibility as the property.
        object.presenter = presenter.get();
        object.view = view.get();
        object.callback = callback.get();
        object.closetBus = closetBus.get();
        object.permissionHandler = permissionHandler.get();
        object.imageHandler = imageHandler.get();
        // Runs after the subclass fields are set, so superclass members are filled last. It needs
        // attach to have linked supertype already.
        supertype.injectMembers(object);
    }
}
