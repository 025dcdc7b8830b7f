/*
 * Builds a CursorAnchorInfo describing a text field's selection, insertion marker, composing text
 * and character bounds, and hands it to the input method manager. Callers fill the nullable layout
 * fields and the show/include flags, then call sendCursorAnchorInfo, which returns without sending
 * until the input method is active for the view and all five nullable fields are set. The builder
 * and both matrix objects are reused on every call, so calls on one instance must not overlap. The
 * dirty flag is cleared only after a send completes.
 */
package app.input

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextLayoutResult
import app.compose2.ComposeMatrix
import app.compose2.setMatrix
import app.util2.Density
import app.util2.containsPoint

internal class CursorAnchorPublisher(
  private val matrixCallback: (Any) -> Unit,
  private val viewHolder: TaggedHandler,
) {

  /**
   * Reused across sends; reset() at the start of each build keeps bounds from an earlier call out
   * of the next one.
   */
  private val infoBuilder = CursorAnchorInfo.Builder()
  private val matrixValues = ComposeMatrix.create()
  private val matrix = Matrix()
  val lock = Any()

  var needsUpdate: Boolean = false
  /**
   * Cleared only at the end of a completed send, so an early return leaves it unchanged.
   */
  var dirty: Boolean = false

  var showInsertionMarker: Boolean = false
  var showComposingText: Boolean = false
  var showCharacterBounds: Boolean = false
  var includeVisibilityBounds: Boolean = false
  var textFieldValue: TextFieldValue? = null
  var textLayout: TextLayoutResult? = null
  var offsetMapping: OffsetMapping? = null
  /**
   * Rectangle compared against layout coordinates to decide the visible and invisible region flags
   * for the marker and each character.
   */
  var clipBounds: Density? = null
  /**
   * Its left and top are removed from the transform, and the whole value is passed to the API 33
   * helper.
   */
  var cursorPosition: Density? = null

  fun sendCursorAnchorInfo() {
    // Any missing input or an inactive input method skips the update entirely; nothing is sent and
    // no flag changes.
    if (
      !viewHolder.givenInputMethodManager.isActive(viewHolder.givenView) ||
      textFieldValue == null ||
      offsetMapping == null ||
      textLayout == null ||
      clipBounds == null ||
      cursorPosition == null
    ) {
      return
    }

    // Mutable properties cannot be smart-cast, so each is copied once into a non-null local used
    // for the rest of the build.
    val textFieldValue = textFieldValue!!
    val offsetMapping = offsetMapping!!
    val textLayout = textLayout!!
    val clipBounds = clipBounds!!
    val cursorPosition = cursorPosition!!

    // The callback fills in the transform, which is then shifted by the top-left of cursorPosition.
    matrixValues.reset()
    matrixCallback(matrixValues)

    // Adds a translation by (-left, -top) of cursorPosition to the callback's transform; for
    // example, left 10 and top 20 give an offset of (-10, -20).
    matrixValues.translate(-cursorPosition.left, -cursorPosition.top, 0.0f)
    matrix.setMatrix(matrixValues)

    val output =
      infoBuilder.apply {
        reset()
        setMatrix(matrix)
        val selectionStart = textFieldValue.selection.start
        setSelectionRange(selectionStart, textFieldValue.selection.end)

        // A negative selection start means there is no caret position to report, so no marker is
        // set.
        if (showInsertionMarker && selectionStart >= 0) {
          val selectionStartTransformed = offsetMapping.originalToTransformed(selectionStart)
          val cursorRect = textLayout.getBoundingBox(selectionStartTransformed)
          // Keeps the marker inside the layout width; with width 200, a left of 205 becomes 200
          // and -3 becomes 0.
          val insertionMarkerX = cursorRect.left.coerceIn(0f, textLayout.size.width.toFloat())
          val insertionMarkerTop = cursorRect.top
          // Baseline and bottom both take the box's bottom edge.
          val insertionMarkerBaseline = cursorRect.bottom
          val insertionMarkerBottom = cursorRect.bottom
          val isTopInBounds = clipBounds.containsPoint(insertionMarkerX, insertionMarkerTop)
          val isBottomInBounds = clipBounds.containsPoint(insertionMarkerX, insertionMarkerBottom)
          val isRtl =
            textLayout.getParagraphDirection(selectionStartTransformed) == ResolvedTextDirection.Rtl
          var insertionMarkerFlags = 0
          // Both ends inside gives only the visible flag, neither gives only the invisible flag,
          // and exactly one inside gives both flags.
          if (isTopInBounds || isBottomInBounds) insertionMarkerFlags =
            insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
          if (!isTopInBounds || !isBottomInBounds) insertionMarkerFlags =
            insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
          if (isRtl) insertionMarkerFlags =
            insertionMarkerFlags or CursorAnchorInfo.FLAG_IS_RTL
          this.setInsertionMarkerLocation(
            insertionMarkerX,
            insertionMarkerTop,
            insertionMarkerBaseline,
            insertionMarkerBottom,
            insertionMarkerFlags
          )
        }

        if (showComposingText) {
          val compositionStart: Int
          val compositionEnd: Int
          if (textFieldValue.composition != null) {
            compositionStart = textFieldValue.composition!!.start
            compositionEnd = textFieldValue.composition!!.end
          } else {
            // -1 makes the range check below fail, so no composing text is reported.
            compositionStart = -1
            compositionEnd = -1
          }

          // An empty composition (start equal to end) is skipped as well.
          if (compositionStart >= 0 && compositionStart < compositionEnd) {
            this.setComposingText(
              compositionStart,
              textFieldValue.annotatedString.text.subSequence(compositionStart, compositionEnd)
            )

            // Get character boundaries of the composition range.
            val startTransformed = offsetMapping.originalToTransformed(compositionStart)
            val endTransformed = offsetMapping.originalToTransformed(compositionEnd)
            // Four floats per transformed character; transformed offsets 3 to 6 give 12 entries,
            // in left, top, right, bottom order.
            val matrixSize = (endTransformed - startTransformed) * 4
            val textBoundsMatrix = FloatArray(matrixSize)
            textLayout.multiParagraph.fillBoundingBoxes(
              textBoundsMatrix,
              TextRange(startTransformed, endTransformed).packed
            )
            // Walks original offsets but reads boxes at transformed positions, so every reported
            // bound uses the field's own indices.
            for (offset in compositionStart until compositionEnd) {
              val offsetTransformed = offsetMapping.originalToTransformed(offset)
              val matrixOffset = (offsetTransformed - startTransformed) * 4
              val charLeft = textBoundsMatrix[matrixOffset]
              val charTop = textBoundsMatrix[matrixOffset + 1]
              val charRight = textBoundsMatrix[matrixOffset + 2]
              val charBottom = textBoundsMatrix[matrixOffset + 3]
              val charRect = Density(charLeft, charTop, charRight, charBottom)

              var characterBoundsFlags = 0
              // Any overlap with the clip marks the character as visible.
              if (clipBounds.overlaps(charRect)) {
                characterBoundsFlags = characterBoundsFlags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
              }
              // A corner outside the clip adds the invisible flag, so a partly clipped character
              // carries both flags.
              if (
                !clipBounds.containsPoint(charRect.left, charRect.top) ||
                !clipBounds.containsPoint(charRect.right, charRect.bottom)
              ) {
                characterBoundsFlags = characterBoundsFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
              }
              if (textLayout.getParagraphDirection(offsetTransformed) == ResolvedTextDirection.Rtl) {
                characterBoundsFlags = characterBoundsFlags or CursorAnchorInfo.FLAG_IS_RTL
              }
              this.addCharacterBounds(
                offset,
                charRect.left,
                charRect.top,
                charRect.right,
                charRect.bottom,
                characterBoundsFlags
              )
            }
          }
        }

        // Each extra section is added only on platform levels that have the matching builder calls
        // and only when its flag is set.
        if (Build.VERSION.SDK_INT >= 33 && showCharacterBounds) {
          CursorAnchorApi33.addCharacterBounds(this, cursorPosition)
        }
        if (Build.VERSION.SDK_INT >= 34 && includeVisibilityBounds) {
          CursorAnchorApi34.addVisibilityBounds(this, textLayout, clipBounds)
        }
      }.build()

    viewHolder.givenInputMethodManager.updateCursorAnchorInfo(
      viewHolder.givenView,
      output
    )
    dirty = false
  }
}
