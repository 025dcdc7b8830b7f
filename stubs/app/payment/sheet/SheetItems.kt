// Stand-in: app.payment.sheet.SheetItem is Stripe's PaymentOptionsItem (not served), label() its view type; ResultSheetItem its saved-payment-method item, result the PaymentMethod and text its id
package app.payment.sheet

open class SheetItem(private val viewType: String) {
    fun label(): String = viewType
}

class ResultSheetItem(viewType: String, val result: SavedMethod?) : SheetItem(viewType)

class SavedMethod(val text: String?)
