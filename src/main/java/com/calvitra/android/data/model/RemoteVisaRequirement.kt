/*
 * Models one visa requirement payload as Moshi-decoded data classes: the documents, questions,
 * fees, timing, support status and display settings for a process. RemoteVisaRequirement is the
 * root, and each nested class models one sub-object. The root's generated adapter hands each
 * matching key to that sub-object's own generated adapter. Nearly every root field is nullable
 * with a null default, so a missing key yields null rather than a failure. Nested classes mostly
 * default to empty strings, false, zero or empty lists. No member holds logic; equality, hashing
 * and copy come from the data classes.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteVisaRequirement(
    @get:jc.i_2("additionalQuestions")
    @set:jc.i_2("additionalQuestions")
    var additional_questions: List<AdditionalQuestion>? = null,
    val components_required: List<RemoteRequirement>? = null,
    val entry_documents: List<RemoteEntryDocument>? = null,
    val post_checkout: List<PreCheckoutInfo>? = null,
    val process_name: String? = null,
    val process_type: String? = null,
    val purpose: String? = null,
    val source_url: String? = null,
    val timestamp: String? = null,
    val support_status: SupportStatus? = null,
    val eta: EtaInfo? = null,
    val eta_fusion: List<EtaInfo>? = null,
    val fee: VisaFee? = null,
    val service_fees: ServiceFee? = null,
    val additional_fees: List<AdditionalFee>? = null,
    @Json(name = "dev_options")
    val dev_options : Map<String, Any?>? = null,
    val process_details : ProcessDetails? = null,
    val multi_trip_countries: List<String>? = null,
    val calvitra_black: CalvitraBlack? = null,
    val disclaimer: Disclaimer? = null,
    val add_ons: List<AddOnService>? = null,
    val clp_evisa_docs_required: List<String>? = null,
    val passport_ocr_settings: PassportOcrSettings? = null,
    val alternative_pwon_text_b2c: AlternatePwonText? = null
) {
    /**
     * primary and enabled default to false, so an add-on whose JSON omits them reads as neither
     * primary nor enabled. fee_amount stays null when absent rather than becoming zero.
     */
    @JsonClass(generateAdapter = true)
    data class AddOnService(
        val key: String? = null,
        val name: String? = null,
        val description: String? = null,
        val fee_amount: Float? = null,
        val currency: String? = null,
        val primary: Boolean = false,
        val enabled: Boolean = false
    )

    /**
     * An empty eta object decodes as a duration of 7 in "days", counted from "post_checkout". An
     * explicit null unit stays null, because defaults apply only when a key is missing. The root's
     * eta is still null if its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class EtaInfo(
        val on_event: String = "post_checkout",
        val duration: Float = 7f,
        val unit: String? = "days"
    )

    /**
     * Both texts default to empty strings, so a missing heading or subheading reads as blank
     * rather than null.
     */
    @JsonClass(generateAdapter = true)
    data class PreCheckoutInfo(
        val heading: String = "",
        val subheading: String = ""
    )

    /**
     * process defaults to an empty list, so callers can iterate it without a null check; concierge
     * stays null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class CalvitraBlack(
        val service_type: String? = null,
        val concierge: Concierge? = null,
        val process: List<Process> = emptyList()
    ) {
        @JsonClass(generateAdapter = true)
        data class Process(
            val heading: String? = null,
            val subheading: String? = null
        )

        /**
         * Every concierge field is nullable, including the numeric visa_done and rating, so a
         * partial profile decodes without error.
         */
        @JsonClass(generateAdapter = true)
        data class Concierge(
            val name: String? = null,
            val info: String? = null,
            val phone: String? = null,
            val profile_image_url: String? = null,
            val visa_done: Int? = null,
            val joining_date: String? = null,
            val languages: String? = null,
            val rating: Int? = null,
            val response_time: String? = null,
            val designation: String? = null
        )
    }

    /**
     * With no keys present this decodes as supported, since unsupported is false, with a blank
     * heading and message.
     */
    @JsonClass(generateAdapter = true)
    data class SupportStatus(
        val unsupported: Boolean = false,
        val heading: String = "",
        val message: String = ""
    )

    @JsonClass(generateAdapter = true)
    data class RemoteEntryDocument(
        val heading: String = "",
        val description: String = ""
    )

    /**
     * Moshi's generated adapters reject an explicit JSON null for a non-null property, so these
     * defaults cover only keys that are absent.
     */
    @JsonClass(generateAdapter = true)
    data class RemoteRequirement(
        val attributes: List<String> = emptyList(),
        val key: String = "",
        val source_url: String = "",
        val toggle: Boolean = false,
        val family_enabled: Boolean = false,
        val only_b2b: Boolean = false
    )

    /**
     * One currency covers every amount in distribution. An absent distribution yields an empty
     * list, and each absent amount defaults to 0.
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
     * only_b2b and exclude_on_clp default to false, so a fee sent with neither key is flagged as
     * neither.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalFee(
        val amount: Float = 0f,
        val currency: String = "",
        val textInput3: String? = null,
        val key: String = "",
        val label: String = "",
        val only_b2b: Boolean = false,
        val exclude_on_clp: Boolean = false
    )

    /**
     * An empty fee object decodes as amount 0 with a blank currency, the same as an explicit zero
     * fee. The root's fee itself is null when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class VisaFee(
        val amount: Float = 0f,
        val currency: String = ""
    )

    /**
     * The three flags are mutable and default to false. entry_length_stay and entry_validity stay
     * null when absent, which differs from a Duration of zero.
     */
    @JsonClass(generateAdapter = true)
    data class ProcessDetails(
        val entry_type: String? = null,
        val entry_length_stay: Duration? = null,
        val entry_validity: Duration? = null,
        @get:jc.i_2("is_multiple_entry")
        @set:jc.i_2("is_multiple_entry")
        var is_multiple_entry: Boolean = false,
        @get:jc.i_2("is_stay_valid_upto")
        @set:jc.i_2("is_stay_valid_upto")
        var is_stay_valid_upto: Boolean = false,
        @get:jc.i_2("is_validity_valid_upto")
        @set:jc.i_2("is_validity_valid_upto")
        var is_validity_valid_upto: Boolean = false,
    ){
        /**
         * An empty object decodes as Duration(0, null).
         */
        @JsonClass(generateAdapter = true)
        data class Duration(
            val amount: Int = 0,
            val units: String? = null
        )
    }

    /**
     * condition is null when absent, while a present condition without rules gets an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class Disclaimer(
        val title: String? = null,
        val description: String? = null,
        val cta_text: String? = null,
        val condition: Condition? = null
    ) {
        /**
         * combinator and every rule are kept as raw strings; nothing in these classes evaluates
         * them.
         */
        @JsonClass(generateAdapter = true)
        data class Condition(
            val combinator: String? = null,
            val rules: List<Rule> = emptyList()
        ) {
            @JsonClass(generateAdapter = true)
            data class Rule(
                val field: String? = null,
                val operator: String? = null,
                val value: String? = null
            )
        }
    }


    /**
     * Each skip flag defaults to false, so absent settings mean no detection is skipped.
     */
    @JsonClass(generateAdapter = true)
    data class PassportOcrSettings(
        val skip_blur_detection: Boolean = false,
        val skip_glare_detection: Boolean = false,
        val skip_fingers_detection: Boolean = false
    )

    /**
     * enabled defaults to false, and both texts stay null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class AlternatePwonText(
        val enabled: Boolean = false,
        val text_field_1: String? = null,
        val text_field_2: String? = null
    )

    /**
     * question_type is the only var here, so it can be reassigned after decoding, and answer is
     * the only nullable text. options defaults to empty, so a question without choices may omit
     * the key.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalQuestion(
        val answer: String? = null,
        val key: String = "",
        val description: String = "",
        val extra_info: String = "",
        val label: String = "",
        var question_type: String = "",
        val required: Boolean = false,
        val source_url: String = "",
        val options: List<Option> = emptyList(),
        val family_enabled: Boolean = false,
        val only_b2b: Boolean = false
    ) {
        /**
         * Both label and value default to empty strings when absent.
         */
        @JsonClass(generateAdapter = true)
        data class Option(
            val label: String = "",
            val value: String = ""
        )
    }
}
