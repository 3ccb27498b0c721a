/*
 * Checks HbtnPagination, whose controls are a page-size combo, previous and next arrows and a
 * row-range label, all tracking offset and limit over a total count. Moves and size changes fire
 * the host button given to setButton, and these are counted here as reloads. Tests check the label
 * text, the enabled state of the arrows at both ends, and that a new page size restarts at the
 * first row.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnPaginationTest {

    private final AtomicInteger reloads = new AtomicInteger();

    private HbtnPagination pagination(int total) {
        return Gui.call(() -> {
            HbtnPagination p = new HbtnPagination();
            JButton host = new JButton();
            host.addActionListener(e -> reloads.incrementAndGet());
            p.setButton(host);
            p.setTotalCount(total);
            return p;
        });
    }

    // children in order: page-size combo, previous, "first - last of total", next
    private static Component part(HbtnPagination p, int i) {
        return Gui.call(() -> p.getComponent(i));
    }

    private static String text(HbtnPagination p) {
        // Collapses runs of whitespace so the label's spacing does not affect the comparison.
        return Gui.call(() -> ((JLabel) p.getComponent(2)).getText().replaceAll("\\s+", " "));
    }

    @Test
    void nextPagesToTheLastRowsAndReloadsTheHost() {
        HbtnPagination p = pagination(60);
        assertEquals("1 - 25 of 60", text(p));
        // Two nexts at 25 rows reach offset 50; that page holds rows 51 to 60, and next disables
        // since no rows lie past 60.
        Gui.click(part(p, 3));
        Gui.click(part(p, 3));
        assertEquals("51 - 60 of 60", text(p));
        assertEquals(50, (int) Gui.call(p::getOffset));
        assertEquals(25, (int) Gui.call(p::getLimit));
        assertFalse(Gui.call(() -> part(p, 3).isEnabled()));
        assertTrue(Gui.call(() -> part(p, 1).isEnabled()));
        assertEquals(2, reloads.get());
    }

    @Test
    void arrowsStayWithinTheRows() {
        HbtnPagination p = pagination(50);
        Gui.edt(() -> p.setOffset(25));
        assertFalse(Gui.call(() -> part(p, 3).isEnabled()), "page ends at the last row");
        // Clicking the disabled arrow leaves the offset unchanged.
        Gui.click(part(p, 3));
        assertEquals(25, (int) Gui.call(p::getOffset));

        Gui.edt(() -> p.setOffset(10));
        // Previous from offset 10 clamps to 0 instead of going to -15.
        Gui.click(part(p, 1));
        assertEquals(0, (int) Gui.call(p::getOffset));
        assertFalse(Gui.call(() -> part(p, 1).isEnabled()));
        assertEquals("1 - 25 of 50", text(p));

        // With no rows, the label reads 1 - 0 of 0 and both arrows are disabled.
        Gui.edt(() -> p.setTotalCount(0));
        assertEquals("1 - 0 of 0", text(p));
        assertFalse(Gui.call(() -> part(p, 1).isEnabled() || part(p, 3).isEnabled()));
    }

    @Test
    void newPageSizeRestartsAtTheFirstRow() {
        HbtnPagination p = pagination(300);
        @SuppressWarnings("unchecked")
        JComboBox<String> sizes = (JComboBox<String>) part(p, 0);
        Gui.edt(() -> p.setOffset(75));
        Gui.edt(() -> sizes.setSelectedItem("25"));
        assertEquals(75, (int) Gui.call(p::getOffset), "same size keeps the page");
        // Only an actual change of size, here to 100, resets the offset to 0 and shows rows 1 to
        // 100.
        Gui.edt(() -> sizes.setSelectedItem("100"));
        assertEquals(0, (int) Gui.call(p::getOffset));
        assertEquals(100, (int) Gui.call(p::getLimit));
        assertEquals("1 - 100 of 300", text(p));
        assertEquals(2, reloads.get());
    }
}
