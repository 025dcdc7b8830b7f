// Join: a2 is an R8-merged bag: h_2 = androidx.core.content.ContextCompat; k_2.b = ViewModelProvider.Factory's default create(KClass, CreationExtras), k_2.x = a string-concat outline; BuilderUtils.d/e = DefaultLifecycleObserver's default onCreate/onResume
package a2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

typealias h_2 = androidx.core.content.ContextCompat

object k_2 {
    @JvmStatic fun <T : ViewModel> b(factory: ViewModelProvider.Factory, modelClass: KClass<T>, extras: CreationExtras): T =
        factory.create(modelClass.java, extras)
    @JvmStatic fun x(prefix: String, value: Float, suffix: String): String = prefix + value + suffix
}

object BuilderUtils {
    private val defaults = object : DefaultLifecycleObserver {}
    @JvmStatic fun d(owner: LifecycleOwner) = defaults.onCreate(owner)
    @JvmStatic fun e(owner: LifecycleOwner) = defaults.onResume(owner)
}
