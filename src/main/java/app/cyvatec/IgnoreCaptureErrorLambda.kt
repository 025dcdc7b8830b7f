/*
 * A single shared image-capture error callback that ignores the exception it receives.
 */
package app.cyvatec

import androidx.camera.core.ImageCaptureException
import kotlin.jvm.internal.Lambda

internal object IgnoreCaptureErrorLambda : Lambda<Unit>(1), (ImageCaptureException) -> Unit {
  override fun invoke(it: ImageCaptureException) {
  }
}
