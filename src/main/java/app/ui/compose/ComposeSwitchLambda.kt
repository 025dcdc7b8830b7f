/*
 * Renders one of nine composable bodies chosen by kind, using the state and callbacks stored when
 * the object was built. Each constructor fixes which values go into which fields, and some fix
 * kind as well. The values must match the types the chosen branch casts them to, or invoke throws
 * ClassCastException. invoke gets a content argument (PaddingValues for kinds 2, 3, 5 and 6), the
 * Composer and a changed bit set. Each branch first decides whether to skip its group, then calls
 * screen composables with masks built from changedFlags. The suppressed errors let the file reach
 * internal Compose declarations such as maybeCachedBoxMeasurePolicy and invalidApplier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import S0.*
import address.AddressEntryForm
import analytics.UserAnalytics
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import confirm.PickupAddressCard
import countries.showCountriesSheet
import app.address.AddressUiState
import docs.ForexCardContent
import docs.VisaPhotoGallery
import docs.VisaStatusTabs
import editor.EditorForm
import app.forex.config.UpdateEmailUiState
import emailform.UpdateEmailContent
import app.forex.loadcard.LoadForexCardUiState
import gift.GiftFreeVisasBanner
import app.home.ActionRunner
import app.home.FlagResetAction
import app.home.HomeState
import kotlin.jvm.internal.Lambda
import loading.LoadingScreen
import location.isCurrentLocationType
import app.pdf.ui.StateSetterLambda
import valraro.ui.ValraRoAddressUiState
import valraro.ui.CityList
import selection.AddressSelectionState
import steps.rememberVisaStepsState
import app.ui.travel.VisaStatusClickListeners
import app.ui.travel.VisaStatusInfo
import app.ui.travel.VisaStatusTab
import traveler.TravelerContent
import traveler.TravelerLoaded
import traveler.TravelerState
import visa.ui.VisaReadyState

// Composable lambda bodies shared by several screens: [kind] selects the body,
// the other fields hold the values it captured.
class ComposeSwitchLambda : Lambda<Unit>, Function3<Any, Any, Int, Unit> {
    /**
     * Read on every invoke: 0 through 7 each pick their own branch, and any other value, such as 8
     * or 9, falls through to the AddressUiState branch.
     */
    @JvmField
    val kind: Int
    /**
     * Cast per kind: ValraRoAddressUiState for 0, HomeState for 1, UpdateEmailUiState for 2,
     * LoadForexCardUiState for 3, AddressSelectionState for 4, TravelerState for 5, VisaReadyState
     * for 6, VisaStatusInfo for 7, and AddressUiState for the rest.
     */
    @JvmField
    val state: Any
    /**
     * Kind 5 reads this as String? and kind 7 as VisaStatusClickListeners; most other branches
     * cast it to Function1.
     */
    @JvmField
    val onValue: Any?
    @JvmField
    val changedFlags: Int
    /**
     * The most varied field: UserAnalytics for kind 1, S0.h_2 for 2, Function1 for 3, String? for
     * 5, the selected-tab MutableState for 7, and Function0 for 0, 4, 6 and the fallback.
     */
    @JvmField
    val extra: Any?
    @JvmField
    val onAction: Function<*>

    /**
     * Stores every value as given, kind included, so the caller must pair kind with matching
     * types; changedFlags is the caller's changed bit set, which each branch shifts and masks into
     * its children's arguments.
     */
    constructor(state: Any, onValue: Any?, onAction: Function<*>, extra: Any?, changedFlags: Int, kind: Int) : super(3) {
        this.kind = kind
        this.state = state
        this.onValue = onValue
        this.onAction = onAction
        this.extra = extra
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 5; onValue and extra are the two strings later handed to rememberVisaStepsState.
     */
    constructor(state: TravelerState, onValue: String?, extra: String?, changedFlags: Int, onAction: Function0<*>) : super(3) {
        kind = 5
        this.state = state
        this.onValue = onValue
        this.extra = extra
        this.changedFlags = changedFlags
        this.onAction = onAction
    }

    /**
     * Fixes kind 6, where onAction, onValue and extra become the three callbacks of
     * VisaPhotoGallery.
     */
    constructor(state: VisaReadyState, onAction: Function0<*>, onValue: Function1<*, *>, extra: Function0<*>, changedFlags: Int) : super(3) {
        kind = 6
        this.state = state
        this.onAction = onAction
        this.onValue = onValue
        this.extra = extra
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 2; all five values are passed unchanged to UpdateEmailContent, so changedFlags
     * reaches it without shifting.
     */
    constructor(state: UpdateEmailUiState, onValue: Function1<*, *>, changedFlags: Int, extra: S0.h_2, onAction: Function0<*>) : super(3) {
        kind = 2
        this.state = state
        this.onValue = onValue
        this.changedFlags = changedFlags
        this.extra = extra
        this.onAction = onAction
    }

    /**
     * Fixes kind 3, whose branch sends the two Function1 values and onAction to ForexCardContent.
     */
    constructor(state: LoadForexCardUiState, onValue: Function1<*, *>, extra: Function1<*, *>, onAction: Function0<*>, changedFlags: Int) : super(3) {
        kind = 3
        this.state = state
        this.onValue = onValue
        this.extra = extra
        this.onAction = onAction
        this.changedFlags = changedFlags
    }

    /**
     * Like the first constructor it takes kind explicitly, but types onValue as Function1 and
     * extra as Function0, matching what kinds 0 and 4 and the fallback cast them to.
     */
    constructor(state: Any, onValue: Function1<*, *>, onAction: Function0<*>, changedFlags: Int, extra: Function0<*>, kind: Int) : super(3) {
        this.kind = kind
        this.state = state
        this.onValue = onValue
        this.onAction = onAction
        this.changedFlags = changedFlags
        this.extra = extra
    }

    /**
     * p1 is the content argument, p2 the Composer and p3 the changed bit set. Branches without a
     * content argument skip when p3 and 0x51 equals 16: p3 = 0x10 gives 16 and skips if
     * composer.skipping, while p3 = 0x11 gives 17 and renders.
     */
    override fun invoke(p1: Any, p2: Any, p3: Int) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                // Skip when the composer reports nothing to recompose
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    // Leaves the group's slots as they are, so the last output stays on screen.
                    composer.skipToGroupEnd()
                } else {
                    val uiState = state as ValraRoAddressUiState
                    // The location type alone picks the form: AddressEntryForm for the current
                    // location, otherwise b_2.b.
                    val currentLocation = CityList.isCurrentLocation(uiState.locationType)
                    val flags = changedFlags
                    if (currentLocation) {
                        // The two branches use different group keys, so when the location type
                        // flips, the old form's slots are replaced instead of being matched
                        // against the other form.
                        composer.startReplaceGroup(-924046353)
                        // The changed argument is rebuilt from changedFlags: flags = 0x70 gives
                        // 0x70 shr 9 and 0x380 = 0, plus 0x40, plus 0x70 shl 6 and 0x1c00 =
                        // 0x1c00, so 0x1c40.
                        AddressEntryForm(
                            null,
                            uiState.valraRoAddress,
                            onValue as Function1<*, *>,
                            onAction as Function0<*>,
                            composer,
                            (flags shr 9 and 0x380) or 0x40 or (flags shl 6 and 0x1c00),
                            1,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-924046107)
                        // The third argument is fixed to false here, while kind 4 passes
                        // isDhlProvider; for flags = 0x380 the mask gives 0x1c00 or 0x40 = 0x1c40.
                        android.support.v4.media.session.b_2.b(
                            null,
                            uiState.valraRoAddress,
                            false,
                            extra as Function0<*>,
                            composer,
                            (flags shl 3 and 0x1c00) or 0x40,
                            5,
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
            // Referral banner with an optional countries sheet; nothing at all is drawn when
            // referralCountries is empty.
            1 -> {
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val homeState = state as HomeState
                    if (!homeState.referralCountries.isEmpty()) {
                        // cache with false builds the state only on first composition and returns
                        // the stored instance afterwards, so the sheet flag survives recomposition
                        // and ActionRunner and the sheet check share one object.
                        val showSheet: MutableState<Boolean> = composer.cache(false) {
                            mutableStateOf(false)
                        }
                        val modifier = Modifier.padding(vertical = 4.dp)
                        val referrals = homeState.referralCountries
                        val totalReferrals = referrals.size
                        // With three referrals of which one has isInviteSent true, the banner
                        // receives 3 and 1.
                        val invitesSent = referrals.count { it.isInviteSent() }
                        GiftFreeVisasBanner(
                            modifier,
                            totalReferrals,
                            invitesSent,
                            ActionRunner(extra as UserAnalytics, homeState, showSheet, 0),
                            composer,
                            6,
                            0,
                        )
                        // Reading showSheet.value here makes this lambda recompose when the flag
                        // changes; onDismiss is rebuilt only when composer.changed reports a
                        // different showSheet.
                        if (showSheet.value) {
                            val onDismiss = composer.cache(composer.changed(showSheet)) {
                                FlagResetAction(showSheet, 0)
                            }
                            // destinationCountry comes from the first paid application and is null
                            // when there are none.
                            val firstApplication = homeState.paidApplications.firstOrNull()
                            val destinationCountry = firstApplication?.destinationCountry
                            // With changedFlags = 0x38 the shift gives 0x7000, so the masks give
                            // 0x1000 and 0x6000, and the argument becomes 0x207040.
                            val shiftedFlags = changedFlags shl 9
                            showCountriesSheet(
                                null,
                                homeState.referralCountries,
                                onDismiss,
                                onValue as Function1<*, *>,
                                onAction as Function0<*>,
                                destinationCountry,
                                extra as UserAnalytics,
                                composer,
                                (shiftedFlags and 0x1c00) or 0x200040 or (shiftedFlags and 0xe000),
                                1,
                            )
                        }
                    }
                }
            }
            // Email update content laid out inside the scaffold's inner padding.
            2 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                // When the low bits of p3 are clear, the padding's own change state is added: p3 =
                // 0x10 with unchanged padding gives 0x12 = 18 and can skip, while changed padding
                // gives 0x14 and renders.
                val dirty = if ((p3 and 0xe) == 0) p3 or (if (composer.changed(innerPadding)) 4 else 2) else p3
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.d(Modifier.padding(innerPadding), 1.0f)
                    // UpdateEmailContent is built from the stored fields and passed in as the
                    // content, with CenterHorizontally as its alignment.
                    Eb.b_2.l(
                        modifier,
                        null,
                        null,
                        false,
                        null,
                        Alignment.CenterHorizontally,
                        null,
                        false,
                        UpdateEmailContent(
                            state as UpdateEmailUiState,
                            onValue as Function1<*, *>,
                            changedFlags,
                            extra as S0.h_2,
                            onAction as Function0<*>,
                        ),
                        composer,
                        196608,
                        222,
                    )
                }
            }
            // Forex card content placed in a layout node that this branch creates by hand.
            3 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val dirty = if ((p3 and 0xe) == 0) p3 or (if (composer.changed(innerPadding)) 4 else 2) else p3
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Start and end insets are resolved as left-to-right whatever the real
                    // direction, and the bottom inset is not applied.
                    val layoutDirection = LayoutDirection.Ltr
                    val startPadding = innerPadding.calculateStartPadding(layoutDirection)
                    val endPadding = innerPadding.calculateEndPadding(layoutDirection)
                    val modifier = androidx.compose.foundation.layout.d_2.d(
                        Modifier.padding(start = startPadding, top = innerPadding.calculateTopPadding(), end = endPadding),
                        1.0f,
                    )

                    // Box layout node wrapping the card content
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, because the Updater calls below write them into it.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // invalidApplier is called when the composer's applier is not an Applier.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // On first composition inserting is true and a new node is built from the
                    // factory; on later passes useNode reuses the existing node, and the updates
                    // that follow target whichever one is current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value only while inserting or when it differs from the
                    // remembered one, so unchanged policies and modifiers are not reapplied.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val flags = changedFlags
                    // For flags = 0x70 the shift gives 0x380, so the argument is 0 or 0x380 or
                    // 0x40 or 0 = 0x3c0.
                    val shiftedFlags = flags shl 3
                    ForexCardContent(
                        null,
                        state as LoadForexCardUiState,
                        onValue as Function1<*, *>,
                        extra as Function1<*, *>,
                        onAction as Function0<*>,
                        composer,
                        (shiftedFlags and 0x1c00) or ((shiftedFlags and 0x380) or 0x40) or (flags and 0xe000),
                        1,
                    )
                    // Closes the node opened by startReusableNode; the calls must stay balanced or
                    // the composer's group structure breaks.
                    composer.endNode()
                }
            }
            // Same as kind 0 but reads AddressSelectionState, passes isDhlProvider to b_2.b and
            // passes 1 rather than 5 as its last argument.
            4 -> {
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selectionState = state as AddressSelectionState
                    val currentLocation = CityList.isCurrentLocation(selectionState.locationType)
                    val flags = changedFlags
                    if (currentLocation) {
                        // Separate group keys again keep the two address forms' slots apart.
                        composer.startReplaceGroup(1761505059)
                        AddressEntryForm(
                            null,
                            selectionState.address,
                            onValue as Function1<*, *>,
                            onAction as Function0<*>,
                            composer,
                            (flags shr 9 and 0x380) or 0x40 or (flags shl 6 and 0x1c00),
                            1,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1761505305)
                        android.support.v4.media.session.b_2.b(
                            null,
                            selectionState.address,
                            selectionState.isDhlProvider,
                            extra as Function0<*>,
                            composer,
                            (flags shl 3 and 0x1c00) or 0x40,
                            1,
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
            // Traveler step editor inside the scaffold padding.
            5 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val dirty = if ((p3 and 0xe) == 0) p3 or (if (composer.changed(innerPadding)) 4 else 2) else p3
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val travelerState = state as TravelerState
                    // Renders only for a TravelerContent that is not TravelerLoaded; every other
                    // state leaves the content empty.
                    if (travelerState != TravelerLoaded && travelerState is TravelerContent) {
                        // The two stored strings and the traveler data feed
                        // rememberVisaStepsState, whose destination is then passed beside it to
                        // EditorForm.
                        val visaStepsState = rememberVisaStepsState(
                            onValue as String?,
                            extra as String?,
                            travelerState.travelers,
                            travelerState.details,
                            composer,
                        )
                        // For changedFlags = 0x1c00, shr 3 gives 0x380, and or with 0x1030 gives
                        // 0x13b0.
                        EditorForm(
                            Modifier.padding(innerPadding),
                            2,
                            onAction as Function0<*>,
                            visaStepsState,
                            visaStepsState.destination,
                            composer,
                            (changedFlags shr 3 and 0x380) or 0x1030,
                            0,
                        )
                    }
                }
            }
            // Visa photo screen that shows a loader until front and back stamps exist.
            6 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val dirty = if ((p3 and 0xe) == 0) p3 or (if (composer.changed(innerPadding)) 4 else 2) else p3
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val visaReadyState = state as VisaReadyState
                    // An empty stamp list selects LoadingScreen; the distinct group keys keep its
                    // slots apart from the gallery's.
                    if (visaReadyState.frontBackStamps.isEmpty()) {
                        composer.startReplaceGroup(114088070)
                        LoadingScreen(0, 6, Modifier.padding(innerPadding), composer, null, null)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(114088156)
                        val modifier = androidx.compose.foundation.layout.d_2.d(Modifier.padding(innerPadding), 1.0f)
                        val flags = changedFlags
                        // The mask keeps bits 0x380, 0x1c00 and 0xe000 in place and adds 0x40:
                        // flags = 0x4380 gives 0x43c0.
                        VisaPhotoGallery(
                            modifier,
                            visaReadyState,
                            onAction as Function0<*>,
                            onValue as Function1<*, *>,
                            extra as Function0<*>,
                            composer,
                            (flags and 0x380) or 0x40 or (flags and 0x1c00) or (flags and 0xe000),
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
            // Visa status tabs driven by a selected-tab state held in extra.
            7 -> {
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading value during composition subscribes this lambda, so selecting
                    // another tab recomposes it with the new VisaStatusTab.
                    val selectedTabState = extra as MutableState<*>
                    val selectedTab = selectedTabState.value as VisaStatusTab
                    // The setter is rebuilt only when a different MutableState instance arrives,
                    // so the same callback serves across recompositions.
                    val onTabSelected = composer.cache(composer.changed(selectedTabState)) {
                        StateSetterLambda(selectedTabState, 5)
                    }
                    // changedFlags = 0x380 gives 0x380 or 0x1046 = 0x13c6.
                    VisaStatusTabs(
                        Modifier,
                        state as VisaStatusInfo,
                        onValue as VisaStatusClickListeners,
                        onAction as Function2<*, *, *>,
                        selectedTab,
                        onTabSelected,
                        composer,
                        (changedFlags and 0x380) or 0x1046,
                        0,
                    )
                }
            }
            else -> {
                // Fallback for any kind outside 0 through 7, reading AddressUiState.
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val addressState = state as AddressUiState
                    // Uses isCurrentLocationType rather than CityList.isCurrentLocation, which
                    // kinds 0 and 4 use.
                    val currentLocation = isCurrentLocationType(addressState.locationType)
                    val flags = changedFlags
                    if (currentLocation) {
                        composer.startReplaceGroup(-993174903)
                        // Unlike kinds 0 and 4, no 0x40 bit is added: flags = 0x70 gives exactly
                        // 0x1c00.
                        io.ktor.utils.io.p_2.h(
                            null,
                            addressState.address,
                            onValue as Function1<*, *>,
                            onAction as Function0<*>,
                            composer,
                            (flags shr 9 and 0x380) or (flags shl 6 and 0x1c00),
                            1,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-993174681)
                        // Only bits 0xe000 of the shifted flags pass on: flags = 0x380 shl 6 is
                        // 0xe000, which is kept whole.
                        PickupAddressCard(
                            null,
                            addressState.address,
                            addressState.state,
                            addressState.loading,
                            extra as Function0<*>,
                            composer,
                            flags shl 6 and 0xe000,
                            1,
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
        }
    }
}
