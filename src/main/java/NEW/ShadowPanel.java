/*
 * Frames caller content with a drop shadow built from eight image labels: four corners and four
 * edges around a central innerPanel, arranged in a 3x3 GridBagLayout. The constructor only loads
 * the images. The grid is built when a component is first passed to the one-argument add, which
 * routes that component into innerPanel instead of this panel. The shadow size, radius and depth
 * fields are held with defaults and exposed through accessors.
 */
package NEW;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ShadowPanel extends JPanel {

    boolean added = false;
    /**
     * Receives everything given to add(Component) and sits in the grid's centre cell.
     */
    JPanel innerPanel = new JPanel();

    private JLabel jlShadowBorderDown = new JLabel();
    private JLabel jlShadowBorderLeft = new JLabel();
    private JLabel jlShadowBorderLeftDown = new JLabel();
    private JLabel jlShadowBorderLeftUp = new JLabel();
    private JLabel jlShadowBorderRight = new JLabel();
    private JLabel jlShadowBorderRightDown = new JLabel();
    private JLabel jlShadowBorderRightUp = new JLabel();
    private JLabel jlShadowBorderUp = new JLabel();

    /**
     * Defaults are 20, 20 and 0.5. Their setters only store the value and trigger no relayout or
     * repaint.
     */
    private int shadowSize = 20;
    private int BorderRadius = 20;
    private float ShadowDeep = 0.5f;

    public ShadowPanel() {

        // Non-opaque, so the standard panel painting does not fill this panel's own background and
        // the shadow images' surroundings show through.
        this.setOpaque(false);

        // shadow border images
        jlShadowBorderLeftUp.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/shadowBorder_left_Up_Corner.png"))); // NOI18N
        // As on the line above, the image is found on the classpath under /image. A missing file
        // makes getResource return null, which the ImageIcon constructor cannot take, so
        // construction fails.
        jlShadowBorderUp.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/shadowBorder_up.png"))); // NOI18N
        jlShadowBorderRightUp.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/shadowBorder_right_Up_Corner.png"))); // NOI18N
        jlShadowBorderLeft.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/shadowBorder_left.png"))); // NOI18N
        jlShadowBorderRight.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/shadowBorder_right.png"))); // NOI18N
        jlShadowBorderLeftDown.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/shadowBorder_left_Down_Corner.png"))); // NOI18N
        jlShadowBorderDown.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/shadowBorder_down.png"))); // NOI18N
        jlShadowBorderRightDown.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/shadowBorder_right_Down_Corner.png"))); // NOI18N

    }

    /**
     * Each call rebuilds the grid and places comp into innerPanel. The grid is built with the
     * two-argument add, which this override does not cover, so createMainPanel does not recurse
     * back into this method.
     */
    @Override
    public Component add(Component comp) {
        innerPanel.add(comp);
        createMainPanel();
        // The first add happened under innerPanel's previous layout. Adding comp again after
        // createMainPanel has installed a BorderLayout makes Container move it and register it
        // with that layout at CENTER, the position a constraint-less add gets.
        return innerPanel.add(comp);
    }

    /**
     * Rebuilds the 3x3 grid. Re-adding a component already in this panel makes Container remove it
     * first, so repeated calls still leave exactly one of each label and innerPanel.
     */
    private void createMainPanel() {

        this.setLayout(new GridBagLayout());
        this.setPreferredSize(new java.awt.Dimension(100, 100));
        java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();

        // Corners take no extra space (weight 0, no fill) and are anchored to their outer corner,
        // so they stay at their image size.
        c.fill = java.awt.GridBagConstraints.NONE;
        c.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        c.weightx = 0;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 0;
        
        this.add(jlShadowBorderLeftUp, c);
        
        // Top and bottom edges stretch horizontally with weight 1, and the left and right edges
        // stretch vertically, so the shadow follows the centre cell's size.
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        c.anchor = java.awt.GridBagConstraints.CENTER;
        c.weightx = 1;
        c.weighty = 0;
        c.gridx = 1;
        c.gridy = 0;
        
        this.add(jlShadowBorderUp, c);
        
        c.fill = java.awt.GridBagConstraints.NONE;
        c.anchor = java.awt.GridBagConstraints.FIRST_LINE_END;
        c.weightx = 0;
        c.weighty = 0;
        c.gridx = 2;
        c.gridy = 0;
        
        this.add(jlShadowBorderRightUp, c);
        
        c.fill = java.awt.GridBagConstraints.VERTICAL;
        c.anchor = java.awt.GridBagConstraints.LINE_START;
        c.weightx = 0;
        c.weighty = 1;
        c.gridx = 0;
        c.gridy = 1;
        
        this.add(jlShadowBorderLeft, c);

        // Replaced on every call, so components must be re-added afterwards to be known to the new
        // layout, as add does.
        innerPanel.setLayout(new BorderLayout());
        innerPanel.setBackground(Color.green.darker());
        
        // The centre cell has weight 1 in both directions and fills both ways, so innerPanel takes
        // all space not used by the shadow images.
        c.fill = java.awt.GridBagConstraints.BOTH;
        c.anchor = java.awt.GridBagConstraints.CENTER;
        c.weightx = 1;
        c.weighty = 1;
        c.gridx = 1;
        c.gridy = 1;
       
        this.add(innerPanel, c);

        
        c.fill = java.awt.GridBagConstraints.VERTICAL;
        c.anchor = java.awt.GridBagConstraints.LINE_END;
        c.weightx = 0;
        c.weighty = 1;
        c.gridx = 2;
        c.gridy = 1;
        
        this.add(jlShadowBorderRight, c);
        
        
        c.fill = java.awt.GridBagConstraints.NONE;
        c.anchor = java.awt.GridBagConstraints.LAST_LINE_START;
        c.weightx = 0;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 2;
        
        this.add(jlShadowBorderLeftDown, c);
        
        // Because of setOpaque(false) in the constructor, standard painting does not show this
        // colour on this panel itself; innerPanel's own colour is set separately above.
        this.setBackground(Color.green.darker());
        
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        c.anchor = java.awt.GridBagConstraints.CENTER;
        c.weightx = 1;
        c.weighty = 0;
        c.gridx = 1;
        c.gridy = 2;
        
        this.add(jlShadowBorderDown, c);
        
        c.fill = java.awt.GridBagConstraints.NONE;
        c.anchor = java.awt.GridBagConstraints.LAST_LINE_END;
        c.weightx = 0;
        c.weighty = 0;
        c.gridx = 2;
        c.gridy = 2;
        
        this.add(jlShadowBorderRightDown, c);

    }

    public int getShadowSize() {
        return shadowSize;
    }

    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
    }

    public int getBorderRadius() {
        return BorderRadius;
    }

    public void setBorderRadius(int BorderRadius) {
        this.BorderRadius = BorderRadius;
    }

    public float getShadowDeep() {
        return ShadowDeep;
    }

    public void setShadowDeep(float ShadowDeep) {
        this.ShadowDeep = ShadowDeep;
    }
}
