/*
 * Bundles many unrelated zero-argument actions into one class: the constructor captures a target
 * and an opcode, and invoke casts target to the type that opcode expects before running the
 * matching action. Results differ by opcode, some returning a computed value, others Yi.z_2.a or
 * true. A target of the wrong type fails with ClassCastException at the cast, and every opcode
 * above 28 or below 0 reaches the final branch.
 */
package app.lambdas2

import A1.*
import v1.*
import I1.*
import B0.*
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.InputStreamReader
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import Fk.H_2
import mj.a_2
import r0.f1_2
import r0.g1_2
import Yi.a

// Runs one of several small actions on the captured target, selected by opcode.
class DispatchLambda(val target: Any?, val opcode: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> target as v1.f_2
            1 -> {
                val task = target as a0.n_2
                task.a.value = a0.k_2.a
                Yi.z_2.a
            }
            2 -> (target as Z_2).d()
            3 -> x0(target as b0.x0, 0.0f)
            4 -> {
                val f = target as I1.i_2
                val n = a.a_2.l(f.a, f.b)
                I1.h_2(n)
            }
            5 -> {
                val task = target as app.lambda.dispatch.D_2
                task.x.r.w_3 = true
                task.x.s?.t = true
                Yi.z_2.a
            }
            6 -> {
                val task = target as app.lambda.dispatch.K_2
                val s = task.I

                // k is reset, then four passes each call v() on task.I.a and walk up to its count
                // c; a count of 0 or less skips that pass, since each loop checks its end only
                // after the body.
                s.k = 0
                val el = s.a.v()
                val num1 = el.c
                if (num1 > 0) {
                    val content0 = el.a
                    var v0 = 0
                    while (true) {
                        val rx = (content0[v0] as app.lambda.dispatch.D_2).x.r
                        // h moves into g and is reset to Integer.MAX_VALUE, so the third pass can
                        // compare the saved g with d.t().
                        rx.g = rx.h
                        rx.h = Integer.MAX_VALUE
                        rx.t = false
                        if (rx.k == 2) {
                            rx.k = 3
                        }
                        if (++v0 >= num1) break
                    }
                }

                val s0 = task.I
                val el0 = s0.a.v()
                val num0 = el0.c
                if (num0 > 0) {
                    val content = el0.a
                    var v0 = 0
                    while (true) {
                        (content[v0] as app.lambda.dispatch.D_2).x.r.u.d = false
                        if (++v0 >= num0) break
                    }
                }

                // Runs after d is cleared on every entry and before the last pass copies d into e,
                // so e receives whatever d holds once this call returns.
                task.t().u0().b()

                val s1 = s0.a
                val el1 = s1.v()
                val num2 = el1.c
                if (num2 > 0) {
                    val content = el1.a
                    var v0 = 0
                    while (true) {
                        val d = content[v0] as app.lambda.dispatch.D_2
                        // Each entry whose g differs from t() triggers s1.K() and s1.y() again, so
                        // they may run several times in one call; when t() is also
                        // Integer.MAX_VALUE, q0() runs on that entry's x.r.
                        if (d.x.r.g != d.t()) {
                            s1.K()
                            s1.y()
                            if (d.t() == Integer.MAX_VALUE) {
                                d.x.r.q0()
                            }
                        }
                        if (++v0 >= num2) break
                    }
                }

                val el2 = s1.v()
                val num3 = el2.c
                if (num3 > 0) {
                    val content = el2.a
                    var v0 = 0
                    while (true) {
                        val rx = (content[v0] as app.lambda.dispatch.D_2).x.r
                        rx.u.e = rx.u.d
                        if (++v0 >= num3) break
                    }
                }

                Yi.z_2.a
            }
            7 -> {
                val task = target as app.lambda.dispatch.L
                task.a().y(task.t)
                Yi.z_2.a
            }
            8 -> {
                (target as m1.a0_2).o?.S0()
                Yi.z_2.a
            }
            9 -> {
                H_2.j((target as app.hashing.T_2).c, null)
                Yi.z_2.a
            }
            10 -> {
                (target as app.hashing.U_2).b = null
                Yi.z_2.a
            }
            11 -> {
                ((target as kotlin.jvm.internal.Ref.ObjectRef<*>).element as Function0<*>).invoke()
                Yi.z_2.a
            }
            // Fetches the input-method service through the context of the target's b, which must
            // be a View.
            12 -> (target as o0.t_2).b.let { (it as View).context.getSystemService("input_method") as InputMethodManager }
            13 -> BaseInputConnection((target as o0.z_2).a, false)
            14 -> {
                // Keeps keys whose b.e().d() is true and that are absent from ok.g_2.c, then
                // returns j() of each as a list in the map's iteration order.
                val getStackRoute = (target as pk.c_2).k.e as LinkedHashMap<*, *>
                getStackRoute.keys
                    .filter { key ->
                        val k = key as bk.b_2
                        k.b.e().d() && !ok.g_2.c.contains(k)
                    }
                    .map { (it as bk.b_2).j() }
            }
            15 -> {
                val viewModelStore = target as p0.h_2
                // Both store branches clear one field, run m1.f_2.p, o and n in that order, and
                // return true.
                viewModelStore.C = null
                m1.f_2.p(viewModelStore)
                m1.f_2.o(viewModelStore)
                m1.f_2.n(viewModelStore)
                true
            }
            16 -> {
                val viewModelStore = target as p0.k_2
                viewModelStore.y = null
                m1.f_2.p(viewModelStore)
                m1.f_2.o(viewModelStore)
                m1.f_2.n(viewModelStore)
                true
            }
            17 -> (target as rf.e_2).c()
            18 -> ve.m_2(target as re.b_2)
            // Maps each name in qg.c_2.e to the list parsed from the asset
            // addressinfo/<name>.json; a repeated name yields one entry.
            19 -> {
                val task = target as qg.c_2
                (qg.c_2.e as Iterable<*>).associateWith { "addressinfo/" + (it as String) + ".json" }
                    .mapValues { entry ->
                        val resources = task.a
                        val stream = resources?.assets?.open(entry.value)
                        val bufferedReader = if (stream != null) {
                            InputStreamReader(stream, Dk.a_2.a).buffered(8192)
                        } else {
                            null
                        }
                        val text: String? = if (bufferedReader != null) {
                            try {
                                jf.g_2.v0(bufferedReader)
                            } catch (e: Throwable) {
                                try {
                                    throw e
                                } finally {
                                    x3.i_2.p(bufferedReader, e)
                                }
                            }
                        } else {
                            null
                        }
                        x3.i_2.p(bufferedReader, null)
                        val string1 = if (text != null) {
                            qg.t_2.a.b(G.o_2.m(qg.g_2.Companion.serializer()), text) as List<*>?
                        } else {
                            null
                        }
                        // A missing asset or a null parse result throws IllegalArgumentException,
                        // so every value in the returned map is non-null.
                        requireNotNull(string1)
                    }
            }

            20 -> {
                // Combines Fk.C0_2(null) with A1.w_2(Fk.C_2.a, 1) through Hd.d_2.f0, then adds
                // task.b and an Fk.E_2 made from task.a and "-context".
                val base = Fk.C0_2(null)
                val context = Hd.d_2.f0(base, A1.w_2(Fk.C_2.a, 1))
                val task = target as qi.d_2
                context.C(task.b).C(Fk.E_2(B0.n_2.y(StringBuilder(), task.a, "-context")))
            }

            21 -> {
                val task = target as J3.g_2
                // Gathers names from three sources into one HashSet, so a name found by several
                // sources is kept once.
                val accessibleProperties = HashSet<Any?>()
                val qMethoddescriptor = task.d as qk.g_2
                for (member in qMethoddescriptor.n.b() as Collection<*>) {
                    for (element in jb.j_2.d0((member as sk.v_2).E(), null, 3) as Collection<*>) {
                        val descriptor = element as Cj.j_2
                        if (descriptor is Fj.O_2 || descriptor is Cj.K_2) {
                            accessibleProperties.add(descriptor.getName())
                        }
                    }
                }
                val task1 = qMethoddescriptor.e
                task1.q.forEach {
                    val task2 = qMethoddescriptor.l_2
                    val n = j2.i_2.y(task2.b as Yj.f_2, (it as Wj.y_2).f)
                    accessibleProperties.add(n)
                }
                task1.r.forEach { m ->
                    val task2 = qMethoddescriptor.l_2
                    val n = j2.i_2.y(task2.b as Yj.f_2, (m as Wj.G_2).f)
                    accessibleProperties.add(n)
                }

                Zi.G_2.p0(accessibleProperties, accessibleProperties)
            }
            22 -> {
                val task = target as qk.m_2
                val l = task.n()
                // Null when n() is null; otherwise p0 combines m() with the keys of task.c.c, and
                // that result with l.
                if (l != null) Zi.G_2.p0(Zi.G_2.p0(task.m(), task.c.c.keys), l) else null
            }

            23 -> {
                val task = target as qk.r_2
                val task1 = task.l_2
                Zi.n_2.E1((task1.a as ok.i_2).e.R(task.m, task1.b as Yj.f_2))
            }
            24 -> r0.v0.a(target as r0.v0).e0(r0.u0.c)
            25 -> g1_2.a(target as g1_2).e0(f1_2.b)
            26 -> {
                val task = target as r0.C0_2
                // When a is null nothing happens; otherwise F0 runs on b with a new r0.K_2(1, 8),
                // then c.c() if c is present.
                if (task.a != null) {
                    Zi.t_2.F0(task.b, r0.K_2(1, 8))
                    task.c?.c()
                }
                Yi.z_2.a
            }
            27 -> {
                ((target as io.ktor.utils.io.u_2) as qg.d_2).c().invoke()
                Yi.z_2.a
            }
            28 -> {
                (target as rg.n_2).b?.invoke()
                Yi.z_2.a
            }
            else -> ((target as Ci.e_2) as Ci.d_2).e()
        }
    }
}
