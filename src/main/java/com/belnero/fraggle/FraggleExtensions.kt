/*
 * Fragment navigation on FragmentManager, driven by Navigator descriptions. Screens are found by
 * tag: each back stack entry is named with its fragment's tag, so peek can look up the top screen
 * by name, and navigate, the pops and clear all work through peek and those names. FraggleFragment
 * screens are told when they are hidden or shown again. Their flags decide single instances, the
 * entry points of a flow and custom back handling.
 */
package com.belnero.fraggle

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.belnero.fraggle.interfaces.FraggleFragment

/**
 * Opens the navigator's screen. A single-instance fragment already in the manager is popped back
 * to and given the new arguments instead. Every transaction goes on the back stack under the
 * fragment's tag unless the navigator's flags say NO_HISTORY. A navigator with no container
 * (target 0) adds its fragment without a view and off the back stack, and the screen showing
 * stays. Called off the main thread (a sync adapter's), it runs on the main thread.
 */
fun FragmentManager.navigate(navigator: Navigator) {
    // Navigator.NONE is matched by identity, so another navigator with the same values still runs.
    if (navigator === Navigator.NONE) return
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // Reposts the same call so that the whole navigation runs on the main thread. This call
        // returns before the navigation happens.
        Handler(Looper.getMainLooper()).post { navigate(navigator) }
        return
    }
    val fragment = navigator.newInstance()
    val tag = fragment.fraggleTag()
    if ((fragment as? FraggleFragment)?.isSingleInstance == true) {
        val existing = findFragmentByTag(tag)
        if (existing != null) {
            // Pops every entry above the one named by the tag and keeps that entry, so the
            // existing fragment is on top before it gets the new arguments. Missing arguments
            // arrive as an empty Bundle.
            popBackStackImmediate(tag, 0)
            (existing as? FraggleFragment)?.onNewArgumentsReceived(navigator.arguments ?: Bundle())
            return
        }
    }
    // Flags are bits: CLEAR_STACK or NO_HISTORY (2 or 1 = 3) empties the stack and also keeps the
    // new transaction off it.
    if (navigator.flags and Navigator.CLEAR_STACK != 0) clear()
    val transaction = beginTransaction().animate(navigator.animation)
    // Example: flags 0 with a nonzero target gets a back stack entry named by the tag. NO_HISTORY,
    // or target 0, leaves the transaction off the stack.
    if (navigator.flags and Navigator.NO_HISTORY == 0 && navigator.target != 0) transaction.addToBackStack(tag)
    // A dialog is shown only when the navigator is a DialogNavigator and the fragment is a
    // DialogFragment. show commits the transaction itself, together with any back stack entry set
    // above.
    if (navigator is DialogNavigator && fragment is DialogFragment) {
        // The screen under a dialog stays visible.
        fragment.show(transaction, tag)
        return
    }
    // With no container the fragment is added without a view, and the screen showing is not told
    // it is hidden.
    if (navigator.target == 0) {
        transaction.add(fragment, tag).commit()
        return
    }
    // The top screen is told it is no longer visible before the transaction runs, for both add and
    // replace.
    val current = peek()
    (current as? FraggleFragment)?.onFragmentNotVisible()
    if (navigator.flags and Navigator.ADD != 0) {
        transaction.add(navigator.target, fragment, tag)
    } else {
        // Screens go into several containers: the one showing in another container is hidden by
        // the replace too, its view and listeners kept, and back shows it again.
        if (current is FraggleFragment && current.isAdded && current.id != navigator.target) transaction.hide(current)
        transaction.replace(navigator.target, fragment, tag)
    }
    transaction.commit()
}

/**
 * Adds the fragment into the target container over what is there.
 */
fun FragmentManager.addFragment(fragment: Fragment, tag: String, transition: FragmentAnimation, flags: Int, target: Int) {
    (peek() as? FraggleFragment)?.onFragmentNotVisible()
    val transaction = beginTransaction().animate(transition).add(target, fragment, tag)
    // Only NO_HISTORY is read from flags. ADD and CLEAR_STACK change nothing here, since this
    // always adds.
    if (flags and Navigator.NO_HISTORY == 0) transaction.addToBackStack(tag)
    transaction.commit()
}

/**
 * Fragment of the last back stack entry; with an empty stack the last screen fragment added, and
 * [NoFragment] when there is none.
 */
fun FragmentManager.peek(): Fragment {
    val count = backStackEntryCount
    return if (count > 0) {
        // Entry names are fragment tags, because navigate and addFragment pass the tag to
        // addToBackStack. An entry whose fragment is gone gives NoFragment.
        findFragmentByTag(getBackStackEntryAt(count - 1).name) ?: NoFragment
    } else {
        // With no entries, fragments added without history are found as the last FraggleFragment
        // the manager lists.
        fragments.lastOrNull { it is FraggleFragment } ?: NoFragment
    }
}

/**
 * Never null: a missing tag gives NoFragment, which is not a FraggleFragment, so as? casts on it
 * yield null.
 */
fun FragmentManager.peek(tag: String): Fragment = findFragmentByTag(tag) ?: NoFragment

/**
 * Empties the back stack.
 */
fun FragmentManager.clear() {
    // Popping inclusively to the first entry's id removes every entry in one step. With an empty
    // stack nothing happens.
    if (backStackEntryCount > 0) popBackStackImmediate(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/**
 * Back from the current screen: to its onBackPressedTarget when it names one, else to the previous
 * screen. An entry fragment is not popped. The screen then shown in containerId is told it is
 * visible.
 */
fun FragmentManager.popBackStack(containerId: Int) {
    val current = peek() as? FraggleFragment
    // With no entries, or with an entry fragment on top, back does nothing here, and the caller
    // gets no sign of it.
    if (backStackEntryCount == 0 || current?.isEntryFragment == true) return
    val target = current?.onBackPressedTarget.orEmpty()
    // With a target, pops down to that entry and keeps it: a stack of home, list, detail with
    // target home leaves home on top. Without one, only the top entry goes. Afterwards the
    // fragment in the container, or the top screen when the container is empty, is told it is
    // visible.
    if (target.isNotEmpty()) popBackStackImmediate(target, 0) else popBackStackImmediate()
    ((findFragmentById(containerId) ?: peek()) as? FraggleFragment)?.onFragmentVisible()
}

/**
 * Pops up to numOfScreens screens, stopping at an entry fragment.
 */
fun FragmentManager.popBackScreenNumber(numOfScreens: Int) {
    var popped = 0
    // Example: with three entries, the bottom one an entry fragment, numOfScreens 5 pops two
    // entries and then stops.
    while (popped < numOfScreens && backStackEntryCount > 0 && (peek() as? FraggleFragment)?.isEntryFragment != true) {
        popBackStackImmediate()
        popped++
    }
    // Only when something was popped is the new top told that it is visible.
    if (popped > 0) (peek() as? FraggleFragment)?.onFragmentVisible()
}

/**
 * False for NoFragment and for fragments that are not FraggleFragment.
 */
fun FragmentManager.currentFragmentHasCustomBack(): Boolean =
        (peek() as? FraggleFragment)?.customizedOnBackPressed == true

/**
 * Hands back to the current screen's own onBackPressed.
 */
fun FragmentManager.executeBack() {
    (peek() as? FraggleFragment)?.onBackPressed()
}

/**
 * Detaches and attaches the fragment so its view is built again.
 */
fun FragmentManager.reattach(tag: String) {
    // A tag that is not found does nothing. Detach and attach in one transaction destroy and
    // rebuild the view while the fragment instance stays.
    findFragmentByTag(tag)?.let { beginTransaction().detach(it).attach(it).commit() }
}

/**
 * Fragments that are not FraggleFragment are tagged by their class's simple name, so two of one
 * class share a tag and findFragmentByTag finds only one of them.
 */
private fun Fragment.fraggleTag(): String = (this as? FraggleFragment)?.fragmentTag ?: javaClass.simpleName

/**
 * Sets all four animations at once. A 0 among them leaves that transition plain.
 */
private fun androidx.fragment.app.FragmentTransaction.animate(animation: FragmentAnimation) =
        setCustomAnimations(animation.enter, animation.exit, animation.popEnter, animation.popExit)
