/*
 * Checks the text field's hint label, the search and clear icons of search mode, the error border,
 * the "Rs" and "%" badges of value modes 1 and 2, an icon from setIconIs, and the right-click edit
 * menu. State is read from package-visible labels and from pixels of images painted by Gui.render
 * at 200 by 30. The menu test opens the popup with a right-button release in a shown frame, clicks
 * items by their text through menu and reads the system clipboard.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class hTextFieldTest {

    @Test
    void hintWhileEmptyAndSearchClearIconEmptiesFieldAndFiresAction() {
        hTextField f = Gui.call(hTextField::new);
        List<String> fired = new ArrayList<>();
        Gui.edt(() -> {
            f.setHintText("Search items");
            f.setSearchMode(true);
            // The listener records the text at the moment of each action, so a clear that fires
            // after emptying the field records "".
            f.addActionListener(e -> fired.add(f.getText()));
        });
        Gui.render(f, 200, 30);
        assertTrue(Gui.call(f.jlHintLabel::isVisible));
        assertEquals("Search items", Gui.call(f.jlHintLabel::getText));
        assertNotNull(Gui.call(f.jlIconLabel::getIcon), "search icon");
        assertFalse(Gui.call(f.jlIconLabelEnd::isVisible), "no clear icon while empty");

        Gui.edt(() -> f.setText("milk"));
        Gui.render(f, 200, 30);
        assertFalse(Gui.call(f.jlHintLabel::isVisible));
        assertTrue(Gui.call(f.jlIconLabelEnd::isVisible), "clear icon");

        // A press on the clear icon alone is enough to empty the field; no release or click is
        // sent.
        Gui.mouse(f.jlIconLabelEnd, MouseEvent.MOUSE_PRESSED);
        assertEquals("", Gui.call(f::getText));
        // Exactly one action fires for the clear.
        assertEquals(Collections.singletonList(""), fired);
        assertTrue(Gui.call(f.jlHintLabel::isVisible));
    }

    @Test
    void errorBorderAndRsAndPercentBadges() {
        hTextField f = Gui.call(hTextField::new);
        Gui.edt(() -> f.setShowError(true));
        BufferedImage img = Gui.render(f, 200, 30);
        // At mid-height, columns 0 and 1 carry two different reds, so both outer columns of the
        // error border are checked.
        assertEquals(new Color(242, 121, 151).getRGB(), img.getRGB(0, 15));
        assertEquals(new Color(204, 0, 40).getRGB(), img.getRGB(1, 15));
        Gui.edt(() -> f.setShowError(false));
        assertNotEquals(new Color(242, 121, 151).getRGB(), Gui.render(f, 200, 30).getRGB(0, 15));

        Gui.edt(() -> f.setValueMode(1));
        img = Gui.render(f, 200, 30);
        assertEquals("Rs", Gui.call(f.jlIconLabel::getText));
        // Pixel (2, 2) lies inside the left-hand green badge; a left inset of at least 28 keeps
        // text from overlapping it.
        assertEquals(new Color(60, 165, 117).getRGB(), img.getRGB(2, 2));
        assertTrue(Gui.call(() -> f.getInsets().left) >= 28, "text clears the badge");

        Gui.edt(() -> f.setValueMode(2));
        img = Gui.render(f, 200, 30);
        assertEquals("%", Gui.call(f.jlIconLabelEnd::getText));
        // In mode 2 the badge sits on the end label: (197, 2) is three pixels from the right edge
        // of the 200-wide image, inside the blue "%" badge, and the right inset makes room
        // instead.
        assertEquals(new Color(58, 141, 182).getRGB(), img.getRGB(197, 2));
        assertTrue(Gui.call(() -> f.getInsets().right) >= 28, "text clears the badge");
    }

    @Test
    void iconFromSetIconIsShowsWithNoModeOn() {
        hTextField f = Gui.call(hTextField::new);
        ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        Gui.edt(() -> f.setIconIs(icon));
        Gui.render(f, 200, 30);
        assertSame(icon, Gui.call(f.jlIconLabel::getIcon));
    }

    @Test
    void rightClickMenuCutCopyPasteDeleteSelectAll() throws Exception {
        JFrame frame = Gui.call(JFrame::new);
        try {
            hTextField f = Gui.call(() -> {
                hTextField t = new hTextField();
                frame.add(t);
                frame.setSize(300, 80);
                frame.setVisible(true);
                t.setText("hello world");
                return t;
            });
            // A right-button release at (10, 10) with the popup-trigger flag set opens the menu;
            // the popup is then the first element of the selection path and must hold five items.
            Gui.edt(() -> f.dispatchEvent(new MouseEvent(f, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                    0, 10, 10, 1, true, MouseEvent.BUTTON3)));
            MenuElement[] items = Gui.call(() -> MenuSelectionManager.defaultManager().getSelectedPath()[0]
                    .getSubElements());
            assertEquals(5, items.length);

            // Trace: select(0, 6) covers "hello ", which Copy puts on the clipboard; Cut leaves
            // "world"; Paste at caret 5 gives "worldhello "; Delete of 0 to 5 leaves "hello ";
            // Select All then selects all of it.
            Gui.edt(() -> f.select(0, 6));
            menu(items, "Copy");
            assertEquals("hello ", clipboardText());
            menu(items, "Cut");
            assertEquals("world", Gui.call(f::getText));
            Gui.edt(() -> f.setCaretPosition(5));
            menu(items, "Paste");
            assertEquals("worldhello ", Gui.call(f::getText));
            Gui.edt(() -> f.select(0, 5));
            menu(items, "Delete");
            assertEquals("hello ", Gui.call(f::getText));
            menu(items, "Select All");
            assertEquals("hello ", Gui.call(f::getSelectedText));
        } finally {
            Gui.edt(() -> {
                // The popup is closed before the frame is disposed.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                frame.dispose();
            });
        }
    }

    /**
     * Clicks the first item whose text equals text, on the event thread, and fails the test if
     * none matches; each element is cast to JMenuItem.
     */
    private static void menu(MenuElement[] items, String text) {
        Gui.edt(() -> {
            for (MenuElement m : items) {
                if (((JMenuItem) m).getText().equals(text)) {
                    ((JMenuItem) m).doClick();
                    return;
                }
            }
            fail("no menu item " + text);
        });
    }

    private static String clipboardText() throws Exception {
        return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    }
}
