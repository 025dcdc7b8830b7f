/*
 * Builds a table from StatusEnum ordinal to case number by fixed position: ordinals 0, 3, 2, 4, 5
 * and 1 get 1 through 6 in that order, and any further ordinal keeps 0. Reordering the enum's
 * constants changes which constant reaches each case.
 */
package com.calvitra.android.data.model;

import common.StatusEnum;

public abstract class StatusEnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[StatusEnum.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
