package com.calvitra.android.data.model;

import app.model.QuestionType;
import app.model.ServiceType;

/**
 * Maps ordinals to 1-based case numbers by constant name rather than position. Reordering
 * QuestionType or ServiceType therefore keeps each name on its case; for example, TEXT stays 1 and
 * DROP_DOWN stays 9.
 */
public abstract class FieldTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Any QuestionType constant not listed below reads 0, which matches no case number.
        int[] iArr = new int[QuestionType.values().length];
        try {
            // If a named constant no longer exists, NoSuchFieldError is swallowed and that entry
            // stays 0.
            iArr[QuestionType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionType.LONG_TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionType.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionType.DATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionType.EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionType.FLIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionType.FILE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionType.NUMBER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionType.DROP_DOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[ServiceType.values().length];
        try {
            iArr2[ServiceType.APPOINTMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ServiceType.VISA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }
}
