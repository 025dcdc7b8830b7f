// Join: foundation.MutatePriority is androidx.compose.foundation.MutatePriority
package foundation

typealias MutatePriority = androidx.compose.foundation.MutatePriority
