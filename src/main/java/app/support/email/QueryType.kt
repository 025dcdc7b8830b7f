package app.support.email

/** The kind of support request the user picks; SupportTicketSender gives each its wire value. */
enum class QueryType {
    GeneralQuestion, VisaStatusUpdate, IncorrectVisaInfo, Refund, DeleteAccount, Other;

    companion object {
        val DELETE_ACCOUNT get() = DeleteAccount
        val VISA_STATUS_UPDATE get() = VisaStatusUpdate
    }
}
