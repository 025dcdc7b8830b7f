// Join: x3.i_2.a is the app's own action button merged by R8 into a bag; its readable twin is app.payment.ui.PaymentComposables.ActionButton; s is kotlin-reflect's StorageKt.getValue
package x3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.payment.ui.PaymentComposables

object i_2 {
    @JvmStatic fun a(
        modifier: Modifier?, text: String, textStyle: TextStyle?, enabled: Boolean, containerColor: Long,
        disabledContainerColor: Long, contentColor: Long, disabledContentColor: Long, isLoading: Boolean, elevation: Float,
        cornerRadius: Float, onClick: () -> Unit, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) = PaymentComposables.ActionButton(
        modifier, text, textStyle, enabled, containerColor, disabledContainerColor, contentColor, disabledContentColor,
        isLoading, elevation, cornerRadius, onClick, composer, changed, changed1, defaults,
    )

    /** StorageKt.getValue(lazyValue, thisRef, property): the lazy value's value. */
    @JvmStatic fun s(lazyValue: kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<*>, property: kotlin.reflect.KProperty<*>): Any? = lazyValue.invoke()
}
