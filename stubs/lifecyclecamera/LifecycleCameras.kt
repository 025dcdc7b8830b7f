// Stand-in: lifecyclecamera is CameraX's LifecycleCamera, LifecycleCameraRepository.Key and its lifecycle observer (CameraX, not served).
package lifecyclecamera

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.shared.SharedStateHolder
import cameraadapter.UseCaseAdapter

data class CameraKey(val owner: LifecycleOwner, val cameraId: Any?)

class BoundCamera(private val owner: LifecycleOwner, val adapter: UseCaseAdapter) : DefaultLifecycleObserver {
    private var suspended = false

    init {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            adapter.attachUseCases()
        } else {
            adapter.detachUseCases()
        }
        owner.lifecycle.addObserver(this)
    }

    fun lifecycleOwner(): LifecycleOwner = owner

    fun useCases(): List<Any?> = adapter.getUseCases()

    fun bind(useCases: List<*>) {
        synchronized(this) { adapter.addUseCases(useCases) }
    }

    fun suspendCamera() {
        synchronized(this) {
            if (!suspended) {
                onStop(owner)
                suspended = true
            }
        }
    }

    fun unsuspendCamera() {
        synchronized(this) {
            if (suspended) {
                suspended = false
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    onStart(owner)
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        synchronized(this) {
            if (!suspended) {
                adapter.attachUseCases()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        synchronized(this) {
            if (!suspended) {
                adapter.detachUseCases()
            }
        }
    }
}

class OwnerObserver(val owner: LifecycleOwner, private val repository: SharedStateHolder) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        repository.startLifecycleCamera(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        repository.stopLifecycleCamera(owner)
    }
}
