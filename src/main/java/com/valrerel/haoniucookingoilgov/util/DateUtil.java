/*
 * Formats and parses dates through three shared SimpleDateFormat instances in the default locale
 * and time zone, and does day and month arithmetic on epoch milliseconds. Parse failures never
 * throw: they return the current time or 0.
 */
package com.valrerel.haoniucookingoilgov.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Public and mutable, so every method that uses it sees any change made elsewhere.
     */
    public static SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");

    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd HH");


    public static String defaultDateTime = "2000-01-01 00:00:00";
    public static String defaultDate = "2000-01-01";

    /**
     * 字符串日期转Date
     */
    public static Date parseDateTime(String dateTimeStr){
        Date date = null;
        try {
            // Parsing is lenient by default, so out-of-range fields roll over instead of failing;
            // a failure returns the current time, not null.
            date = dateTimeFormat.parse(dateTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
        return date;
    }

    public static String startOfDay(Date date) {
        // Builds an inclusive string bound for the whole day, in the same format that
        // dateTimeFormat produces.
        return dateFormat.format(date)+" 00:00:00";
    }

    public static String endOfDay(Date date) {
        return dateFormat.format(date)+" 23:59:59";
    }
    public static String nowDateTime(){
        Date currDate = new Date();
        return dateTimeFormat.format(currDate);
    }
    public static long parseDateMillis(String date){
        Date d = null;
        try {
            // DateFormat.parse may stop before the end of the text, so a full date-time string
            // also parses, with its time ignored; a failure gives 0, the epoch.
            d = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return d.getTime();
    }

    public static long parseDateTimeMillis(String date){
        Date d = null;
        try {
            d = dateTimeFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return d.getTime();
    }

    public static String todayStart(){
        Date d = new Date();
        return dateFormat.format(d)+ " 00:00:00";
    }

    public static String todayEnd(){
        Date d = new Date();
        return dateFormat.format(d)+ " 23:59:59";
    }

    public static String formatDate(long timestamp) {
        Date d = new Date(timestamp);
        return dateFormat.format(d);
    }

    public static String formatHour(long timestamp) {
        Date d = new Date(timestamp);
        return hourFormat.format(d);
    }


    public static String formatDateTime(long timestamp) {
        Date d = new Date(timestamp);
        return dateTimeFormat.format(d);
    }

    public static long addDays(Date d,int days){
        // 60L makes the product long before it grows; one day adds 86,400,000 ms, and negative
        // days subtract.
        long n = d.getTime()+days*60L*60*1000*24;
        return n;
    }

    // a month counts as 30 days
    public static long addMonths(Date d,int months){
        // One month is 2,592,000,000 ms, above the int range, which the long literal keeps from
        // overflowing.
        long n = d.getTime()+months*60L*60*1000*24*30;
        return n;
    }

}
