/*
 * Robolectric tests of the FragmentManager navigation extensions, driving a real activity's
 * manager. Screen is a FraggleFragment that counts back presses and keeps the arguments it is
 * given again. To is a Navigator that fades a fragment into the content view, and go navigates and
 * then idles the main looper so the queued transaction has run before anything is asserted.
 */
package com.belnero.fraggle

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belnero.fraggle.interfaces.FraggleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

open class Screen(override val fragmentTag: String = "Screen",
                  override val isEntryFragment: Boolean = false,
                  override val isSingleInstance: Boolean = false) : Fragment(), FraggleFragment {
    var customBack = false
    var backs = 0
    var newArguments: Bundle? = null
    /**
     * A getter, so a test can turn the custom back on after the screen is shown.
     */
    override val customizedOnBackPressed get() = customBack
    override val onBackPressedTarget = ""
    override fun onBackPressed() { backs++ }
    override fun onFragmentVisible() {}
    override fun onFragmentNotVisible() {}
    override fun onNewArgumentsReceived(arguments: Bundle) { newArguments = arguments }
    /**
     * A bare FrameLayout gives the screen a view, so its shown and hidden state can be checked.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
}

class To(override val fragment: Fragment, override val flags: Int = 0,
         override val arguments: Bundle? = Bundle.EMPTY) : Navigator {
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val target = android.R.id.content
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FraggleTest {

    private lateinit var fm: FragmentManager

    @Before
    fun setUp() {
        fm = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
    }

    private fun go(navigator: Navigator) {
        fm.navigate(navigator)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun navigateStacksScreensAndASingleInstanceComesBack() {
        val home = Screen("Home", isEntryFragment = true, isSingleInstance = true)
        go(To(home))
        go(To(Screen("A")))
        go(To(Screen("B")))
        assertEquals(3, fm.backStackEntryCount)
        assertEquals("B", (fm.peek() as Screen).fragmentTag)

        // Another single-instance screen tagged Home brings back the first instance instead: A and
        // B are popped, leaving 1 entry, and the new arguments reach onNewArgumentsReceived.
        go(To(Screen("Home", isSingleInstance = true), arguments = Bundle().apply { putInt("tab", 2) }))
        assertSame(home, fm.peek())
        assertEquals(1, fm.backStackEntryCount)
        assertEquals(2, home.newArguments?.getInt("tab"))

        // CLEAR_STACK leaves C as the only entry, and Navigator.NONE then changes nothing.
        go(To(Screen("C"), flags = Navigator.CLEAR_STACK))
        assertEquals(1, fm.backStackEntryCount)
        go(Navigator.NONE)
        assertEquals("C", (fm.peek() as Screen).fragmentTag)
    }

    @Test
    fun backPopsUntilAnEntryFragmentOrGoesToACustomBack() {
        go(To(Screen("Home", isEntryFragment = true)))
        go(To(Screen("A")))
        val b = Screen("B")
        go(To(b))
        b.customBack = true
        assertTrue(fm.currentFragmentHasCustomBack())
        // With custom back on, executeBack calls B's onBackPressed instead of popping, so backs
        // becomes 1.
        fm.executeBack()
        assertEquals(1, b.backs)

        fm.popBackStack(android.R.id.content)
        assertEquals("A", (fm.peek() as Screen).fragmentTag)
        go(To(Screen("C")))
        // Only A and C lie above Home, so asking for 5 pops stops at the entry screen.
        fm.popBackScreenNumber(5)
        assertEquals("Home", (fm.peek() as Screen).fragmentTag)
        // Home is the entry screen, so a further pop leaves it in place.
        fm.popBackStack(android.R.id.content)
        assertEquals(1, fm.backStackEntryCount)
        fm.clear()
        // After clear, peek gives the NoFragment object rather than null.
        assertSame(NoFragment, fm.peek())
    }

    @Test
    fun aScreenOpenedInAnotherContainerHidesTheOneShowingUntilBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.findViewById<ViewGroup>(android.R.id.content).addView(FrameLayout(activity).apply { id = 42 })
        fm = activity.supportFragmentManager
        val home = Screen("Home")
        go(To(home))
        // Delegation copies To's values and overrides only target, so B goes into container 42.
        go(object : Navigator by To(Screen("B")) { override val target = 42 })
        assertTrue(home.isAdded && home.isHidden)
        // Popping container 42 shows Home again, and idling runs the queued pop first.
        fm.popBackStack(42)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isHidden)
    }

    @Test
    fun aNavigatorWithNoContainerLeavesTheScreenShowing() {
        val home = Screen("Home")
        go(To(home))
        val command = Fragment()
        // Target 0 names no container: the fragment is still added, and Home stays visible.
        go(object : Navigator by To(command) { override val target = 0 })
        assertTrue(command.isAdded)
        assertTrue(home.isVisible)
    }

    @Test
    fun navigationCalledOffTheMainThreadRunsOnIt() {
        val home = Screen("Home", isSingleInstance = true)
        go(To(home))
        go(To(Screen("A")))
        // navigate is called from a worker thread that is then joined, and the return to the
        // single-instance Home is seen once the main looper is idled.
        Thread { fm.navigate(To(Screen("Home", isSingleInstance = true))) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(home, fm.peek())
    }
}
