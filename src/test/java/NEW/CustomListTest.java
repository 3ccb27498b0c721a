/*
 * Builds CustomList rows on the event thread and reads them back through the panels they add: one
 * JPanel per row, with the left label as child 0 and the right label as child 1. The first test
 * checks row count, stacked height, the payment summary list and RemoveAll. The second checks how
 * the bold, green and line flags show up as fonts, colours and border insets.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import Models.HbtnPayItems;
import TestUtil.Gui;

class CustomListTest {

    private static JLabel label(CustomList l, int row, int side) {
        return (JLabel) ((JPanel) l.getComponent(row)).getComponent(side);
    }

    /**
     * A row without a border reports zero insets, so rows with and without a line can be compared
     * the same way.
     */
    private static Insets line(CustomList l, int row) {
        JPanel p = (JPanel) l.getComponent(row);
        return p.getBorder() == null ? new Insets(0, 0, 0, 0) : p.getBorder().getBorderInsets(p);
    }

    @Test
    void rowsStackAndPaymentsAreRecorded() {
        CustomList l = Gui.call(CustomList::new);
        Gui.edt(() -> {
            l.addItem("Sub total", "90.00", false, false, 0);
            l.addPayments("Payments", "", true, false, 2);
            l.addPayments("Cash", "100.00", false, true, 1);
        });
        assertEquals(3, (int) Gui.call(l::getComponentCount));
        // Three rows stack to 78 pixels, which is 3 × 26. The single row at the end of the test
        // confirms 26 per row.
        assertEquals(78, (int) Gui.call(() -> l.getPreferredSize().height));
        assertEquals("Cash", Gui.call(() -> label(l, 2, 0).getText()));
        assertEquals("100.00", Gui.call(() -> label(l, 2, 1).getText()));

        // Only the two addPayments rows are recorded, in call order. The addItem row is not.
        List<HbtnPayItems> rows = Gui.call(l::getPaymentSummaryList);
        assertEquals(2, rows.size());
        assertEquals("Payments", rows.get(0).getLeftText());
        assertTrue(rows.get(0).isBold());
        assertEquals(2, rows.get(0).getDrawDownLine());
        assertEquals("100.00", rows.get(1).getRightText());
        assertTrue(rows.get(1).isGreen());

        Gui.edt(l::RemoveAll);
        assertEquals(0, (int) Gui.call(l::getComponentCount));
        // The list fetched before RemoveAll is now empty too, so RemoveAll clears that same list
        // object rather than replacing it.
        assertEquals(0, rows.size());
        Gui.edt(() -> l.addItem("Tax", "5.00", false, false, 0));
        assertEquals(26, (int) Gui.call(() -> l.getPreferredSize().height));
    }

    @Test
    void rowLooksFollowBoldGreenAndLineFlags() {
        CustomList l = Gui.call(CustomList::new);
        Gui.edt(() -> {
            l.addItem("Total", "10", true, false, 1);
            l.addItem("Paid", "10", false, false, 2);
            l.addItem("Change", "0", false, true, 2);
            l.addPayments(" payment ", "", false, false, 0);
            l.addPayments("Card", "", false, false, 0);
        });
        assertTrue(Gui.call(() -> label(l, 0, 0).getFont().isBold() && label(l, 0, 1).getFont().isBold()));
        // Line flag 1 gives a one-pixel top line and flag 2 a one-pixel bottom line. The green
        // row, also with flag 2, gets 1 on top and 2 at the bottom instead.
        assertEquals(new Insets(1, 0, 0, 0), Gui.call(() -> line(l, 0)));
        assertEquals(new Insets(0, 0, 1, 0), Gui.call(() -> line(l, 1)));
        assertEquals(new Insets(1, 0, 2, 0), Gui.call(() -> line(l, 2)), "green wins over the line flag");
        assertEquals(new Color(86, 152, 86), Gui.call(() -> label(l, 2, 1).getForeground()));
        // Flag 0 gives no border.
        assertEquals(new Insets(0, 0, 0, 0), Gui.call(() -> line(l, 3)));
        // Both payment rows have the same flags, yet " payment " gets size 20 and "Card" size 12,
        // so the size depends on the text.
        assertEquals(20, (int) Gui.call(() -> label(l, 3, 0).getFont().getSize()), "payment heading");
        assertEquals(12, (int) Gui.call(() -> label(l, 4, 0).getFont().getSize()));
    }
}
