/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package com.calvitra.android.visaUnlock;

public interface VisaUnlockMarker {}
