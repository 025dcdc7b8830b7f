/*
 * Builds a table, once when the class loads, that turns each TrackerLocationType constant's
 * ordinal into a switch case number. A switch indexes it by ordinal and branches on the number.
 */
package app.ui.travel;

import app.model.TrackerLocationType;

/**
 * Maps each TrackerLocationType ordinal to a case number from 1 to 7. Ordinals not listed stay 0.
 */
public abstract class FlowTypeSwitchMap {
    /**
     * Indexed by ordinal. For example, the slot at CLIENT_TO_AFC's ordinal holds 2.
     */
    public static final int[] $SwitchMap$app$tracking$TrackingStage;

    static {
        // The table is sized to the constant count read at run time, so each ordinal has a slot.
        int[] mapping = new int[TrackerLocationType.values().length];
        // Each entry is set in its own try block, so if one constant is missing at run time, only
        // that entry stays 0 and the rest are still filled.
        try {
            mapping[TrackerLocationType.CLIENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackerLocationType.CLIENT_TO_AFC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackerLocationType.AFC_TO_CLIENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackerLocationType.AFC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackerLocationType.AFC_TO_EMBASSY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackerLocationType.EMBASSY_TO_AFC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackerLocationType.LIVE_TRACKING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tracking$TrackingStage = mapping;
    }
}
