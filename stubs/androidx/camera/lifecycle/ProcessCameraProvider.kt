// Stand-in for androidx.camera:camera-lifecycle (not served): binds use cases to a lifecycle without a camera device.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private object NoCamera : Camera {
        override val cameraControl: CameraControl = object : CameraControl {}
    }

    val boundUseCases: MutableList<UseCase> = ArrayList()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, group: UseCaseGroup): Camera {
        boundUseCases.addAll(group.useCases)
        return NoCamera
    }

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        boundUseCases.addAll(useCases)
        return NoCamera
    }

    fun isBound(useCase: UseCase) = useCase in boundUseCases

    fun unbindAll() = boundUseCases.clear()

    fun e() = unbindAll()

    companion object {
        private val shared by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(shared)

        @JvmStatic
        fun c(context: Context) = getInstance(context)
    }
}
