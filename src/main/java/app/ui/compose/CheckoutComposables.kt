/*
 * Bundles many composable bodies behind one three-argument function and renders the one that
 * caseIndex picks. invoke casts the Composer and the changed bits, then casts the captured state
 * and onAction to the types that branch needs; a mismatched pair fails with ClassCastException.
 * Most branches take PaddingValues as the receiver and fold whether it changed into the bits, so
 * they can skip when nothing changed. Several branches emit a Box or Column node inline and choose
 * a child from the state's loading, error or success shape, each inside its own keyed replaceable
 * group. changedFlags is shifted into the bit positions each callee expects, and the suppression
 * lets the file reach non-public Compose members such as maybeCachedBoxMeasurePolicy.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import app.address.AddressPickerState
import app.address.map.AddressMap
import app.address.util.isAddressSelected
import app.application.ApplicationActions
import app.application.ApplicationState
import app.callback.CallbackCompletion
import app.callback.CallbackRequestUiState
import app.quamevik.CompareQuameVikContent
import app.quamevik.CompareRatesState
import app.quamevik.CompareRatesStatus
import app.quamevik.CompareRatesSuccess
import app.compose.constraint.createConstraintScope
import app.compose.constraint.createMeasurer
import app.compose.node.updateCompositeKeyHash
import app.compose.outline.startGroupsAndGetRemembered
import app.credits.balance.BalanceState
import app.credits.balance.TransactionHistoryState
import app.credits.balance.TransactionHistoryStatus
import app.destination.DestinationItem
import app.destination.DestinationRow
import app.destination.DestinationRowVariant
import app.detail.DetailCardState
import app.explore.countrydetail.CountryDetailState
import app.form.FormUiState
import app.location.LocationPickerState
import app.location.isPlaceSelected
import app.ixtarel.IxtaRelState
import app.ixtarel.IxtaRelStatus
import app.ixtarel.SuccessState
import app.pickup.PickupLocationState
import app.places.PlacesState
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.ui.balance.BalanceContent
import app.ui.card.DetailCard
import app.ui.common.ShowError
import app.ui.common.SuccessContent
import app.ui.form.FormLayoutContent
import app.ui.lambdas.ComposeLambda
import app.ui.loading.CompareRatesLoading
import app.ui.payment.PaymentCard
import app.compose2.ActionRow
import app.ui.screens.LoadingScreen
import app.ui.visastatus.VisaStatusPanel
import app.visa.ui.showReviews
import app.visadetails.VisaDetailsState
import app.visadownload.VisaDownloadState
import app.visadownload.VisaDownloadStatus
import app.visadownload.VisaDownloadUiState
import app.visastatus.VisaStatusState
import com.calvitra.android.application.checkout.AddOnServicesSection
import com.calvitra.android.application.checkout.CheckoutUiState
import com.calvitra.android.application.checkout.CreditsSection
import com.bumptech.glide.PlaceCarouselStub
import com.bumptech.glide.ProgressIndicator
import com.bumptech.glide.VisaDownloadContent
import io.ktor.utils.io.CallbackForm
import io.ktor.utils.io.LoadingIndicator

/**
 * Several composable lambdas merged into one class; [caseIndex] selects which one runs.
 */
class CheckoutComposables(
    val state: Any?,
    val onAction: Any?,
    val changedFlags: Int,
    val caseIndex: Int
) : kotlin.jvm.internal.Lambda<Any?>(3),
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
{
    /**
     * Shared entry point for every case. receiver is the lambda's scope argument (PaddingValues in
     * most branches, the inner text field in case 16), composerParam is the active Composer and
     * changedParam holds the caller's changed bits. Cases 16 and 17 return what their helpers
     * return. Every other path falls through to the final return Unit.
     */
    override fun invoke(receiver: Any?, composerParam: Any?, changedParam: Any?): Any? {
        val composer = composerParam as Composer
        // Bit 0 of this value forces recomposition, and bits 1 to 3 describe the receiver. When
        // those three bits are 0 the state is unknown, so each PaddingValues branch asks the
        // composer before deciding whether to skip.
        val intValue = (changedParam as Number).toInt()
        when (caseIndex) {
            0 -> {
                val paddingValues = receiver as PaddingValues
                // An unknown receiver state is replaced by 4 when the padding differs from the
                // last composition and by 2 when it is the same. Example: the caller passes 0 and
                // the padding is unchanged, so dirty becomes 2. A caller passing 16 with unchanged
                // padding gets 18.
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                // 0x5b keeps bits 0, 1, 3, 4 and 6. The body is skipped only when the masked value
                // is exactly 18 and the composer allows skipping. With dirty 18 both conditions
                // can hold; with dirty 2 the mask gives 2, which is not 18, so the body runs.
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    // The background is applied before the bottom inset is added, so the surface
                    // color still covers the inset strip.
                    val modifier = Modifier.padding(paddingValues).fillMaxSize()
                        .background(ColorPalette.surface, RectangleShape)
                    val locationState = state as LocationPickerState
                    // The bottom inset is 120.dp once a place is selected and 62.dp otherwise, so
                    // the Box content shrinks when a selection exists.
                    val contentModifier = modifier.padding(
                        bottom = if (isPlaceSelected(locationState.selectedPlace)) 120.dp else 62.dp
                    )
                    // TopStart alignment with propagateMinConstraints false: children keep their
                    // own minimum size and are placed from the top-left corner.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Box node, emitted inline
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves any composed modifiers in this composer's context before the
                    // modifier is set on the node.
                    val materialized = composer.materialize(contentModifier)
                    val factory = ComposeUiNode.Constructor
                    // The node can only be built through an Applier. Any other applier reaches
                    // invalidApplier, which throws.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Must pair with the endNode at the end of this branch. Everything emitted
                    // between the two calls becomes a child of this Box.
                    composer.startReusableNode()
                    // While inserting, a fresh node comes from the factory. On recomposition the
                    // existing node is reused, and only properties whose value changed are applied
                    // below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value only when inserting or when it differs from the
                    // stored one, so an unchanged measure policy costs no node update.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // Because of the short-circuit, rememberedValue is read only when the node
                    // already exists. The hash is written on first insert or whenever the group
                    // path hash changed.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set last, after the measure policy, the locals and the key
                    // hash are in place.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // A progress indicator with a fixed message is shown until currentLocation is
                    // known. The map only renders with a non-null location.
                    if (locationState.currentLocation == null) {
                        // Each branch has its own group key, so switching from the indicator to
                        // the map replaces those slots instead of reusing mismatched ones.
                        composer.startReplaceableGroup(7630985)
                        ProgressIndicator(54, 0, Modifier.padding(bottom = 42.dp), composer, "Please wait, while we fetch your location")
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(7631178)
                        // One 3-bit group of the captured flags is moved down three positions, and
                        // constant bits are added. Example: changedFlags 0x2000 shifts to 0x400,
                        // which survives the 0x1c00 mask; ORed with 0x206 this gives 0x606.
                        PickupLocationMap(Modifier, locationState.selectedPlace, locationState.currentLocation, onAction as (Any?) -> Unit, composer, ((changedFlags shr 3) and 0x1c00) or 0x206, 0)
                        composer.endReplaceableGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // A column of forex rate results. It shares the padding check and node emission with
            // case 0, but uses a Column measure policy.
            1 -> {
                val paddingValues = receiver as PaddingValues
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    val modifier = Modifier.padding(paddingValues).fillMaxSize()
                    // Children are stacked from the top and aligned to the start edge. The
                    // trailing 0 passes no changed bits.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // Column node, emitted inline
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val compareRatesState = state as CompareRatesState
                    // Error and Loading are matched with == against fixed status values, and
                    // success is matched by type. Any other state leaves the column with no
                    // children.
                    if (compareRatesState == CompareRatesStatus.Error) {
                        composer.startReplaceableGroup(1587130839)
                        // The 0x380 bits of the captured flags pass through unchanged, and 0x30 is
                        // ORed in. onAction is cast to a no-argument function and handed to
                        // ShowError.
                        ShowError((changedFlags and 0x380) or 0x30, 1, null, composer, "Failed to get forex card rates,\nplease try again", onAction as () -> Unit)
                        composer.endReplaceableGroup()
                    } else if (compareRatesState == CompareRatesStatus.Loading) {
                        composer.startReplaceableGroup(1587131066)
                        CompareRatesLoading("Please wait, while we are\nfetching details", composer, 6, 0)
                        composer.endReplaceableGroup()
                    } else if (compareRatesState is CompareRatesSuccess) {
                        composer.startReplaceableGroup(1587131195)
                        // The success state itself is passed as the content's data. No modifier is
                        // given, and the trailing 1 accompanies that null argument.
                        CompareQuameVikContent(null, compareRatesState, composer, 64, 1)
                        composer.endReplaceableGroup()
                    } else {
                        // The group stays empty but keeps the group structure consistent. A later
                        // switch into a real branch then still meets a group with its own key.
                        composer.startReplaceableGroup(1587131298)
                        composer.endReplaceableGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // This case has no PaddingValues receiver, so the receiver bits are never
                // resolved. 0x51 keeps bits 0, 4 and 6, and the body is skipped only when the
                // result is exactly 16 and the composer is skipping.
                if ((intValue and 0x51) != 16 || !composer.skipping) {
                    val padding = Modifier.padding(8.dp)
                    val onSelect = onAction as (Any?) -> Unit
                    // The card gets 8.dp padding on all sides, and onAction is its single-argument
                    // callback. Flags example: changedFlags 0x400000 shifts right 15 to 0x80,
                    // which survives the 0x380 mask; ORed with 0x46 this gives 0xC6.
                    DetailCard(padding, state as DetailCardState, onSelect, composer, ((changedFlags shr 15) and 0x380) or 0x46, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Same layout and location gate as case 0, driven by PickupLocationState, with
            // different group keys.
            3 -> {
                val paddingValues = receiver as PaddingValues
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    val modifier = Modifier.padding(paddingValues).fillMaxSize()
                        .background(ColorPalette.surface, RectangleShape)
                    val pickupState = state as PickupLocationState
                    val contentModifier = modifier.padding(
                        bottom = if (isPlaceSelected(pickupState.selectedPlace)) 120.dp else 62.dp
                    )
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Box node, emitted inline
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(contentModifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // While currentLocation is null only the waiting indicator is shown. Once it
                    // is set, the map receives the selected place, the location and the
                    // single-argument callback.
                    if (pickupState.currentLocation == null) {
                        composer.startReplaceableGroup(1043326448)
                        ProgressIndicator(54, 0, Modifier.padding(bottom = 42.dp), composer, "Please wait, while we fetch your location")
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1043326641)
                        PickupLocationMap(Modifier, pickupState.selectedPlace, pickupState.currentLocation, onAction as (Any?) -> Unit, composer, ((changedFlags shr 3) and 0x1c00) or 0x206, 0)
                        composer.endReplaceableGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // A Box that holds one of the visa download outcomes. Unlike the location cases, it
            // has no background and no extra bottom inset.
            4 -> {
                val paddingValues = receiver as PaddingValues
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    val modifier = Modifier.padding(paddingValues).fillMaxSize()
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Box node, emitted inline
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Error and Loading are compared by equality and content is matched by
                    // VisaDownloadState type. Any other value produces an empty group and no
                    // child.
                    val visaDownloadState = state as VisaDownloadUiState
                    if (visaDownloadState == VisaDownloadStatus.Error) {
                        composer.startReplaceableGroup(-1266804631)
                        // Here the flags are shifted left three positions before masking. Example:
                        // changedFlags 0x10 becomes 0x80, which survives the 0x380 mask; ORed with
                        // 0x30 this gives 0xB0.
                        ShowError(((changedFlags shl 3) and 0x380) or 0x30, 1, null, composer, "Something went wrong, please try again", onAction as () -> Unit)
                        composer.endReplaceableGroup()
                    } else if (visaDownloadState == VisaDownloadStatus.Loading) {
                        composer.startReplaceableGroup(-1266804423)
                        // Unlike the location indicator, this one gets no modifier. The call
                        // passes a null modifier, and 1 accompanies it.
                        ProgressIndicator(48, 1, null, composer, "Please wait, while we download your visa")
                        composer.endReplaceableGroup()
                    } else if (visaDownloadState is VisaDownloadState) {
                        composer.startReplaceableGroup(-1266804304)
                        // The download content receives the state as its data, with no modifier.
                        VisaDownloadContent(null, visaDownloadState, composer, 64, 1)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1266804254)
                        composer.endReplaceableGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Fills the padded area with a visa status panel. There is no intermediate node; the
            // panel is the only child emitted.
            5 -> {
                val paddingValues = receiver as PaddingValues
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    val modifier = Modifier.padding(paddingValues).fillMaxSize()
                    // onAction is expected to implement ApplicationActions rather than to be a
                    // plain function.
                    val actions = onAction as ApplicationActions
                    // Flags example: changedFlags 0x6 shifts left to 0x30, which survives the 0x70
                    // mask; ORed with 0x200 this gives 0x230.
                    VisaStatusPanel(modifier, state as VisaStatusState, actions, composer, ((changedFlags shl 3) and 0x70) or 0x200, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val paddingValues = receiver as PaddingValues
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    // Two groups of the captured flags are combined. Example: changedFlags 0x206
                    // shifts left 3 to 0x1030, which masks to 0x30. The same value shifted right 6
                    // is 0x8, which masks to 0 under 0x380. The result is 0x30.
                    PaymentCard(
                        Modifier.padding(paddingValues), state as ApplicationState, onAction as () -> Unit, composer,
                        ((changedFlags shl 3) and 0x70) or ((changedFlags shr 6) and 0x380), 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                if ((intValue and 0x51) != 16 || !composer.skipping) {
                    val modifier = Modifier
                    // Only the title of the destination item reaches the row. The plain variant is
                    // fixed for this case.
                    val title = (state as DestinationItem).title
                    val variant = DestinationRowVariant.Plain
                    // The 0x380 bits pass through unchanged, and 0xc06 is ORed in.
                    DestinationRow(modifier, title, onAction as (Any?) -> Unit, variant, composer, (changedFlags and 0x380) or 0xc06, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val paddingValues = receiver as PaddingValues
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    // A loading flag picks between a full loading screen and the place carousel,
                    // each inside its own keyed group.
                    val placesState = state as PlacesState
                    if (placesState.isLoading) {
                        composer.startReplaceableGroup(368922168)
                        // The scaffold padding is applied to the loading screen. The remaining
                        // arguments are constants and nulls.
                        LoadingScreen(0, 6, Modifier.padding(paddingValues), composer, null, null)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(368922258)
                        val modifier = Modifier.padding(paddingValues)
                        val onPlaceSelected = onAction as (Any?) -> Unit
                        // The carousel receives the places list and the single-argument selection
                        // callback. Flags example: changedFlags 0x40 becomes 0x200 after the left
                        // shift, which survives the 0x380 mask; ORed with 0x40 this gives 0x240.
                        PlaceCarouselStub(modifier, placesState.places, onPlaceSelected, composer, ((changedFlags shl 3) and 0x380) or 0x40, 0)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // A column for transaction history. Its structure matches case 1, but it is driven by
            // TransactionHistoryState.
            9 -> {
                val paddingValues = receiver as PaddingValues
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    val modifier = Modifier.padding(paddingValues).fillMaxSize()
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // Column node, emitted inline
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val historyState = state as TransactionHistoryState
                    // Error and Loading are compared with ==. The content branch needs the state
                    // to also be a BalanceState; any other value leaves the column empty.
                    if (historyState == TransactionHistoryStatus.Error) {
                        composer.startReplaceableGroup(826806921)
                        ShowError(((changedFlags shl 3) and 0x380) or 0x30, 1, null, composer, "Failed to get transaction history,\nplease try again", onAction as () -> Unit)
                        composer.endReplaceableGroup()
                    } else if (historyState == TransactionHistoryStatus.Loading) {
                        composer.startReplaceableGroup(826807149)
                        // Reuses the rate-loading composable and the same two-line waiting text as
                        // case 1.
                        CompareRatesLoading("Please wait, while we are\nfetching details", composer, 6, 0)
                        composer.endReplaceableGroup()
                    } else if (historyState is BalanceState) {
                        composer.startReplaceableGroup(826807276)
                        // BalanceContent receives the state as its data, with no modifier.
                        BalanceContent(null, historyState, composer, 64, 1)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(826807381)
                        composer.endReplaceableGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // A credits row with 20.dp horizontal padding, driven by the checkout state.
            10 -> {
                if ((intValue and 0x51) != 16 || !composer.skipping) {
                    val padding2 = Modifier.padding(horizontal = 20.dp)
                    val checkoutState = state as CheckoutUiState
                    // Argument order: the credit balance, the shifted flags (one group moved up
                    // six positions, ORed with 6), 0, the modifier, the composer, the no-argument
                    // toggle callback and the current toggle state.
                    CreditsSection(
                        checkoutState.checkoutDetails.creditBalance,
                        ((changedFlags shl 6) and 0x1c00) or 6,
                        0,
                        padding2,
                        composer,
                        onAction as () -> Unit,
                        checkoutState.isCreditsToggled
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // An add-on services list with 4.dp top padding, fed entirely from CheckoutUiState.
            11 -> {
                if ((intValue and 0x51) != 16 || !composer.skipping) {
                    val padding3 = Modifier.padding(top = 4.dp)
                    val uiState3 = state as CheckoutUiState
                    // The service list, the key of the service being added and the
                    // primary-selection flag are read before the call. The selected keys are read
                    // inline.
                    val addOnServices = uiState3.addOnServices
                    val serviceBeingAdded = uiState3.serviceBeingAdded
                    val isPrimaryServiceSelected = uiState3.isPrimaryServiceSelected
                    // onAction is a two-argument callback here. Flags example: changedFlags
                    // 0x80000 shifts right 3 to 0x10000, which survives the 0x70000 mask; ORed
                    // with 0x246 this gives 0x10246.
                    AddOnServicesSection(
                        padding3,
                        addOnServices,
                        uiState3.selectedAddOnKeys,
                        serviceBeingAdded,
                        isPrimaryServiceSelected,
                        onAction as (Any?, Any?) -> Unit, composer,
                        ((changedFlags shr 3) and 0x70000) or 0x246, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Shows a loading indicator or success content for IxtaRelState, with no wrapping
            // node. The padding is applied to whichever child is emitted.
            12 -> {
                val paddingValues = receiver as PaddingValues
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    val ixtaRelState = state as IxtaRelState
                    // Loading is matched by equality and success by SuccessState type. Every other
                    // state yields an empty group.
                    if (ixtaRelState == IxtaRelStatus.Loading) {
                        composer.startReplaceableGroup(559153)
                        // The loading indicator is given an empty message, size 48 and the
                        // scaffold padding.
                        LoadingIndicator(48, 0, Modifier.padding(paddingValues), composer, "")
                        composer.endReplaceableGroup()
                    } else if (ixtaRelState is SuccessState) {
                        composer.startReplaceableGroup(559388)
                        // The success content receives the state and the single-argument callback.
                        // Flags example: changedFlags 0x20 shifts left to 0x100; ORed with 0x40
                        // this gives 0x140.
                        SuccessContent(Modifier.padding(paddingValues), ixtaRelState, onAction as (Any?) -> Unit, composer, ((changedFlags shl 3) and 0x380) or 0x40, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(559640)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // A reviews list with 20.dp horizontal padding, taken from CountryDetailState.
            13 -> {
                if ((intValue and 0x51) != 16 || !composer.skipping) {
                    val padding4 = Modifier.padding(horizontal = 20.dp)
                    // Flags example: changedFlags 0x1000 shifts right 3 to 0x200, which survives
                    // the 0x380 mask; ORed with 0x46 this gives 0x246.
                    showReviews(padding4, (state as CountryDetailState).reviews, onAction as () -> Unit, composer, ((changedFlags shr 3) and 0x380) or 0x46, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // A callback request form: a centered column with a title, a description, a text field
            // and an effect tied to a remembered FocusRequester.
            14 -> {
                val paddingValues = receiver as PaddingValues
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    val modifier = Modifier.padding(paddingValues).fillMaxSize()
                    // The side and bottom padding is added inside the scaffold padding, so both
                    // apply.
                    val modifier4 = modifier.padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // Children are centered horizontally. 48 is the changed-bit argument passed
                    // with the alignment.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    // Column node, emitted inline
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier4)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The title uses the title typography, 24.dp horizontal padding and default
                    // values for everything else.
                    Text(
                        "Request Call Back", Modifier.padding(horizontal = 24.dp), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.title, composer, 54, 1572864,
                        65532
                    )
                    val descriptionModifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                    val bodyStyle = TypographyDefaults.body
                    // The description is center-aligned in the body style, with smaller padding
                    // than the title.
                    Text(
                        "Tell us a little about your issue, and we’ll give you a call back within 30 minutes.",
                        descriptionModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 54, 1572864, 65020
                    )
                    // The FocusRequester is created on first composition and stored in the slot.
                    // Later compositions read back the same instance, so the form and the effect
                    // share it.
                    var rememberedFocus = composer.rememberedValue()
                    if (rememberedFocus === Composer.Empty) {
                        rememberedFocus = FocusRequester()
                        composer.updateRememberedValue(rememberedFocus)
                    }
                    val focusRequester = rememberedFocus as FocusRequester
                    val formModifier = Modifier.padding(top = 32.dp)
                    // The label text gets an asterisk appended. The hint and the error text are
                    // loaded as they are.
                    val label = stringResource(2132017333, composer) + "*"
                    val hint = stringResource(2132017782, composer)
                    val errorText = stringResource(2132017938, composer)
                    val descriptionField = (state as CallbackRequestUiState).description
                    // With no description field, the form shows no error and the text is empty.
                    val isError = if (descriptionField != null) descriptionField.isError else false
                    val text = (descriptionField?.value as String?) ?: ""
                    // The input style is the input typography with centered text. The remembered
                    // FocusRequester, the error state, the three strings, the current text and the
                    // single-argument change callback are passed in.
                    CallbackForm(
                        formModifier, false, true, 0.0f, null, null,
                        TypographyDefaults.input.copy(textAlign = TextAlign.Center), focusRequester, isError, label, hint,
                        errorText, text, onAction as (Any?) -> Unit, null, composer, 12583302, (changedFlags shl 6) and 0x1c00, 16442
                    )
                    // The effect object is rebuilt on first composition or when the FocusRequester
                    // instance changes.
                    val focusChanged = composer.changed(focusRequester)
                    var focusEffect = composer.rememberedValue()
                    if (focusChanged || focusEffect === Composer.Empty) {
                        focusEffect = CallbackCompletion(focusRequester, null)
                        composer.updateRememberedValue(focusEffect)
                    }
                    // Because the key is Unit, the effect launches once while this column stays in
                    // composition. A rebuilt effect object does not restart it.
                    LaunchedEffect(Unit, focusEffect as (Any?, Any?) -> Any?, composer)
                    // Closes the Column node opened above. All form children are inside it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // An action row labelled Visa Validity that reflects the isSelected flag of
            // VisaDetailsState.
            15 -> {
                if ((intValue and 0x51) != 16 || !composer.skipping) {
                    val isSelected = (state as VisaDetailsState).isSelected
                    // Flags example: changedFlags 0x8000 shifts right 6 to 0x200, which survives
                    // the 0x380 mask; ORed with 0x6000 this gives 0x6200. onAction is the
                    // no-argument click callback.
                    ActionRow(
                        2131231684,
                        ((changedFlags shr 6) and 0x380) or 0x6000,
                        1,
                        null,
                        composer,
                        "Visa Validity",
                        onAction as () -> Unit,
                        isSelected
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // The receiver here is the inner text field, not PaddingValues, so its changed-flag
            // handling lives in the helper.
            16 -> return renderPlaceholderTextField(receiver, composerParam, changedParam)

            // The ConstraintLayout form needs its own remembered measurer and scope, which the
            // helper builds.
            17 -> return renderContent(receiver, composerParam, changedParam)

            else -> {
                // Any caseIndex outside 0 to 17, including negative values, lands here. It is the
                // address picker version of the location layout in cases 0 and 3.
                val paddingValues = receiver as PaddingValues
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x5b) != 18 || !composer.skipping) {
                    val modifier = Modifier.padding(paddingValues).fillMaxSize()
                        .background(ColorPalette.surface, RectangleShape)
                    val addressState = state as AddressPickerState
                    // isAddressSelected decides the bottom inset: 120.dp once an address is
                    // selected, 62.dp otherwise.
                    val contentModifier = modifier.padding(
                        bottom = if (isAddressSelected(addressState.selectedPlace)) 120.dp else 62.dp
                    )
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Box node, emitted inline
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(contentModifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The address map replaces the waiting indicator only after currentLocation is
                    // non-null.
                    if (addressState.currentLocation == null) {
                        composer.startReplaceableGroup(1677791823)
                        ProgressIndicator(54, 0, Modifier.padding(bottom = 42.dp), composer, "Please wait, while we fetch your location")
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1677792016)
                        // Same flag arithmetic as case 0. Example: changedFlags 0x2000 gives
                        // 0x606.
                        AddressMap(Modifier, addressState.selectedPlace, addressState.currentLocation, onAction as (Any?) -> Unit, composer, ((changedFlags shr 3) and 0x1c00) or 0x206, 0)
                        composer.endReplaceableGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    /**
     * Decoration body for a text field. state holds the current text, onAction holds the
     * placeholder text, and innerTextField is the field's own composable. The field's own
     * composable is called after the optional placeholder whenever the body is not skipped.
     */
    private fun renderPlaceholderTextField(
        innerTextField: Any?,
        composerParam: Any?,
        flags: Any?
    ): Any? {
        val inner = innerTextField as (Composer, Int) -> Unit
        val composer = composerParam as Composer
        var intValue = (flags as Number).toInt()
        // The field is a lambda, so it is compared by instance with changedInstance. It is marked
        // 4 when it differs and 2 when it is the same.
        if ((intValue and 0xe) == 0) {
            intValue = intValue or if (composer.changedInstance(inner)) 4 else 2
        }
        if ((intValue and 0x5b) != 18 || !composer.skipping) {
            // The group wraps only the conditional placeholder, so showing or hiding it does not
            // shift the slots read by the inner field.
            composer.startReplaceableGroup(-404394115)
            // Placeholder is shown only while the field is empty
            if ((state as String).length == 0) {
                val modifier = Modifier.fillMaxWidth()
                val style = TypographyDefaults.headlineSmall
                // The placeholder color is the current onSurface color at 40% alpha.
                val color = composer.consume(LocalColors).onSurface.copy(alpha = 0.4f)
                val textAlign = TextAlign.Center
                // Example: changedFlags 0x80 shifts right 6 to 2, which survives the 0xe mask;
                // ORed with 0x30 this gives 0x32.
                val textFlags = ((changedFlags shr 6) and 0xe) or 0x30
                Text(
                    onAction as String, modifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                    style, composer, textFlags, 1572864, 65016
                )
            }
            composer.endReplaceableGroup()
            // The inner field runs after the group closes and receives only its own three receiver
            // bits from intValue.
            inner(composer, intValue and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lays out a form with ConstraintLayout. The measurer, scope and remeasure flag are remembered
     * across compositions and feed the measure policy, and the form's children are composed by
     * FormLayoutContent.
     */
    private fun renderContent(
        it: Any?,
        composerParam: Any?,
        flags: Any?
    ): Any? {
        val paddingValues = it as PaddingValues
        val composer = composerParam as Composer
        val intValue = (flags as Number).toInt()
        val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddingValues)) 4 else 2) else intValue
        if ((dirty and 0x5b) != 18 || !composer.skipping) {
            val modifier = Modifier.padding(paddingValues).fillMaxSize()
            // ConstraintLayout, emitted inline
            val rememberedMeasurer = startGroupsAndGetRemembered(composer, -270267587, -3687241)
            val measurerValue = if (rememberedMeasurer === Composer.Empty) createMeasurer(composer) else rememberedMeasurer
            composer.endReplaceableGroup()
            val measurer = measurerValue as Measurer
            // The ConstraintLayoutScope is looked up the same way, inside its own group, so its
            // slot stays at a fixed position.
            composer.startReplaceableGroup(-3687241)
            val rememberedScope = composer.rememberedValue()
            val scopeValue = if (rememberedScope === Composer.Empty) createConstraintScope(composer) else rememberedScope
            composer.endReplaceableGroup()
            val scope = scopeValue as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            var remeasureState = composer.rememberedValue()
            // The remeasure flag starts as false with structural equality, so writing the same
            // Boolean again does not invalidate readers.
            if (remeasureState === Composer.Empty) {
                remeasureState = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(remeasureState)
            }
            composer.endReplaceableGroup()
            // Returns a pair: the measure policy for the layout and a callback given to the
            // content, to be run when helpers change.
            val result = rememberConstraintLayoutMeasurePolicy(scope, remeasureState as MutableState<Boolean>, measurer, composer)
            val measurePolicy = result.first as MeasurePolicy
            val onHelpersChanged = result.second as () -> Unit
            // Layout semantics are not merged with descendants. The semantics block is built from
            // the measurer.
            val layoutModifier = modifier.semantics(false, ComposeLambda(measurer, 27))
            val flagsValue = changedFlags
            val formState = state as FormUiState
            val onValueChange = onAction as (Any?) -> Unit
            // The content lambda is wrapped with composableLambda under a fixed key and tracking
            // enabled. It receives the scope, the helper callback, the form state, the change
            // callback and the captured flags.
            MultiMeasureLayout(
                layoutModifier,
                composableLambda(composer, -819894182, true, FormLayoutContent(scope, onHelpersChanged, formState, onValueChange, flagsValue)),
                measurePolicy,
                composer,
                48,
                0
            )
            // Closes the outer group opened by the helper call at the start of this branch.
            // Without it, the groups would be left unbalanced.
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
