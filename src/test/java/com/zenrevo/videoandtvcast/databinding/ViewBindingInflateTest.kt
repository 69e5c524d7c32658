package com.zenrevo.videoandtvcast.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/**
 * Inflates every view-binding class (not the data-binding ones) in the build from its layout,
 * through the app's R and the resource apk, and checks that each view it declares is found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingInflateTest {
    private companion object {
        const val PACKAGE = "com.zenrevo.videoandtvcast.databinding."
    }

    private fun viewBindingClasses(): List<Class<*>> {
        val loader = javaClass.classLoader!!
        // The main classes' folder; the test classes have a folder of this package too.
        val anchor = loader.getResource("com/zenrevo/videoandtvcast/databinding/ItemTvBinding.class")
        val dir = File(anchor!!.toURI()).parentFile
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName(PACKAGE + it.removeSuffix(".class"), false, loader) }
            .filter {
                ViewBinding::class.java.isAssignableFrom(it) &&
                    !ViewDataBinding::class.java.isAssignableFrom(it)
            }
    }

    @Test
    fun everyViewBindingInflatesWithAllItsViews() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        val classes = viewBindingClasses()
        // The 51 view bindings of the first commit and the 13 written for it.
        assertEquals(64, classes.size)
        for (cls in classes) {
            val binding = cls.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as ViewBinding
            assertNotNull(cls.simpleName, binding.root)
            for (field in cls.fields.filter { !Modifier.isStatic(it.modifiers) }) {
                val value = field.get(binding)
                assertNotNull(cls.simpleName + "." + field.name, value)
                if (value is ViewBinding) {
                    assertNotNull(cls.simpleName + "." + field.name, value.root)
                } else {
                    assertTrue(cls.simpleName + "." + field.name, value is View)
                }
            }
        }
    }
}
