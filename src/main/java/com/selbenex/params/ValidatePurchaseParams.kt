/*
 * Wraps a list of ValidatePurchaseBody entries to be validated, and an empty list is accepted.
 */
package com.selbenex.params

import com.selbenex.bodies.ValidatePurchaseBody

class ValidatePurchaseParams (val purchases: List<ValidatePurchaseBody>) {
}
