// Join: app.ui6.T_2 is CameraX ImageProxy (stand-in in stubs/androidx/camera/core): V = getPlanes, PlaneProxy W = getBuffer, b0 = getRowStride, Z = getPixelStride
package app.ui6

import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

typealias T_2 = ImageProxy

fun ImageProxy.V(): Array<ImageProxy.PlaneProxy> = planes
fun ImageProxy.PlaneProxy.W(): ByteBuffer = buffer
fun ImageProxy.PlaneProxy.b0(): Int = rowStride
fun ImageProxy.PlaneProxy.Z(): Int = pixelStride
