// Join: O8.a_2(file, metadata) is androidx.camera.core.ImageCapture.OutputFileOptions for a file (no metadata is set)
package O8

import androidx.camera.core.ImageCapture
import java.io.File

fun a_2(file: File, metadata: Any?): ImageCapture.OutputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
