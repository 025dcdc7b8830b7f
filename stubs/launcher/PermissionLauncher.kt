// Join: launcher.PermissionLauncher is androidx.activity.result.ActivityResultLauncher for a permission list
package launcher

typealias PermissionLauncher = androidx.activity.result.ActivityResultLauncher<Array<String>>
