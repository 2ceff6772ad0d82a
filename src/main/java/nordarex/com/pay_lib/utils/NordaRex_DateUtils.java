package nordarex.com.pay_lib.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the library's fields and its server write them.
 */
public class NordaRex_DateUtils {

    /**
     * The forms a date arrives in: the server's date-time and date, and the fields' day/month/year.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy"};

    /**
     * Reads "2020-12-31T10:00:00", "2020-12-31" or "31/12/2020"; null for anything else, such as an
     * impossible day or a half-typed date.
     */
    public static Date getStringAsDate(String date) {
        if (date == null) return null;
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            Date parsed = format.parse(date, new ParsePosition(0));
            // Written back the same, so no half-typed year ("31/12/20") or trailing text passes.
            if (parsed != null && format.format(parsed).equals(date)) return parsed;
        }
        return null;
    }

    /**
     * The date of a server or field string as "31/12/2020"; an unreadable one is returned as it is.
     */
    public static String getDateFormated(String date) {
        Date parsed = getStringAsDate(date);
        return parsed == null ? date : getDateSimpleFormated(parsed);
    }

    public static String getDateSimpleFormated(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date);
    }

    public static String getDateTimeFormated(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }
}
