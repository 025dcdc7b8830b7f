/*
 * The two public constructors choose the target: the one taking a v1.f_2 text sets opcode 0, which
 * calls V_2.c, and the one taking a String text sets opcode 1, which calls app.visa.ui.A_2.b.
 * Fields are stored as Any? or CharSequence, and invoke casts them back to the types the chosen
 * constructor accepted, so each field's real type depends on opcode.
 */
package app.lambdas2

import N0.*
import v1.*
import B0.*
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import mj.n_2
import Yi.a

// Restart lambda that calls one of two composables again with the captured arguments.
class ComposeLambda private constructor(
    val opcode: Int,
    val modifier: N0.p_2,
    val text: CharSequence,
    val level: Int,
    val style: Any?,
    val enabled: Boolean,
    val mode: Int,
    val label: Any?,
    val onClick: Any?,
    val changed: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(
        modifier: N0.p_2,
        text: String,
        level: Int,
        style: String,
        enabled: Boolean,
        mode: Int,
        label: f6.f_2,
        onClick: String,
        changed: Int,
        defaultFlags: Int,
    ) : this(1, modifier, text, level, style, enabled, mode, label, onClick, changed, defaultFlags)

    /**
     * Argument order differs from the primary constructor (text first, enabled before level), so
     * the delegation call reorders them.
     */
    constructor(
        text: v1.f_2,
        modifier: N0.p_2,
        style: v1.K_2,
        enabled: Boolean,
        level: Int,
        mode: Int,
        label: Function1<*, *>,
        onClick: Function1<*, *>,
        changed: Int,
        defaultFlags: Int,
    ) : this(0, modifier, text, level, style, enabled, mode, label, onClick, changed, defaultFlags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (opcode) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // changed or 1 sets the lowest bit before B0.e_2.i0 gets it; for changed 6 that
                // passes 7, and for changed 7 it stays 7.
                val flags = B0.e_2.i0(changed or 1)
                V_2.c(
                    text as v1.f_2,
                    modifier,
                    style as v1.K_2,
                    enabled,
                    level,
                    mode,
                    label as Function1<*, *>,
                    onClick as Function1<*, *>,
                    composer,
                    flags,
                    defaultFlags
                )
                return Yi.z_2.a
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = B0.e_2.i0(changed or 1)
                app.visa.ui.A_2.b(
                    modifier,
                    text as String,
                    level,
                    style as String,
                    enabled,
                    mode,
                    label as f6.f_2,
                    onClick as String,
                    composer,
                    flags,
                    defaultFlags
                )
                return Yi.z_2.a
            }
        }
    }
}
