/*
 * Immutable latitude and longitude pair with value equality, so two instances built from the same
 * two doubles compare equal and hash alike, which lets them serve as map or set keys.
 */
package app.afc.info;

public final class Coordinates {
    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Coordinates)) return false;
        Coordinates that = (Coordinates)other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches the bit
        // patterns that hashCode mixes.
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        if (Double.compare(this.longitude, that.longitude) != 0) return false;
        return true;
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(this.latitude);
        int result = (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.longitude);
        return result * 31 + (int)(bits ^ bits >>> 32);
    }

    public String toString() {
        return "Coordinates(lat=" + this.latitude + ", lng=" + this.longitude + ")";
    }
}
