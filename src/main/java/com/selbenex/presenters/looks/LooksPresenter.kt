/*
 * Base class for grid presenters that show looks. It defines the View callbacks for received
 * looks, look errors and dismissing save onboarding, and it dismisses the onboarding when a
 * DismissSnackbarEvent comes in.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.events.DismissSnackbarEvent
import com.selbenex.model.Look
import com.selbenex.presenters.BaseGridPresenter
import com.belnero.kor.usecases.components.Error
import com.belnero.kor.usecases.components.Response

abstract class LooksPresenter<P, E : Error, R : Response>(bus: Bus,
                                                          getElements: Paginator<P, E, R>)
: BaseGridPresenter<P, E, R>(bus, getElements) {

    /*


  EVENTS


   */
    fun onEventMainThread(event: DismissSnackbarEvent) {
        // A bound view that doesn't implement this View ignores the event.
        if (view is View)
            (view as View).dismissSaveOnboarding()
    }

    interface View : BaseGridPresenter.View {
        fun dismissSaveOnboarding()
        fun onLooksErrorReceived(error: BaseError)
        /**
         * query lets the view tell which search produced the looks.
         */
        fun onLooksReceived(looks: List<Look>, query: String)
    }
}
