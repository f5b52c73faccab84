/*
 * Checks Utils' price and date formatting under the English locale, and SingleLiveEvent's one-time
 * delivery. Prices carry the taka sign with thousands grouping for display, and appear bare for
 * editing. Server date strings become millisecond timestamps, which the time-ago helpers turn into
 * long and short relative texts. The event test uses a hand-made resumed lifecycle owner with two
 * observers to show that one value reaches exactly one observer.
 */
package bd.com.evaly.ebazar.util;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The price and time formats the screens show, and one-off events. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class UtilsTest {

    @Test
    public void pricesShowTheTakaSignAndGrouping() {
        // Whole amounts show no decimals, while a fractional amount keeps its fraction.
        assertEquals("৳ 145,000", Utils.formatPriceSymbol(145000));
        assertEquals("৳ 99.5", Utils.formatPriceSymbol(99.5));
        // For editing: no sign, no grouping, no ".0".
        assertEquals("145000", Utils.formatPrice(145000.0));
    }

    @Test
    public void serverDatesBecomeTimesAgo() {
        // ISO-8601 with a zone, with fractions, and without a zone (read as GMT by the GMT variant).
        assertEquals("1718964000000", Utils.formattedDateFromStringTimestamp("", "", "2024-06-21T10:00:00Z"));
        // 16:00 at +06:00 is the same instant as 10:00Z, and the fraction .123456 is cut to 123
        // milliseconds.
        assertEquals("1718964000123", Utils.formattedDateFromStringTimestamp("", "", "2024-06-21T16:00:00.123456+06:00"));
        assertEquals("1718964000000", Utils.formattedDateFromStringToTimestampGMT("", "", "2024-06-21T10:00:00"));
        // A string that is not a date gives an empty result instead of an exception.
        assertEquals("", Utils.formattedDateFromStringTimestamp("", "", "yesterday"));

        long fiveMinutesAgo = System.currentTimeMillis() - 5 * 60 * 1000;
        // The time-ago helpers take epoch milliseconds as a string; five minutes back gives the
        // long and short forms.
        assertEquals("5 minutes ago", Utils.getTimeAgo(String.valueOf(fiveMinutesAgo), null));
        assertEquals("5 min. ago", Utils.getTimeAgoSmall(String.valueOf(fiveMinutesAgo), null));
        assertEquals("In Transit", Utils.toFirstCharUpperAll("in TRANSIT"));
    }

    @Test
    public void anEventIsDeliveredOnce() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        // The owner is already resumed, so each observer is active as soon as it registers.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        List<String> first = new ArrayList<>();
        List<String> later = new ArrayList<>();
        event.observe(owner, first::add);
        event.setValue("open");
        // This observer registers after "open" was set and must not receive it.
        event.observe(owner, later::add);
        assertEquals(List.of("open"), first);
        assertEquals(List.of(), later);
        // The next value reaches one observer only.
        event.setValue("again");
        // The total of 2 is the one "open" plus a single delivery of "again".
        assertEquals(2, first.size() + later.size());
    }
}
