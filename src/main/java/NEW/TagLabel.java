/*
 * Paints a label as a filled rounded badge with centred text, using the label's background and
 * foreground colours and an optional two-line outline.
 */
package NEW;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

public class TagLabel extends JLabel {

    /**
     * Arc size for every rounded shape painted; the constructor sets it to 5, and a change shows
     * on the next repaint.
     */
    private int borderRadius = -1;
    private boolean Shadow = true;
    private String ButtonMode = "m_released";


    public TagLabel() {
        setBackground(new Color(26, 188, 156));
        setForeground(new Color(250, 250, 250));
        
        borderRadius = 5;
    }

    public int getBorderRadius() {
        return borderRadius;
    }

    public void setBorderRadius(int radius) {
        this.borderRadius = radius;
    }

    public boolean isShadow() {
        return Shadow;
    }

    public void setShadow(boolean Shadow) {
        this.Shadow = Shadow;
    }

    
    @Override
    public void updateUI() {
        super.updateUI();
    }


    
    
    /**
     * Does not call super, so the label's own text and icon painting is replaced. With Shadow on,
     * two 1-pixel outlines sit at offsets 0 and 1 and the fill starts inset by 2. Text is centred
     * horizontally, e.g. width 100 and text 40 wide start at x 30, with the baseline at h/2 plus a
     * third of the text height.
     */
    @Override
    public void paintComponent(Graphics g) {
        Graphics2D g2D = (Graphics2D) g;
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        int w = this.getWidth();
        int h = this.getHeight();
        
        String text = this.getText();
        int textWidth = (int)this.getFontMetrics(this.getFont()).getStringBounds(text, this.getGraphics()).getWidth();
        int textHeight = (int)this.getFontMetrics(this.getFont()).getStringBounds(text, this.getGraphics()).getHeight();
        
        if (Shadow) {
            g2D.setColor(new Color(251, 251, 251));
            g2D.drawRoundRect(0, 0, w - 1, h - 1, borderRadius, borderRadius);
            g2D.setColor(new Color(240, 240, 240));
            g2D.drawRoundRect(1, 1,  w - 3, h - 3, borderRadius, borderRadius);
        }
        
        g2D.setColor(getBackground());
        g2D.fillRoundRect(2, 2, w - 4, h - 4, borderRadius, borderRadius);
        g2D.setColor(getForeground());
        g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2D.setFont(getFont());
        g2D.drawString(text, w/2 - textWidth/2, h/2 +  textHeight/3);
    }
    
    


}
