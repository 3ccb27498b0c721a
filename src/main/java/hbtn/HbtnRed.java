/*
 * Builds a red button from three stacked child labels. A full-size face label shows one of three
 * classpath images, and two text labels sit one pixel apart so that a white copy lies over a
 * default-coloured copy. Mouse events swap the face image between the normal, hover and pressed
 * pictures, but only while the face label is enabled, which setEnabled keeps in step with the
 * button. Text, font, icon and alignment calls go to both text labels. Resize events clamp the
 * size and refit all three labels, and the first one sets the normal face.
 */
package hbtn;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;

public class HbtnRed extends javax.swing.JButton implements PropertyChangeListener {

    /**
     * Makes the first resize load the normal face image; later resizes only refit the labels.
     */
    private boolean faceSet = false;//Para que solo se cargue una vez
    /**
     * Holds the text given to setText. getText reads this rather than the superclass, so it is
     * null until setText is called.
     */
    private String Text;//Variable de acceso de texto 

    public HbtnRed() {
        setLayout(null);

        // jlText1 is the white top copy; jlText2 keeps the label's default colour and sits one
        // pixel up and left of it.
        jlText1 = new javax.swing.JLabel();
        jlText1.setForeground(new java.awt.Color(255, 255, 255));

        jlText2 = new javax.swing.JLabel();

        // Face label: it carries the red image and a dark outline, and it spans the whole button.
        jlUiLeftFace = new javax.swing.JLabel(); //Aumentado para el efecto
        jlUiLeftFace.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(51, 51, 51)));

        jlText1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jlText2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        jlText1.setIcon(null);
        jlText2.setIcon(null);

        jlText1.setText("Text");
        jlText2.setText("Text");

        add(jlText1);
        add(jlText2);

        add(jlUiLeftFace);
        // The face, added last, is at the back. Moving jlText1 to index 0 paints it over jlText2,
        // so from back to front the order is face, jlText2, jlText1.
        setComponentZOrder(jlText1, 0);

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

        addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentResized(java.awt.event.ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        // Set after the resize listener is attached, so this size goes through resize and the
        // first face setup.
        setSize(80, 28);
    }
    private javax.swing.JLabel jlText1;
    private javax.swing.JLabel jlText2;
    private javax.swing.JLabel jlUiLeftFace;

    private void formMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseEntered
        // The face label's enabled flag stands in for the button's; setEnabled keeps the two
        // equal.
        if (jlUiLeftFace.isEnabled()) {
            updateBtnFaceUi("M");
        }
    }//GEN-LAST:event_formMouseEntered

    private void formMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseExited
        if (jlUiLeftFace.isEnabled()) {
            updateBtnFaceUi("N");
        }
    }//GEN-LAST:event_formMouseExited

    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        if (jlUiLeftFace.isEnabled()) {
            updateBtnFaceUi("D");
        }
    }//GEN-LAST:event_formMousePressed

    private void formMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseReleased
        if (jlUiLeftFace.isEnabled()) {
            // Released after a drag off the button: the pointer is outside, so the normal face.
            updateBtnFaceUi(contains(evt.getPoint()) ? "M" : "N");
        }
    }//GEN-LAST:event_formMouseReleased

    private void formMouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void formComponentResized(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_formComponentResized
        resize();
        if (!faceSet) {
            // Loads the same normal image that updateBtnFaceUi uses for "N".
            jlUiLeftFace.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/Red_N.png")));
            faceSet = true;
        }
    }//GEN-LAST:event_formComponentResized

    /**
     * Empty, so no look-and-feel delegate is installed and the visible button is only its child
     * labels.
     */
    @Override
    public void updateUI() {

    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        // The superclass constructor may call this before the labels exist. jlText1 is assigned
        // before jlText2, so a non-null jlText2 means both are ready.
        if (jlText2 != null) {
            jlText1.setFont(font);
            jlText2.setFont(font);
        }
    }

    @Override
    public void setIcon(Icon icon) {
        // The icon goes to both text labels, not to the face label, so the face image is not
        // replaced.
        if (jlText2 != null) {
            jlText1.setIcon(icon);
            jlText2.setIcon(icon);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the face label also makes it paint its image in the JLabel disabled form.
        jlUiLeftFace.setEnabled(enabled);
        //For change color DisabledText
        jlText1.setEnabled(enabled);
        jlText2.setEnabled(enabled);
        // Sets the normal image in either state, so a hover or pressed face does not persist.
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
        jlText2.setText(Text);
        jlText1.setText(Text);
    }

    //----------------------- - - - -  - - A L I N E A M I E N T O - - -  - - - -----------------------//
    @Override
    public int getHorizontalAlignment() {
        // These getters read the button's own values, which each setter below stores before
        // copying to both labels.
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
        super.setHorizontalAlignment(alignment);
        jlText2.setHorizontalAlignment(alignment);
        jlText1.setHorizontalAlignment(alignment);
    }

    @Override
    public void setHorizontalTextPosition(int textPosition) {
        super.setHorizontalTextPosition(textPosition);
        jlText2.setHorizontalTextPosition(textPosition);
        jlText1.setHorizontalTextPosition(textPosition);
    }

    @Override
    public void setVerticalAlignment(int alignment) {
        super.setVerticalAlignment(alignment);
        jlText2.setVerticalAlignment(alignment);
        jlText1.setVerticalAlignment(alignment);
    }

    @Override
    public void setVerticalTextPosition(int textPosition) {
        super.setVerticalTextPosition(textPosition);
        jlText1.setVerticalTextPosition(textPosition);
        jlText2.setVerticalTextPosition(textPosition);
    }
    //---------------------- - - - -  -  - -  - C O L O R  - -  - - - - -  --------------------//

    private void updateBtnFaceUi(String type) {
        // Each call builds a new ImageIcon from the classpath. A code other than N, M or D changes
        // nothing, and a null code throws on equals.
        if (type.equals("N")) {
            jlUiLeftFace.setVisible(true);
            jlUiLeftFace.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/Red_N.png")));
        } else if (type.equals("M")) {
            jlUiLeftFace.setVisible(true);
            jlUiLeftFace.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/Red_M.png")));
        } else if (type.equals("D")) {
            jlUiLeftFace.setVisible(true);
            jlUiLeftFace.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/Red_D.png")));
        }
    }

    //----------------- - - - -  -   - A C C I O N   - -  -  - - - - -  ---------------------------//
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
    }

    //------------------- - - - -  -  - - SIZE - -  - -  - - - - - -  ------------------------//
    private void resize() {
        // Width is capped at 200 and height at 28, so a 250 by 40 resize becomes 200 by 28.
        if (getWidth() > 200) {
            setSize(200, getHeight());
        }
        if (getHeight() > 28) {
            setSize(getWidth(), 28);
        }
        // At 200 by 28 the white copy gets (2, 2, 198, 26) and the other copy gets (1, 1, 199,
        // 27), a one-pixel diagonal offset.
        jlText1.setBounds(2, 2, getWidth() - 2, getHeight() - 2);
        jlText2.setBounds(1, 1, getWidth() - 1, getHeight() - 1);

        // The face covers the whole button, behind both text labels.
        jlUiLeftFace.setBounds(0, 0, getWidth(), getHeight());
    }
}
