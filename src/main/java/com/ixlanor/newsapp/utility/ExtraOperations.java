/*
 * Reformats date text from one pattern to another, and wraps the app's network check in an
 * instance method.
 */
package com.ixlanor.newsapp.utility;

import android.content.Context;

import com.ixlanor.newsapp.helper.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date reformatting for the history and winner rows, and the network check of the login screens.
 */
public class ExtraOperations {

    /**
     * Server times are UTC and shown in local time. Text that does not match gives "".
     */
    public static String changeDateFormat(String inPattern, String outPattern, String date) {
        // Locale.ENGLISH makes month and day names in the input parse the same in any device
        // language.
        SimpleDateFormat in = new SimpleDateFormat(inPattern, Locale.ENGLISH);
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The output formatter keeps the device's default time zone and locale, and that is
            // how the UTC time turns local.
            return new SimpleDateFormat(outPattern, Locale.getDefault()).format(in.parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public boolean haveNetworkConnection(Context context) {
        return Function.checkNetworkConnection(context);
    }
}
