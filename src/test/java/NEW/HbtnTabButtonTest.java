/*
 * Checks HbtnTabButton painting: a number badge whose width grows with the digit count and can be
 * hidden, an accent underline that comes and goes with selection, and a text colour that follows
 * hover and selection. Each test builds its tab through one helper and then counts the columns
 * that hold a colour in a render, so the assertions do not depend on exact glyph shapes.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnTabButtonTest {

    /**
     * Accent colour, used both for the underline at row 36 and for hovered text.
     */
    private static final int LINE = 0xFF1ABC9C;

    /** Number of columns holding the colour in rows 0..32 (above the underline). */
    private static int columns(BufferedImage img, int argb) {
        int n = 0;
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < 33; y++) {
                if (img.getRGB(x, y) == argb) {
                    // The break counts a column once however many of its pixels match, so the
                    // result is a width in pixels rather than an area.
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    /**
     * Labels the tab Orders, turns badges on and sets the number, all inside one call so the tab
     * is complete before any render.
     */
    private static HbtnTabButton tab(String number) {
        return Gui.call(() -> {
            HbtnTabButton t = new HbtnTabButton();
            t.setText("Orders");
            t.setShowHeaderNumbers(true);
            t.setHeaderNumber(number);
            return t;
        });
    }

    @Test
    void selectedTabIsUnderlinedAndShowsItsNumber() {
        HbtnTabButton t = tab("1234");
        BufferedImage img = Gui.render(t, 200, 40);
        // While unselected, the underline pixel at (100,36) is fully transparent.
        assertEquals(0, img.getRGB(100, 36));
        assertTrue(columns(img, 0xFFE0E5F1) > 40, "four-digit badge");
        assertTrue(columns(img, 0xFF646464) > 0, "number drawn");
        // doClick toggles selection: the first click draws the underline and the second removes it
        // again.
        Gui.edt(t::doClick);
        assertEquals(LINE, Gui.render(t, 200, 40).getRGB(100, 36), "underline");
        Gui.edt(t::doClick);
        assertEquals(0, Gui.render(t, 200, 40).getRGB(100, 36));
    }

    @Test
    void badgeWidthFollowsNumberLengthAndCanBeHidden() {
        int one = columns(Gui.render(tab("7"), 200, 40), 0xFFE0E5F1);
        int four = columns(Gui.render(tab("1234"), 200, 40), 0xFFE0E5F1);
        // Going from one digit to four widens the badge by 24 columns, which is 8 px for each
        // added digit.
        assertEquals(24, four - one, "24px for three more digits");
        HbtnTabButton t = tab("7");
        Gui.edt(() -> t.setShowHeaderNumbers(false));
        assertEquals(0, columns(Gui.render(t, 200, 40), 0xFFE0E5F1));
    }

    @Test
    void textTurnsAccentOnHover() {
        HbtnTabButton t = tab("1");
        Gui.edt(() -> t.setShowHeaderNumbers(false));
        assertTrue(columns(Gui.render(t, 200, 40), 0xFFBBBBBB) > 10, "grey text");
        Gui.mouse(t, MouseEvent.MOUSE_ENTERED);
        assertTrue(columns(Gui.render(t, 200, 40), LINE) > 10, "accent text");
        // Selecting before the exit shows that a selected tab paints black text once the pointer
        // leaves, not the grey of an idle tab.
        Gui.edt(t::doClick);
        Gui.mouse(t, MouseEvent.MOUSE_EXITED);
        assertTrue(columns(Gui.render(t, 200, 40), 0xFF000000) > 10, "black when selected");
    }
}
