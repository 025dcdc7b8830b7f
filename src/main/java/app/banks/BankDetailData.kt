/*
 * Holds one label and value pair, plus a flag saying whether a clipboard icon goes with it.
 */
package app.banks

    data class BankDetailData(
        val label: String,
        val value: String,
        val showClipboardIcon: Boolean
    )
