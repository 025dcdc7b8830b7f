/*
 * Value result saying processing would finish after the travel date; it carries the padded
 * processing time in days and how far the trip would have to move, with field-wise equals,
 * hashCode and toString.
 */
package app.window;

import text.StringConcat;

public final class TravelNotFeasible extends TravelResult {
    public final int etaInDays;

    /**
     * In computeEta this is the whole days from travel to the padded ETA plus one, so any partial
     * day counts as a full day.
     */
    public final int daysToDelayTravelBy;

    public TravelNotFeasible(int etaInDays, int daysToDelayTravelBy) {
        this.etaInDays = etaInDays;
        this.daysToDelayTravelBy = daysToDelayTravelBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelNotFeasible)) {
            return false;
        }
        TravelNotFeasible o = (TravelNotFeasible) obj;
        if (this.etaInDays != o.etaInDays) {
            return false;
        }
        if (this.daysToDelayTravelBy == o.daysToDelayTravelBy) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // e.g. etaInDays 4 and a delay of 2 give 4 * 31 + 2 = 126.
        return (this.etaInDays * 31) + this.daysToDelayTravelBy;
    }

    @Override
    public final String toString() {
        return StringConcat.buildString(new StringBuilder("TravelNotFeasible(etaInDays=").append(this.etaInDays)
                .append(", daysToDelayTravelBy="), this.daysToDelayTravelBy, ")");
    }
}
