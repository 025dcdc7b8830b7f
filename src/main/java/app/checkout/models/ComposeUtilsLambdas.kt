package app.checkout.models

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.core.ComposerUtils
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The effect of [ObserveView]: keeps the screen on while the view is composed. */
class ViewLambda(private val view: View, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        view.keepScreenOn = true
        return scope.onDispose { view.keepScreenOn = false }
    }
}

/** Restarts [ObserveView] with the caller's flags. */
class ScreenContentLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ObserveView(composer, ComposerUtils.updateChangedFlags(changed or 1))
}

/** Restarts [OnLifecycleEvent] with the same callback and the caller's flags. */
class ComposableWrapper(private val onEvent: (Any?, Any?) -> Unit, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = OnLifecycleEvent(onEvent, composer, ComposerUtils.updateChangedFlags(changed or 1))
}

/** The default of [LocalDefaults]: nothing is provided. */
object FragmentOrCurrencyProvider {
    @JvmField val INSTANCE: () -> Any? = { null }

    /** Makes the serializer of [Currency2]: an enum, each value by its name. */
    @OptIn(InternalSerializationApi::class)
    @JvmField val currencyValues: () -> KSerializer<Currency2> = {
        object : KSerializer<Currency2> {
            override val descriptor = buildSerialDescriptor("app.checkout.models.Currency2", SerialKind.ENUM) {
                Currency2.values().forEach { element(it.name, buildSerialDescriptor("app.checkout.models.Currency2.${it.name}", StructureKind.OBJECT)) }
            }
            override fun serialize(encoder: Encoder, value: Currency2) = encoder.encodeEnum(descriptor, value.ordinal)
            override fun deserialize(decoder: Decoder) = Currency2.values()[decoder.decodeEnum(descriptor)]
        }
    }
}
