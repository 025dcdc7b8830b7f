// Join: app.hashing.t0.a is androidx.compose.ui.platform.LocalInspectionMode
package app.hashing

object t0 {
    @JvmField val a = androidx.compose.ui.platform.LocalInspectionMode
}
