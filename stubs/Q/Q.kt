// Join: Q.e_2 is camera-lifecycle's ProcessCameraProvider (c = getInstance, e = unbindAll); h is ListenableFuture.addListener
package Q

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

typealias e_2 = androidx.camera.lifecycle.ProcessCameraProvider

fun <V> ListenableFuture<V>.h(listener: Runnable, executor: Executor) = addListener(listener, executor)
