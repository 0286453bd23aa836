/*
 * Provides the register screen's presenter. It passes a Local bus, a System bus, the
 * username-in-use and referral checks and user preferences straight into RegisterPresenter's
 * constructor, in the same order.
 */
package com.selbenex.register.injection;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.presenters.register.RegisterPresenter;
import com.selbenex.usecases.accounting.CheckReferral;
import com.selbenex.usecases.accounting.CheckUsernameInUse;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class RegisterPresenterModule {

    @Provides
    public RegisterPresenter providePresenter(@Named("Local") Bus localBus, @Named("System") Bus globalBus, CheckUsernameInUse checkUsernameInUse, CheckReferral checkReferral, UserPreferences userPreferences) {
        // Each call builds a fresh presenter, and the module holds no fields to share between
        // calls.
        return new RegisterPresenter(localBus, globalBus, checkUsernameInUse, checkReferral, userPreferences);
    }

}
