// Stand-in: app.hashing.v0 is a compose internal that keeps a float in snapshot state a (unidentified; only a is read)
package app.hashing

import androidx.compose.runtime.MutableFloatState

class v0(@JvmField val a: MutableFloatState)
