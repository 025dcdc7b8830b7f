/*
 * Immutable value of four ints (id, startMillis, endMillis and offset) with field-by-field equals
 * and hashCode, and a toString that also prints a mode fixed at 2. Equality ignores the mode, and
 * this stays consistent with hashCode because the mode term is the same constant for every
 * instance.
 */
package app.checkout.models;

import F.EnumParsers;
import w.StringConcat;

public final class HapticConfig {
    public final int endMillis;
    public final int id;
    public final int offset;
    public final int startMillis;

    public HapticConfig(int id, int startMillis, int endMillis, int offset) {
        this.id = id;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HapticConfig)) {
            return false;
        }
        HapticConfig hapticConfig = (HapticConfig) obj;
        if (this.id != hapticConfig.id || this.startMillis != hapticConfig.startMillis || this.endMillis != hapticConfig.endMillis || this.offset != hapticConfig.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31, so for (0, 700, 1550, 40) the sum is 22344490
        // before the mode hash is added; int overflow wraps silently.
        int id = this.id;
        int startMillis = this.startMillis;
        int partial = ((id * 31) + startMillis) * 31;
        int endMillis = this.endMillis;
        // the mode is fixed, so its hash is taken from the constant mode value
        return StringConcat.hashOf(2) + (((partial + endMillis) * 31) + this.offset) * 31;
    }

    @Override
    public final String toString() {
        int id = this.id;
        int startMillis = this.startMillis;
        int endMillis = this.endMillis;
        int offset = this.offset;
        // The mode is not stored, so every instance prints the same mode name.
        int mode = 2;
        StringBuilder sb = new StringBuilder("HapticConfig(id=");
        sb.append(id);
        sb.append(", startMillis=");
        sb.append(startMillis);
        sb.append(", endMillis=");
        sb.append(endMillis);
        sb.append(", offset=");
        sb.append(offset);
        sb.append(", mode=");
        sb.append(EnumParsers.nameOf(mode));
        sb.append(")");
        return sb.toString();
    }
}
