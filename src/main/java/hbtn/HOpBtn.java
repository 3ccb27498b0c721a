/*
 * A fixed-size push button that shows a face image on one child label and white text on a second
 * label in front of it, instead of painting through a button UI. Mouse enter, exit, press and
 * release, and setEnabled, pick one of four face images by a short code, and the first resize sets
 * the starting face. The text, font, icon and alignment setters forward to the text label, and
 * resize caps the button at 200 by 32.
 */
package hbtn;

import hbtn.Util.CusBorderR;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

public class HOpBtn extends JButton implements PropertyChangeListener {

    private boolean faceSet = false;
    /**
     * Backs the overridden getText, which returns this field; it is null until setText runs.
     */
    private String Text;
    private JLabel jlText2, jlUiLeftFace;

    public HOpBtn() {

        // With no layout manager, resize() places both labels by hand.
        setLayout(null);

        CusBorderR webBorder = new CusBorderR(new Insets(0, 0, 0, 0));
        webBorder.setColor(new Color(255, 255, 255));
        webBorder.arcSize(10);

        this.setBorder(webBorder);
        jlText2 = new JLabel();
        jlUiLeftFace = new JLabel();

        jlText2.setHorizontalAlignment(JLabel.CENTER);
        jlText2.setIcon(null);
        jlText2.setText("Text");
        jlText2.setForeground(new Color(255, 255, 255));

        // Added before the face label, so in Swing's paint order the text is drawn in front of the
        // image.
        add(jlText2);
        add(jlUiLeftFace);

        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                formMouseReleased(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                formMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                formMouseExited(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }

            @Override
            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
        });
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        // Runs after the resize listener is registered, so the resize event sizes the labels and
        // sets the first face.
        setSize(80, 32);
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                formKeyReleased(evt);
            }
        });
    }

    private void formKeyReleased(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter on release is handled like a click; formMouseClicked never reads its event, so
            // null is passed.
            formMouseClicked(null);
        }
    }

    private void formMouseEntered(MouseEvent evt) {

        if (super.isEnabled()) {
            updateBtnFaceUi("M");
        }
    }

    private void formMouseExited(MouseEvent evt) {

        if (super.isEnabled()) {
            updateBtnFaceUi("N");

        }

    }

    private void formMousePressed(MouseEvent evt) {
        if (super.isEnabled()) {
            // Takes focus on press so the Enter key handler receives key events.
            updateBtnFaceUi("D");
            this.requestFocus();
        }

    }

    private void formMouseReleased(MouseEvent evt) {
        if (super.isEnabled()) {
            // Released after a drag off the button: the pointer is outside, so the normal face.
            updateBtnFaceUi(contains(evt.getPoint()) ? "M" : "N");
        }
    }

    private void formMouseClicked(MouseEvent evt) {

    }

    private void formComponentResized(ComponentEvent evt) {
        resize();

        // faceSet lets only the first resize choose the face from the enabled state; after that,
        // faces come from the mouse handlers and setEnabled.
        if (faceSet == false) {

            if (super.isEnabled()) {
                jlUiLeftFace.setIcon(new ImageIcon(getClass().getResource("/image/Grey_N.png")));
            } else {
                jlUiLeftFace.setIcon(new ImageIcon(getClass().getResource("/image/Grey_Disabled.png")));
            }

            faceSet = true;

        }
    }

    /**
     * Left empty, so no look-and-feel delegate is installed and the button shows only its border
     * and the two child labels.
     */
    @Override
    public void updateUI() {

    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        // Guards calls made before the constructor creates jlText2.
        if (jlText2 != null) {
            jlText2.setFont(font);
        }
    }

    @Override
    public void setIcon(Icon icon) {
        // The icon goes only to the text label; super.setIcon is never called, so getIcon does not
        // return it.
        if (jlText2 != null) {
            jlText2.setIcon(icon);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {

        // Disabling shows the Dis face with grey text; enabling always returns to the normal face,
        // even while the pointer is over the button.
        super.setEnabled(enabled);

        if (enabled) {
            updateBtnFaceUi("N");
        } else {
            updateBtnFaceUi("Dis");
        }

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

    private void updateText() {
        jlText2.setText(Text);
    }

    @Override
    public int getHorizontalAlignment() {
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
    }

    @Override
    public void setHorizontalTextPosition(int textPosition) {
        super.setHorizontalTextPosition(textPosition);
        jlText2.setHorizontalTextPosition(textPosition);
    }

    @Override
    public void setVerticalAlignment(int alignment) {
        super.setVerticalAlignment(alignment);
        jlText2.setVerticalAlignment(alignment);
    }

    @Override
    public void setVerticalTextPosition(int textPosition) {
        super.setVerticalTextPosition(textPosition);
        jlText2.setVerticalTextPosition(textPosition);
    }

    /**
     * Each call first restores white text, so only the Dis code leaves it grey; an unknown code
     * changes nothing else.
     */
    private void updateBtnFaceUi(String type) {

        jlText2.setForeground(new Color(255, 255, 255));

        switch (type) {
            case "N":
                jlUiLeftFace.setIcon(new ImageIcon(getClass().getResource("/image/Grey_N.png")));
                break;

            case "M":

                jlUiLeftFace.setIcon(new ImageIcon(getClass().getResource("/image/Grey_M.png")));
                break;

            case "D":
                jlUiLeftFace.setIcon(new ImageIcon(getClass().getResource("/image/Grey_D.png")));
                break;

            case "Dis":
                jlText2.setForeground(new Color(200, 200, 200));
                jlUiLeftFace.setIcon(new ImageIcon(getClass().getResource("/image/Grey_Disabled.png")));
                break;
        }

    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {

    }

    /**
     * Caps width at 200 and height at 32, then fits both labels. The setSize calls fire another
     * resize event, which runs again with sizes already in range. For example, 250 by 40 becomes
     * 200 by 32, with the text label at 1,1 sized 199 by 31.
     */
    private void resize() {

        //ButtonSize
        if (this.getWidth() > 200) {
            this.setSize(200, this.getHeight());
        }

        //ButtonSize
        if (this.getHeight() > 32) {
            this.setSize(this.getWidth(), 32);
        }

        //TextSize
        jlText2.setBounds(1, 1, this.getWidth() - 1, this.getHeight() - 1);
        jlUiLeftFace.setBounds(0, 0, this.getWidth(), this.getHeight());

    }

}
