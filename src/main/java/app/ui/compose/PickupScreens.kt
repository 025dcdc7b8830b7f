/*
 * Builds the passport pickup location screen: a full-screen map with a centred hint bubble, under
 * a bottom sheet that holds the address form. PickupAddressScreen reads state from the view model
 * and wires its methods into ConfirmationSheet. ConfirmationSheet picks the confirm callback by
 * location type and feeds live device locations back to the model. PickupLocationMap moves the
 * camera to each new location from state and reports every camera target through onUpdateLocation.
 */
package app.ui.compose

import valraro.ui.ValraRoAddressUiState
import valraro.ui.LocationType
import valraro.ui.isMyLocationEnabled
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.hilt.navigation.compose.hiltViewModel
import app.location.LocationUpdatesEffect
import app.location.createLocationRequest
import app.style.TypographyDefaults
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import app.model.PickupAddress as ValraRoAddress
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

object PickupScreens {
    // Downward-pointing triangle drawn below the pickup hint bubble
    val pointerShape = GenericShape { size, _ ->
        moveTo(0f, 0f)
        // The path runs top-left, top-right, then bottom-centre and closes, giving a downward
        // triangle; for the 14 by 8 dp spacer the apex lands 7 dp across and 8 dp down.
        lineTo(size.width, 0f)
        lineTo(size.width / 2f, size.height)
        close()
    }

    @Composable
    fun PickupAddressScreen(
        model: ValraRoAddressViewModel = hiltViewModel(),
        onComplete: () -> Unit
    ) {
        val uiState by model.uiState.collectAsState()

        // Both confirm callbacks toggle the model's location mode before calling onComplete, so
        // the mode change is issued before the caller leaves the screen.
        ConfirmationSheet(
            uiState = uiState,
            onConfirmLiveLocation = {
                model.toggleLocationMode()
                onComplete()
            },
            onConfirmManualLocation = {
                model.toggleLocationMode()
                onComplete()
            },
            onUpdateLiveLocation = model::onUpdateLiveLocation,
            onUpdateLocation = model::onUpdateLocation,
            onSaveAddress = model::setValraRoAddress
        )
    }

    // Map with the pickup hint behind a non-swipeable, expanded address sheet; also listens for live location updates
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ConfirmationSheet(
        uiState: ValraRoAddressUiState,
        onConfirmLiveLocation: () -> Unit,
        onConfirmManualLocation: () -> Unit,
        onUpdateLiveLocation: (LatLng) -> Unit,
        onUpdateLocation: (LatLng) -> Unit,
        onSaveAddress: (ValraRoAddress) -> Unit
    ) {
        // The sheet starts expanded, and with swipe disabled and no drag handle below, the user
        // cannot collapse it.
        val scaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Expanded)
        )

        BottomSheetScaffold(
            sheetContent = {
                when (uiState.locationType) {
                    // Both location types show the same sheet and differ only in the confirm
                    // callback, although in PickupAddressScreen the two callbacks run the same
                    // steps.
                    LocationType.CURRENT_LOCATION -> {
                        PickupAddressSheet(uiState, onSaveAddress, onConfirmLiveLocation)
                    }

                    LocationType.MANUAL_LOCATION -> {
                        PickupAddressSheet(uiState, onSaveAddress, onConfirmManualLocation)
                    }
                }
            },
            scaffoldState = scaffoldState,
            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            sheetContainerColor = Color.White,
            sheetShadowElevation = 12.dp,
            sheetDragHandle = null,
            sheetSwipeEnabled = false,
            containerColor = Color.White
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                PickupLocationMap(
                    locationType = uiState.locationType,
                    location = uiState.location,
                    onUpdateLocation = onUpdateLocation
                )
                // The hint stays fixed at the centre of the map while the reported location is the
                // camera target, so the user pans the map under the hint instead of dragging the
                // marker.
                PassportPickupHint(modifier = Modifier.align(Alignment.Center))
            }
        }

        // remember keeps one request object across recompositions, so LocationUpdatesEffect gets
        // the same request each time instead of a fresh one on every pass.
        val locationRequest = remember { createLocationRequest() }
        // Only the last location of each result is forwarded; a result with no last location is
        // skipped.
        LocationUpdatesEffect(locationRequest) { result ->
            result.lastLocation?.let { onUpdateLiveLocation(LatLng(it.latitude, it.longitude)) }
        }
    }

    @Composable
    fun PickupLocationMap(
        modifier: Modifier = Modifier,
        locationType: LocationType,
        location: LatLng?,
        onUpdateLocation: (LatLng) -> Unit
    ) {
        val cameraPositionState = rememberCameraPositionState()
        val currentCameraTarget = cameraPositionState.position.target
        // The marker state is rebuilt whenever the camera target read here changes, and it starts
        // at that target.
        val markerState = remember(currentCameraTarget) { mutableStateOf(MarkerState(currentCameraTarget)) }

        GoogleMap(
            modifier = modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = MapProperties(isMyLocationEnabled = locationType.isMyLocationEnabled()),
            onMapLoaded = {}
        ) {
            Marker(state = markerState.value)
        }

        // Map Synchronization
        LaunchedEffect(location) {
            // A null location leaves the camera where it is; a new non-null value animates the
            // camera there, and the animation is cancelled if another location change restarts the
            // effect.
            location?.let { cameraPositionState.animate(CameraUpdateFactory.newLatLng(it)) }
        }

        // Camera move: keep the marker on the camera target and report it
        LaunchedEffect(cameraPositionState.position) {
            // This effect restarts on every camera position change, including the steps of the
            // animation above, so onUpdateLocation may be called many times during one pan or
            // animation.
            markerState.value.position = cameraPositionState.position.target
            onUpdateLocation(cameraPositionState.position.target)
        }
    }

    /** PassportPickupHint with its composer; defaults bit 0 leaves the modifier out. */
    @JvmName("PassportPickupHintWithComposer")
    fun PassportPickupHint(modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        (@Composable { PassportPickupHint(if (defaults and 1 != 0) Modifier else modifier ?: Modifier) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)

    @Composable
    fun PassportPickupHint(modifier: Modifier = Modifier) {
        // The bubble and the pointer below it share one fill colour, so the triangle reads as the
        // bubble's tail; the outer column centres the pointer under the bubble.
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color(0xFF354053))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Your passport will be picked up here",
                    color = Color.White,
                    style = TypographyDefaults.captionMedium
                )
                Text(
                    text = "Place the pin to your exact location",
                    color = Color.White,
                    style = TypographyDefaults.captionRegular
                )
            }
            // The spacer has no content; clipping it to pointerShape before filling the background
            // paints only the triangle.
            Spacer(
                modifier = Modifier
                    .size(width = 14.dp, height = 8.dp)
                    .clip(pointerShape)
                    .background(Color(0xFF354053))
            )
        }
    }
}
