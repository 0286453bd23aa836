/*
 * Supplies a FormStyle for the Facebook flow by building a FacebookStyle from the injected
 * UserPreferences and the email fixed when the module was constructed.
 */
package com.selbenex.register.injection;

import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.register.ui.components.FacebookStyle;
import com.selbenex.register.ui.components.FormStyle;

import dagger.Module;
import dagger.Provides;

@Module
public class FacebookRegisterModule {

    final String email;

    public FacebookRegisterModule(final String email) {
        this.email = email;
    }

    @Provides
    public FormStyle provideRegisterStyle(UserPreferences userPreferences) {
        return new FacebookStyle(userPreferences, email);
    }

}
