/*
 * Checks HbtnPaginationButtons, a strip of round page buttons driven by an HbtnPagination.
 * Clicking a page sets the pagination's offset to (page - 1) times the limit. It also fires the
 * host button, whose listener counts reloads and refreshes the strip. The strip shows a window of
 * page numbers, with < and > buttons to move it. Tests check the window, the highlighted page and
 * when the host reloads.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;
import hbtn.HbtnRound;

class HbtnPaginationButtonsTest {

    private final AtomicInteger reloads = new AtomicInteger();
    private HbtnPagination pagination;
    private HbtnPaginationButtons bar;

    private HbtnPaginationButtons bar(int total) {
        return Gui.call(() -> {
            pagination = new HbtnPagination();
            JButton host = new JButton();
            // the host reloads and refreshes the bar, as the bar's hint asks
            host.addActionListener(e -> {
                reloads.incrementAndGet();
                bar.Refresh();
            });
            pagination.setButton(host);
            pagination.setTotalCount(total);
            bar = new HbtnPaginationButtons();
            bar.setHbtnPagination(pagination);
            return bar;
        });
    }

    private static HbtnRound button(HbtnPaginationButtons b, int i) {
        return Gui.call(() -> (HbtnRound) b.getComponent(i));
    }

    /** Page number of the highlighted button. */
    private static String selected(HbtnPaginationButtons b) {
        return Gui.call(() -> {
            String page = null;
            // Returns the page whose background equals the selected colour, and fails if more than
            // one matches.
            for (Component c : b.getComponents()) {
                HbtnRound r = (HbtnRound) c;
                if (r.getBackColor().equals(b.getSelectedBackColor())) {
                    assertEquals(null, page, "one page highlighted");
                    page = r.getText();
                }
            }
            return page;
        });
    }

    @Test
    void pageButtonsSetTheOffsetAndReloadTheHost() {
        HbtnPaginationButtons b = bar(300);
        // 300 rows at the default 25 per page make 12 pages, and the first window shows pages 1 to
        // 8 followed by >.
        assertEquals(9, (int) Gui.call(b::getComponentCount), "8 page buttons and >");
        assertEquals("1", selected(b));
        HbtnRound page3 = button(b, 2);
        assertEquals("3", Gui.call(page3::getText));
        // Page 3 at 25 per page gives offset (3 - 1) * 25 = 50.
        Gui.edt(page3::doClick);
        assertEquals(50, (int) Gui.call(pagination::getOffset));
        assertEquals("3", selected(b));
        assertEquals(1, reloads.get());

        // Index 8 is >, which goes to page 9, offset 8 * 25 = 200, and shows the next window.
        Gui.edt(button(b, 8)::doClick);
        assertEquals(200, (int) Gui.call(pagination::getOffset));
        assertEquals("9", selected(b));
        assertEquals(2, reloads.get());
    }

    @Test
    void windowFollowsThePaginationAndPreviousGoesToTheLastPageBefore() {
        HbtnPaginationButtons b = bar(300);
        Gui.edt(() -> {
            // Offset 175 is page 8, the last page of the first window.
            pagination.setOffset(175);
            b.Refresh();
        });
        assertEquals("8", selected(b));
        // Child 3 of the pagination is its next arrow, which moves to offset 200; the strip
        // follows to the window that starts at page 9.
        Component next = Gui.call(() -> pagination.getComponent(3));
        Gui.click(next);
        // < then pages 9 to 12; no > past the last page
        assertEquals(5, (int) Gui.call(b::getComponentCount));
        assertEquals("9", Gui.call(button(b, 1)::getText));
        assertEquals("9", selected(b));
        assertEquals(200, (int) Gui.call(pagination::getOffset));

        int before = reloads.get();
        // < goes back to page 8, the last page before the window, with one reload, and restores
        // the eight-page window ending in >.
        Gui.edt(button(b, 0)::doClick);
        assertEquals(175, (int) Gui.call(pagination::getOffset));
        assertEquals("8", selected(b));
        assertEquals(9, (int) Gui.call(b::getComponentCount));
        assertEquals(before + 1, reloads.get());

        Gui.click(next);
        Gui.edt(() -> {
            // A total of 30 makes two pages, and offset 25 is page 2. The window restarts at page
            // 1 with only the two page buttons.
            pagination.setTotalCount(30);
            pagination.setOffset(25);
            b.Refresh();
        });
        assertEquals("2", selected(b));
        assertEquals(2, (int) Gui.call(b::getComponentCount), "new total restarts the window");
    }

    @Test
    void aJumpOutsideTheWindowKeepsTheHostsPage() {
        HbtnPaginationButtons b = bar(300);
        Gui.edt(button(b, 8)::doClick);
        // back to page 1 from pages 9 to 12, then on to page 12
        for (int offset : new int[] {0, 275}) {
            Gui.edt(() -> {
                // Setting the offset directly and calling Refresh moves the window to hold that
                // page, without changing the offset or firing the host.
                pagination.setOffset(offset);
                b.Refresh();
            });
            assertEquals(offset, (int) Gui.call(pagination::getOffset));
            assertEquals(offset == 0 ? "1" : "12", selected(b));
        }
        assertEquals(1, reloads.get(), "only > reloaded");
    }
}
