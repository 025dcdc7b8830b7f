// Stand-in for stripe-android's generated view binding of ShippingInfoWidget (not served), under the package its caller names.
package bindings

import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

class ShippingInfoWidgetBinding(
    private val rootView: ShippingInfoWidget,
    val countryAutocompleteAaw: CountryTextInputLayout,
    val etAddressLineOneAaw: StripeEditText,
    val etAddressLineTwoAaw: StripeEditText,
    val etCityAaw: StripeEditText,
    val etNameAaw: StripeEditText,
    val etPhoneNumberAaw: StripeEditText,
    val etPostalCodeAaw: StripeEditText,
    val etStateAaw: StripeEditText,
    val tlAddressLine1Aaw: TextInputLayout,
    val tlAddressLine2Aaw: TextInputLayout,
    val tlCityAaw: TextInputLayout,
    val tlNameAaw: TextInputLayout,
    val tlPhoneNumberAaw: TextInputLayout,
    val tlPostalCodeAaw: TextInputLayout,
    val tlStateAaw: TextInputLayout,
) : ViewBinding {
    override fun getRoot() = rootView
}
