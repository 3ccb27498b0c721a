/*
 * Checks ShadowPanelOriginal's painting: the body is filled with the background colour inside a
 * black shadow band that is most opaque next to the body and fades outwards, with fully
 * transparent outer corners.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class ShadowPanelOriginalTest {

    @Test
    void paintsRoundedBodyInsideAShadowDarkestNextToIt() {
        ShadowPanelOriginal p = Gui.call(() -> {
            ShadowPanelOriginal s = new ShadowPanelOriginal();
            s.setBackground(Color.RED);
            s.setShadowSize(10);
            s.setShadowDeep(0.8f);
            return s;
        });
        BufferedImage img = Gui.render(p, 120, 80);
        assertEquals(0xFFFF0000, img.getRGB(60, 40), "body is the background colour");
        assertEquals(0, img.getRGB(0, 0) >>> 24, "outer corner is transparent");
        // Alpha at the outer edge (x 0) and near the body (x 8) of the 10 px band, compared below.
        int outer = img.getRGB(0, 40) >>> 24;
        int inner = img.getRGB(8, 40) >>> 24;
        assertEquals(0, img.getRGB(8, 40) & 0xFFFFFF, "band is black shadow");
        assertTrue(inner > outer && outer > 0, "shadow fades outwards: " + outer + " < " + inner);
    }
}
