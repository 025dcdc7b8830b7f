/*
 * Builds the address screen: a Google map under a fixed, expanded bottom sheet that holds the
 * address form. AddressRoute collects the view model's state and wires its handlers into
 * AddressContent. The map reports each camera centre through onUpdateLocation, and a
 * location-updates effect feeds device fixes to onUpdateLiveLocation. When uiState.location
 * changes, the map animates the camera there, which in turn reports the new centre back.
 */
package address

import app.address.AddressUiState
import app.address.LocationSource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bank.model.Address
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import app.location.LocationUpdatesEffect
import app.location.createLocationRequest
import location.LocationModes.isDeviceLocation as isMyLocationEnabled
import typography.TooltipSubtitleStyle
import typography.TooltipTitleStyle
import app.compose.util2.addressContent

// Downward-pointing arrow drawn under the delivery hint bubble.
private val TriangleShape = GenericShape { size, _ ->
    moveTo(0f, 0f)
    lineTo(size.width, 0f)
    // The apex sits at the bottom centre, so at the 14 by 8 dp size used below, the tip is 7 dp
    // from either side and 8 dp down.
    lineTo(size.width / 2f, size.height)
    close()
}

/**
 * Keeps the map and the caller in sync both ways: an incoming location moves the camera, and every
 * camera move reports the new centre. The my-location layer follows isMyLocationEnabled for the
 * given LocationSource.
 */
@Composable
internal fun LocationMap(
    modifier: Modifier = Modifier,
    locationType: LocationSource,
    location: LatLng?,
    onUpdateLocation: (LatLng) -> Unit,
) {
    val cameraPositionState = rememberCameraPositionState()
    // Keyed on the camera target, so a fresh MarkerState is made whenever the centre changes and
    // the single marker follows the middle of the map.
    val liveState = remember(cameraPositionState.position.target) {
        mutableStateOf(MarkerState(cameraPositionState.position.target))
    }

    GoogleMap(
        modifier.fillMaxWidth(),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(isMyLocationEnabled = isMyLocationEnabled(locationType)),
        onMapLoaded = {},
    ) {
        Marker(state = liveState.value)
    }

    // Re-runs only when location changes. A null value leaves the camera alone, and a new value
    // cancels an animation still in progress.
    LaunchedEffect(location) {
        if (location != null) cameraPositionState.animate(CameraUpdateFactory.newLatLng(location))
    }

    // Fires on each camera position change, including the first one, so the caller hears about the
    // centre after both user drags and the animation above.
    LaunchedEffect(cameraPositionState.position) {
        onUpdateLocation(cameraPositionState.position.target)
    }
}

/**
 * Bridges the view model and the stateless AddressContent.
 */
@Composable
internal fun AddressRoute(
    viewModel: AddressViewModel,
    onConfirmAddress: () -> Unit,
    onComplete: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()

    // For live and manual location the view model is updated before the caller's confirm callback runs.
    AddressContent(
        uiState = uiState,
        onConfirmLiveLocation = {
            viewModel.onConfirmLiveLocation()
            onConfirmAddress()
        },
        onConfirmManualLocation = {
            viewModel.onConfirmManualLocation()
            onConfirmAddress()
        },
        onUpdateLiveLocation = viewModel::onUpdateLiveLocation,
        onUpdateLocation = viewModel::onUpdateLocation,
        onSaveAddress = { result -> viewModel.setAddress(result) }
    )

    // Keyed on Unit, so it runs once when the route enters composition: the location mode is
    // refreshed, then onComplete is called.
    LaunchedEffect(Unit) {
        viewModel.refreshLocationMode()
        onComplete.invoke()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddressContent(
    uiState: AddressUiState,
    onConfirmLiveLocation: () -> Unit,
    onConfirmManualLocation: () -> Unit,
    onUpdateLiveLocation: (LatLng) -> Unit,
    onUpdateLocation: (LatLng) -> Unit,
    onSaveAddress: (Address) -> Unit,
) {
    // The sheet starts expanded. With swiping off and no drag handle, the user cannot collapse it.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Expanded)
    )

    BottomSheetScaffold(
        sheetContent = {
            AddressSheet(uiState, onSaveAddress, onConfirmLiveLocation, onConfirmManualLocation)
        },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        sheetContainerColor = Color.White,
        sheetShadowElevation = 12.dp,
        sheetDragHandle = null,
        sheetSwipeEnabled = false,
        containerColor = Color.White,
    ) {
        LocationMap(
            locationType = uiState.locationType,
            location = uiState.location,
            onUpdateLocation = onUpdateLocation
        )
    }

    // Built once and reused, so LocationUpdatesEffect never gets a new request on recomposition.
    val locationRequest = remember { createLocationRequest() }
    // Keyed on onUpdateLiveLocation so the same callback survives recomposition. A result without
    // a last location is dropped; otherwise its latitude and longitude become a LatLng.
    val onLocationUpdate: (LocationResult) -> Unit = remember(onUpdateLiveLocation) {
        { result ->
            result.lastLocation?.let { onUpdateLiveLocation(LatLng(it.latitude, it.longitude)) }
        }
    }
    LocationUpdatesEffect(locationRequest, onUpdate = onLocationUpdate)
}

/**
 * The sheet over the map: the address form. The current-location button confirms the live
 * location; saving the form stores the typed address and confirms it.
 */
@Composable
internal fun AddressSheet(
    uiState: AddressUiState,
    onSaveAddress: (Address) -> Unit,
    onConfirmLiveLocation: () -> Unit,
    onConfirmManualLocation: () -> Unit,
) = addressContent(uiState, onConfirmLiveLocation) { address ->
    onSaveAddress(address as Address)
    onConfirmManualLocation()
}

/**
 * Draws a dark rounded bubble with two white lines of text. Below it sits an 8 dp triangle in the
 * same colour, centred so its point lies under the bubble's middle.
 */
@Composable
internal fun DeliveryInfo(modifier: Modifier = Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0xFF354053))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = "Your forex card will be delivered here", color = Color.White, style = TooltipTitleStyle)
            Text(text = "Place the pin to your exact location", color = Color.White, style = TooltipSubtitleStyle)
        }
        Spacer(
            Modifier
                .size(14.dp, 8.dp)
                .clip(TriangleShape)
                .background(Color(0xFF354053))
        )
    }
}
