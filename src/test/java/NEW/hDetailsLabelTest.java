/*
 * Checks a details label's hover colours and the "Copy Text" item of the popup a mouse press
 * opens. Each test shows the label in a real frame, because the popup opens at the pointer. copy
 * seeds the clipboard with "before", presses the mouse, clicks the popup's first item and reads
 * the system clipboard back, so an unchanged "before" means nothing was copied. close runs after
 * each test to dismiss any open popup and the frame.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class hDetailsLabelTest {

    /**
     * Set by shown and disposed by close, so each test calls shown before close runs.
     */
    private JFrame frame;

    @AfterEach
    void close() {
        Gui.edt(() -> {
            // Clearing the selected path closes a popup left open by copy before the frame goes
            // away.
            MenuSelectionManager.defaultManager().clearSelectedPath();
            frame.dispose();
        });
    }

    /** The popup opens at the pointer, so the label must be showing. */
    private hDetailsLabel shown() {
        return Gui.call(() -> {
            hDetailsLabel l = new hDetailsLabel();
            frame = new JFrame();
            frame.add(l);
            frame.setSize(300, 80);
            frame.setVisible(true);
            return l;
        });
    }

    /** Puts "before" on the clipboard, then copies the text through the popup and reads it back. */
    private static String copy(hDetailsLabel l, String text) throws Exception {
        Gui.edt(() -> {
            clipboard().setContents(new StringSelection("before"), null);
            l.setText(text);
        });
        Gui.mouse(l, MouseEvent.MOUSE_PRESSED);
        // The open popup is the first element of the menu selection path; its first sub-element is
        // the item expected to read "Copy Text".
        JMenuItem item = Gui.call(() -> (JMenuItem) MenuSelectionManager.defaultManager().getSelectedPath()[0]
                .getSubElements()[0]);
        assertEquals("Copy Text", item.getText());
        Gui.edt(item::doClick);
        return (String) clipboard().getData(DataFlavor.stringFlavor);
    }

    private static Clipboard clipboard() {
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }

    @Test
    void hoverColourAndCopyTextPutsPlainTextOnClipboard() throws Exception {
        hDetailsLabel l = shown();
        Gui.mouse(l, MouseEvent.MOUSE_ENTERED);
        assertEquals(new Color(46, 102, 158), Gui.call(l::getForeground));
        Gui.mouse(l, MouseEvent.MOUSE_EXITED);
        assertEquals(new Color(51, 51, 51), Gui.call(l::getForeground));

        // The markup is dropped and the line break becomes whitespace, so the trimmed clipboard
        // text is expected to read "Name Value".
        assertEquals("Name Value", copy(l, "<html><b>Name</b><br>Value</html>").trim());
    }

    @Test
    void htmlPrefixAnyCaseIsStrippedPlainTextKeptAndEmptyCopiesNothing() throws Exception {
        hDetailsLabel l = shown();
        // The html prefix is matched in any case; text without it is copied as it stands, tags
        // included, and empty text leaves "before" on the clipboard.
        assertEquals("A", copy(l, "<HTML><i>A</i>").trim());
        assertEquals("x <b>y</b>", copy(l, "x <b>y</b>"));
        assertEquals("before", copy(l, ""));
    }
}
