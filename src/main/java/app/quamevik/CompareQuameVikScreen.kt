/*
 * Defines a serializable screen key holding cardId and currencyCode, plus the Compose UI that
 * lists rates from competing brands. The screen composable collects the view model's uiState and
 * renders it in a Scaffold with a top bar, a body and a bottom bar, and the body's retry action
 * calls retry on the view model. Each distinct state is also mirrored into ForexModule: success
 * registers its competitionRates, loading starts loading against the host activity, and failure or
 * leaving the screen ends loading and unregisters everything. Rate rows show either a text label
 * or a logo image, chosen by the brand's position in ForexBrand.
 */
package app.quamevik

import android.app.Activity
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.checkout.models.AppUtils
import app.forex.CompetitionRate
import app.forex.ForexBrand
import app.style.TypographyDefaults
import com.calvitra.android.forex.ui.quameVik.CompareQuameVikViewModel
import k.k_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit SerialName keeps the encoded name fixed even if the Kotlin class is moved or
 * renamed.
 */
@Serializable
@SerialName("com.calvitra.android.forex.ui.quameVik.CompareQuameVikScreen")
data class CompareQuameVikScreen(
    val cardId: String,
    val currencyCode: String,
)

/**
 * This is the same colour as backgroundColor, once as an Android colour int and once as a Compose
 * Color; parseColor gives a six-digit hex full alpha, as 0xFF does.
 */
val labelColor = AndroidColor.parseColor("#364152")
val backgroundColor = Color(0xFF364152)

@Composable
fun CompareQuameVikScreen(
    showHeader: Boolean,
    viewModel: CompareQuameVikViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onLoadMoney: () -> Unit
) {
    /**
     * Reading value subscribes this composable, so each new uiState recomposes the screen and,
     * through its key, restarts the LaunchedEffect below.
     */
    val viewState = viewModel.uiState.collectAsState().value
    /**
     * Because the cast is to a nullable type, a null result from findActivity passes through as
     * null to handleRatesState.
     */
    val activity = AppUtils.findActivity(LocalContext.current) as k_2?
    CompareRatesContent(showHeader, viewState, {
        viewModel.retry()
    }, onBackClick,onLoadMoney)
    /**
     * Keyed on viewState, so ForexModule is updated once per distinct state, after composition,
     * rather than on every recomposition.
     */
    LaunchedEffect(viewState) {
        handleRatesState(viewState,activity)
    }
    /**
     * Keyed on Unit, so onDispose runs once, when the screen leaves composition, even if rates are
     * still registered or loading is still running.
     */
    DisposableEffect(Unit) {
        onDispose {
            releaseRates()
        }
    }
}

@Composable
fun CompareRatesContent(
    showHeader: Boolean,
    state: CompareRatesState,
    onAction: () -> Unit,
    onBackClick: () -> Unit,
    onLoadMoney: () -> Unit,
) {
    // The body receives the Scaffold's inner padding so its content is not drawn under the top and
    // bottom bars.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            CompareRatesTopBar(state = state, onBackClick = onBackClick)
        },
        bottomBar = {
            CompareRatesBottomBar(showHeader = showHeader, state = state, onLoadMoney = onLoadMoney)
        },
        containerColor = Color.White,
    ) { paddingValues ->
        CompareRatesBody(state = state, onRetry = onAction, paddingValues = paddingValues)
    }
}

@Composable
fun CompetitionRateItem(
    modifier: Modifier = Modifier,
    competitionRate: CompetitionRate,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // CreditCard and DebitCard get a text label from CardBrandLabel; every other brand goes to
        // CardBrandLogo.
        if(competitionRate.brand == ForexBrand.CreditCard || competitionRate.brand == ForexBrand.DebitCard){
            CardBrandLabel(brand = competitionRate.brand)
        } else {
            CardBrandLogo(brand = competitionRate.brand)
        }
        Column {
            Text(text = competitionRate.name, style = TypographyDefaults.displayLarge, color = Color.Black)
            Text(
                // The rate stays in the layout but is hidden for CalvitraX
                modifier = Modifier
                    .alpha(if (competitionRate.brand == ForexBrand.CalvitraX) 0f else 1f)
                    .padding(top = 4.dp),
                text = competitionRate.rate , style = TypographyDefaults.bodySmall, color = Color(0xFFD87D75)
            )
        }
    }
}

@Composable
fun CardBrandLogo(
    modifier: Modifier = Modifier,
    brand: ForexBrand,
) {
    // Logo, size and scale are chosen by the brand's position in ForexBrand
    val logo = when (brand.ordinal) {
        0 -> 2131231372
        1 -> 2131232145
        2 -> 2131232148
        3 -> 2131232147
        4 -> 2131232150
        5 -> 2131232142
        6 -> 2131232149
        else -> null
    }
    // Every mapped brand is 36.dp tall and only the width varies; the zero size of the else branch
    // goes with a null logo, so nothing is drawn.
    val logoSize = when (brand.ordinal) {
        0 -> DpSize(96.dp, 36.dp)
        1 -> DpSize(110.dp, 36.dp)
        2 -> DpSize(68.dp, 36.dp)
        3 -> DpSize(96.dp, 36.dp)
        4 -> DpSize(126.dp, 36.dp)
        5 -> DpSize(116.dp, 36.dp)
        6 -> DpSize(94.dp, 36.dp)
        else -> DpSize(0.dp, 0.dp)
    }
    // Scale is applied after size and does not change layout, so ordinal 5 keeps a 116 by 36 slot
    // in the Row but draws at about 186 by 58 dp.
    val logoScale = when (brand.ordinal) {
        4 -> 1.2f
        5 -> 1.6f
        else -> 1f
    }
    // Ordinals outside 0 to 6 give a null logo, and then no Image is emitted at all.
    logo?.let { logoRes ->
        Image(
            painter = painterResource(logoRes),
            contentDescription = "Card Issuer Logo",
            modifier = modifier.size(logoSize).scale(logoScale)
        )
    }
}

/**
 * The when yields null for ordinals other than 7 and 8, and the safe call then emits no Text.
 */
@Composable
fun CardBrandLabel(
    modifier: Modifier = Modifier,
    brand: ForexBrand,
) = when(brand.ordinal) {
    7 -> "Debit cards"
    8 -> "Other credit cards"
    else -> null
}?.let { title ->
    Text(modifier = modifier, text = title, style = TypographyDefaults.tagXLarge)
}

@Composable
fun CalvitraGlobalHeader(modifier: Modifier = Modifier, state: CompareRatesSuccess) {
    Column(modifier = modifier.fillMaxSize()) {
        // The header block uses the same dark colour as backgroundColor, with white text on it.
        Column(modifier = Modifier.background(Color(0xFF364152))) {
            Image(
                painter = painterResource(2131231371),
                contentDescription = "Calvitra Global Logo",
                modifier = Modifier.padding(horizontal = 18.dp)
            )
            Text(
                text = "Compare calvitra global",
                modifier = Modifier.padding(start = 18.dp, top = 8.dp, end = 18.dp),
                color = Color.White,
                style = TypographyDefaults.overlineXXLarge
            )
            Text(
                text = "Looks like we have the best rates in the industry. " +
                        "See for yourself!",
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                color = Color.White,
                style = TypographyDefaults.bodySmall
            )
            Row(
                modifier = Modifier.padding(top = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Weight 1f lets this label take the leftover width, which pushes the second label
                // to the row's end.
                Text(
                    text = "If you use",
                    modifier = Modifier
                        .padding(start = 18.dp, end = 18.dp, bottom = 4.dp)
                        .weight(1f),
                    color = Color.White,
                    textAlign = TextAlign.Start,
                    style = TypographyDefaults.headlineSmall
                )
                Text(
                    text = "You'll Pay",
                    modifier = Modifier.padding(start = 18.dp, end = 18.dp, bottom = 4.dp),
                    color = Color.White,
                    style = TypographyDefaults.headlineSmall
                )
            }
        }
        // Each CompetitionRate gets one row, with 24.dp between rows.
        LazyColumn(
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 18.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            items(state.competitionRates) { competitionRate ->
                CompetitionRateItem(competitionRate = competitionRate)
            }
        }
    }
}


/**
 * The when covers the three states; Failed uses the same teardown as leaving the screen, so a
 * failed load both ends loading and unregisters previously registered rates.
 */
private fun handleRatesState(uiState: CompareRatesState, activity: Activity?) {
    when (uiState) {
        is CompareRatesSuccess -> {

            ForexModule.registerRates(uiState.competitionRates)
        }

        CompareRatesState.Failed -> {
            releaseRates()
        }

        CompareRatesState.Loading -> {
            ForexModule.startLoading(activity)
        }
    }
}


/**
 * Called both on a Failed state and on dispose, so it can run twice for one screen, for example
 * when a failure is followed by leaving the screen.
 */
private fun releaseRates() {
    ForexModule.endLoading()
    ForexModule.unregisterAll()
}
