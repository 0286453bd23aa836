/*
 * Dagger module that assembles a MaintenanceView from six injected collaborators, with the
 * arguments resolved through bindings from other modules.
 */
package com.selbenex.maintenance.injection;

import android.accounts.AccountManager;
import android.content.res.Resources;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.controllers.CheckVersionHandler;
import com.selbenex.maintenance.views.MaintenanceView;
import com.selbenex.usecases.system.CheckVersion;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module()
public class UiModule {

    @Provides
    public MaintenanceView provideMaintenanceView(Resources resources,
                                                  AccountManager accountManager,
                                                  @Named("Local") Bus bus,
                                                  CheckVersion checkVersion,
                                                  CheckVersionHandler checkVersionHandler,
                                                  ErrorHelperView errorHelperView) {
        return new MaintenanceView(resources,
                accountManager,
                bus,
                checkVersion,
                checkVersionHandler,
                errorHelperView);
    }
}
