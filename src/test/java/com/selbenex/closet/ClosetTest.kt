package com.selbenex.closet

import com.selbenex.closet.ui.fragments.FullClosetFragment
import com.selbenex.common.ui.navigation.FullClosetNavigator
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClosetTest {
    private val app = WardrobeApp("""{
        "categories": [${WardrobeApp.category("5", "Tops")}, ${WardrobeApp.category("1", "Bottoms")}],
        "garments": [${WardrobeApp.garment("g1", "Striped shirt", "5")}, ${WardrobeApp.garment("g2", "Silk blouse", "5")},
                     ${WardrobeApp.garment("g3", "Blue jeans", "1")}]}""")

    @After
    fun stop() = app.stop()

    @Test
    fun theClosetShowsTheGarmentsByCategory() {
        app.open(FullClosetNavigator(listOf("5", "1"), 0))

        assertTrue(app.screen is FullClosetFragment)
        val texts = app.texts()
        assertTrue(texts.containsAll(listOf("Tops", "Bottoms", "STRIPED SHIRT", "SILK BLOUSE")))
        assertFalse(texts.contains("BLUE JEANS"))
    }
}
