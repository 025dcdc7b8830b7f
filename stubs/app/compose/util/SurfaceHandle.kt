// Join: app.compose.util.SurfaceHandle is androidx.camera.core.SurfaceRequest
package app.compose.util

typealias SurfaceHandle = androidx.camera.core.SurfaceRequest
