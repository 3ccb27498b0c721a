/*
 * Renders labels off screen through TestUtil.Gui and measures their painted pixels. The tests
 * check that Int_VerticalLabel sizes and paints text standing upright. They also check that its
 * minimum and maximum sizes equal its preferred size. A third test compares it with a plain JLabel
 * using VerticalLabelUI(true) to find which end the leading icon ends up at.
 */
package JLabel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class Int_VerticalLabelTest {

    /** Bounds of the non-transparent pixels: {minX, minY, maxX, maxY}. */
    private static int[] ink(BufferedImage img, int rgb) {
        // The bounds start inverted, so the first matching pixel overwrites all four. If nothing
        // matches, maxX stays -1, below minX, which is what the "text is painted" check relies on.
        int[] b = {Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1};
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                // A pixel counts if it is not fully transparent and, when rgb is not 0, its ARGB
                // value equals rgb exactly. Passing 0 accepts any colour.
                if ((p >>> 24) != 0 && (rgb == 0 || p == rgb)) {
                    b[0] = Math.min(b[0], x);
                    b[1] = Math.min(b[1], y);
                    b[2] = Math.max(b[2], x);
                    b[3] = Math.max(b[3], y);
                }
            }
        }
        return b;
    }

    @Test
    void longTextIsPaintedVerticallyInATurnedSize() {
        Int_VerticalLabel label = Gui.call(() -> {
            Int_VerticalLabel l = new Int_VerticalLabel();
            l.setText("Monthly sales summary");
            return l;
        });
        Dimension pref = Gui.call(label::getPreferredSize);
        // For a 21-character text, the turned preferred height must be more than three times the
        // width.
        assertTrue(pref.height > 3 * pref.width, "taller than wide: " + pref);
        int[] b = ink(Gui.render(label, pref.width, pref.height), 0);
        assertTrue(b[2] >= b[0], "text is painted");
        assertTrue(b[3] - b[1] > 3 * (b[2] - b[0]), "text spans more rows than columns");
    }

    @Test
    void minimumAndMaximumSizesAreTurnedToo() {
        Int_VerticalLabel label = Gui.call(() -> {
            Int_VerticalLabel l = new Int_VerticalLabel();
            l.setText("Monthly sales summary");
            return l;
        });
        Dimension pref = Gui.call(label::getPreferredSize);
        // Both sizes must equal the preferred size. The default minimum and maximum for a label
        // are built from the UI's preferred size, which is already turned.
        assertEquals(pref, Gui.call(label::getMinimumSize));
        assertEquals(pref, Gui.call(label::getMaximumSize));
    }

    @Test
    void counterClockwiseReadsUpwardsAndClockwiseDownwards() {
        Icon red = new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
                g.setColor(Color.RED);
                g.fillRect(x, y, 10, 10);
            }

            public int getIconWidth() {
                return 10;
            }

            public int getIconHeight() {
                return 10;
            }
        };
        // Int_VerticalLabel is used as built, while the second label gets an explicit clockwise
        // VerticalLabelUI. The assertions below expect the first to turn counter-clockwise.
        JLabel up = Gui.call(Int_VerticalLabel::new);
        JLabel down = Gui.call(() -> {
            JLabel l = new JLabel();
            l.setUI(new VerticalLabelUI(true));
            return l;
        });
        for (JLabel l : new JLabel[] {up, down}) {
            Gui.edt(() -> {
                l.setText("Monthly sales summary");
                l.setIcon(red);
            });
        }
        // Both labels are rendered at the same size, so the red icon's bounds can be compared row
        // for row.
        Dimension size = Gui.call(up::getPreferredSize);
        // the icon leads the text, so it lies at the end the text starts from
        int[] u = ink(Gui.render(up, size.width, size.height), 0xFFFF0000);
        int[] d = ink(Gui.render(down, size.width, size.height), 0xFFFF0000);
        // 0xFFFF0000 is opaque Color.RED, the only colour the icon paints. Counter-clockwise puts
        // the leading edge at the bottom, so the icon reaches the last row, height - 1. Clockwise
        // puts it at row 0.
        assertEquals(size.height - 1, u[3], "counter-clockwise: icon at the bottom");
        assertEquals(0, d[1], "clockwise: icon at the top");
    }
}
