/*
 * Checks HbtnToggleButton as a sliding switch: its track colour, knob position and the side its
 * label is on follow the selected state, view mode disables it and paints it flat, and custom
 * labels and onOff mode change what is drawn. Pixel samples on 100x30 renders check the layout,
 * with column 50 dividing the left half from the right.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnToggleButtonTest {

    private static final int ON = 0xFF1ABC9C;
    private static final int OFF = 0xFFCCCCCC;
    /**
     * Knob colour; whether it appears at column 60 or 40 shows which side the knob sits on.
     */
    private static final int KNOB = 0xFFF0F5FA;

    /** White text pixels between columns x0 and x1. */
    private static int text(BufferedImage img, int x0, int x1) {
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                // Counts every pure white pixel, so any label text inside the column range
                // registers.
                n += img.getRGB(x, y) == 0xFFFFFFFF ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    void clickSlidesTheSwitchAndViewModeLocksIt() {
        HbtnToggleButton b = Gui.call(HbtnToggleButton::new);
        BufferedImage off = Gui.render(b, 100, 30);
        assertEquals(OFF, off.getRGB(5, 15));
        assertEquals(KNOB, off.getRGB(60, 15), "knob on the right");
        assertTrue(text(off, 0, 50) > 0, "OFF text on the left");

        Gui.edt(b::doClick);
        assertTrue(Gui.call(b::isSelected));
        BufferedImage on = Gui.render(b, 100, 30);
        assertEquals(ON, on.getRGB(95, 15));
        assertEquals(KNOB, on.getRGB(40, 15), "knob on the left");
        assertTrue(text(on, 50, 100) > 0, "ON text on the right");
        // The left half holds no white once the switch is on, so the OFF text is gone rather than
        // merely covered.
        assertEquals(0, text(on, 0, 50));

        Gui.edt(() -> b.setViewMode(true));
        assertFalse(Gui.call(b::isEnabled));
        // The click is ignored because view mode disables the button, so it stays selected.
        Gui.edt(b::doClick);
        assertTrue(Gui.call(b::isSelected), "view mode ignores clicks");
        assertEquals(ON, Gui.render(b, 100, 30).getRGB(10, 15), "flat, no knob");
        // Leaving view mode enables clicks again, so the same doClick now switches it off.
        Gui.edt(() -> {
            b.setViewMode(false);
            b.doClick();
        });
        assertFalse(Gui.call(b::isSelected));
    }

    @Test
    void ownTextsAndModes() {
        HbtnToggleButton b = Gui.call(HbtnToggleButton::new);
        Gui.edt(() -> {
            b.setOnLabelText("");
            b.setOffLabelText("NO");
        });
        assertTrue(text(Gui.render(b, 100, 30), 0, 100) > 0, "off text");
        // With an empty ON label, the selected switch shows no white pixels anywhere.
        Gui.edt(b::doClick);
        assertEquals(0, text(Gui.render(b, 100, 30), 0, 100), "empty on text");

        Gui.edt(() -> b.setViewMode(true));
        // In view mode an unselected switch paints its body in a red tone instead of the grey OFF
        // track.
        Gui.edt(() -> b.setSelected(false));
        assertEquals(0xFFBF6D6D, Gui.render(b, 100, 30).getRGB(10, 15), "view mode off is red");
        Gui.edt(() -> {
            b.setViewMode(false);
            // With onOff mode off, the unselected switch still shows the accent at column 5, where
            // normal mode shows grey.
            b.setOnOffMode(false);
        });
        assertEquals(ON, Gui.render(b, 100, 30).getRGB(5, 15), "ON/ON mode keeps the accent");
    }
}
