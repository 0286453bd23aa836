package com.belnero.fraggle

/**
 * Navigator whose fragment is a DialogFragment, shown as a dialog rather than in a container.
 */
interface DialogNavigator : Navigator
