package NEW;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class hFormattedTextFieldTest {

    @Test
    void hintWhileEmptyAndTouchModeClearIconEmptiesFieldAndFiresAction() {
        hFormattedTextField f = Gui.call(hFormattedTextField::new);
        List<String> fired = new ArrayList<>();
        Gui.edt(() -> {
            f.setHintText("Amount");
            f.setTouchMode(true);
            f.addActionListener(e -> fired.add(f.getText()));
            f.setText("250");
        });
        Gui.render(f, 200, 30);
        assertFalse(Gui.call(f.jlHintLabel::isVisible));
        assertTrue(Gui.call(f.jlIconLabelEnd::isVisible), "clear icon");
        assertNotNull(Gui.call(f.jlIconLabelEnd::getIcon));

        Gui.click(f.jlIconLabelEnd);
        assertEquals("", Gui.call(f::getText));
        assertEquals(Collections.singletonList(""), fired);
        assertTrue(Gui.call(f.jlHintLabel::isVisible));
        assertEquals("Amount", Gui.call(f.jlHintLabel::getText));
        assertFalse(Gui.call(f.jlIconLabelEnd::isVisible), "no clear icon while empty");
    }

    @Test
    void errorBorderAndRsBadge() {
        hFormattedTextField f = Gui.call(hFormattedTextField::new);
        Gui.edt(() -> f.setShowError(true));
        BufferedImage img = Gui.render(f, 200, 30);
        assertEquals(new Color(242, 121, 151).getRGB(), img.getRGB(0, 15));
        assertNotNull(Gui.call(f.jlIconLabelEnd::getIcon), "error icon");
        Gui.edt(() -> {
            f.setShowError(false);
            f.setValueMode(1);
        });
        img = Gui.render(f, 200, 30);
        assertNotEquals(new Color(242, 121, 151).getRGB(), img.getRGB(0, 15));
        assertEquals("Rs", Gui.call(f.jlIconLabel::getText));
        assertEquals(new Color(60, 165, 117).getRGB(), img.getRGB(2, 2));
        assertTrue(Gui.call(() -> f.getInsets().left) >= 28, "text clears the badge");
    }
}
