/*
 * Turns a Unix timestamp in seconds into a short label (displayText) and a longer one (fullText),
 * chosen by how far the time lies from now. The constructor does all the work in three tiers. A
 * time on the same calendar day gives the l_today string plus the time. A time within one year
 * before or after now gives day and month plus the time. Anything else gives day, month and year
 * with no time. The l_v string joins the date and time parts.
 */
package com.ff.hornapp.fflibs;

import com.ff.hornapp.HornApp;
import com.ff.hornapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateLabel {

    public String displayText;
    public String fullText;
    private String shortDate;
    private String longDate;
    private int yearsDiff;

    public DateLabel(long epoch) {

        Calendar mCal = Calendar.getInstance(Locale.getDefault());
        // epoch is in seconds, and multiplying by 1000 gives the milliseconds Date expects, so
        // 1700000000 becomes 1700000000000.
        Date date = new Date(epoch * 1000);
        mCal.setTime(date);

        Calendar todayCal = Calendar.getInstance(Locale.getDefault());
        Date todayDate = new Date();
        todayCal.setTime(todayDate);

        // Counts calendar years only, so a time on 31 December of last year gives 1 when read on 1
        // January.
        yearsDiff = todayCal.get(Calendar.YEAR) - mCal.get(Calendar.YEAR);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Formatting both times as yyyyMMdd compares calendar days in the default time zone and
        // ignores the time of day.
        String dateForComparisonN = sdf.format(mCal.getTime());
        String dateForComparisonT = sdf.format(todayCal.getTime());

        if (dateForComparisonN.equals(dateForComparisonT)) {
            sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String mTime = sdf.format(mCal.getTime());
            shortDate = HornApp.getAppContext().getString(R.string.l_today);
            longDate = shortDate;
            displayText = shortDate + " " + HornApp.getAppContext().getString(R.string.l_v) + " " + mTime;
            fullText = displayText;
            return;
        }

        Calendar pastCalendar = Calendar.getInstance(Locale.getDefault());
        pastCalendar.add(Calendar.YEAR, -1);
        Date pastDate = pastCalendar.getTime();

        Calendar futureCalendar = Calendar.getInstance(Locale.getDefault());
        futureCalendar.add(Calendar.YEAR, 1);
        Date futureDate = futureCalendar.getTime();

        // The range check sees past and future alike, so a time six months ahead still gets the
        // short no-year form.
        if (isBetween(mCal.getTime(), pastDate, todayDate) || isBetween(mCal.getTime(), todayDate, futureDate)) {

            sdf = new SimpleDateFormat("d-MMM", Locale.getDefault());
            String mDate = sdf.format(mCal.getTime());
            sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String mTime =sdf.format(mCal.getTime());
            shortDate = mDate;
            displayText = shortDate + " " + HornApp.getAppContext().getString(R.string.l_v) + " " + mTime;
            sdf = new SimpleDateFormat("d-MMMM", Locale.getDefault());
            longDate = sdf.format(mCal.getTime());
            fullText = longDate + " " + HornApp.getAppContext().getString(R.string.l_v) + " " + mTime;

            return;
        }

        sdf = new SimpleDateFormat("d-MMM yyyy", Locale.getDefault());
        shortDate = sdf.format(mCal.getTime());
        displayText = shortDate;

        sdf = new SimpleDateFormat("d-MMMM yyyy", Locale.getDefault());
        longDate = sdf.format(mCal.getTime());
        fullText = longDate;
    }

    /**
     * Both bounds are exclusive, so a time exactly on an edge returns false and drops to the
     * with-year format.
     */
    private static boolean isBetween(Date dateMiddle, Date date1, Date date2) {
        return dateMiddle.after(date1) && dateMiddle.before(date2);
    }

}
