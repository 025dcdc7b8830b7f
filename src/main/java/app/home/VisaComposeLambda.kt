/*
 * Packs many unrelated UI bodies, plus a few non-UI callbacks, into one two-argument function
 * object whose invoke picks a body by switchIndex: cases 0 to 23, and a fallback for every other
 * index. The three stored fields hold whatever each body needs, and each body casts them to its
 * own types, so an instance only works if its fields match the types its index expects. The
 * secondary constructors place their parameters into argument, callback and stateHolder, and
 * either fix the index or forward it. Most bodies take a Composer and an Int of changed flags and
 * return Unit; bodies 12, 13, 16 and 17 take numbers, layout inputs or a Uri, and body 16 returns
 * a g0.q_2 value. Body 1 nests a new instance with index 0 as its constraint-layout content and
 * passes its scope, application and navigation callback down through the fields.
 */
@file:Suppress("UNCHECKED_CAST")

package app.home

import G1.*
import k1.*
import N0.*
import J0.*
import t1.*
import n1.*
import S0.*
import v1.*
import T0.*
import I1.*
import app.tree.*
import U0.*
import B0.*
import actions.ClearFocusThenRun
import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.util.Size
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import buttons.BottomBarButtons
import callbacks.StateUpdateLambda
import clicks.SelectTabAction
import com.calvitra.android.application.photo.host.PhotoViewModel
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.forex.ui.host.ForexHostViewModel
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import app.checkout.models.Country
import common.CountryGroups
import common.LifecycleEffects
import dates.DateMode
import details.DetailsUiState
import dialogs.DialogButtons
import effects.ShutdownExecutorEffect
import flags.StateFlagLambda
import forex.ForexRoute
import header.HeaderComposables
import images.ImageComposables
import java.time.LocalDate
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import labels.LabelComposables
import lists.ContentBuilderLambda
import options.SelectedOption
import app.photo.compose.LoadPhotoCoroutine
import review.ReviewUiState
import scanner.ScanProcessor
import scanner.ScanResult
import scannerui.BindCameraEffect
import scannerui.ScanResultEffect
import scannerui.ScannerOverlay
import scannerui.StartScannerEffect
import quameria.QuameriaContentLambda
import tabs.SchengenTab
import theme.AppColors
import theme.AppTextStyles
import visadetails.TopBarContent
import visadetails.VisaDetailsState
import visaform.VisaFormState
import O1.b
import O1.a

/**
 * Several composable lambda bodies merged into one class.
 * The switch index selects the body that the lambda runs.
 */
class VisaComposeLambda(
    @JvmField val argument: Any?,
    @JvmField val callback: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val switchIndex: Int
) : (Any?, Any?) -> Any? {

    /**
     * Builds the index-0 body. layoutScope becomes argument, application becomes callback and
     * onNavigate becomes stateHolder; body 0 casts the fields back to exactly these types.
     */
    constructor(
        layoutScope: O1.o_2,
        onClick: Function0<Unit>,
        application: VisaApplication,
        onNavigate: Function2<Any?, Any?, Unit>
    ) : this(layoutScope, application, onNavigate, 0)

    /**
     * Builds the tab-row body 15. The tab list goes into argument, the select callback into
     * callback and the currently selected tab into stateHolder, which body 15 compares against
     * each tab to pick its text color.
     */
    constructor(
        tabs: List<*>,
        onSelect: Function1<Any?, Unit>,
        flags: Int,
        selectedTab: SchengenTab?
    ) : this(tabs, onSelect, selectedTab, 15)

    /**
     * Forwards the caller's index unchanged, so the caller must choose an index whose body casts
     * onClick, first and second to the types it supplies.
     */
    constructor(
        onClick: Function0<Unit>,
        flags: Int,
        first: Any?,
        second: Any?,
        index: Int
    ) : this(onClick, first, second, index)

    /**
     * The parameters are reordered on purpose: trailingContent goes into argument, content into
     * callback and leadingContent into stateHolder. Body 20 reads them back in that layout and
     * invokes the main content after the optional leading and trailing slots.
     */
    constructor(
        leadingContent: Function2<Any?, Any?, Unit>?,
        trailingContent: Function2<Any?, Any?, Unit>?,
        content: Function2<Any?, Any?, Unit>
    ) : this(trailingContent, content, leadingContent, 20)

    /**
     * Builds the date-confirm body 10. The picker state, selection callback and dismiss callback
     * go into argument, callback and stateHolder in that order.
     */
    constructor(
        datePickerState: z0.i1_2,
        onDateSelected: Function1<Any?, Unit>,
        onDismiss: Function0<Unit>,
        flags: Int
    ) : this(datePickerState as Any?, onDateSelected as Any?, onDismiss as Any?, 10)

    /**
     * Almost every composable body opens with the same guard. When the changed flags masked with
     * 0xb (or with 3 in bodies 7, 11 and 18) equal 2 and E() on the composer returns true, it
     * calls U() and returns Unit without emitting anything. Any other flag value runs the full
     * body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchIndex) {
        // Lays out the visa application card: a country image, a text column with the title and
        // optional status rows, and an arrow, each tied to its own constraint reference.
        0 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            // Each of the three b() calls on the same scope yields a separate value. These values
            // serve as the keys that pair the image, the content column and the arrow with their
            // constraint blocks.
            val layoutScope = x4.a_2.e(argument as O1.o_2).b as O1.o_2
            val imageRef = layoutScope.b()
            val contentRef = layoutScope.b()
            val arrowRef = layoutScope.b()
            // O1.o_2.a wraps the finished image modifier last, so imageRef and
            // ConstrainBlocks.image apply to the modifier after its size and background have been
            // set.
            val imageModifier = O1.o_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.t(N0.m_2.b, 90f), 1.0f
                    ),
                    U0.v_2.b(U0.v_2.d, 0.2f),
                    U0.O_2.a
                ),
                imageRef,
                ConstrainBlocks.image
            )
            val application = callback as VisaApplication
            val destinationCountry = application.destinationCountry
            // The image address joins a fixed prefix with the destination country's thumbnail
            // name. With a null country, Kotlin string concatenation ends the address in the text
            // "null".
            ImageComposables.RemoteImage(
                imageModifier, 0.0f, null,
                "https://media.cdn.example/image/upload/f_auto,w_800/country_thumbnails/" +
                    destinationCountry?.thumbnailName,
                composer, 0, 6
            )
            val composerImpl = composer as B0.s_2
            val imageRefChanged = composerImpl.g(imageRef)
            var contentConstraints = composerImpl.P()
            // The content constraints depend on imageRef. A new ConstrainLambda is built only when
            // g reports a change for imageRef or when P() returns the B0.m_2.a marker; otherwise
            // the object returned by P() is used as it is.
            if (imageRefChanged || contentConstraints === B0.m_2.a) {
                contentConstraints = ConstrainLambda(imageRef, 0)
                composerImpl.l0(contentConstraints)
            }
            val contentModifier = O1.o_2.a(N0.m_2.b, contentRef, contentConstraints as Function1<Any?, Unit>)
            // The application's purpose flag chooses between the two e0.l arrangements for the
            // content column. The same flag below also decides whether the status section is
            // composed at all.
            val arrangement = if (application.isCalvitraBlackPurpose) e0.l.e else e0.l.f
            val horizontalAlignment = N0.b_2.m
            val measurePolicy = e0.u_2.a(arrangement, horizontalAlignment, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = N0.a_2.d(contentModifier, composerImpl)
            val constructor = m1.j_2.b
            // Node emission needs composerImpl.a to be a B0.f_2. Otherwise B0.e_2.Q() runs and a
            // NullPointerException is thrown, so this body cannot run against another kind of
            // applier.
            val hasValidApplier = composerImpl.a is B0.f_2
            if (!hasValidApplier) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composerImpl.f0()
            // When O is true, the node is created through m with the constructor; otherwise o0 is
            // called. Either way, the d0 calls below then set the measure policy, local map and
            // modifier in that order.
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = m1.j_2.g
            B0.e_2.d0(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = m1.j_2.f
            B0.e_2.d0(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = m1.j_2.j
            // The key hash setter runs only when O is true or P() differs from the captured hash,
            // so passes where the stored value matches skip it.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                Wc.c_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = m1.j_2.d
            B0.e_2.d0(composerImpl, materialized, setModifier)
            val titleCountry = application.destinationCountry
            // The title interpolates the country's display name, so a null destination country
            // shows "View null Visa Status".
            val title = "View ${titleCountry?.displayName} Visa Status"
            r0.w2_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, G1.i_2(5), 0L, 0, false, 1, 0, null,
                AppTextStyles.title, composerImpl, 0, 1575936, 56830
            )
            // This c0 group wraps the conditional status section. The matching r(false) after the
            // if closes it whether or not the section ran, which keeps both paths balanced.
            composerImpl.c0(1411247688)
            if (!application.isCalvitraBlackPurpose) {
                // Five independent states start from the VisaStatusDefaults values: status text,
                // status color, detail text, label text and a refresh flag. VisaStatusLoader
                // receives all of them below and writes into them.
                val statusState = oj.a_2.t0(
                    arrayOf<Any>(), null, null, VisaStatusDefaults.initialStatus, composerImpl, 3080, 6
                ) as B0.e0_2<Any?>
                val statusColorState = oj.a_2.t0(
                    arrayOf<Any>(), null, null, VisaStatusDefaults.initialStatusColor, composerImpl, 3080, 6
                ) as B0.e0_2<Any?>
                val detailState = oj.a_2.t0(
                    arrayOf<Any>(), null, null, VisaStatusDefaults.initialDetail, composerImpl, 3080, 6
                ) as B0.e0_2<Any?>
                val labelState = oj.a_2.t0(
                    arrayOf<Any>(), null, null, VisaStatusDefaults.initialLabel, composerImpl, 3080, 6
                ) as B0.e0_2<Any?>
                val refreshState = oj.a_2.t0(
                    arrayOf<Any>(), null, null, VisaStatusDefaults.initialRefresh, composerImpl, 3080, 6
                ) as B0.e0_2<Any?>
                // The refresh callback is keyed on refreshState and handed to
                // LifecycleEffects.observe, so lifecycle events drive the refresh flag that the
                // loader below uses as one of its keys.
                val refreshChanged = composerImpl.g(refreshState)
                var onRefresh = composerImpl.P()
                if (refreshChanged || onRefresh === B0.m_2.a) {
                    onRefresh = StateFlagLambda(refreshState, 1)
                    composerImpl.l0(onRefresh)
                }
                LifecycleEffects.observe(onRefresh as Function2<Any?, Any?, Unit>, composerImpl, 0)
                // The status rows appear only when both the status and detail texts are non-null.
                // Until then, the else branch draws r0.x1_2.a with a 16-unit size and the accent
                // color.
                if ((statusState.value as String?) != null && (detailState.value as String?) != null) {
                    composerImpl.c0(-1560601532)
                    val statusPolicy = e0.u_2.a(e0.l.c, horizontalAlignment, composerImpl, 0)
                    val statusKeyHash = composerImpl.P
                    val statusLocalMap = composerImpl.n()
                    val statusModifier = N0.a_2.d(N0.m_2.b, composerImpl)
                    if (!hasValidApplier) {
                        B0.e_2.Q()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    B0.e_2.d0(composerImpl, statusPolicy, setMeasurePolicy)
                    B0.e_2.d0(composerImpl, statusLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.P() != statusKeyHash) {
                        Wc.c_2.E(statusKeyHash, composerImpl, statusKeyHash, setCompositeKeyHash)
                    }
                    B0.e_2.d0(composerImpl, statusModifier, setModifier)
                    // A null label falls back to an empty string. The detail is prefixed with a
                    // space, and it cannot be null here because of the branch test.
                    val label = labelState.value as String?
                    LabelComposables.LabeledValue(
                        null, 0L, label ?: "", " " + (detailState.value as String?), composerImpl, 0, 3
                    )
                    // statusAlpha is 0 for any ODMV-purpose application and for countries in
                    // CountryGroups.withoutStatus; otherwise it is 1. For example, a non-ODMV
                    // application with a null destination gives 1.0, while a listed country gives
                    // 0.0. The row is still composed in both cases.
                    val statusAlpha: Float
                    if (!application.isOdmvPurpose) {
                        val country = application.destinationCountry
                        statusAlpha = if (country == null || !CountryGroups.withoutStatus.contains(country)) {
                            1.0f
                        } else {
                            0.0f
                        }
                    } else {
                        statusAlpha = 0.0f
                    }
                    // The status row takes its color from the integer held in statusColorState,
                    // converted through U0.O_2.c, and uses the fixed "Status:" label.
                    LabelComposables.LabeledValue(
                        a.a_2.z(N0.m_2.b, statusAlpha),
                        U0.O_2.c((statusColorState.value as Number).toInt()),
                        "Status:",
                        " " + (statusState.value as String?),
                        composerImpl, 384, 0
                    )
                    // This branch closes the started node with r(true) and its c0 group with
                    // r(false). The else branch has no node and closes only its c0 group with
                    // r(false).
                    composerImpl.r(true)
                    composerImpl.r(false)
                } else {
                    composerImpl.c0(-1560601849)
                    r0.x1_2.a(
                        androidx.compose.foundation.layout.d_2.p(N0.m_2.b, 16f), AppColors.accent, 2f, 0L, 1,
                        composerImpl, 438, 8
                    )
                    composerImpl.r(false)
                }
                val applicationId = application.applicationId
                val refresh = refreshState.value as Boolean
                // The first two arguments are the application id and the current refresh flag. The
                // loader gets every state it fills, plus stateHolder cast to a two-argument
                // callback, which is the onNavigate passed in by body 1.
                B0.e_2.i(
                    applicationId,
                    refresh,
                    VisaStatusLoader(
                        application, statusState, detailState, refreshState,
                        stateHolder as Function2<Any?, Any?, Unit>, statusColorState, labelState, null
                    ),
                    composerImpl
                )
            }
            // These calls close the surrounding status group and then the content column node
            // opened earlier in this body.
            composerImpl.r(false)
            composerImpl.r(true)
            // The arrow modifier passes 0.0f to the same a.a_2.z call that receives statusAlpha
            // above, then attaches arrowRef with ConstrainBlocks.arrow.
            val arrowModifier = O1.o_2.a(a.a_2.z(N0.m_2.b, 0.0f), arrowRef, ConstrainBlocks.arrow)
            r0.D0_2.a(
                VisaStatusDefaults.onArrowClick, arrowModifier, false, null, VisaStatusSingletons.arrowIcon,
                composerImpl, 24582, 12
            )
            Unit
        }
        // Builds the clickable application card. It sets up the constraint-layout measurer, scope
        // and remeasure state, then hands body 0 to k1.b0_2.a as its content.
        1 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val composerImpl = composer as B0.s_2
            val onClick = argument as Function0<Unit>
            // The click handler wraps onClick in OnClickLambda index 3 and is rebuilt only when g
            // reports a change for onClick or when P() returns the marker.
            val onClickChanged = composerImpl.g(onClick)
            var clickHandler = composerImpl.P()
            if (onClickChanged || clickHandler === B0.m_2.a) {
                clickHandler = OnClickLambda(3, onClick)
                composerImpl.l0(clickHandler)
            }
            // The card modifier chain adds the clickable handler, padding of 4, a fill fraction of
            // 1.0 and a shape from l0.j_2.a(16f), applied in that nesting order.
            val cardModifier = android.support.v4.media.session.b_2.s(
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.d(N0.m_2.b, false, null, clickHandler as Function0<Unit>, 7),
                        4f
                    ),
                    1.0f
                ),
                l0.j_2.a(16f)
            )
            // Each c0(-3687241) block reads P() once and creates its value only on the B0.m_2.a
            // marker. The measurer and the scope are created by x4.a_2 calls; the remeasure state
            // starts false.
            composerImpl.c0(-270267587)
            composerImpl.c0(-3687241)
            val cachedMeasurer = composerImpl.P()
            val measurerValue = if (cachedMeasurer === B0.m_2.a) x4.a_2.c(composerImpl) else cachedMeasurer
            composerImpl.r(false)
            val measurer = measurerValue as O1.t_2
            composerImpl.c0(-3687241)
            val cachedScope = composerImpl.P()
            val scopeValue = if (cachedScope === B0.m_2.a) x4.a_2.b(composerImpl) else cachedScope
            composerImpl.r(false)
            val layoutScope = scopeValue as O1.o_2
            composerImpl.c0(-3687241)
            var remeasureState = composerImpl.P()
            if (remeasureState === B0.m_2.a) {
                remeasureState = B0.e_2.V(false, B0.Z_2.f)
                composerImpl.l0(remeasureState)
            }
            composerImpl.r(false)
            // e1.c_2.g0 combines the scope, remeasure state and measurer into a pair. The first
            // element is the measure policy, and the second is a callback passed into the nested
            // body through the index-0 constructor.
            val measurePolicyPair = e1.c_2.g0(layoutScope, remeasureState as B0.e0_2<Any?>, measurer, composerImpl)
            val measurePolicy = measurePolicyPair.first as app.ui.compose4.L
            val onHelpersChanged = measurePolicyPair.second as Function0<Unit>
            // The semantics modifier is built from the card modifier and a MeasurerSemanticsLambda
            // that holds the same measurer used by the measure policy.
            val semanticsModifier = t1.m_2.a(cardModifier, false, MeasurerSemanticsLambda(measurer, 1))
            val application = callback as VisaApplication
            val onNavigate = stateHolder as Function2<Any?, Any?, Unit>
            // The nested VisaComposeLambda uses the constructor that stores layoutScope,
            // application and onNavigate with index 0. Body 0 depends on receiving exactly these
            // three values.
            k1.b0_2.a(
                semanticsModifier,
                J0.b_2.b(
                    -819894182, composerImpl,
                    VisaComposeLambda(layoutScope, onHelpersChanged, application, onNavigate)
                ),
                measurePolicy, composerImpl, 48, 0
            )
            composerImpl.r(false)
            Unit
        }
        // Builds a scrollable form screen: a close button, a separator and then the form content,
        // which receives a country check and a map of values.
        2 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val modifierCompanion = N0.m_2.b
            // The scroll modifier combines the plain modifier with a value built from the
            // composer, and it is materialized before the column node is emitted.
            val scrollModifier = com.bumptech.glide.d_2.l0(modifierCompanion, com.bumptech.glide.d_2.f0(composer))
            val measurePolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composer, 0)
            val composerImpl = composer as B0.s_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = N0.a_2.d(scrollModifier, composer)
            val constructor = m1.j_2.b
            if (composerImpl.a !is B0.f_2) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.o0()
            }
            B0.e_2.d0(composer, measurePolicy, m1.j_2.g)
            B0.e_2.d0(composer, localMap, m1.j_2.f)
            val setCompositeKeyHash = m1.j_2.j
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                Wc.c_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            B0.e_2.d0(composer, materialized, m1.j_2.d)
            // The header is padded 38 at the start and end and 20 at the top, and the separator
            // uses 38 and 24. The content uses 32 on both sides and 24 at the bottom.
            val horizontalPadding = 38f
            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                modifierCompanion, horizontalPadding, 20f, horizontalPadding, 0.0f, 8
            )
            // onClose is wrapped in OnClickLambda index 5. Body 5 builds the same layout with
            // index 13, so the two differ only in the wrapper index and in the state type cast
            // from callback.
            val onClose = argument as Function0<Unit>
            val onCloseChanged = composerImpl.g(onClose)
            var closeHandler = composerImpl.P()
            if (onCloseChanged || closeHandler === B0.m_2.a) {
                closeHandler = OnClickLambda(5, onClose)
                composerImpl.l0(closeHandler)
            }
            HeaderComposables.CloseButton(0, 0, headerModifier, composer, closeHandler as Function0<Unit>)
            val verticalPadding = 24f
            HeaderComposables.Separator(
                androidx.compose.foundation.layout.a_2.n(modifierCompanion, horizontalPadding, verticalPadding),
                composer, 6, 0
            )
            val contentPadding = 32f
            val contentModifier = androidx.compose.foundation.layout.a_2.q(
                modifierCompanion, contentPadding, 0.0f, contentPadding, verticalPadding, 2
            )
            val formState = callback as VisaFormState
            // The second argument is true only when the form's country is
            // Country.UNITED_ARAB_EMIRATES. stateHolder must be a Map, or this cast fails.
            Eb.b_2.o(
                contentModifier, formState.country == Country.UNITED_ARAB_EMIRATES, stateHolder as Map<Any?, Any?>,
                composer, 518, 0
            )
            // r(true) closes the column node opened at the top of this body.
            composerImpl.r(true)
            Unit
        }
        // Builds a padded list of options. Eb.b_2.m uses 12 spacing, and ContentBuilderLambda
        // index 2 draws each entry from the options, the selected option and the select callback.
        3 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val contentPadding = androidx.compose.foundation.layout.a_2.b(2, 32f, 0.0f)
            val spacing = e0.l.g(12f)
            val options = argument as List<*>
            val selectedOption = callback as SelectedOption
            val onSelect = stateHolder as Function1<Any?, Unit>
            Eb.b_2.m(
                null, null, contentPadding, false, spacing, null, null, false,
                ContentBuilderLambda(options, selectedOption, onSelect, 2), composer, 24960, 235
            )
            Unit
        }
        // Hosts the forex navigation graph, starting from a ForexRoute made from the view model's
        // start destination.
        4 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val modifierCompanion = N0.m_2.b
            val model = argument as ForexHostViewModel
            val startDestination = model.startDestination
            val route = ForexRoute(startDestination)
            val navController = callback as app.tree.H_2
            val onBack = stateHolder as Function0<Unit>
            // The nav controller, route and modifier come first. ContentBuilderLambda index 3
            // receives the controller, the back callback and the model that the graph entries use.
            Hd.d_2.t(
                navController, route, modifierCompanion, null, null, null, null, null, null, null, null,
                ContentBuilderLambda(navController, onBack, model, 3), composer, 392, 0, 2040
            )
            Unit
        }
        // Same structure as body 2, but it uses OnClickLambda index 13 and tests the country on a
        // VisaDetailsState.
        5 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val modifierCompanion = N0.m_2.b
            val scrollModifier = com.bumptech.glide.d_2.l0(modifierCompanion, com.bumptech.glide.d_2.f0(composer))
            val measurePolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composer, 0)
            val composerImpl = composer as B0.s_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = N0.a_2.d(scrollModifier, composer)
            val constructor = m1.j_2.b
            if (composerImpl.a !is B0.f_2) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.o0()
            }
            B0.e_2.d0(composer, measurePolicy, m1.j_2.g)
            B0.e_2.d0(composer, localMap, m1.j_2.f)
            val setCompositeKeyHash = m1.j_2.j
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                Wc.c_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            B0.e_2.d0(composer, materialized, m1.j_2.d)
            val horizontalPadding = 38f
            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                modifierCompanion, horizontalPadding, 20f, horizontalPadding, 0.0f, 8
            )
            val onClose = argument as Function0<Unit>
            val onCloseChanged = composerImpl.g(onClose)
            var closeHandler = composerImpl.P()
            if (onCloseChanged || closeHandler === B0.m_2.a) {
                closeHandler = OnClickLambda(13, onClose)
                composerImpl.l0(closeHandler)
            }
            HeaderComposables.CloseButton(0, 0, headerModifier, composer, closeHandler as Function0<Unit>)
            val verticalPadding = 24f
            HeaderComposables.Separator(
                androidx.compose.foundation.layout.a_2.n(modifierCompanion, horizontalPadding, verticalPadding),
                composer, 6, 0
            )
            val contentPadding = 32f
            val contentModifier = androidx.compose.foundation.layout.a_2.q(
                modifierCompanion, contentPadding, 0.0f, contentPadding, verticalPadding, 2
            )
            val detailsState = callback as VisaDetailsState
            Eb.b_2.o(
                contentModifier, detailsState.country == Country.UNITED_ARAB_EMIRATES,
                stateHolder as Map<Any?, Any?>, composer, 518, 0
            )
            composerImpl.r(true)
            Unit
        }
        // Draws the bottom primary button for the details screen, with the second argument fixed
        // at true and the loading flag taken from DetailsUiState.
        6 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val buttonModifier = e0.c_2.i(androidx.compose.foundation.layout.a_2.m(N0.m_2.b, 24f))
            val isLoading = (argument as DetailsUiState).isLoading
            val focusManager = callback as S0.h_2
            val onContinue = stateHolder as Function0<Unit>
            // ClearFocusThenRun index 3 pairs the focus manager with onContinue, so pressing the
            // button goes through the focus manager before onContinue is called.
            BottomBarButtons.PrimaryButton(
                buttonModifier, true, isLoading, ClearFocusThenRun(focusManager, onContinue, 3), composer, 48, 0
            )
            Unit
        }
        // Uses the narrower mask 3 in its guard. It passes two strings and spreads stateHolder as
        // a vararg array into D.d_2.b0.
        7 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val formatArgs = stateHolder as Array<Any?>
            D.d_2.b0(argument as String, callback as String, composer, *formatArgs)
            Unit
        }
        // Same list structure as body 3, but it is built from dates and a selected LocalDate with
        // ContentBuilderLambda index 7.
        8 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val contentPadding = androidx.compose.foundation.layout.a_2.b(2, 32f, 0.0f)
            val spacing = e0.l.g(12f)
            val dates = argument as List<*>
            val selectedDate = callback as LocalDate
            val onSelect = stateHolder as Function1<Any?, Unit>
            Eb.b_2.m(
                null, null, contentPadding, false, spacing, null, null, false,
                ContentBuilderLambda(dates, selectedDate, onSelect, 7), composer, 24960, 235
            )
            Unit
        }
        // Review-screen version of body 6. The button's second argument is isValid, the loading
        // flag is fixed false, and ClearFocusThenRun uses index 7.
        9 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val buttonModifier = e0.c_2.i(androidx.compose.foundation.layout.a_2.m(N0.m_2.b, 24f))
            val isValid = (argument as ReviewUiState).isValid
            val focusManager = callback as S0.h_2
            val onContinue = stateHolder as Function0<Unit>
            BottomBarButtons.PrimaryButton(
                buttonModifier, isValid, false, ClearFocusThenRun(focusManager, onContinue, 7), composer, 384, 0
            )
            Unit
        }
        // Draws the "Confirm" dialog button. Its action, ConfirmDateAction index 11, holds the
        // picker state, the dismiss callback and the selection callback.
        10 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val composerImpl = composer as B0.s_2
            val datePickerState = argument as z0.i1_2
            // Kotlin `or` on Booleans does not short-circuit, so g runs for all three inputs on
            // every pass. The confirm action is rebuilt if any one of them changed or if P()
            // returns the marker.
            val stateChanged = composerImpl.g(datePickerState)
            val onDateSelected = callback as Function1<Any?, Unit>
            val selectChanged = stateChanged or composerImpl.g(onDateSelected)
            val onDismiss = stateHolder as Function0<Unit>
            val anyChanged = selectChanged or composerImpl.g(onDismiss)
            var onConfirm = composerImpl.P()
            if (anyChanged || onConfirm === B0.m_2.a) {
                onConfirm = ConfirmDateAction(datePickerState, onDismiss, onDateSelected, 11)
                composerImpl.l0(onConfirm)
            }
            DialogButtons.PrimaryButton(48, 1, null, composerImpl, "Confirm", onConfirm as Function0<Unit>)
            Unit
        }
        // Builds a pager. The page content is SelectionLambda index 16 over the pager state and
        // stateHolder's page callback, and a0.o_2.a receives the modifier from callback.
        11 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val onPageContent = stateHolder as Function1<Any?, Unit>
            val pagerState = argument as a0.b_2
            val pageContent = J0.b_2.c(1156688164, composer, SelectionLambda(16, pagerState, onPageContent))
            a0.o_2.a(pagerState, callback as N0.p_2, pageContent, composer, 384, 0)
            Unit
        }
        // A drag or scroll step callback. p1 is the running total and p2 is only cast, so a
        // non-number there still throws ClassCastException.
        12 -> {
            val floatValue = (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            val consumed = argument as kotlin.jvm.internal.Ref.FloatRef
            // consumed keeps the part already applied between calls, so delta is only the new
            // amount. For example, totals of 30 then 50 with everything applied give deltas of 30
            // and then 20.
            val delta = floatValue - consumed.element
            val scrollLogic = callback as b0.f1_2
            // The delta passes through scrollLogic.c and then g. The latest logic from stateHolder
            // is used through b0.f1_2.a, and the result is mapped back with f and c before it is
            // added to consumed.
            val scrollOffset = scrollLogic.g(scrollLogic.c(delta))
            val latestLogic = (stateHolder as b0.c1_2).a
            val scrolled = scrollLogic.c(
                scrollLogic.f(b0.f1_2.a(latestLogic, latestLogic.h, scrollOffset, 1))
            )
            consumed.element += scrolled
            Unit
        }
        // Settle callback. It builds d3.x_2 from the float, the anchored state in callback and the
        // target in stateHolder, then hands it to Fk.H_2.C with the scope in argument. p2 is cast
        // and then ignored.
        13 -> {
            val floatValue = (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            val anchoredState = callback as Y.d0_2
            val target = stateHolder as b3.n_2
            val settleJob = d3.x_2(floatValue, anchoredState, target, null)
            Fk.H_2.C(argument as Fk.F_2, null, 0, settleJob, 3)
            Unit
        }
        // Builds a screen with a top bar and a content slot. The bar uses TopBarContent index 1,
        // the content uses QuameriaContentLambda index 3, and both share the nav controller and
        // back callback.
        14 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val containerColor = U0.v_2.f
            val navController = argument as app.tree.H_2
            val onBack = callback as Function0<Unit>
            val topBar = J0.b_2.b(-1561268759, composer, TopBarContent(navController, onBack, 1))
            val model = stateHolder as QuameriaPostCheckoutViewModel
            z0.r2_2.b(
                null, topBar, null, null, null, 0, containerColor, 0L, null,
                J0.b_2.b(1497717630, composer, QuameriaContentLambda(model, navController, onBack, 3)),
                composer, 806879280, 445
            )
            Unit
        }
        // Draws one clickable box per tab in argument. The selected tab from stateHolder gets the
        // U0.v_2.f text color, and every other tab gets U0.v_2.b.
        15 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            for (item in argument as List<*>) {
                val tab = item as SchengenTab
                // Only the first three ordinals have titles. Any other SchengenTab constant throws
                // NoWhenBranchMatchedException, so adding a constant requires a new title here.
                val title = when (tab.ordinal) {
                    0 -> "Application"
                    1 -> "Appointment"
                    2 -> "Insurance"
                    else -> throw NoWhenBranchMatchedException()
                }
                // Each tab is 34 tall with an 8-unit shape and takes a 1.0 weight-style value
                // through N0.a_2.e.
                val tabModifier = android.support.v4.media.session.b_2.s(
                    androidx.compose.foundation.layout.d_2.g(N0.m_2.b, 34f), l0.j_2.a(8f)
                )
                val composerImpl = composer as B0.s_2
                val onSelect = callback as Function1<Any?, Unit>
                // Non-short-circuit `or` checks both onSelect and tab. SelectTabAction index 7 is
                // therefore rebuilt for a tab whenever either input changed, and each loop
                // iteration has its own value.
                val changed = composerImpl.g(onSelect) or composerImpl.g(tab)
                var onClick = composerImpl.P()
                if (changed || onClick === B0.m_2.a) {
                    onClick = SelectTabAction(onSelect, tab, 7)
                    composerImpl.l0(onClick)
                }
                val clickableModifier = N0.a_2.e(
                    androidx.compose.foundation.a_2.d(tabModifier, false, null, onClick as Function0<Unit>, 7), 1.0f
                )
                val boxPolicy = e0.q_2.e(N0.b_2.e, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = N0.a_2.d(clickableModifier, composerImpl)
                val constructor = m1.j_2.b
                if (composerImpl.a !is B0.f_2) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.o0()
                }
                B0.e_2.d0(composerImpl, boxPolicy, m1.j_2.g)
                B0.e_2.d0(composerImpl, localMap, m1.j_2.f)
                val setCompositeKeyHash = m1.j_2.j
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    Wc.c_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                B0.e_2.d0(composerImpl, materialized, m1.j_2.d)
                app.lazylist.H3_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    v1.K_2.a(
                        AppTextStyles.label,
                        if ((stateHolder as SchengenTab?) == tab) U0.v_2.f else U0.v_2.b,
                        0L, null, null, 0L, null, 0, 0L, null, null, 16777214
                    ),
                    composerImpl, 0, 0, 65534
                )
                // r(true) closes this tab's box node before the next iteration starts a new one.
                composerImpl.r(true)
            }
            Unit
        }
        // Measures a three-column grid. It subtracts the horizontal padding and the two gaps from
        // the width, splits the rest into three, and lets the arrangement compute the positions.
        16 -> {
            val density = p1 as I1.b_2
            val constraints = (p2 as I1.a_2).a
            // A width equal to Int.MAX_VALUE fails this require with IllegalArgumentException,
            // because no finite cell width can be derived from it.
            require(I1.a_2.i(constraints) != Int.MAX_VALUE) {
                "LazyVerticalGrid's width should be bound by parent."
            }
            // The layout direction is fixed at Ltr for both the padding lookup and the
            // arrangement, whatever direction the screen uses.
            val layoutDirection = I1.k_2.Ltr
            val paddingValues = argument as e0.h0_2
            val startPadding = androidx.compose.foundation.layout.a_2.g(paddingValues, layoutDirection)
            val horizontalPadding = androidx.compose.foundation.layout.a_2.f(paddingValues, layoutDirection) + startPadding
            // The padding is converted through density.H before it is subtracted. The spacing
            // below is converted the same way, so all the arithmetic after this point is in the
            // same units.
            val gridWidth = I1.a_2.i(constraints) - density.H(horizontalPadding)
            val arrangement = stateHolder as e0.f_2
            val spacing = density.H(arrangement.a())
            callback as g0.a_2
            // Three columns: the leftover pixels go to the first cells.
            val available = gridWidth - 2 * spacing
            // Integer division with the leftover spread over the first cells. For example, 1000
            // wide with 10 spacing gives 980 available, which splits into 327, 327 and 326.
            val cellWidth = available / 3
            val remainder = available % 3
            val sizes = ArrayList<Int>(3)
            for (column in 0 until 3) {
                sizes.add((if (column < remainder) 1 else 0) + cellWidth)
            }
            val cellSizes = sizes.toIntArray()
            val positions = IntArray(cellSizes.size)
            // arrangement.c fills positions from the density, the grid width and the cell sizes.
            // The positions array has the same length as cellSizes, which is 3.
            arrangement.c(density, gridWidth, cellSizes, layoutDirection, positions)
            // This body returns the g0.q_2 holding the sizes and positions, not Unit.
            g0.q_2(cellSizes, positions)
        }
        // Photo load callback. It takes the Uri and flag, builds LoadPhotoCoroutine with the view
        // model and onDone, and hands it to Fk.H_2.C with the scope in argument.
        17 -> {
            val uri = p1 as Uri
            val flag = p2 as Boolean
            val model = callback as PhotoViewModel
            val onDone = stateHolder as Function0<Unit>
            val loadTask = LoadPhotoCoroutine(model, uri, flag, onDone, null)
            Fk.H_2.C(argument as Fk.F_2, null, 0, loadTask, 3)
            Unit
        }
        // Uses mask 3 and forwards all three fields to n1.i0_2.a with the composer.
        18 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            n1.i0_2.a(argument as n1.s_2, callback as app.hashing.Z_2, stateHolder as Function2<Any?, Any?, Unit>, composer, 0)
            Unit
        }
        19 -> renderCameraScanner(p1, p2)
        // Builds a column: the optional leading and trailing slots go to r0.e_2.a, then the main
        // content from callback is invoked with flags 0.
        20 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val composerImpl = composer as B0.s_2
            // Two c0 groups open before the node is created, and Y_2.n is called with the
            // skippable content. The four r calls at the end close this nesting.
            composerImpl.c0(-483455358)
            val measurePolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composerImpl, 0)
            composerImpl.c0(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val constructor = m1.j_2.b
            val skippableContent = k1.b0_2.k(N0.m_2.b)
            if (composerImpl.a !is B0.f_2) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.o0()
            }
            B0.e_2.d0(composerImpl, measurePolicy, m1.j_2.g)
            B0.e_2.d0(composerImpl, localMap, m1.j_2.f)
            val setCompositeKeyHash = m1.j_2.j
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                Wc.c_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            app.hashing.Y_2.n(0, skippableContent, B0.H0_2(composerImpl), composerImpl, 2058660585)
            val columnScope = e0.w_2.a
            // A null leading or trailing lambda passes null to r0.e_2.a. A non-null one is wrapped
            // with K0.a_2, index 7 for leading and index 9 for trailing.
            val leadingContent = stateHolder as Function2<Any?, Any?, Unit>?
            val leading = if (leadingContent != null) {
                J0.b_2.b(620104160, composerImpl, K0.a_2(leadingContent, 7))
            } else {
                null
            }
            val trailingContent = argument as Function2<Any?, Any?, Unit>?
            r0.e_2.a(
                columnScope,
                leading,
                if (trailingContent != null) J0.b_2.b(1965858367, composerImpl, K0.a_2(trailingContent, 9)) else null,
                composerImpl,
                6
            )
            (callback as Function2<Any?, Any?, Unit>).invoke(composerImpl, 0)
            // The r(false), r(true), r(false), r(false) order must match the openings above.
            // Changing it leaves the composer's nesting uneven.
            composerImpl.r(false)
            composerImpl.r(true)
            composerImpl.r(false)
            composerImpl.r(false)
            Unit
        }
        // Gets a value from r0.X_2.a for a color derived from the state held in argument, and
        // composes r0.L index 1 over the padding and content under it.
        21 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val providedValue = r0.X_2.a.a(U0.v_2.d(((argument as B0.c1_2<Any?>).value as U0.v_2).a))
            val paddingValues = callback as e0.h0_2
            val content = stateHolder as Function3<Any?, Any?, Any?, Unit>
            B0.e_2.a(
                providedValue, J0.b_2.b(-1699085201, composer, r0.L(paddingValues, content, 1)), composer, 56
            )
            Unit
        }
        22 -> renderColumnContent(p1, p2)
        23 -> renderDateLabels(p1, p2)
        else -> {
            // Fallback body for every index not matched above. It hosts the address screen with
            // the nav controller and activity, and passes the navigator's dismiss as the close
            // callback.
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as B0.s_2
                if (composerImpl.E()) {
                    composerImpl.U()
                    return Unit
                }
            }
            val activity = callback as AddressElementActivity
            // The navigator is read from AddressElementActivity.f(activity) on each pass, and its
            // dismiss method is passed by reference.
            val navigator = AddressElementActivity.f(activity).s
            val navController = stateHolder as app.tree.H_2
            val content = J0.b_2.b(730537376, composer, zf.e_2(navController, activity, 1))
            app.util3.M_2.c(argument as Ie.q_2, null, navigator::dismiss, content, composer, 3080, 2)
            Unit
        }
    }

    /**
     * Camera preview that analyses frames for scan results and plays a sound on success.
     */
    private fun renderCameraScanner(p1: Any?, p2: Any?): Any? {
        // Body 19 uses the same 0xb guard as the inline bodies.
        val composer = p1 as Composer
        val changedFlags = (p2 as Number).toInt() and 0xb
        if (changedFlags == 2) {
            val composerImpl = composer as B0.s_2
            if (composerImpl.E()) {
                composerImpl.U()
                return Unit
            }
        }
        val composerImpl = composer as B0.s_2
        val context = composerImpl.l(LocalContext) as Context
        val lifecycleOwner = composerImpl.l(LocalLifecycleOwner) as androidx.lifecycle.H_2
        // Every long-lived scanner object follows one rule: read P(), and create and pass the
        // object to l0 only on the B0.m_2.a marker. This keeps one selector, view, executor,
        // analysis and processor for the life of this body.
        var cachedSelector = composerImpl.P()
        if (cachedSelector === B0.m_2.a) {
            val fallbackStrategy = O.a_2.a
            // The resolution strategy targets 1280 by 720, and the same selector is applied to
            // both the preview and the analysis configuration.
            val resolutionStrategy = O.c_2(Size(1280, 720))
            val selector = O.b_2(fallbackStrategy, resolutionStrategy, 1)
            composerImpl.l0(selector)
            cachedSelector = selector
        }
        val resolutionSelector = cachedSelector as O.b_2
        // Unlike the cached objects, the preview builder and the preview are rebuilt on every
        // pass.
        val previewBuilder = D.B_2(2)
        val resolutionOption = F.J_2.r0
        previewBuilder.b.A(resolutionOption, resolutionSelector)
        // The camera selector below is also rebuilt on every pass, with one filter built from the
        // current lens facing value.
        val preview = previewBuilder.c()
        var cachedView = composerImpl.P()
        if (cachedView === B0.m_2.a) {
            val view = PreviewView(context, null)
            cachedView = view
            view.setScaleType(R.j_2.FILL_CENTER)
            composerImpl.l0(cachedView)
        }
        val previewView = cachedView as PreviewView
        var cachedLensFacing = composerImpl.P()
        if (cachedLensFacing === B0.m_2.a) {
            cachedLensFacing = B0.e_2.U(0)
            composerImpl.l0(cachedLensFacing)
        }
        val lensFacingState = cachedLensFacing as B0.j0_2
        val cameraFilters = LinkedHashSet<Any?>()
        val lensFacing = lensFacingState.l()
        // The check message marks -1 as an invalid lens facing. The state starts at 0 through
        // B0.e_2.U(0).
        o2.g_2.g("The specified lens facing is invalid.", lensFacing != -1)
        cameraFilters.add(F.M_2(lensFacing))
        val cameraSelector = D.o_2()
        cameraSelector.a = cameraFilters
        // A single-thread executor is created once and kept. ShutdownExecutorEffect below receives
        // the same instance.
        var cachedExecutor = composerImpl.P()
        if (cachedExecutor === B0.m_2.a) {
            cachedExecutor = Executors.newSingleThreadExecutor()
            composerImpl.l0(cachedExecutor)
        }
        val analysisExecutor = cachedExecutor as ExecutorService
        // The analysis configuration sets the shared resolution selector and F.F_2.b to 0, then
        // passes through F.I_2.e before D.E_2 wraps it.
        var cachedAnalysis = composerImpl.P()
        if (cachedAnalysis === B0.m_2.a) {
            val analysisOptions = D.B_2(0).b
            analysisOptions.A(resolutionOption, resolutionSelector)
            analysisOptions.A(F.F_2.b, 0)
            val analysisConfig = F.F_2(F.U_2.a(analysisOptions))
            F.I_2.e(analysisConfig)
            cachedAnalysis = D.E_2(analysisConfig)
            composerImpl.l0(cachedAnalysis)
        }
        val imageAnalysis = cachedAnalysis as D.E_2
        var cachedScanResult = composerImpl.P()
        val mutationPolicy = B0.Z_2.f
        // The scan result (initially null), bounds (initially an empty Rect), offset (initially 0)
        // and overlay toggle all use the same mutation policy.
        if (cachedScanResult === B0.m_2.a) {
            cachedScanResult = B0.e_2.V(null, mutationPolicy)
            composerImpl.l0(cachedScanResult)
        }
        val scanResultState = cachedScanResult as B0.e0_2<Any?>
        var cachedBounds = composerImpl.P()
        if (cachedBounds === B0.m_2.a) {
            cachedBounds = B0.e_2.V(Rect(), mutationPolicy)
            composerImpl.l0(cachedBounds)
        }
        val boundsState = cachedBounds as B0.e0_2<Any?>
        var cachedOffset = composerImpl.P()
        if (cachedOffset === B0.m_2.a) {
            cachedOffset = B0.e_2.V(T0.f_2(0L), mutationPolicy)
            composerImpl.l0(cachedOffset)
        }
        val offsetState = cachedOffset as B0.e0_2<Any?>
        var cachedProcessor = composerImpl.P()
        if (cachedProcessor === B0.m_2.a) {
            // The processor gets a StateUpdateLambda index 25 over the result and offset states,
            // so frame results reach the UI through those two states.
            cachedProcessor = ScanProcessor(context, StateUpdateLambda(scanResultState, offsetState, 25))
            composerImpl.l0(cachedProcessor)
        }
        val scanProcessor = cachedProcessor as ScanProcessor
        // The start effect is keyed on Unit. The bind effect is keyed on the lens facing value, so
        // a lens change is the key that produces a different bind call.
        B0.e_2.g(composerImpl, Unit, StartScannerEffect(scanProcessor, null))
        B0.e_2.g(
            composerImpl,
            lensFacingState.l(),
            BindCameraEffect(
                imageAnalysis, analysisExecutor, context, scanProcessor, previewView, preview, lifecycleOwner,
                cameraSelector, lensFacingState, null
            )
        )
        // The shutdown effect is keyed on Unit and holds the same executor used for analysis
        // binding.
        B0.e_2.e(Unit, ShutdownExecutorEffect(analysisExecutor, 3), composerImpl)
        var cachedOverlayToggle = composerImpl.P()
        if (cachedOverlayToggle === B0.m_2.a) {
            cachedOverlayToggle = B0.e_2.V(false, mutationPolicy)
            composerImpl.l0(cachedOverlayToggle)
        }
        val overlayToggleState = cachedOverlayToggle as B0.e0_2<Any?>
        // The scanner box fills width 1.0 and 0.75 of the passed modifier, with a U0.v_2.f
        // background. ScannerOverlay receives every scanner state and the preview view.
        e0.c_2.a(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.e(argument as N0.p_2, 0.75f), 1.0f
                ),
                U0.v_2.f,
                U0.O_2.a
            ),
            null,
            false,
            J0.b_2.b(
                -803518438, composerImpl,
                ScannerOverlay(
                    overlayToggleState, lensFacingState, offsetState, boundsState, previewView, scanResultState,
                    scanProcessor
                )
            ),
            composerImpl, 3072, 6
        )
        var cachedPlayer = composerImpl.P()
        if (cachedPlayer === B0.m_2.a) {
            // Raw resource: scan success sound.
            cachedPlayer = MediaPlayer.create(context, 2131951625)
            composerImpl.l0(cachedPlayer)
        }
        val successPlayer = cachedPlayer as MediaPlayer
        // scannedValues and the lock are created once and kept, then shared with ScanResultEffect
        // along with the success player.
        var cachedScans = composerImpl.P()
        if (cachedScans === B0.m_2.a) {
            cachedScans = ArrayList<Any?>()
            composerImpl.l0(cachedScans)
        }
        val scannedValues = cachedScans as MutableList<Any?>
        var cachedLock = composerImpl.P()
        if (cachedLock === B0.m_2.a) {
            cachedLock = Pk.e_2.a()
            composerImpl.l0(cachedLock)
        }
        val resultLock = cachedLock as Pk.a_2
        // handledState starts false and is passed to the result effect together with the overlay
        // toggle state.
        var cachedHandled = composerImpl.P()
        if (cachedHandled === B0.m_2.a) {
            cachedHandled = B0.e_2.V(false, mutationPolicy)
            composerImpl.l0(cachedHandled)
        }
        val handledState = cachedHandled as B0.e0_2<Any?>
        val scanResult = scanResultState.value as ScanResult?
        val overlayToggle = overlayToggleState.value as Boolean
        // This effect is keyed on the current scan result and overlay toggle. It receives callback
        // and stateHolder as one-argument callbacks, and each key change produces another call.
        B0.e_2.i(
            scanResult,
            overlayToggle,
            ScanResultEffect(
                callback as Function1<Any?, Unit>, scanResultState, resultLock, scannedValues, successPlayer,
                stateHolder as Function1<Any?, Unit>, handledState, overlayToggleState, null
            ),
            composerImpl
        )
        return Unit
    }

    /**
     * Column that applies the passed modifier and scroll state, then draws the given content.
     */
    private fun renderColumnContent(p1: Any?, p2: Any?): Any? {
        // Body 22. The guard uses && so E() runs only when the masked flags equal 2.
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
            (composer as B0.s_2).U()
        } else {
            val verticalPadding = r0.P0_2.d
            // Vertical padding from r0.P0_2.d is applied to the passed modifier, then a_2.r, and
            // then the scroll wiring with the value from callback.
            val modifier = com.bumptech.glide.d_2.l0(
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.a_2.o(argument as N0.p_2, 0.0f, verticalPadding, 1)
                ),
                callback as Z.A0_2
            )
            val composerImpl = composer as B0.s_2
            composerImpl.c0(-483455358)
            val measurePolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composerImpl, 0)
            composerImpl.c0(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val constructor = m1.j_2.b
            // The skippable content comes from the built modifier, not from a plain modifier as in
            // body 20.
            val skippableContent = k1.b0_2.k(modifier)
            if (composerImpl.a !is B0.f_2) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.o0()
            }
            B0.e_2.d0(composerImpl, measurePolicy, m1.j_2.g)
            B0.e_2.d0(composerImpl, localMap, m1.j_2.f)
            val setCompositeKeyHash = m1.j_2.j
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                Wc.c_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            app.hashing.Y_2.n(0, skippableContent, B0.H0_2(composerImpl), composerImpl, 2058660585)
            // stateHolder is the column content and is invoked with this column scope and flags 6.
            // Y_2.q then closes the nesting opened above.
            val columnScope = e0.w_2.a
            (stateHolder as Function3<Any?, Any?, Any?, Unit>).invoke(columnScope, composerImpl, 6)
            app.hashing.Y_2.q(composerImpl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Selectable labels for the fixed and flexible date options.
     */
    private fun renderDateLabels(p1: Any?, p2: Any?): Any? {
        // Body 23 draws one box per DateMode in argument and colors the one equal to stateHolder
        // as selected.
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
            (composer as B0.s_2).U()
        } else {
            for (item in argument as List<*>) {
                val mode = item as DateMode
                // Only ordinals 0 and 1 have labels. Any other DateMode constant throws
                // NoWhenBranchMatchedException.
                val label = when (mode.ordinal) {
                    0 -> "Fixed Date"
                    1 -> "Flexible Date"
                    else -> throw NoWhenBranchMatchedException()
                }
                // Each option is 44 tall with the l0.j_2.a shape. N0.a_2.b adds SelectionLambda
                // index 26, which holds the mode and callback.
                val optionModifier = N0.a_2.e(
                    N0.a_2.b(
                        android.support.v4.media.session.b_2.s(
                            androidx.compose.foundation.layout.d_2.g(N0.m_2.b, 44f), l0.j_2.a
                        ),
                        SelectionLambda(26, mode, callback as Function1<Any?, Unit>)
                    ),
                    1.0f
                )
                val boxPolicy = e0.q_2.e(N0.b_2.e, false)
                val composerImpl = composer as B0.s_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = N0.a_2.d(optionModifier, composer)
                val constructor = m1.j_2.b
                if (composerImpl.a !is B0.f_2) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.o0()
                }
                B0.e_2.d0(composer, boxPolicy, m1.j_2.g)
                B0.e_2.d0(composer, localMap, m1.j_2.f)
                val setCompositeKeyHash = m1.j_2.j
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    Wc.c_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                B0.e_2.d0(composer, materialized, m1.j_2.d)
                // AppColors.selected applies only when stateHolder equals this mode. A null
                // stateHolder leaves every option in AppColors.unselected.
                app.lazylist.H3_2.b(
                    label, null,
                    if ((stateHolder as DateMode?) == mode) AppColors.selected else AppColors.unselected,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.body, composer, 0, 1572864, 65530
                )
                // r(true) closes this option's box node before the next iteration.
                composerImpl.r(true)
            }
        }
        return Unit
    }
}
