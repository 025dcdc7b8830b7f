// Stand-in: launcher.LauncherHolder, ManagedLauncher and LocalResultRegistryOwner are androidx.activity.compose's ActivityResultLauncherHolder, ManagedActivityResultLauncher (made internally by the library) and LocalActivityResultRegistryOwner
package launcher

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.State
import androidx.core.app.ActivityOptionsCompat

typealias LocalResultRegistryOwner = LocalActivityResultRegistryOwner

/** The launcher registered for the current registry, key and contract. */
class LauncherHolder {
    var launcher: ActivityResultLauncher<Any?>? = null
        private set

    fun register(registry: ActivityResultRegistry, key: String, contract: ActivityResultContract<Any?, Any?>, onResult: State<(Any?) -> Unit>) {
        launcher = registry.register(key, contract) { onResult.value(it) }
    }

    fun unregister() {
        launcher?.unregister()
    }
}

/** The launcher handed to the caller: it launches through whatever registration is current. */
class ManagedLauncher(private val holder: LauncherHolder) : ActivityResultLauncher<Any?>() {
    override val contract: ActivityResultContract<Any?, *>
        get() = holder.launcher?.contract ?: throw IllegalStateException("Launcher has not been initialized")

    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        holder.launcher?.launch(input, options) ?: throw IllegalStateException("Launcher has not been initialized")
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }
}
