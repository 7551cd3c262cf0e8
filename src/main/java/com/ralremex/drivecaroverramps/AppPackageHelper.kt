/*
 * Answers device queries: whether a process is running, whether an app is installed, and whether
 * the file behind a path or URI string exists, plus deleting it. isPackageInstalled uses the
 * context stored by setContext, so that call must come first.
 */
package com.ralremex.drivecaroverramps

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import java.io.File

class AppPackageHelper {

    /**
     * Null until setContext runs; isPackageInstalled then throws NullPointerException through !!.
     */
    private var context: Context? = null

    fun setContext(context: Context) {
        this.context = context
    }

    fun isPackageRunning(context: Context, packageName: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not running.
        val apps = manager.runningAppProcesses ?: return false

        for (info in apps) {
            if (info.processName == packageName) return true
        }

        return false
    }

    fun fileExists(path: String): Boolean {
        return try {
            val uri = Uri.parse(path)
            assert(uri.path != null)
            File(uri.path!!).exists()
        } catch (e: Exception) {
            false
        }
    }

    fun deleteFile(path: String) {
        try {
            val uri = Uri.parse(path)
            assert(uri.path != null)
            // The Boolean result of delete is discarded, so a failed delete goes unreported.
            File(uri.path!!).delete()
        } catch (e: Exception) {
            Log.d("error", "error")
        }
    }

    fun isPackageInstalled(targetPackage: String): Boolean {
        val pm: PackageManager = context!!.packageManager
        val packages: List<ApplicationInfo> = pm.getInstalledApplications(0)
        for (packageInfo in packages) {
            if (packageInfo.packageName == targetPackage) return true
        }
        return false
    }
}
