// Join: activityresult.ResultLauncher is androidx.activity.result.ActivityResultLauncher
package activityresult

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
