/*
 * Supplies a FormStyle for the regular login flow as a new LoginStyle that takes no dependencies.
 */
package com.selbenex.register.injection;

import com.selbenex.register.ui.components.FormStyle;
import com.selbenex.register.ui.components.LoginStyle;

import dagger.Module;
import dagger.Provides;

@Module
public class RegularLoginModule {

    @Provides
    public FormStyle provideLoginStyle() {
        return new LoginStyle();
    }

}
