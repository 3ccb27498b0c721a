/*
 * Builds a small flat button whose whole visible face is one opaque child label. Text, font,
 * colour, icon, border and alignment calls are passed on to that label. Mouse listeners switch the
 * label's background between three shades of the chosen palette: "N" for normal, "M" for pointer
 * over and "D" for pressed, and they do this only while the button is enabled. Resize events clamp
 * the button and refit the label, and the first one applies the normal face. setButtonColor stores
 * the palette name that updateBtnFaceUi reads on every later change.
 */
package hbtn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class HbtnGreyMini extends javax.swing.JButton implements PropertyChangeListener {

    /**
     * Set by the first resize so the normal face is applied there only once; later resizes only
     * refit the label.
     */
    private boolean faceSet = false;//Para que solo se cargue una vez
    /**
     * Holds the text handed to setText. The superclass text is not set by this class, so getText
     * returns null until setText is first called, even though the label starts out showing its
     * placeholder.
     */
    private String Text;//Variable de acceso de texto 

    /**
     * Constant names are matched by spelling against the case labels in updateBtnFaceUi, so
     * renaming one sends it to the default blue shades.
     */
    public enum ButtonColor {
        Blue, Red, skyBlue, Gray
    }

    /**
     * Until setButtonColor is called no case label matches this, so the default case applies, with
     * the same shades as Blue.
     */
    private String selectedColor = "";

    public HbtnGreyMini() {
        // No layout manager: the label is placed by hand in resize, and that setBounds call is the
        // only thing that sizes it.
        setLayout(null);
        setSize(20, 28);
        Dimension d = new Dimension(20, 28);
        setPreferredSize(d);
        jlText = new JLabel();
        // Starts with the Blue normal shade, which is what the default palette gives before any
        // colour is chosen.
        jlText.setBackground(new Color(26, 115, 232));
        jlText.setOpaque(true);
        jlText.setHorizontalAlignment(SwingConstants.CENTER);
        jlText.setIcon(null);
        jlText.setText("Text");
        jlText.setForeground(new Color(255, 255, 255));
        add(jlText);

        addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                formMouseReleased(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                formMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                formMouseExited(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }

            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                formMouseClicked(evt);
            }
        });

        // Resizing is the hook that refits the label and applies the first face.
        addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentResized(java.awt.event.ComponentEvent evt) {
                formComponentResized(evt);
            }
        });

        // Key events reach this only while the button has focus, which mousePressed requests.
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                formKeyReleased(evt);
            }
        });

    }
    /**
     * Assigned in the constructor; overrides that the superclass constructor may call before then
     * check it for null.
     */
    private final JLabel jlText;

    // Enter acts like a click
    private void formKeyReleased(KeyEvent evt) {
        // Enter is treated as a click by calling the click handler with a null event, so that
        // handler must not read its argument.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            formMouseClicked(null);
        }
    }

    private void formMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseEntered
        // Disabled buttons ignore hover so they keep the normal shade that setEnabled applied.
        if (isEnabled()) {
            updateBtnFaceUi("M");
        }
    }//GEN-LAST:event_formMouseEntered

    private void formMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseExited
        if (isEnabled()) {
            updateBtnFaceUi("N");
        }
    }//GEN-LAST:event_formMouseExited

    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        if (isEnabled()) {
            updateBtnFaceUi("D");
            // Focus is taken on press so that a following Enter reaches the key listener.
            this.requestFocus();
        }
    }//GEN-LAST:event_formMousePressed

    private void formMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseReleased
        if (isEnabled()) {
            // Released after a drag off the button: the pointer is outside, so the normal face.
            updateBtnFaceUi(contains(evt.getPoint()) ? "M" : "N");
        }
    }//GEN-LAST:event_formMouseReleased

    private void formMouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void formComponentResized(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_formComponentResized
        // Refits first, so the face is set on a label that already has its final bounds.
        resize();
        if (!faceSet) {
            updateBtnFaceUi("N");
            faceSet = true;
        }
    }//GEN-LAST:event_formComponentResized

    /**
     * Left empty, so no look-and-feel delegate is installed and the button paints no face of its
     * own; everything visible is the child label.
     */
    @Override
    public void updateUI() {

    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        // The superclass constructor may call this before jlText is assigned, hence the null
        // check.
        if (jlText != null) {
            jlText.setFont(font);
        }
    }

    @Override
    public void setForeground(Color color) {
        super.setForeground(color);
        if (jlText != null) {
            jlText.setForeground(color);
        }
    }

    @Override
    public void setIcon(Icon icon) {
        // The icon goes only to the label; the button's own icon is left unset.
        if (jlText != null) {
            jlText.setIcon(icon);
        }
    }

    @Override
    public void setBorder(Border border) {
        // The border goes on the label, not the button, so it is drawn around the label inside the
        // 1-pixel top and left margin that resize leaves.
        jlText.setBorder(border);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Any change of enabled state resets to the normal shade, so a button disabled while
        // hovered or pressed does not keep that shade.
        updateBtnFaceUi("N");
    }

    @Override
    public void setText(String text) {
        Text = text;
        updateText();
    }

    @Override
    public String getText() {
        return Text;
    }

    private void updateText() {
        jlText.setText(Text);
    }

    //----------------------- - - - -  - - A L I N E A M I E N T O - - -  - - - -----------------------//
    @Override
    public int getHorizontalAlignment() {
        // These getters return the button's own values, which the setters below keep equal to the
        // label's.
        return super.getHorizontalAlignment();
    }

    @Override
    public int getHorizontalTextPosition() {
        return super.getHorizontalTextPosition();
    }

    @Override
    public int getVerticalAlignment() {
        return super.getVerticalAlignment();
    }

    @Override
    public int getVerticalTextPosition() {
        return super.getVerticalTextPosition();
    }

    @Override
    public void setHorizontalAlignment(int alignment) {
        // The value is also stored on the button, so the getters above report what the label uses.
        super.setHorizontalAlignment(alignment);
        jlText.setHorizontalAlignment(alignment);
    }

    @Override
    public void setHorizontalTextPosition(int textPosition) {
        super.setHorizontalTextPosition(textPosition);
        jlText.setHorizontalTextPosition(textPosition);
    }

    @Override
    public void setVerticalAlignment(int alignment) {
        super.setVerticalAlignment(alignment);
        jlText.setVerticalAlignment(alignment);
    }

    @Override
    public void setVerticalTextPosition(int textPosition) {
        super.setVerticalTextPosition(textPosition);
        jlText.setVerticalTextPosition(textPosition);
    }
    //---------------------- - - - -  -  - -  - C O L O R  - -  - - - - -  --------------------//

    public void setButtonColor(ButtonColor btnColor) {
        // The enum name is stored as a string for the switch in updateBtnFaceUi; a null argument
        // throws here.
        this.selectedColor = btnColor.toString();
        updateBtnFaceUi("N");
    }

    private void updateBtnFaceUi(String type) {
        // Two-level choice: palette by name, then shade by face code, and an unknown face code
        // leaves the background unchanged. For example, Gray with "M" gives (199, 225, 248), and
        // Red with "D" gives (210, 64, 59).
        switch (selectedColor) {
            case "Blue":

                switch (type) {
                    case "N":
                        jlText.setBackground(new Color(26, 115, 232));
                        break;
                    case "M":
                        jlText.setBackground(new Color(59, 141, 249));
                        break;
                    case "D":
                        jlText.setBackground(new Color(36, 101, 184));
                        break;
                    default:
                        break;
                }
                break;
            case "Red":
                switch (type) {
                    case "N":
                        jlText.setBackground(new Color(217, 83, 79));
                        break;
                    case "M":
                        jlText.setBackground(new Color(222, 108, 104));
                        break;
                    case "D":
                        jlText.setBackground(new Color(210, 64, 59));
                        break;
                    default:
                        break;
                }
                break;
            case "skyBlue":

                switch (type) {
                    case "N":
                        jlText.setBackground(new Color(91, 192, 222));
                        break;
                    case "M":
                        jlText.setBackground(new Color(115, 199, 223));
                        break;
                    case "D":
                        jlText.setBackground(new Color(52, 175, 212));
                        break;
                    default:
                        break;
                }
                break;
            case "Gray":
                switch (type) {
                    case "N":
                        jlText.setBackground(new Color(240, 240, 240));
                        break;
                    case "M":
                        jlText.setBackground(new Color(199, 225, 248));
                        break;
                    case "D":
                        jlText.setBackground(new Color(182, 216, 245));
                        break;
                    default:
                        break;
                }
                break;
            // Reached while no palette has been chosen; it uses the same shades as Blue.
            default:

                switch (type) {
                    case "N":
                        jlText.setBackground(new Color(26, 115, 232));
                        break;
                    case "M":
                        jlText.setBackground(new Color(59, 141, 249));
                        break;
                    case "D":
                        jlText.setBackground(new Color(36, 101, 184));
                        break;
                    default:
                        break;
                }
                break;
        }
    }
    //----------------- - - - -  -   - A C C I O N   - -  -  - - - - -  ---------------------------//

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
    }

    //------------------- - - - -  -  - - SIZE - -  - -  - - - - - -  ------------------------//
    @Override
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        // Adds the height to the width: with the 20 by 28 set in the constructor this reports 48
        // by 28.
        size.width += size.height;
        return size;
    }

    private void resize() {
        // Width is capped at 200 and height at 40, so a 250 by 50 resize becomes 200 by 40.
        if (getWidth() > 200) {
            setSize(200, getHeight());
        }
        if (getHeight() > 40) {
            setSize(getWidth(), 40);
        }
        // The label starts 1 pixel in from the top and left and reaches the right and bottom
        // edges; at 200 by 40 its bounds are (1, 1, 199, 39).
        jlText.setBounds(1, 1, getWidth() - 1, getHeight() - 1);
    }
}
