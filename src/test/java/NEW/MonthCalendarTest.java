/*
 * Checks MonthCalendar's day grid: today's cell is drawn as a ring, the arrow buttons move the
 * shown month, and pressing a day cell makes that day the date and fills it. The tests read the
 * jlday labels and press the jpDay panels at the same index, so each label must sit at the same
 * index as its panel. Helpers find a day's cell, count ringed cells and turn a month into one
 * running number so that crossing a year does not break the arithmetic.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class MonthCalendarTest {

    /**
     * Reuses DateChooserTest's cell lookup; the tests use its result as the grid index of a day
     * number.
     */
    static int cell(MonthCalendar m, int day) {
        return DateChooserTest.cell(m, day);
    }

    /**
     * Counts labels in BORDER_ONLY mode, the mode a ring is drawn in, so a month without today
     * should give zero.
     */
    static int rings(MonthCalendar m) {
        return Gui.call(() -> {
            int n = 0;
            for (calDayLabel l : m.jlday) {
                n += l.getBtnFillMode() == calDayLabel.FillMode.BORDER_ONLY ? 1 : 0;
            }
            return n;
        });
    }

    static int field(Date d, int f) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // For MONTH it returns year*12+month, so December 2025 (24311) plus one equals January
        // 2026 (24312); any other field comes back as stored.
        return f == Calendar.MONTH ? c.get(Calendar.YEAR) * 12 + c.get(f) : c.get(f);
    }

    @Test
    void ringsTodayTurnsMonthsAndPressedDayIsTheDate() {
        MonthCalendar m = Gui.call(() -> new MonthCalendar());
        int today = Calendar.getInstance().get(Calendar.DATE);
        int month = field(new Date(), Calendar.MONTH);
        assertEquals(calDayLabel.FillMode.BORDER_ONLY, Gui.call(() -> m.jlday[cell(m, today)].getBtnFillMode()));
        assertEquals(1, rings(m));

        // Moving ahead a month removes the ring, since today is no longer shown.
        Gui.edt(() -> m.hbtnNext.doClick());
        assertEquals(month + 1, field(Gui.call(m::getDate), Calendar.MONTH));
        assertEquals(0, rings(m));
        // Two steps back land one month before the current month.
        Gui.edt(() -> m.hbtnPrev.doClick());
        Gui.edt(() -> m.hbtnPrev.doClick());
        assertEquals(month - 1, field(Gui.call(m::getDate), Calendar.MONTH));

        // The pressed day keeps the month the grid shows, so the date becomes the 20th of the
        // previous month.
        Gui.click(m.jpDay[cell(m, 20)]);
        assertEquals(20, field(Gui.call(m::getDate), Calendar.DATE));
        assertEquals(month - 1, field(Gui.call(m::getDate), Calendar.MONTH));
        assertEquals(calDayLabel.FillMode.FILL, Gui.call(() -> m.jlday[cell(m, 20)].getBtnFillMode()));
    }

    @Test
    void gridStartsInTheColumnOfTheFirstAndBlankCellsIgnorePresses() {
        MonthCalendar m = Gui.call(() -> new MonthCalendar());
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.FEBRUARY, 10);   // February 2026 starts on a Sunday
        Gui.edt(() -> m.setDate(c.getTime()));
        // Cell 0 for a Sunday first here and cell 3 for a Wednesday first below show that the
        // columns start on Sunday; February's 28 days end in cell 27, leaving cell 28 blank.
        assertEquals(0, cell(m, 1));
        assertEquals(27, cell(m, 28));
        assertEquals("", Gui.call(() -> m.jlday[28].getText()));
        c.set(2026, Calendar.APRIL, 10);      // a Wednesday start
        Gui.edt(() -> m.setDate(c.getTime()));
        assertEquals(3, cell(m, 1));
        // April's 30 days end at cell 3+29=32.
        assertEquals(32, cell(m, 30));

        // Cell 40 lies past the last day, so pressing it leaves both the date and its NO_FILL mode
        // unchanged.
        Gui.click(m.jpDay[40]);
        assertEquals(c.getTime(), Gui.call(m::getDate));
        assertEquals(calDayLabel.FillMode.NO_FILL, Gui.call(() -> m.jlday[40].getBtnFillMode()));
    }

    @Test
    void todayKeepsItsRingAfterBeingPickedOrHovered() {
        MonthCalendar m = Gui.call(() -> new MonthCalendar());
        int day = Calendar.getInstance().get(Calendar.DATE);
        int today = cell(m, day);
        // Picks a second day that can never be today, using the 11th when today is the 10th.
        int other = cell(m, day == 10 ? 11 : 10);
        Gui.mouse(m.jpDay[today], MouseEvent.MOUSE_ENTERED);
        assertEquals(calDayLabel.FillMode.MOUSE_HOVER_FILL, Gui.call(() -> m.jlday[today].getBtnFillMode()));
        Gui.mouse(m.jpDay[today], MouseEvent.MOUSE_EXITED);
        assertEquals(calDayLabel.FillMode.BORDER_ONLY, Gui.call(() -> m.jlday[today].getBtnFillMode()));

        // Picking today replaces its ring with a fill; picking another day then moves the fill
        // there and gives today its ring back.
        Gui.click(m.jpDay[today]);
        assertEquals(calDayLabel.FillMode.FILL, Gui.call(() -> m.jlday[today].getBtnFillMode()));
        Gui.click(m.jpDay[other]);
        assertEquals(calDayLabel.FillMode.BORDER_ONLY, Gui.call(() -> m.jlday[today].getBtnFillMode()));
        assertEquals(calDayLabel.FillMode.FILL, Gui.call(() -> m.jlday[other].getBtnFillMode()));
    }
}
