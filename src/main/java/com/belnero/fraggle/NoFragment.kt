package com.belnero.fraggle

import androidx.fragment.app.Fragment

/**
 * Stands for "no fragment" where one is asked for and there is none, as peek on an empty stack.
 */
object NoFragment : Fragment()
