/*
 * Drives a CalendarComponentInvoice popup attached to a text field in a shown window. The tests
 * count the field's action events. Picking a day must write it as dd-MM-yyyy and fire exactly
 * once. Hiding the popup must write the calendar's date back without firing again. A disabled
 * field must not open the popup. Setup and teardown run on the event thread through TestUtil.Gui.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class CalendarComponentInvoiceTest {

    private JFrame frame;
    private JTextField field;
    private CalendarComponentInvoice popup;
    /**
     * Counts action events on the field. It is atomic because the test thread reads it while the
     * event thread increments it.
     */
    private final AtomicInteger fired = new AtomicInteger();

    /** A shown host window holding the field. */
    static JFrame host(JTextField field) {
        // The window is shown and given fixed bounds, because the tests wait for it to become
        // active before opening the popup.
        JFrame f = new JFrame();
        f.add(field);
        f.setBounds(100, 100, 250, 60);
        f.setVisible(true);
        return f;
    }

    @BeforeEach
    void open() {
        frame = Gui.call(() -> {
            field = new JTextField();
            field.addActionListener(e -> fired.incrementAndGet());
            popup = new CalendarComponentInvoice();
            return host(field);
        });
        // Waits up to 3000 ms for focus, so the popup opens over an active window.
        assertTrue(Gui.waitFor(frame::isActive, 3000));
    }

    @AfterEach
    void close() {
        Gui.edt(() -> {
            popup.dispose();
            frame.dispose();
        });
    }

    @Test
    void pickedDayIsWrittenAndFiresOnceAndAPlainCloseDoesNotFire() {
        Gui.edt(() -> popup.showDialog1(field));
        assertTrue(Gui.waitFor(popup::isActive, 3000));
        MonthCalendarTitleMode m = popup.monthCalendar2;
        // Clicks the day panel at the index that MonthCalendarTitleModeTest.cell finds for day 12
        // among the labels in jlday.
        Gui.click(m.jpDay[MonthCalendarTitleModeTest.cell(m.jlday, 12)]);
        // Both conditions are polled together. The popup has to close and the field has to have
        // fired exactly once.
        assertTrue(Gui.waitFor(() -> !popup.isVisible() && fired.get() == 1, 3000));
        String picked = new SimpleDateFormat("dd-MM-yyyy").format(Gui.call(m::getDate));
        assertTrue(picked.startsWith("12-"));
        assertEquals(picked, Gui.call(field::getText));

        // The field is cleared first, so the later check proves that hiding the popup writes the
        // date back. The count staying at 1 proves hiding does not fire.
        Gui.edt(() -> field.setText(""));
        Gui.edt(() -> popup.showDialog1(field));
        assertTrue(Gui.waitFor(popup::isActive, 3000));
        Gui.edt(() -> popup.setVisible(false));
        assertTrue(Gui.waitFor(() -> picked.equals(field.getText()), 3000));
        assertEquals(1, fired.get());
    }

    @Test
    void disabledFieldGetsNoPopup() throws InterruptedException {
        Gui.edt(() -> {
            field.setEnabled(false);
            popup.showDialog1(field);
        });
        // A wait cannot prove something never happens, so the test sleeps 200 ms to give the popup
        // time to appear if it were going to.
        Thread.sleep(200);
        assertFalse(Gui.call(popup::isVisible));
    }
}
