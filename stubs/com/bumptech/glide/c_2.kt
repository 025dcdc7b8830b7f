// Join: com.bumptech.glide.c_2 is an R8-merged bag (ui-unit TextUnitKt, foundation ImageKt and ScrollExtensionsKt, PreferenceManager) holding app composables too (f: the view-visa destination, B: a body paragraph); not Glide
package com.bumptech.glide

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import android.preference.PreferenceManager
import e0.Jvm
import e0.compose
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import app.screens.QuameriaPostCheckoutContent
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel

object c_2 {
    /** The app's centred title over a grey message (project code merged into this bag). */
    @Composable fun y(title: String, message: String, modifier: Modifier = Modifier) =
        androidx.compose.foundation.layout.Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            androidx.compose.material3.Text(title, style = theme.AppTypography.titleLarge)
            androidx.compose.material3.Text(message, Modifier.padding(top = 8.dp), color = app.style.ColorPalette.textSecondary,
                style = theme.AppTypography.bodyMedium, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        }

    /** The contacts permission request; the readable twin is app.contacts.search.requestContactsPermission. */
    @JvmStatic fun D(onPermissionGranted: () -> Unit, activity: androidx.fragment.app.FragmentActivity,
        launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>, state: androidx.compose.runtime.MutableState<Boolean>, context: Context) =
        app.contacts.search.requestContactsPermission(onPermissionGranted, activity, launcher, state, context)

    /** Int.sp, packed (type bits 0x1_0000_0000 and the float's bits). */
    @JvmStatic fun P(value: Int): Long = V(0x100000000L, value.toFloat())

    /** Double.em, packed. */
    @JvmStatic fun O(value: Double): Long = V(0x200000000L, value.toFloat())

    /** TextUnit pack(unitType, value). */
    @JvmStatic fun V(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** TextUnit value of a packed TextUnit. */
    @JvmStatic fun H(packed: Long): Float = Float.fromBits(packed.toInt())

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic fun o(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, scale: ContentScale?,
        alpha: Float, filter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = Jvm.image(painter, description, modifier, alignment, scale, alpha, filter, composer, changed, defaults)

    /** Image(painter, contentDescription, modifier, colorFilter): alignment, contentScale and alpha folded by R8, so the mask's bits 3-5 stand for them. */
    @JvmStatic fun p(painter: Painter, description: String?, modifier: Modifier?, filter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        Jvm.image(painter, description, modifier, null, null, 1f, filter, composer, changed, defaults or 0x38)

    @JvmStatic fun p(vector: ImageVector, description: String?, modifier: Modifier?, filter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        Jvm.image(vector, description, modifier, null, null, 1f, filter, composer, changed, defaults or 0x38)

    /** Image(painter, contentDescription, modifier). */
    @Composable fun o(painter: Painter, description: String?, modifier: Modifier = Modifier) = Image(painter, description, modifier)

    /** Image(imageVector, contentDescription). */
    @Composable fun p(vector: ImageVector, description: String?) = Image(vector, description)

    /** Image(imageVector, contentDescription, modifier, colorFilter). */
    @Composable fun p(vector: ImageVector, description: String?, modifier: Modifier?, filter: ColorFilter?) =
        Image(vector, description, modifier ?: Modifier, colorFilter = filter)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @Composable fun o(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, scale: ContentScale?, alpha: Float, filter: ColorFilter?,
    ) = Image(painter, description, modifier ?: Modifier, alignment ?: Alignment.Center, scale ?: ContentScale.Fit, alpha, filter)

    /** ScrollableState.animateScrollBy(value, animationSpec). */
    suspend fun F(state: ScrollableState, value: Float, spec: AnimationSpec<Float>): Float = state.animateScrollBy(value, spec)

    /** ScrollableState.scrollBy(value). */
    suspend fun Z(state: ScrollableState, value: Float): Float = state.scrollBy(value)

    /** PreferenceManager.getDefaultSharedPreferences(context). */
    @JvmStatic fun N(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** App composable merged in here: the view-visa destination (viewModel, onBackClick, composer, changed, defaults); defaults bit 0 takes the screen's own view model. */
    @JvmStatic fun f(viewModel: com.calvitra.android.viewVisa.ViewVisaViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            if (defaults and 1 != 0 || viewModel == null) com.calvitra.android.viewVisa.ApplVisaScreen(onBackClick)
            else com.calvitra.android.viewVisa.ApplVisaScreen(onBackClick, viewModel)
        }

    /** App composable merged in here: a centred body paragraph (changed, defaults, modifier, composer, text); defaults bit 0 stands for the default modifier. */
    @JvmStatic fun B(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, text: String) = composer.compose {
        androidx.compose.material3.Text(text, if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            style = theme.AppTypography.bodyMedium, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
    }

    /** App composable merged in here: the post-checkout content, its back going to the activity's back dispatcher. */
    @Composable fun b(viewModel: QuameriaPostCheckoutViewModel) {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        QuameriaPostCheckoutContent(viewModel) { dispatcher?.onBackPressed() }
    }
}
