// Join: app.launcher.PermissionLauncher is androidx.activity.result.ActivityResultLauncher; one launcher type serves the permission request and the settings screen (R8 erased the input type)
package app.launcher

typealias PermissionLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
