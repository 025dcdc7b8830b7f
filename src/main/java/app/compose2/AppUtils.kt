/*
 * Gathers standalone helpers: Compose screens for document upload and passport scanning, SVG
 * colour re-indexing, byte-order packing, Kotlin type-descriptor queries, HTTP cache eligibility,
 * camera quirk selection and JSON parsing. The upload path runs from UploadDocScreen into
 * UploadScaffold and then UploadDocContent, which draws one ScanStatusSection per file and sends
 * every user action back through callbacks. applyIndexToTree walks an SVG tree, using
 * hasLayoutData to find explicit colours and setIndexes and setIndex to rewrite existing ones, and
 * it changes the styles in place. flattenMap relies on joinKey, parseMimeTypeOrNull on
 * parseMediaType, boundsMatch on matchesBound, and the long readers and writers on the int ones.
 * Apart from those SVG styles and Compose state, the functions share no state and need no call
 * order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.compose2

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import androidx.hilt.navigation.compose.hiltViewModel
import camera.quirk.AffectedDeviceQuirk
import camera.quirk.BackCameraDeviceQuirk
import camera.quirk.BackCameraLowercaseModelQuirk
import camera.quirk.BackCameraModelQuirk
import camera.quirk.BackCameraPrefixQuirk
import camera.quirk.FrontCameraModelQuirk
import camera.quirk.LegacyCaptureQuirk
import camera.quirk.LegacyHardwareQuirk
import camera.quirk.LegacyPreviewQuirk
import camera.quirk.LegacyStreamConfigQuirk
import camera.quirk.LegacySurfaceQuirk
import camera.quirk.ListedModelQuirk
import camera.quirk.LowEndDeviceQuirk
import camera.quirk.SamsungFrontCameraQuirk
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel
import com.stripe.android.model.BankAccount
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.elements.RowController
import com.stripe.android.uicore.elements.SectionFieldElementUI
import com.stripe.android.uicore.stripeColors
import com.stripe.android.uicore.stripeShapes
import icons.AppIcons
import com.stripe.android.core.model.StripeJsonUtils as JsonUtils
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import reflect.inheritEnhancement
import reflect.replace
import reflect.replaceAnnotations
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import modifiers.borderStroke
import offers.CardOffer
import offersui.CardCategory
import offersui.CardCategoryModel
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import app.passport.scan.ScanContent as PassportScanContent
import payment.CompletedPayment
import payment.PaymentOutcome
import payment.PendingPayment
import picker.FilePickerContract
import scandialog.ScanDialogState
import scandialog.ScanResultSheet
import svg.SvgCircle
import svg.SvgColour
import svg.SvgContainer
import svg.SvgElement
import svg.SvgEllipse
import svg.SvgLine
import svg.SvgObject
import svg.SvgPaint
import svg.SvgPath
import svg.SvgPolyLine
import svg.SvgRect
import svg.SvgReference
import svg.SvgSolidColor
import svg.SvgStyle
import svg.SvgText
import svg.SvgTextPath
import theme.AppColors
import theme.AppTypography
import app.uploaddoc.UploadDocUiState
import app.uploaddoc.FileUpload as UploadedFile
import java.util.Locale

/**
 * Reports whether an element names any of six paints (color, fill, stroke, lightingColor,
 * stopColor, floodColor) in its own style or its base style. The own style is checked first, and
 * the base style only if the own style has none of them. Example: a style with only stroke set
 * gives true; a style with no paint plus a base style with fill gives true; two null styles give
 * false. applyIndexToTree uses this to decide where an explicit subtree starts.
 */
fun hasLayoutData(element: SvgElement): Boolean {
    val style = element.style
    // Early exit when neither style exists, so an element with no styles at all counts as carrying
    // no colour.
    if (style == null && element.baseStyle == null) return false
    
    if (style != null) {
        if (style.color != null || style.fill != null || style.stroke != null || style.lightingColor != null || style.stopColor != null || style.floodColor != null) return true
    }
    
    // Reached when the own style is null or holds none of the six paints; a missing base style
    // then means false.
    val baseStyle = element.baseStyle ?: return false
    return baseStyle.color != null || baseStyle.fill != null || baseStyle.stroke != null || baseStyle.lightingColor != null || baseStyle.stopColor != null || baseStyle.floodColor != null
}

/**
 * Walks the SVG object tree depth-first and rewrites colours to the given index. isInitialExplicit
 * carries down whether an ancestor already set its own colour, and once true it stays true for
 * every descendant. Existing SvgColour paints are rewritten in place, while elements in a
 * non-explicit subtree get a new colour added. Example: a container with no colours holding a path
 * with a stroke and a bare circle ends with the path's stroke colour set to index and no fill on
 * the path, while the circle gets fill = SvgColour(index).
 */
fun applyIndexToTree(node: SvgObject, index: Int, isInitialExplicit: Boolean) {
    // References return before the container check as well, so nothing beneath a reference is
    // visited or changed.
    if (node is SvgReference) {
        return
    }

    var isExplicitInSubtree = isInitialExplicit
    if (node is SvgElement) {
        // Once an element sets a colour of its own, its subtree counts as explicit
        val currentNodeIsExplicit = isInitialExplicit || hasLayoutData(node)
        if (currentNodeIsExplicit) {
            isExplicitInSubtree = true
        }

        // Colours that are already set take the given value
        setIndexes(node.baseStyle, index)
        // Runs whether or not the subtree is explicit, so even an element that chose its own
        // colour ends up holding the index as its colour value.
        setIndexes(node.style, index)

        // Without any colour of its own, the element gets a fill or a colour
        if (!isExplicitInSubtree) {
            // A missing style is created and attached to the node, so the fill or colour set below
            // stays on the element.
            val layout = node.style ?: SvgStyle().also { node.style = it }
            // Each node gets a fresh SvgColour, so no two elements share a paint object. setIndex
            // mutates paints in place, and a shared paint would change for every holder at once.
            val colour = SvgColour(index)
            when (node) {
                is SvgPath, is SvgCircle, is SvgEllipse, is SvgLine, is SvgPolyLine, is SvgRect, is SvgText, is SvgTextPath -> {
                    layout.fill = colour
                    // The flag value is assigned rather than combined with earlier flags, so the
                    // style ends with exactly this value.
                    layout.specifiedFlags = 1L
                }
                is SvgSolidColor -> {
                    layout.color = colour
                    layout.specifiedFlags = 4096L
                }
            }
        }
    }
    
    // Containers pass their explicit state on, so an explicit parent makes all its children
    // explicit even if they have no colour of their own. Under a non-explicit parent, each child
    // decides for itself through hasLayoutData.
    if (node is SvgContainer) {
        for (child in node.children()) {
            applyIndexToTree(child, index, isExplicitInSubtree)
        }
    }
}

/**
 * Centres a basic text field over a thin spacer that stands in for a blinking cursor while the
 * value is empty. Edits go straight to onValueChange and the field keeps no text state of its own,
 * so the caller must feed the new value back. The Done action clears focus before calling
 * onDoneClick.
 */
@Composable
fun AmountTextField(
    modifier: Modifier = Modifier,
    value: String,
    keyboardOptions: KeyboardOptions,
    enabled: Boolean = true,
    focusManager: FocusManager = LocalFocusManager.current,
    textColor: Color = Color.White,
    cursorColor: Color = Color.White,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Destructured state: setCursorVisible writes the flag, and each write changes the key of the
    // LaunchedEffect below.
    val (cursorVisible, setCursorVisible) = remember { mutableStateOf(false) }
    // Blinks the placeholder cursor
    LaunchedEffect(cursorVisible) {
        // Each flip of cursorVisible restarts the effect under the new key, which sleeps 500 ms
        // and flips the flag again. The flag therefore alternates about twice per second for as
        // long as the field is composed.
        scope.launch {
            delay(500)
            setCursorVisible(!cursorVisible)
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        val focusRequester = remember { FocusRequester() }
        // Selection handles are white and selected text is white at 40% alpha, matching the
        // default white text and cursor.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(Color.White, Color.White.copy(alpha = 0.4f))
        ) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.focusRequester(focusRequester),
                textStyle = TextStyle(color = textColor),
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    onDoneClick()
                }),
                cursorBrush = SolidColor(cursorColor)
            )
        }
        // Cursor shown while the field is still empty
        Spacer(
            modifier = Modifier
                .size(2.dp, 24.dp)
                .alpha(if (cursorVisible && value.isEmpty()) 1f else 0f)
                .background(cursorColor)
        )
        // Keyed on Unit, so focus is requested once, when the box first enters composition.
        // enabled is read only at that moment, and a later change to it requests nothing.
        LaunchedEffect(Unit) {
            if (enabled) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Draws one row per uploaded file: a status mark, the file name filling the remaining width, and
 * an action button. The status check runs in the order uploading, failed, done, so a file flagged
 * both uploading and failed shows the spinner. The action is retry for a failed file and delete in
 * every other case, including while the file is uploading.
 */
@Composable
fun ScanStatusSection(
    modifier: Modifier = Modifier,
    file: UploadedFile,
    onDelete: () -> Unit,
    onRetry: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            if (file.isUploading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = AppColors.primary,
                    strokeWidth = 2.dp,
                    strokeCap = StrokeCap.Round
                )
            } else if (file.isFailed) {
                Box(
                    modifier = Modifier.size(16.dp).clip(CircleShape).background(AppColors.error),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "!",
                        color = Color.White,
                        style = AppTypography.labelSmall
                    )
                }
            } else {
                Box(
                    modifier = Modifier.size(16.dp).clip(CircleShape).background(AppColors.success),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = AppIcons.successIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                        tint = Color.White
                    )
                }
            }
        }
        // weight(1f) gives the name all the space left after the two fixed 24 dp boxes.
        Text(
            text = file.name,
            modifier = Modifier.weight(1f).padding(start = 6.dp),
            style = AppTypography.bodyMedium
        )
        if (file.isFailed) {
            Box(
                modifier = Modifier.size(24.dp).clip(CircleShape).background(AppColors.neutral)
                    .clickable { onRetry() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        } else {
            Box(
                modifier = Modifier.size(24.dp).clip(CircleShape).background(Color(0xFFF9C8C3))
                    .clickable { onDelete() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(2131231751),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

/**
 * Material text in the onSurface colour with the h4 style of the current MaterialTheme.
 */
@Composable
fun InfoText(
    text: String, modifier: Modifier = Modifier
) {
    MaterialText(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.h4
    )
}

/**
 * Binds the scan view model to the scan content: UI state flows in through collectAsState, and
 * user actions go back as method references. Two effects keyed on Unit start once for the life of
 * this composition. One forwards scanned front and back pages to the callbacks; the other copies
 * each dialog from the view model into local state. A dialog shows in a result sheet until it is
 * dismissed, and a newer dialog replaces the one on screen.
 */
@Composable
fun PassportScanScreen(
    model: PassportScanViewModel = hiltViewModel(),
    onFrontScanned: (Any?, Any?, Any?) -> Unit,
    onBackScanned: (Any?, Any?, Any?) -> Unit,
) {
    // Reading .value here makes the screen recompose on every new state.
    val state = model.uiState.collectAsState().value

    PassportScanContent(
        uiState = state,
        onImageCapture = model::onImageCapture,
        onPassportDetected = model::onPassportDetected,
        onScanGuideConfirmed = model::onScanGuideConfirmed,
        onRetryClick = model::onRetryClick,
        onLiveScanInitiated = model::onLiveScanInitiated,
    )

    LaunchedEffect(Unit) {
        model.observeScannedPages(onFrontScanned, onBackScanned)
    }

    val pendingDialog = remember { mutableStateOf<ScanDialogState?>(null) }
    LaunchedEffect(Unit) {
        model.dialogs.collect { pendingDialog.value = it }
    }

    if (pendingDialog.value != null) {
        val dialog = pendingDialog.value!!
        // The dismiss callback clears the local state, which removes the sheet on the next
        // recomposition.
        ScanResultSheet(state.scanType, dialog) {
            pendingDialog.value = null
        }
    }
}

/**
 * Lays out the visible fields of a row controller side by side, with equal weights and vertical
 * dividers between neighbours. Fields whose identifier is in hiddenIdentifiers are left out
 * entirely, and if none remain nothing is drawn.
 */
@Composable
fun DocumentList(
    enabled: Boolean,
    controller: RowController,
    hiddenIdentifiers: Set<IdentifierSpec>,
    lastTextFieldIdentifier: IdentifierSpec?
) {
    val visibleFields = controller.fields.filter { !hiddenIdentifiers.contains(it.identifier) }
    // One height is shared by every divider in the row. It starts at 0 dp, so dividers are
    // invisible until a field reports its size.
    val dividerHeight = remember { mutableStateOf(0.dp) }

    if (visibleFields.isNotEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            visibleFields.forEachIndexed { index, field ->
                val nextFocusDirection = if (index == visibleFields.lastIndex) FocusDirection.Down else FocusDirection.Right
                val previousFocusDirection = if (index == 0) FocusDirection.Up else FocusDirection.Left
                SectionFieldElementUI(
                    enabled = enabled,
                    field = field,
                    modifier = Modifier
                        .weight(1f / visibleFields.size)
                        .onSizeChanged {
                            // Each field writes its own pixel height, converted to dp with the
                            // system display density, so the last field to report sets the divider
                            // height. Example: 168 px at density 2.8 gives 60 dp.
                            dividerHeight.value = (it.height / Resources.getSystem().displayMetrics.density).dp
                        },
                    hiddenIdentifiers = hiddenIdentifiers,
                    lastTextFieldIdentifier = lastTextFieldIdentifier,
                    nextFocusDirection = nextFocusDirection,
                    previousFocusDirection = previousFocusDirection
                )
                // Dividers go only between fields, never after the last one.
                if (index != visibleFields.lastIndex) {
                    Divider(
                        modifier = Modifier
                            .height(dividerHeight.value)
                            .width(MaterialTheme.stripeShapes.borderStrokeWidth.dp),
                        color = MaterialTheme.stripeColors.componentDivider
                    )
                }
            }
        }
    }
}

/**
 * Draws one selection handle of a text field and sends drag gestures on it to the selection
 * manager.
 */
@Composable
fun ScrollableRegion(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager
) {
    // Remembered per handle side and manager, so the observer is recreated only when either one
    // changes.
    val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
    // The handle position goes in as a lambda, so each call reads the manager's current value
    // rather than a copy taken here.
    SelectionHandle(
        { manager.getHandlePosition(isStartHandle) },
        isStartHandle,
        direction,
        manager.value.selection.reversed,
        modifier = Modifier.pointerInput(observer) {
            // pointerInput is keyed on the observer, so gesture detection restarts with the new
            // observer whenever it is recreated.
            detectDownAndDragGesturesWithObserver(observer)
        }
    )
}

/**
 * Wraps the upload content in a white scaffold with zero content insets. The padding values handed
 * to the content therefore carry no window insets.
 */
@Composable
fun UploadScaffold(
    state: UploadDocUiState,
    onFileSelected: (String, Uri) -> Unit,
    onFileUploadRetry: (String) -> Unit,
    onFileDelete: (String) -> Unit,
    onConfirm: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    Scaffold(
        containerColor = Color.White,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        UploadDocContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onFileSelected = onFileSelected,
            onFileUploadRetry = onFileUploadRetry,
            onFileDelete = onFileDelete,
            onConfirm = onConfirm,
            onNavigateBack = onNavigateBack
        )
    }
}

/**
 * Connects the upload view model to the scaffold: state is collected as Compose state, file
 * actions go back to the view model, and back navigation goes to the caller. A Unit-keyed effect
 * starts observeUploadResult once, with the current context and the success callback.
 */
@Composable
fun UploadDocScreen(
    model: UploadDocViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onSuccess: (Any?, Any?, Any?) -> Unit,
) {
    UploadScaffold(
        state = model.uiState.collectAsState().value,
        onFileSelected = model::onFileSelected,
        onFileUploadRetry = model::onFileUploadRetry,
        onFileDelete = model::onFileDelete,
        onConfirm = model::onConfirm,
        onNavigateBack = onNavigateBack
    )

    // The context is captured at composition. The effect does not restart if the context later
    // changes, because its key is Unit.
    val context: Context = LocalContext.current
    LaunchedEffect(Unit) {
        model.observeUploadResult(context, onSuccess)
    }
}

/**
 * Renders the upload card: a file-picker area, one status row per file, a Confirm button and a
 * Cancel button. Picking, retrying and deleting go out through callbacks keyed by file id. The
 * content keeps no state of its own apart from the picker launcher.
 */
@Composable
fun UploadDocContent(
    modifier: Modifier = Modifier,
    state: UploadDocUiState,
    onFileSelected: (String, Uri) -> Unit,
    onFileUploadRetry: (String) -> Unit,
    onFileDelete: (String) -> Unit,
    onConfirm: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // A null result from the picker, such as a cancelled pick, is dropped. Otherwise the string
    // and the Uri of the result go to onFileSelected.
    val launcher = rememberLauncherForActivityResult(FilePickerContract(2)) { picked ->
        picked?.let { onFileSelected(it.first, it.second) }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .border(1.dp, AppColors.border, RoundedCornerShape(16.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(32.dp))
        Icon(
            painter = painterResource(2131231764),
            contentDescription = null,
            modifier = Modifier.size(32.dp).rotate(180f)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = "Upload from device",
            style = AppTypography.titleSmall
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = buildAnnotatedString {
                // The prompt switches between plural and single-file wording on the same flag that
                // labels the button below.
                if (state.allowMultiple) {
                    append("You can upload multiple files\nFiles must be: PDF, PNG, JPEG or JPG")
                } else {
                    append("Select a file to re-upload\nFile must be: PDF, PNG, JPEG or JPG")
                }
            },
            textAlign = TextAlign.Center,
            style = AppTypography.bodySmall
        )
        Spacer(Modifier.height(12.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .borderStroke(6.dp, 6.dp, 1.dp, 10.dp, AppColors.dashBorder)
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.uploadBackground)
                .clickable { launcher.launch(Unit) },
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .border(1.dp, Color(0xFF426BFC), RoundedCornerShape(6.dp))
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 4.dp)
            ) {
                Text(
                    text = if (state.allowMultiple) "Select files" else "Select file",
                    color = AppColors.primary,
                    style = AppTypography.labelSmall
                )
            }
        }
        Spacer(Modifier.height(16.dp))

        // Rows appear in list order. Each lambda captures its own file, so delete and retry always
        // act on that row's id.
        state.files.forEach { file ->
            ScanStatusSection(
                modifier = Modifier.padding(horizontal = 20.dp),
                file = file,
                onDelete = { onFileDelete(file.id) },
                onRetry = { onFileUploadRetry(file.id) }
            )
        }
        Spacer(Modifier.height(16.dp))

        // Confirm is enabled once a file has finished uploading without failure
        val canConfirm = state.files.any { !it.isUploading && !it.isFailed }
        // Example for canConfirm: a list with one uploading file and one failed file gives false,
        // adding one finished file makes it true, and an empty list gives false. When it is false
        // the button is grey and has no click handler.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(10.dp))
                .then(
                    if (canConfirm) {
                        Modifier.background(AppColors.primary).clickable { onConfirm() }
                    } else {
                        Modifier.background(AppColors.neutral)
                    }
                )
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // Spinner and label are both always laid out and only swap alpha, so the button keeps
            // the same size while confirming.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp).alpha(if (state.isConfirming) 1f else 0f),
                color = Color.White,
                strokeWidth = 2.5.dp,
                strokeCap = StrokeCap.Round
            )
            Text(
                text = "Confirm",
                modifier = Modifier.alpha(if (state.isConfirming) 0f else 1f),
                color = Color.White,
                style = AppTypography.titleSmall
            )
        }
        Spacer(Modifier.height(10.dp))

        // Cancel is always clickable and only calls onNavigateBack; it leaves the file list as it
        // is.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(10.dp))
                .border(1.dp, AppColors.border, RoundedCornerShape(10.dp))
                .clickable { onNavigateBack() }
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Cancel",
                color = AppColors.primary,
                style = AppTypography.titleSmall
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * A pending payment counts only when its redirect URL is non-null. A completed payment returns
 * true whether or not it has any URL.
 */
fun hasRedirectUrl(outcome: PaymentOutcome): Boolean = when (outcome) {
    is PendingPayment -> {
        outcome.redirectUrl != null
    }

    is CompletedPayment -> {
        true
    }
}

/**
 * Applies setIndex to all six paint slots of a style. A null style is ignored, which lets
 * applyIndexToTree pass a missing base style or own style without checks.
 */
fun setIndexes(style: SvgStyle?, index: Int) {
    if (style == null) return
    setIndex(style.color, index)
    setIndex(style.fill, index)
    setIndex(style.stroke, index)
    setIndex(style.stopColor, index)
    setIndex(style.floodColor, index)
    setIndex(style.lightingColor, index)
}

fun setIndex(paint: SvgPaint?, index: Int) {
    // Identity check against the shared TRANSPARENT constant, since mutating it would change every
    // style that refers to it. Null paints and paints that are not SvgColour are left alone.
    if (paint is SvgColour && paint !== SvgColour.TRANSPARENT) {
        paint.colour = index
    }
}

/**
 * Flattens a nested map into [result], nested keys written as "parent[child]".
 * Null values are kept as null; values that are neither strings nor maps are skipped.
 */
fun flattenMap(
    map: Map<String, Any?>,
    prefix: String,
    result: LinkedHashMap<IdentifierSpec, String?>,
) {
    // Example with prefix "": {"a": {"b": "x", "c": null}, "d": 5} yields a[b]=x and a[c]=null,
    // and d is skipped. One more level of nesting gives keys such as a[b][c]. Entries keep map
    // order, and a repeated flattened key keeps the later value.
    for ((key, value) in map) {
        when (value) {
            null -> result[IdentifierSpec.Generic(joinKey(prefix, key))] = null
            is String -> result[IdentifierSpec.Generic(joinKey(prefix, key))] = value
            is Map<*, *> -> {
                // The cast is unchecked: at runtime only the outer Map type has been tested.
                @Suppress("UNCHECKED_CAST")
                flattenMap(value as Map<String, Any?>, joinKey(prefix, key), result)
            }
            else -> {}
        }
    }
}

/**
 * An empty prefix returns the key unchanged, so top-level keys carry no brackets. Example:
 * joinKey("", "a") = "a", joinKey("a", "b") = "a[b]" and joinKey("a[b]", "c") = "a[b][c]".
 */
fun joinKey(
    prefix: String,
    key: String,
): String = if (prefix.isEmpty()) key else "$prefix[$key]"


/**
 * Reading LocalConfiguration.current subscribes the caller to configuration changes, even though
 * the value is discarded. A composable using these resources therefore recomposes when, for
 * example, the locale or orientation changes.
 */
@Composable
fun currentResources(): Resources {
    LocalConfiguration.current
    return LocalContext.current.resources
}

/**
 * Builds a BankAccount from a JSON object, reading each field by its snake_case key. Account
 * holder type and status are looked up by code among the enum values, and an unknown or missing
 * code gives null rather than an exception.
 */
fun parseBankAccount(obj: JSONObject): BankAccount {
    val id = JsonUtils.optString("id", obj)
    val accountHolderName = JsonUtils.optString("account_holder_name", obj)
    val accountHolderTypeCode = JsonUtils.optString("account_holder_type", obj)
    val accountHolderType = BankAccount.Type.values().firstOrNull { it.code == accountHolderTypeCode }
    val bankName = JsonUtils.optString("bank_name", obj)
    // org.json optString gives an empty string for a missing key, and the checks below turn that
    // into null.
    var country: String? = obj.optString("country")
    if (country == null || "null" == country || country.isEmpty()) {
        country = null
    }
    // Only a two-letter code survives. Example: "US" is kept, while "USA", "" and the text "null"
    // all become null.
    if (country == null || country.length != 2) {
        country = null
    }
    // Currency is read by a dedicated helper rather than by key here.
    val currency = JsonUtils.optCurrencyCode(obj)
    val fingerprint = JsonUtils.optString("fingerprint", obj)
    val last4 = JsonUtils.optString("last4", obj)
    val routingNumber = JsonUtils.optString("routing_number", obj)
    val statusCode = JsonUtils.optString("status", obj)
    val status = BankAccount.Status.values().firstOrNull { it.code == statusCode }
    return BankAccount(
        id,
        accountHolderName,
        accountHolderType,
        bankName,
        country,
        currency,
        fingerprint,
        last4,
        routingNumber,
        status
    )
}

/**
 * Structural equality through the default type checker, not reference equality of the two type
 * objects.
 */
fun isSameType(
    a: KotlinType,
    b: KotlinType,
): Boolean = KotlinTypeChecker.DEFAULT.equalTypes(a, b)

fun parseMimeTypeOrNull(mimeType: String): MediaType? {
    return try {
        // Only IllegalArgumentException, which parseMediaType raises for a malformed type, becomes
        // null. For example, "text" with no subtype returns null.
        mimeType.parseMediaType()
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Prefers the first upper bound declared by any class kind other than an interface or an
 * annotation class; bounds that are themselves type parameters are skipped as well. If no bound
 * qualifies, the first bound is returned. Example: for T : Comparable<T>, Number the result is
 * Number; for T : Comparable<T> alone it is Comparable<T>. An empty bound list makes first() throw
 * NoSuchElementException.
 */
fun getFirstClassBound(typeParameter: TypeParameterDescriptor): KotlinType {
    val upperBounds = typeParameter.upperBounds
    return upperBounds.find {
        val classDescriptor = it.constructor.declarationDescriptor as? ClassDescriptor
        classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
    }
        ?: upperBounds.first()
}

/**
 * Builds a ClassId from the resolver's qualified name at the index together with its local-class
 * flag, both read for the same index.
 */
fun getClassId(
    nameResolver: NameResolver,
    index: Int,
): ClassId {
    return reflect.ClassIds.fromString(nameResolver.getQualifiedClassName(index), nameResolver.isLocalClassName(index))
}

/**
 * The string at the index becomes a Name; guessByFirstCharacter treats a string starting with '<'
 * as a special name and any other string as an identifier.
 */
fun getNameAt(
    nameResolver: NameResolver,
    index: Int,
): Name {
    return Name.guessByFirstCharacter(nameResolver.getString(index))
}

/**
 * True when some upper bound of the type parameter refers back to the parameter itself, as
 * matchesBound finds it. When selfConstructor is given, that bound must also have selfConstructor
 * as its own constructor. Example: for T : Comparable<T>, the bound Comparable<T> contains T. The
 * result is true with selfConstructor null or equal to Comparable's constructor, and false for any
 * other constructor.
 */
fun boundsMatch(
    typeParameter: TypeParameterDescriptor,
    selfConstructor: TypeConstructor?,
    set: Set<TypeParameterDescriptor>?,
): Boolean {
    return typeParameter.upperBounds.any {
        it.matchesBound(
            typeParameter.defaultType.constructor,
            set,
        ) &&
                (
                        selfConstructor == null ||
                                it.constructor == selfConstructor
                        )
    }
}

fun KotlinType.getBuiltIns(): KotlinBuiltIns = constructor.builtIns

/**
 * Maps an offer to its UI model only for known ids. Any other id returns null from the whole
 * function, because the return inside the argument list fires before the constructor is called.
 * Amounts use String.format without a locale, so the decimal separator follows the device default.
 * Example: totalDiscount 12.5 and upToPercent 5.0 give "12.50" and "+5.00%".
 */
fun CardOffer.toCardCategoryModel(): CardCategoryModel? {
    return CardCategoryModel(
        id = id,
        value = String.format("%.2f", totalDiscount),
        aboveBrandThreshold = String.format("+%.2f%%", upToPercent),
        type = when (id) {
            "credit_cards" -> CardCategory.CreditCard
            "debit_cards" -> CardCategory.DebitCard
            "calvitra_x" -> CardCategory.CalvitraX
            "one_card" -> CardCategory.OneCard
            "infinia" -> CardCategory.Infinia
            "niyo" -> CardCategory.Niyo
            "scapia" -> CardCategory.Scapia
            "thomas_cook" -> CardCategory.ThomasCook
            "book_my_forex" -> CardCategory.BookMyForex
            else -> {
                null
            }
        }
            ?: return null
    )
}

/**
 * Writes the four bytes most significant first; toByte keeps the low 8 bits of each shift.
 * Example: 0x12345678 at offset 0 gives 12 34 56 78. offset + 3 must be within the array, or an
 * ArrayIndexOutOfBoundsException is thrown after the earlier bytes have already been written.
 */
fun putIntBigEndian(value: Int, offset: Int, bytes: ByteArray) {
    bytes[offset] = (value ushr 24).toByte()
    bytes[offset + 1] = (value ushr 16).toByte()
    bytes[offset + 2] = (value ushr 8).toByte()
    bytes[offset + 3] = value.toByte()
}

/**
 * Same bytes in reverse order: 0x12345678 gives 78 56 34 12.
 */
fun putIntLittleEndian(value: Int, offset: Int, bytes: ByteArray) {
    bytes[offset] = value.toByte()
    bytes[offset + 1] = (value ushr 8).toByte()
    bytes[offset + 2] = (value ushr 16).toByte()
    bytes[offset + 3] = (value ushr 24).toByte()
}

/**
 * Byte.toInt sign-extends, so the three low bytes are masked with 0xff. The top byte needs no
 * mask, because shl 24 drops the extended bits. Example: bytes FF 00 00 00 read as 255, not -1,
 * and bytes 00 00 00 80 read as Int.MIN_VALUE.
 */
fun getIntLittleEndian(offset: Int, bytes: ByteArray): Int {
    val low = (bytes[offset].toInt() and 0xff) or
            ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16)
    return (bytes[offset + 3].toInt() shl 24) or low
}

/**
 * Combines two little-endian ints, the low word at offset and the high word at offset + 4. Both
 * are masked to 32 bits so the sign of the low word cannot fill the high half. Example: without
 * the mask, a low word of -1 would make the whole long -1.
 */
fun getLongLittleEndian(offset: Int, bytes: ByteArray): Long {
    val low = getIntLittleEndian(offset, bytes)
    return ((getIntLittleEndian(offset + 4, bytes).toLong() and 0xffffffffL) shl 32) or (low.toLong() and 0xffffffffL)
}

/**
 * Takes its arguments in the order bytes, offset, value, unlike the int writers. It writes the
 * high word first, giving eight bytes most significant first. Example: 1L gives seven zero bytes
 * and then 01.
 */
fun putLongBigEndian(bytes: ByteArray, offset: Int, value: Long) {
    putIntBigEndian((value ushr 32).toInt(), offset, bytes)
    putIntBigEndian((value and 0xffffffffL).toInt(), offset + 4, bytes)
}

/**
 * Big-endian mirror of getIntLittleEndian: the first byte is shifted to the top without a mask,
 * and the other three are masked.
 */
fun getIntBigEndian(offset: Int, bytes: ByteArray): Int {
    val high = (bytes[offset].toInt() shl 24) or
            ((bytes[offset + 1].toInt() and 0xff) shl 16) or
            ((bytes[offset + 2].toInt() and 0xff) shl 8)
    return (bytes[offset + 3].toInt() and 0xff) or high
}

/**
 * Decides from the status code and Cache-Control whether a response may be stored. Codes in the
 * first list go straight to the final no-store check. 302 and 307 also need an Expires header, a
 * max-age, or a public or private directive. Every other code is rejected. A no-store directive on
 * either the response or the request rejects the response last. Example: 302 with max-age=60 and
 * no no-store is cacheable, 302 with no freshness headers is not, and 500 never is.
 */
fun isCacheable(response: Response, request: Request): Boolean {
    when (response.code) {
        200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {
        }

        302, 307 -> {
            // Temporary redirects are only cacheable with explicit freshness information
            if (response.headers["Expires"] == null &&
                response.cacheControl.maxAgeSeconds == -1 &&
                !response.cacheControl.isPublic &&
                !response.cacheControl.isPrivate
            ) {
                return false
            }
        }

        else -> return false
    }
    return !response.cacheControl.noStore && !request.cacheControl.noStore
}

/**
 * Returns false while the text field has no layout coordinates. Otherwise the handle position is
 * compared with the visible bounds of the field, edges included, so a handle exactly on the right
 * or bottom border still counts as visible.
 */
fun isHandleInVisibleBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
    val coordinates = manager.state?.layoutCoordinates ?: return false
    val bounds = coordinates.visibleBounds()
    val position = manager.getHandlePosition(isStartHandle)
    return bounds.left <= position.x && position.x <= bounds.right &&
            bounds.top <= position.y && position.y <= bounds.bottom
}

/**
 * Always asks for the nullable form and unwraps the result, so callers receive the unwrapped type
 * directly.
 */
fun KotlinType.makeNullable(): UnwrappedType = TypeUtils.makeNullableAsSpecified(this, true).unwrap()

/**
 * When both the current and the new annotations are empty, the same instance is returned.
 * Otherwise the result is replaceAttributes on the unwrapped type, with attributes that carry the
 * new annotations.
 */
fun replaceTypeAnnotations(type: KotlinType, newAnnotations: Annotations): KotlinType {
    if (type.annotations.isEmpty() && newAnnotations.isEmpty()) {
        return type
    }
    return type.unwrap().replaceAttributes(type.attributes.replaceAnnotations(newAnnotations))
}

/**
 * Replaces every type argument with a star projection, one per declared parameter of the
 * constructor. Types with no parameters or no declaration descriptor keep their arguments. A
 * flexible type has both bounds rewritten separately and is rebuilt as a flexible type. Example:
 * List<String> becomes List<*>, and (MutableList<String>..List<String>?) becomes
 * (MutableList<*>..List<*>?). The result is then passed through inheritEnhancement with the
 * original unwrapped type.
 */
fun replaceArgumentsWithStars(type: KotlinType): UnwrappedType {
    val unwrapped = type.unwrap()
    val result = when (unwrapped) {
        is FlexibleType -> {
            var lowerBound = unwrapped.lowerBound
            if (lowerBound.constructor.parameters.isNotEmpty() && lowerBound.constructor.declarationDescriptor != null) {
                lowerBound = lowerBound.replace(
                    newArguments = lowerBound.constructor.parameters.map { StarProjectionImpl(it) }
                )
            }
            var upperBound = unwrapped.upperBound
            if (upperBound.constructor.parameters.isNotEmpty() && upperBound.constructor.declarationDescriptor != null) {
                upperBound = upperBound.replace(
                    newArguments = upperBound.constructor.parameters.map { StarProjectionImpl(it) }
                )
            }
            KotlinTypeFactory.flexibleType(lowerBound, upperBound)
        }

        else -> { unwrapped as SimpleType // the jar hides that UnwrappedType is sealed (flexible or simple)
            var simpleType: SimpleType = unwrapped
            if (simpleType.constructor.parameters.isNotEmpty() && simpleType.constructor.declarationDescriptor != null) {
                simpleType = unwrapped.replace(
                    newArguments = simpleType.constructor.parameters.map { StarProjectionImpl(it) }
                )
            }
            simpleType
        }
    }
    return result.inheritEnhancement(unwrapped)
}

fun KotlinType.toTypeProjection(): TypeProjectionImpl = TypeProjectionImpl(this)

/**
 * True when this type is the base constructor or mentions it somewhere in its arguments, searched
 * recursively. Star projections never match, and an argument is skipped when its declared type
 * parameter is in visited. Example: with base T, List<Map<String, T>> matches through Map's second
 * argument, while List<*> does not.
 */
fun KotlinType.matchesBound(
    baseConstructor: TypeConstructor,
    visited: Set<TypeParameterDescriptor>?,
): Boolean {
    if (constructor == baseConstructor) return true
    val typeParameters = (constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters)?.declaredTypeParameters
    return arguments.withIndex().any { (index, argument) ->
        val typeParameter = typeParameters?.getOrNull(index)
        // && binds tighter than ||, so this reads as (parameter known and visited) or star
        // projection.
        if (typeParameter != null && visited != null && visited.contains(typeParameter) || argument.isStarProjection) {
            false
        } else {
            argument.type.matchesBound(baseConstructor, visited)
        }
    }
}

/**
 * A requested variance equal to the parameter's declared variance is written as invariant, since
 * repeating it at the use site adds nothing. Example: for a parameter declared out, requesting OUT
 * gives INVARIANT and requesting IN gives IN. With a null parameter the requested kind is kept.
 */
fun createProjection(
    type: KotlinType,
    projectionKind: Variance,
    typeParameter: TypeParameterDescriptor?,
): TypeProjectionImpl = TypeProjectionImpl(
    if (typeParameter?.variance == projectionKind) Variance.INVARIANT else projectionKind,
    type
)

/**
 * Gathers, in first-seen order, the type parameters a type refers to, other than the base type's
 * own constructor. A type parameter equal to the base is not added; its upper bounds are searched
 * instead. For class types, each argument is walked unless its declared parameter is visited, it
 * is a star projection, its descriptor is already collected, or it is the base itself. Example:
 * Map<K, List<V>> with an unrelated base gives {K, V}.
 */
fun collectTypeParameters(
    type: KotlinType,
    baseType: SimpleType,
    result: LinkedHashSet<TypeParameterDescriptor>,
    visited: Set<TypeParameterDescriptor>?,
) {
    val descriptor = type.constructor.declarationDescriptor
    if (descriptor is TypeParameterDescriptor) {
        if (type.constructor != baseType.constructor) {
            result.add(descriptor)
        } else {
            for (upperBound in descriptor.upperBounds) {
                collectTypeParameters(upperBound, baseType, result, visited)
            }
        }
    } else {
        val typeParameters = (type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters)?.declaredTypeParameters
        for ((index, argument) in type.arguments.withIndex()) {
            val typeParameter = typeParameters?.getOrNull(index)
            val isVisited = typeParameter != null && visited != null && visited.contains(typeParameter)
            if (!isVisited && !argument.isStarProjection &&
                argument.type.constructor.declarationDescriptor !in result &&
                argument.type.constructor != baseType.constructor
            ) {
                collectTypeParameters(argument.type, baseType, result, visited)
            }
        }
    }
}

/**
 * Builds the quirk list for one camera from its hardware level and lens facing and from the
 * device's Build model, brand, device and SDK values. Quirks are appended in a fixed order and
 * wrapped in Quirks. Model lists are compared after uppercasing or lowercasing in Locale.US, so
 * the result does not depend on the device locale. Each LENS_FACING read uses !!, so a model match
 * on a camera that lacks that characteristic throws NullPointerException.
 */
fun loadCameraQuirks(characteristics: CameraCharacteristicsCompat): Quirks {
    val quirks = ArrayList<Quirk>()
    val hardwareLevelKey = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
    // A legacy camera gets LegacyHardwareQuirk here and, further down, LegacyStreamConfigQuirk,
    // LegacyCaptureQuirk, LegacyPreviewQuirk and LegacySurfaceQuirk: five quirks from the same
    // check.
    if (characteristics.get(hardwareLevelKey) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(LegacyHardwareQuirk(characteristics))
    }
    characteristics.get(hardwareLevelKey)
    if (AffectedDeviceQuirk.DEVICES.contains(Build.DEVICE.lowercase(Locale.US))) {
        quirks.add(AffectedDeviceQuirk())
    }
    if (characteristics.get(hardwareLevelKey) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        val quirk = LegacyStreamConfigQuirk()
        characteristics.streamConfigurationMapCompat
        quirks.add(quirk)
    }
    val model = Build.MODEL
    if (BackCameraModelQuirk.MODELS.contains(model.uppercase(Locale.US)) &&
        characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK
    ) {
        quirks.add(BackCameraModelQuirk())
    }
    if (BackCameraDeviceQuirk.MODELS.contains(model.uppercase(Locale.US)) &&
        characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK
    ) {
        quirks.add(BackCameraDeviceQuirk())
    }
    val brand = Build.BRAND
    // && binds before ||, so each line is one brand-and-model pair, and any one pair is enough.
    if ("motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(model, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-G532F".equals(model, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-J700F".equals(model, ignoreCase = true)
    ) {
        quirks.add(LowEndDeviceQuirk())
    }
    // Stops at the first matching prefix whether or not the lens faces back, so at most one
    // BackCameraPrefixQuirk is added.
    for (prefix in BackCameraPrefixQuirk.MODEL_PREFIXES) {
        if (!Build.MODEL.uppercase(Locale.US).startsWith(prefix)) {
            continue
        }
        if (characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK) {
            quirks.add(BackCameraPrefixQuirk())
        }
        break
    }
    // Brand, SDK level and a front lens must all hold; SDK 33 and later never get this quirk.
    if (Build.BRAND.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < 33 &&
        characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_FRONT
    ) {
        quirks.add(SamsungFrontCameraQuirk())
    }
    if (characteristics.get(hardwareLevelKey) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(LegacyCaptureQuirk())
    }
    if (characteristics.get(hardwareLevelKey) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(LegacyPreviewQuirk())
    }
    if (characteristics.get(hardwareLevelKey) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(LegacySurfaceQuirk())
    }
    val lowercaseModel = Build.MODEL.lowercase(Locale.US)
    val isListedFrontCamera = ListedModelQuirk.FRONT_CAMERA_MODELS.contains(lowercaseModel) &&
            characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_FRONT
    val isListedModel = ListedModelQuirk.MODELS.contains(lowercaseModel)
    // Added once, even when both the front-camera list and the general list match.
    if (isListedFrontCamera || isListedModel) {
        quirks.add(ListedModelQuirk())
    }
    if (BackCameraLowercaseModelQuirk.MODELS.contains(lowercaseModel) &&
        characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK
    ) {
        quirks.add(BackCameraLowercaseModelQuirk())
    }
    if (FrontCameraModelQuirk.MODELS.contains(lowercaseModel) &&
        characteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_FRONT
    ) {
        quirks.add(FrontCameraModelQuirk())
    }
    return Quirks(quirks)
}

/** The media type okhttp parses from this string; a malformed one throws IllegalArgumentException. */
fun String.parseMediaType(): MediaType = toMediaType()

/**
 * From API 24 the configuration's full locale list is wrapped. Earlier versions only have the
 * single configuration locale, so the list then holds exactly one entry.
 */
fun getLocales(configuration: Configuration): LocaleListCompat {
    if (Build.VERSION.SDK_INT >= 24) {
        return LocaleListCompat.wrap(configuration.locales)
    }
    return LocaleListCompat.create(configuration.locale)
}

// The upload list and its state under the names these screens read.
private val UploadedFile.isUploading get() = uploading
private val UploadedFile.isFailed get() = failed
private val UploadDocUiState.allowMultiple get() = isMultiUpload
private val UploadDocUiState.files get() = fileUploads
private val UploadDocUiState.isConfirming get() = loading
