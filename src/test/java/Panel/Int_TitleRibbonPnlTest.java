/*
 * Renders the title panel at 600 by 70 and checks that its first child is a TitleRibbonBg covering
 * the top strip, at least 600 wide and 60 high from the origin, and that the ribbon's first child
 * is a label with an icon lying inside the ribbon.
 */
package Panel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class Int_TitleRibbonPnlTest {

    @Test
    void ribbonBackgroundFillsTheStripWithItsImage() {
        Int_TitleRibbonPnl panel = Gui.call(Int_TitleRibbonPnl::new);
        Gui.render(panel, 600, 70);
        Component bg = Gui.call(() -> panel.getComponent(0));
        assertTrue(bg instanceof TitleRibbonBg);
        Rectangle r = Gui.call(bg::getBounds);
        assertTrue(r.x <= 0 && r.y <= 0 && r.width >= 600 && r.height >= 60, "ribbon strip: " + r);

        JLabel image = Gui.call(() -> (JLabel) ((TitleRibbonBg) bg).getComponent(0));
        assertTrue(Gui.call(image::getIcon) != null);
        Rectangle ir = Gui.call(image::getBounds);
        // The image bounds are relative to the ribbon, so they are tested against a rectangle at
        // the origin with the ribbon's size.
        assertTrue(new Rectangle(r.getSize()).contains(ir), "image label inside the ribbon: " + ir);
    }
}
