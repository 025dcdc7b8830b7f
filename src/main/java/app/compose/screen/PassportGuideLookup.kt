/*
 * Implements a suspend three-argument function whose caseIndex chooses between two computations.
 * Case 0 takes a visa application, a form event and a remote string config. It resolves the
 * address for the user's state through the config's embassy and location tables and wraps it in a
 * SendPassportGuideUiState. Any other caseIndex builds guide UI from a language code, a list of
 * bookmarked strategies and a primary strategy. It returns placeholder items while the
 * GuideUiState is disabled or the code is empty, and a ContentItem with a default checklist entry
 * otherwise.
 */
package app.compose.screen

import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.collections.CollectionHelper
import app.guide.AfcGuideSkeletonUiState
import app.guide.ContentItem
import app.guide.LabelItem
import app.guide.LocationMessage
import app.model.Address2
import app.shared.Strategy
import app.text.plainText
import app.text.resourceText
import app.visa.flow2.GuideUiState
import com.calvitra.android.data.model.RemoteStringConfigModel
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.visaStatus.afc.packaging.SendPassportGuideViewModel

class PassportGuideLookup(private val receiver: Any, private val caseIndex: Int) :
    suspend (Any?, Any?, Any?) -> Any {
    override suspend fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val visaApplication = firstArg as VisaApplication?
                val formEvent = secondArg as FormEvent<*>?
                val remoteConfig = thirdArg as RemoteStringConfigModel?
                val viewModel = receiver as androidx.lifecycle.ViewModel
                // An address is produced only when the event is a SuccessResult whose data is an
                // Address2. Every lookup below returns null from the let block on a missing value,
                // so any gap yields a null address rather than an error.
                val addressString = ((formEvent as? SuccessResult<*>)?.data as Address2?)?.let { address ->
                    val stateCode = address.state?.stateCode ?: return@let null
                    val destinationCode = visaApplication?.destinationCountry?.alpha2Code ?: return@let null
                    // Picks the first embassy of the destination country whose
                    // jurisdiction_state_codes contain the user's state code; if several list that
                    // state, list order decides.
                    val embassy = remoteConfig?.afc_countries_info?.get(destinationCode)?.embassies?.find {
                        it.jurisdiction_state_codes?.contains(stateCode) == true
                    } ?: return@let null
                    val cityCode = embassy.embassy_city_code ?: return@let null
                    // Reaching this line means remoteConfig was non-null at the embassy lookup, so
                    // it is smart-cast here; the first location with the embassy's city code wins.
                    val location = remoteConfig.afc_locations.find {
                        it.afc_city_code == cityCode
                    } ?: return@let null
                    val info = location.address_info ?: return@let null
                    // All four parts must be present; for example, "12 Main St", "Springfield",
                    // "IL" and "62701" become "12 Main St, Springfield, IL, 62701".
                    if (info.address == null || info.city == null || info.state == null || info.pincode == null) {
                        return@let null
                    }
                    "${info.address}, ${info.city}, ${info.state}, ${info.pincode}"
                }
                // The flag is true only when the co-traveler list exists and is non-empty; a null
                // application or list gives false.
                SendPassportGuideUiState(
                    visaApplication?.destinationCountry,
                    addressString,
                    visaApplication?.coTravelersList?.isNotEmpty() ?: false,
                )
            }
            else -> {
                val guideLangCode = firstArg as String
                @Suppress("UNCHECKED_CAST")
                val bookmarkedIds = secondArg as List<Strategy>
                val primaryId = thirdArg as Strategy
                val state = receiver as GuideUiState
                // A length of 0 or less only happens for an empty string, so a disabled state or a
                // blank language code both lead to placeholder output instead of content.
                if (!state.isEnabled || guideLangCode.length <= 0) {
                    // A current selection wins over the skeleton: one LocationMessage keyed by
                    // that selection's strategy sortOrder is returned.
                    if (state.statusInfo.current() != null) {
                        val selection = state.statusInfo.current()!!
                        LocationMessage(key = selection.details.strategy.sortOrder)
                    } else {
                        // The same mapped list of strategies for the code goes to both
                        // CollectionHelper.firstItems and CollectionHelper.lastItems, each with a
                        // count of 3.
                        val strategies = Strategy.entriesFor(guideLangCode)
                        AfcGuideSkeletonUiState(
                            topData = CollectionHelper.firstItems(
                                strategies.map { LocationMessage(key = it.sortOrder) },
                                3,
                            ),
                            bottomData = CollectionHelper.lastItems(
                                strategies.map { LocationMessage(key = it.sortOrder) },
                                3,
                            ),
                        )
                    }
                } else {
                    // showIdsVisibility is true for zero or one bookmark and false from two
                    // upwards.
                    ContentItem(
                        title = resourceText(2132018111),
                        showIdsVisibility = bookmarkedIds.size < 2,
                        defaultChecklistId = run {
                            // With exactly one bookmark, that bookmark becomes the default;
                            // otherwise primaryId is used unless it is Strategy.Unknown. For
                            // example, bookmarks [A, B] with primary Unknown give null here and
                            // fall through to the default below.
                            val modernAfcGuideItem = if (bookmarkedIds.size == 1) {
                                bookmarkedIds[0].let { strategy ->
                                    LabelItem(
                                        id = strategy.id,
                                        label = plainText(strategy.labelKey),
                                        sortOrder = strategy.sortOrder,
                                    )
                                }
                            } else {
                                when (primaryId) {
                                    Strategy.Unknown -> null
                                    else -> LabelItem(
                                        id = primaryId.id,
                                        label = plainText(primaryId.labelKey),
                                        sortOrder = primaryId.sortOrder,
                                    )
                                }
                            }
                            // The fallback keeps Unknown's id and sortOrder but takes its label
                            // from a resource instead of a label key.
                            modernAfcGuideItem ?: LabelItem(
                                id = Strategy.Unknown.id,
                                label = resourceText(2132018110),
                                sortOrder = Strategy.Unknown.sortOrder,
                            )
                        },
                        checklistIds = bookmarkedIds.map { strategy ->
                            LabelItem(
                                id = strategy.id,
                                label = plainText(strategy.labelKey),
                                sortOrder = strategy.sortOrder,
                            )
                        },
                    )
                }
            }
        }
    }
}
