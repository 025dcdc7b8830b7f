package app.checkout.models

/**
 * The steps of a visa application, under the keys the server gives them, in the order the flow
 * shows them. CHECK_LIST stands between groups of steps, and for a key this app does not know.
 */
enum class ApplicationStep {
    PERSONAL_INFO,
    SELFIE,
    APPOINTMENT_PASSPORT,
    COMMERCIAL_PASSPORT,
    EXTERNAL_APPOINTMENT,
    SOAR_APPOINTMENT,
    RESIDENCE_PERMIT,
    BORDER_CROSSING_FORM,
    FULL_APPLICATION_FORM,
    ADDITIONAL_CO_TRAVELER,
    APPT,
    FEVS_APPOINTMENT,
    MULTI_TRIP_REQUEST,
    INSURANCE_SELECTION,
    END,
    CHECK_LIST,
}
