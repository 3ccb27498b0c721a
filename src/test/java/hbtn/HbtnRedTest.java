/*
 * Checks HbtnRed's image faces by file name: normal, hover and pressed images across pointer steps
 * on a 200 by 28 button, and that disabling after the pointer entered shows the normal image,
 * ignores later steps and greys the text child.
 */
package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;


import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnRedTest {

    @Test
    void textFaceSizeAndClick() {
        HbtnRed b = Gui.call(HbtnRed::new);
        HbtnGreenTest.checkFaceButton(b, 200, 28, () -> HbtnGreenTest.face(b), "Red_N.png", "Red_M.png", "Red_D.png",
                "Red_M.png", "Red_N.png");
    }

    @Test
    void disabledFaceIgnoresPointer() {
        HbtnRed b = Gui.call(HbtnRed::new);
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        Gui.edt(() -> b.setEnabled(false));
        // Checked before the loop, so the normal image must come from disabling itself, not from a
        // later pointer step.
        assertEquals("Red_N.png", HbtnGreenTest.face(b));
        for (int id : HbtnGreenTest.STEPS) {
            Gui.mouse(b, id);
            assertEquals("Red_N.png", HbtnGreenTest.face(b));
        }
        assertEquals(false, Gui.call(() -> b.getComponent(0).isEnabled()), "text greyed");
    }
}
