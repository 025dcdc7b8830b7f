/*
 * Holds one fixed LatLng constant, built once when the class loads.
 */
package app.ui.travel;

import com.google.android.gms.maps.model.LatLng;

public abstract class OfficeLocations {
    public static final LatLng MUMBAI_OFFICE;

    static {
        LatLng latLng = new LatLng(19.00134666147518, 72.8277360482082);
        MUMBAI_OFFICE = latLng;
    }
}
