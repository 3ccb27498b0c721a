package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnGreyTest {

    /** The painted face colour: the background of the first child. */
    static Color face(JComponent b) {
        return Gui.call(() -> b.getComponent(0).getBackground());
    }

    /** The red palette's faces before and after enter, press, release and exit. */
    static void checkRedFaceButton(JButton b) {
        Color normal = new Color(217, 83, 79);
        Color hover = new Color(222, 108, 104);
        HbtnGreenTest.checkFaceButton(b, 200, 40, () -> face(b), normal, hover,
                new Color(210, 64, 59), hover, normal);
    }

    /** A disabled button keeps the default palette's normal face under the pointer. */
    static void checkDisabledFaceIgnoresPointer(JComponent b) {
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        Gui.edt(() -> b.setEnabled(false));
        for (int id : HbtnGreenTest.STEPS) {
            Gui.mouse(b, id);
            assertEquals(new Color(26, 115, 232), face(b), "default palette's normal face");
        }
    }

    @Test
    void textFaceSizeAndClick() {
        HbtnGrey b = Gui.call(HbtnGrey::new);
        Gui.edt(() -> b.setButtonColor(HbtnGrey.ButtonColor.Red));
        checkRedFaceButton(b);
    }

    @Test
    void disabledFaceIgnoresPointer() {
        checkDisabledFaceIgnoresPointer(Gui.call(HbtnGrey::new));
    }
}
