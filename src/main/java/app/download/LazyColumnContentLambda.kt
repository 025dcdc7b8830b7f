/*
 * Fills a lazy list in one of two layouts, chosen by the constructor used. The traveler layout
 * adds one item per document group, each drawn by ListItemsLambda. The review layout adds, in
 * order: an optional validity block, fixed input sections, one item per key of each of two maps,
 * an input footer, and a documents block only when the review state has documents. The fields are
 * untyped and shared between layouts, so invoke casts them back to what the matching constructor
 * stored.
 */
package app.download

import androidx.compose.runtime.Composer
import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import app.collections.CollectionHelper
import app.compose.lambdas.ComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.extradetails.LazyItemRenderer
import app.navigation3.TravelerInfo
import app.travel.ui.ComposeBlock
import app.review.documents.DocumentsSectionContent
import app.belvoto.ui.VisaSectionContent
import app.review.tasks.ReviewItems
import app.review.tasks.ReviewState
import app.visa.ValidityHeaderContent
import com.horcrux.svg.h0_2

class LazyColumnContentLambda : (LazyListScope) -> Unit {
    private val variant: Int
    /**
     * Holds the TravelerInfo or the ReviewState, depending on the constructor. The content and
     * callback fields below likewise change meaning with variant.
     */
    private val state: Any
    private val primaryContent: Any
    private val secondaryContent: Any
    private val flags: Int
    private val primaryCallback: Function<*>
    private val secondaryCallback: Function<*>
    private val onAction: Function2<*, *, *>

    constructor(
        info: TravelerInfo,
        itemContent: (Any?, Composer, Int) -> Unit,
        headerContent: (Any?, Composer, Int) -> Unit,
        flags: Int,
        trailingContent: (String, DocumentConfig, DocumentInfo) -> Unit,
        footerContent: (String, DocumentConfig, DocumentInfo) -> Unit,
        onAction: (String, DocumentConfig) -> Unit
    ) {
        this.variant = 0
        this.state = info
        this.primaryContent = itemContent
        this.secondaryContent = headerContent
        this.flags = flags
        this.primaryCallback = trailingContent
        this.secondaryCallback = footerContent
        this.onAction = onAction
    }

    constructor(
        reviewState: ReviewState,
        inputStates: Map<*, *>,
        secondaryInputStates: Map<*, *>,
        onHeaderAction: () -> Unit,
        flags: Int,
        onAction: Function2<*, *, *>,
        onSelect: (Any?) -> Unit
    ) {
        // In this layout the two maps fill the content fields, onHeaderAction fills
        // primaryCallback and onSelect fills secondaryCallback.
        this.variant = 1
        this.state = reviewState
        this.primaryContent = inputStates
        this.secondaryContent = secondaryInputStates
        this.primaryCallback = onHeaderAction
        this.flags = flags
        this.onAction = onAction
        this.secondaryCallback = onSelect
    }

    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                val info = state as TravelerInfo
                val groups = info.documentGroups
                val count = groups.size
                // The same groups list feeds the renderer, the count and ListItemsLambda, so any
                // index from the lazy list names the same group in each.
                val key = LazyItemRenderer(groups, 5)
                val itemsListLambda = ListItemsLambda(
                    items = groups,
                    itemContent = primaryContent as (Any?, Composer, Int) -> Unit,
                    headerContent = secondaryContent as (Any?, Composer, Int) -> Unit,
                    selectedIndex = flags,
                    trailingContent = primaryCallback as (String, DocumentConfig, DocumentInfo) -> Unit,
                    document = info,
                    footerContent = secondaryCallback as (String, DocumentConfig, DocumentInfo) -> Unit,
                    onItemAction = onAction as (String, DocumentConfig) -> Unit
                )
                val content = ComposableLambda(-632812321, true, itemsListLambda)
                // In the LazyListScope.items signature the null sits in the key slot, so items are
                // identified by position, and LazyItemRenderer fills the contentType slot.
                scope.items(count, null, key, content)
            }
            else -> {
                val reviewState = state as ReviewState
                val visaValidity = reviewState.visaValidity
                // The validity header, the ComposeBlock sections and the validity footer are added
                // only when visaValidity is non-null. Without it the list starts at inputsTop.
                if (visaValidity != null) {
                    val headerAction = primaryCallback as () -> Unit
                    val header = ComposableLambda(
                        1814245202,
                        true,
                        ValidityHeaderContent(reviewState, headerAction, flags, 15)
                    )
                    h0_2.j(scope, header)
                    val sections = ComposableLambda(1239465787, true, ComposeBlock(reviewState, 25))
                    h0_2.j(scope, sections)
                    val section = ReviewItems.validityFooter
                    h0_2.j(scope, section)
                }
                val section = ReviewItems.inputsTop
                h0_2.j(scope, section)
                val section2 = ReviewItems.inputsHeader
                h0_2.j(scope, section2)
                val inputs = primaryContent as Map<*, *>
                // Copying the keys into a list lets an index map to a key. keys1 is shared by the
                // renderer and VisaSectionContent, so both agree on which key sits at each index.
                val keys1 = CollectionHelper.toList(inputs.keys)
                val count1 = keys1.size
                val key1 = LazyItemRenderer(keys1, 25)
                val sections2 = VisaSectionContent(keys1, inputs, 4)
                val content1 = ComposableLambda(-632812321, true, sections2)
                // For an empty map, count1 is 0 and no items are added, but the surrounding header
                // and footer sections are still added.
                scope.items(count1, null, key1, content1)
                val secondaryInputs = secondaryContent as Map<*, *>
                val keys2 = CollectionHelper.toList(secondaryInputs.keys)
                val count2 = keys2.size
                val key2 = LazyItemRenderer(keys2, 24)
                val sections3 = VisaSectionContent(keys2, secondaryInputs, 3)
                val content2 = ComposableLambda(-632812321, true, sections3)
                scope.items(count2, null, key2, content2)
                val section3 = ReviewItems.inputsFooter
                h0_2.j(scope, section3)
                val documents = reviewState.documents
                // With an empty documents list, neither the documents header nor the section is
                // added, so inputsFooter is the last entry.
                if (documents.isNotEmpty()) {
                    val section4 = ReviewItems.documentsHeader
                    h0_2.j(scope, section4)
                    // The section receives the untyped onAction unchanged, plus secondaryCallback
                    // cast back to the one-argument onSelect stored by the review constructor.
                    val section5 = DocumentsSectionContent(
                        reviewState,
                        onAction,
                        secondaryCallback as (Any?) -> Unit,
                        flags,
                        9
                    )
                    val documentSection = ComposableLambda(-966309148, true, section5)
                    h0_2.j(scope, documentSection)
                }
            }
        }
    }
}
