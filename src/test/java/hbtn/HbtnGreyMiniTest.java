package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.event.MouseEvent;


import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnGreyMiniTest {

    private static Color face(HbtnGreyMini b) {
        return Gui.call(() -> b.getComponent(0).getBackground());
    }

    @Test
    void textFaceSizeAndClick() {
        HbtnGreyMini b = Gui.call(HbtnGreyMini::new);
        Gui.edt(() -> b.setButtonColor(HbtnGreyMini.ButtonColor.Red));
        Color normal = new Color(217, 83, 79);
        Color hover = new Color(222, 108, 104);
        HbtnGreenTest.checkFaceButton(b, 200, 40, () -> face(b), normal, hover, new Color(210, 64, 59), hover, normal);
    }

    @Test
    void disabledFaceIgnoresPointer() {
        HbtnGreyMini b = Gui.call(HbtnGreyMini::new);
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        Gui.edt(() -> b.setEnabled(false));
        for (int id : HbtnGreenTest.STEPS) {
            Gui.mouse(b, id);
            assertEquals(new Color(26, 115, 232), face(b), "default palette's normal face");
        }
    }
}
