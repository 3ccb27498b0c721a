/*
 * Tests the green image-faced button and holds helpers the other button tests share: STEPS, the
 * four pointer events in order; face, which names the image on a component's last child; and
 * checkFaceButton, which checks text, size clamping, the face after each step and click delivery
 * for any such button. Faces are compared by the file name at the end of the ImageIcon
 * description.
 */
package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnGreenTest {

    /**
     * The order matters: checkFaceButton expects faces[i + 1] after STEPS[i].
     */
    static final int[] STEPS = {MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_PRESSED,
        MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_EXITED};

    /** File name of the image the face label (the last child) holds. */
    static String face(JComponent c) {
        return Gui.call(() -> {
            String d = ((ImageIcon) ((JLabel) c.getComponent(c.getComponentCount() - 1)).getIcon()).getDescription();
            // Keeps only what follows the last '/'; with no '/' lastIndexOf gives -1, so the whole
            // description is returned.
            return d.substring(d.lastIndexOf('/') + 1);
        });
    }

    /**
     * The job of an image-faced button: setText shows the text, a 300x60 size is clamped to
     * maxW x maxH, the face follows enter, press, release and exit (faces: before and after each
     * step) and a click reaches the host's MouseListener.
     */
    static void checkFaceButton(JButton b, int maxW, int maxH, Supplier<Object> face, Object... faces) {
        AtomicInteger clicks = new AtomicInteger();
        Gui.edt(() -> {
            b.setText("Save");
            b.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    clicks.incrementAndGet();
                }
            });
            b.setSize(300, 60);
        });
        // The clamp to maxW by maxH may land later than setSize, so waitFor polls for up to two
        // seconds.
        assertTrue(Gui.waitFor(() -> b.getWidth() == maxW && b.getHeight() == maxH, 2000));
        assertEquals("Save", Gui.call(() -> ((JLabel) b.getComponent(0)).getText()));
        assertEquals(faces[0], face.get());
        // faces[0] is the face before any step; faces[1] to faces[4] follow enter, press, release
        // and exit in that order.
        for (int i = 0; i < 4; i++) {
            Gui.mouse(b, STEPS[i]);
            assertEquals(faces[i + 1], face.get());
        }
        Gui.click(b);
        // Gui.click sends one MOUSE_CLICKED among its five events, so the added listener counts
        // exactly 1.
        assertEquals(1, clicks.get());
    }

    @Test
    void textFaceSizeAndClick() {
        HbtnGreen b = Gui.call(HbtnGreen::new);
        Gui.edt(() -> b.setSize(80, 28));
        // Waits until the face image is set on the third child and the first child is 78 wide at
        // the 80 by 28 size, two pixels narrower than the button.
        assertTrue(Gui.waitFor(() -> ((JLabel) b.getComponent(2)).getIcon() != null
                && b.getComponent(0).getWidth() == 78, 2000), "face and text at the starting size");
        checkFaceButton(b, 200, 28, () -> face(b), "Green_N.png", "Green_M.png", "Green_D.png", "Green_M.png",
                "Green_N.png");
    }

    @Test
    void disabledFaceIgnoresPointer() {
        HbtnGreen b = Gui.call(HbtnGreen::new);
        // The pointer enters before disabling, and the face still reads normal afterwards, so
        // disabling drops the hover face.
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        Gui.edt(() -> b.setEnabled(false));
        assertEquals("Green_N.png", face(b));
        for (int id : STEPS) {
            Gui.mouse(b, id);
            assertEquals("Green_N.png", face(b));
        }
        // The first child, holding the text, is hidden while disabled.
        assertEquals(false, Gui.call(() -> b.getComponent(0).isVisible()), "white text hidden");
    }
}
