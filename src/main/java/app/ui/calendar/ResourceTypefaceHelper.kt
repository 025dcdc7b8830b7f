/*
 * Gathers several unrelated callbacks in one class; its integer constructor value matters only in
 * m, where it picks which object is built. The companion holds static helpers: one reads a styled
 * attribute set into insets, colours, a size and a shape; one chooses a Typeface; one picks a
 * child view in React z-index order; and one stores a publishable key. Among the instance methods,
 * apply copies specs into new info objects, i looks for a weight-suffixed font family, and the two
 * then overloads handle Task results.
 */
package app.ui.calendar

import A1.*
import A1.C_2
import A1.E_2
import A1.G_2
import A1.y_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.datastore.core.CorruptionException
import app.shared.SharedStateHolder
import com.facebook.react.views.view.ReactViewGroup
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResourceTypefaceHelper(val regularTextStyle: Int) : G_2, Ad.b_2, A2.a_2, Tb.e_2, C8.n_2, s.a_2,
    Continuation<Any?, Any?>, SuccessContinuation<Void?, Boolean>, ac.c_2, cj.i_2, C8.l,
    com.google.gson.internal.p_2 {

    // Only the insets are validated; the other values are not kept.
    constructor(
        firstColors: ColorStateList?,
        secondColors: ColorStateList?,
        thirdColors: ColorStateList?,
        dimension: Int,
        shape: ab.j_2,
        insets: Rect
    ) : this(28) {
        o2.g_2.e(insets.left)
        o2.g_2.e(insets.top)
        o2.g_2.e(insets.right)
        o2.g_2.e(insets.bottom)
    }

    companion object {

        /** Reads an item style from the given style resource. */
        @JvmStatic
        fun createCalendarItemStyle(context: Context, styleResId: Int): ResourceTypefaceHelper {
            o2.g_2.b("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val attributes = context.obtainStyledAttributes(styleResId, Ca.a_2.w)
            // Rect takes left, top, right, bottom, so attribute index 2 gives the top inset and
            // index 1 gives the right; any absent attribute counts as 0.
            val insets = Rect(
                attributes.getDimensionPixelOffset(0, 0),
                attributes.getDimensionPixelOffset(2, 0),
                attributes.getDimensionPixelOffset(1, 0),
                attributes.getDimensionPixelOffset(3, 0)
            )
            val firstColors = Rm.i_2.O(context, attributes, 4)
            val secondColors = Rm.i_2.O(context, attributes, 9)
            val thirdColors = Rm.i_2.O(context, attributes, 7)
            val dimension = attributes.getDimensionPixelSize(8, 0)
            val shape = ab.j_2.a(
                context,
                attributes.getResourceId(5, 0),
                attributes.getResourceId(6, 0),
                ab.a_2(0)
            ).a()
            // Recycled only after every value has been read, because a TypedArray must not be used
            // once it is recycled.
            attributes.recycle()
            // The secondary constructor passes 28 on, so the returned helper has regularTextStyle
            // 28 and falls into the last branch of m.
            return ResourceTypefaceHelper(firstColors, secondColors, thirdColors, dimension, shape, insets)
        }

        /**
         * Creates a Typeface for the given font family, weight and style. Without a family name,
         * the default typeface is used for the normal weight and style, otherwise the default
         * typeface of the matching style.
         */
        @JvmStatic
        fun createTypeface(
            fontFamily: String?,
            textWeight: C_2, textStyle: Int
        ): Typeface {
            // Only when y_2.a(textStyle, 0) holds, the weight is C_2.m and the family is null or
            // empty does this return DEFAULT without computing a style.
            if (y_2.a(textStyle, 0)
                && textWeight == C_2.m
                && (fontFamily == null || fontFamily.isEmpty())
            ) {
                return Typeface.DEFAULT
            }
            val typefaceStyleToUse: Int = Dm.a_2.O(textWeight, textStyle)
            return if (fontFamily == null || fontFamily.isEmpty()) {
                Typeface.defaultFromStyle(typefaceStyleToUse)
            } else {
                Typeface.create(fontFamily, typefaceStyleToUse)
            }
        }

        @JvmStatic
        fun getOrderedChild(parent: ViewGroup, index: Int): View {
            return if (parent is ReactViewGroup) {
                // React view groups map the index through their z-index ordering.
                val reactViewGroup = parent
                reactViewGroup.getChildAt(reactViewGroup.getZIndexMappedChildIndex(index))
            } else parent.getChildAt(index)
        }

        @JvmStatic
        fun initializePublishableKey(
            context: Context,
            publishableKey: String
        ) {
            // Fe.u_2.c is replaced first. The key is then saved, and putting null for
            // key_account_id removes any stored account id. apply writes asynchronously.
            Fe.u_2.c = Fe.u_2(publishableKey, null)
            Fe.t_2(context).a
                .edit().putString("key_publishable_key", publishableKey)
                .putString(
                    "key_account_id",
                    null
                ).apply()
            // A new holder on Dispatchers.IO is created on each call, and a coroutine is launched
            // in its context only when Fe.M_2.f is true.
            val holder = SharedStateHolder(context, Dispatchers.IO)
            if (Fe.M_2.f) {
                CoroutineScope(holder.context as CoroutineContext).launch(block = Fe.f_2(holder, null))
            }
        }
    }

    override fun a() {}

    override fun apply(input: Any?): Any? {
        // The cast is unchecked, so other element types fail only when an element is read as
        // L3.i_2 in the loop.
        val specs = input as List<L3.i_2>?
        val infos: ArrayList<C3.y_2>?
        if (specs == null) {
            infos = null
        } else {
            // Null input yields null; otherwise each spec becomes one info object, kept in input
            // order.
            infos = ArrayList(specs.size)
            for (spec in specs) {
                val progressList = spec.f
                // Progress is the first entry of spec.f, or C3.h_2.c when that list is null or
                // empty.
                val progress = if (progressList != null && !progressList.isEmpty()) {
                    spec.f[0] as C3.h_2
                } else {
                    C3.h_2.c
                }
                // UUID.fromString throws on a malformed id, which ends the whole mapping.
                val id = UUID.fromString(spec.a)
                val state = spec.b
                val output = spec.c
                val tags = spec.e
                val attempts = spec.d
                val info = C3.y_2()
                info.a = id
                info.b = state
                info.c = output
                // Copying into a new HashSet drops duplicate tags and detaches the set from
                // spec.e.
                info.d = HashSet(tags)
                info.e = progress
                info.f = attempts
                infos.add(info)
            }
        }
        return infos
    }

    override fun b(
        glide: com.bumptech.glide.b_2,
        lifecycle: C8.g_2,
        treeNode: C8.n_2,
        context: Context
    ): com.bumptech.glide.m_2 {
        return kh.u_2(glide, lifecycle, treeNode, context)
    }

    override fun c(exception: CorruptionException): Any? {
        throw exception
    }

    override fun d(): String? {
        return null
    }

    override fun e(textWeight: C_2, textStyle: Int): Typeface {
        return createTypeface(null, textWeight, textStyle)
    }

    override fun f(value: Long, text: String?) {}

    // Tries a weight-specific variant of the family name before falling back to the plain family.
    override fun i(fontFamily: E_2, textWeight: C_2, textStyle: Int): Typeface {
        // Integer division buckets the weight. For example, 500 gives 5 and "-medium", 250 gives
        // "-light", and 199 gives "-thin", while 400, 600 to 799 and 1100 or more keep the plain
        // name.
        val weightBucket = textWeight.a / 100
        val name = when (weightBucket) {
            in 0 until 2 -> fontFamily.f + "-thin"
            in 2 until 4 -> fontFamily.f + "-light"
            4 -> fontFamily.f
            5 -> fontFamily.f + "-medium"
            in 6 until 8 -> fontFamily.f
            in 8 until 11 -> fontFamily.f + "-black"
            else -> fontFamily.f
        }
        var typeface: Typeface? = null
        if (name.length != 0) {
            val candidate = createTypeface(name, textWeight, textStyle)
            // A variant is kept only if it differs from both default-family results, so a name
            // that resolves to a default typeface is not used.
            if (candidate != Typeface.create(Typeface.DEFAULT, Dm.a_2.O(textWeight, textStyle))
                && candidate != createTypeface(null, textWeight, textStyle)
            ) {
                typeface = candidate
            }
        }
        return typeface ?: createTypeface(fontFamily.f, textWeight, textStyle)
    }

    override fun l(): Any {
        return ArrayList<Any?>()
    }

    // The variant selects which component this instance creates.
    override fun m(container: SharedStateHolder): Any {
        return when (regularTextStyle) {
            // Variant 4 seeds the registry's reference list with one entry built from its own
            // queue, then starts a daemon thread named MlKitCleaner over that queue and list.
            // Being a daemon, the thread does not keep the process alive.
            4 -> {
                val registry = Ed.a_2()
                val cleanup = Ed.m_2(0)
                val queue = registry.a
                val references = registry.b
                references.add(Ed.n_2(registry, queue, references, cleanup))
                val cleaner = I.e_2(queue, references, 5)
                val thread = Thread(cleaner, "MlKitCleaner")
                thread.isDaemon = true
                thread.start()
                registry
            }
            // The as cast throws if the container returns null or a non-Context. Every variant
            // other than 4 and 10, including 28, goes to the analytics connector registrar.
            10 -> Ed.l(container.get(Context::class.java) as Context)
            else -> AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
        }
    }

    override fun n(source: wd.d_2): Any? {
        return source.K
    }

    override fun then(task: Task<Any?>): Any? {
        // A failed task is only logged with its exception, and the result is null either way.
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    /**
     * Ignores the Void result and returns an already completed task holding true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }
}
