/*
 * Stores the arguments for one of two composables and renders that composable when invoked: type 0
 * shows confirmationDialog and any other type shows CountryButton.
 */
package app.ui5

import androidx.compose.runtime.Composable
import app.checkout.models.Country
import app.ui.visa.CountryButton

class ButtonLambda(
    val type: Int,
    val value1: Boolean,
    val value2: Boolean,
    val value3: Int,
    val value4: Int,
    val value5: Int,
    val outerLambda: Any,
    val innerLambda: Any?
) {

                @Composable
                operator fun invoke() {
                    // For any type other than 0, outerLambda must be a Country and innerLambda an
                    // Int or null.
                    when(type) {
                        // Both lambdas must be functions here and innerLambda must not be null, or
                        // the casts throw during composition.
                        0 -> confirmationDialog(
                            value1,
                            value2,
                            value3,
                            outerLambda as () -> Unit,
                            innerLambda as () -> Unit
                        )
                        else -> CountryButton(
                            value1,
                            outerLambda as Country,
                            innerLambda as Int?,
                            value2,
                            value3
                        )
                    }
                }
            }
