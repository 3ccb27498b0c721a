/*
 * Shows a small check box as two labels inside a toggle button: one label carries the box image,
 * the other the caption. Mouse listeners swap the box image among normal, hover and selected
 * images, and a click flips the selection itself. Every selection change, whether from a click,
 * setSelected or a property event, reaches updateSelected, which picks the image from
 * isSelected(). The resize handler caps the height at 18 and lays the labels out side by side. The
 * listeners act only while the caption label is enabled, which setEnabled keeps in step with the
 * button.
 */
package hbtn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Toggle button drawn only by two child labels: jlBtnFace shows the box image and jlBtnText the
 * caption. updateUI is left empty, so no look-and-feel delegate is installed. Clicks therefore
 * don't toggle the model by themselves; formMouseClicked does it.
 */
public class HcheckBox extends javax.swing.JToggleButton implements PropertyChangeListener  {
    
    /**
     * Returned by getText, so getText gives null until setText runs, even though the caption label
     * starts out showing "Name".
     */
    private String Text;
    private javax.swing.JLabel jlBtnText;
    private javax.swing.JLabel jlBtnFace;
      
    public HcheckBox() {
        // With a null layout the labels keep exactly the bounds set here and in
        // formComponentResized.
        this.setLayout(null);
        // No component listener is registered yet, so this produces no resize handling; getWidth()
        // is 30 here, so both labels start 30 wide and 43 tall until the resize handler lays them
        // out.
        this.setSize(30, 18);
        Dimension d=new Dimension(30,18);
        this.setPreferredSize(d);
        jlBtnText=new JLabel();
        jlBtnFace=new JLabel();
        
        jlBtnText.setForeground(Color.black);
        jlBtnText.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
        jlBtnText.setText("Name");
        jlBtnText.setForeground(new Color(0, 0, 0));
        jlBtnText.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        this.add(jlBtnText);
        jlBtnText.setBounds(43, 0, this.getWidth(), 43);
        jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_N.png")));
        this.add(jlBtnFace);
        jlBtnFace.setBounds(0, 0, this.getWidth(), 43);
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
            public void componentMoved(ComponentEvent evt) {
                formComponentMoved(evt);
            }

            @Override
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }

            @Override
            public void componentShown(ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        
        this.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                formItemStateChanged(evt);
            }
        });
    }
    
    private void formItemStateChanged(ItemEvent evt) {
            updateSelected();
    }
    
    /**
     * Only an unselected box gets the hover image; a selected one keeps the selected image.
     */
    private void formMouseEntered(MouseEvent evt) {
        if (jlBtnText.isEnabled()) {

            if (this.isSelected() == false) {
                jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_M.png")));
            }
        }
    }

    private void formMouseExited(MouseEvent evt) {
        if (jlBtnText.isEnabled()) {
            if (this.isSelected() == false) {
                jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_N.png")));
            } else {
                jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_S.png")));
            }
        }
    }

    /**
     * The selected image appears on every press, whatever the current state, before the click
     * decides the new state.
     */
    private void formMousePressed(MouseEvent evt) {
        if (jlBtnText.isEnabled()) {
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_S.png")));
        }
    }

    private void formMouseReleased(MouseEvent evt) {
        if (jlBtnText.isEnabled()) {
            if (!this.isSelected()) {
                jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_M.png")));
            } else {
                jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_S.png")));
            }
        }
    }

    /**
     * super.setSelected fires the item listener, so updateSelected first sets the normal or
     * selected image and the next line then overrides it. For example, unchecking sets the normal
     * image through updateSelected and then the hover image, since a click ends with the pointer
     * over the box.
     */
    private void formMouseClicked(MouseEvent evt) {
        if (jlBtnText.isEnabled()) {
            if (super.isSelected()) {
                //item selected
                super.setSelected(false);

                jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_M.png")));
            } else if (super.isSelected() == false) {
                //item not selected
                super.setSelected(true);
                jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_S.png")));
            }
        }
    }

    private void formComponentShown(ComponentEvent evt) {
        jlBtnFace.setBounds(0, 0, this.getWidth(), 43);
    }

    /**
     * Example: bounds of 120x30 become 120x18. The box image gets an 18x18 square at the left, and
     * the caption starts at x=24 with width 96 and height 17. The width is never changed.
     */
    private void formComponentResized(ComponentEvent evt) {
        if(this.getHeight()>18){
            this.setSize(this.getWidth(), 18);
            
        }
        jlBtnFace.setBounds(0, 0, 18, 18);
        jlBtnText.setBounds(24, 1, this.getWidth()-24, this.getHeight()-1);
    }

    private void formComponentMoved(ComponentEvent evt) {
    }
     
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        updateSelected();
    }
    
    @Override
    public void updateUI() {
    }
    
    @Override
    public void setFont(Font font) {
        super.setFont(font);
        // Guards calls made while jlBtnText is still null, before the constructor has assigned it;
        // the font then reaches only the button.
        if (jlBtnText != null) {
            jlBtnText.setFont(font);
        }

    }
    
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The mouse handlers test this flag, so disabling also stops hover, press and click
        // handling.
        jlBtnText.setEnabled(enabled);
        if (enabled == true) {
            jlBtnText.setForeground(Color.black);
        } else {
            jlBtnText.setForeground(new Color(153, 153, 153));
        }

        // Disabled and selected shows _DC; otherwise the face follows the selection, _S or _N.
        if (this.isSelected() == true && !enabled) {
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_DC.png")));
        } else {
            updateSelected();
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
        return this.Text;
    }
    
    @Override
    public void setSelected(boolean selected) {
        // DefaultButtonModel fires the item event only when the state actually changes; the direct
        // call below also refreshes the face when it does not.
        super.setSelected(selected);
        updateSelected();
    }
    
    @Override
    public boolean isSelected() {
        return super.isSelected();
    }
    
    private void updateText() {
        jlBtnText.setText(Text);
    }
    
    private void updateSelected() {
        // Loads the image from the classpath on every call, and chooses only between the selected
        // and normal images, never the hover one.
        if (this.isSelected()) {
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_S.png")));
        } else {
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource("/image/CeckBx_N.png")));
        }
    } 
}
