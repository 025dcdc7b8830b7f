// Join: functions.ValueFunction is androidx.arch.core.util.Function (apply)
package functions

typealias ValueFunction = androidx.arch.core.util.Function<Any?, Any?>
