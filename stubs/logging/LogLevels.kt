// Join: logging.LogLevels reads Firestore's Logger.Level (not served) as R8 unboxed it: the int is the level's ordinal + 1 (DEBUG, WARN, NONE)
package logging

object LogLevels {
    @JvmStatic fun ordinal(level: Int): Int = level - 1
}
