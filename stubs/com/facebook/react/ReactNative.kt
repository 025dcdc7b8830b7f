// Stand-in for react-android (not served): the host, packages and fragment; no JS engine runs, so a ReactFragment shows an empty view.
package com.facebook.react

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

interface ReactPackage {
    fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
    fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>>
}

interface ReactHost

fun interface ReactInstanceEventListener {
    fun onReactContextInitialized(context: ReactApplicationContext)
}

/** Builds the modules of its packages when asked; there is no JS bundle to run. */
class ReactInstanceManager internal constructor(val packages: List<ReactPackage>) {
    companion object {
        /** Tells the listeners that a context is ready. */
        @JvmStatic
        fun f(manager: ReactInstanceManager?, listeners: Array<ReactInstanceEventListener>?, context: ReactApplicationContext?) {
            if (context != null) listeners?.forEach { it.onReactContextInitialized(context) }
        }
    }
}

abstract class ReactNativeHost(private val app: Application) {
    protected fun getApplication(): Application = app
    abstract fun getUseDeveloperSupport(): Boolean
    protected abstract fun getPackages(): List<ReactPackage>
    protected open fun getJSMainModuleName(): String = "index.android"
    protected open fun getJSBundleFile(): String? = null

    val reactInstanceManager: ReactInstanceManager by lazy { ReactInstanceManager(getPackages()) }
}

/** The packages the autolinking build step would list: none are linked here. */
class PackageList(host: ReactNativeHost) {
    val packages: ArrayList<ReactPackage> = ArrayList()
}

class ReactFragment : Fragment() {
    class Builder {
        private val args = Bundle()
        fun setComponentName(name: String) = apply { args.putString("arg_component_name", name) }
        fun setLaunchOptions(options: Bundle) = apply { args.putBundle("arg_launch_options", options) }
        fun setFabricEnabled(enabled: Boolean) = apply { args.putBoolean("arg_fabric_enabled", enabled) }
        fun build() = ReactFragment().also { it.arguments = Bundle(args) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
