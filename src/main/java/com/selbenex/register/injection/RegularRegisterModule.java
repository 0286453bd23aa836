/*
 * Supplies the regular registration FormStyle by wrapping the injected UserPreferences in a new
 * RegisterStyle. The module itself holds no state.
 */
package com.selbenex.register.injection;

import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.register.ui.components.FormStyle;
import com.selbenex.register.ui.components.RegisterStyle;

import dagger.Module;
import dagger.Provides;

@Module
public class RegularRegisterModule {

    @Provides
    public FormStyle provideRegisterStyle(UserPreferences userPreferences) {
        return new RegisterStyle(userPreferences);
    }

}
