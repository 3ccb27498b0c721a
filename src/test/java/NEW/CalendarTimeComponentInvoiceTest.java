/*
 * Opens a CalendarTimeComponentInvoice popup on a text field before each test, reusing the host
 * window from CalendarComponentInvoiceTest. It checks that OK writes "dd-MM-yyyy hh:mm AM/PM"
 * taken from the calendar and spinner, and fires once. It also checks that closing without a pick
 * still writes a text of that shape but fires nothing.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class CalendarTimeComponentInvoiceTest {

    private JFrame frame;
    private JTextField field;
    private CalendarTimeComponentInvoice popup;
    private final AtomicInteger fired = new AtomicInteger();

    @BeforeEach
    void open() {
        frame = Gui.call(() -> {
            field = new JTextField();
            field.addActionListener(e -> fired.incrementAndGet());
            popup = new CalendarTimeComponentInvoice();
            return CalendarComponentInvoiceTest.host(field);
        });
        assertTrue(Gui.waitFor(frame::isActive, 3000));
        // The popup is opened in setup, so each test starts with it active.
        Gui.edt(() -> popup.showDialog1(field));
        assertTrue(Gui.waitFor(popup::isActive, 3000));
    }

    @AfterEach
    void close() {
        Gui.edt(() -> {
            popup.dispose();
            frame.dispose();
        });
    }

    @Test
    void okWritesDateSpaceAndSpinnerTimeAndFires() {
        MonthCalendarTitleModeTime m = popup.monthCalendar2;
        // Sets the first JSpinner found in the calendar to 14:30, using the helpers from
        // MonthCalendarTitleModeTimeTest.
        Gui.edt(() -> MonthCalendarTitleModeTimeTest.find(m, JSpinner.class)
                .setValue(MonthCalendarTitleModeTimeTest.at(14, 30)));
        Gui.edt(() -> MonthCalendarTitleModeTimeTest.find(m, JButton.class).doClick());
        assertTrue(Gui.waitFor(() -> !popup.isVisible() && fired.get() == 1, 3000));
        String date = new SimpleDateFormat("dd-MM-yyyy").format(Gui.call(m::getDate));
        // 14:30 is expected in 12-hour form, "02:30 PM", after the date and a single space.
        assertEquals(date + " 02:30 PM", Gui.call(field::getText));
    }

    @Test
    void closedWithoutAPickWritesButDoesNotFire() {
        Gui.edt(() -> popup.setVisible(false));
        // Polls until the field is no longer empty, so the test does not assume the text is
        // written at the moment the popup hides.
        assertTrue(Gui.waitFor(() -> !field.getText().isEmpty(), 3000));
        assertTrue(Gui.call(field::getText).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d [AP]M"));
        assertEquals(0, fired.get());
    }
}
