package JLabel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Paints a label turned a quarter: clockwise when built with true, else counter-clockwise (text
 * reading bottom to top). Its sizes are the horizontal ones with width and height swapped.
 */
public class VerticalLabelUI extends BasicLabelUI {

    protected boolean clockwise;

    private final Rectangle paintIconR = new Rectangle();
    private final Rectangle paintTextR = new Rectangle();
    private final Rectangle paintViewR = new Rectangle();

    public VerticalLabelUI(boolean clockwise) {
        super();
        this.clockwise = clockwise;
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        Dimension dim = super.getPreferredSize(c);
        return new Dimension(dim.height, dim.width);
    }

    // BasicLabelUI builds the minimum and maximum sizes from getPreferredSize, already turned above.

    @Override
    public void paint(Graphics g, JComponent c) {
        JLabel label = (JLabel) c;
        String text = label.getText();
        Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();
        if (icon == null && text == null) {
            return;
        }

        FontMetrics fm = label.getFontMetrics(label.getFont());
        Insets insets = c.getInsets();

        // The view is laid out turned: its width is the label's height.
        paintViewR.x = insets.left;
        paintViewR.y = insets.top;
        paintViewR.height = c.getWidth() - (insets.left + insets.right);
        paintViewR.width = c.getHeight() - (insets.top + insets.bottom);
        paintIconR.setBounds(0, 0, 0, 0);
        paintTextR.setBounds(0, 0, 0, 0);

        String clippedText = layoutCL(label, fm, text, icon, paintViewR, paintIconR, paintTextR);

        Graphics2D g2D = (Graphics2D) g.create();
        AffineTransform tr = g2D.getTransform();
        if (clockwise) {
            g2D.rotate(Math.PI / 2);
            g2D.translate(0, -c.getWidth());
        } else {
            g2D.rotate(-Math.PI / 2);
            g2D.translate(-c.getHeight(), 0);
        }

        if (icon != null) {
            icon.paintIcon(c, g2D, paintIconR.x, paintIconR.y);
        }

        if (text != null) {
            int textX = paintTextR.x;
            int textY = paintTextR.y + fm.getAscent();
            if (label.isEnabled()) {
                paintEnabledText(label, g2D, clippedText, textX, textY);
            } else {
                paintDisabledText(label, g2D, clippedText, textX, textY);
            }
        }

        g2D.setTransform(tr);
        g2D.dispose();
    }
}
