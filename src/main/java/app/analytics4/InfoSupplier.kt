/*
 * InfoSupplier is a function object whose private id picks what invoke returns: id 0 builds an
 * insertion-ordered map of screen, app and device facts from the shared application context, and
 * any other id returns the app set ID string from the Play services AppSet client, or null on
 * failure. The constructor is private, so callers use the two companion instances and simply
 * invoke them.
 */
package app.analytics4

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import com.calvitra.kmp.shared.pulse_analytics.appContext as applicationContext
import com.google.android.gms.appset.AppSet
import com.google.android.gms.tasks.Tasks
import android.content.pm.PackageManager
import java.util.LinkedHashMap

/**
 * Supplier functions that gather useful information about the device.
 */
class InfoSupplier private constructor(private val id: Int) : () -> Any? {

    /**
     * Only 0 is special, so every other id, not just 1, takes the app set branch.
     */
    override fun invoke(): Any? = when (id) {
        0 -> {

            val context = applicationContext

            LinkedHashMap<String, Any>().apply {
                // Screen density and size in dp
                context.resources.displayMetrics.let {
                    put("screen_density", it.density)
                    // Converts pixels to dp and truncates, e.g. 2400 px at density 2.75 gives
                    // 872.7, stored as 872.
                    put("screen_height", (it.heightPixels / it.density).toInt())
                    put("screen_width", (it.widthPixels / it.density).toInt())
                }
                // App version
                val packageInfo = try {
                    // Android 13 and later use the PackageInfoFlags overload. Any failure yields
                    // null, and then the app_version, app_namespace and app_build keys are left
                    // out.
                    if (SDK_INT >= TIRAMISU)
                        context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0L))
                    else
                        context.packageManager.getPackageInfo(context.packageName, 0)
                }
                catch (e: Throwable) { null }

                packageInfo?.let {
                    it.versionName?.let { versionName -> put("app_version", versionName) }
                    put("app_namespace", it.packageName)
                    // API 28 and later supply longVersionCode, and older versions widen
                    // versionCode, so app_build is always a Long.
                    put(
                        "app_build",
                        if (SDK_INT >= 28) it.longVersionCode else it.versionCode.toLong()
                    )
                }

                // App name
                put("app_name", context.applicationInfo.loadLabel(context.packageManager))

                // Device info
                put("device_manufacturer", Build.MANUFACTURER)
                put("device_model", Build.MODEL)
                put("device_name", Build.DEVICE)
                put("os_name", "Android")
                put("os_version", Build.VERSION.RELEASE)
                // && binds tighter than ||, so BRAND and DEVICE must both start with "generic" to
                // count as one test. Any other single match marks the device as an emulator.
                val isEmulator = Build.BRAND.startsWith("generic") &&
                        Build.DEVICE.startsWith("generic") ||
                        Build.FINGERPRINT.startsWith("generic") ||
                        Build.FINGERPRINT.startsWith("unknown") ||
                        Build.HARDWARE.contains("goldfish") ||
                        Build.HARDWARE.contains("ranchu") ||
                        Build.MODEL.contains("google_sdk") ||
                        Build.MODEL.contains("Emulator") ||
                        Build.MODEL.contains("Android SDK built for x86") ||
                        Build.MANUFACTURER.contains("Genymotion") ||
                        Build.PRODUCT.contains("sdk") ||
                        Build.PRODUCT.contains("vbox86p") ||
                        Build.PRODUCT.contains("emulator") ||
                        Build.PRODUCT.contains("simulator")
                put("is_emulator", isEmulator)
            }
        }

        else -> {
            val client = AppSet.getClient(applicationContext)
            try {
                // Tasks.await blocks the calling thread until the task finishes. Any exception it
                // throws yields null.
                Tasks.await(client.appSetIdInfo).id
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * These are the only two instances, and invoking either one gathers its data again each time.
     */
    companion object {
        /**
         * Collects useful device information.
         */
        val deviceInfo = InfoSupplier(0)
        /**
         * Collects the app set ID.
         */
        val appSetId = InfoSupplier(1)
    }
}
