package app.lambdas

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns

/**
 * Kind 9 is JvmBuiltIns' settings computation, which its customizer calls when it first needs the
 * settings; it fails while the built-ins have no settings computation set.
 */
class IndexedAction(private val builtIns: JvmBuiltIns, private val kind: Int) : () -> JvmBuiltIns.Settings {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): JvmBuiltIns.Settings {
        val field = JvmBuiltIns::class.java.getDeclaredField("settingsComputation").apply { isAccessible = true }
        val computation = field.get(builtIns) as (() -> JvmBuiltIns.Settings)?
        return checkNotNull(computation) { "JvmBuiltins instance has not been initialized properly" }()
    }
}
