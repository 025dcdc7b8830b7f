/*
 * Stateless helpers for analytics and layout code: remembered-slot factories for a composer, small
 * string builders, and conversions between 1-based integer codes and constant names for several
 * settings, plus a table of error-code names. Each setting has three forms. The Name functions
 * throw NullPointerException for an unknown code. The ToString functions return the text "null"
 * instead. The ValueOf functions turn a name back into its code and throw on null or unknown
 * input. Name and ValueOf are inverses, so "Never" maps to 2 and 2 maps back to "Never".
 */
package analytics

import android.os.Bundle
import compose.ComposableScope
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.runtime.ScopeUpdateScope as UpdateScope
import x4.Prepared as TypedHolder
import java.lang.StringBuilder as AnalyticsClient
import androidx.constraintlayout.compose.Measurer as HeaderRequest
import androidx.constraintlayout.compose.ConstraintLayoutScope as SemanticsRequest
import app.tree.NavEntry

object AnalyticsUtils {
    /**
     * Closes two groups in argument order (a node when its flag is true), then the restart group.
     */
    fun setAppFlags(compose: GroupComposer, param2: Boolean, param3: Boolean): UpdateScope? {
        return x4.a_2.a(compose, param2, param3)
    }


    /**
     * Creates a new Measurer (imported as HeaderRequest), stores it in the composer's current
     * remembered slot and returns that same instance, so a later composition can read it from the
     * slot instead of building another.
     */
    fun addHeaderForRequest(compose: GroupComposer): HeaderRequest {
        val req = HeaderRequest()
        compose.updateRememberedValue(req)
        return req
    }

    /**
     * Same pattern as addHeaderForRequest, applied to a ConstraintLayoutScope.
     */
    fun likeMenu(composer: GroupComposer) : SemanticsRequest {
        val req1 = SemanticsRequest()
        composer.updateRememberedValue(req1)
        return req1
    }

    /**
     * One-entry bundle; buildBundle starts from it with device_type and then adds more keys.
     */
    fun newStringBundle(key: String, value: String): Bundle {
        val b = Bundle()
        b.putString(key, value)
        return b
    }

    fun finishHeaderRequest(request: SemanticsRequest): TypedHolder {
        return x4.a_2.e(request)
    }

    /**
     * Gives the int's decimal digits followed by the string: (12, "px") gives "12px".
     */
    fun stringReceiveToString(compose: Int, compose2: String): String {
        val sb = StringBuilder()
        sb.append(compose)
        sb.append(compose2)
        return sb.toString()
    }

    /**
     * Returns a copy of value. capacity only presizes the builder, so a value longer than capacity
     * still comes back whole.
     */
    fun checkToString(capacity: Int, value: String, expression: String): String {
        val sb = StringBuilder(capacity)
        sb.append(value)
        val str = sb.toString()
        return str
    }

    /**
     * Plain concatenation in argument order: ("a", "b", "c", "d") gives "abcd".
     */
    fun addString(first: String, second: String, third: String, fourth: String): String {
        return first + second + third + fourth
    }


    /**
     * Returns a new builder that already holds str, so callers can keep appending to it.
     */
    fun strInStrAdd(str: String): StringBuilder {
        val sb = StringBuilder();
        sb.append(str)
        val sb1 =  (sb)
        return sb1
    }



    /**
     * Appends the four strings, in order, to the caller's own StringBuilder and returns that
     * builder, so the passed builder is changed too. A builder holding "x", given "1", "2", "3",
     * "4", ends as "x1234".
     */
    fun sendClientMeta(client: AnalyticsClient, id: String, uid: String, modelNumber: String, dismissed: String): AnalyticsClient {

        val cc = client.append(id).append(uid).append(modelNumber).append(dismissed)
        return cc
    }

    fun finishModelBuilding(c: Number, h: ComposableScope, glossy: String, orient: NavEntry, rStamp: String) {
        c.toInt()
    }

    /** The remembered-slot outlines under the names the layouts call them by. */
    fun createFirstRequest(composer: GroupComposer) = likeMenu(composer)

    fun createSecondRequest(composer: GroupComposer) = addHeaderForRequest(composer)

    /** The name the navigation destinations' content lambdas call [finishModelBuilding] by. */
    fun checkArgs(c: Number, h: ComposableScope, glossy: String, orient: NavEntry, rStamp: String) =
        finishModelBuilding(c, h, glossy, orient, rStamp)

    /**
     * Code 1 gives "Automatic", 2 gives "Never", 3 gives "Full". Any other code, 0 included,
     * throws NullPointerException.
     */
    fun addressCollectionModeName(d: Int): String {
        var res: String

        if (d === 1) {
            res = "Automatic"
        } else {
            if (d === 2) {
                res = "Never"
            } else {
                if (d === 3) {
                    res = "Full"
                } else {
                    throw NullPointerException()
                }
            }
        }

        return res
    }

    /**
     * Same codes as addressCollectionModeName except that 3 is "Always". An unknown code throws
     * NullPointerException.
     */
    fun collectionModeName(d: Int): String {
        var res: String

        if (d === 1) {
            res = "Automatic"
        } else {
            if (d === 2) {
                res = "Never"
            } else {
                if (d === 3) {
                    res = "Always"
                } else {
                    throw NullPointerException()
                }
            }
        }

        return res
    }

    /**
     * 1 is "Production" and 2 is "Test"; anything else throws NullPointerException.
     */
    fun googlePayEnvironmentName(num: Int): String {
        var res: String

        if (num === 1) {
            res = "Production"
        } else {
            if (num === 2) {
                res = "Test"
            } else {
                throw NullPointerException()
            }
        }

        return res
    }



    /**
     * 1 is "Automatic", 2 is "AutomaticAsync", 3 is "Manual"; other codes throw
     * NullPointerException.
     */
    fun captureMethodName(d: Int): String {
        var res: String

        if (d === 1) {
            res = "Automatic"
        } else {
            if (d === 2) {
                res = "AutomaticAsync"
            } else {
                if (d === 3) {
                    res = "Manual"
                } else {
                    throw NullPointerException()
                }
            }
        }

        return res
    }

    /**
     * Only two codes exist here: 1 is "OnSession" and 2 is "OffSession", so 3 already throws.
     */
    fun setupFutureUseName(d: Int): String {
        var res: String

        if (d === 1) {
            res = "OnSession"
        } else {
            if (d === 2) {
                res = "OffSession"
            } else {
                throw NullPointerException()
            }
        }

        return res
    }

    /**
     * Codes 1 to 14 map in order to the fourteen names, for example 1 to NO_ERROR, 9 to CANCEL and
     * 12 to ENHANCE_YOUR_CALM. A code of 0, 15 or any negative value returns the text "null" and
     * never throws.
     */
    fun errorCodeName(d: Int): String {
        var res: String

        if (d === 1) {
            res = "NO_ERROR"
        } else {
            if (d === 2) {
                res = "PROTOCOL_ERROR"
            } else {
                if (d === 3) {
                    res = "INTERNAL_ERROR"
                } else {
                    if (d === 4) {
                        res = "FLOW_CONTROL_ERROR"
                    } else {
                        if (d === 5) {
                            res = "SETTINGS_TIMEOUT"
                        } else {
                            if (d === 6) {
                                res = "STREAM_CLOSED"
                            } else {
                                if (d === 7) {
                                    res = "FRAME_SIZE_ERROR"
                                } else {
                                    if (d === 8) {
                                        res = "REFUSED_STREAM"
                                    } else {
                                        if (d === 9) {
                                            res = "CANCEL"
                                        } else {
                                            if (d === 10) {
                                                res = (("COMPRESSION_ERROR"))
                                            } else {
                                                if (d === 11) {
                                                    res = "CONNECT_ERROR"
                                                } else {
                                                    if (d === 12) {
                                                        res = "ENHANCE_YOUR_CALM"
                                                    } else {
                                                        if (d === 13) {
                                                            res = "INADEQUATE_SECURITY"
                                                        } else {
                                                            if (d === 14) {
                                                                res = "HTTP_1_1_REQUIRED"
                                                            } else {
                                                                res = "null"
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return res
    }

    /**
     * Non-throwing twin of addressCollectionModeName. An unknown code such as 4 returns the
     * four-letter text "null", not a null reference.
     */
    fun addressCollectionModeToString(d: Int): String {
        var res: String

        if (d === 1) {
            res = "Automatic"
        } else {
            if (d === 2) {
                res = "Never"
            } else {
                if (d === 3) {
                    res = "Full"
                } else {
                    res = "null"
                }
            }
        }

        return res
    }

    /**
     * Non-throwing twin of collectionModeName; unknown codes give the text "null".
     */
    fun collectionModeToString(d: Int): String {
        var res: String

        if (d === 1) {
            res = "Automatic"
        } else {
            if (d === 2) {
                res = "Never"
            } else {
                if (d === 3) {
                    res = "Always"
                } else {
                    res = "null"
                }
            }
        }

        return res
    }

    /**
     * Non-throwing twin of googlePayEnvironmentName; 3 gives "null".
     */
    fun googlePayEnvironmentToString(d: Int): String {
        var res: String

        if (d === 1) {
            res = "Production"
        } else {
            if (d === 2) {
                res = "Test"
            } else {
                res = "null"
            }
        }


        return res
    }



    /**
     * Reverse of addressCollectionModeName: "Automatic" gives 1, "Never" 2, "Full" 3. Matching is
     * exact and case-sensitive, so "never" throws IllegalArgumentException.
     */
    fun addressCollectionModeValueOf(param3: String?): Int {
        val result: Int
        if (param3 != null) {
            if (param3.equals("Automatic")) {
                result = 1
            }


            else if (param3.equals("Never")) {
                result = 2

            }

            else if (!param3.equals("Full")) {
                // Reached only after the first two names failed to match. The message ends with
                // the rejected text.
                throw IllegalArgumentException("No enum constant com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode.$param3")
            } else {

                    result = (3)

            }
        } else {

            // Null is checked before any name comparison, so it raises NullPointerException rather
            // than IllegalArgumentException.
            throw NullPointerException("Name is null")
        }
        return result
    }

    /**
     * Reverse of collectionModeName, with "Always" as 3. Null and unknown names raise the same
     * exceptions as in addressCollectionModeValueOf.
     */
    fun collectionModeValueOf(param3: String?): Int {
        val result: Int
        if (param3 != null) {
            if (param3.equals("Automatic")) {
                result = 1
            }


            else if (param3.equals("Never")) {
                result = 2

            }

            else if (!param3.equals("Always")) {
                throw IllegalArgumentException("No enum constant com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration.CollectionMode.$param3")
            } else {

                    result = (3)

            }
        } else {

            throw NullPointerException("Name is null")
        }
        return result
    }

    /**
     * Reverse of googlePayEnvironmentName: "Production" gives 1 and "Test" gives 2.
     */
    fun googlePayEnvironmentValueOf(param3: String?): Int {
        val result: Int
        if (param3 != null) {
            if (param3.equals("Production")) {

                result = 1
            } else if (!param3.equals("Test")) {
                throw IllegalArgumentException("No enum constant com.stripe.android.paymentsheet.PaymentSheet.GooglePayConfiguration.Environment.$param3")
            } else {

                    result = (2)

            }
        } else {

            throw NullPointerException("Name is null")
        }
        return result
    }

    /**
     * Reverse of captureMethodName. "automatic" in lower case is rejected like any unknown name.
     */
    fun captureMethodValueOf(param3: String?): Int {
        val result: Int
        if (param3 != null) {
            if (param3.equals("Automatic")) {
                result = 1
            }


            else if (param3.equals("AutomaticAsync")) {
                result = 2

            }

            else if (!param3.equals("Manual")) {
                throw IllegalArgumentException("No enum constant com.stripe.android.paymentsheet.PaymentSheet.IntentConfiguration.CaptureMethod.$param3")
            } else {

                    result = (3)

            }
        } else {

            throw NullPointerException("Name is null")
        }
        return result
    }

    /**
     * Reverse of setupFutureUseName: "OnSession" gives 1 and "OffSession" gives 2. Null or any
     * other text throws.
     */
    fun setupFutureUseValueOf(param3: String?): Int {
        val result: Int
        if (param3 != null) {
            if (param3.equals("OnSession")) {
                result = 1
            }


            else if (!param3.equals("OffSession")) {
                throw IllegalArgumentException("No enum constant com.stripe.android.paymentsheet.PaymentSheet.IntentConfiguration.SetupFutureUse.$param3")
            } else {

                    result = 2

            }
        } else {

            throw NullPointerException("Name is null")
        }
        return result
    }
}
