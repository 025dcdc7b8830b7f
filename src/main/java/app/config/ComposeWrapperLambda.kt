/*
 * A single composable lambda class whose kind picks one screen, row or host content to render from
 * the captured target, cast to the type that branch needs. Only the lazy list, grid and pager
 * branches also read argument, as a global item index. A kind paired with a target of the wrong
 * type fails with a cast exception during composition, so callers must keep the two in step.
 */
package app.config

import app.account2.HelpBottomSheetFragment
import address.AddressContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import banking.BankDetailRow
import app.banks.BankDetailData
import buttons.ButtonGroup
import app.navigation3.PostCheckoutState
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import com.bumptech.glide.c_2
import embed.EmbeddedHostView
import entry.EntryHost
import entry.EntryScreen
import entry.EntryState
import fields.FieldContent
import host.ContentHostView
import input.InputState
import javax.inject.Provider
import labels.ElementLabel
import labels.ResourceText
import lazygrid.GridItemProvider
import lazygrid.GridItemScope
import lazylist.ListItemProvider
import app.model.ServiceType
import navigation.NavigationController
import overlay.OverlayContent
import overlay.OverlayHostView
import pager.PageItemProvider
import pager.PageItemScope
import app.pickup.summary.PickupSummary as AfcPickupScreen
import screens.ServiceTypeContent
import sections.SectionContent
import settings.HyperConfig
import state.OverlayState
import visa.ElementLabelData
import visa.FormattedTextData
import visa.SectionData
import widgets.FormattedText
import widgets.SameAsShippingCheckbox
import window.DialogHostView
import window.PopupHostView

/**
 * Composable lambda shared by several call sites; [kind] selects the body. For the
 * lazy-content kinds [argument] is the item index.
 */
class ComposeWrapperLambda(
    val target: Any?,
    val argument: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kinds 0 to 24 have fixed branches; any other value, including negatives, falls to the
        // EntryHost branch.
        when (kind) {
            0 -> AfcPickupScreen(target as ValraRoAddressViewModel)
            1 -> BankDetailRow(target as BankDetailData)
            // Casting to a function type only checks that target is a one-argument function; its
            // parameter and return types are not verified here.
            2 -> ButtonGroup(target as (Any?) -> Unit)
            3 -> (target as DialogHostView).Content()
            4 -> (target as PopupHostView).Content()
            5 -> ServiceTypeContent(target as ServiceType)
            6 -> (target as ContentHostView).Content()
            7 -> AddressContent(target as NavigationController)
            8 -> FieldContent(target as InputState)
            9 -> {
                val provider = target as ListItemProvider
                // The interval found for the global index supplies startIndex, and subtracting it
                // gives the index within that interval; for example, argument 7 with startIndex 5
                // gives item 2 of that interval.
                val interval = provider.content.intervals.get(argument)
                val localIndex = argument - interval.startIndex
                interval.value.item(provider.itemScope, localIndex)
            }
            10 -> c_2.b(target as QuameriaPostCheckoutViewModel)
            11 -> c_2.c(target as PostCheckoutState)
            12 -> {
                // This uses the same global-to-local index translation as kind 9, but items are
                // composed with the shared GridItemScope object rather than a scope taken from the
                // provider.
                val interval = (target as GridItemProvider).content.intervals.get(argument)
                val localIndex = argument - interval.startIndex
                interval.value.item(GridItemScope, localIndex)
            }
            13 -> {
                // Pager pages use the same translation, with PageItemScope as the receiver.
                val interval = (target as PageItemProvider).content.intervals.get(argument)
                val localIndex = argument - interval.startIndex
                interval.value.item(PageItemScope, localIndex)
            }
            14 -> SectionContent(target as SectionData)
            15 -> FormattedText(target as FormattedTextData)
            16 -> ElementLabel(target as ElementLabelData)
            17 -> OverlayContent(target as OverlayState)
            18 -> (target as OverlayHostView).Content()
            19 -> (target as ComposeView).Content()
            20 -> (target as HelpBottomSheetFragment).renderContent()
            21 -> SameAsShippingCheckbox(target as HyperConfig)
            // Target may be null here because it is cast to Int?; every other branch casts to a
            // non-null type.
            22 -> ResourceText(target as Int?)
            23 -> (target as EmbeddedHostView).Content()
            24 -> EntryScreen(target as EntryState)
            else -> EntryHost(target as Provider<*>)
        }
    }
}
