/*
 * Checks MonthCalendarTitleModeTime, a calendar with a time spinner: today is ringed, pressing a
 * day after moving to the next month sets that day and month, and getTime returns what the spinner
 * holds. It reuses the cell and ring helpers of MonthCalendarTitleModeTest and finds the spinner
 * by walking the component tree.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class MonthCalendarTitleModeTimeTest {

    /** The first component of the type, or the OK button for JButton (the spinner's arrows come first). */
    static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            // The OK text check applies only when the search is for JButton; any other type takes
            // the first instance met.
            if (type.isInstance(k) && (type != JButton.class || "OK".equals(((JButton) k).getText()))) {
                return type.cast(k);
            }
            // Depth first: each child's subtree is searched before its later siblings, so the
            // first match in that order wins.
            T t = k instanceof Container ? find((Container) k, type) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    static Date at(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // Fixes the day and clears seconds and milliseconds, so two calls with the same hour and
        // minute give equal Dates.
        c.set(2000, Calendar.JANUARY, 1, hour, minute, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static int get(Date d, int field) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(field);
    }

    @Test
    void ringsTodayPressedDayIsTheDateAndGetTimeHoldsTheSpinner() {
        MonthCalendarTitleModeTime m = Gui.call(() -> new MonthCalendarTitleModeTime());
        int today = Calendar.getInstance().get(Calendar.DATE);
        assertEquals(calDayLabel.FillMode.BORDER_ONLY, Gui.call(
                () -> m.jlday[MonthCalendarTitleModeTest.cell(m.jlday, today)].getBtnFillMode()));
        assertEquals(1, MonthCalendarTitleModeTest.rings(m.jlday));

        Gui.edt(() -> m.btnGoNextMonth_Button.doClick());
        assertEquals(0, MonthCalendarTitleModeTest.rings(m.jlday));
        Gui.click(m.jpDay[MonthCalendarTitleModeTest.cell(m.jlday, 9)]);
        assertEquals(9, get(Gui.call(m::getDate), Calendar.DATE));
        Calendar next = Calendar.getInstance();
        // The expected month is the current month plus one, which Calendar.add wraps from December
        // to January.
        next.add(Calendar.MONTH, 1);
        assertEquals(next.get(Calendar.MONTH), get(Gui.call(m::getDate), Calendar.MONTH));

        JSpinner spinner = Gui.call(() -> find(m, JSpinner.class));
        // Setting the spinner value directly is enough for getTime to return exactly that Date.
        Gui.edt(() -> spinner.setValue(at(14, 30)));
        assertEquals(at(14, 30), Gui.call(m::getTime));
    }
}
