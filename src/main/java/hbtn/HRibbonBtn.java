/*
 * A toggle tab that draws itself as one white label: black text over a teal bottom bar when
 * selected, grey text over a white bar when not, and teal text while hovered. With no UI delegate
 * installed, the click handler here flips the selection. Each selection change, from a click,
 * setSelected, the item listener or propertyChange, goes through updateSelected to restyle the
 * label. The label spans the button's width and is 40 pixels tall, and is set again on resize and
 * show.
 */
package hbtn;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class HRibbonBtn extends JToggleButton implements PropertyChangeListener {

    /**
     * Backs the overridden getText; it is null until setText runs.
     */
    private String Text;
    private JLabel jlBtnFace;

    public HRibbonBtn() {

        setLayout(null);

        //Basic Btn Settings//
        setSize(80, 40);

        jlBtnFace = new JLabel();

        jlBtnFace.setHorizontalAlignment(SwingConstants.CENTER);
        jlBtnFace.setText("Name");
        jlBtnFace.setHorizontalTextPosition(SwingConstants.CENTER);
        jlBtnFace.setOpaque(true);
        jlBtnFace.setBackground(new Color(255, 255, 255));

        jlBtnFace.setFont(new Font("Roboto", Font.PLAIN, 14));

        // A new toggle button is unselected, so this gives the grey, unselected face.
        if (super.isSelected()) {
            jlBtnFace.setBorder(BorderFactory.createMatteBorder(0, 0, 3, 0, new Color(24, 201, 191)));
            jlBtnFace.setForeground(Color.black);
        } else {
            jlBtnFace.setBorder(BorderFactory.createMatteBorder(0, 0, 3, 0, new Color(255, 255, 255)));
            jlBtnFace.setForeground(new Color(153, 153, 153));
        }

        add(jlBtnFace);
        // getWidth() is 80 here, from the setSize above.
        jlBtnFace.setBounds(0, 0, getWidth(), 40);

        addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                formMouseReleased(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                formMouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt) {
                formMouseExited(evt);
            }

            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }

            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
        });
        addComponentListener(new ComponentAdapter() {
            public void componentMoved(ComponentEvent evt) {
                formComponentMoved(evt);
            }

            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }

            public void componentShown(ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        // Item events fire on each selection change, including those from the click handler, so
        // the label keeps in step.
        addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                formItemStateChanged(evt);
            }
        });
    }

    private void formItemStateChanged(ItemEvent evt) {

        updateSelected();

    }

    private void formMouseEntered(MouseEvent evt) {

        // Checks the label, which setEnabled keeps in step with the button.
        if (jlBtnFace.isEnabled()) {
            jlBtnFace.setForeground(new Color(24, 201, 191));
        }

    }

    private void formMouseExited(MouseEvent evt) {

        // Restores the color updateSelected would set, undoing the hover teal.
        if (jlBtnFace.isEnabled()) {

            if (super.isSelected()) {
                jlBtnFace.setForeground(Color.black);
            } else {
                jlBtnFace.setForeground(new Color(153, 153, 153));
            }
        }

    }

    private void formMousePressed(MouseEvent evt) {

        if (jlBtnFace.isEnabled()) {
        }

    }

    private void formMouseReleased(MouseEvent evt) {

        if (jlBtnFace.isEnabled()) {

        }

    }

    private void formMouseClicked(MouseEvent evt) {

        // Toggles through super.setSelected, which bypasses the overridden setSelected;
        // updateSelected still runs through the item event.
        if (jlBtnFace.isEnabled()) {

            if (super.isSelected()) {
                super.setSelected(false);
            } else {
                super.setSelected(true);
            }
        }

    }

    private void formComponentShown(ComponentEvent evt) {

        jlBtnFace.setBounds(0, 0, getWidth(), 40);

        updateSelected();

    }

    /**
     * Keeps the label as wide as the button; its height stays 40 whatever the button's height.
     */
    private void formComponentResized(ComponentEvent evt) {

        jlBtnFace.setBounds(0, 0, getWidth(), 40);

    }

    private void formComponentMoved(ComponentEvent evt) {

    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {

        updateSelected();

    }

    /**
     * Left empty, so no look-and-feel delegate is installed: the child label does the painting and
     * the listeners here handle the mouse.
     */
    @Override
    public void updateUI() {

    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);

        // Guards calls made before the constructor creates jlBtnFace.
        if (jlBtnFace != null) {
            jlBtnFace.setFont(font);
        }

    }

    @Override
    public void setEnabled(boolean enabled) {

        super.setEnabled(enabled);
        jlBtnFace.setEnabled(enabled);

        // Only an enabled, selected tab has black text; the others are grey, as updateSelected
        // paints them.
        if (enabled && super.isSelected()) {
            jlBtnFace.setForeground(Color.black);
        } else {
            jlBtnFace.setForeground(new Color(153, 153, 153));
        }

        jlBtnFace.setEnabled(enabled);

    }

    @Override
    public void setText(String text) {
        this.Text = text;
        updateText();
    }

    @Override
    public String getText() {
        return Text;
    }

    @Override
    public void setSelected(boolean selected) {

        // updateSelected is also called directly, so the face is restyled even when the state did
        // not change and no item event fires.
        super.setSelected(selected);

        updateSelected();

    }

    @Override
    public boolean isSelected() {
        return super.isSelected();
    }

    private void updateText() {

        jlBtnFace.setText(Text);
        
    }

    private void updateSelected() {

        //Selected//
        if (super.isSelected()) {
            jlBtnFace.setBorder(BorderFactory.createMatteBorder(0, 0, 3, 0, new Color(24, 201, 191)));
            jlBtnFace.setForeground(Color.black);
        } else {
            jlBtnFace.setBorder(BorderFactory.createMatteBorder(0, 0, 3, 0, new Color(255, 255, 255)));
            jlBtnFace.setForeground(new Color(153, 153, 153));
        }

    }
}
