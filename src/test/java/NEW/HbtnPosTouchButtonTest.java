/*
 * Renders HbtnPosTouchButton tiles off screen and checks pixel colours at chosen points. It covers
 * the price and quantity badges, the product name along the bottom, and the face colour. It also
 * checks how that colour changes when pressed, with a product image and when disabled. rgb drops
 * the alpha byte so colours compare as plain 0xRRGGBB, and has scans a band of rows for any pixel
 * of a given colour.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class HbtnPosTouchButtonTest {

    private static int rgb(BufferedImage img, int x, int y) {
        // Masking with 0xFFFFFF removes alpha, so rendered pixels compare with opaque colour
        // values.
        return img.getRGB(x, y) & 0xFFFFFF;
    }

    private static boolean has(BufferedImage img, int y0, int y1, Color c) {
        for (int y = y0; y < y1; y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                if (rgb(img, x, y) == (c.getRGB() & 0xFFFFFF)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    void tileShowsNamePriceQuantityAndPressedLook() {
        HbtnPosTouchButton b = Gui.call(() -> {
            HbtnPosTouchButton t = new HbtnPosTouchButton();
            t.setProductName("Tea WWW");
            t.setPriceString("1.50");
            t.setShowTotalQty(true);
            t.setTotalQty(3);
            return t;
        });
        BufferedImage img = Gui.render(b, 100, 100);
        int badge = 0xFFFFCC;
        assertEquals(badge, rgb(img, 80, 3), "price at the top right");
        assertEquals(badge, rgb(img, 4, 10), "quantity at the top left");
        // Text covers scattered pixels, so the name is found by scanning rows 72 to 99 for its
        // exact colour rather than by testing a single point.
        assertTrue(has(img, 72, 100, new Color(81, 81, 81)), "name along the bottom");
        assertEquals(0xEAF1F9, rgb(img, 50, 50));

        // Pressing changes the face colour at the centre, and releasing restores the plain colour.
        Gui.mouse(b, MouseEvent.MOUSE_PRESSED);
        assertEquals(0xC2D3E5, rgb(Gui.render(b, 100, 100), 50, 50), "pressed look");
        Gui.mouse(b, MouseEvent.MOUSE_RELEASED);
        assertEquals(0xEAF1F9, rgb(Gui.render(b, 100, 100), 50, 50));
    }

    @Test
    void productImageModeAndBackToPlainAndDisabled() {
        BufferedImage red = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = red.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 20, 20);
        g.dispose();
        HbtnPosTouchButton b = Gui.call(HbtnPosTouchButton::new);
        // An icon switches the tile to image mode, with the red image covering the centre and a
        // white face around it.
        Gui.edt(() -> b.setProductIcon(new ImageIcon(red)));
        BufferedImage img = Gui.render(b, 100, 100);
        assertEquals(0xFF0000, rgb(img, 50, 50), "image shown");
        assertEquals(0xFFFFFF, rgb(img, 5, 50), "white face behind the image");
        Gui.mouse(b, MouseEvent.MOUSE_PRESSED);
        assertEquals(0x99CCFF, rgb(Gui.render(b, 100, 100), 0, 50), "pressed frame");
        Gui.mouse(b, MouseEvent.MOUSE_RELEASED);

        // Clearing the icon returns to the plain face, and disabling turns that face grey.
        Gui.edt(() -> b.setProductIcon(null));
        img = Gui.render(b, 100, 100);
        assertEquals(0xEAF1F9, rgb(img, 50, 50), "plain tile again");
        Gui.edt(() -> b.setEnabled(false));
        assertEquals(0xCCCCCC, rgb(Gui.render(b, 100, 100), 50, 50), "disabled grey");
    }
}
