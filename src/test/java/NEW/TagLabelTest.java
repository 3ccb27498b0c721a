/*
 * Checks TagLabel's painting: a rounded fill with the text centred across the width, and a shadow
 * ring at the top edge that appears only while shadow is on.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class TagLabelTest {

    @Test
    void paintsRoundedBackgroundAndCentredText() {
        TagLabel l = Gui.call(TagLabel::new);
        Gui.edt(() -> l.setText("NEW"));
        BufferedImage img = Gui.render(l, 120, 30);
        int back = new Color(26, 188, 156).getRGB();
        // (8,4) and (112,26) lie inside the rounded fill near opposite corners.
        assertEquals(back, img.getRGB(8, 4));
        assertEquals(back, img.getRGB(112, 26));
        int min = 120;
        int max = -1;
        for (int x = 0; x < 120; x++) {
            for (int y = 4; y < 26; y++) {
                Color c = new Color(img.getRGB(x, y), true);
                // Light pixels, with red above 200 and green above 230, mark the text; their
                // leftmost and rightmost columns give its horizontal extent.
                if (c.getRed() > 200 && c.getGreen() > 230) {
                    min = Math.min(min, x);
                    max = Math.max(max, x);
                }
            }
        }
        assertTrue(max > min, "text drawn");
        // The text's midpoint must lie within 3 px of column 60, the label's centre.
        assertEquals(60, (min + max) / 2.0, 3, "text centred");
    }

    @Test
    void shadowRingOnlyWhileShadowIsOn() {
        TagLabel l = Gui.call(TagLabel::new);
        // Row 0 at column 30 lies above the fill, so any alpha there comes from the shadow.
        assertNotEquals(0, Gui.render(l, 60, 30).getRGB(30, 0) >>> 24);
        Gui.edt(() -> l.setShadow(false));
        assertEquals(0, Gui.render(l, 60, 30).getRGB(30, 0) >>> 24);
    }
}
