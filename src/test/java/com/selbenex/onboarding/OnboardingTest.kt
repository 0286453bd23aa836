/*
 * Robolectric tests of the onboarding after sign-up: the age step, two question steps, four
 * garment steps, the loader and the paywall. `start` writes a garment catalog to a temporary JSON
 * file and hands its path to `EntryApp`. Each test signs up, fills each step with `chooseAll`,
 * which taps every cell of the step's list, and moves on with the next button.
 */
package com.selbenex.onboarding

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.R
import com.selbenex.landing.EntryApp
import com.selbenex.launcher.Host
import com.selbenex.onboarding.ui.fragments.OnboardingGarmentsFragment
import com.selbenex.onboarding.ui.fragments.OnboardingLoaderFragment
import com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment
import com.selbenex.onboarding.ui.fragments.PaywallFragment
import com.selbenex.tap
import com.selbenex.tappable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var entry: EntryApp

    /** Basics of the first three onboarding categories: tops (5), bottoms (1) and shoes (6). */
    private fun catalog(): String {
        // `n` counts across the categories, so the ids run from c1 to c13 without repeats: 5 + 5 +
        // 3 garments.
        var n = 0
        val garments = listOf("5" to 5, "1" to 5, "6" to 3).flatMap { (category, count) ->
            (1..count).map {
                n++
                """{"id": "c$n", "name": {"en": "Basic $n"}, "garment": {"id": "g$n", "name": {"en": "Basic $n"},
                    "colors": ["black"], "prints": [], "fabrics": [], "details": [], "photo": "basic$n.jpg",
                    "frequency": 0, "has_custom_photo": false, "is_user_created": false,
                    "garment_type": {"id": "t$category", "slug": "type$category", "category_id": "$category"}}}"""
            }
        }
        // The file is deleted when the JVM exits, and only its path leaves this method.
        return File.createTempFile("onboarding", ".json").apply {
            deleteOnExit()
            writeText("""{"catalog": [${garments.joinToString()}]}""")
        }.path
    }

    @Before
    fun start() {
        entry = EntryApp(catalog())
    }

    @After
    fun stop() = entry.stop()

    private fun view(id: Int): View = entry.screen.requireView().findViewById(id)

    /**
     * Taps each cell of the list, scrolled to it: its [part] where the cell's renderer listens
     * there (cells without one, such as section titles, are passed).
     */
    private fun chooseAll(list: Int, part: Int = View.NO_ID) {
        // Waits for background work to finish so the adapter holds every item before they are
        // counted.
        Host.awaitBackground()
        val grid = view(list) as RecyclerView
        // `itemCount` is read once, so the loop relies on the list not changing size while cells
        // are tapped.
        for (position in 0 until grid.adapter!!.itemCount) {
            grid.scrollToPosition(position)
            tappable(grid)
            // The `!!` relies on the scroll having bound a holder for this position.
            val cell = grid.findViewHolderForAdapterPosition(position)!!.itemView
            // A cell without the given part is skipped by `continue`, so title cells are never
            // tapped.
            tap(if (part == View.NO_ID) cell else cell.findViewById(part) ?: continue)
            // Lets the tap's work run before the next cell is scrolled to.
            entry.idle()
        }
    }

    @Test
    fun aNewUserPassesTheOnboardingAndArrivesWhereTheAppSendsThem() {
        entry.signUp("ana", "ana@example.com", "secret")

        (view(R.id.age) as EditText).setText("13")
        // An age of 13 keeps next disabled and shows the reason; 25 is accepted below.
        assertFalse(view(R.id.next).isEnabled)
        assertEquals(View.VISIBLE, view(R.id.agereason).visibility)
        (view(R.id.age) as EditText).setText("25")
        entry.click(R.id.next)

        assertTrue(entry.screen is OnboardingQuestionFragment)
        chooseAll(R.id.answers)
        entry.click(R.id.next)
        chooseAll(R.id.answers)
        entry.click(R.id.next)

        // Four garment steps each need all their basics chosen before next becomes enabled.
        repeat(4) {
            assertTrue(entry.screen is OnboardingGarmentsFragment)
            chooseAll(R.id.data, R.id.v_background)
            assertTrue(view(R.id.next).isEnabled)
            entry.click(R.id.next)
        }

        assertTrue(entry.screen is OnboardingLoaderFragment)
        // Advances the main looper's clock by 15 seconds so the loader's timed work completes and
        // the paywall follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertTrue(entry.screen is PaywallFragment)
    }

    @Test
    fun backOnTheSecondQuestionGoesToTheFirst() {
        entry.signUp("ana", "ana@example.com", "secret")
        (view(R.id.age) as EditText).setText("25")
        entry.click(R.id.next)
        chooseAll(R.id.answers)
        entry.click(R.id.next)

        // Back on the second question must step back inside the activity, not finish it.
        entry.click(R.id.back)

        assertFalse(entry.activity.isFinishing)
        // The question screen's arguments must name the first step again.
        assertEquals(OnboardingQuestionFragment.Step.QUESTION_1.ordinal,
                (entry.screen as OnboardingQuestionFragment).requireArguments().getInt(OnboardingQuestionFragment.EXTRA_STEP))
    }
}
