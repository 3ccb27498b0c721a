/*
 * Checks ReportPrintCard's labels and tags: a report type tag with its own text and colours for
 * each type, a Today tag, title and description text, and an Open button that calls the host's
 * listener. The setters run together inside one Gui.edt call, and the card is rendered once before
 * its fields are read. Both NOTHING and null hide the type tag.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class ReportPrintCardTest {

    @Test
    void showsTagsTitleDescriptionAndOpenCallsTheHost() {
        ReportPrintCard card = Gui.call(ReportPrintCard::new);
        AtomicInteger opened = new AtomicInteger();
        Gui.edt(() -> {
            card.setReportTagType(ReportPrintCard.ReportTags.EXPENSE);
            card.setTODAY(true);
            card.setReportTitle("Stock report");
            card.setReportDescription("All items");
            card.setActionListner(e -> opened.incrementAndGet());
        });
        // The card is rendered once at 290x230 before its tags are read.
        Gui.render(card, 290, 230);
        assertTrue(Gui.call(card.tagReportType::isVisible));
        assertEquals("Expense", Gui.call(card.tagReportType::getText));
        // The tag's background is checked as well as its text.
        assertEquals(new Color(255, 204, 204), Gui.call(card.tagReportType::getBackground));
        assertTrue(Gui.call(card.tagTodayReport::isVisible));
        assertEquals("Today", Gui.call(card.tagTodayReport::getText));
        assertEquals("Stock report", Gui.call(card.jlTitle::getText));
        // The description comes back with an html prefix in front of the given text.
        assertEquals("<html>All items", Gui.call(card.jlDescription::getText));

        Gui.edt(card.btnOpen::doClick);
        assertEquals(1, opened.get(), "Open calls the host's listener");

        Gui.edt(() -> {
            card.setReportTagType(ReportPrintCard.ReportTags.NOTHING);
            card.setTODAY(false);
        });
        assertFalse(Gui.call(card.tagReportType::isVisible), "NOTHING hides the type tag");
        // setTODAY(false) hides the Today tag again.
        assertFalse(Gui.call(card.tagTodayReport::isVisible));
    }

    @Test
    void everyTagTypeSetsItsOwnTextAndColoursAndNullMeansNothing() {
        ReportPrintCard card = Gui.call(ReportPrintCard::new);
        // Each row holds a type, its tag text and its expected foreground colour.
        Object[][] cases = {
            {ReportPrintCard.ReportTags.PURCHASE, "Purchase", new Color(118, 85, 149)},
            {ReportPrintCard.ReportTags.INVENTORY, "Inventory", new Color(140, 137, 108)},
            {ReportPrintCard.ReportTags.SALES, "Sales", new Color(39, 140, 72)},
            {ReportPrintCard.ReportTags.EXPENSE, "Expense", new Color(186, 82, 48)},
        };
        for (Object[] c : cases) {
            // The same card is reused, so each type has to overwrite the previous type's text and
            // colour.
            Gui.edt(() -> card.setReportTagType((ReportPrintCard.ReportTags) c[0]));
            assertTrue(Gui.call(card.tagReportType::isVisible), c[0] + " shows the tag");
            assertEquals(c[1], Gui.call(card.tagReportType::getText));
            assertEquals(c[2], Gui.call(card.tagReportType::getForeground), c[0] + " colour");
        }
        // null is stored as NOTHING rather than kept, and the tag is hidden.
        Gui.edt(() -> card.setReportTagType(null));
        assertEquals(ReportPrintCard.ReportTags.NOTHING, Gui.call(card::getReportTagType));
        assertFalse(Gui.call(card.tagReportType::isVisible));
    }
}
