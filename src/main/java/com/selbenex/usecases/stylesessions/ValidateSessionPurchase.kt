/*
 * Sends a purchase to the server for validation. If the server accepts it, the lifetime unlock
 * item is consumed through billing and the stored user is marked premium. The local flag validated
 * is captured by the execute, process and persist lambdas. It carries the server verdict from
 * execute to the later steps.
 */
package com.selbenex.usecases.stylesessions

import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.errors.stylesessions.ValidatePurchaseError
import com.selbenex.model.MutableUser
import com.selbenex.model.User
import com.selbenex.params.ValidatePurchaseParams
import com.selbenex.responses.stylesessions.ValidatePurchaseResponse
import com.belnero.common.NullPostable
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class ValidateSessionPurchase(val api: StyleSessionApi,
                              val repository: Repository<String, User>,
                              val userPreferences: UserPreferences,
                              val billing: Billing) : StandaloneUseCase<ValidatePurchaseParams, ValidatePurchaseError, ValidatePurchaseResponse> {

    override fun instantiate(params: ValidatePurchaseParams)
            : UseCase<ValidatePurchaseError, ValidatePurchaseResponse> {
        // The flag is declared on each call of instantiate, so each built use case has its own
        // flag. It stays false unless the server call succeeds, which skips both side effects.
        var validated = false
        // Example: for purchases [LifetimeUnlock] accepted by the server, the item is consumed
        // with its token and the user is saved as premium. An accepted purchase with another sku
        // is not consumed but still sets premium.
        return UseCase.Execute<ValidatePurchaseResponse> {
                    // Only the first purchase is sent, and an empty list makes first() throw.
                    validated = api.purchase(params.purchases.first()).executeCall().isSuccessful
                    // A rejected purchase still yields a response, with the second flag false,
                    // rather than an error.
                    ValidatePurchaseResponse(true, validated) }
                .process { if (validated && params.purchases[0].sku == Billing.Articles.LifetimeUnlock.sku) billing.consume(NullPostable.INSTANCE, params.purchases[0].sku, params.purchases[0].token);it }
                // Marks the stored user as premium once the server has validated the purchase
                .persist { if (validated) repository.get(userPreferences.username).map { user -> repository.save(MutableUser(user).setPremium(true).build()) };it }
                .onError { ValidatePurchaseError(it) }
                .build()
    }
}
