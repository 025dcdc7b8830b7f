/*
 * Fills a LazyListScope for one of four screens, chosen by a variant fixed at construction. The
 * three captured fields hold different types in each variant, and invoke casts them back. Variant
 * 0 holds a focus requester, a focus manager and a RequestPhoneState. Variant 1 holds a UserState,
 * a Function0 and a Function1. Variant 2 holds a Context, a ContactSearchState and a Function0.
 * Any other variant holds a DocumentState, a StateHolder and a Function0. Each branch adds its
 * items in a fixed order, mixing shared item objects with new lambdas wrapped by
 * composableLambdaInstance.
 */
package app.auth.requestphone

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.quamevik.ItemLambda
import app.checkout.models.isPermissionGranted
import app.contacts.search.ComposableLambdas
import app.contacts.search.ContactSearchState
import app.core.StateHolder
import app.forex.loadcard.ScreenContentLambda
import app.home.OnboardingContentLambda
import app.passport.capture.PassportScreenContent
import app.pdf.ui.ItemListLambda
import app.travel.ui.ComposeBlock
import app.travelers.UserState
import app.ui.compose.CheckoutComposables
import app.ui.compose2.ScreenContentLambda2
import com.stripe.android.view.StateCallback
import documents.DocumentComposables
import documents.DocumentState
import kotlin.jvm.internal.Lambda

// Builds the items of a LazyColumn; the variant selects which screen's items are added.
class PhoneLazyColumnContent : Lambda<Unit>, Function1<Any?, Unit> {

    /**
     * The first two constructors fix this at 0 and 2; the third takes it from the caller.
     */
    @JvmField
    val variant: Int

    /**
     * capturedState, capturedValue and capturedAction are typed Any? because their meaning depends
     * on variant. A value of the wrong type for the chosen variant makes the cast in invoke throw
     * ClassCastException.
     */
    @JvmField
    val capturedState: Any?

    @JvmField
    val capturedValue: Any?

    @JvmField
    val capturedAction: Any?

    @JvmField
    val onAction: Function1<Any?, Any?>

    @JvmField
    val onItemAction: Function1<Any?, Any?>

    @JvmField
    val changedFlags: Int

    /**
     * PhoneFormContent uses this constructor. The focus requester, focus manager and state go into
     * the three captured fields in that order.
     */
    constructor(
        focusRequester: FocusRequester,
        focusManager: FocusManager,
        state: RequestPhoneState,
        onAction: Function1<Any?, Any?>,
        onItemAction: Function1<Any?, Any?>,
        changedFlags: Int
    ) : super(1) {
        this.variant = 0
        this.capturedState = focusRequester
        this.capturedValue = focusManager
        this.capturedAction = state
        this.onAction = onAction
        this.onItemAction = onItemAction
        this.changedFlags = changedFlags
    }

    constructor(
        context: Context,
        searchState: ContactSearchState,
        onAction: Function1<Any?, Any?>,
        changedFlags: Int,
        action: Function0<*>,
        onItemAction: Function1<Any?, Any?>
    ) : super(1) {
        this.variant = 2
        this.capturedState = context
        this.capturedValue = searchState
        this.onAction = onAction
        this.changedFlags = changedFlags
        this.capturedAction = action
        this.onItemAction = onItemAction
    }

    /**
     * The caller must pair variant with matching types. For variant 1, value must be a Function0
     * and action a Function1. For the last branch, value must be a StateHolder and action a
     * Function0.
     */
    constructor(
        state: Any?,
        onAction: Function1<Any?, Any?>,
        onItemAction: Function1<Any?, Any?>,
        value: Any?,
        action: Function<*>,
        changedFlags: Int,
        variant: Int
    ) : super(1) {
        this.variant = variant
        this.capturedState = state
        this.onAction = onAction
        this.onItemAction = onItemAction
        this.capturedValue = value
        this.capturedAction = action
        this.changedFlags = changedFlags
    }

    override fun invoke(lazyColumn: Any?) {
        val lazyColumn = lazyColumn as LazyListScope

        when (this.variant) {
            0 -> {
                // Two shared items come first, so the form item is always third.
                lazyColumn.item(content = PhoneComposableSingletons.headerItem)
                lazyColumn.item(content = PhoneComposableSingletons.introItem)

                val capture0 = this.capturedState as FocusRequester
                val capture2 = this.capturedValue as FocusManager
                val capture4 = this.capturedAction as RequestPhoneState
                val capture5 = this.onAction
                val capture6 = this.onItemAction
                val capture7 = this.changedFlags

                // The form gets changedFlags unchanged and is built with variant 0, its
                // PhoneNumberField branch.
                val content = PhoneFormContent(capture0, capture2, capture4, capture5, capture6, capture7, 0)

                lazyColumn.item(content = composableLambdaInstance(877680962, true, content))
            }
            1 -> {
                val capture0 = this.capturedState as UserState

                lazyColumn.item(content = composableLambdaInstance(-1677906750, true, ComposeBlock(capture0, 1)))

                // The row count is read from selectedTravelers each time this content runs. An
                // empty list adds no rows, but the items before and after it are still added.
                val items = capture0.selectedTravelers
                val count = items.size

                val contentType = ItemLambda(items, 13)

                val capture5 = this.onAction
                val capture6 = this.onItemAction

                val itemContent = ScreenContentLambda(items, capture0, capture5, capture6, 2)

                // A null key makes each row's position serve as its key.
                lazyColumn.items(count, null, contentType, composableLambdaInstance(-1091073711, true, itemContent))

                // The closing item gets the UserState, the captured Function0 and Function1, and
                // changedFlags.
                val content = PassportScreenContent(
                    capture0,
                    this.capturedValue as Function0<*>,
                    this.capturedAction as Function1<*, *>,
                    this.changedFlags,
                    1
                )

                lazyColumn.item(content = composableLambdaInstance(-1054346133, true, content))
            }
            2 -> {
                lazyColumn.item(content = ComposableLambdas.firstLambda)
                lazyColumn.item(content = ComposableLambdas.secondLambda)

                // The permission is checked on every run, so the item chosen below follows the
                // latest answer.
                val hasPermission = isPermissionGranted(this.capturedState as Context, "android.permission.READ_CONTACTS")

                val capture3 = this.capturedValue as ContactSearchState
                val capture4 = this.changedFlags

                // With permission, the item gets the search state and onAction. Without it, the
                // item gets the captured Function0, so onAction and capturedAction serve different
                // cases.
                if (hasPermission) {
                    val capture5 = this.onAction

                    val content = CheckoutComposables(capture3, capture5, capture4, 7)

                    lazyColumn.item(content = composableLambdaInstance(1859516412, true, content))
                } else {
                    val capture5 = this.capturedAction as Function0<*>

                    val content = OnboardingContentLambda(capture4, 2, capture5)

                    lazyColumn.item(content = composableLambdaInstance(2092579475, true, content))
                }

                lazyColumn.item(content = ComposableLambdas.thirdLambda)

                // Contact rows fall between the third and fourth shared items; an empty contact
                // list adds none.
                val contacts = capture3.contacts
                val count = contacts.size

                val contentType = ItemLambda(contacts, 24)

                val capture6 = this.onItemAction

                // Each row gets the contact list, the search state, onItemAction and changedFlags.
                val itemContent = ScreenContentLambda2(contacts, capture3, capture6, capture4, 5)

                lazyColumn.items(count, null, contentType, composableLambdaInstance(-632812321, true, itemContent))

                lazyColumn.item(content = ComposableLambdas.fourthLambda)
            }
            else -> {
                lazyColumn.item(content = DocumentComposables.headerItem)

                val capture2 = this.capturedState as DocumentState

                // All visa applications go into one item rather than one item per entry.
                // onItemAction and the StateHolder are wrapped together as that item's callback.
                val items = capture2.visaApplications

                val capture5 = this.onItemAction
                val capture6 = this.capturedValue as StateHolder

                val itemContent = ItemListLambda(items, StateCallback(capture5, capture6, 5), 2)

                lazyColumn.item(content = composableLambdaInstance(-1158759011, true, itemContent))

                lazyColumn.item(content = DocumentComposables.sectionItem)

                // An item built from changedFlags and the captured Function0 sits between the two
                // document lists.
                val content = OnboardingContentLambda(this.changedFlags, 4, this.capturedAction as Function0<*>)

                lazyColumn.item(content = composableLambdaInstance(-364076774, true, content))

                val capture7 = this.onAction
                // The user documents also fill a single item, paired with onAction.
                val data = capture2.userDocuments

                lazyColumn.item(
                    content = composableLambdaInstance(
                        -215650697,
                        true,
                        ItemListLambda(data, capture7, 1)
                    )
                )
            }
        }
    }
}
