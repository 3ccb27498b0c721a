/*
 * Checks HcheckBox, whose face image name follows hover, selection and enabled state. Clicks
 * toggle selection and move the face between the M, S and N images. Disabled while selected, the
 * face is DC and clicks change nothing. Re-enabling restores the face that matches the current
 * selection, including a selection set by the host code.
 */
package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HcheckBoxTest {

    @Test
    void clickTogglesSelectionAndFace() {
        HcheckBox c = Gui.call(HcheckBox::new);
        Gui.edt(() -> c.setText("Paid"));
        // The first child is the JLabel that carries the caption.
        assertEquals("Paid", Gui.call(() -> ((JLabel) c.getComponent(0)).getText()));
        Gui.mouse(c, MouseEvent.MOUSE_ENTERED);
        assertEquals("CeckBx_M.png", HbtnGreenTest.face(c));
        Gui.click(c);
        assertTrue(Gui.call(c::isSelected));
        assertEquals("CeckBx_S.png", HbtnGreenTest.face(c));
        Gui.click(c);
        assertFalse(Gui.call(c::isSelected));
        assertEquals("CeckBx_N.png", HbtnGreenTest.face(c));
    }

    @Test
    void disabledIgnoresClicksAndHostSelectionSetsFace() {
        HcheckBox c = Gui.call(HcheckBox::new);
        Gui.edt(() -> c.setSelected(true));
        assertEquals("CeckBx_S.png", HbtnGreenTest.face(c));
        Gui.edt(() -> c.setEnabled(false));
        assertEquals("CeckBx_DC.png", HbtnGreenTest.face(c));
        Gui.click(c);
        assertTrue(Gui.call(c::isSelected));
        assertEquals("CeckBx_DC.png", HbtnGreenTest.face(c));
        Gui.edt(() -> c.setEnabled(true));
        assertEquals("CeckBx_S.png", HbtnGreenTest.face(c));
        Gui.edt(() -> c.setSelected(false));
        assertEquals("CeckBx_N.png", HbtnGreenTest.face(c));
        // A disable and enable round trip on an unselected box must come back to N, not to a face
        // from the earlier selected state.
        Gui.edt(() -> {
            c.setEnabled(false);
            c.setEnabled(true);
        });
        assertEquals("CeckBx_N.png", HbtnGreenTest.face(c));
    }
}
