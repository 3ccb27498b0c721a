/*
 * Checks that the spinner's label text shows as a JLabel in its editor, and that the next arrow
 * and a committed edit both change the integer value, reading the editor as ISpinnerUI.Editor.
 */
package Spinner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class Int_SpinnerTest {

    /**
     * Returns the first direct child of the given type, and with a non-null name only one whose
     * name matches; it does not search deeper and throws AssertionError if none fits.
     */
    private static <T> T find(Container c, Class<T> type, String name) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (name == null || name.equals(child.getName()))) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + name);
    }

    @Test
    void labelShowsBesideTheValueAndTheNextArrowSteps() {
        Int_Spinner spinner = Gui.call(Int_Spinner::new);
        Gui.edt(() -> spinner.setLabelText("Qty"));
        assertEquals("Qty", Gui.call(spinner::getLabelText));
        assertEquals("Qty", Gui.call(() -> find(spinner.getEditor(), JLabel.class, null).getText()));

        // Rendering lays the spinner out, so the button named "Spinner.nextButton" has a size and
        // Gui.click lands at its centre.
        Gui.render(spinner, 120, 30);
        JButton next = Gui.call(() -> find(spinner, JButton.class, "Spinner.nextButton"));
        Gui.click(next);
        // One step up from the starting value gives 1, and the text field shows it too.
        assertEquals(1, Gui.call(spinner::getValue));
        assertEquals("1", Gui.call(() -> ((ISpinnerUI.Editor) spinner.getEditor()).getTextField().getText()));
    }

    @Test
    void aTypedNumberIsCommittedToTheValue() {
        Int_Spinner spinner = Gui.call(Int_Spinner::new);
        Gui.edt(() -> {
            JFormattedTextField field = ((ISpinnerUI.Editor) spinner.getEditor()).getTextField();
            field.setText("7");
            // commitEdit parses the text and sets the value without waiting for focus loss.
            field.commitEdit();
        });
        assertEquals(7, Gui.call(spinner::getValue));
    }
}
