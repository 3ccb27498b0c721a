/*
 * Checks SummaryCard's hover effect and its show/hide modes. Hover raises the shadow size and
 * depth and turns on the chosen focus lines, which show up both as insets and as painted pixels;
 * leaving restores the values read beforehand. Each ShowHideMode is applied to the same card in
 * turn, and the visibility of its icon, top and bottom labels is read back.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class SummaryCardTest {

    @Test
    void hoverDeepensTheShadowAndShowsTheChosenFocusLines() {
        SummaryCard card = Gui.call(() -> {
            SummaryCard c = new SummaryCard();
            c.setShowFocusLeftLine(true);
            c.setShowFocusBottomLine(true);
            return c;
        });
        // Baseline shadow values, read before the hover, which the exit must restore exactly.
        int size = Gui.call(card::getShadowSize);
        float deep = Gui.call(card::getShadowDeep);

        Gui.mouse(card, MouseEvent.MOUSE_ENTERED);
        assertTrue(Gui.call(card::getShadowSize) > size, "hover enlarges the shadow");
        assertTrue(Gui.call(card::getShadowDeep) > deep, "hover deepens the shadow");
        // Insets of 5 on the left and 6 at the bottom hold the two lines; the pixels sampled at x
        // 2 and y 116 fall inside them.
        assertEquals(new Insets(0, 5, 6, 0), Gui.call(card::getInsets), "left and bottom focus lines");
        BufferedImage img = Gui.render(card, 300, 120);
        assertEquals(card.getFocusLineColor().getRGB(), img.getRGB(2, 60), "left line painted");
        assertEquals(card.getFocusLineColor().getRGB(), img.getRGB(150, 116), "bottom line painted");

        Gui.mouse(card, MouseEvent.MOUSE_EXITED);
        assertEquals(size, (int) Gui.call(card::getShadowSize));
        assertEquals(deep, Gui.call(card::getShadowDeep), 0f);
        // After the exit only a 1 px bottom inset remains.
        assertEquals(new Insets(0, 0, 1, 0), Gui.call(card::getInsets), "only the bottom line is left");
    }

    @Test
    void eachShowHideModeStartsFromAllVisible() {
        SummaryCard card = Gui.call(SummaryCard::new);
        // Takes the first child as the panel that holds the three labels.
        Container inner = Gui.call(() -> (Container) card.getComponent(0));
        // Each expected row depends only on its own mode, so a mode that kept the previous mode's
        // visibility would fail the next row.
        Object[][] cases = {
            {SummaryCard.ShowHideMode.SHOW_TOP_TITLE, new boolean[] {false, true, false}},
            {SummaryCard.ShowHideMode.HIDE_TOP_TITLE, new boolean[] {true, false, true}},
            {SummaryCard.ShowHideMode.SHOW_BOTTOM_TITLE, new boolean[] {false, false, true}},
            {SummaryCard.ShowHideMode.HIDE_BOTTOM_TITLE, new boolean[] {true, true, false}},
            {SummaryCard.ShowHideMode.SHOW_TITLE_ICON, new boolean[] {true, false, false}},
            {SummaryCard.ShowHideMode.HIDE_TITLE_ICON, new boolean[] {false, true, true}},
            {SummaryCard.ShowHideMode.HIDE_ALL, new boolean[] {false, false, false}},
            {SummaryCard.ShowHideMode.SHOW_ALL, new boolean[] {true, true, true}},
        };
        for (Object[] c : cases) {
            boolean[] shown = Gui.call(() -> {
                card.setShowHideMode((SummaryCard.ShowHideMode) c[0]);
                boolean[] v = new boolean[3];
                for (java.awt.Component l : inner.getComponents()) {
                    JLabel label = (JLabel) l;
                    // Labels are told apart by content: the one with an icon goes to slot 0, the
                    // one whose text equals the top title to slot 1, and any other to slot 2.
                    int i = label.getIcon() != null ? 0 : label.getText().equals(card.getTitleTopText()) ? 1 : 2;
                    v[i] = label.isVisible();
                }
                return v;
            });
            assertArrayEquals((boolean[]) c[1], shown, "icon, top, bottom for " + c[0]);
        }
    }
}
