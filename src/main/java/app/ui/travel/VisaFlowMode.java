/*
 * Two modes, with NORMAL at ordinal 0 and AFC at ordinal 1.
 */
package app.ui.travel;

public enum VisaFlowMode {
    NORMAL,
    AFC
}
