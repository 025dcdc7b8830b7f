/*
 * Names the navigation destination for choosing the photo capture type.
 */
package app.photo;

import app.visa.flow.Destination;

public abstract class PhotoCaptureRoutes {
    public static final Destination photoCaptureType =
            new Destination("photo_capture_type_route");
}
