/*
 * Serves as one two-argument callback whose behaviour is picked by kind, and every kind uses the
 * same MutableState. Kinds 1, 2 and 8 write into it: lifecycle state, a raw value, or a computed
 * overlap offset. The other kinds are composable bodies that read it to draw a refund notice, a
 * dropdown arrow, plain markers, a toggling icon, text, or markers with info windows. For these,
 * p1 is the Composer and p2 the changed-flags integer, and the body is skipped only when those
 * flags allow it and the composer is skipping.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.ui.compose

import N0.*
import I1.*
import U0.*
import B0.*
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.actions.ToggleStateAction
import app.home.FlagResetAction
import app.icons.DropdownIcons
import app.markers.MarkerInfoLambdas
import app.markers.ShowMarkerInfoWindowEffect
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.ui6.ButtonGroupsKt
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerKt
import com.google.maps.android.compose.MarkerState
import compose.NodeUpdater
import r0.g

/**
 * kind is fixed at construction; any kind from 10 upward, and any negative kind, takes the
 * text-rendering branch.
 */
class MarkerContentLambda2(
    val state: MutableState<Any?>,
    val kind: Int) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    // Sentinel that rememberedValue returns for a slot never written; each remember block below
    // compares against it.
    val empty = Composer.Empty
      if (kind != 0) {
          if (kind == 1) {
        val lifecycleOwner = p1 as LifecycleOwner
        val event = p2 as Lifecycle.Event
        // Every event other than ON_RESUME, such as ON_PAUSE or ON_START, sets the state to false.
        state.value = event == Lifecycle.Event.ON_RESUME
          } else if (kind == 2) {
        // Stores p2 as it is, null included; p1 is ignored.
        val inlineSignupViewState = p2
        state.value = inlineSignupViewState
          } else if (kind == 3) {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        // Mask 11 picks the changed bits of p2; when they equal 2 and the composer is skipping,
        // nothing is emitted and the whole group is skipped.
        if ((intValue and 11) != 2 || !composer.skipping) {
          val modifier = androidx.compose.foundation.layout.a_2.n(Modifier, 16.0f, 24.0f)
          val measurePolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composer, 0)
          val compoundKeyHash = composer.compoundKeyHash
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          val materialize = N0.a_2.d(modifier, composer)
          val constructor = ComposeUiNode.Constructor
          // Nodes may only be emitted into a composition that has an applier
          if (composer.applier !is Applier<*>) {
            B0.e_2.Q()
          }
          // Reuses the existing node on recomposition and creates one only while inserting, so the
          // node exists once for this group.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          B0.e_2.d0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
          B0.e_2.d0(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is written only on first insertion or when the remembered value differs,
          // which avoids updating the node on every recomposition.
          if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            NodeUpdater.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
          }
          B0.e_2.d0(composer, materialize, ComposeUiNode.SetModifier)
          // Title, message and then the button are emitted as children of the node in this order,
          // which sets their order on screen.
          app.lazylist.H3_2.b("Refund Requested", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, TypographyDefaults.captionLarge, composer, 6, 1572864, 65534)
          app.lazylist.H3_2.b("Your refund request has been initiated.\nIt will take 5-7 working days for the refund to be completed.",
            androidx.compose.foundation.layout.a_2.q(Modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, TypographyDefaults.bodyMedium, composer, 54, 1572864, 65532)
          val fillMaxWidth = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13)
          val f = 8.0f
          // The button action is rebuilt only when the composer reports state as changed;
          // otherwise the remembered FlagResetAction is reused.
          val booleanValue = composer.changed(state)
          var value = composer.rememberedValue()
          if (booleanValue || value == empty) {
            value = FlagResetAction(state, 27)
            composer.updateRememberedValue(value)
          }
          ButtonGroupsKt.Button(fillMaxWidth, null, f, 1.0f, 0L, false, "Okay",
            value as Function0<*>, composer, 1576326, 50)
          // Closes the node opened by startReusableNode; all children above must be emitted
          // between the two calls.
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
          } else if (kind == 4) {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        if ((intValue and 11) != 2 || !composer.skipping) {
          // Passes 180 when state is true and 0 when it is false; state must hold a Boolean or the
          // cast throws.
          val modifier = bc.v0.b0(androidx.compose.foundation.layout.d_2.p(Modifier, 24.0f),
            if (!(state.value as Boolean)) 0.0f else 180.0f)
          z0.s1_2.b(DropdownIcons.arrow(), null, modifier, ColorPalette.iconTint,
            composer, 3120, 0)
        } else {
          composer.skipToGroupEnd()
        }
          } else if (kind == 5) {
        val composer = p1 as Composer
        if ((((p2 as Number).toInt() and 11) != 2) || !composer.skipping) {
          // A new MarkerState is built from the current value on every recomposition, so the
          // marker always shows the LatLng now in state; state must hold a LatLng.
          MarkerKt.Marker_ln9Ul_Y(MarkerState(state.value as LatLng), 0.0f, 0L, false, false, null, 0L, 0.0f,
            null, null, null, false, 0.0f, null, null, null, null, composer, MarkerState.`$stable`, 0,
            131070)
        } else {
          composer.skipToGroupEnd()
        }
          } else if (kind == 6) {
        val composer = p1 as Composer
        if ((((p2 as Number).toInt() and 11) != 2) || !composer.skipping) {
          // Identical to kind 5.
          MarkerKt.Marker_ln9Ul_Y(MarkerState(state.value as LatLng), 0.0f, 0L, false, false, null, 0L, 0.0f,
            null, null, null, false, 0.0f, null, null, null, null, composer, MarkerState.`$stable`, 0,
            131070)
        } else {
          composer.skipToGroupEnd()
        }
          } else if (kind == 7) {
        val composer = p1 as Composer
        if ((((p2 as Number).toInt() and 11) != 2) || !composer.skipping) {
          val booleanValue = state.value as Boolean
          val colorFilterHelper = U0.o_2.a
          if (booleanValue) {
            // Distinct group keys for the two branches keep their remembered click actions in
            // separate slots, so switching branches never picks up the other branch's action.
            composer.startReplaceableGroup(-931547371)
            val size = androidx.compose.foundation.layout.d_2.p(Modifier, 16.0f)
            val changed = composer.changed(state)
            var onClick = composer.rememberedValue()
            if (changed || onClick == empty) {
              // The true branch uses ToggleStateAction with 16 and the false branch uses 17; each
              // is recreated only when state changes.
              onClick = ToggleStateAction(state, 16)
              composer.updateRememberedValue(onClick)
            }
            val clip = bc.v0.b0(androidx.compose.foundation.a_2.d(size, false, null,
              onClick as Function0<*>, 7), 180.0f)
            val painterResource = j2.e_2.y(2131231582, composer, 0)
            val contentColor = (composer.consume(r0.Q_2.a) as r0.O_2).g()
            // The tint colour is read from the current composition local. On API 29 and above the
            // helper builds the filter; below that, a PorterDuffColorFilter is built from the same
            // colour and mode value.
            com.bumptech.glide.c_2.o(painterResource, "", clip, null, null, 0.0f,
                U0.n_2(contentColor, 5, if (Build.VERSION.SDK_INT >= 29) colorFilterHelper.a(contentColor, 5)
            else PorterDuffColorFilter(U0.O_2.M(contentColor), U0.O_2.P(5)))
                , composer, 56, 56)
            composer.endReplaceableGroup()
          } else {
            composer.startReplaceableGroup(-931546881)
            val size2 = androidx.compose.foundation.layout.d_2.p(Modifier, 16.0f)
            val changed2 = composer.changed(state)
            var onClick2 = composer.rememberedValue()
            if (changed2 || onClick2 == empty) {
              onClick2 = ToggleStateAction(state, 17)
              composer.updateRememberedValue(onClick2)
            }
            // Same icon, size and click setup as the true branch, but without the 180 argument.
            val clip2 = androidx.compose.foundation.a_2.d(size2, false, null, onClick2 as Function0<*>, 7)
            val painterResource2 = j2.e_2.y(2131231582, composer, 0)
            val contentColor2 = (composer.consume(r0.Q_2.a) as r0.O_2).g()
            com.bumptech.glide.c_2.o(painterResource2, "", clip2, null, null, 0.0f,
                U0.n_2(contentColor2, 5, if (Build.VERSION.SDK_INT >= 29) colorFilterHelper.a(contentColor2, 5)
            else PorterDuffColorFilter(U0.O_2.M(contentColor2), U0.O_2.P(5)))
                , composer, 56, 56)
            composer.endReplaceableGroup()
          }
        } else {
          composer.skipToGroupEnd()
        }
          } else if (kind == 8) {
        val rect = p1 as I1.i_2
        val rect2 = p2 as I1.i_2
        val defaultValue = r0.P0_2.a
        // Horizontal position of the overlap centre, as a fraction of rect2's width
        val left = rect2.a
        val x: Float
        // If rect2 starts at or to the right of rect's right edge, the result is 0. If it ends at
        // or to the left of rect's left edge, the result is 1. A zero width that reaches the
        // division test gives 0 instead of dividing by zero. Otherwise the midpoint of the overlap
        // is found by integer halving. Example: rect 0..100 and rect2 50..150 overlap over
        // 50..100, the midpoint is 75, and (75 − 50) / 100 = 0.25.
        if (left < rect.c) {
          val right = rect2.c
          val rectLeft = rect.a
          if (right <= rectLeft) {
            x = 1.0f
          } else if (right - left != 0) {
            val max = Math.max(rectLeft, left)
            x = ((Math.min(rect.c, right) + max) / 2 - left).toFloat() / (right - rect2.a)
          } else {
            x = 0.0f
          }
        } else {
          x = 0.0f
        }
        // Vertical position of the overlap centre, as a fraction of rect2's height
        val top = rect2.b
        val rectBottom = rect.d
        val y: Float
        // The same cases apply vertically. Example: rect 0..40 and rect2 10..30 overlap over
        // 10..30, the midpoint is 20, and (20 − 10) / 20 = 0.5.
        if (top < rectBottom) {
          val bottom = rect2.d
          val rectTop = rect.b
          if (bottom <= rectTop) {
            y = 1.0f
          } else if (bottom - top != 0) {
            val max = Math.max(rectTop, top)
            y = ((Math.min(rectBottom, bottom) + max) / 2 - top).toFloat() / (bottom - top)
          } else {
            y = 0.0f
          }
        } else {
          y = 0.0f
        }
        val offset = U0.O_2.i(x, y)
        // The wrapped pair replaces any earlier value in state.
        state.value = U0.Z_2(offset)
          } else if (kind != 9) {
        val composer = p1 as Composer
        // This branch masks p2 with 3 rather than 11 before the skip test.
        if ((((p2 as Number).toInt() and 3) != 2) || !composer.skipping) {
          // Blank or whitespace-only text draws nothing; state must hold a String, since the
          // String cast follows the CharSequence check.
          if (!(state.value as CharSequence).isBlank()) {
            app.lazylist.H3_2.b(state.value as String, null, 0L, 0L, null, null, null, 0L,
              null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
          }
        } else {
          composer.skipToGroupEnd()
        }
      } else {
        val composer = p1 as Composer
        if ((((p2 as Number).toInt() and 11) != 2) || !composer.skipping) {
          val it = state.value as MarkerState
          val context: Context = composer.consume(LocalContext)
          // A missing drawable leaves the descriptor null, and null is then passed on as the
          // marker icon.
          val drawable: Drawable? = a2.h_2.getDrawable(context, 2131231676)
          var bitmapDescriptor: BitmapDescriptor? = null
          if (drawable != null) {
            // Bounds must be set before draw or the drawable renders into an empty rectangle; the
            // bitmap takes the drawable's intrinsic size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val createBitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
          Bitmap.Config.ARGB_8888)
            // The bitmap is rebuilt on every composition that is not skipped, because nothing here
            // remembers it.
            drawable.draw(Canvas(createBitmap))
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(createBitmap)
          }
          MarkerKt.MarkerInfoWindow_dVEpkwM(it, 0.0f, 0L, false, false, bitmapDescriptor, 0L, 0.0f, null, null,
            null, false, 0.0f, null, null, null, null, MarkerInfoLambdas.content, composer,
            MarkerState.`$stable` or 0x40000, 12582912, 131038)
          // The effect is recreated only when state changes; otherwise the remembered instance is
          // reused.
          val booleanValue2 = composer.changed(state)
          var value2 = composer.rememberedValue()
          if (booleanValue2 || value2 == empty) {
            value2 = ShowMarkerInfoWindowEffect(state, null)
            composer.updateRememberedValue(value2)
          }
          B0.e_2.g(composer, Unit, value2 as Function2<*, *, *>)
        } else {
          composer.skipToGroupEnd()
        }
      }
    } else {
      val composer = p1 as Composer
      val intValue = (p2 as Number).toInt()
      if ((intValue and 11) != 2 || !composer.skipping) {
        // Same flow as kind 9, but with InfoWindowLambdas content and a remembered
        // ShowMarkerInfoWindowAction in place of the effect.
        val it2 = state.value as MarkerState
        val context2: Context = composer.consume(LocalContext)
        val drawable2: Drawable? = a2.h_2.getDrawable(context2, 2131231676)
        var bitmapDescriptor2: BitmapDescriptor? = null
        if (drawable2 != null) {
          drawable2.setBounds(0, 0, drawable2.intrinsicWidth, drawable2.intrinsicHeight)
          val createBitmap2 = Bitmap.createBitmap(drawable2.intrinsicWidth, drawable2.intrinsicHeight,
          Bitmap.Config.ARGB_8888)
          drawable2.draw(Canvas(createBitmap2))
          bitmapDescriptor2 = BitmapDescriptorFactory.fromBitmap(createBitmap2)
        }
        MarkerKt.MarkerInfoWindow_dVEpkwM(it2, 0.0f, 0L, false, false, bitmapDescriptor2, 0L, 0.0f, null, null,
          null, false, 0.0f, null, null, null, null, InfoWindowLambdas.content, composer,
          MarkerState.`$stable` or 0x40000, 12582912, 131038)
        val booleanValue3 = composer.changed(state)
        var value3 = composer.rememberedValue()
        if (booleanValue3 || value3 == empty) {
          value3 = ShowMarkerInfoWindowAction(state, null)
          composer.updateRememberedValue(value3)
        }
        B0.e_2.g(composer, Unit, value3 as Function2<*, *, *>)
      } else {
        composer.skipToGroupEnd()
      }
    }
  }
}
