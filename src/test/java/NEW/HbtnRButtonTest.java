/*
 * Checks that HbtnRButton's painted fill follows mouse state and host-set colours, and that its
 * border radius clips the corners. Each assertion samples a single pixel of a fresh 100x30 render,
 * so every state change is followed by a new render before it is checked.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnRButtonTest {

    /**
     * A new image is rendered on each call, so the sample always reflects the button's state at
     * that moment.
     */
    private static int at(HbtnRButton b, int x, int y) {
        return Gui.render(b, 100, 30).getRGB(x, y);
    }

    @Test
    void fillFollowsHoverAndPress() {
        HbtnRButton b = Gui.call(HbtnRButton::new);
        int[] clicks = {0};
        Gui.edt(() -> b.addActionListener(e -> clicks[0]++));
        assertEquals(new Color(26, 188, 156).getRGB(), at(b, 5, 5));
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        assertEquals(new Color(49, 203, 172).getRGB(), at(b, 5, 5));
        Gui.mouse(b, MouseEvent.MOUSE_PRESSED);
        assertEquals(new Color(28, 156, 131).getRGB(), at(b, 5, 5));
        // After the release the fill goes back to the resting colour rather than the hover one,
        // even though no exit event was sent.
        Gui.mouse(b, MouseEvent.MOUSE_RELEASED);
        assertEquals(new Color(26, 188, 156).getRGB(), at(b, 5, 5));
        // Hover is entered again before the hover colour is swapped, so the red fill shows that
        // the new colour takes effect while the pointer is already inside.
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        Gui.edt(() -> b.setBackColorMouseIn(Color.RED));
        assertEquals(Color.RED.getRGB(), at(b, 5, 5), "host's hover colour");
        Gui.mouse(b, MouseEvent.MOUSE_EXITED);
        Gui.edt(() -> b.setBackground(Color.BLUE));
        assertEquals(Color.BLUE.getRGB(), at(b, 5, 5));
        // Only the press and release pair counts as a click, so the listener sees exactly one
        // action.
        assertEquals(1, clicks[0]);
    }

    @Test
    void radiusRoundsTheCorners() {
        HbtnRButton b = Gui.call(HbtnRButton::new);
        Gui.edt(() -> b.setBorderRadius(20));
        // With radius 20, pixel (2,2) falls outside the rounded corner and stays fully transparent
        // (ARGB 0), while radius 0 fills it.
        assertEquals(0, at(b, 2, 2), "round corner");
        Gui.edt(() -> b.setBorderRadius(0));
        assertEquals(new Color(26, 188, 156).getRGB(), at(b, 2, 2), "square corner");
    }
}
