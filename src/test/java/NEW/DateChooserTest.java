/*
 * Drives a DateChooser inside a real, shown frame. Clicking the chooser opens its calendar popup.
 * Pressing a day cell in the popup's MonthCalendar writes that day into the field in the current
 * date format and notifies action listeners. The cell helper finds which day slot holds a given
 * day number, so a test can click the panel at that index. Each test calls show first, and close
 * disposes both the popup window and the frame afterwards.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class DateChooserTest {

    private JFrame frame;
    private DateChooser chooser;

    @AfterEach
    void close() {
        // The popup is a window of its own, so it is disposed explicitly alongside the frame.
        Gui.edt(() -> {
            chooser.calendr.dispose();
            frame.dispose();
        });
    }

    private void show() {
        chooser = Gui.call(() -> new DateChooser());
        frame = Gui.call(() -> {
            JFrame f = new JFrame();
            f.add(chooser);
            f.setBounds(100, 100, 250, 60);
            f.setVisible(true);
            return f;
        });
        // The clicks that follow and the popup's activation rely on a shown, active frame, so the
        // test fails here if the frame never activates within the wait.
        assertTrue(Gui.waitFor(frame::isActive, 3000));
    }

    static int cell(MonthCalendar m, int day) {
        return Gui.call(() -> {
            // Scans all 42 day labels for the one whose text equals the day number and returns its
            // index into jpDay, or -1 when no label matches.
            for (int i = 0; i < 42; i++) {
                if (m.jlday[i].getText().equals("" + day)) {
                    return i;
                }
            }
            return -1;
        });
    }

    @Test
    void clickOpensPopupAndPressedDayIsWrittenAndFired() {
        show();
        AtomicInteger fired = new AtomicInteger();
        Gui.edt(() -> chooser.addActionListener(e -> fired.incrementAndGet()));
        Gui.click(chooser);
        assertTrue(Gui.waitFor(() -> chooser.calendr.isActive() && chooser.isPopupVisible(), 3000));
        MonthCalendar m = chooser.calendr.monthCalendar1;
        Gui.click(m.jpDay[cell(m, 14)]);
        assertTrue(Gui.waitFor(() -> !chooser.calendr.isVisible(), 3000));
        assertTrue(Gui.waitFor(() -> fired.get() == 1, 3000));
        // Only the day part is fixed at 14, because the popup opens on whatever month is current.
        // The field text must then equal the stored date formatted as dd-MM-yyyy.
        String expected = new SimpleDateFormat("dd-MM-yyyy").format(Gui.call(chooser::getDate));
        assertTrue(expected.startsWith("14-"));
        assertEquals(expected, Gui.call(chooser::getText));
        assertFalse(Gui.call(chooser::isPopupVisible));
    }

    @Test
    void setDateMovesThePopupAndSetDateFormatChangesTheWrittenForm() {
        show();
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.DECEMBER, 17);
        Gui.edt(() -> {
            chooser.setDateFormat("yyyy/MM/dd");
            chooser.setDate(c.getTime());
        });
        assertEquals("2026/12/17", Gui.call(chooser::getText));
        assertEquals("yyyy/MM/dd", Gui.call(chooser::getDateFormat));
        Gui.click(chooser);
        // setDate moved the popup to December 2026, so pressing day 5 gives 2026/12/05.
        assertTrue(Gui.waitFor(() -> chooser.calendr.isActive(), 3000));
        MonthCalendar m = chooser.calendr.monthCalendar1;
        Gui.click(m.jpDay[cell(m, 5)]);
        assertTrue(Gui.waitFor(() -> "2026/12/05".equals(chooser.getText()), 3000));
        // The equality also requires getDate to keep c's time of day, because c still carries the
        // time taken by Calendar.getInstance.
        c.set(Calendar.DATE, 5);
        assertEquals(c.getTime(), Gui.call(chooser::getDate));
    }
}
