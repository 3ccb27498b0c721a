package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnGreyMiniTest {

    private static Color face(HbtnGreyMini b) {
        return Gui.call(() -> b.getComponent(0).getBackground());
    }

    @Test
    void textFaceSizeAndClick() {
        HbtnGreyMini b = Gui.call(HbtnGreyMini::new);
        AtomicInteger clicks = new AtomicInteger();
        Gui.edt(() -> {
            b.setText("Save");
            b.setButtonColor(HbtnGreyMini.ButtonColor.Red);
            b.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    clicks.incrementAndGet();
                }
            });
            b.setSize(300, 60);
        });
        assertTrue(Gui.waitFor(() -> b.getWidth() == 200 && b.getHeight() == 40, 2000));
        assertEquals("Save", Gui.call(() -> ((JLabel) b.getComponent(0)).getText()));
        assertEquals(new Color(217, 83, 79), face(b));
        Color[] want = {new Color(222, 108, 104), new Color(210, 64, 59), new Color(222, 108, 104),
            new Color(217, 83, 79)};
        for (int i = 0; i < 4; i++) {
            Gui.mouse(b, HbtnGreenTest.STEPS[i]);
            assertEquals(want[i], face(b));
        }
        Gui.click(b);
        assertEquals(1, clicks.get());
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
