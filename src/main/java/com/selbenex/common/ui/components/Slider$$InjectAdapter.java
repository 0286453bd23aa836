/*
 * Supplies every dependency that Slider receives through its @Inject fields, using Dagger's
 * runtime Binding and Linker API. The constructor registers only a members key and passes null as
 * the provide key, so this binding fills an existing Slider rather than creating one. attach must
 * run before injectMembers. attach asks the Linker for one binding per field, plus one for the
 * LinearLayoutCompat supertype, and stores each of them. injectMembers then copies a value from
 * each stored binding into the matching Slider field, and last hands the same object to the
 * supertype binding.
 */
package com.selbenex.common.ui.components;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selbenex.common.interfaces.ABTests;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.StatusBarController;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.LocalizedArrays;
import com.selbenex.common.utils.ResArrays;
import com.selbenex.discover.usecases.PopulateFamilies;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class Slider$$InjectAdapter extends Binding<Slider> {

    /**
     * Each Binding field stays null until attach assigns it. injectMembers dereferences every one
     * of them, so calling it first throws a NullPointerException.
     */
    private Binding<Bus> bus;
    private Binding<Display> display;
    private Binding<Animations> animations;
    private Binding<ToolbarPresenter> toolbarPresenter;
    private Binding<PopulateFamilies> populateFamilies;
    private Binding<ChicRendererFactory> factory;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<StatusBarController> statusBarController;
    private Binding<InputMethodManager> inputMethodManager;
    private Binding<Analytics> analytics;
    private Binding<ResArrays> resArrays;
    private Binding<LocalizedArrays> localizedArrays;
    private Binding<ABTests> abTests;
    /**
     * Binding for the superclass members. It is applied last in injectMembers, after all of
     * Slider's own fields are set.
     */
    private Binding<LinearLayoutCompat> supertype;

    public Slider$$InjectAdapter() {
        // The false argument marks this binding as not a singleton. The class object names the
        // type the binding serves.
        super(null, "members/com.selbenex.common.ui.components.Slider", false, com.selbenex.common.ui.components.Slider.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // This key carries the @Named(value=Slider) qualifier, so it resolves to a different
        // binding than an unqualified Bus would. If the qualifier on Slider.bus changes, this key
        // string must change to match.
        bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Slider)/com.selbenex.common.interfaces.Bus", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        animations = (Binding<Animations>) linker.requestBinding("com.selbenex.common.utils.Animations", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        populateFamilies = (Binding<PopulateFamilies>) linker.requestBinding("com.selbenex.discover.usecases.PopulateFamilies", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        factory = (Binding<ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        statusBarController = (Binding<StatusBarController>) linker.requestBinding("com.selbenex.common.interfaces.StatusBarController", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        resArrays = (Binding<ResArrays>) linker.requestBinding("com.selbenex.common.utils.ResArrays", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        localizedArrays = (Binding<LocalizedArrays>) linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        abTests = (Binding<ABTests>) linker.requestBinding("com.selbenex.common.interfaces.ABTests", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader());
        // Unlike the field requests, this one uses a members/ key and two extra flags. With them
        // the request does not require LinearLayoutCompat to declare injectable members.
        supertype = (Binding<LinearLayoutCompat>) linker.requestBinding("members/androidx.appcompat.widget.LinearLayoutCompat", com.selbenex.common.ui.components.Slider.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(com.selbenex.common.ui.components.Slider object) {
        // Each get() reads from its resolved binding at the moment injectMembers runs, not when
        // attach ran. The assignment order matches the request order in attach.
        object.bus = bus.get();
        object.display = display.get();
        object.animations = animations.get();
        object.toolbarPresenter = toolbarPresenter.get();
        object.populateFamilies = populateFamilies.get();
        object.factory = factory.get();
        object.fragmentManager = fragmentManager.get();
        object.statusBarController = statusBarController.get();
        object.inputMethodManager = inputMethodManager.get();
        object.analytics = analytics.get();
        object.resArrays = resArrays.get();
        object.localizedArrays = localizedArrays.get();
        object.abTests = abTests.get();
        // Runs after every Slider field is assigned, so superclass members are injected on the
        // same object.
        supertype.injectMembers(object);
    }
}
