// Stand-in: Mf is stripe-android's polling screen (com.stripe.android.paymentsheet.paymentdatacollection.polling, not served): n_2 is PollingState.
package Mf

enum class n_2 { Active, Success, Failed, Canceled }
