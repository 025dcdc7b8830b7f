/*
 * Sets up the React Native host with developer support off, Hermes on, the new architecture off
 * and "index" as the main module. It loads a JS bundle from the app's files directory when one
 * exists, and adds CalvitraReactPackage, built with the tickets repository, to the autolinked
 * package list.
 */
package app.di3

import com.calvitra.android.CalvitraApplication
import com.facebook.react.PackageList
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import java.io.File

class AppReactNativeHost(
    private val application: CalvitraApplication
) : DefaultReactNativeHost(application) {
    override fun getUseDeveloperSupport() = false
    override fun getJSMainModuleName() = "index"
    private val hermesEnabled = true
    override val isHermesEnabled: Boolean get() = hermesEnabled
    override val isNewArchEnabled: Boolean get() = false

    override fun getJSBundleFile(): String? {
        val jsBundleFile = File(
            application.applicationContext.filesDir,
            "index.android.bundle"
        )
        // Returning null when no downloaded bundle exists leaves DefaultReactNativeHost to use its
        // default bundle source.
        return if (jsBundleFile.exists()) jsBundleFile.path else null
    }

    override fun getPackages(): List<ReactPackage> =
        PackageList(this@AppReactNativeHost).packages.apply {
            add(CalvitraReactPackage(application.ticketsRepository))
        }
}
