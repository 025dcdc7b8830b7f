/*
 * Runs one of many fixed, parameterless tasks picked by an integer kind, casting the untyped
 * receiver and argument fields in each branch to the types that branch expects. Branches that
 * build a value return it. Branches that only cause effects, such as invoking a callback,
 * launching a coroutine or starting an activity, fall through to return Unit. Because the fields
 * are untyped, a kind paired with a receiver or argument of the wrong type fails with a
 * ClassCastException only when invoked. Coroutine branches start work in a view model or given
 * scope and return at once without waiting for it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import n1.*
import v1.*
import app.tree.*
import B0.*
import Mj.a
import V.a
import V.b
import Hm.a
import Hm.b
import Hm.c
import ch.b
import ch.c
import ch.d
import A.j
import A.y
import Bj.a
import Bj.b
import Bj.g
import Bj.h
import Bj.k
import Bj.i
import Bj.e
import Bj.l
import Fj.y
import Fj.F
import Fj.G
import Fj.h
import Fj.k
import Fj.v0
import Fj.q1
import Fj.e
import Fj.d
import Fj.l1
import Fj.m1
import Fj.m
import Fj.f
import `in`.g
import C2.a
import Oj.*
import Pj.*
import E.c
import E.d
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.s0
import app.auth.otp.OtpVerificationJob
import app.phoneauth2.PhoneSubmitCoroutine
import app.auth.requestphone.submitPhone
import app.bank.model.BankCharge
import app.bank.model.Charge
import app.bank.model.ChargeEntry
import app.banks.BankDetailData
import app.checkout.models.Country
import app.checkout.models.MediaUtils
import app.model.VisaVerify as LinkContent
import app.ui.ForexHomeScreen
import app.lambdas.IndexedAction
import app.navigation.trackAddCoTraveler
import app.navigation.CoTravelersLoader
import app.selection.ListOption
import app.tasks.TaskRequest
import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import com.calvitra.android.application.belvoTo.capture.BelvoToVisaViewModel
import com.calvitra.android.auth.ui.email.password.EmailPasswordViewModel
import com.calvitra.android.auth.ui.otp.OtpAuthViewModel
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import com.calvitra.android.auth.ui.requestPhone.RequestPhoneViewModel
import com.calvitra.android.forex.ui.host.ForexHostViewModel
import com.calvitra.android.forex.ui.kyc.VideoKycViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import java.io.File
import java.time.LocalDate
import org.koin.core.error.InstanceCreationException
import visa.ui.RunTaskCoroutine
import visa.ui.ScrollToPreviousPage
import visa.ui.VisaStamp

class DispatchAction(
    val receiver: Any?,
    val argument: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Takes kind first and requires a single-argument function as the argument, then forwards to
     * the primary constructor in receiver, argument, kind order.
     */
    constructor(kind: Int, receiver: Any?, argument: Function1<*, *>) : this(receiver, argument, kind)

    override fun invoke(): Any? {
        // Kinds 0 through 28 have their own branches, and any other value, including negatives,
        // takes the final branch, which passes the stamp's country to the callback.
        when (kind) {
            0 -> {
                val viewModel = receiver as BelvoToVisaViewModel
                // The upload event is recorded before the callback receives the traveler id, so
                // tracking happens even if the callback throws.
                viewModel.postHogTracker.track("b2c_us_uk_quameria_visa_uploaded")
                (argument as Function1<Any?, Unit>).invoke(viewModel.travelerId)
            }
            1 -> {
                val set = receiver as V.D_2
                val elements = set.b
                val metadata = set.a
                // The last metadata word is never scanned. An array of fewer than two words gives
                // a negative lastIndex, which skips the loop entirely.
                val lastIndex = metadata.size - 2
                // visit every occupied slot, eight slots per metadata word
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The mask holds the top bit of each byte. A byte keeps that bit only when
                        // its own top bit is set and its lowest bit is clear. The comparison
                        // therefore fails, and the word is scanned, unless all eight bytes have
                        // that form.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 while i is below lastIndex, because the inverse of a
                            // negative difference has a clear sign bit. At i == lastIndex the
                            // difference is 0, its inverse is -1, and the shift yields 1, so the
                            // count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A low byte under 128 marks an occupied slot whose element sits
                                // at index i*8+j. Shifting by 8 then brings the next slot's byte
                                // down.
                                if ((slot and 0xffL) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    (argument as B0.x_2).z(element)
                                }
                                slot = slot shr 8
                            }
                            // Only the final word gives a count below 8, so the scan ends after
                            // it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            2 -> {
                val factory = receiver as Bj.g_2
                val module = factory.a
                val containing = factory.b.invoke(module) as Cj.j_2
                val storageManager = argument as rk.p_2
                // Creates the descriptor inside the container that the factory's function yields
                // for its module. It then initializes the descriptor with an object built from the
                // same storage manager and itself before returning it.
                val classDescriptor = Fj.n_2(containing, Bj.g_2.Companion.g, 4, 2, zl.l.f0(module.i().e()), storageManager)
                classDescriptor.y(Bj.a_2(storageManager, classDescriptor), Zi.x_2.a, null)
                return classDescriptor
            }
            3 -> {
                val builtIns = receiver as Bj.j_2
                val builtInsModule = builtIns.k()
                // The IndexedAction built on builtIns with index 9 is passed as an object rather
                // than as a computed value, so the constructed result decides when to run it.
                val settingsComputation = IndexedAction(builtIns, 9)
                return Bj.p_2(builtInsModule, argument as rk.p_2, settingsComputation)
            }
            4 -> {
                val holder = receiver as Bj.p_2
                val module = holder.g().a
                val fqName = Bj.g_2.Companion.h
                // Looks up the fixed name from the companion in the holder's module and returns
                // the l() result of that lookup.
                return kh.w_2.Y(
                    module,
                    fqName,
                    J3.g_2(argument as rk.p_2, holder.g().a),
                ).l()
            }
            5 -> {
                val lazyClass = receiver as Pj.j_2
                val context = lazyClass.k
                val components = context.b as Oj.a_2
                // Passes every listed component field except g into a new instance, so the new
                // context gets its own components object instead of sharing the original.
                val copiedComponents = Oj.a_2(
                    components.a,
                    components.b,
                    components.c,
                    components.d,
                    components.e,
                    components.f,
                    components.h,
                    components.i,
                    components.j,
                    components.k,
                    components.l_2,
                    components.m,
                    components.n,
                    components.o,
                    components.p,
                    components.q,
                    components.r,
                    components.s,
                    components.t,
                    components.u,
                    components.v,
                    components.w,
                )
                // The new instance reuses the original's j_4() result and i, and takes the
                // argument as its last value, so only the context and that argument differ.
                return Pj.j_2(
                    E.j_2(copiedComponents, context.c as Oj.e_2, context.d as Yi.h_2),
                    lazyClass.j_4(),
                    lazyClass.i,
                    argument as Cj.e_2,
                )
            }
            6 -> {
                val context = receiver as Context
                val name = (argument as C2.b_2).a
                // For the name "settings" this resolves to datastore/settings.preferences_pb under
                // the application's files directory. The application context is used, so the path
                // is the same whichever context was passed.
                val fileName = "$name.preferences_pb"
                return File(
                    context.getApplicationContext().getFilesDir(),
                    "datastore/$fileName",
                ) as Any
            }
            7 -> {
                // The entry's detail text is read at call time and passed to the callback.
                val value = (receiver as ChargeEntry).detail.text
                (argument as Function1<String, Unit>).invoke(value)
            }
            8 -> {
                val vm = argument as ForexHostViewModel
                val route = ForexHomeScreen(vm.visaApplicationId)
                // Pops the back stack up to and including the route being pushed, so the home
                // screen is left as a single entry rather than stacked on top of an older copy.
                val options = ob.b_2.t0 { b: androidx.navigation.NavOptionsBuilder -> b.popUpTo(routeOf(route)) { inclusive = true } }
                app.tree.H_2.s(
                    receiver as app.tree.H_2,
                    route,
                    options,
                    4,
                )
            }
            9 -> {
                // Hands the password input object itself to the callback, not a snapshot of its
                // value.
                val state = (receiver as EmailPasswordViewModel).passwordInput
                (argument as Function1<Any?, Unit>).invoke(state)
            }
            10 -> {
                // Does nothing when no token is pending. Otherwise the token string is opened as a
                // URI in a viewing activity, and a missing handler is logged instead of crashing.
                val url = (receiver as VideoKycViewModel).pendingKycToken
                if (url != null) {
                    val context = argument as Context
                    val intent = Intent("android.intent.action.VIEW")
                    intent.addFlags(268435456)
                    intent.setData(Uri.parse(url))
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        `in`.b_2.a.g(e, "No browser app found on user device")
                    }
                }
            }
            11 -> {
                val holder = receiver as Fj.T_2
                val storageManager = holder.F
                val underlying = argument as Fj.l
                val annotations = underlying.annotations
                val underlyingDescriptor = argument as Fj.x_2
                val descriptorKind = underlyingDescriptor.kind
                val typeAlias = holder.G
                val source = (typeAlias as Fj.q_2).d()
                // Builds a new Fj.T_2 around the argument, reusing the holder's storage manager
                // and G together with the argument's annotations and kind.
                val descriptor: Fj.x_2 = Fj.T_2(
                    storageManager,
                    holder.G,
                    underlying,
                    holder,
                    annotations,
                    descriptorKind,
                    source,
                )
                // A substitutor is tried only when l1() is non-null, and sk.W_2.d may itself yield
                // null. Both cases end the branch with null before the new descriptor is
                // initialized.
                val substitutor = if (typeAlias.l1() == null) null else sk.W_2.d(typeAlias.m1())
                if (substitutor == null) {
                    return null
                }
                // A missing dispatch receiver stays null. Each context receiver parameter is
                // substituted in order, so the list has the same length as the original.
                val dispatchReceiver = underlyingDescriptor.k?.e(substitutor)
                val contextReceiverParameters = underlyingDescriptor.v0()
                val substitutedReceivers = ArrayList<Fj.y_2>(Zi.p_2.A0(contextReceiverParameters, 10))
                for (parameter in contextReceiverParameters) {
                    substitutedReceivers.add(parameter.e(substitutor))
                }
                // Initializes the new descriptor with the substituted receivers, the alias's m()
                // result and the holder's h. That h must be non-null here, or a
                // NullPointerException is thrown.
                descriptor.q1(
                    null,
                    dispatchReceiver,
                    substitutedReceivers,
                    typeAlias.m(),
                    holder.F(),
                    holder.h!!,
                    1,
                    typeAlias.f,
                )
                return descriptor
            }
            12 -> {
                // The Boolean state flips only when the charge has breakup lines, so an empty
                // breakup leaves it unchanged.
                if (!(receiver as Charge).items.isEmpty()) {
                    val state = argument as MutableState<Boolean>
                    state.value = !state.value
                }
            }
            13 -> {
                (argument as Function1<BankCharge, Unit>).invoke(receiver as BankCharge)
            }
            14 -> {
                val text = (argument as BankDetailData).value
                (receiver as n1.g_2).a(v1.f_2(6, text, null))
            }
            15 -> {
                val holder = receiver as Hm.a_2
                // The holder's instance is created at most once. When b is already set nothing
                // runs. Otherwise the definition's factory is called with the context's scope and
                // parameters, and the result is stored back in b.
                if (holder.b == null) {
                    val ctx = argument as ch.d_2
                    var created = holder.b
                    if (created == null) {
                        val definition = holder.a
                        val logger = ctx.b as A.b_2
                        logger.j("| (+) '$definition'")
                        try {
                            // Missing parameters are replaced by an empty Km.a_2 before the
                            // factory runs.
                            val parameters = ctx.d as Km.a_2?
                            created = definition.c.invoke(ctx.c as Nm.a_2, parameters ?: Km.a_2())
                        } catch (e: Exception) {
                            // stack frames up to the first reflection frame
                            val builder = StringBuilder().append(e).append("\n\t")
                            val frames = ArrayList<StackTraceElement>()
                            for (element in e.stackTrace) {
                                // Frames are kept up to, but not including, the first one that D0
                                // matches against sun.reflect, so that frame and everything below
                                // it are left out of the logged stack.
                                if (Dk.n_2.D0(element.className, "sun.reflect", false)) {
                                    break
                                }
                                frames.add(element)
                            }
                            val stack = builder.append(Zi.n_2.c1(frames, "\n\t", null, null, null, 62)).toString()
                            val message = "* Instance creation error : could not create instance for '$definition': $stack"
                            logger.log(Im.a_2.ERROR, message)
                            // The failure is logged with the shortened stack and then rethrown
                            // wrapped. Because b stays unset, a later call tries creation again.
                            throw InstanceCreationException("Could not create instance for '$definition'", e)
                        }
                    } else if (created == null) {
                        throw IllegalStateException("Single instance created couldn't return value")
                    }
                    holder.b = created
                }
            }
            16 -> {
                (argument as Function1<LocalDate, Unit>).invoke(receiver as LocalDate)
            }
            17 -> {
                // The auth type is read from the argument view model at invocation time, so the
                // job uses whichever type is current then.
                val phoneType = (argument as PhoneAuthViewModel).phoneAuthType
                val vm = receiver as OtpAuthViewModel
                val value = vm.otpError.value as String?
                if (value != null && value.length >= 6) {
                    // Verification launches only for a non-null value of at least six characters.
                    // With "12345", for example, nothing is launched.
                    Fk.H_2.C(
                        s0.k(vm),
                        Fk.Q_2.c,
                        0,
                        launchBlock { OtpVerificationJob(vm, phoneType, value).verify() },
                        2,
                    )
                }
            }
            18 -> {
                val vm = receiver as PhoneAuthViewModel
                // Launches phone submission in the view model's scope with the activity as its
                // argument and returns without waiting.
                Fk.H_2.C(
                    s0.k(vm),
                    Fk.Q_2.c,
                    0,
                    launchBlock { PhoneSubmitCoroutine(vm, argument as FragmentActivity).run() },
                    2,
                )
            }
            19 -> {
                val config = argument as Jf.m_2
                val selection = config.g
                // Copies the config's fields into a new Jf.D_2 with the receiver first. A g that
                // isn't a Gf.j_2 becomes null instead of failing the cast.
                return Jf.D_2(
                    receiver as If.a_2,
                    config.b,
                    config.c,
                    config.d,
                    config.e,
                    config.a,
                    selection as? Gf.j_2,
                    config.f,
                )
            }
            20 -> {
                (argument as Function1<Jf.B_2, Unit>).invoke(receiver as Jf.B_2)
            }
            21 -> {
                val vm = receiver as RequestPhoneViewModel
                val phone = vm.phoneNumber.value as String?
                if (phone != null) {
                    // The number is formatted with the selected country's code. Submission
                    // launches only when both the raw number and the formatted result are
                    // non-null, but the argument callback runs in every case, even when nothing
                    // was submitted.
                    val formatted = MediaUtils.formatPhoneNumber(phone, (vm.selectedCountry.value as Country).code)
                    if (formatted != null) {
                        Fk.H_2.C(
                            vm.coroutineScope,
                            Fk.Q_2.c,
                            0,
                            launchBlock { submitPhone(vm, formatted) },
                            2,
                        )
                    }
                }
                (argument as Function0<Unit>).invoke()
            }
            22 -> {
                val vm = receiver as AddCoTravelerViewModel
                // Tracking and reloading are launched as two independent coroutines, so neither
                // waits for the other. The completion event and the callback run before either
                // coroutine finishes.
                Fk.H_2.C(
                    s0.k(vm),
                    Fk.Q_2.c,
                    0,
                    launchBlock { vm.trackAddCoTraveler() },
                    2,
                )
                Fk.H_2.C(
                    s0.k(vm),
                    Fk.Q_2.c,
                    0,
                    launchBlock { CoTravelersLoader.load(vm) },
                    2,
                )
                vm.postHogTracker.track("add_co_traveler_screen_completed")
                (argument as Function0<Unit>).invoke()
            }
            23 -> {
                (argument as Function1<ListOption, Unit>).invoke(receiver as ListOption)
            }
            24 -> {
                // Opens the link from the given activity. If no app can handle it, the exception
                // is logged and not rethrown.
                val link = (argument as LinkContent).link
                val context = receiver as FragmentActivity
                val intent = Intent("android.intent.action.VIEW")
                intent.addFlags(268435456)
                intent.setData(Uri.parse(link))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    `in`.b_2.a.g(e, "No browser app found on user device")
                }
            }
            25 -> {
                val activity = receiver as FragmentActivity
                val pdfFile = argument as File
                // The file must lie under a path configured for this FileProvider authority, or
                // getUriForFile throws. The chooser lets the user pick which app receives the PDF.
                val uri = FileProvider.getUriForFile(activity, "com.calvitra.android.fileprovider", pdfFile)
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.setType("application/pdf")
                intent.putExtra("android.intent.extra.STREAM", uri)
                intent.setFlags(1)
                activity.startActivity(Intent.createChooser(intent, ""))
            }
            26 -> {
                // Calls f() on the activity's current value only when the observed state's c is
                // Failed. Any other state does nothing.
                if (((argument as State<*>).value as Mf.o_2).c === Mf.n_2.Failed) {
                    ((receiver as PollingActivity).X0.value as Mf.A_2).f()
                }
            }
            27 -> {
                // Resolves the argument's a through the components' o and returns the l() result
                // of the match.
                val defaultType = ((receiver as E.j_2).b as Oj.a_2).o.i().i((argument as Mj.b_2).a).l()
                return defaultType
            }
            28 -> {
                val request = argument as TaskRequest
                // Launches the task coroutine in the receiver scope with no extra context and
                // returns without waiting for it.
                Fk.H_2.C(receiver as Fk.F_2, null, 0, RunTaskCoroutine(request, null), 3)
            }
            else -> {
                (argument as Function1<Any?, Unit>).invoke((receiver as VisaStamp).country)
            }
        }
        // Only branches without their own return reach this line, so each of them yields Unit.
        return Unit
    }
}

/** A suspend job as the block of launch, which runs it in the launched scope. */
private fun launchBlock(job: suspend () -> Unit): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { job() }

/** A charge's itemised lines. */
private val Charge.items get() = breakup
