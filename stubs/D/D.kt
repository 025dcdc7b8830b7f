// Join: D is androidx.camera.core (P_2 = ImageCapture, a0_2 = Preview, m0_2 = UseCase, n0_2 = UseCaseGroup.Builder: a = viewport / addUseCase, b = build; Preview.D = setSurfaceProvider)
package D

import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort

typealias P_2 = androidx.camera.core.ImageCapture
typealias a0_2 = Preview
typealias m0_2 = UseCase
typealias n0_2 = UseCaseGroup.Builder

fun Preview.D(provider: Preview.SurfaceProvider?) = setSurfaceProvider(provider)

var UseCaseGroup.Builder.a: ViewPort?
    get() = build().viewPort
    set(value) { setViewPort(value!!) }
fun UseCaseGroup.Builder.a(useCase: UseCase): UseCaseGroup.Builder = addUseCase(useCase)
fun UseCaseGroup.Builder.b(): UseCaseGroup = build()
