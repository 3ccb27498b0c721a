/*
 * Runs the shared HbtnGreyTest checks against HbtnGreyMini: the red palette's faces across pointer
 * steps, and a disabled button keeping the default normal face.
 */
package hbtn;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnGreyMiniTest {

    @Test
    void textFaceSizeAndClick() {
        HbtnGreyMini b = Gui.call(HbtnGreyMini::new);
        Gui.edt(() -> b.setButtonColor(HbtnGreyMini.ButtonColor.Red));
        HbtnGreyTest.checkRedFaceButton(b);
    }

    @Test
    void disabledFaceIgnoresPointer() {
        HbtnGreyTest.checkDisabledFaceIgnoresPointer(Gui.call(HbtnGreyMini::new));
    }
}
