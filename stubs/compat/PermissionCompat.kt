// Join: compat.PermissionCompat is androidx.core.content.ContextCompat (checkSelfPermission)
package compat

typealias PermissionCompat = androidx.core.content.ContextCompat
