/*
 * Three visibility states of a component, including an in-between animating state.
 */
package com.selbenex.common

enum class HiddenComponentState {
    HIDDEN,
    ANIMATING,
    SHOWING
}
