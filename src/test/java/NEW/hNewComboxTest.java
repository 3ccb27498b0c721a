/*
 * Checks the combo's two item modes through its renderer and its ID and name getters. In the
 * default key mode items are added as ID and name pairs, the hint shows while nothing is selected,
 * and an empty selection reports ID "0" with the hint as name; with key mode off only single plain
 * items are taken. shown asks the renderer for the label it would give the closed box (index -1)
 * or a popup row.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class hNewComboxTest {

    /** What the closed combo (index -1) or a popup row shows. */
    private static String shown(hNewCombox<Object> c, int index) {
        // For index -1 the selected item is passed, as Swing does when painting the closed box;
        // otherwise the item at that index.
        return Gui.call(() -> ((JLabel) c.getRenderer().getListCellRendererComponent(new JList<>(),
                index < 0 ? c.getSelectedItem() : c.getItemAt(index), index, false, false)).getText());
    }

    @Test
    void keyModeShowsHintThenReportsSelectedIdAndName() {
        hNewCombox<Object> c = Gui.call(hNewCombox::new);
        Gui.edt(() -> {
            c.setHintText("Pick a fruit");
            c.clearMyList();
            c.addItem("7", "Apple");
            c.addItem("9", "Pear");
            // Selecting -1 clears the selection so the closed box shows the hint.
            c.setSelectedIndex(-1);
        });
        assertEquals("Pick a fruit", shown(c, -1));
        assertEquals("Pear", shown(c, 1));

        Gui.edt(() -> c.setSelectedIndex(1));
        assertEquals("9", Gui.call(c::getSelectedItemID));
        assertEquals("Pear", Gui.call(c::getSelectedItemName));
        assertEquals("Pear", shown(c, -1));

        Gui.edt(() -> c.setSelectedIndex(-1));
        // With nothing selected the ID reads "0" and the name reads the hint text.
        assertEquals("0", Gui.call(c::getSelectedItemID));
        assertEquals("Pick a fruit", Gui.call(c::getSelectedItemName));
    }

    @Test
    void addingItemsKeepsTheSelectionTheCacheReports() {
        hNewCombox<Object> c = Gui.call(hNewCombox::new);
        Gui.edt(() -> {
            c.setHintText("Pick a fruit");
            c.clearMyList();
            c.addItem("7", "Apple");
        });
        // Adding the first item leaves nothing selected, so the hint and ID "0" still show.
        assertEquals("Pick a fruit", shown(c, -1));
        assertEquals("0", Gui.call(c::getSelectedItemID));
        Gui.edt(() -> {
            c.addItem("9", "Pear");
            c.setSelectedIndex(1);
            // Adding Fig after selecting Pear must not move the selection: the box still shows
            // Pear and the ID is still "9".
            c.addItem("5", "Fig");
        });
        assertEquals("Pear", shown(c, -1));
        assertEquals("9", Gui.call(c::getSelectedItemID));
    }

    @Test
    void modelConstructorTakesAddedItems() {
        hNewCombox<Object> c = Gui.call(() -> new hNewCombox<>(new DefaultComboBoxModel<>()));
        Gui.edt(() -> {
            c.clearMyList();
            c.addItem("7", "Apple");
        });
        assertEquals("Apple", shown(c, 0));
    }

    @Test
    void eachModeTakesOnlyItsOwnKindOfItem() {
        hNewCombox<Object> c = Gui.call(hNewCombox::new);
        Gui.edt(() -> {
            c.clearMyList();
            c.addItem("Plain");
        });
        // In the default key mode a single-string item is rejected, so the count stays 0.
        assertEquals(0, Gui.call(c::getItemCount));

        Gui.edt(() -> {
            c.setPrimaryKeyMode(false);
            c.clearMyList();
            c.addItem("Red");
            // With key mode off the ID and name pair is rejected, so Red and Blue take indices 0
            // and 1.
            c.addItem("5", "Green");
            c.addItem("Blue");
        });
        assertEquals(2, Gui.call(c::getItemCount));
        assertEquals("Blue", shown(c, 1));
        Gui.edt(() -> c.setSelectedIndex(1));
        assertEquals("Blue", Gui.call(c::getSelectedItemName));
    }
}
