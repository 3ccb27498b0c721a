/*
 * Checks that ShadowPanel routes added components into its inner panel and lays that panel out
 * inside a frame of eight shadow images.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class ShadowPanelTest {

    @Test
    void addedComponentSitsInsideTheShadowImageFrame() {
        ShadowPanel panel = Gui.call(ShadowPanel::new);
        JLabel body = Gui.call(() -> new JLabel("Body"));
        // The label's parent becomes innerPanel, not the panel add was called on.
        Gui.edt(() -> panel.add(body));
        Gui.render(panel, 200, 150);

        assertSame(panel.innerPanel, Gui.call(body::getParent), "added into the inner panel");
        assertEquals(9, Gui.call(panel::getComponentCount), "eight shadow images and the inner panel");
        // 200x150 minus 16 px on each side leaves 168x118 at offset (16,16).
        Rectangle r = Gui.call(() -> SwingUtilities.convertRectangle(body.getParent(), body.getBounds(), panel));
        // the shadow images are 16 px on each side
        assertEquals(new Rectangle(16, 16, 168, 118), r);
    }
}
