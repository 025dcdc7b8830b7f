/*
 * Renders the contact invite screen for a referral flow and the contacts permission flow that
 * guards it. InviteReferralScreen collects the view model's uiState and events. It passes state
 * and view model callbacks down through InviteContent, ContentCard and ContactList to one
 * ContactRow per contact. Each value emitted on events is stored locally and opens a ShareSheet
 * until it is dismissed. ContactsPermissionGuard gives its content a requestPermission callback,
 * which runs requestContactsPermission: a held permission calls the grant callback, a rationale
 * case shows a dialog, and otherwise the system request launches. A denial with no rationale
 * offers the app settings screen, and returning from it repeats the same check.
 */
package app.contacts.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon as Material3Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.log2.ErrorLogger
import app.model.ReferralCountryInfo
import app.style.ColorPalette
import app.style.TypographyDefaults
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.chatsdk.Contact
import com.calvitra.android.core.model.countryImageUrl
import com.calvitra.android.referral.invite.InviteReferralViewModel
import app.checkout.models.Country
import app.checkout.models.AppUtils.findActivity
import app.contacts.search.InviteUiSuccess as InviteUiState
import dialog.AppAlertDialog
import format.formatExpiry
import image.NetworkImage
import kotlinx.coroutines.delay
import share.ShareSheet

// Composables in this file are written as top-level functions.

@Composable
fun PermissionButton(
    modifier: Modifier = Modifier,
    onPermissionGranted: () -> Unit,
) {
    // Only the inner Text is clickable, not the Card. Because clickable comes before padding, the
    // 16dp padding around the label is part of the touch target.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(1.dp, ColorPalette.cardBorder),
    ) {
        Text(
            text = "Allow access",
            modifier = Modifier.clickable(onClick = onPermissionGranted).padding(16.dp),
        )
    }
}

/**
 * Plays a Lottie animation chosen by a raw resource id and reports completion through onFinished.
 */
@Composable
fun SwitchRow(modifier: Modifier = Modifier, onFinished: () -> Unit = {}) {
    // Starts false so the composition is loaded paused, then the first LaunchedEffect switches it
    // on after the first composition.
    var isPlaying by remember { mutableStateOf(false) }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951640))
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = isPlaying,
        iterations = LottieConstants.IterateForever,
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
    )
    LaunchedEffect(Unit) {
        isPlaying = true
    }
    // Keyed on progress, so this effect restarts on every progress change. onFinished fires only
    // on a frame whose progress equals exactly 1f.
    LaunchedEffect(progress) {
        if (progress == 1f) {
            onFinished()
        }
    }
}

@Composable
fun ContactRow(
    modifier: Modifier = Modifier,
    contact: Contact,
    selected: Boolean,
    onInviteClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 10.dp),
    ) {
        // weight(1f) gives the name and phone column all width left after the chip, which pushes
        // the chip to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = contact.name,
                style = TypographyDefaults.titleSmall,
            )
            Text(
                text = contact.phone,
                modifier = Modifier.padding(top = 4.dp),
                color = ColorPalette.textSecondary,
                style = TypographyDefaults.bodySmall,
            )
        }
        // Once invited, the chip is no longer clickable.
        Box(
            contentAlignment = Alignment.Center,
            modifier =
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.primary)
                    .then(if (selected) Modifier else Modifier.clickable { onInviteClick() })
                    .padding(horizontal = 16.dp, vertical = 6.dp),
        ) {
            Text(
                text = if (selected) "Invited" else "Invite",
                color = ColorPalette.onPrimary,
                style = TypographyDefaults.labelLarge,
            )
        }
    }
}

@Composable
fun SectionHeader(modifier: Modifier = Modifier, label: String) {
    // Lays out a centered label between two dividers. Weights 1.2 : 2 : 1.2 split the width, so a
    // 440dp row gives each divider slot 120dp (84dp visible after its 36dp outer padding) and the
    // label 200dp.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(horizontal = 0.dp, vertical = 16.dp),
    ) {
        Divider(
            modifier = Modifier.weight(1.2f).padding(start = 36.dp),
            color = ColorPalette.divider,
        )
        Text(
            text = label,
            modifier = Modifier.weight(2f).padding(horizontal = 8.dp),
            color = ColorPalette.textMuted,
            textAlign = TextAlign.Center,
            style = TypographyDefaults.labelMediumMuted,
        )
        Divider(
            modifier = Modifier.weight(1.2f).padding(end = 36.dp),
            color = ColorPalette.divider,
        )
    }
}

/**
 * Wraps InputField in ContactsPermissionGuard with a no-op grant callback. Tapping the field runs
 * the permission check first and then onFocus, so a grant here only unblocks later loading and
 * triggers nothing by itself.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    query: String,
    onSearchQueryChange: (String) -> Unit,
    onFocus: () -> Unit,
) {
    Column(modifier = modifier.padding(horizontal = 20.dp)) {
        ContactsPermissionGuard(onPermissionGranted = {}) { requestPermission ->
            InputField(
                value = query,
                onValueChange = onSearchQueryChange,
                onFocus = {
                    requestPermission()
                    onFocus()
                },
            )
        }
    }
}

@Composable
fun RefereeBanner(refereeName: String) {
    // A full-width dialog that back press and outside taps cannot close, and whose
    // onDismissRequest does nothing. It stays up for as long as the caller keeps composing it;
    // ContactList does so while isInviteLoading is true.
    Dialog(
        onDismissRequest = {},
        properties =
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
    ) {
        Text(text = refereeName)
    }
}

@Composable
fun InviteContent(
    uiState: InviteScreenState,
    isSheetVisible: Boolean,
    onSearchQueryChange: (String) -> Unit,
    onInviteClick: (Contact) -> Unit,
    onBackClick: () -> Unit,
    onTrackReferrals: () -> Unit,
    getAllContacts: () -> Unit,
) {
    // Fades between the two backgrounds over 2000ms whenever isSheetVisible flips, so the tint
    // follows the share sheet opening and closing.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSheetVisible) Color(0xFFFCFAFA) else Color.White,
        animationSpec = tween(durationMillis = 2000),
    )
    Scaffold(
        modifier = Modifier.background(backgroundColor).statusBarsPadding(),
        topBar = {
            ReferralSummary(total = 0, used = 0, onBackClick = onBackClick)
        },
    ) { paddingValues ->
        if (uiState is InviteUiState) {
            // The list is rendered only for the InviteUiState (InviteUiSuccess) case. Any other
            // state leaves just the top bar inside the Scaffold.
            ContentCard(
                modifier = Modifier.padding(paddingValues),
                state = uiState,
                isSheetVisible = isSheetVisible,
                onSearchQueryChange = onSearchQueryChange,
                onInviteClick = onInviteClick,
                getAllContacts = getAllContacts,
            )
        }
    }
}

@Composable
fun InviteReferralScreen(
    model: InviteReferralViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onTrackReferrals: () -> Unit,
) {
    // Recomposes the screen whenever the view model's uiState flow emits.
    val uiState by model.uiState.collectAsState()
    // Both values are plain remember state. They reset if the screen leaves composition, and they
    // drive the background tint and the ShareSheet respectively.
    var isSheetVisible by remember { mutableStateOf(false) }
    var phoneNumber by remember { mutableStateOf<String?>(null) }
    InviteContent(
        uiState = uiState,
        isSheetVisible = isSheetVisible,
        onSearchQueryChange = model::onSearchQueryChange,
        onInviteClick = model::onInviteClick,
        onBackClick = onBackClick,
        onTrackReferrals = onTrackReferrals,
        getAllContacts = model::getAllContacts,
    )
    // Each invite made comes back as its share message, which opens the share sheet.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so one collector runs for the screen's whole time in composition and is
        // not restarted by recomposition.
        model.events.collect {
            phoneNumber = it
            isSheetVisible = true
        }
    }
    val context = LocalContext.current
    // The ShareSheet exists only while phoneNumber is non-null. The onDismiss callback clears
    // phoneNumber and isSheetVisible together, so a later event can reopen the sheet.
    if (phoneNumber != null) {
        // Read at composition time from the view model's selectedContact. If no contact is
        // selected this is null and is passed as such to ShareSheet.
        val value = model.selectedContact.value?.phone
        ShareSheet(
            title = "Choose how to share your gift",
            phoneNumber = value,
            inviteToken = phoneNumber ?: "",
            onDismiss = {
                isSheetVisible = false
                phoneNumber = null
            },
        )
    }
}

@Composable
fun UsageCounter(modifier: Modifier = Modifier, used: Int, total: Int) {
    // Shows a pill such as "2/5 Used" for used = 2 and total = 5. The values are not checked, so
    // used above total prints as given.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            modifier
                .clip(CircleShape)
                .background(ColorPalette.primarySoft)
                .padding(horizontal = 14.dp, vertical = 5.dp),
    ) {
        Text(
            text = "$used/$total Used",
            color = ColorPalette.onPrimary,
            style = TypographyDefaults.labelLarge,
        )
    }
}

@Composable
fun ContactsPermissionGuard(
    onPermissionGranted: () -> Unit,
    content: @Composable (requestPermission: () -> Unit) -> Unit,
) {
    // rememberSaveable keeps whether either dialog is open across configuration changes such as
    // rotation.
    val showRationale = rememberSaveable { mutableStateOf(false) }
    val showDenied = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    // This activity answers the shouldShowRequestPermissionRationale calls here and in
    // requestContactsPermission.
    val activity = findActivity(context)
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.all { it }) {
                onPermissionGranted()
            } else if (activity.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
                showRationale.value = true
            } else {
                showDenied.value = true
            }
        }
    // The content decides when to ask: it gets a lambda that runs the full check instead of
    // launching the system request directly.
    content { requestContactsPermission(onPermissionGranted, activity, permissionLauncher, showRationale, context) }
    // Re-checks the permission after returning from the app settings screen.
    val settingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs the same three-way check as the content callback, so a permission granted in
            // settings calls onPermissionGranted at once.
            requestContactsPermission(onPermissionGranted, activity, permissionLauncher, showRationale, context)
        }
    if (showRationale.value) {
        // Confirming goes straight to the system request, skipping the check, because the user has
        // just seen the explanation.
        ReadContactsRationale(
            onConfirm = {
                showRationale.value = false
                permissionLauncher.launch(arrayOf("android.permission.READ_CONTACTS"))
            },
            onDismiss = { showRationale.value = false },
        )
    }
    if (showDenied.value) {
        // Confirming opens this app's details page in system settings, built from a package: URI
        // with context.packageName. The result returns through settingsLauncher.
        ContactsDeniedDialog(
            onConfirm = {
                showDenied.value = false
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null),
                    ),
                )
            },
            onDismiss = { showDenied.value = false },
        )
    }
}

// Reveals the text character by character once animation is enabled.
@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    startDelay: Int = 0,
    durationMillis: Int = 2000,
    animate: Boolean = false,
) {
    // Starts empty, so nothing is shown until animate becomes true and the delay passes.
    var displayedText by remember { mutableStateOf("") }
    val targetLength = remember { mutableIntStateOf(0) }
    // Tweens linearly from 0 to text.length over durationMillis. For a 10-character text and
    // 2000ms, about one more character appears every 200ms.
    val animatedLength by animateIntAsState(
        targetValue = targetLength.intValue,
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing),
    )
    // Keyed on animate. If animate turns false during the delay, the effect is cancelled and the
    // target stays at its current value. A later true restarts the delay.
    LaunchedEffect(animate) {
        if (animate) {
            delay(startDelay.toLong())
            targetLength.intValue = text.length
        }
    }
    LaunchedEffect(animatedLength) {
        // take clamps to the string length, so a length past the end shows the whole text.
        displayedText = text.take(animatedLength)
    }
    Box(modifier = modifier) {
        Text(
            text = displayedText,
            style = style,
        )
    }
}

@Composable
fun InputField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    value: String? = null,
    onValueChange: (String) -> Unit,
    onFocus: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The whole bordered pill is the tap target for onFocus. composed lets the modifier remember
    // its own interaction source, and indication = null removes the ripple.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .border(1.dp, ColorPalette.outline, CircleShape)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onFocus?.invoke()
                    }
                },
    ) {
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                tint = Color.Black.copy(alpha = 0.4f),
            )
            // A null value is shown as an empty field. Each edit is reported through
            // onValueChange, and the caller supplies the next value.
            val text = value ?: ""
            // Words capitalization suits name searches. The Done action clears focus, which closes
            // the keyboard. The decorationBox draws only the raw field, so no placeholder appears.
            BasicTextField(
                value = text,
                onValueChange = { onValueChange(it) },
                modifier =
                    Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth()
                        .padding(start = 6.dp),
                enabled = enabled,
                textStyle = TypographyDefaults.bodySmall,
                keyboardOptions =
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Done,
                    ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                interactionSource = interactionSource,
                decorationBox = { innerTextField -> innerTextField() },
            )
        }
        LaunchedEffect(Unit) {}
    }
}

@Composable
fun ContactsDeniedDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Shown after a refusal with no rationale option. Dismissing only hides it; confirming is
    // wired by the caller to open settings.
    AppAlertDialog(
        "Contacts Permission Denied",
        "This permission is required to get your contacts. \n\nPlease grant the contacts permission.",
        "Go To Settings",
        textAlign = TextAlign.Center,
        onDismiss = onDismiss,
        onConfirm = onConfirm,
    )
}

@Composable
fun ReadContactsRationale(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Same message as the denied dialog but with a Grant button. The caller's confirm launches the
    // permission request.
    AppAlertDialog(
        "Read Contacts Permission",
        "This permission is required to get your contacts. \n\nPlease grant the contacts permission.",
        "Grant",
        textAlign = TextAlign.Center,
        onDismiss = onDismiss,
        onConfirm = onConfirm,
    )
}

@Composable
fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // As in PermissionButton, only the text label inside the card reacts to clicks.
    Card(
        modifier = modifier,
        shape = CircleShape,
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
    ) {
        Text(
            text = "Invite",
            modifier = Modifier.clickable(onClick = onClick),
        )
    }
}

// Composable function: RewardRow
@Composable
fun RewardRow(modifier: Modifier = Modifier, info: ReferralCountryInfo) {
    // Shows a translucent dark pill with white caption text, meant to sit over an image as
    // CountryRow places it.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            modifier
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.4f))
                .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // Builds text like "<expiry>  •  Worth <amount>". With a null amount only the formatExpiry
        // part is shown.
        val builder = AnnotatedString.Builder()
        val used = info.isUsed
        builder.append(formatExpiry(info.expiresAt, used))
        val amount = info.amount
        if (amount != null) {
            builder.append("  \u2022  ")
            builder.append("Worth ")
            builder.append(amount)
        }
        Text(
            text = builder.toAnnotatedString(),
            color = Color.White,
            style = TypographyDefaults.captionMedium,
        )
    }
}

// Composable function: PermissionWrapper
@Composable
fun PermissionWrapper(modifier: Modifier = Modifier, onAction: () -> Unit) {
    // The button click runs the permission check. onAction runs when the permission is already
    // held or when the system request grants it; ContactList passes getAllContacts here.
    ContactsPermissionGuard(onPermissionGranted = onAction) { requestPermission ->
        PermissionButton(modifier = modifier, onPermissionGranted = requestPermission)
    }
}

// Composable function: ContentCard
@Composable
fun ContentCard(
    modifier: Modifier = Modifier,
    state: InviteUiState,
    isSheetVisible: Boolean,
    onSearchQueryChange: (String) -> Unit,
    onInviteClick: (Contact) -> Unit,
    getAllContacts: () -> Unit,
) {
    // Fills the available space and hands state and callbacks to ContactList unchanged.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        ContactList(
            state = state,
            onSearchQueryChange = onSearchQueryChange,
            onInviteClick = onInviteClick,
            getAllContacts = getAllContacts,
        )
    }
}

// Composable function: CountryRow
@Composable
fun CountryRow(modifier: Modifier = Modifier, info: ReferralCountryInfo?) {
    // Draws nothing for a null info. Otherwise the country name and RewardRow are overlaid at the
    // bottom center of a 242dp image with 20dp rounded corners, fetched by country code.
    if (info != null) {
        Box(modifier = modifier) {
            NetworkImage(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(242.dp)
                        .clip(RoundedCornerShape(20.dp)),
                url = countryImageUrl(info.country.code),
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                Text(
                    text = info.country.name,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = TypographyDefaults.labelMedium,
                )
                RewardRow(modifier = Modifier.padding(vertical = 12.dp), info = info)
            }
        }
    }
}

// Composable function: IconHeader
@Composable
fun IconHeader(modifier: Modifier = Modifier) {
    // The 16dp icon plus 12dp padding on each side gives a 40dp circle, unless the caller's
    // modifier sizes it otherwise.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            modifier
                .clip(CircleShape)
                .background(ColorPalette.primarySoft),
    ) {
        Material3Icon(
            painter = painterResource(id = 2131231819),
            contentDescription = null,
            modifier = Modifier.padding(12.dp).size(16.dp),
            tint = ColorPalette.onPrimary,
        )
    }
}

// Top-level declarations
fun requestContactsPermission(
    onPermissionGranted: () -> Unit,
    activity: FragmentActivity,
    launcher: ActivityResultLauncher<Array<String>>,
    state: MutableState<Boolean>,
    context: Context,
) {
    // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, which is 0, when the
    // permission is held. In that case the callback runs without any dialog.
    if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0) {
        ErrorLogger.Default.log("Permission previously granted")
        onPermissionGranted()
    } else if (activity.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
        ErrorLogger.Default.log("Show contacts permissions dialog")
        // state is the guard's showRationale, so setting it true shows ReadContactsRationale
        // rather than the system prompt.
        state.value = true
    } else {
        ErrorLogger.Default.log("Request contacts permission")
        // Launching with null options. The outcome arrives in the guard's
        // RequestMultiplePermissions result callback.
        launcher.launch(arrayOf("android.permission.READ_CONTACTS"), null)
    }
}

// Composable function: ContactList
@Composable
fun ContactList(
    modifier: Modifier = Modifier,
    state: InviteUiState,
    onSearchQueryChange: (String) -> Unit,
    onInviteClick: (Contact) -> Unit,
    getAllContacts: () -> Unit,
) {
    val listState: LazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
    ) {
        // The permission button is the first list item and scrolls away with the contacts below
        // it.
        item {
            PermissionWrapper(onAction = getAllContacts)
        }
        // One ContactRow per contact in list order. Each row's invite callback captures its own
        // contact.
        items(state.contacts) { contact ->
            ContactRow(
                contact = contact,
                selected = false,
                onInviteClick = { onInviteClick(contact) },
            )
        }
    }
    LaunchedEffect(state.contacts.size) {}
    // While an invite is loading, a blocking dialog shows the selected contact's name, or an empty
    // string if none is selected.
    if (state.isInviteLoading) {
        val selectedContact = state.selectedContact
        val refereeName = selectedContact?.name ?: ""
        RefereeBanner(refereeName = refereeName)
    }
}

// Composable function: ReferralSummary
@Composable
fun ReferralSummary(
    modifier: Modifier = Modifier,
    total: Int,
    used: Int,
    onBackClick: () -> Unit,
) {
    Column(modifier = modifier) {
        // The back button is pinned to the start. The usage counter is centered and appears only
        // when total > 0, and a divider runs below the bar.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        ) {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.align(Alignment.CenterStart),
            ) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            if (total > 0) {
                UsageCounter(
                    modifier = Modifier.align(Alignment.Center).padding(start = 8.dp),
                    used = used,
                    total = total,
                )
            }
        }
        Divider(color = ColorPalette.outline)
    }
}

// Top-level declarations
fun countryOf(state: InviteScreenState): Country? {
    // Returns null both for any state other than the success state and for a success state whose
    // referralCountry is null.
    return if (state is InviteUiState) {
        val referralCountry = state.referralCountry
        referralCountry?.country
    } else {
        null
    }
}
