/*
 * Runs a one-argument callback whose branch is chosen by the id given at construction. Each branch
 * casts ctx and p1 to the types it needs, so a wrong pairing of id and ctx fails with a
 * ClassCastException. Branches cover several kinds of work: publishing results into state holders,
 * building serial descriptors and toString text, drawing a border outline, drawing a fee timeline,
 * and finishing payment activities with a result intent. The lambda keeps no state of its own. The
 * border branch caches its path, bitmap, canvas and draw scope in the PathCache held by the
 * DrawState in ctx. Ids 0 to 28 have their own branches, and any other id falls to the last
 * branch, which builds a ViewAction.
 */
package app.form.field

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuffColorFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import androidx.core.view.ViewAction
import animation.DrawPathWrapper
import animation.SizeTransition
import builders.DescriptorFactory
import checkout.CheckoutCallback
import collections.CollectionBase
import collections.MapBase
import colors.BoxShadow
import colorspace.ColorModel
import colorspace.Density
import app.screens.ScreensKt
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.FailureResult
import com.stripe.android.view.FinishResult
import com.stripe.android.view.IntHolder
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.ViewHolderX
import commands.ArrayBuilder
import commands.DrawCommand
import compare.CompareUtils
import compose.ComposableBlock
import descriptors.ArrayHolder
import descriptors.DescriptorConfigs
import descriptors.PolymorphicKinds
import descriptors.SerialBuilder
import descriptors.SerialDesc
import app.draw.DrawNodeState
import drawscope.DrawHelpers
import drawscope.DrawHelpers2
import drawscope.DrawScopeHolder
import androidx.compose.ui.graphics.drawscope.DrawStyle
import drawscope.DrawingScope
import app.model.FeeType
import app.visa.flow.VisaFlowCoordinator
import foundation.DragState
import foundation.DrawCacheEntry
import foundation.DrawEmptyLambda
import foundation.DrawRoundRect
import foundation.DrawState
import foundation.DrawToggle
import foundation.PathCache
import geometry.OffsetF
import geometry.RoundRectF
import geometry.SizeF
import androidx.compose.ui.graphics.AndroidPath
import graphics.BitmapConfig
import graphics.BitmapImage
import graphics.ColorFilterFactory
import graphics.ColorPaint
import graphics.ColorPaint2
import graphics.GenericOutline
import graphics.GraphicsUtils
import androidx.compose.ui.graphics.vector.PathBuilder
import graphics.PathOutline
import graphics.RectOutline
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import app.util3.AppHelpers
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import app.compose.DispatchLambda
import layout.Coordinates
import listcontent.FaqItemsRenderer
import app.extradetails.LazyItemRenderer
import lists.ListBuilderScope
import app.quamevik.DisposeAction
import app.tree.NavEntry
import app.ui.compose3.ComposeUtils
import payment.PaymentSheetResult
import polymorphic.PolymorphicHolder
import routes.ActionHolder
import app.core.FormState
import app.core.ProgressIndicator
import runtime.ValueState
import selection.LoadStateValue
import selection.StateHolderN
import serial.DescriptorHolder
import serial.ListHolder
import serial.StringSerial
import serial.TripleHolder
import shapes.HelpersKt
import sizes.ComposeUtilsKt
import textfield.DrawHolderX
import textfield.FloatHolder
import app.style.ColorPalette
import unit.DpValue
import ui.density.PackedOffset
import app.compose2.UiHelpers

/** One-argument callback whose body is picked by [id]; [ctx] is the object the body works on. */
class ActionLambda(@JvmField val ctx: Any?, @JvmField val id: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns or throws. Side-effect branches return Unit, and the others return the
     * value they compute.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            // The value is stored before hasLatest is set to true, so anything that checks the
            // flag already finds latest filled in.
            0 -> {
                val error = p1 as CheckoutCallback
                val holder = ctx as MutableStateHolder
                holder.latest.value = error
                holder.hasLatest.value = true
                return Unit
            }
            // Uses the same two-step publish as branch 0, but for a PipelineResult and a
            // PipelineHolder.
            1 -> {
                val result = p1 as PipelineResult
                val holder = ctx as PipelineHolder
                holder.latest.value = result
                holder.hasLatest.value = true
                return Unit
            }
            2 -> {
                // size() packs two 32-bit values into a Long, and masking with 0xffffffff keeps
                // the low half as the height. For example, a packed (200 shl 32) or 48 gives 48f.
                val heightPx = ((p1 as Coordinates).size() and 0xffffffffL).toInt().toFloat()
                (ctx as ProgressIndicator).update(heightPx)
                return Unit
            }
            3 -> {
                // Nothing is done to the player here. It is only wrapped in the returned
                // DisposeAction.
                val mp = ctx as MediaPlayer
                return DisposeAction(mp, 4)
            }
            4 -> {
                // Only the pair's first element is compared, and it must be a String or the cast
                // throws.
                val other = (p1 as Pair<*, *>).first as String
                return CompareUtils.compareWith(other, ctx as Comparable<*>)
            }
            5 -> {
                // A key that is missing from sizeStates gives a packed value of 0L, so the
                // returned offset is zero.
                val state = (ctx as SizeTransition).sizeStates.get(p1) as ValueState<*>?
                val intrinsicSize = if (state != null) (state.value as PackedOffset).packed else 0L
                return PackedOffset(intrinsicSize)
            }
            6 -> {
                // Each shadow component is clamped before conversion: blend and alpha to 0..1, and
                // both offsets to -0.5..0.5. For example, an offsetX of 0.8 becomes 0.5.
                val boxShadow = p1 as BoxShadow
                val blend = boxShadow.blend.coerceIn(0.0f, 1.0f)
                val offsetY = boxShadow.offsetY.coerceIn(-0.5f, 0.5f)
                val offsetX = boxShadow.offsetX.coerceIn(-0.5f, 0.5f)
                val alpha = boxShadow.alpha.coerceIn(0.0f, 1.0f)
                // The color is built in the perceptual density space and then converted into the
                // ColorModel held in ctx.
                return ColorPaint2(ColorPaint2.convert(GraphicsUtils.color(blend, offsetY, offsetX, alpha, Density.perceptual), ctx as ColorModel))
            }
            7 -> {
                // Describes the polymorphic wrapper as two elements in order. "type" is a string,
                // and "value" has a descriptor named after the base class, with the open
                // polymorphic kind and no child descriptors.
                val builder = p1 as SerialBuilder
                SerialBuilder.element(builder, "type", StringSerial.descriptor)
                val serializer = ctx as PolymorphicHolder
                val valueSerial = DescriptorFactory.create("kotlinx.serialization.Polymorphic<" + serializer.baseClass.className() + ">", PolymorphicKinds.open, emptyArray<SerialDesc>(), DescriptorConfigs.empty)
                SerialBuilder.element(builder, "value", valueSerial)
                // The serializer's annotations replace whatever the builder held.
                builder.annotations = serializer.annotations
                return Unit
            }
            8 -> {
                // Draws a border of modifier.borderWidth using modifier.brush around
                // modifier.shape, and picks a strategy by the kind of outline the shape produces.
                val drawScope = p1 as DrawNodeState
                val modifier = ctx as DrawState
                // When the pixel width is negative or the smaller side is zero, the else branch at
                // the end issues only DrawEmptyLambda.
                if (drawScope.density() * modifier.borderWidth >= 0.0f && SizeF.minDimension(drawScope.params.size()) > 0.0f) {
                    // A width equal to 0 dp still yields a 1 px stroke. Otherwise width times
                    // density is rounded up, so 1.5 dp at density 2 gives 3 px and 1.2 dp at
                    // density 2 gives 3 px.
                    val strokeWidth = if (DpValue.equal(modifier.borderWidth, 0.0f)) 1.0f else Math.ceil((drawScope.density() * modifier.borderWidth).toDouble()).toFloat()
                    // The stroke is capped at half the smaller side, rounded up. For a 40x6 area,
                    // a 10 px stroke becomes min(10, 3) = 3.
                    val minStrokeWidth = Math.min(strokeWidth, Math.ceil((SizeF.minDimension(drawScope.params.size()) / 2f).toDouble()).toFloat())
                    // Half the stroke is used as the inset offset, while drawSize shrinks by the
                    // full stroke. For example, a 40x6 area with a 3 px stroke draws at (1.5, 1.5)
                    // with size 37x3.
                    val strokeRadius = minStrokeWidth / 2f
                    val drawOffset = ComposeUtils.offset(strokeRadius, strokeRadius)
                    val drawSize = ComposeUtilsKt.size(SizeF.width(drawScope.params.size()) - minStrokeWidth, SizeF.height(drawScope.params.size()) - minStrokeWidth)
                    // stroke is true when twice the width exceeds the smaller side. For a 40x6
                    // area with 3 px, 6 > 6 is false. For a 10x5 area, the stroke is min(w,
                    // ceil(2.5)) = 3, and 6 > 5 is true.
                    val stroke = minStrokeWidth * 2f > SizeF.minDimension(drawScope.params.size())
                    // The outline is rebuilt on every call from the current size, layout direction
                    // and density.
                    val key = modifier.shape.createOutline(drawScope.params.size(), drawScope.params.getLayoutDirection(), drawScope)
                    when (key) {
                        is GenericOutline -> {
                            // When stroke is true, the generic path goes straight to a
                            // DispatchLambda with the brush, and the bitmap work below is skipped.
                            if (stroke) {
                                return drawScope.onDraw(DispatchLambda(key, modifier.brush, 16))
                            }
                            else {
                                val brush = modifier.brush
                                var colorFilterRef: ColorPaint? = null
                                var bitmapConfig = 0
                                // Only a SolidColor brush gets a color filter and bitmapConfig 1.
                                // Every other brush leaves the filter null and the config 0.
                                if (brush is SolidColor) {
                                    val filterColor = brush.value
                                    // Only a SolidColor brush gets a color filter and bitmapConfig 1.
                                    // API 29 and later build the filter through
                                    // ColorFilterFactory; older releases use
                                    // PorterDuffColorFilter.
                                    colorFilterRef = ColorPaint(filterColor, 5, if (Build.VERSION.SDK_INT >= 29) ColorFilterFactory.instance.create(filterColor, 5) else PorterDuffColorFilter(GraphicsUtils.toArgb(filterColor), GraphicsUtils.toBlendMode(5)))
                                    bitmapConfig = 1
                                }
                                // The remaining steps render the border into an offscreen bitmap
                                // sized to the path bounds. The bounds rectangle is combined with
                                // the outline through op mode 0 into the cached path. That path is
                                // drawn over a stroke of the outline, and the resulting image is
                                // handed to onDraw as a cache entry.
                                val outlineRect = (key.path as AndroidPath).bounds()
                                // The PathCache lives on the modifier, so the path, bitmap, canvas
                                // and draw scope are reused from one draw to the next and created
                                // only when missing.
                                if (modifier.cache == null) {
                                    modifier.cache = PathCache()
                                }
                                val counterpaths = modifier.cache!!
                                var outlinePath = counterpaths.path
                                if (outlinePath == null) {
                                    outlinePath = GraphicsUtils.newPath()
                                    counterpaths.path = outlinePath
                                }
                                val androidPath = outlinePath as AndroidPath
                                // reset clears what the previous draw left in the shared path
                                // before the bounds rect is added.
                                androidPath.reset()
                                PathBuilder.addRect(outlinePath, outlineRect)
                                androidPath.op(androidPath, key.path, 0)
                                val imagBitmap = Ref.ObjectRef<BitmapImage>()
                                // Bitmap dimensions are the bounds rounded up, packed with the
                                // width in the high half and the height in the low half. For
                                // example, bounds of 10.2 x 4.0 give 11 x 4, as unpacked below.
                                val creationHash = AppHelpers.intSize(Math.ceil(outlineRect.width().toDouble()).toFloat().toInt(), Math.ceil(outlineRect.height().toDouble()).toFloat().toInt())
                                val imagCache = modifier.cache!!
                                var imageVector = imagCache.bitmap
                                var paint = imagCache.canvas
                                // The cached bitmap counts as reusable when its config value
                                // equals 0, or when the config equals bitmapConfig. With no cached
                                // bitmap, reusable stays false.
                                val entryPaint = if (imageVector != null) BitmapConfig(imageVector.config()) else null
                                var reusable = false
                                if (entryPaint == null || !BitmapConfig.equal(entryPaint.value, 0)) {
                                    val currentConfig = if (imageVector != null) BitmapConfig(imageVector.config()) else null
                                    if (currentConfig != null && bitmapConfig == currentConfig.value) {
                                        reusable = true
                                    }
                                }
                                else {
                                    reusable = true
                                }
                                // A new bitmap and canvas are created when either is missing, when
                                // the needed width or height exceeds the cached bitmap, or when
                                // the config is not reusable. A larger cached bitmap is kept, so
                                // an 11x4 request reuses a cached 20x20 bitmap.
                                if (imageVector == null || paint == null || (creationHash shr 32).toInt() > imageVector.bitmap.width || (creationHash and 4294967295L).toInt() > imageVector.bitmap.height || !reusable) {
                                    imageVector = GraphicsUtils.createBitmap((creationHash shr 32).toInt(), (creationHash and 4294967295L).toInt(), bitmapConfig)
                                    imagCache.bitmap = imageVector
                                    paint = GraphicsUtils.createCanvas(imageVector)
                                    imagCache.canvas = paint
                                }
                                var cacheDrawScope = imagCache.drawScope
                                if (cacheDrawScope == null) {
                                    cacheDrawScope = DrawScopeHolder()
                                    imagCache.drawScope = cacheDrawScope
                                }
                                // The cached scope's density, layout direction, canvas and size
                                // are saved, pointed at this draw, and restored after drawing, so
                                // the shared scope is left as it was found.
                                val compositeSize = AppHelpers.toSize(creationHash)
                                val layoutDirection = drawScope.params.getLayoutDirection()
                                val lambdaMap = cacheDrawScope.params
                                val exitClip = lambdaMap.density
                                val previousLayoutDirection = lambdaMap.layoutDirection
                                val soldCountdownVisible = lambdaMap.canvas
                                val svWidth = lambdaMap.size
                                lambdaMap.density = drawScope
                                lambdaMap.layoutDirection = layoutDirection
                                lambdaMap.canvas = paint
                                lambdaMap.size = compositeSize
                                paint.save()
                                // Covers the full composite size with ColorPaint2.base before the
                                // border is drawn onto the possibly reused bitmap.
                                DrawHelpers.drawRect(cacheDrawScope, ColorPaint2.base, 0L, compositeSize, 0.0f, null, 58)
                                // Translating by the negative top-left of the bounds moves the
                                // path into bitmap coordinates. The outer finally undoes the
                                // translation even if drawing throws.
                                val translateX = -outlineRect.left
                                val translateY = -outlineRect.top
                                val dotIndex = cacheDrawScope.context
                                (dotIndex.transform as TaggedHolder).translate(translateX, translateY)
                                try {
                                    // The outline path is stroked at twice minStrokeWidth.
                                    DrawHelpers.drawPath(cacheDrawScope, key.path, brush, 0.0f, DrawStyle(minStrokeWidth * 2f, 0.0f, 0, 0, null, 30), 52)
                                    // Both scale factors add one pixel over the bitmap size about
                                    // its centre. For a 100x40 bitmap they are 101/100 = 1.01 and
                                    // 41/40 = 1.025.
                                    val progress = (SizeF.width(cacheDrawScope.size()) + 1f) / SizeF.width(cacheDrawScope.size())
                                    val screenDensity = (SizeF.height(cacheDrawScope.size()) + 1f) / SizeF.height(cacheDrawScope.size())
                                    val indicatorOffset = cacheDrawScope.center()
                                    val fontScale = dotIndex.size()
                                    // The canvas save/restore pair and setSize in the finally
                                    // block undo the scale and size change even when drawPath
                                    // throws.
                                    dotIndex.canvas().save()
                                    try {
                                        (dotIndex.transform as TaggedHolder).scale(progress, screenDensity, indicatorOffset)
                                        DrawHelpers.drawPath(cacheDrawScope, outlinePath, brush, 0.0f, null, 28)
                                    }
                                    finally {
                                        dotIndex.canvas().restore()
                                        dotIndex.setSize(fontScale)
                                    }
                                }
                                finally {
                                    (dotIndex.transform as TaggedHolder).translate(-translateX, -translateY)
                                }
                                // The canvas is restored before the scope fields, matching the
                                // earlier save.
                                paint.restore()
                                lambdaMap.density = exitClip
                                lambdaMap.layoutDirection = previousLayoutDirection
                                lambdaMap.canvas = soldCountdownVisible
                                lambdaMap.size = svWidth
                                // prepareToDraw is called on the Android Bitmap. The bitmap then
                                // goes into a Ref, which is passed with the bounds, packed size
                                // and optional color filter to the DrawCacheEntry given to onDraw.
                                imageVector.bitmap.prepareToDraw()
                                imagBitmap.element = imageVector
                                val keyId = DrawCacheEntry(outlineRect, imagBitmap, creationHash, colorFilterRef)
                                return drawScope.onDraw(keyId)
                            }
                        }
                        is RectOutline -> {
                            // When isUniform holds for the rect, a single DrawRoundRect is issued.
                            // It takes the top-left corner radius, half the stroke, the full
                            // stroke, the inset offset and size, and the stroke flag as
                            // borderOnly.
                            if (HelpersKt.isUniform(key.rect)) {
                                val roundRect = key.rect
                                val borderOnly = stroke
                                return drawScope.onDraw(DrawRoundRect(borderOnly, modifier.brush, roundRect.topLeft, minStrokeWidth / 2.0f, minStrokeWidth, drawOffset, drawSize, DrawStyle(minStrokeWidth, 0.0f, 0, 0, null, 30)))
                            }
                            else {
                                // For a non-uniform rounded rect, the outer shape goes into the
                                // cached path. Unless stroke is true, an inner rounded rect built
                                // from the stroke width is combined into it with op mode 0, and
                                // the result is drawn by DispatchLambda.
                                val brush = modifier.brush
                                val roundRect = key.rect
                                if (modifier.cache == null) {
                                    modifier.cache = PathCache()
                                }
                                val cachedMerge = modifier.cache!!
                                var mergePath = cachedMerge.path
                                if (mergePath == null) {
                                    mergePath = GraphicsUtils.newPath()
                                    cachedMerge.path = mergePath
                                }
                                val androidPath = mergePath as AndroidPath
                                androidPath.reset()
                                PathBuilder.addRoundRect(androidPath, roundRect)
                                if (!stroke) {
                                    val safeMerge = GraphicsUtils.newPath()
                                    // For a 100x40 rect with a 3 px stroke, the inner rect is
                                    // built from 3, 3, 97 and 37, and each corner is passed
                                    // through ComposeUtilsKt.inset with the stroke.
                                    val maxW = roundRect.width() - minStrokeWidth
                                    val mergedMaxH = roundRect.height() - minStrokeWidth
                                    val topLeft = ComposeUtilsKt.inset(roundRect.topLeft, minStrokeWidth)
                                    val topRight = ComposeUtilsKt.inset(roundRect.topRight, minStrokeWidth)
                                    val bottomLeft = ComposeUtilsKt.inset(roundRect.bottomLeft, minStrokeWidth)
                                    val bottomRight = ComposeUtilsKt.inset(roundRect.bottomRight, minStrokeWidth)
                                    val mergRounded = RoundRectF(minStrokeWidth, minStrokeWidth, maxW, mergedMaxH, topLeft, topRight, bottomRight, bottomLeft)
                                    PathBuilder.addRoundRect(safeMerge, mergRounded)
                                    androidPath.op(androidPath, safeMerge, 0)
                                }
                                return drawScope.onDraw(DispatchLambda(androidPath, brush, 17))
                            }
                        }
                        is PathOutline -> {
                            // For a path outline, stroke true fills the whole size at offset 0.
                            // Otherwise the outline is stroked at minStrokeWidth with the
                            // half-stroke offset and the reduced drawSize.
                            return drawScope.onDraw(DrawPathWrapper(modifier.brush, if (stroke) 0L else drawOffset, if (stroke) drawScope.params.size() else drawSize, if (stroke) DrawHelpers2.fill else DrawStyle(minStrokeWidth, 0.0f, 0, 0, null, 30), 1))
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                else {
                    // Issued when the size check above fails, so nothing tries to stroke a
                    // zero-sized area.
                    return drawScope.onDraw(DrawEmptyLambda.instance)
                }
            }
            9 -> {
                val position = (p1 as OffsetF).packed
                val mapSnapshot = ctx as DrawToggle
                // The toggle callback runs only while enabled is true.
                if (mapSnapshot.enabled) {
                    mapSnapshot.onToggle.invoke()
                }
                return Unit
            }
            10 -> {
                val value = (p1 as Number).toFloat()
                val keyStrings = ctx as DragState
                // Adds the incoming delta to the current offset and to the fraction left over from
                // the previous call, then clamps the sum to 0..maxOffset.
                val maybeDeleteValue = keyStrings.offset.current() + value + keyStrings.remainder
                val maxTripRangeFactor = UiHelpers.clamp(maybeDeleteValue, 0.0f, keyStrings.maxOffset.current().toFloat())
                val candidateValueBefore = maybeDeleteValue != maxTripRangeFactor
                val error = keyStrings.offset
                val newValueStr = maxTripRangeFactor - error.current()
                // Only the rounded whole part moves the offset, and the rest is kept in remainder.
                // For example, offset 10, remainder 0.3 and delta 2.4 sum to 12.7. The offset
                // moves by 3 to 13, and the remainder becomes -0.3.
                val roundedAdjust = Math.round(newValueStr)
                error.update(error.current() + roundedAdjust)
                keyStrings.remainder = newValueStr - roundedAdjust
                // Without clamping, the delta is returned as given. When the sum is clamped, the
                // distance actually available is returned: with a max of 12, the sum 12.7 becomes
                // 12, and the call returns 2.
                return if (candidateValueBefore) newValueStr else value
            }
            11 -> {
                val player1 = p1
                val typedHolder = ctx as CollectionBase<*>
                // An element that is the collection itself prints as "(this Collection)" instead
                // of recursing into its own toString.
                return if (player1 === typedHolder) "(this Collection)" else player1.toString()
            }
            12 -> {
                // The key and the value each print as "(this Map)" when they are the map itself.
                // Otherwise an entry a to 1 becomes "a=1".
                val formState = p1 as Map.Entry<*, *>
                val map = ctx as MapBase<*, *>
                val mutState = StringBuilder()
                val leftKey = formState.key
                mutState.append(if (leftKey === map) "(this Map)" else leftKey.toString()).append('=')
                val rightValue = formState.value
                val parcStr = mutState.append(if (rightValue !== map) rightValue.toString() else "(this Map)").toString()
                return parcStr
            }
            13 -> {
                val it = (p1 as OffsetF).packed
                val drawHolder = ctx as StateHolderN
                // The packed offset is wrapped in a LoadStateValue, which replaces the state's
                // current value.
                val action = LoadStateValue(it)
                drawHolder.state.value = action
                return Unit
            }
            14 -> {
                val value = p1 as DrawCommand
                val length = ctx as ArrayBuilder
                // The builder is updated before onChange fires, so the listener sees the new
                // command. A null listener is skipped.
                length.update(value)
                val duration = length.onChange
                duration?.invoke(value)
                return Unit
            }
            15 -> {
                val i = (p1 as Number).toInt()
                val eHolder = ctx as ArrayHolder
                // Formats element i as the name, a colon and the serial name of its descriptor. An
                // index outside either array throws.
                return eHolder.names[i] + ": " + eHolder.descriptors[i].serialName()
            }
            16 -> {
                val it = p1 as Coordinates
                val drawOffset = ctx as DrawHolderX
                drawOffset.state.coordinates = it
                return Unit
            }
            17 -> {
                val grid = (p1 as OffsetF).packed
                val counterpaths = ctx as FloatHolder
                // The packed offset is adjusted with the holder's own offset and direction, and
                // the result is rewrapped as an OffsetF.
                val crs = FloatHolder.adjust(counterpaths, counterpaths.offset, grid, counterpaths.direction)
                return OffsetF(crs)
            }
            18 -> {
                val coordinator = ctx as VisaFlowCoordinator
                coordinator.advance()
                return Unit
            }
            19 -> {
                val separateTimeFiltering = p1 as SerialBuilder
                val cityLine = ctx as ListHolder
                // The holder's annotations replace the builder's list.
                separateTimeFiltering.annotations = cityLine.annotations as List<Annotation>
                return Unit
            }
            20 -> {
                val i = (p1 as Number).toInt()
                val dayKeysList = ctx as DescriptorHolder
                // Uses the same format as branch 15, but the descriptor comes from
                // elementDescriptor(i).
                return dayKeysList.names[i] + ": " + dayKeysList.elementDescriptor(i).serialName()
            }
            21 -> {
                val serialBuilder = p1 as SerialBuilder
                val dayBitFieldsByKey = ctx as TripleHolder
                // Elements are added in the order first, second, third, and that order fixes their
                // indices.
                SerialBuilder.element(serialBuilder, "first", dayBitFieldsByKey.first.getDescriptor())
                SerialBuilder.element(serialBuilder, "second", dayBitFieldsByKey.second.getDescriptor())
                SerialBuilder.element(serialBuilder, "third", dayBitFieldsByKey.third.getDescriptor())
                return Unit
            }
            22 -> {
                val drawScope2 = p1 as DrawingScope
                // A null feeType draws both connector lines. A service fee draws the line from the
                // top down to 9 dp, and an embassy fee draws the line from 9 dp to the bottom.
                // Both lines run down the horizontal centre.
                val feeType = ctx as FeeType?
                if (feeType == null || feeType.isServiceFee()) {
                    val dividerThickness = drawScope2.toPx(1f)
                    DrawHelpers.drawLine(drawScope2, ColorPalette.accent, ComposeUtils.offset(OffsetF.x(drawScope2.center()), 0.0f), ComposeUtils.offset(OffsetF.x(drawScope2.center()), drawScope2.toPx(9f)), dividerThickness, 0, null, 496)
                }
                // The dot at (centre x, 9 dp) has a radius of 4.5 dp for a service fee and 3 dp
                // otherwise, including when feeType is null.
                val dotHeight = drawScope2.toPx(if (feeType != null && feeType.isServiceFee()) 4.5f else 3f)
                val textLineH = ComposeUtils.offset(OffsetF.x(drawScope2.center()), drawScope2.toPx(9f))
                val fontScaleVal = ColorPalette.accent
                DrawHelpers.drawCircle(drawScope2, fontScaleVal, dotHeight, textLineH, null, 120)
                if (feeType == null || feeType.isEmbassyFee()) {
                    val dividerThickness = drawScope2.toPx(1f)
                    DrawHelpers.drawLine(drawScope2, fontScaleVal, ComposeUtils.offset(OffsetF.x(drawScope2.center()), drawScope2.toPx(9f)), ComposeUtils.offset(OffsetF.x(drawScope2.center()), SizeF.height(drawScope2.size())), dividerThickness, 0, null, 496)
                }
                return Unit
            }
            23 -> {
                val src = p1 as ListBuilderScope
                val faqItems = ScreensKt.faqItems
                val length = faqItems.size
                // The item count is the size of the shared faqItems list. Each item is rendered by
                // FaqItemsRenderer, which receives the same list and the FormState held in ctx.
                src.items(length, null, LazyItemRenderer(faqItems, 4), ComposableBlock(-1091073711, true, FaqItemsRenderer(faqItems, ctx as FormState, 5)))
                return Unit
            }
            24 -> {
                val result = p1 as Result<*>
                val intrinsicMeasurable = result.exceptionOrNull()
                val accountActivity = ctx as AddPaymentMethodActivity
                // A failed result clears the loading state and shows the error message, or an
                // empty string when the message is null.
                if (intrinsicMeasurable == null) {
                    val paymentResult = result.getOrNull() as PaymentSheetResult
                    val isFinishing = accountActivity.shouldAttachToCustomer.value as Boolean
                    // When shouldAttachToCustomer is false, the activity finishes with result code
                    // -1 (Activity.RESULT_OK) and a FinishResult under "extra_activity_result".
                    if (!isFinishing) {
                        val finishWithResult = FinishResult(paymentResult)
                        accountActivity.setLoading(false)
                        val validData = Intent()
                        accountActivity.setResult(-1, validData.putExtras(UiHelpers.toBundle(Pair("extra_activity_result", finishWithResult))))
                        accountActivity.finish()
                    }
                    else {
                        // runCatching captures the thrown IllegalStateException, so checkError is
                        // not null. The FailureResult path then finishes the activity with code -1
                        // and the same extra key.
                        val checkResult = runCatching<Nothing> {
                            throw IllegalStateException("Attempted to get instance of CustomerSession without initialization.")
                        }
                        val checkError = checkResult.exceptionOrNull()
                        if (checkError == null) {
                            checkResult.getOrThrow()
                        }
                        else {
                            val finishWithResult = FailureResult(checkError)
                            accountActivity.setLoading(false)
                            val validData = Intent()
                            accountActivity.setResult(-1, validData.putExtras(UiHelpers.toBundle(Pair("extra_activity_result", finishWithResult))))
                            accountActivity.finish()
                        }
                    }
                }
                else {
                    accountActivity.setLoading(false)
                    val error = intrinsicMeasurable.message
                    accountActivity.showError(error ?: "")
                }
                return Unit
            }
            25 -> {
                val pos = (p1 as Number).toInt()
                val viewHolderX = ctx as ViewHolderX
                // The adapter reached through the view holder receives the position as its
                // selected index.
                ViewHolderX.adapterOf(viewHolderX).selectedIndex = pos
                return Unit
            }
            26 -> {
                val it = (p1 as Number).toInt()
                val intHolder = ctx as IntHolder
                // Stores the int argument directly in the holder.
                intHolder.value = it
                return Unit
            }
            27 -> {
                val compositeListDecompositionStrategy = ctx as PaymentAuthWebViewActivity
                // Back first walks the web view's own history. Only when that history is empty is
                // the intent source cancelled.
                if (compositeListDecompositionStrategy.viewBinding.webView.canGoBack()) {
                    compositeListDecompositionStrategy.viewBinding.webView.goBack()
                }
                else {
                    compositeListDecompositionStrategy.cancelIntentSource()
                }
                return Unit
            }
            28 -> {
                val factory = p1 as Bundle
                val appContext = ctx as Context
                // A new image loader is created from the context, and its state is restored from
                // the bundle before it is returned.
                val loader = HelpersKt.createImageLoader(appContext)
                loader.restoreState(factory)
                return loader
            }
            else -> {
                // Any id not matched above, negative ids included, lands here and builds a
                // ViewAction from ctx and the nav entry.
                val holder = p1 as NavEntry
                val converter = ctx as ActionHolder
                return ViewAction(converter, holder, 5)
            }
        }
    }
}
