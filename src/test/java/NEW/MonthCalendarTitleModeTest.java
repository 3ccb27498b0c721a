/*
 * Checks that MonthCalendarTitleMode, after being given a title, follows the same ring, month-turn
 * and pick rules as MonthCalendar. Its helpers find and count cells by scanning label texts, and
 * the time variant's test reuses them.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class MonthCalendarTitleModeTest {

    static int cell(calDayLabel[] days, int day) {
        return Gui.call(() -> {
            for (int i = 0; i < days.length; i++) {
                // Compares the label text with the day's decimal string, so blank cells never
                // match; -1 means the day is not in the grid.
                if (days[i].getText().equals("" + day)) {
                    return i;
                }
            }
            return -1;
        });
    }

    static int rings(calDayLabel[] days) {
        return Gui.call(() -> {
            int n = 0;
            for (calDayLabel l : days) {
                n += l.getBtnFillMode() == calDayLabel.FillMode.BORDER_ONLY ? 1 : 0;
            }
            return n;
        });
    }

    @Test
    void ringsTodayUnderTheTagTurnsMonthsAndPressedDayIsTheDate() {
        MonthCalendarTitleMode m = Gui.call(() -> new MonthCalendarTitleMode());
        Calendar now = Calendar.getInstance();
        assertEquals(calDayLabel.FillMode.BORDER_ONLY,
                Gui.call(() -> m.jlday[cell(m.jlday, now.get(Calendar.DATE))].getBtnFillMode()));
        assertEquals(1, rings(m.jlday));
        Gui.edt(() -> m.setTitleName("END DATE"));

        Gui.edt(() -> m.hbtnNext.doClick());
        assertEquals(0, rings(m.jlday));
        Gui.click(m.jpDay[cell(m.jlday, 3)]);
        Calendar c = Calendar.getInstance();
        c.setTime(Gui.call(m::getDate));
        // now is moved one month ahead to give the month expected after Next.
        now.add(Calendar.MONTH, 1);
        assertEquals(now.get(Calendar.MONTH), c.get(Calendar.MONTH));
        assertEquals(3, c.get(Calendar.DATE));
        // Going back brings today into view again, so its ring returns.
        Gui.edt(() -> m.hbtnPrev.doClick());
        assertEquals(1, rings(m.jlday));
    }
}
