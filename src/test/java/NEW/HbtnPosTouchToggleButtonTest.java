/*
 * Checks the bottom bar and text colour that HbtnPosTouchToggleButton paints in each state:
 * unselected, hovered, selected, selected and hovered, and disabled. bar renders the button and
 * samples a pixel near the bottom edge, where a selected tab paints its blue bar.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnPosTouchToggleButtonTest {

    private static int bar(HbtnPosTouchToggleButton b) {
        return Gui.render(b, 100, 40).getRGB(50, 38);
    }

    @Test
    void selectedTabShowsBottomBar() {
        HbtnPosTouchToggleButton b = Gui.call(HbtnPosTouchToggleButton::new);
        // 0 is a fully transparent pixel, so nothing is painted at the bar's place while the
        // button is unselected.
        assertEquals(0, bar(b));
        Gui.edt(b::doClick);
        assertTrue(Gui.call(b::isSelected));
        assertEquals(new Color(40, 119, 221).getRGB(), bar(b));
        Gui.edt(b::doClick);
        assertEquals(0, bar(b), "bar cleared when deselected");
    }

    @Test
    void textColourFollowsSelectionHoverAndEnabled() {
        HbtnPosTouchToggleButton b = Gui.call(HbtnPosTouchToggleButton::new);
        // A render comes before each foreground read, so the colour checked is the one in effect
        // after painting.
        bar(b);
        assertEquals(new Color(54, 54, 54), Gui.call(b::getForeground));
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        bar(b);
        assertEquals(new Color(120, 120, 120), Gui.call(b::getForeground));
        Gui.edt(b::doClick);
        bar(b);
        assertEquals(new Color(89, 156, 242), Gui.call(b::getForeground));
        Gui.mouse(b, MouseEvent.MOUSE_EXITED);
        bar(b);
        assertEquals(new Color(40, 119, 221), Gui.call(b::getForeground));
        Gui.edt(() -> b.setEnabled(false));
        assertEquals(0, bar(b), "no bar while disabled");
        assertEquals(new Color(102, 102, 102), Gui.call(b::getForeground));
    }
}
