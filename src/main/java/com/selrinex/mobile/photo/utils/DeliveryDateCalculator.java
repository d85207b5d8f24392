package com.selrinex.mobile.photo.utils;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * Store hours fixed at 10:00 to 21:00 in the default time zone, with a one or two hour turnaround.
 */
public class DeliveryDateCalculator {

    /**
     * compute the expected delivery date for a order, based on input calendar date
     * @param orderDate calendar date order is placed
     * @param rushOrder true for a two hour turnaround, false for one hour
     * @return Calendar of delivery date.
     */
    @NonNull
    public static Calendar computeDeliveryDate(@NonNull Calendar orderDate, boolean rushOrder) {
        // get open/close times
        final Calendar openTime = Calendar.getInstance();
        openTime.setTime(orderDate.getTime());
        // Milliseconds are left as in the order time, so comparisons keep sub-second differences.
        openTime.set(Calendar.HOUR_OF_DAY, 10);
        openTime.set(Calendar.MINUTE, 0);
        openTime.set(Calendar.SECOND, 0);

        final Calendar closeTime = Calendar.getInstance();
        closeTime.setTime(orderDate.getTime());
        closeTime.set(Calendar.HOUR_OF_DAY, 21);
        closeTime.set(Calendar.MINUTE, 0);
        closeTime.set(Calendar.SECOND, 0);

        // opening time of the next day
        final Calendar deliveryStartTime = Calendar.getInstance();
        deliveryStartTime.setTime(orderDate.getTime());
        // The preceding setTime is overwritten; this starts from today's opening so the next line
        // makes it tomorrow at 10:00.
        deliveryStartTime.setTime(openTime.getTime());
        deliveryStartTime.add(Calendar.DAY_OF_YEAR, 1);

        // create output
        final Calendar deliveryTime = Calendar.getInstance();
        deliveryTime.setTime(orderDate.getTime());

        // Before opening, turnaround counts from 10:00, e.g. 8:15 rush gives 12:00.
        if(orderDate.before(openTime)) {
            // order placed before opening, count from opening time

            deliveryTime.setTime(openTime.getTime());
            if(rushOrder) {
                deliveryTime.add(Calendar.HOUR,2);
            } else {
                deliveryTime.add(Calendar.HOUR,1);
            }

        } else {
            // normal turn

            if(rushOrder) {
                deliveryTime.add(Calendar.HOUR,2);
            } else {
                deliveryTime.add(Calendar.HOUR,1);
            }

            // Turnaround ending after 21:00 is split across days.
            if(deliveryTime.after(closeTime)) {
                // delivery would fall past closing time
                long orderDateMs = orderDate.getTimeInMillis();
                long difference = closeTime.getTimeInMillis() - orderDateMs;

                if(difference > 0) {
                    // carry the remaining turnaround over to the next day
                    long turnaroundMs = rushOrder ? 7200000L : 3600000L;
                    // Time left after closing; e.g. a rush order at 20:30 has 30 minutes before
                    // close, so 90 minutes carry over to 11:30 next day.
                    long time = turnaroundMs-difference;

                    deliveryTime.setTime(deliveryStartTime.getTime());
                    deliveryTime.add(Calendar.MILLISECOND, (int)time);
                } else {
                    // order placed after closing, count from next day's opening

                    deliveryTime.setTime(deliveryStartTime.getTime());

                    if(rushOrder) {
                        deliveryTime.add(Calendar.HOUR,2);
                    } else {
                        deliveryTime.add(Calendar.HOUR,1);
                    }

                }

            }
        }

        return deliveryTime;

    }
}
