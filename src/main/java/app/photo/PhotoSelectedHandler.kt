/*
 * Handles a picked photo. The argument is cast to a Uri, and a PhotoUriTask for it is launched
 * through Builders.launch on the background dispatcher. onDone then runs right after the launch,
 * without waiting for the task.
 */
package app.photo

import android.net.Uri
import androidx.lifecycle.s0
import app.coroutines.Builders
import app.coroutines.DispatcherSet
import app.photo.tasks.PhotoUriTask
import com.calvitra.android.application.photo.host.PhotoViewModel
import kotlin.jvm.internal.Lambda

class PhotoSelectedHandler(
    @JvmField val viewModel: PhotoViewModel,
    @JvmField val onDone: Function0<Any?>,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any {
        val uri = o as Uri
        Builders.launch(s0.k(viewModel), DispatcherSet.background, 0, PhotoUriTask(viewModel, uri, null), 2)
        onDone()
        return Unit
    }
}
