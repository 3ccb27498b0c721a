/*
 * Checks that HbtnPaginationBullets shows one icon label per page, with a blue circle on the
 * current page and grey on the others. Each icon is identified by the end of its ImageIcon
 * description. Pages count from 1, a current page past the total highlights none, and lowering the
 * total rebuilds the row.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnPaginationBulletsTest {

    /** One letter per bullet: B for the blue (current) one, g for grey. */
    private static String bullets(HbtnPaginationBullets b) {
        return Gui.call(() -> {
            StringBuilder s = new StringBuilder();
            for (Component c : b.getComponents()) {
                String icon = ((ImageIcon) ((JLabel) c).getIcon()).getDescription();
                s.append(icon.endsWith("/BlueCircle16.png") ? "B" : icon.endsWith("/GrayCircle16.png") ? "g" : "?");
            }
            return s.toString();
        });
    }

    @Test
    void oneBulletPerPageWithTheCurrentOneHighlighted() {
        HbtnPaginationBullets b = Gui.call(HbtnPaginationBullets::new);
        Gui.edt(() -> {
            // Current page 3 of 5 is the third bullet, giving ggBgg.
            b.setTotalPages(5);
            b.setCurrentPage(3);
        });
        assertEquals("ggBgg", bullets(b));
        Gui.edt(() -> b.setCurrentPage(5));
        assertEquals("ggggB", bullets(b));
        Gui.edt(() -> b.setCurrentPage(6));
        assertEquals("ggggg", bullets(b), "a page past the last highlights none");
        Gui.edt(() -> b.setTotalPages(2));
        assertEquals("gg", bullets(b));
    }
}
