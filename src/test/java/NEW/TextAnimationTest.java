/*
 * Checks TextAnimation, whose timer moves the text left by lowering x while drawing is started.
 * The tests set the start position directly, read x through Gui.call and compare the leftmost
 * drawn column across renders. Stopping must clear the drawing and freeze x, and text that has
 * left on the left must come back near the right edge.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class TextAnimationTest {

    private static TextAnimation started(int x) {
        TextAnimation t = Gui.call(TextAnimation::new);
        Gui.edt(() -> {
            t.setBackground(Color.WHITE);
            t.setForeground(Color.BLACK);
            t.setSize(400, 200);
            // x is set before drawing starts, giving a known first position.
            t.x = x;
            t.setStartStopDrawing(true);
        });
        return t;
    }

    /** Leftmost column holding a non-white pixel, or -1 when nothing is drawn. */
    private static int leftmostInk(BufferedImage img) {
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                if ((img.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF) {
                    return x;
                }
            }
        }
        return -1;
    }

    @Test
    void startedTextScrollsLeftAndStoppingClearsIt() {
        TextAnimation t = started(60);
        int before = leftmostInk(Gui.render(t, 400, 200));
        assertTrue(before > 0, "started text is drawn");
        // Waits up to 2 s for x to drop by 20 from its start of 60.
        assertTrue(Gui.waitFor(() -> t.x <= 40, 2000), "the timer moves the text");
        int after = leftmostInk(Gui.render(t, 400, 200));
        assertTrue(after >= 0 && after < before, "text moved left: " + before + " -> " + after);

        Gui.edt(() -> t.setStartStopDrawing(false));
        // x is read after stopping so that the later check can tell whether the timer still runs.
        int stoppedAt = Gui.call(() -> t.x);
        assertEquals(-1, leftmostInk(Gui.render(t, 400, 200)), "nothing is painted once stopped");
        // The 100 ms pause would give a running timer time to move x.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        assertEquals(stoppedAt, (int) Gui.call(() -> t.x), "the timer is stopped");
    }

    @Test
    void textThatHasLeftOnTheLeftComesBackFromTheRightEdge() {
        // Starts x at the value field of a new TextAnimation, from which the test expects the text
        // to wrap round.
        TextAnimation t = started(Gui.call(() -> new TextAnimation().value));
        assertTrue(Gui.waitFor(() -> t.x > 0, 1000), "text wraps round");
        int x = Gui.call(() -> t.x);
        // After wrapping, x lies in (300, 400], within the last 100 columns of the 400 px width.
        assertTrue(x <= 400 && x > 300, "re-enters at the right edge, x=" + x);
        // Stops the timer so it does not keep running after the test.
        Gui.edt(() -> t.setStartStopDrawing(false));
    }
}
