package gallery;

import app.visa.flow.Destination;

/**
 * The gallery destination, identified by its route string.
 */
public abstract class GalleryRoutes {
    public static final Destination gallery = new Destination("gallery_route");
}
