/*
 * Turns values from the detail screen's flows into downstream emissions, and kind chooses the
 * stage. Stage 0 fetches country info for an optional code while the loading flag is set. Stage 1
 * forwards a visa ETA. Stage 2 fetches a discount rule for a country. Any other kind unpacks a
 * nine-field tuple into one CountryDetailState. Each stage casts the incoming value to the type it
 * expects, so a collector must only receive values of its own stage.
 */
package app.explore.countrydetail

import app.afc.info.AfcCountryInfo
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.chatsdk.RequirementComponent
import app.chatsdk.RefererInfo as UserInfo
import app.chatsdk.VisaEtaResult
import app.chatsdk.VisaInfoProvider
import app.country.model.CountryDetail
import app.explore.model.DetailTuple
import state.SortComparator
import app.model.DiscountRule
import app.model.QuestionType
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class CountryDetailFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: CountryDetailViewModel,
    // Selects which stage of the detail screen's flows this collector handles.
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The pin code is null until one is known: the fetch then goes without it.
                val countryCode = value as String?
                viewModel.isLoading.value = true
                // isLoading stays true from before this fetch until downstream has taken its
                // result.
                val info = viewModel.visaStateHandle.getAfcCountryInfo(
                    countryCode,
                    viewModel.destinationCountryCode,
                ) as AfcCountryInfo?
                downstream.emit(info)
                viewModel.isLoading.value = false
            }
            1 -> {
                // For destination code SG the ETA is dropped and null is sent, even when a result
                // arrived; a null result also gives null.
                val result = value as VisaEtaResult?
                val eta =
                    if (viewModel.destinationCountryCode != "SG") result?.visaEta else null
                downstream.emit(eta)
            }
            2 -> {
                // The value must be a non-null Country. Its alpha-2 code, the destination code and
                // the isCalvitraBlack flag are passed to the discount rule fetch.
                val userInfo = value as Country
                downstream.emit(
                    viewModel.trackingHelper.fetchDiscountRule(
                        viewModel.destinationCountryCode,
                        userInfo.alpha2Code,
                        viewModel.isCalvitraBlack,
                    ),
                )
            }
            else -> {
                // Fields a to i must hold, in order, the detail, ETA, capital, reviews, country
                // info, loading flag, user info, country and discount rule. Only the loading flag
                // may not be null.
                val t = value as DetailTuple
                val countryDetail = t.a as CountryDetail?
                val visaEta = t.b as LocalDateTime?
                val countryCapital = t.c as String?
                val reviews = t.d as List<*>?
                val afcCountryInfo = t.e as AfcCountryInfo?
                val isAfcLoading = t.f as Boolean
                val userInfo2 = t.g as UserInfo?
                val country = t.h as Country?
                val discountRule = t.i as DiscountRule?
                val formattedEta =
                    if (visaEta != null) AppUtils.formatLocalDateTime("dd MMM, h:mm a", visaEta) else null
                val formattedEtaLong =
                    if (visaEta != null) AppUtils.formatLocalDateTime("dd MMM yyyy 'at' h:mm a", visaEta) else null
                val config = countryDetail?.bouncerConfig
                val isAfcPurpose = config?.isAfcPurpose() ?: false
                // With no config the list is just passport. With an empty clpDocsRequired it comes
                // from the passport and photo components. Otherwise clpDocsRequired is mapped to
                // document types, unknown keys are dropped and the result is sorted.
                val documents: List<DocumentType> = if (config == null) {
                    listOf(DocumentType.PASSPORT)
                } else if (config.clpDocsRequired.isEmpty()) {
                    val list = ArrayList<DocumentType>()
                    // A component counts only when it is toggled on and not limited to B2B;
                    // passport is added before photo, so this list needs no sorting.
                    if (config.componentsRequired.any { it.key == "passport" && it.toggle && !it.onlyB2b }) {
                        list.add(DocumentType.PASSPORT)
                    }
                    if (config.componentsRequired.any { it.key == "photo" && it.toggle && !it.onlyB2b }) {
                        list.add(DocumentType.PHOTO)
                    }
                    list
                } else {
                    config.clpDocsRequired.mapNotNull { key ->
                        when (key) {
                            "passport" -> DocumentType.PASSPORT
                            "photo" -> DocumentType.PHOTO
                            "bank_statement" -> DocumentType.BANK_STATEMENT
                            "itr" -> DocumentType.ITR
                            "flight_details" -> DocumentType.FLIGHT
                            "hotel_details" -> DocumentType.HOTEL
                            else -> null
                        }
                    }.sortedWith(SortComparator(27))
                }
                val processDetails = config?.processDetails
                val isPwonSupported = config?.isPWONSupported() ?: false

                // These flags record whether the requirement map asks for a passport with the
                // use_surfer attribute, or for any photo. Keys matching no RequirementComponent
                // are ignored.
                var passport = false
                var photo = false
                val entries = viewModel.visaInfoProvider.toRequirementMap(config).entries
                for (entry in entries) {
                    val component = RequirementComponent.values().firstOrNull { it.key == entry.key }
                    when (component) {
                        RequirementComponent.PASSPORT -> {
                            if (entry.value.attributes.contains("use_surfer")) {
                                passport = true
                            }
                        }
                        RequirementComponent.PHOTO -> photo = true
                        else -> {}
                    }
                }
                val fileQuestions = config?.additionalQuestions?.filter { it.questionType == QuestionType.FILE } ?: emptyList()
                val hasFileQuestions = fileQuestions.isNotEmpty()
                // For example, a config that needs only a photo gives false here.
                val isSimpleName = !photo && !passport && !hasFileQuestions
                // Any country other than INDIA, including null, counts as international.
                val isI18User = country != Country.INDIA
                // Missing reviews become an empty list, and a missing discount rule falls back to
                // the default for the international flag.
                downstream.emit(
                    CountryDetailState(
                        countryDetail,
                        formattedEta,
                        formattedEtaLong,
                        processDetails,
                        countryCapital,
                        reviews.orEmpty(),
                        afcCountryInfo,
                        isAfcPurpose,
                        isAfcLoading,
                        isPwonSupported,
                        isSimpleName,
                        documents,
                        userInfo2,
                        isI18User,
                        discountRule ?: DiscountRule.getDefault(isI18User),
                    ),
                )
            }
        }
    }
}
