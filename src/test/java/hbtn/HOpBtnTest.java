package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HOpBtnTest {

    @Test
    void textFaceSizeAndClick() {
        HOpBtn b = Gui.call(HOpBtn::new);
        AtomicInteger clicks = new AtomicInteger();
        Gui.edt(() -> {
            b.setText("Open");
            b.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    clicks.incrementAndGet();
                }
            });
            b.setSize(300, 50);
        });
        assertTrue(Gui.waitFor(() -> b.getWidth() == 200 && b.getHeight() == 32, 2000));
        assertEquals("Open", Gui.call(() -> ((JLabel) b.getComponent(0)).getText()));
        assertEquals("Grey_N.png", HbtnGreenTest.face(b));
        String[] want = {"M", "D", "M", "N"};
        for (int i = 0; i < 4; i++) {
            Gui.mouse(b, HbtnGreenTest.STEPS[i]);
            assertEquals("Grey_" + want[i] + ".png", HbtnGreenTest.face(b));
        }
        Gui.click(b);
        assertEquals(1, clicks.get());
    }

    @Test
    void roundedBorderOutlinesTheButton() {
        HOpBtn b = Gui.call(HOpBtn::new);
        Gui.edt(() -> b.setText("Print"));
        BufferedImage img = Gui.render(b, 120, 32);
        for (int[] p : new int[][] {{60, 0}, {60, 31}, {0, 16}, {119, 16}}) {
            assertEquals(0xFFFFFFFF, img.getRGB(p[0], p[1]), "outline at " + p[0] + "," + p[1]);
        }
        assertEquals(0, img.getRGB(0, 0) >>> 24, "corner cut by the arc");
        assertEquals("Print", Gui.call(b::getText));
    }

    @Test
    void disabledShowsDisabledFaceAndIgnoresPointer() {
        HOpBtn b = Gui.call(HOpBtn::new);
        Gui.edt(() -> b.setEnabled(false));
        for (int id : HbtnGreenTest.STEPS) {
            Gui.mouse(b, id);
            assertEquals("Grey_Disabled.png", HbtnGreenTest.face(b));
        }
        assertEquals(new Color(200, 200, 200), Gui.call(() -> b.getComponent(0).getForeground()));
        Gui.edt(() -> b.setEnabled(true));
        assertEquals("Grey_N.png", HbtnGreenTest.face(b));
        assertEquals(Color.WHITE, Gui.call(() -> b.getComponent(0).getForeground()));
    }
}
