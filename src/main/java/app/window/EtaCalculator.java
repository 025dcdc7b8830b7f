/*
 * Estimates when a visa will be processed and compares that with a travel date, returning a
 * TravelNotFeasible with the needed delay, an ApplicationWindowOpen, or an ApplicationWindowClose.
 * Both methods pad the processing time with a weekend allowance capped at two days, then move
 * forward through the calendar skipping Saturdays and Sundays. computeDelayedEta handles the case
 * where the primary ETA's application window has not opened yet. Otherwise it falls back to
 * computeEta with the fallback ETA info.
 */
package app.window;

import app.checkout.models.AppUtils;
import com.calvitra.android.domain.model.VisaRequirement;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public abstract class EtaCalculator {
    /**
     * Computes the ETA for the visa processing and whether it is done before the travel date.
     */
    public static TravelResult computeEta(
            long travelDate,
            VisaRequirement.EtaInfo processingTime,
            final float BATCH_TUNABLE_WEEKEND_BOUNTY_PERCENTAGE
    ) {
        final long durationInMinutes = processingTime.getEtaDurationInMinutes();
        // Padding is the duration times the percentage, truncated and capped at 2880 minutes (two
        // days); e.g. 4320 minutes at 0.25 adds 1080, giving 5400.
        final long durationInMinutesDeltaWithoutWeekend = durationInMinutes + Math.min(
                (TimeUnit.DAYS.toMinutes(2)),
                (long) (durationInMinutes * BATCH_TUNABLE_WEEKEND_BOUNTY_PERCENTAGE)
        );

        // Feasibility is judged on the unpadded etaLocal, while the reported dates and day counts
        // come from the padded etaWithoutWeekend.
        long etaLocal = AppUtils.addMinutesSkippingWeekends((int) durationInMinutes,
                System.currentTimeMillis());
        long etaWithoutWeekend = AppUtils.addMinutesSkippingWeekends((int) durationInMinutesDeltaWithoutWeekend,
                System.currentTimeMillis());

        // Compared by calendar date in the device's time zone, so an ETA later on the travel day
        // itself still counts as feasible.
        final boolean isTravelDateBeforeTimeToComplete = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(etaLocal), ZoneId.systemDefault()).toLocalDate()
                .isAfter(LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(travelDate), ZoneId.systemDefault()).toLocalDate());

        if (isTravelDateBeforeTimeToComplete) {
            int eta = (int) TimeUnit.MINUTES.toDays(durationInMinutesDeltaWithoutWeekend);
            // Whole days from travel to the padded ETA, truncated, plus one, so a partial day
            // counts as a full day; e.g. 2.5 days becomes 3.
            int delayDays = (int) (TimeUnit.MILLISECONDS.toDays(etaWithoutWeekend - travelDate) + 1L);
            return new TravelNotFeasible(eta, delayDays);
        } else {
            String formattedDate = AppUtils.formatMillisUtc(etaWithoutWeekend, "dd MMM, yyyy");
            String formattedDateTime = AppUtils.formatMillisUtc(etaWithoutWeekend, "MMMM dd, hh:mm aa");
            // Whole days of slack between the padded ETA and travel, truncated toward zero.
            long diffDays = TimeUnit.MILLISECONDS.toDays(travelDate - etaWithoutWeekend);
            int etaInDays = (int) TimeUnit.MINUTES.toDays(durationInMinutesDeltaWithoutWeekend);
            return new ApplicationWindowOpen(etaWithoutWeekend, durationInMinutesDeltaWithoutWeekend, etaInDays,
                    formattedDate, formattedDateTime, (int) diffDays);
        }
    }

    /**
     * Like computeEta, but while the application window of the primary ETA has not opened yet,
     * counts the processing time from the day it opens.
     */
    public static TravelResult computeDelayedEta(
            long travelDate,
            VisaRequirement.EtaInfo primaryEtaInfo,
            VisaRequirement.EtaInfo fallbackEtaInfo,
            final float BATCH_TUNABLE_WEEKEND_BOUNTY_PERCENTAGE
    ) {

        int primaryEtaInHours = primaryEtaInfo.getEtaDurationInHours();
        int primaryEtaInDays = AppUtils.hoursToDays(primaryEtaInHours);

        final long durationInMinutes = fallbackEtaInfo.getEtaDurationInMinutes();
        final long durationInMinutesDeltaWithoutWeekend = durationInMinutes + Math.min(
                (TimeUnit.DAYS.toMinutes(2)),
                (long) (durationInMinutes * BATCH_TUNABLE_WEEKEND_BOUNTY_PERCENTAGE)
        );

        Calendar spaceTime = Calendar.getInstance();
        spaceTime.setTimeInMillis(travelDate);
        // The window opens primaryEtaInHours before travel; e.g. travel at noon on day 10 with 72
        // hours opens at noon on day 7.
        spaceTime.add(Calendar.HOUR, -1 * primaryEtaInHours);
        long calculateApplicationWindowUsing = spaceTime.getTimeInMillis();
        if (System.currentTimeMillis() < calculateApplicationWindowUsing) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Whole days until the window opens, truncated; the start point is now shifted by that
            // many days, so it can fall up to a day before the exact opening time.
            int todayDelta = (int) unit.toDays(calculateApplicationWindowUsing - System.currentTimeMillis());
            long eta = System.currentTimeMillis();

            spaceTime = Calendar.getInstance();
            spaceTime.setTimeInMillis(eta);
            spaceTime.add(Calendar.DAY_OF_MONTH, todayDelta);
            long timeToCompleteMillis = spaceTime.getTimeInMillis();

            int remainder = ((int) durationInMinutesDeltaWithoutWeekend);
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeToCompleteMillis);
            final int DAY = 1440;
            // Adds the duration a day at a time; each Saturday or Sunday reached adds another day.
            while (remainder > 0) {
                // Steps are at most 1440 minutes; e.g. 3000 minutes goes 1440, 1440, 120, plus one
                // more 1440 step for each step ending on a weekend day.
                final int duration = remainder <= DAY ? remainder : DAY;
                remainder -= duration;
                calendar.add(Calendar.MINUTE, duration);
                int wst = calendar.get(Calendar.DAY_OF_WEEK);
                if (wst == Calendar.SATURDAY) {
                    remainder += DAY;
                }
                if (wst == Calendar.SUNDAY) {
                    remainder += DAY;
                }
            }
            long etaTwo = calendar.getTimeInMillis();
            String formattedDate = AppUtils.formatMillisUtc(etaTwo, "dd MMM, yyyy");
            String formattedDateTime = AppUtils
                    .formatMillisUtc(etaTwo, "MMMM dd, hh:mm aa");
            long diffDays = unit.toDays(travelDate - etaTwo);
            int etaInDays = (int) TimeUnit.MINUTES.toDays(durationInMinutesDeltaWithoutWeekend);

            return new ApplicationWindowClose(etaInDays, (int) diffDays, todayDelta, etaTwo,
                    durationInMinutesDeltaWithoutWeekend, formattedDate, formattedDateTime, primaryEtaInDays);
        }

        // The window is already open, so the plain calculation applies using the fallback ETA.
        return computeEta(travelDate, fallbackEtaInfo, BATCH_TUNABLE_WEEKEND_BOUNTY_PERCENTAGE);
    }
}
