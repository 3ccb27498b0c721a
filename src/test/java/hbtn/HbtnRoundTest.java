/*
 * Checks HbtnRound's painted background and text through pointer steps. Each state gets its own
 * colour: back colour at rest, the mouse-in colour on enter and release, and the mouse-down colour
 * on press. One press and release fires one action. Hover swaps to the long text only once
 * setEnable_LongText(true) is set, and exit shows the short text. While disabled, the fixed grey
 * colours are painted. After re-enabling, the host's own text colour comes back.
 */
package hbtn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnRoundTest {

    private static int back(HbtnRound b) {
        // Renders at 100 by 30 and samples pixel (8, 15), near the left edge at mid-height,
        // masking off alpha so the result compares as 0xRRGGBB.
        return Gui.render(b, 100, 30).getRGB(8, 15) & 0xFFFFFF;
    }

    @Test
    void backFollowsPointerAndClickFiresAction() {
        HbtnRound b = Gui.call(HbtnRound::new);
        AtomicInteger fired = new AtomicInteger();
        Gui.edt(() -> {
            b.setBackColor(Color.RED);
            b.setBackColorMouseIn(Color.GREEN);
            b.setBackColorMouseDown(Color.BLUE);
            b.addActionListener(e -> fired.incrementAndGet());
        });
        assertEquals(0xFF0000, back(b));
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        assertEquals(0x00FF00, back(b));
        Gui.mouse(b, MouseEvent.MOUSE_PRESSED);
        assertEquals(0x0000FF, back(b));
        Gui.mouse(b, MouseEvent.MOUSE_RELEASED);
        assertEquals(0x00FF00, back(b));
        // The listener adds one per action event, so 1 means the press and release pair fired
        // exactly once.
        assertEquals(1, fired.get(), "press and release fire the action");
        Gui.mouse(b, MouseEvent.MOUSE_EXITED);
        assertEquals(0xFF0000, back(b));
    }

    @Test
    void longTextSwapsOnHoverAndDisabledPaintsGrey() {
        HbtnRound b = Gui.call(HbtnRound::new);
        Gui.edt(() -> {
            b.setForeground(Color.BLUE);
            b.setText("S");
            b.setText_Short("Save");
            b.setText_Long("Save all rows");
        });
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        assertEquals("S", Gui.call(b::getText), "long text is off by default");
        Gui.edt(() -> b.setEnable_LongText(true));
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        assertEquals("Save all rows", Gui.call(b::getText));
        Gui.mouse(b, MouseEvent.MOUSE_EXITED);
        assertEquals("Save", Gui.call(b::getText));

        Gui.edt(() -> b.setEnabled(false));
        Gui.mouse(b, MouseEvent.MOUSE_ENTERED);
        // Disabled, the pointer entering no longer changes anything: the background is 0xF9F6F6
        // and the text 0x999999.
        assertEquals(0xF9F6F6, back(b));
        assertEquals(0x999999, Gui.call(b::getForeground).getRGB() & 0xFFFFFF);
        Gui.edt(() -> b.setEnabled(true));
        Gui.mouse(b, MouseEvent.MOUSE_EXITED);
        // The render result is discarded; the button is painted before the foreground is read
        // back.
        back(b);
        assertEquals(Color.BLUE, Gui.call(b::getForeground), "the host's text colour is back");
    }
}
