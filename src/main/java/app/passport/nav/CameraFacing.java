/*
 * Two-value choice between a front and a back camera.
 */
package app.passport.nav;

public enum CameraFacing {
    FRONT,
    BACK
}
