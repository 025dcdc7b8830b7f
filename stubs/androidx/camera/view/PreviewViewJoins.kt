// Join: PreviewView.k is its surface provider (getSurfaceProvider), Preview.SurfaceProvider.e is onSurfaceRequested
package androidx.camera.view

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest

val PreviewView.k: Preview.SurfaceProvider get() = surfaceProvider

fun Preview.SurfaceProvider.e(request: SurfaceRequest) = onSurfaceRequested(request)
