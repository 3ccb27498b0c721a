package Spinner;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.plaf.basic.BasicSpinnerUI;

/**
 * Spinner UI whose editor shows a label before the value. Installing it makes the spinner's
 * editor an ISpinnerUI.Editor.
 */
public class ISpinnerUI extends BasicSpinnerUI {

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);
        // The "editor" property change makes BasicSpinnerUI swap the new editor in.
        spinner.setEditor(new Editor(spinner));
    }

    /**
     * Number editor with a label on its left. The value field stays the first child, where
     * JSpinner.DefaultEditor looks for it.
     */
    public static class Editor extends JSpinner.NumberEditor {

        private final JLabel label = new JLabel();

        public Editor(JSpinner spinner) {
            super(spinner);
            JFormattedTextField field = getTextField();
            remove(field);
            setLayout(new BorderLayout(4, 0));
            add(field, BorderLayout.CENTER);
            add(label, BorderLayout.WEST);
        }

        public void setLabelText(String text) {
            label.setText(text);
            revalidate();
        }

        public String getLabelText() {
            return label.getText();
        }
    }
}
