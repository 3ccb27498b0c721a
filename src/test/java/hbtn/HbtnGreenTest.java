package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnGreenTest {

    static final int[] STEPS = {MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_PRESSED,
        MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_EXITED};

    /** File name of the image the face label (the last child) holds. */
    static String face(JComponent c) {
        return Gui.call(() -> {
            String d = ((ImageIcon) ((JLabel) c.getComponent(c.getComponentCount() - 1)).getIcon()).getDescription();
            return d.substring(d.lastIndexOf('/') + 1);
        });
    }

    @Test
    void textFaceSizeAndClick() {
        HbtnGreen b = Gui.call(HbtnGreen::new);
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
        assertEquals("Green_N.png", face(b));
        String[] want = {"M", "D", "M", "N"};
        for (int i = 0; i < 4; i++) {
            Gui.mouse(b, STEPS[i]);
            assertEquals("Green_" + want[i] + ".png", face(b));
        }
        Gui.click(b);
        assertEquals(1, clicks.get());
    }

    @Test
    void disabledFaceIgnoresPointer() {
        HbtnGreen b = Gui.call(HbtnGreen::new);
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        Gui.edt(() -> b.setEnabled(false));
        assertEquals("Green_N.png", face(b));
        for (int id : STEPS) {
            Gui.mouse(b, id);
            assertEquals("Green_N.png", face(b));
        }
        assertEquals(false, Gui.call(() -> b.getComponent(0).isVisible()), "white text hidden");
    }
}
