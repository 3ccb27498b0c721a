/*
 * Checks NaviButton in two roles. A plain entry flips its expanded state on each press and
 * release, with the arrow icon switching between dropDown_D and dropDown_L. Main-section entries
 * in a ButtonGroup become selected already on press and never collapse. Only the selected entry
 * paints its selected colour at the right edge.
 */
package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class NaviButtonTest {

    private static String arrow(NaviButton b) {
        // Renders first so painting can update the icon, then strips everything up to the last
        // slash from the description so only the file name is compared.
        Gui.render(b, 200, 36);
        return Gui.call(() -> ((ImageIcon) b.getIcon()).getDescription().replaceAll(".*/", ""));
    }

    @Test
    void subMenuPressFlipsExpandedAndArrow() {
        NaviButton b = Gui.call(NaviButton::new);
        Gui.edt(() -> b.setText("Stock"));
        // A new button starts expanded with the D arrow; a press and release collapses it to L,
        // and a click expands it again.
        assertEquals("dropDown_D.png", arrow(b));
        Gui.mouse(b, MouseEvent.MOUSE_PRESSED);
        Gui.mouse(b, MouseEvent.MOUSE_RELEASED);
        assertFalse(Gui.call(b::isExpanded));
        assertEquals("dropDown_L.png", arrow(b));
        Gui.click(b);
        assertTrue(Gui.call(b::isExpanded));
        assertEquals("dropDown_D.png", arrow(b));
    }

    @Test
    void mainSectionEntrySelectsOnPressInItsGroup() {
        NaviButton a = Gui.call(NaviButton::new);
        NaviButton b = Gui.call(NaviButton::new);
        Gui.edt(() -> {
            ButtonGroup g = new ButtonGroup();
            for (NaviButton n : new NaviButton[] {a, b}) {
                n.setMainSectionMode(true);
                n.setSelectedColor(Color.RED);
                g.add(n);
            }
        });
        Gui.click(a);
        assertTrue(Gui.call(a::isSelected));
        Gui.mouse(b, MouseEvent.MOUSE_PRESSED);
        // Selection happens on press, before any release.
        assertTrue(Gui.call(b::isSelected), "selected on press");
        Gui.mouse(b, MouseEvent.MOUSE_RELEASED);
        assertTrue(Gui.call(b::isSelected));
        assertFalse(Gui.call(a::isSelected));
        assertTrue(Gui.call(b::isExpanded), "main entries do not expand");
        // Pixel (190, 18), at the right side and mid-height, is opaque red for the selected entry,
        // while the deselected entry shows rgb 55, 65, 87.
        assertEquals(0xFFFF0000, Gui.render(b, 200, 36).getRGB(190, 18));
        assertEquals(new Color(55, 65, 87).getRGB(), Gui.render(a, 200, 36).getRGB(190, 18));
    }
}
