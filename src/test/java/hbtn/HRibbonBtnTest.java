/*
 * Checks a ribbon tab button whose first child, a label with a MatteBorder, shows its state: white
 * line and grey text when unselected, teal line and black text when selected. A click toggles the
 * selection only while enabled, and setSelected changes the look even on a disabled button.
 */
package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.border.MatteBorder;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HRibbonBtnTest {

    private static final Color TEAL = new Color(24, 201, 191);
    private static final Color GREY = new Color(153, 153, 153);

    /**
     * Reads the face label's border colour and text colour; the border must be a MatteBorder or
     * the cast fails.
     */
    private static void assertLook(HRibbonBtn b, Color line, Color text) {
        JLabel face = Gui.call(() -> (JLabel) b.getComponent(0));
        assertEquals(line, Gui.call(() -> ((MatteBorder) face.getBorder()).getMatteColor()));
        assertEquals(text, Gui.call(face::getForeground));
    }

    @Test
    void clickSelectsWithUnderlineAndTextColour() {
        HRibbonBtn b = Gui.call(HRibbonBtn::new);
        Gui.edt(() -> b.setText("Sales"));
        assertEquals("Sales", Gui.call(() -> ((JLabel) b.getComponent(0)).getText()));
        assertLook(b, Color.WHITE, GREY);
        Gui.click(b);
        assertTrue(Gui.call(b::isSelected));
        assertLook(b, TEAL, Color.BLACK);
        // A second click deselects and restores the unselected look.
        Gui.click(b);
        assertFalse(Gui.call(b::isSelected));
        assertLook(b, Color.WHITE, GREY);
    }

    @Test
    void disabledIgnoresClicksAndHostSelectionShows() {
        HRibbonBtn b = Gui.call(HRibbonBtn::new);
        Gui.edt(() -> b.setEnabled(false));
        Gui.click(b);
        assertFalse(Gui.call(b::isSelected));
        Gui.edt(() -> b.setEnabled(true));
        assertLook(b, Color.WHITE, GREY);
        // Selecting while disabled still shows the selected look, and enabling again keeps it.
        Gui.edt(() -> {
            b.setEnabled(false);
            b.setSelected(true);
        });
        assertLook(b, TEAL, Color.BLACK);
        Gui.edt(() -> b.setEnabled(true));
        assertLook(b, TEAL, Color.BLACK);
    }
}
