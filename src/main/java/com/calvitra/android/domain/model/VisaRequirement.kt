/*
 * Holds one visa requirement payload, read from JSON through Moshi generated adapters, with nested
 * types for questions, documents, fees, ETA, entry terms, concierge details, add-ons, disclaimers
 * and OCR settings. The outer methods derive values from these parts. totalFee adds the visa fee,
 * the service fee distribution and the additional fees. getEtaInHours and getEtaInSeconds use the
 * first ETA entry that counts as post-checkout, and getTravelFrameDate builds on that ETA together
 * with entry validity and stay length. Several flags are read from the dev_options map. The only
 * mutable state is AdditionalQuestion.answer, which isAdditionalQuestionsAnswered inspects.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonClass
import app.model.QuestionType
import app.model.ServiceType
import app.model.TotalFee
import app.window.TravelStage
import app.checkout.models.AppUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Currency
import java.util.concurrent.TimeUnit

/**
 * etaFusion, fee, serviceFees, additionalFees and dev_options have no defaults, so the generated
 * adapter needs them present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class VisaRequirement(
    val additionalQuestions: List<AdditionalQuestion> = emptyList(),
    val componentsRequired: List<Requirement> = emptyList(),
    val entryDocuments: List<EntryDocument> = emptyList(),
    val preCheckoutInfo: List<PreCheckoutInfo> = emptyList(),
    val processName: String = "",
    val processType: String = "",
    val purpose: String = "",
    val sourceUrl: String = "",
    val timestamp: String = "",
    val supportStatus: SupportStatus? = null,
    val etaFusion: List<EtaInfo>,
    val fee: VisaFee,
    val serviceFees: ServiceFee,
    val additionalFees: List<AdditionalFee>,
    val dev_options: Map<String, Any?>,
    val processDetails: ProcessDetails?,
    val ixtaRelCountries: List<String> = emptyList(),
    val calvitraBlackInfo: CalvitraBlack = CalvitraBlack(),
    val disclaimer: Disclaimer?  = null,
    val blackAddOnServices: List<AddOnService> = emptyList(),
    val clpDocsRequired: List<String> = emptyList(),
    val passportOcrSettings: PassportOcrSettings = PassportOcrSettings(),
    val alternatePwonText: AlternatePwonText = AlternatePwonText()
){
    /**
     * Only amount is read by totalFee, which adds it to the total without converting currency.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalFee(
        val amount: Float = 0f,
        val currency: String = "",
        val key: String = "",
        val label: String = ""
    )

    /**
     * answer is a var so it can be set in place, and onlyB2b has no default, so the JSON must
     * carry it.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalQuestion(
        var answer: String? = null,
        val key: String = "",
        val description: String = "",
        val extraInfo: String = "",
        val label: String = "",
        val questionType: QuestionType = QuestionType.TEXT,
        val required: Boolean = false,
        val sourceUrl: String = "",
        val options: List<Option> = emptyList(),
        val familyEnabled: Boolean = false,
        val onlyB2b : Boolean
    ){
        /**
         * Maps the stored answer back to its display label, for example options [("Yes","y")] with
         * answer "y" gives "Yes"; it gives null when there is no answer or no option value
         * matches.
         */
        fun getDropdownQuestionSelectedAnswer(): String? {
            return options.firstOrNull { it.value == answer }?.label
        }

        @JsonClass(generateAdapter = true)
        data class Option(
            val label: String,
            val value: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class EntryDocument(
        val heading: String = "",
        val description: String = ""
    )

    @JsonClass(generateAdapter = true)
    data class Requirement(
        val attributes: List<String> = emptyList(),
        val key: String = "",
        val sourceUrl: String = "",
        val toggle: Boolean = false,
        val familySupported: Boolean = false,
        val onlyB2b :Boolean = false
    )

    @JsonClass(generateAdapter = true)
    data class PreCheckoutInfo(
        val heading: String = "",
        val subheading: String = ""
    )

    /**
     * The distribution amounts are summed into the service fee, and this currency is used only
     * when the visa fee currency is blank.
     */
    @JsonClass(generateAdapter = true)
    data class ServiceFee(
        val currency: String = "",
        val distribution: List<Distribution> = emptyList()
    ) {
        @JsonClass(generateAdapter = true)
        data class Distribution(
            val amount: Float = 0f
        )
    }

    /**
     * isSupported reads only unsupported, so heading, message and familySupported do not affect
     * it.
     */
    @JsonClass(generateAdapter = true)
    data class SupportStatus(
        val familySupported: Boolean = true,
        val unsupported: Boolean = false,
        val heading: String = "",
        val message: String = ""
    )

    @JsonClass(generateAdapter = true)
    data class VisaFee(
        val amount: Float = 0f,
        val currency: String = ""
    )

    /**
     * Each getter truncates the Float duration with toLong before converting, so 1.5 days counts
     * as 1 day, and TimeUnit conversions round down, so 90 minutes gives 1 hour.
     */
    @JsonClass(generateAdapter = true)
    data class EtaInfo(
        val onEvent: String,
        val duration: Float,
        val unit: String,
    ) {
        /**
         * returns eta duration in hours
         */
        fun getEtaDurationInHours() = when (unit) {
            "days" -> TimeUnit.DAYS.toHours(duration.toLong())
            "hours" -> TimeUnit.HOURS.toHours(duration.toLong())
            "minutes" -> TimeUnit.MINUTES.toHours(duration.toLong())
            "seconds" -> TimeUnit.SECONDS.toHours(duration.toLong())
            else -> {
                // any other unit is treated as months
                duration.toLong() * 30 * 24
            }
        }.toInt()

        /**
         * returns eta duration in minutes
         */
        fun getEtaDurationInMinutes() = when (unit) {
            "days" -> TimeUnit.DAYS.toMinutes(duration.toLong())
            "hours" -> TimeUnit.HOURS.toMinutes(duration.toLong())
            "minutes" -> duration.toLong()
            "seconds" -> TimeUnit.SECONDS.toMinutes(duration.toLong())
            else -> {
                // any other unit is treated as months
                duration.toLong() * 30 * 24 * 60
            }
        }

        /**
         * With the month fallback, a duration of 2 gives 2 × 2,592,000 = 5,184,000 seconds.
         */
        fun getEtaDurationInSeconds() = when (unit) {
            "days" -> TimeUnit.DAYS.toSeconds(duration.toLong())
            "hours" -> TimeUnit.HOURS.toSeconds(duration.toLong())
            "minutes" -> TimeUnit.MINUTES.toSeconds(duration.toLong())
            "seconds" -> TimeUnit.SECONDS.toSeconds(duration.toLong())
            else -> {
                // any other unit is treated as months
                duration.toLong() * 30 * 24 * 60 * 60
            }
        }

        /**
         * returns whether the event is
         * pre_travel or post_checkout
         */
        fun getEtaEventType(): TravelStage {
            // Only the exact string "pre_travel" maps to PRE_TRAVEL, so any other or missing
            // spelling counts as post-checkout and can be chosen by getEtaInHours.
            return when (onEvent) {
                "pre_travel" -> TravelStage.PRE_TRAVEL
                else -> TravelStage.POST_CHECKOUT
            }
        }
    }

    /**
     * getTravelFrameDate needs both entryValidity and entryStayLength, and returns null if either
     * is absent.
     */
    @JsonClass(generateAdapter = true)
    data class ProcessDetails(
        val entryType: String?,
        val entryStayLength: Duration?,
        val entryValidity: Duration?,
        val isMultipleEntry: Boolean,
        val isStayValidUpTo: Boolean = false,
        val isValidityValidUpTo: Boolean = false
    ) {
        @JsonClass(generateAdapter = true)
        data class Duration(
            val duration: Int,
            val durationUnit: String
        ) {
            fun getDurationInHours(): Int {
                // Months are taken as 30 days in Int arithmetic, so 2 months gives 1,440 hours and
                // the years fallback gives 8,760 hours per year.
                return when (durationUnit) {
                    "months" -> duration * 30 * 24
                    "days" -> TimeUnit.DAYS.toHours(duration.toLong()).toInt()
                    "hours" -> TimeUnit.HOURS.toHours(duration.toLong()).toInt()
                    "minutes" -> TimeUnit.MINUTES.toHours(duration.toLong()).toInt()
                    "seconds" -> TimeUnit.SECONDS.toHours(duration.toLong()).toInt()
                    else -> {
                        // any other unit is treated as years
                        duration * 365 * 24
                    }
                }
            }
        }
    }


    @JsonClass(generateAdapter = true)
    data class CalvitraBlack(
        val serviceType: ServiceType = ServiceType.VISA,
        val concierge: Concierge? = null,
        val process: List<Process> = emptyList()
    ) {
        @JsonClass(generateAdapter = true)
        data class Concierge(
            val name: String? = null,
            val info: String? = null,
            val phone: String? = null,
            val profileImageUrl: String? = null,
            val visasDone: Int? = null,
            val joiningDate: String? = null,
            val languages: String? = null,
            val rating: Int? = null,
            val responseTime: String? = null,
            val designation: String? = null
        ) {
            /**
             * Gives how long the concierge has been at Calvitra, as text such as "3 months", or
             * null when joiningDate is absent or cannot be parsed as yyyy-MM-dd.
             */
            fun getMonthsAtCalvitra(): String? {
                try {
                    val joiningLocalDate = joiningDate?.let { AppUtils.parseLocalDate(it, "yyyy-MM-dd") }
                        ?: return null

                    val now: LocalDateTime = LocalDateTime.now()
                    // Counts only complete months, so a partial month is dropped.
                    val months: Long = ChronoUnit.MONTHS.between(joiningLocalDate, now)

                    // Under one complete month, and also a joining date in the future (which gives
                    // a negative count), is shown as "1 month".
                    return if (months < 1) {
                        "1 month"
                    } else {
                        "$months months"
                    }
                } catch (e: DateTimeParseException) {
                    // Only DateTimeParseException is caught, so other exceptions from parsing
                    // propagate to the caller.
                    return null
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class Process(
            val heading: String? = null,
            val subHeading: String? = null
        )
    }

    @JsonClass(generateAdapter = true)
    data class AddOnService(
        val key: String? = null,
        val name: String? = null,
        val description: String? = null,
        val feeAmount: Float? = null,
        val feeCurrency: String? = null,
        val currencySymbol: String? =null,
        val primary: Boolean = false,
        val enabled: Boolean = false
    )

    @JsonClass(generateAdapter = true)
    data class Disclaimer(
        val title: String? = null,
        val description: String? = null,
        val ctaText: String? = null,
        val condition: Condition? = null
    ) {
        /**
         * combinator and rules are only carried here, and nothing in this class evaluates them.
         */
        @JsonClass(generateAdapter = true)
        data class Condition(
            val combinator: String?,
            val rules: List<Rule>
        ) {
            @JsonClass(generateAdapter = true)
            data class Rule(
                val field: String?,
                val operator: String?,
                val value: String?
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class PassportOcrSettings(
        val skipBlurDetection: Boolean = false,
        val skipGlareDetection: Boolean = false,
        val skipFingersDetection: Boolean = false
    )

    @JsonClass(generateAdapter = true)
    data class AlternatePwonText(
        val enabled: Boolean = false,
        val text_field_1: String? = null,
        val text_field_2: String? = null
    )

    /**
     * Adds the ETA to the entry validity and subtracts the stay length, then counts that many days
     * from today. For example, validity, ETA and stay converted to 90, 3 and 30 days give a date
     * 63 days ahead.
     */
    fun getTravelFrameDate(): LocalDate? {
        /**
         * A missing post-checkout ETA ends the method with null before the process details are
         * read.
         */
        val etaDays = getEtaInHours()?.let { AppUtils.hoursToDays(it) } ?: return null
        return processDetails?.entryValidity?.run {
            val validityDays = AppUtils.hoursToDays(getDurationInHours())
            // This return leaves getTravelFrameDate itself, because run is inline, so validity
            // shorter than 60 days gives null.
            if (validityDays < 60) return null
            // The stay length is needed as well, and a missing one also makes the whole method
            // return null.
            val stayDays = processDetails.entryStayLength?.getDurationInHours()
                ?.let { AppUtils.hoursToDays(it) } ?: return null
            val travelFrameDays = validityDays + etaDays - stayDays
            LocalDate.now().plusDays(travelFrameDays.toLong())
        }
    }

    fun isExactTalteToRequired(): Boolean {
        // A missing key or a value that is not a Boolean reads as false, and the same holds for
        // the other dev_options flags below.
        return dev_options["b2c_exact_travel_dates_required"] as? Boolean ?: false
    }

    fun isAfcPurpose(): Boolean {
        return dev_options["use_afc_lorrira"] as? Boolean ?: false
    }

    fun isOdmvPurpose(): Boolean {
        // The purpose string must match exactly, so case or spacing differences give false.
        return purpose == "odmv"
    }

    fun isCalvitraBlackPurpose(): Boolean {
        return purpose == "calvitra_black"
    }

    /**
     * The first matching entry wins and later post-checkout entries are ignored, so the result
     * depends on list order.
     */
    fun getEtaInHours(): Int? {
        return etaFusion.firstOrNull {
            it.getEtaEventType() == TravelStage.POST_CHECKOUT
        }?.getEtaDurationInHours()
    }

    fun getEtaInSeconds(): Long? {
        return etaFusion.firstOrNull {
            it.getEtaEventType() == TravelStage.POST_CHECKOUT
        }?.getEtaDurationInSeconds()
    }

    fun isPWONSupported(): Boolean {
        return dev_options["b2c_enable_checkout_pwon"] as? Boolean ?: false
    }

    fun isSupported(): Boolean {
        // A missing supportStatus counts as unsupported.
        return supportStatus?.let { !it.unsupported } ?: false
    }

    fun containsFamilyEnabledAdditionalQuestions(): Boolean {
        return additionalQuestions.any { it.familyEnabled }
    }

    /**
     * For example, fee 50, distribution [10, 5] and additional fees [2] give total 67, visaFee 50
     * and serviceFee 15. The additional fees appear only inside the total.
     */
    fun totalFee(): TotalFee? {
        val ccy = if (!fee
                .currency
                .isNullOrBlank()) fee.currency else serviceFees.currency
        val baseFee = fee.amount
        val serviceFeeAmount = serviceFees.distribution.map { it.amount }.sum()

        val additionalFeeAmount = additionalFees.map { it.amount }.sum()
        val total = baseFee + serviceFeeAmount + additionalFeeAmount

        // No currency on either fee, or a total of zero or less, yields null instead of a fee
        // object.
        return if (ccy.isNullOrBlank() || total <= 0) null
        else {
            // Currency.getInstance throws IllegalArgumentException when the code is not a known
            // ISO 4217 code.
            val ccySymbol = Currency.getInstance(ccy).symbol
            TotalFee(
                totalFee = total,
                visaFee = baseFee,
                serviceFee = serviceFeeAmount,
                currencyCode = ccy,
                currencySymbol = ccySymbol
            )
        }
    }

    /**
     * Checks if any question has been left unanswered
     * @param isCoTraveler true in case of coTraveler since certain mandatory fields might be optional for them
     */
    fun isAdditionalQuestionsAnswered(isCoTraveler: Boolean = false): Boolean {
        for (pq in additionalQuestions) {
            if (isCoTraveler && !pq.familyEnabled) continue //required based on only cotraveler
            // Only a null answer counts as missing, so an empty string passes.
            if (pq.required && pq.answer == null)
                return false
        }
        // An empty question list, or one where every required question has been skipped or
        // answered, counts as fully answered.
        return true
    }

}
