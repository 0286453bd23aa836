/*
 * Formats how long ago a timestamp was, using the system clock and plural strings from Resources.
 * getTimeDifferenceInMillis picks the largest unit the elapsed time reaches: years, weeks, days,
 * hours or minutes. A timestamp in the future falls back to a date formatted with the resource
 * pattern.
 */
package com.selbenex.common.utils;

import android.app.AlarmManager;
import android.content.res.Resources;

import com.selbenex.common.R;
import com.selbenex.common.interfaces.Clock;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class Time implements Clock {

    final Resources resources;
    final SimpleDateFormat formatter;

    @Inject
    public Time(Resources resources) {
        this.resources = resources;
        // The date pattern comes from a string resource, and the formatter is built once per
        // instance with the default locale.
        this.formatter = new SimpleDateFormat(this.resources.getString(R.string.date_format_notification_daily_comments));
    }

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Units truncate: 10 days gives 1 week, 400 days gives 1 year and 59.5 minutes gives 59
     * minutes. Minutes start at 180000 ms, so anything under three minutes, including 0, reads as
     * recently.
     */
    public String getTimeDifferenceInMillis(long timestamp){
        long currentTime = getCurrentTimeMillis();
        long timeDifferenceInMilis = currentTime - timestamp;
        // INTERVAL_DAY is a long, so 365 days in milliseconds is computed without int overflow.
        if (timeDifferenceInMilis >= 365 * AlarmManager.INTERVAL_DAY) {
            int years = (int) (timeDifferenceInMilis / (365 * AlarmManager.INTERVAL_DAY));
            return resources.getQuantityString(R.plurals.time_difference_years, years, years);
        } else if (timeDifferenceInMilis >= 7 * AlarmManager.INTERVAL_DAY) {
            int weeks = (int) (timeDifferenceInMilis / (7 * AlarmManager.INTERVAL_DAY));
            return resources.getQuantityString(R.plurals.time_difference_weeks, weeks, weeks);
        } else if (timeDifferenceInMilis >= AlarmManager.INTERVAL_DAY) {
            int days = (int) (timeDifferenceInMilis / AlarmManager.INTERVAL_DAY);
            return resources.getQuantityString(R.plurals.time_difference_days, days, days);
        } else if (timeDifferenceInMilis >= AlarmManager.INTERVAL_HOUR) {
            int hours = (int) (timeDifferenceInMilis / AlarmManager.INTERVAL_HOUR);
            return resources.getQuantityString(R.plurals.time_difference_hours, hours, hours);
        } else if (timeDifferenceInMilis >= 180 * 1000) {
            int minutes = (int) (timeDifferenceInMilis / (60 * 1000));
            return resources.getQuantityString(R.plurals.time_difference_minutes, minutes, minutes);
        } else if (timeDifferenceInMilis >= 0) {
            return resources.getString(R.string.time_difference_recently);
        } else {
            return formatter.format(new Date(timestamp));
        }
    }
}
