/*
 * Given an object, makes a fixed sequence of calls on it, chosen by mode and parameterised by
 * argName. Modes 0 through 10 cast the object to j_2, set its a.a to U_2.o and call a(argName).
 * All other modes cast it to p_2 and call its a, b or c methods with argName and m_2 values. The
 * suppression lets the file use declarations whose visibility would otherwise reject these
 * references.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import Tj.m_2
import Tj.p_2
import Tj.a
import Tj.b
import Tj.c
import app.tree.U_2
import app.tree.j_2
import app.tree.a
import app.tree.o
import jk.c_2

/**
 * Implementing Function1 lets an instance be passed where a one-argument Unit lambda is expected.
 * Both properties are fixed at construction, so every invocation repeats the same calls.
 */
class NavArgumentSchema(
    val argName: String,
    val mode: Int
) : Function1<Any?, Unit> {

    /**
     * With no arguments, argName is "applicationId" and mode is 5, which falls in the 0–10 branch.
     */
    constructor() : this("applicationId", 5)

    override fun invoke(p1: Any?) {
        when (mode) {
            // Every mode in this range behaves the same. If p1 is not a j_2, the cast throws
            // ClassCastException. The a.a assignment runs before a(argName).
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                val navArgument = p1 as j_2
                navArgument.a.a = U_2.o
                navArgument.a(argName)
            }

            // Modes 11 to 25 read m_2.b once into argType and reuse it. The exception is the final
            // b call in modes 22 and 23, which passes m_2.a.
            11 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType, argType)
            }

            19 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.b(argName, argType, argType)
            }

            // Mode 18 makes exactly the same call as mode 19, and mode 22 matches mode 23.
            18 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.b(argName, argType, argType)
            }

            12 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType)
            }

            16 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.b(argName, argType)
            }

            // Identical calls are repeated, and each is a separate call on function.
            13 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType)
                function.a(argName, argType)
            }

            14 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType)
                function.b(argName, argType)
            }

            15 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType)
                function.a(argName, argType)
                function.b(argName, argType)
            }

            // In modes 17 and 24, c(c_2.BOOLEAN) runs only after the a calls.
            17 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType, argType)
                function.c(c_2.BOOLEAN)
            }

            21 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType, argType, argType)
            }

            24 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType)
                function.a(argName, argType)
                function.a(argName, argType)
                function.c(c_2.BOOLEAN)
            }

            23 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType)
                function.a(argName, argType)
                function.b(argName, m_2.a)
            }

            22 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType)
                function.a(argName, argType)
                function.b(argName, m_2.a)
            }

            25 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType, argType, argType, argType)
            }

            20 -> {
                val argType = m_2.b
                val function = p1 as p_2
                function.a(argName, argType, argType)
            }

            // Modes 26 to 28 pass m_2 members directly instead of a local argType.
            26 -> {
                val function = p1 as p_2
                function.b(argName, m_2.b, m_2.c)
            }

            27 -> {
                val function = p1 as p_2
                function.b(argName, m_2.c)
            }

            28 -> {
                val function = p1 as p_2
                function.a(argName, m_2.b, m_2.c)
            }

            else -> {
                // Negative modes and modes above 28 end up here.
                val function = p1 as p_2
                function.b(argName, m_2.a)
            }
        }
    }
}
