/*
 * Checks a time combo box: its default list, how setTime maps a 24-hour string onto a 12-hour
 * entry, that the match does not depend on the default locale, and how setTimeRange rebuilds the
 * list for other step sizes. Every call on the component goes through Gui.call or Gui.edt so it
 * runs on the Swing event thread.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class TimeChooserTest {

    @Test
    void listsTimesEveryRangeAndSetTimeSelectsTheTwelveHourEntry() {
        TimeChooser t = Gui.call(() -> new TimeChooser());
        // 96 entries is one per 15 minutes: 24 hours times 4.
        assertEquals(96, Gui.call(t::getItemCount));
        Gui.edt(() -> t.setTime("13:30"));
        assertEquals("01:30 PM", Gui.call(t::getSelectedItem));
        Gui.edt(() -> t.setTime("half past two"));
        assertEquals("01:30 PM", Gui.call(t::getSelectedItem), "not a time keeps the selection");
        // The default locale is changed for the UK check and restored in finally so later tests
        // keep the host's locale.
        Locale host = Locale.getDefault();
        try {
            Locale.setDefault(Locale.UK);
            TimeChooser uk = Gui.call(() -> new TimeChooser());
            Gui.edt(() -> uk.setTime("13:30"));
            assertEquals("01:30 PM", Gui.call(uk::getSelectedItem));
        } finally {
            Locale.setDefault(host);
        }
        Gui.edt(() -> t.setTimeRange(60));
        assertEquals(24, Gui.call(t::getItemCount));
        // A 60-minute step gives 24 entries; index 13 is 13:00, shown as 01:00 PM.
        assertEquals("01:00 PM", Gui.call(() -> t.getItemAt(13)));
        Gui.edt(() -> t.setTimeRange(25));
        // A 25-minute step gives 1440 / 25 = 57.6, so 58 entries: index 3 is 75 minutes, 01:15 AM,
        // and index 57 is 1425 minutes, 23:45, shown as 11:45 PM.
        assertEquals(58, Gui.call(t::getItemCount), "a step that does not divide the hour still spans the day");
        assertEquals("01:15 AM", Gui.call(() -> t.getItemAt(3)));
        assertEquals("11:45 PM", Gui.call(() -> t.getItemAt(57)));
    }

    @Test
    void twelveHourListWrapsAtMidnightAndNoon() {
        TimeChooser t = Gui.call(() -> new TimeChooser());
        // With the 15-minute default, index 48 is 48 * 15 = 720 minutes, noon, so indices 0 to 47
        // are the AM half and midnight shows as 12:00 AM.
        assertEquals("12:00 AM", Gui.call(() -> t.getItemAt(0)));
        assertEquals("11:45 AM", Gui.call(() -> t.getItemAt(47)));
        assertEquals("12:00 PM", Gui.call(() -> t.getItemAt(48)));
        assertEquals("11:45 PM", Gui.call(() -> t.getItemAt(95)));
        Gui.edt(() -> t.setTime("00:15"));
        assertEquals(1, Gui.call(t::getSelectedIndex));
        Gui.edt(() -> t.setTime("12:00"));
        assertEquals(48, Gui.call(t::getSelectedIndex));
    }
}
