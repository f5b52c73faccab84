package bd.com.evaly.ebazar.util;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Patterns;

import bd.com.evaly.ebazar.controller.AppController;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formatting helpers shared by the screens: prices in taka, server dates (ISO-8601 strings) turned
 * into epoch milliseconds and then into relative "time ago" text, and a few small conversions.
 */
public class Utils {

    private static final String TAKA = "\u09F3";

    // yyyy-MM-dd, optional time with optional fraction of any length, optional Z or +hh:mm offset.
    private static final Pattern ISO_DATE = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2}|[+-]\\d{2})?");

    /**
     * The price as a plain number for editing: no grouping, decimals only when there are any
     * (1500.0 gives "1500", 99.5 gives "99.5").
     */
    public static String formatPrice(double price) {
        // Locale.ENGLISH symbols keep '.' and Latin digits whatever the device language; at most
        // two decimals, rounded half-even.
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(price);
    }

    /**
     * The price with the taka sign and thousands grouping, e.g. "৳ 1,500".
     */
    public static String formatPriceSymbol(double price) {
        // #,##0 keeps at least one integer digit: 0.5 gives "0.5" after the sign, never ".5".
        DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return TAKA + " " + format.format(price);
    }

    /**
     * Parses a server date and returns it as epoch milliseconds in a string, or, when outputFormat
     * is not empty, formatted with that pattern. inputFormat empty means ISO-8601; a date without
     * a zone is read in the device's time zone. Returns "" when the date cannot be read.
     */
    public static String formattedDateFromStringTimestamp(String inputFormat, String outputFormat, String inputDate) {
        return formatDate(inputFormat, outputFormat, inputDate, TimeZone.getDefault());
    }

    /**
     * As formattedDateFromStringTimestamp, but a date without a zone is read as GMT.
     */
    public static String formattedDateFromStringToTimestampGMT(String inputFormat, String outputFormat, String inputDate) {
        return formatDate(inputFormat, outputFormat, inputDate, TimeZone.getTimeZone("GMT"));
    }

    private static String formatDate(String inputFormat, String outputFormat, String inputDate, TimeZone zone) {
        // A null date returns the same "" as an unreadable one, so callers cannot tell the two
        // apart.
        if (inputDate == null)
            return "";

        Date date;
        if (inputFormat == null || inputFormat.isEmpty()) {
            // Only ISO input is trimmed; a custom pattern gets the string as it is.
            date = parseIso(inputDate.trim(), zone);
        } else {
            try {
                // A new parser on each call, since SimpleDateFormat is not thread-safe. English
                // month and day names are expected whatever the device language.
                SimpleDateFormat parser = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
                // Applies only when the pattern has no zone field of its own.
                parser.setTimeZone(zone);
                // parse may stop before the end of the text, so trailing text after a match is
                // ignored.
                date = parser.parse(inputDate);
            } catch (ParseException e) {
                date = null;
            }
        }

        if (date == null)
            return "";

        // Epoch milliseconds is the form getTimeAgo expects.
        if (outputFormat == null || outputFormat.isEmpty())
            return String.valueOf(date.getTime());

        // Unlike parsing, output uses the device locale and time zone.
        return new SimpleDateFormat(outputFormat, Locale.getDefault()).format(date);
    }

    private static Date parseIso(String value, TimeZone zone) {
        Matcher m = ISO_DATE.matcher(value);
        if (!m.matches())
            return null;

        // The fraction is padded, then cut to three digits: "5" gives 500 ms, "123456" gives 123
        // ms, truncated and not rounded.
        StringBuilder fraction = new StringBuilder(m.group(7) == null ? "" : m.group(7));
        while (fraction.length() < 3)
            fraction.append('0');

        TimeZone timeZone = zone;
        String offset = m.group(8);
        // An explicit offset overrides zone: "Z" becomes GMT, "+06:00" becomes GMT+06:00. "+0600"
        // and "+06" are also valid GMT ids.
        if (offset != null)
            timeZone = TimeZone.getTimeZone(offset.equals("Z") ? "GMT" : "GMT" + offset);

        Calendar calendar = Calendar.getInstance(timeZone, Locale.ENGLISH);
        // Starts from an empty calendar rather than the current time.
        calendar.clear();
        // Calendar months are 0-based, hence the -1; a missing time means midnight. The calendar
        // is lenient, so a month of 13 rolls into the next year instead of failing.
        calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)),
                m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        calendar.set(Calendar.MILLISECOND, Integer.parseInt(fraction.substring(0, 3)));
        return calendar.getTime();
    }

    /**
     * Relative time ("5 minutes ago", "Yesterday", a date for older ones) for a timestamp in epoch
     * milliseconds as returned by the formattedDate methods, in the app's current language (the
     * default Locale, which LocaleHelper sets). Text that is not a timestamp is returned as it is.
     */
    public static String getTimeAgo(String timestamp, Context context) {
        return timeAgo(timestamp, 0);
    }

    /**
     * As getTimeAgo, in the abbreviated form ("5 min. ago").
     */
    public static String getTimeAgoSmall(String timestamp, Context context) {
        return timeAgo(timestamp, DateUtils.FORMAT_ABBREV_RELATIVE);
    }

    /**
     * Anything Long.parseLong rejects is returned unchanged, including "" from a failed date parse
     * and null.
     */
    private static String timeAgo(String timestamp, int flags) {
        long time;
        try {
            time = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            return timestamp;
        }

        long now = System.currentTimeMillis();
        // A time slightly ahead of the device clock is shown as now.
        if (time > now)
            time = now;

        // Under a minute, second resolution gives "30 seconds ago" rather than "0 minutes ago".
        long resolution = now - time < DateUtils.MINUTE_IN_MILLIS ? DateUtils.SECOND_IN_MILLIS : DateUtils.MINUTE_IN_MILLIS;
        return DateUtils.getRelativeTimeSpanString(time, now, resolution, flags).toString();
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Multiplies by density without rounding: 8 dp at a density of 2.0 gives 16 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Upper-cases the first letter of every word and lower-cases the rest: "in transit" gives
     * "In Transit".
     */
    public static String toFirstCharUpperAll(String text) {
        if (text == null)
            return "";

        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            // Only whitespace starts a new word, and it is kept as it is. Punctuation does not, so
            // "o'neil" gives "O'neil".
            if (Character.isWhitespace(c)) {
                wordStart = true;
                builder.append(c);
            } else if (wordStart) {
                builder.append(Character.toUpperCase(c));
                wordStart = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    /**
     * The id of the bundled drawable named after a category ("Home & Living" looks for
     * home_living), or 0 when there is none.
     */
    public static int getDrawableFromName(String name) {
        if (name == null)
            return 0;

        // Lower-casing with Locale.ENGLISH keeps "I" as "i" on a Turkish device. Letters outside
        // a-z become underscores, so a fully non-Latin name ends empty and gives 0.
        String resourceName = name.toLowerCase(Locale.ENGLISH)
                .replaceAll("[^a-z0-9]+", "_")
                .replaceAll("^_+|_+$", "");
        // Resource names must start with a letter, so "4G Phones" gives 0 instead of looking up
        // 4g_phones.
        if (resourceName.isEmpty() || !Character.isLetter(resourceName.charAt(0)))
            return 0;

        Context context = AppController.getmContext();
        // getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
