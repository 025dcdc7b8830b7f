/*
 * Serves several unrelated callback roles through one object, and each method casts the single
 * delegate field to the type it expects. The roles are mapping offsets for formatted text,
 * building a component from a Context, applying a payment config to a seamless checkout activity,
 * collecting descriptor-value pairs, and handling a failed capture session open. An instance works
 * only for the methods that match its delegate's real type, and the rest throw ClassCastException.
 * The no-argument constructor leaves delegate null, so it must be set first.
 */
package app.account

import B1.*
import B1.z_2
import Zb.B_2
import android.content.Context
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.api.utils.CFUPIUtil
import com.cashfree.pg.core.api.utils.CFUtil
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse
import com.cashfree.pg.core.hidden.utils.CFPaymentModes
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity
import java.security.GeneralSecurityException
import java.util.AbstractMap
import java.util.concurrent.CancellationException
import javax.inject.Provider
import mf.O_2
import pa.k_2
import pa.n_2
import pa.t_2
import pb.f_2
import qa.e_2
import qa.g_2
import app.util3.M_2
import ua.d_2
import va.h_2
import w.U_2
import w.j0_2
import w.r_2
import app.lazylist.j1_2

class UpiSeamlessHandler() : rc.c_2<Void?>, o9.a_2, I.c_2<Void?>, z_2 {

    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }

    // Maps an offset in the raw text to the formatted text, which has up to two inserted characters.
    override fun originalToTransformed(offset: Int): Int {
        val transformation = delegate as j1_2
        var result = offset
        // Offsets below b stay the same, those from b up to c move by one, those from c through d
        // move by two, and anything past d is clamped to d + 2. With b=2, c=5 and d=8, offsets 1,
        // 3, 6 and 9 give 1, 4, 8 and 10.
        if (result >= transformation.b) {
            if (result < transformation.c) {
                result++
            } else {
                val end = transformation.d
                if (result <= end) {
                    result += 2
                } else {
                    result = end + 2
                }
            }
        }
        return result
    }

    fun buildComponent(): k_2 {
        val context = delegate as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = k_2()
        component.a = ra.a_2.a(n_2.a)
        val contextProvider = ua.c_2(context, 2)
        component.b = contextProvider
        val contextFactory = e_2(contextProvider)
        component.c = ra.a_2.a(g_2(contextProvider, contextFactory))
        // Later steps read component.b and component.d back after assigning them. Each assignment
        // must therefore stay above the steps that use it.
        val storedContextProvider = component.b
        component.d = e_2(storedContextProvider as Provider<*>)
        val wrappedProvider = ra.a_2.a(ua.c_2(storedContextProvider, 1))
        component.e = wrappedProvider
        val factory = component.d
        val sharedProvider = ra.a_2.a(t_2(factory, wrappedProvider))
        component.f = sharedProvider
        val emptyProvider = ua.c_2()
        val baseProvider = component.b
        val firstDependency = d_2(baseProvider, sharedProvider, emptyProvider)
        val executorProvider = component.a
        val backendProvider = component.c
        val firstModule = t_2(executorProvider, backendProvider, firstDependency, sharedProvider, sharedProvider)
        val secondModule = h_2(
            baseProvider,
            backendProvider,
            sharedProvider,
            firstDependency,
            executorProvider,
            sharedProvider,
            sharedProvider,
        )
        val secondDependency = d_2(executorProvider, sharedProvider, firstDependency, sharedProvider)
        component.g = ra.a_2.a(t_2(firstModule, secondModule, secondDependency))
        return component
    }

    /**
     * Stores the config's order, merchant, and UPI priority and blacklist settings on the activity
     * first. Then, if UPI is among the allowed modes, it looks up installed UPI apps when Y0 is
     * null or calls l0 directly. Otherwise it sends a failure response to k0.
     */
    override fun b(response: ConfigResponse, list: ArrayList<CFPaymentModes>) {
        val activity = (delegate as u9.d_2).c as CFDropSeamlessActivity
        activity.d1 = response.orderDetails
        activity.e1 = response.merchantInfo
        activity.g1 = response.featureConfig.paymentModeConfig.upiPriorityApps
        activity.h1 = response.featureConfig.paymentModeConfig.upiBlacklistedApps
        if (list.contains(CFPaymentModes.UPI)) {
            if (activity.Y0 == null) {
                CFUPIUtil.getInstalledUPIApps(activity, com.cashfree.pg.ui.hidden.seamless.a_2(activity))
            } else {
                activity.l0()
            }
        } else {
            activity.k0(CFUtil.getResponseFromError(CFUtil.getFailedResponse("UPI is not enabled for this order.")))
        }
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun currentHandle(): B_2 = (delegate as f_2).c()

    suspend fun execute(optionsValue: String, argument: String): Result<Any?> {
        val options = Pe.e_2(optionsValue, null, 6)
        return j2.f_2.N(delegate as O_2, argument, options)
    }

    // Maps an offset in the formatted text back to the raw text.
    override fun transformedToOriginal(offset: Int): Int {
        val transformation = delegate as j1_2
        var result = offset
        // Offsets below b stay the same, those from b up to c drop by one, those from c through d
        // + 1 drop by two, and larger ones are clamped to d. With b=2, c=5 and d=8, offsets 1, 4,
        // 9 and 12 give 1, 3, 7 and 8.
        if (result > transformation.b - 1) {
            if (result <= transformation.c - 1) {
                result--
            } else {
                val end = transformation.d
                if (result <= end + 1) {
                    result -= 2
                } else {
                    result = end
                }
            }
        }
        return result
    }

    /**
     * Each call appends one immutable descriptor-value entry to the delegate list and returns
     * null. Repeated descriptors are kept as separate entries in call order.
     */
    override fun o(descriptor: oc.g_2, value: Any?, extra: Void?): Any? {
        val entry = AbstractMap.SimpleImmutableEntry(descriptor, value)
        @Suppress("UNCHECKED_CAST")
        (delegate as MutableList<Any?>).add(entry)
        return null
    }

    /**
     * Sends the error down the same k0 path used when UPI is not enabled.
     */
    override fun onFailure(response: CFErrorResponse) {
        ((delegate as u9.d_2).c as CFDropSeamlessActivity).k0(response)
    }

    override fun onSuccess(result: Void?) {
        // Nothing to do on success.
    }

    /**
     * Holds the lock on a while it calls r. Only for states 3, 5 or 6, and only for errors other
     * than cancellation, does it log the state and call b(). Cancellations are ignored.
     */
    override fun onFailure(error: Throwable) {
        synchronized((delegate as U_2).a) {
            ((delegate as U_2).e.a as j0_2).r()
            val state = r_2.n((delegate as U_2).l)
            if ((state == 3 || state == 5 || state == 6) && error !is CancellationException) {
                M_2.g0("CaptureSession", "Opening session with fail " + r_2.p((delegate as U_2).l), error)
                (delegate as U_2).b()
            }
        }
    }

    companion object {

        const val DEFAULT = 0
    }
}
