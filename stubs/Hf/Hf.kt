// Stand-in: Hf.c_2 is Stripe PaymentSheet's edit-payment-method screen (not served): the screen for one saved payment method (jf.W0_2)
package Hf

class c_2(@JvmField val a: jf.W0_2)
