package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnRedTest {

    @Test
    void textFaceSizeAndClick() {
        HbtnRed b = Gui.call(HbtnRed::new);
        AtomicInteger clicks = new AtomicInteger();
        Gui.edt(() -> {
            b.setText("Save");
            b.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    clicks.incrementAndGet();
                }
            });
            b.setSize(300, 50);
        });
        assertTrue(Gui.waitFor(() -> b.getWidth() == 200 && b.getHeight() == 28, 2000));
        assertEquals("Save", Gui.call(() -> ((JLabel) b.getComponent(0)).getText()));
        assertEquals("Red_N.png", HbtnGreenTest.face(b));
        String[] want = {"M", "D", "M", "N"};
        for (int i = 0; i < 4; i++) {
            Gui.mouse(b, HbtnGreenTest.STEPS[i]);
            assertEquals("Red_" + want[i] + ".png", HbtnGreenTest.face(b));
        }
        Gui.click(b);
        assertEquals(1, clicks.get());
    }

    @Test
    void disabledFaceIgnoresPointer() {
        HbtnRed b = Gui.call(HbtnRed::new);
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        Gui.edt(() -> b.setEnabled(false));
        assertEquals("Red_N.png", HbtnGreenTest.face(b));
        for (int id : HbtnGreenTest.STEPS) {
            Gui.mouse(b, id);
            assertEquals("Red_N.png", HbtnGreenTest.face(b));
        }
        assertEquals(false, Gui.call(() -> b.getComponent(0).isEnabled()), "text greyed");
    }
}
