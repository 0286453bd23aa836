/*
 * Checks which layout a LookRenderable chooses and when a StandardModuleRenderable counts as
 * ephemeral. Both are built from plain model objects made with the Mutable builders and HOME or
 * NONE analytics values, so no screen is started.
 */
package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.model.MutableAlbum
import com.selbenex.model.MutableLook
import com.selbenex.model.MutableSource
import com.selbenex.model.Source
import com.selbenex.others.EnsembleModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RenderablesTest {

    /**
     * Builds a look "h1" whose source has the given type. Album "a1" is attached only when
     * withAlbum is set.
     */
    private fun look(type: Source.Type, withAlbum: Boolean) = MutableLook("h1")
            .withSource(MutableSource().withType(type).build())
            .let { if (withAlbum) it.withAlbum(MutableAlbum("a1").build()) else it }
            .build()

    /**
     * The two empty lists and the empty string fill the constructor's remaining parameters; only
     * the look varies between cases.
     */
    private fun renderable(type: Source.Type, withAlbum: Boolean) = LookRenderable(look(type, withAlbum),
            Analytics.Screens.HOME, Analytics.Drivers.HOME, mutableListOf(), mutableListOf(), "")

    @Test
    fun savedLookWithAlbumShowsItsSaverOthersTheirAuthor() {
        // Only a saved look that has an album gets item_look_album. A saved look without an album
        // and an uploaded look with one both get item_look.
        assertEquals(R.layout.item_look_album, renderable(Source.Type.SAVE, true).renderableId)
        assertEquals(R.layout.item_look, renderable(Source.Type.SAVE, false).renderableId)
        assertEquals(R.layout.item_look, renderable(Source.Type.UPLOAD, true).renderableId)
    }

    @Test
    fun anEnsembleWithNoIdOpensFromItsGarments() {
        // An empty ensemble id gives the generated case. "e1", opened in CALENDAR mode, gives the
        // saved case.
        val generated = StandardModuleRenderable(EnsembleModule("", "", listOf(), ""), Analytics.Drivers.NONE)
        val saved = StandardModuleRenderable(EnsembleModule("e1", "", listOf(), ""), Analytics.Drivers.NONE,
                EnsembleEditFragment.Mode.CALENDAR)
        assertTrue(generated.ephemeral)
        assertFalse(saved.ephemeral)
    }
}
