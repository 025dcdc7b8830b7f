package app.resources;

// Attribute resource ids.
public abstract class ResourceIds {
    /**
     * Holds a single attribute resource id, so index 0 is its only valid entry.
     */
    public static final int[] resourceIds = {
            2130970160
    };
}
