/*
 * A stateless singleton that supplies the receiver needed to call the ContextIntents member
 * extensions.
 */
package com.selbenex.common.utils

object DefaultContextIntentImpl: ContextIntents
