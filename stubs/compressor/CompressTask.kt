// Join: compressor.CompressTask is the suspend block that calls id.zelory.compressor.Compressor.compress(context, file) { action() }
package compressor

import android.content.Context
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.Compression
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun CompressTask(action: (Compression) -> Unit, context: Context, file: File, completion: Continuation<*>?): suspend CoroutineScope.() -> File =
    { Compressor.compress(context, file, Dispatchers.IO, action) }
