/*
 * Runs one of thirty zero-argument bodies, chosen by the constructor's kind, against target. Each
 * branch first casts target to the type it needs, so a kind paired with the wrong target fails
 * with ClassCastException before any work. Kinds 0 to 28 have their own branches, and every other
 * kind falls to the last branch, which casts to a1.J_2. The object holds only these two values, so
 * each invoke re-runs its branch on the target's current state. Results differ by branch: maps,
 * arrays, booleans, strings, iterators, nullable values or Unit.
 */
package app.dispatch

import M1.*
import N0.*
import S0.*
import com.stripe.android.customersheet.CustomerSheetActivity
import kotlin.jvm.internal.Lambda
import ql.k
import kotlin.reflect.KClass
import O1.b
import O1.e
import Yk.a
import D0.*
import m1.o
import Q4.*
import Fk.d
import Lj.a
import Lj.b
import Lj.c
import Oj.a
import Oj.d
import Pj.b
import Pj.j
import Xg.h
import Xg.j
import Xg.p
import Y.f
import Y.g
import Y.m
import a1.l
import a1.m

/**
 * Функция без аргументов: тело выбирается по [kind] и применяется к [target].
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Kind 0 maps each binding info from jb.f_2.D to an Ih.d_2. An info without an Ih.b_2
        // annotation yields null, and filterNotNull drops it before toMap, so only annotated infos
        // become keys.
        0 -> {
            val e = target as Ih.f_2
            val list = jb.f_2.D(e.d.classifier as KClass<*>)
            list.map { bindingInfo ->
                val instantiate = bindingInfo.annotations.firstOrNull { it is Ih.b_2 }
                    as Ih.b_2? ?: return@map null
                val key = (e.c as Lh.A_2).b(bindingInfo.returnType)
                // Only the presence of an Ih.g_2 annotation counts, so canBeNull is true when one
                // is present.
                val canBeNull = bindingInfo.annotations.firstOrNull { it is Ih.g_2 } != null
                // Each annotation's own class, obtained through j7.c_2.E, is searched for Ih.a_2.
                // A match pairs the outer annotation with it, and any other annotation gives null,
                // so the list keeps one slot per annotation.
                val converters = bindingInfo.annotations.map { annotation ->
                    (j7.c_2.E(annotation).annotations.firstOrNull { it is Ih.a_2 }
                        as Ih.a_2?)?.let { annotation to it }
                }

                val validators = converters.filterNotNull().map { (_, binding) ->
                    val binderClass = binding.binder
                    // Нужен единственный конструктор, у которого все параметры необязательны
                    val constructor = binderClass.constructors.singleOrNull { constructor ->
                        constructor.parameters.all { it.isOptional }
                    } ?: throw IllegalArgumentException("Class should have a single no-arg constructor: $binderClass")
                    // An empty argument map makes every optional parameter take its default value.
                    val binder = constructor.callBy(emptyMap())
                    jf.t0.J(binder)
                    throw NullPointerException()
                }

                bindingInfo to Ih.d_2(key, instantiate, canBeNull, validators)
            }.filterNotNull().toMap()
        }
        1 -> {
            // Kind 1 passes e itself and e.d to e.a's g. A null e.d throws before g runs.
            val e = target as K0.b_2
            val a = e.a
            a.g(e, e.d ?: throw IllegalArgumentException("Value should be initialized"))
        }
        2 -> {
            // Kind 2 discards whatever b returns and yields Unit.
            Nb.e_2.b(target as S0.h_2)
            Unit
        }
        3 -> {
            // Kind 3 sets e.c to true while it holds the lock on e.f. A nested call on the same
            // thread can re-enter the monitor, but it sees the flag and skips the scan.
            val e = target as L0.w_2
            do {
                synchronized(e.f) {
                    if (!e.c) {
                        e.c = true
                        try {
                            // Only the first e.f.c slots of e.f.a are visited.
                            val size = e.f.c
                            for (indexigr in 0 until size) {
                                val entry = e.f.a[indexigr] as L0.v_2
                                val grc = entry.g
                                val key = grc.b
                                val control = grc.a
                                // The index runs from 0 to control.size - 2, so the final control
                                // word is never read.
                                val last = control.size - 2
                                var index = 0
                                // Занятые слоты ищутся по байтам управляющих слов хеш-набора
                                while (index <= last) {
                                    var value = control[index]
                                    // A word that fails this mask test is skipped whole, without
                                    // looking at its bytes.
                                    if (((value.inv() shl 7) and value and -9187201950435737472L) != -9187201950435737472L) {
                                        val length = 8 - ((index - last).inv() ushr 31)
                                        for (offset in 0 until length) {
                                            // A low byte under 128 selects a key at index * 8 +
                                            // offset. For example, word 2, byte 3 selects key[19].
                                            if ((value and 0xffL) < 128L) {
                                                entry.a.invoke(key[(index shl 3) + offset])
                                            }
                                            value = value shr 8
                                        }
                                        if (length != 8) break
                                    }
                                    index += 1
                                }
                                // grc.b() runs after every entry's scan, even when no key was
                                // passed on.
                                grc.b()
                            }
                        } catch (e2: Throwable) {
                            // The flag is cleared before rethrowing, so a later call can scan
                            // again.
                            e.c = false
                            throw e2
                        }
                        e.c = false
                    }
                }
            } while (L0.w_2.a(e))
            Unit
        }
        4 -> Lh.A_2.a.b((target as Lh.a_2).a)
        5 -> {
            val e = target as Lj.v_2
            // Kind 5 gives e.a.a first, then the migration tag if present, then one "@key:value"
            // per entry. For example, key x with value a "y" gives "@x:y".
            buildList<String> {
                add(e.a.a)
                val migration = e.b
                if (migration != null) {
                    add("under-migration:" + migration.a)
                }
                for (entry in e.c.entries) {
                    add("@" + entry.key + ":" + (entry.value as Lj.B_2).a)
                }
            }.toTypedArray()
        }
        6 -> {
            val e = target as M1.x_2
            val coordinates = M1.x_2.h(e)
            // Kind 6 is true only when coordinates exist, their d() is true and a popup content
            // size is set.
            coordinates != null && coordinates.d() && e.popupContentSize != null
        }
        7 -> {
            val e = target as Mj.i_2
            val enumArgument = e.d as? Ij.s_2
            // Kind 7: when the argument is not an Ij.s_2 or the lookup in Mj.e_2.b misses, the
            // result is an empty map. Otherwise it is a single-entry map under Mj.c_2.c.
            val kotlinTarget = enumArgument?.let { Mj.e_2.b[bk.f_2.i(it.b.name).c()] as Dj.n_2? }
            val value = if (kotlinTarget != null) {
                gk.i_2(bk.b_2.k(zj.l.v), bk.f_2.i(kotlinTarget.name))
            } else {
                null
            }
            value?.let { mapOf(Mj.c_2.c to it) } ?: emptyMap<bk.f_2, Any>()
        }
        8 -> {
            val e = target as Mj.j_2
            val argument = e.d
            // Kind 8 passes an Ij.g_2 on as its a() list and wraps a lone Ij.s_2 in a one-element
            // list. Any other argument gives an empty map.
            val value = when (argument) {
                is Ij.g_2 -> Mj.e_2.a(argument.a())
                is Ij.s_2 -> Mj.e_2.a(listOf(argument))
                else -> null
            }
            value?.let { mapOf(Mj.c_2.b to it) } ?: emptyMap<bk.f_2, Any>()
        }
        9 -> {
            val e = target as O1.t_2
            // Kind 9 throws the same exception and message that a lateinit read would when e.e is
            // null.
            val density = e.e ?: throw UninitializedPropertyAccessException("lateinit property density has not been initialized")
            O1.u_2(density)
        }
        // Kind 10 returns target itself once the cast succeeds.
        10 -> target as Pe.e_2
        11 -> {
            val e = target as Pj.d_2
            val values = (x3.i_2.s(e.c.j, Pj.r_2.n[0]) as Map<*, *>).values
            val list = ArrayList<qk.n_2>()
            for (value in values) {
                // Kind 11 drops values for which e.b.b's d.a returns null, so the array can be
                // shorter than the map.
                val scope = (e.b.b as Oj.a_2).d.a(e.c, value as Hj.b_2)
                if (scope != null) {
                    list.add(scope)
                }
            }
            app.util3.M_2.T(list).toTypedArray<lk.n_2>()
        }
        12 -> {
            val e = target as Q4.o_2
            val start = e.a
            val end = e.b
            // Kind 12: two values three days apart give 3, and an end before the start gives a
            // negative count. Either value missing gives null.
            if (start != null && end != null) java.time.temporal.ChronoUnit.DAYS.between(start, end) else null
        }
        13 -> kotlin.run {
            val e = target as S3.d_2
            val builder = ql.B_2()
            val context = e.a
            val cacheDir = context.cacheDir
            val directory = java.io.File(cacheDir, "image_cache")
            // The directory is created before StatFs reads its path. The result of mkdirs is
            // ignored, so an existing directory is fine.
            directory.mkdirs()
            var maximumSize: Long = 10 * 1024 * 1024 // 10MB
            // If StatFs throws, the exception is swallowed and maximumSize stays 10 MiB, which is
            // 10,485,760 bytes.
            try {
                val statFs = android.os.StatFs(directory.absolutePath)
                // The desired size is 2% of the volume's total bytes. For example, 1,000,000
                // blocks of 4096 bytes give 81,920,000.
                val desired = (0.02 * statFs.blockCountLong * statFs.blockSizeLong).toLong()
                maximumSize = j2.f_2.u(desired, 10 * 1024 * 1024L, 250 * 1024 * 1024L)
            } catch (ignored: Exception) {
            }
            builder.k = ql.e_2(directory, maximumSize)
            ql.C_2(builder)
        }
        14 -> {
            val e = target as CustomerSheetActivity
            e.G_3
        }
        15 -> {
            val e = target as com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
            // Kinds 15 and 16 copy the lateinit failure when the args field e.I is null.
            val parcelable = e.I ?: throw UninitializedPropertyAccessException("lateinit property args has not been initialized")
            Ue.s_2(parcelable)
        }
        16 -> {
            val e = target as com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
            val args = e.I ?: throw UninitializedPropertyAccessException("lateinit property args has not been initialized")
            Lf.q_2(args, 3)
        }
        17 -> {
            val e = target as Wk.i_2
            "Unexpected end of input: yet to parse " + e.b()
        }
        18 -> {
            val e = target as Wk.r_2
            val content = e.a
            "Unexpected end of input: yet to parse '$content'"
        }
        19 -> {
            // Kind 19 keeps the last element whose a.p does not exceed the number e.b returns for
            // that same element, or null if none qualifies.
            val e = target as Xg.b_2
            (e.a.h().j as Iterable<*>).asSequence().map(Xg.a_2.a)
                .lastOrNull { (it as Xg.c_2).a.p <= (e.b.invoke(e, it) as Number).toInt() } as Xg.c_2?
        }
        20 -> {
            val e = target as Fk.F_2
            Y.e_2.p(e.d())
        }
        21 -> {
            val e = target as Y.d0_2
            val time = e.f
            // Kind 21 stores 0 in e.g when e.f is absent.
            val remaining = if (time != null) (time.m.value as Number).toLong() else 0L
            e.g = remaining
            Unit
        }
        22 -> {
            val e = target as Yk.c_2
            // Kind 22 builds a descriptor named kotlinx.serialization.Polymorphic and wraps it
            // with the list e.a.
            val descriptor = tj.I_2.F("kotlinx.serialization.Polymorphic", al.c_2.b, arrayOf<al.g_2>(), V4.u_2(e, 7))
            val list = e.a
            al.b_2(descriptor, list)
        }
        23 -> {
            val e = target as Z.j_2
            e.u.invoke()
            // Kinds 23 and 24 always report true. Kind 24 skips its callback when e.J is null.
            true
        }
        24 -> {
            val e = target as Z.B_2
            e.J?.invoke()
            true
        }
        25 -> {
            // Kind 25 returns false unless the search reaches an S0.t_2. The first one found
            // decides the result, and the search stops there.
            val e = target as Z.L
            var result = false
            var node: N0.o_2? = e.a
            var stack: D0.d_2? = null
            // Сначала ищется цель фокуса среди делегатов самого узла, затем среди дочерних узлов
            search@ while (true) {
                if (node == null) {
                    val self = e.a
                    // An unattached node throws before any search.
                    if (!self.m) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = D0.d_2(arrayOfNulls<N0.o_2>(16))
                    val child = self.f
                    if (child == null) {
                        m1.f_2.b(branches, self)
                    } else {
                        branches.b(child)
                    }
                    children@ while (branches.l()) {
                        // The element at index c - 1 is taken each round, so the most recently
                        // added branch is examined first.
                        val removed = branches.n(branches.c - 1) as N0.o_2
                        // A node whose d lacks bit 0x400 is not walked. It is handed with branches
                        // to m1.f_2.b, and the loop moves to the next element.
                        if ((removed.d and 0x400) == 0) {
                            m1.f_2.b(branches, removed)
                            continue
                        }
                        var current: N0.o_2? = removed
                        while (current != null) {
                            if ((current.c and 0x400) != 0) {
                                var delegates: D0.d_2? = null
                                var candidate: N0.o_2? = current
                                while (candidate != null) {
                                    if (candidate is S0.t_2) {
                                        result = if (candidate.B0().a) S0.e_2.B(candidate) else S0.e_2.i(candidate, 7, S0.i_2.i)
                                        break@children
                                    }
                                    // With exactly one delegate carrying bit 0x400, the walk
                                    // follows it in place without allocating. With two or more,
                                    // the candidate and every matching delegate go onto a 16-slot
                                    // holder and candidate becomes null.
                                    if ((candidate.c and 0x400) != 0 && candidate is m1.n_2) {
                                        var delegate = candidate.o
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (delegates == null) {
                                                        delegates = D0.d_2(arrayOfNulls<N0.o_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        delegates.b(candidate)
                                                        candidate = null
                                                    }
                                                    delegates.b(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        // A single matching delegate restarts the check on that
                                        // delegate, so nested wrappers are unwrapped one level per
                                        // pass.
                                        if (count == 1) continue
                                    }
                                    candidate = m1.f_2.f(delegates)
                                }
                                break
                            }
                            current = current.f
                        }
                    }
                    break@search
                }
                if (node is S0.t_2) {
                    result = if (node.B0().a) S0.e_2.B(node) else S0.e_2.i(node, 7, S0.i_2.i)
                    break
                }
                // The same single-or-many delegate rule as in the child walk applies, but it uses
                // stack, which stays null until a second matching delegate appears.
                if ((node.c and 0x400) != 0 && node is m1.n_2) {
                    var delegate = node.o
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.c and 0x400) != 0) {
                            count++
                            if (count == 1) {
                                node = delegate
                            } else {
                                if (stack == null) {
                                    stack = D0.d_2(arrayOfNulls<N0.o_2>(16))
                                }
                                if (node != null) {
                                    stack.b(node)
                                    node = null
                                }
                                stack.b(delegate)
                            }
                        }
                        delegate = delegate.f
                    }
                    if (count == 1) continue
                }
                node = m1.f_2.f(stack)
            }
            result
        }
        26 -> {
            val e = target as Ic.c_2
            // Kind 26 calls e.a() and yields Unit.
            e.a()
            Unit
        }
        27 -> {
            val values = target as Array<*>
            // Kinds 27 and 28 return a fresh iterator and consume no element.
            val value = values.iterator()
            value
        }
        28 -> {
            val values = target as Iterable<*>
            val value = values.iterator()
            value
        }
        else -> {
            // Any kind outside 0 to 28 comes here.
            val counter = target as a1.J_2
            val value = counter.k
            val max = counter.h
            // The value only increments when it equals the current maximum. For example, with
            // value 5 and l() also 5, m(6) is called, while with value 4 nothing changes.
            if (value == max.l()) {
                max.m(max.l() + 1)
            }
            Unit
        }
    }

    /**
     * This builds kind 12, the day count of a date selection.
     */
    constructor(selection: Q4.o_2) : this(selection, 12)
}
