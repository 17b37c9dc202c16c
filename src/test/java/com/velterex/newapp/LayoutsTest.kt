/*
 * Inflates every view-binding class found as a source file under the databinding folder, and fails
 * with the names of those that throw.
 */
package com.velterex.newapp

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

/** The layouts: every binding finds each of its views, with its class, in the layout res/ gives it. */
class LayoutsTest : AppTest() {

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppTheme)
        val inflater = LayoutInflater.from(activity)
        // The path is relative to the test's working directory, and each .java file name is taken
        // as a binding class name.
        val bindings = File("src/main/java/com/velterex/newapp/databinding").list()!!.map { it.removeSuffix(".java") }
        // Guards against a near-empty listing, in which the check below would pass with nothing
        // tested.
        assertTrue(bindings.size > 170)
        val failed = bindings.filter { name ->
            val type = Class.forName("com.velterex.newapp.databinding.$name")
            runCatching {
                // Bindings without a one-argument inflate are called with a FrameLayout as parent.
                val one = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                // A <merge> layout's binding inflates into a parent.
                if (one != null) one.invoke(null, inflater)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(activity))
            }.isFailure
        }
        // Comparing to an empty list makes a failure print every binding that could not inflate.
        assertEquals(emptyList<String>(), failed)
    }
}
