/*
 * Checks the grey image-faced button with HbtnGreenTest's shared helpers: the 200 by 32 size limit
 * and face sequence, a white rounded outline, and a disabled face that stays put under every
 * pointer step.
 */
package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;


import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HOpBtnTest {

    @Test
    void textFaceSizeAndClick() {
        HOpBtn b = Gui.call(HOpBtn::new);
        HbtnGreenTest.checkFaceButton(b, 200, 32, () -> HbtnGreenTest.face(b), "Grey_N.png", "Grey_M.png",
                "Grey_D.png", "Grey_M.png", "Grey_N.png");
    }

    @Test
    void roundedBorderOutlinesTheButton() {
        HOpBtn b = Gui.call(HOpBtn::new);
        Gui.edt(() -> b.setText("Print"));
        BufferedImage img = Gui.render(b, 120, 32);
        // The four points are the midpoints of the top, bottom, left and right edges of the 120 by
        // 32 image, where opaque white is expected.
        for (int[] p : new int[][] {{60, 0}, {60, 31}, {0, 16}, {119, 16}}) {
            assertEquals(0xFFFFFFFF, img.getRGB(p[0], p[1]), "outline at " + p[0] + "," + p[1]);
        }
        // Alpha 0 at the corner shows the rounded outline leaves it unpainted.
        assertEquals(0, img.getRGB(0, 0) >>> 24, "corner cut by the arc");
        assertEquals("Print", Gui.call(b::getText));
    }

    @Test
    void disabledShowsDisabledFaceAndIgnoresPointer() {
        HOpBtn b = Gui.call(HOpBtn::new);
        Gui.edt(() -> b.setEnabled(false));
        for (int id : HbtnGreenTest.STEPS) {
            Gui.mouse(b, id);
            assertEquals("Grey_Disabled.png", HbtnGreenTest.face(b));
        }
        // The first child's foreground is light grey while disabled and white again once enabled.
        assertEquals(new Color(200, 200, 200), Gui.call(() -> b.getComponent(0).getForeground()));
        Gui.edt(() -> b.setEnabled(true));
        assertEquals("Grey_N.png", HbtnGreenTest.face(b));
        assertEquals(Color.WHITE, Gui.call(() -> b.getComponent(0).getForeground()));
    }
}
