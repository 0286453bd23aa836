package com.belnero.fraggle

/**
 * Animation resources of a fragment transaction; 0 leaves that transition unanimated.
 */
data class FragmentAnimation(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int)
