/*
 * Checks HshortCutBtn, which shows its icon and caption on a child JLabel tile. The tile fills the
 * button. Its background follows pointer steps, and a mouse listener on the button receives
 * clicks. A disabled button keeps a white tile and a grey caption, and the tile stays visible.
 */
package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HshortCutBtnTest {

    private static final Color WHITE = new Color(255, 255, 255);

    @Test
    void tileShowsIconAndCaptionAndFollowsPointer() {
        HshortCutBtn b = Gui.call(HshortCutBtn::new);
        // A blank 32 by 32 image, since only the icon's identity is checked.
        ImageIcon icon = new ImageIcon(new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB));
        AtomicInteger clicks = new AtomicInteger();
        Gui.edt(() -> {
            b.setIcon(icon);
            b.setText("Sales");
            b.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    clicks.incrementAndGet();
                }
            });
            b.setSize(120, 100);
        });
        JLabel tile = Gui.call(() -> (JLabel) b.getComponent(0));
        // The tile's bounds may settle later, so the test waits up to the 2000 timeout passed to
        // Gui.waitFor for the label to fill the 120 by 100 button.
        assertTrue(Gui.waitFor(() -> tile.getBounds().equals(new Rectangle(0, 0, 120, 100)), 2000));
        assertSame(icon, Gui.call(tile::getIcon));
        assertEquals("Sales", Gui.call(tile::getText));
        // Expected tile backgrounds after each of the first four HbtnGreenTest.STEPS, in order;
        // the first and third match, and the last is white.
        Color[] want = {new Color(235, 242, 249), new Color(202, 218, 235), new Color(235, 242, 249), WHITE};
        for (int i = 0; i < 4; i++) {
            Gui.mouse(b, HbtnGreenTest.STEPS[i]);
            assertEquals(want[i], Gui.call(tile::getBackground));
        }
        Gui.click(b);
        // The listener is added to the button itself, so one click counts once.
        assertEquals(1, clicks.get());
    }

    @Test
    void disabledGreysCaptionAndIgnoresPointer() {
        HshortCutBtn b = Gui.call(HshortCutBtn::new);
        JLabel tile = Gui.call(() -> (JLabel) b.getComponent(0));
        Gui.edt(() -> b.setEnabled(false));
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        Gui.mouse(b, MouseEvent.MOUSE_PRESSED);
        // After enter and press while disabled, the tile is still white and the caption is rgb
        // 102, 102, 102.
        assertEquals(WHITE, Gui.call(tile::getBackground));
        assertEquals(new Color(102, 102, 102), Gui.call(tile::getForeground));
        assertTrue(Gui.call(tile::isVisible));
    }
}
