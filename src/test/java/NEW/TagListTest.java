/*
 * Checks TagList, a text field that turns typed entries into tag buttons. Each test shows it in a
 * real frame so that key events reach the focused field, types through synthetic key events, and
 * reads the tags back as a string with a semicolon after each tag. The tests cover Enter adding
 * tags, refused characters, case-insensitive duplicates, setting, renaming and deleting tags from
 * the host, the press-OK flag and the wrapping layout.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class TagListTest {

    private JFrame frame;

    /**
     * Disposes the frame that shown() opened, so windows do not pile up across tests.
     */
    @AfterEach
    void close() {
        if (frame != null) {
            Gui.edt(() -> frame.dispose());
        }
    }

    /** Key events reach the field only while it is showing and focused. */
    private TagList shown() {
        return Gui.call(() -> {
            TagList l = new TagList();
            frame = new JFrame();
            frame.add(l);
            frame.setSize(400, 200);
            frame.setVisible(true);
            l.requestFocus();
            return l;
        });
    }

    /** Types the characters into the focused field; '\n' presses Enter. */
    private static void type(TagList t, String s) {
        for (char c : s.toCharArray()) {
            // Waits up to 3 s for focus before each key, since focus can arrive some time after
            // the frame is shown.
            assertTrue(Gui.waitFor(() -> t.txtField.isFocusOwner(), 3000), "focus");
            // Enter is sent as KEY_PRESSED with VK_ENTER; every other character is sent as
            // KEY_TYPED with no key code.
            boolean enter = c == '\n';
            Gui.edt(() -> t.txtField.dispatchEvent(new KeyEvent(t.txtField,
                    enter ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
                    enter ? KeyEvent.VK_ENTER : KeyEvent.VK_UNDEFINED, c)));
        }
    }

    @Test
    void enterAddsTagsAndHostCallsSetRenameAndDelete() {
        TagList t = shown();
        // The # is dropped, and Enter moves the text into a tag and clears the field.
        type(t, "pe#ar\n");
        assertEquals("pear;", Gui.call(t::getText));
        assertEquals("", Gui.call(t.txtField::getText));

        // PEAR matches pear regardless of case, so no tag is added and the existing tag is flagged
        // instead.
        type(t, "PEAR\n");
        assertEquals("pear;", Gui.call(t::getText));
        assertTrue(Gui.call(() -> t.tbList.get(0).showingError), "existing tag flashes");

        Gui.edt(() -> {
            t.removeAllTags();
            // The empty entry and A, a case-only repeat of a, are both dropped, so 'a;;A;b' gives
            // 'a;b;'.
            t.setTagList("a;;A;b");
        });
        assertEquals("a;b;", Gui.call(t::getText));
        Gui.edt(() -> t.setUpdateTagName("b", "c"));
        assertEquals("a;c;", Gui.call(t::getText));
        assertEquals("", Gui.call(t.txtField::getText));
        Gui.edt(() -> {
            t.setEnabled(false);
            t.setUpdateTagName("a", "z");
            t.setEnabled(true);
        });
        assertEquals("z;c;", Gui.call(t::getText), "renamed while disabled");

        // The delete button removes the first tag; the component count minus the field leaves one
        // tag button.
        Gui.edt(() -> t.tbList.get(0).getDeleteButton().doClick());
        assertEquals("c;", Gui.call(t::getText));
        assertEquals(1, Gui.call(() -> t.getComponentCount() - 1), "one tag button left beside the field");
    }

    @Test
    void flaggedCharacterTypedDuringTheFlashIsRefusedToo() {
        TagList t = shown();
        // The second # arrives during the flash started by the first and is dropped as well,
        // leaving ab.
        type(t, "a#b#");
        assertEquals("ab", Gui.call(t.txtField::getText));
    }

    @Test
    void pressOkOnlyForEnterOnEmptyFieldWithTags() {
        TagList t = shown();
        // Enter on an empty field with no tags does not set the flag; once x has become a tag, a
        // second Enter on the empty field does, and typing y clears it again.
        type(t, "\n");
        assertFalse(Gui.call(t::isPressOK));
        type(t, "x\n\n");
        assertTrue(Gui.call(t::isPressOK));
        type(t, "y");
        assertFalse(Gui.call(t::isPressOK));
    }

    @Test
    void wrapLayoutGrowsRowsAndKeepsTagsInsideWidth() {
        // Runs entirely inside one edt block with no frame, calling setSize and doLayout directly.
        Gui.edt(() -> {
            TagList t = new TagList();
            t.setTagList("tag0;tag1;tag2;tag3;tag4;tag5;tag6;tag7;tag8;tag9");
            t.setSize(300, 40);
            Dimension pref = t.getPreferredSize();
            // A preferred height of at least 90 means the ten tags wrapped onto at least three
            // rows of 30 px.
            assertTrue(pref.height >= 3 * 30, "several rows: " + pref);
            t.setSize(300, pref.height);
            t.doLayout();
            for (tagButton b : t.tbList) {
                assertTrue(b.getX() >= 0 && b.getX() + b.getWidth() <= 300, "inside width: " + b.getBounds());
                assertTrue(b.getY() + b.getHeight() <= pref.height, "inside height: " + b.getBounds());
            }
        });
    }
}
