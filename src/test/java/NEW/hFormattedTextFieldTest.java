/*
 * Checks the formatted field's hint label, its touch-mode clear icon, an icon set through
 * setIconIs, and the error border and "Rs" badge of value mode 1, by reading its package-visible
 * label fields and pixels of images from Gui.render. The first test uses a real focused window, so
 * the clear icon is checked while the field owns focus. It then moves focus away to check that the
 * cleared value stays cleared after the field loses focus.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class hFormattedTextFieldTest {

    @Test
    void hintWhileEmptyAndTouchModeClearIconEmptiesFieldAndFiresAction() {
        hFormattedTextField f = Gui.call(hFormattedTextField::new);
        JTextField other = Gui.call(JTextField::new);
        List<String> fired = new ArrayList<>();
        JFrame frame = Gui.call(() -> {
            f.setHintText("Amount");
            f.setTouchMode(true);
            f.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter()));
            // Each action records text and value joined by "|", so a clear that fires with empty
            // text and a null value is recorded as "|null".
            f.addActionListener(e -> fired.add(f.getText() + "|" + f.getValue()));
            // 1500 gives the field a non-empty value, so the hint is hidden and the clear icon is
            // visible before the click.
            f.setValue(1500);
            JFrame fr = new JFrame();
            fr.add(f, BorderLayout.NORTH);
            fr.add(other, BorderLayout.SOUTH);
            fr.setBounds(100, 100, 250, 100);
            fr.setVisible(true);
            return fr;
        });
        try {
            // The field can take focus only once the frame is active; waitFor polls on the event
            // thread for up to three seconds.
            assertTrue(Gui.waitFor(frame::isActive, 3000));
            Gui.edt(f::requestFocusInWindow);
            assertTrue(Gui.waitFor(f::isFocusOwner, 3000));
            Gui.render(f, 200, 30);
            assertFalse(Gui.call(f.jlHintLabel::isVisible));
            assertTrue(Gui.call(f.jlIconLabelEnd::isVisible), "clear icon");
            assertNotNull(Gui.call(f.jlIconLabelEnd::getIcon));

            Gui.click(f.jlIconLabelEnd);
            assertEquals("", Gui.call(f::getText));
            assertEquals(Collections.singletonList("|null"), fired);
            assertTrue(Gui.call(f.jlHintLabel::isVisible));
            assertEquals("Amount", Gui.call(f.jlHintLabel::getText));
            assertFalse(Gui.call(f.jlIconLabelEnd::isVisible), "no clear icon while empty");

            // Moving focus to the other field makes the formatted field lose focus; its value must
            // stay null afterwards.
            Gui.edt(other::requestFocusInWindow);
            assertTrue(Gui.waitFor(other::isFocusOwner, 3000));
            assertEquals("", Gui.call(f::getText), "the cleared value does not come back");
            assertNull(Gui.call(f::getValue));
        } finally {
            Gui.edt(frame::dispose);
        }
    }

    @Test
    void iconFromSetIconIsShowsWithNoModeOn() {
        hFormattedTextField f = Gui.call(hFormattedTextField::new);
        ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        Gui.edt(() -> f.setIconIs(icon));
        Gui.render(f, 200, 30);
        assertSame(icon, Gui.call(f.jlIconLabel::getIcon));
    }

    @Test
    void errorBorderAndRsBadge() {
        hFormattedTextField f = Gui.call(hFormattedTextField::new);
        Gui.edt(() -> f.setShowError(true));
        BufferedImage img = Gui.render(f, 200, 30);
        // Pixel (0, 15) is the left edge at mid-height of the 30-pixel-high field, where the error
        // border colour is expected.
        assertEquals(new Color(242, 121, 151).getRGB(), img.getRGB(0, 15));
        assertNotNull(Gui.call(f.jlIconLabelEnd::getIcon), "error icon");
        Gui.edt(() -> {
            f.setShowError(false);
            f.setValueMode(1);
        });
        img = Gui.render(f, 200, 30);
        assertNotEquals(new Color(242, 121, 151).getRGB(), img.getRGB(0, 15));
        assertEquals("Rs", Gui.call(f.jlIconLabel::getText));
        // Pixel (2, 2), near the top-left corner, lies inside the green badge of value mode 1, and
        // a left inset of at least 28 keeps text off it.
        assertEquals(new Color(60, 165, 117).getRGB(), img.getRGB(2, 2));
        assertTrue(Gui.call(() -> f.getInsets().left) >= 28, "text clears the badge");
    }
}
