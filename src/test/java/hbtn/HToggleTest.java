/*
 * Checks the toggle, reading its children by index: the icon label at 1, the caption at 2 and the
 * face label last, whose image name the shared face helper returns. Clicks switch the face between
 * the normal and selected images while enabled; setSelected changes it directly, and turning
 * enabled off or on leaves the face as it was.
 */
package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HToggleTest {

    @Test
    void faceFollowsSelectionWithIconAndCaption() {
        HToggle t = Gui.call(HToggle::new);
        ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        Gui.edt(() -> {
            t.setIcon(icon);
            t.setText("Cash");
        });
        assertSame(icon, Gui.call(() -> ((JLabel) t.getComponent(1)).getIcon()));
        assertEquals("Cash", Gui.call(() -> ((JLabel) t.getComponent(2)).getText()));
        assertEquals("tgGreen_N.png", HbtnGreenTest.face(t));
        Gui.click(t);
        assertTrue(Gui.call(t::isSelected));
        assertEquals("tgGreen_S.png", HbtnGreenTest.face(t));
        Gui.click(t);
        assertFalse(Gui.call(t::isSelected));
        assertEquals("tgGreen_N.png", HbtnGreenTest.face(t));
        Gui.edt(() -> t.setSelected(true));
        assertEquals("tgGreen_S.png", HbtnGreenTest.face(t));
    }

    @Test
    void disabledIgnoresClicks() {
        HToggle t = Gui.call(HToggle::new);
        Gui.edt(() -> t.setEnabled(false));
        // While disabled a full click leaves the toggle unselected and its face normal.
        Gui.click(t);
        assertFalse(Gui.call(t::isSelected));
        assertEquals("tgGreen_N.png", HbtnGreenTest.face(t));
        // After a programmatic selection, disabling and enabling both keep the selected face.
        Gui.edt(() -> t.setSelected(true));
        Gui.edt(() -> t.setEnabled(false));
        assertEquals("tgGreen_S.png", HbtnGreenTest.face(t));
        Gui.edt(() -> t.setEnabled(true));
        assertEquals("tgGreen_S.png", HbtnGreenTest.face(t));
    }
}
