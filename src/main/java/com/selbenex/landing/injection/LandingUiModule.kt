/*
 * Supplies the sign-up view to Dagger's object graph: provideLandingView receives its eleven
 * dependencies from other modules and passes them to the SignUpView constructor.
 */
package com.selbenex.landing.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.GoogleSignIn
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.FacebookController
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.PlayServices
import com.selbenex.landing.ui.fragments.SignUpFragment
import com.selbenex.landing.ui.views.SignUpView

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * complete = false lets the provider's parameters come from bindings declared elsewhere, library =
 * true keeps unused bindings from being reported, and injects names SignUpFragment as the class
 * whose members this graph may fill.
 */
@Module(library = true, complete = false, injects = arrayOf(SignUpFragment::class))
class LandingUiModule {

    /**
     * The bus parameter takes only the Bus bound under the name System.
     */
    @Provides
    fun provideLandingView(fragmentManager: ChicFragmentManager, resources: Resources, animations: Animations,
                           facebookController: FacebookController,
                           snackbarBuilder: SnackbarBuilder,
                           @Named("System") bus: Bus,
                           googleSignIn: GoogleSignIn,
                           logger: Logger,
                           display: Display,
                           playServices: PlayServices,
                           images: Images)
            : SignUpView {

        // The constructor takes bus first, unlike the parameter order above, so the arguments are
        // reordered here.
        return SignUpView(bus,
                fragmentManager,
                resources,
                animations,
                facebookController,
                snackbarBuilder,
                googleSignIn,
                logger,
                display,
                playServices,
                images)
    }

}
