package app.dial

import app.bacs.ButtonContent
import app.checkout.models.Country
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.talteTo.state.LoadingState
import app.talteTo.state.SelectDepartureDate

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.time.LocalDate
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Avatar images shown when the country is India. */
val indiaImagePaths = listOf(
    imageUrl("india_1"),
    imageUrl("india_2"),
    imageUrl("india_3"),
    imageUrl("india_4"),
    imageUrl("india_5"),
)

/** Avatar images shown for every other country. */
val i18nImagePaths = listOf(
    imageUrl("i18n_1"),
    imageUrl("i18n_2"),
    imageUrl("i18n_3"),
    imageUrl("i18n_4"),
    imageUrl("i18n_5"),
)

/**
 * Builds each avatar address by appending the file name unchanged to one fixed prefix, with no
 * escaping, so the name must already be valid in a URL path.
 */
fun imageUrl(fileName: String): String =
    "https://media.travel-app.example/image/upload/f_auto,w_200/customers_ai/" + fileName

// ---------------------------------------------------------------------------
// Confirm footer
// ---------------------------------------------------------------------------

@Composable
fun ConfirmFooter(
    modifier: Modifier = Modifier,
    uiState: SelectDepartureDate,
    selectedTab: DatePickerTab,
    onConfirmClick: () -> Unit,
    onConfirmFlexibleClick: () -> Unit,
) {
    // True only while the avatar reveal runs. It is cleared in onFinished, and that removes
    // DateSelectorRow from composition, so the next click starts the reveal from zero.
    var showConfirmationPopup by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // animateContentSize lets the footer grow and shrink over 500 ms when the reveal row is added
    // below the button or removed.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .animateContentSize(animationSpec = tween(durationMillis = 500)),
    ) {
        HorizontalDivider(color = ColorPalette.divider)
        Spacer(Modifier.height(10.dp))

        // A null buttonText falls back to "Continue".
        val footerButtonText = uiState.buttonText ?: "Continue"

        // The Fixed tab needs fixedDate. Any other tab needs flexibleDate, so switching tabs can
        // disable the button even when one date is set.
        val isButtonEnabled = if (selectedTab == DatePickerTab.Fixed) {
            uiState.fixedDate != null
        } else {
            uiState.flexibleDate != null
        }

        // The click confirms nothing by itself; it only opens the reveal row, and the confirm
        // callback runs after the reveal ends.
        ButtonContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            enabled = isButtonEnabled,
            isLoading = uiState is LoadingState,
            text = footerButtonText,
            onClick = { showConfirmationPopup = true },
        )
        Spacer(Modifier.height(10.dp))

        if (showConfirmationPopup) {
            // Captured when the row is composed, so the callback picked at the end matches the tab
            // shown when the reveal started.
            val isFlexibleTab = selectedTab != DatePickerTab.Fixed
            val isIndia = uiState.country == Country.INDIA
            val popupLabel = if (isFlexibleTab) "going during same time" else "going on same date"

            // The popup is given fixedDate on both tabs, so on the Flexible tab the traveler count
            // is seeded from fixedDate, or from today when fixedDate is null.
            DateSelectorRow(
                date = uiState.fixedDate,
                label = popupLabel,
                isIndia = isIndia,
                onFinished = {
                    coroutineScope.launch {
                        // The popup is hidden before the callback runs, so the row leaves
                        // composition even if the callback throws or navigates away.
                        showConfirmationPopup = false
                        if (isFlexibleTab) onConfirmFlexibleClick() else onConfirmClick()
                    }
                },
            )
        }
    }
}

// ---------------------------------------------------------------------------
// Avatar that scales in once it becomes visible
// ---------------------------------------------------------------------------

@Composable
fun DayIndicator(
    modifier: Modifier = Modifier,
    avatarUrl: String,
    isSelected: Boolean,
) {
    // Scale 0 draws nothing, so an unselected avatar is invisible. When it becomes selected it
    // grows to full size over the default tween.
    val scale by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        animationSpec = tween(),
        label = "scale_anim",
    )

    // Scale is applied after size and affects only drawing, so every card keeps its 36 dp slot and
    // the row does not shift while avatars appear.
    Card(
        modifier = modifier
            .size(36.dp)
            .scale(scale),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 12.dp),
    ) {
        AsyncImage(model = avatarUrl, contentDescription = null)
    }
}

// ---------------------------------------------------------------------------
// Date picker sheet: tab pages as content, confirm footer as bottom bar
// ---------------------------------------------------------------------------

@Composable
fun DatePickerSheet(
    modifier: Modifier = Modifier,
    uiState: SelectDepartureDate,
    onDateSelected: (DateSelection) -> Unit,
    onFlexibleDateChanged: (FlexibleDate) -> Unit,
    onConfirmClick: () -> Unit,
    onConfirmFlexibleClick: () -> Unit,
) {
    val onlyFixedDates = uiState.onlyFixedDates
    // Keyed on onlyFixedDates, so the tab list is rebuilt only when that flag changes: one tab
    // (Fixed) when it is true, two when it is false.
    val visibleTabs = remember(onlyFixedDates) {
        if (onlyFixedDates) listOf(DatePickerTab.Fixed)
        else listOf(DatePickerTab.Fixed, DatePickerTab.Flexible)
    }
    // The page count lambda reads the current tab list, so the pager has 1 or 2 pages.
    val pagerState = rememberPagerState(initialPage = 0) { visibleTabs.size }

    // Starts on Fixed and has no key, so it is not reset when the tab list changes. The
    // MutableState itself goes to the pager, while the footer receives only its value.
    val selectedTab = remember { mutableStateOf(DatePickerTab.Fixed) }

    // With zero content insets, the padding values given to the content come from the Scaffold
    // slots, such as the footer's height, so the pager is padded clear of the footer instead of
    // sitting under it.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            ConfirmFooter(
                uiState = uiState,
                selectedTab = selectedTab.value,
                onConfirmClick = onConfirmClick,
                onConfirmFlexibleClick = onConfirmFlexibleClick,
            )
        },
        containerColor = Color.White,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { paddingValues ->
            DatePickerPager(
                modifier = Modifier.padding(paddingValues),
                tabs = visibleTabs,
                pagerState = pagerState,
                selectedTab = selectedTab,
                uiState = uiState,
                onDateSelected = onDateSelected,
                onFlexibleDateChanged = onFlexibleDateChanged,
            )
        },
    )
}

// ---------------------------------------------------------------------------
// Traveler count next to a stack of tilted avatars revealed one by one
// ---------------------------------------------------------------------------

@Composable
fun DateSelectorRow(
    modifier: Modifier = Modifier,
    date: LocalDate?,
    label: String,
    isIndia: Boolean,
    onFinished: () -> Unit,
) {
    // Both lists hold five entries, which the five fixed indexes 0 to 4 below require.
    val avatarUrls = remember(isIndia) { if (isIndia) indiaImagePaths else i18nImagePaths }
    val visibleCount = remember { mutableIntStateOf(0) }

    // Keyed on Unit, so the effect runs once per entry into composition. Five steps of 300 ms mean
    // onFinished fires about 1.5 s after the row appears. A later change to isIndia swaps the
    // images but does not restart the count.
    LaunchedEffect(Unit) {
        // Reveal the avatars one after another, then report completion.
        while (visibleCount.intValue < 5) {
            delay(300)
            // Each step makes one more DayIndicator pass its threshold: count 1 shows the first
            // avatar, count 5 shows all five.
            visibleCount.intValue += 1
        }
        onFinished()
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.banner, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        TravelerCountLabel(
            modifier = Modifier.padding(start = 10.dp, end = 14.dp),
            label = label,
            date = date,
        )
        // The offsets grow by 4 dp per avatar (0, −4, −8, −12, −16), so each avatar overlaps the
        // one before it. The alternating rotations give the stack a loose, hand-placed look.
        DayIndicator(
            modifier = Modifier.rotate(3f),
            avatarUrl = avatarUrls[0],
            isSelected = visibleCount.intValue >= 1,
        )
        DayIndicator(
            modifier = Modifier.offset(x = (-4).dp).rotate(-7f),
            avatarUrl = avatarUrls[1],
            isSelected = visibleCount.intValue >= 2,
        )
        DayIndicator(
            modifier = Modifier.offset(x = (-8).dp).rotate(-5f),
            avatarUrl = avatarUrls[2],
            isSelected = visibleCount.intValue >= 3,
        )
        DayIndicator(
            modifier = Modifier.offset(x = (-12).dp).rotate(3f),
            avatarUrl = avatarUrls[3],
            isSelected = visibleCount.intValue >= 4,
        )
        DayIndicator(
            modifier = Modifier.offset(x = (-16).dp).rotate(-10f),
            avatarUrl = avatarUrls[4],
            isSelected = visibleCount.intValue >= 5,
        )
    }
}

// ---------------------------------------------------------------------------
// Traveler count and label
// ---------------------------------------------------------------------------

@Composable
fun TravelerCountLabel(
    modifier: Modifier = Modifier,
    label: String,
    date: LocalDate?,
) {
    Column(modifier = modifier) {
        // Seeded from the dates, so the count stays the same for the same day.
        val displayDate = date ?: LocalDate.now()
        // Both terms are epoch-day numbers. For example, date day 19000 and today 18990 give seed
        // 37990. With a null date the seed is twice today's epoch day, so the figure also changes
        // when the device's date rolls over.
        val seed = displayDate.toEpochDay() + LocalDate.now().toEpochDay()
        // The upper bound is exclusive, so the count is always from 600 to 999. The same seed
        // yields the same number on every recomposition.
        val travelerCount = Random(seed).nextInt(600, 1000)

        Text(
            text = "$travelerCount travelers",
            style = TypographyDefaults.emphasis,
        )
        // The label comes from ConfirmFooter and depends on the tab: "going during same time" for
        // Flexible and "going on same date" for Fixed.
        Text(
            text = label,
            style = TypographyDefaults.body,
        )
    }
}
