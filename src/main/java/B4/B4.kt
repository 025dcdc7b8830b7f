package B4

import androidx.compose.runtime.Composer
import app.ui6.UiUtils
import com.calvitra.android.auth.ui.email.password.EmailPasswordViewModel

/** Restart block of a composable of UiUtils; [kind] picks which one is recomposed with the same arguments. */
class s_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = B0.e_2.i0(changed or 1)
        when (kind) {
            4 -> UiUtils.EmailPasswordScreen(
                first as EmailPasswordViewModel?, second as mj.a_2, third as mj.k_2, composer, flags, defaults
            )
        }
    }
}

/** Restart block of EmployeeRow (kind 16) and its neighbours: LocationComposableLambda, with a missing modifier as the empty one. */
fun l(modifier: N0.p_2?, flag: Boolean, value: Any?, changed: Int, defaults: Int, kind: Int) =
    app.location.LocationComposableLambda(modifier ?: N0.m_2.b, flag, value, changed, defaults, kind)
