package com.selbenex.common.ui.fragments

/**
 * Base of the screens that page through their content with a ViewPager (the full closet and the
 * full catalog); everything else is BaseFragment's.
 */
abstract class ViewPagerFragment : BaseFragment()
