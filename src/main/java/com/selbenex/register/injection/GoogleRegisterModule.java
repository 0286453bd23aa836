/*
 * Builds a GoogleStyle form style from the injected preferences, Google sign-in, logger and the
 * Local-qualified Postable. The module keeps no state, so any instance gives the same result.
 */
package com.selbenex.register.injection;

import com.selbenex.common.interfaces.GoogleSignIn;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.register.ui.components.FormStyle;
import com.selbenex.register.ui.components.GoogleStyle;
import com.belnero.common.interfaces.Postable;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class GoogleRegisterModule {

    @Provides
    public FormStyle provideRegisterStyle(UserPreferences userPreferences, GoogleSignIn signIn, Logger logger, @Named("Local") Postable poster) {
        // The poster goes first here, matching GoogleStyle's constructor rather than this method's
        // parameter order.
        return new GoogleStyle(poster, userPreferences, signIn, logger);
    }
}
