package app.ui.travel;

import app.tracking.TrackingStage;

/**
 * Maps each TrackingStage ordinal to a case number from 1 to 7. Ordinals not listed stay 0.
 */
public abstract class FlowTypeSwitchMap {
    public static final int[] $SwitchMap$app$tracking$TrackingStage;

    static {
        // Sized from values().length, so every current ordinal is a valid index.
        int[] mapping = new int[TrackingStage.values().length];
        try {
            mapping[TrackingStage.CLIENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackingStage.CLIENT_TO_AFC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackingStage.AFC_TO_CLIENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackingStage.AFC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackingStage.AFC_TO_EMBASSY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackingStage.EMBASSY_TO_AFC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackingStage.LIVE_TRACKING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tracking$TrackingStage = mapping;
    }
}
