/*
 * Checks HbtnBreadcrumbs, a row of arrow-shaped section buttons that switches cards in a
 * CardLayout parent. crumbs builds three cards and three sections tied to them. Tests read which
 * card and which sections are visible, and sample rendered pixels inside each arrow to check its
 * fill colour. Clicking an earlier section shows its card and hides the later ones. Hit-testing
 * follows the arrow shapes, so a point inside one section's bounds can belong to its neighbour.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnBreadcrumbsTest {

    private JPanel cards;

    private HbtnBreadcrumbs crumbs() {
        return Gui.call(() -> {
            cards = new JPanel(new CardLayout());
            for (int i = 0; i < 3; i++) {
                cards.add(new JLabel("page " + i), "c" + i);
            }
            HbtnBreadcrumbs b = new HbtnBreadcrumbs();
            b.setParentPanel(cards);
            b.SetSections(3);
            // The section changed last becomes current, so after this setup Invoice is selected
            // and page 2 shows.
            b.ChangeSection(0, "Home", "c0");
            b.ChangeSection(1, "Customers", "c1");
            b.ChangeSection(2, "Invoice", "c2");
            return b;
        });
    }

    private String shownCard() {
        return Gui.call(() -> {
            // CardLayout keeps only the current card visible, so the first visible child is the
            // page being shown.
            for (Component c : cards.getComponents()) {
                if (c.isVisible()) {
                    return ((JLabel) c).getText();
                }
            }
            return null;
        });
    }

    private static String visible(HbtnBreadcrumbs b) {
        return Gui.call(() -> {
            StringBuilder s = new StringBuilder();
            for (AbstractButton c : b.sections) {
                // Each visible section adds its text and a >, so Home>Customers> means Invoice is
                // hidden.
                s.append(c.isVisible() ? c.getText() + ">" : "");
            }
            return s.toString();
        });
    }

    /** Colour inside the body of a section's arrow, clear of its text. */
    private static Color fill(BufferedImage img, AbstractButton s) {
        Rectangle r = Gui.call(s::getBounds);
        return new Color(img.getRGB(r.x + 20, r.y + 4), true);
    }

    @Test
    void sectionsShowTheirCardsAndAClickBackHidesTheLaterOnes() {
        HbtnBreadcrumbs b = crumbs();
        assertEquals("Home>Customers>Invoice>", visible(b));
        assertEquals("page 2", shownCard());

        Gui.edt(b.sections[0]::doClick);
        assertEquals("page 0", shownCard());
        assertEquals("Home>", visible(b));
        assertTrue(Gui.call(b.sections[0]::isSelected));

        // Changing section 1 while Home is current shows it again with a new label and card and
        // makes it the one painted in the selected colour; Home returns to the back colour.
        Gui.edt(() -> b.ChangeSection(1, "Suppliers", "c1"));
        assertEquals("page 1", shownCard());
        assertEquals("Home>Suppliers>", visible(b));
        BufferedImage img = Gui.render(b, 400, 40);
        assertEquals(b.getSelectedColor(), fill(img, b.sections[1]));
        assertEquals(b.getBackColor(), fill(img, b.sections[0]));
    }

    @Test
    void cellFollowsThePointerAndOverlappingTipsGoToTheRightSection() {
        HbtnBreadcrumbs b = crumbs();
        // Rendering lays the sections out, so their bounds are set before the hit-tests below.
        Gui.render(b, 500, 40);
        AbstractButton home = b.sections[0];
        // the top right corner of Home's bounds lies beside its tip, in the next section's body
        Rectangle r = Gui.call(home::getBounds);
        assertSame(b.sections[1], Gui.call(() -> b.getComponentAt(r.x + r.width - 3, r.y + 2)));
        // At the same x but halfway down, the point lies on Home's tip, so Home owns it.
        assertSame(home, Gui.call(() -> b.getComponentAt(r.x + r.width - 3, r.y + r.height / 2)));
        // Entering and then pressing switch Home's fill to the hover and then the pressed colour;
        // the release completes a click on Home.
        Gui.mouse(home, MouseEvent.MOUSE_ENTERED);
        assertEquals(b.getMouseInColor(), fill(Gui.render(b, 500, 40), home));
        Gui.mouse(home, MouseEvent.MOUSE_PRESSED);
        assertEquals(b.getMouseDownColor(), fill(Gui.render(b, 500, 40), home));
        Gui.mouse(home, MouseEvent.MOUSE_RELEASED);
        assertFalse(Gui.call(b.sections[2]::isVisible), "the release clicked Home");
    }
}
