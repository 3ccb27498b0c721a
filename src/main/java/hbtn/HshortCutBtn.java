/*
 * Renders a shortcut button entirely through one opaque label that fills the button and holds its
 * text and icon. Mouse handlers switch the label's look among three states through
 * updateBtnFaceUi: normal (N), hover (M) and pressed (D). A press also requests focus, so that
 * releasing Enter afterwards reaches the same handler as a mouse click. The text, font, icon and
 * alignment setters pass their values to the label, and the resize handler keeps the label at the
 * button's full size.
 */
package hbtn;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class HshortCutBtn extends javax.swing.JButton implements PropertyChangeListener {

    private boolean faceSet = false;
    /**
     * Returned by getText, so it stays null until setText is called, even though the label starts
     * out showing "Text".
     */
    private String Text;
    private javax.swing.JLabel jlUiLeftFace;

    public HshortCutBtn() {
        this.setLayout(null);
        jlUiLeftFace = new JLabel();

        jlUiLeftFace.setIcon(null);
        jlUiLeftFace.setText("Text");
        jlUiLeftFace.setBackground(new Color(255, 255, 255));
        jlUiLeftFace.setFont(new Font("Roboto", Font.PLAIN, 14));
        jlUiLeftFace.setHorizontalAlignment(SwingConstants.CENTER);
        jlUiLeftFace.setBackground(new Color(255, 255, 255));
        jlUiLeftFace.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 255)));
        jlUiLeftFace.setHorizontalTextPosition(SwingConstants.CENTER);
        jlUiLeftFace.setOpaque(true);
        jlUiLeftFace.setVerticalTextPosition(SwingConstants.BOTTOM);
        this.add(jlUiLeftFace);
        this.addMouseListener(new MouseAdapter() {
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
        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        // Called after the component listener is registered, so the resize notification reaches
        // formComponentResized and the label is sized to 80x80.
        this.setSize(80, 80);

        // Key events arrive only while the button has focus, which formMousePressed requests.
        this.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                formKeyReleased(evt);
            }
        });
    }

    private void formKeyReleased(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Passes a null event; formMouseClicked never reads its argument.
            formMouseClicked(null);
        }
    }

    private void formMouseEntered(MouseEvent evt) {
        if (jlUiLeftFace.isEnabled()) {
            updateBtnFaceUi("M");
        }
    }

    private void formMouseExited(MouseEvent evt) {
        if (jlUiLeftFace.isEnabled()) {
            updateBtnFaceUi("N");
        }
    }

    private void formMousePressed(MouseEvent evt) {
        if (jlUiLeftFace.isEnabled()) {
            updateBtnFaceUi("D");
            this.requestFocus();
        }
    }

    private void formMouseReleased(MouseEvent evt) {
        if (jlUiLeftFace.isEnabled()) {
            // Released after a drag off the button: the pointer is outside, so the normal face.
            updateBtnFaceUi(contains(evt.getPoint()) ? "M" : "N");
        }
    }

    /**
     * Shared by mouse clicks and by the Enter key handler.
     */
    private void formMouseClicked(MouseEvent evt) {
        System.out.println("A");
    }
    
    private void formComponentResized(ComponentEvent evt) {
        resize();
        // faceSet limits this to the first resize; later resizes keep whatever face the mouse
        // handlers last set.
        if (faceSet == false) {
            jlUiLeftFace.setBackground(new Color(255, 255, 255));
            jlUiLeftFace.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 255)));
            faceSet = true;
        }
    }


    @Override
    public void updateUI() {
    }
    
    @Override
    public void setFont(Font font) {
        super.setFont(font);
        if (jlUiLeftFace != null) {
            jlUiLeftFace.setFont(font);
        }
    }

    @Override
    public void setIcon(Icon defaultIcon) {
        // Guards calls made while the label is still null. The icon goes only to the label;
        // super.setIcon is not called, so the button's own icon property stays unchanged.
        if (jlUiLeftFace != null) {
            jlUiLeftFace.setIcon(defaultIcon);
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The mouse handlers test this flag, so a disabled button ignores hover and press.
        jlUiLeftFace.setEnabled(enabled);
        jlUiLeftFace.setVisible(enabled);
        if (enabled) {
            jlUiLeftFace.setForeground(new Color(0, 0, 0));

        } else {
            jlUiLeftFace.setForeground(new Color(102, 102, 102));
        }
        // Both the enabled and the disabled state end on the normal face.
        updateBtnFaceUi("N");
    }

    @Override
    public void setText(String text) {
        this.Text = text;
        updateText();
    }

    @Override
    public String getText() {
        return this.Text;
    }

    private void updateText() {
        jlUiLeftFace.setText(Text);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {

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
        // Each alignment setter updates both the button and the label, because only the label is
        // drawn.
        super.setHorizontalAlignment(alignment);
        jlUiLeftFace.setHorizontalAlignment(alignment);
    }

    @Override
    public void setHorizontalTextPosition(int textPosition) {
        super.setHorizontalTextPosition(textPosition);
        jlUiLeftFace.setHorizontalTextPosition(textPosition);
    }

    @Override
    public void setVerticalAlignment(int alignment) {
        super.setVerticalAlignment(alignment);
        jlUiLeftFace.setVerticalAlignment(alignment);
    }

    @Override
    public void setVerticalTextPosition(int textPosition) {
        super.setVerticalTextPosition(textPosition);
        jlUiLeftFace.setVerticalTextPosition(textPosition);
    }

    private void updateBtnFaceUi(String type) {
        // Each state sets a background and a border; any other string leaves the label unchanged.
        // Hover and pressed share the bluish border 204,204,255, while normal uses grey
        // 204,204,204.
        switch (type) {
            case "N":
                jlUiLeftFace.setVisible(true);
                jlUiLeftFace.setBackground(new Color(255, 255, 255));
                jlUiLeftFace.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));


                break;
            case "M":
                jlUiLeftFace.setVisible(true);
                jlUiLeftFace.setBackground(new Color(235, 242, 249));
                jlUiLeftFace.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 255)));


                break;
            case "D":
                jlUiLeftFace.setVisible(true);
                jlUiLeftFace.setBackground(new Color(202, 218, 235));
                jlUiLeftFace.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 255)));

                break;
        }
    }

  
   
    private void resize() {
        // The label covers the whole button, for example 80x80 at (0,0).
        jlUiLeftFace.setBounds(0, 0, this.getWidth(), this.getHeight());
    }

}
