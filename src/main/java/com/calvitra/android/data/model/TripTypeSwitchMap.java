/*
 * Builds two tables from ordinal to case number, one for TripType and one for ProgressStep, each
 * mapping ordinal i to i + 1 by fixed position. Any ordinal past the third TripType or the sixth
 * ProgressStep keeps 0, which matches no case.
 */
package com.calvitra.android.data.model;

import common.ProgressStep;
import common.TripType;

public abstract class TripTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by the enum's constant count; the fixed writes below need at least three TripType
        // constants.
        int[] iArr = new int[TripType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[ProgressStep.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }
}
