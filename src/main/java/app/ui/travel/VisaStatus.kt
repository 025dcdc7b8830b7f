package app.ui.travel

/** What a visa-status screen has to show; [VisaStatusNoOp] is the status with nothing to show. */
abstract class VisaStatus
