// Join: executorsupport.ExecutorProvider.direct is CameraX's CameraXExecutors.directExecutor, the same as guava's MoreExecutors.directExecutor
package executorsupport

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object ExecutorProvider {
    fun direct(): Executor = MoreExecutors.directExecutor()
}
