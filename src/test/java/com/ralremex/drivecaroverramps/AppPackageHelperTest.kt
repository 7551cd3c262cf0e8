package com.ralremex.drivecaroverramps

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppPackageHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The context is set at construction, so every test gets a helper that already holds it, since
     * isPackageInstalled takes no context argument.
     */
    private val helper = AppPackageHelper().apply { setContext(context) }

    @Test
    fun packageInstalledAndRunning() {
        // The app's own package is expected to be both installed and running.
        assertTrue(helper.isPackageInstalled(context.packageName))
        assertTrue(helper.isPackageRunning(context, context.packageName))
        assertFalse(helper.isPackageInstalled("no.such.app"))
        assertFalse(helper.isPackageRunning(context, "no.such.app"))
    }

    @Test
    fun fileExistsAndDelete() {
        val file = File.createTempFile("helper", ".txt")
        assertTrue(helper.fileExists(file.path))
        assertTrue(helper.fileExists("file://" + file.path))
        helper.deleteFile("file://" + file.path)
        assertFalse(file.exists())
        // A non-file scheme is expected to report false.
        assertFalse(helper.fileExists("mailto:x"))
    }
}
