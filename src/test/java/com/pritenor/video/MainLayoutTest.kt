package com.pritenor.video

import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The packaged resources: the app's theme and activity_main with its nav host and graph. */
@RunWith(RobolectricTestRunner::class)
class MainLayoutTest {
    @Test
    fun theThemeAppliesAndTheNavHostStartsTheGraph() {
        AppRun.pointAtServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val primary = TypedValue()
        // With resolveRefs true, references are followed, so data holds the colour value itself,
        // comparable with getColor.
        main.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), primary.data)
        val nav = Navigation.findNavController(main, R.id.vitamin_nav_fragment)
        assertEquals(R.id.main_nav, nav.graph.id)
        assertEquals(R.id.tabHostFragment, nav.currentDestination!!.id)
    }
}
