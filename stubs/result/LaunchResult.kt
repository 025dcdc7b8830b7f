// Join: result.LaunchResult is androidx.activity.result.ActivityResult
package result

typealias LaunchResult = androidx.activity.result.ActivityResult
