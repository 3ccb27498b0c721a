package NEW;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Paints a soft shadow band of shadowSize pixels along its edges and, inside it, a rounded body
 * filled with the background colour. Not opaque, so whatever lies behind shows past the shadow.
 */
public class ShadowPanelOriginal extends JPanel {

    private int shadowSize = 10;
    private int borderRadius = 10;
    private float shadowDeep = 0.5f;

    public ShadowPanelOriginal() {
        this.setOpaque(false);
    }

    public int getShadowSize() {
        return shadowSize;
    }

    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
        repaint();
    }

    public int getBorderRadius() {
        return borderRadius;
    }

    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
        repaint();
    }

    public float getShadowDeep() {
        return shadowDeep;
    }

    public void setShadowDeep(float shadowDeep) {
        this.shadowDeep = shadowDeep;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2D = (Graphics2D) g.create();
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        int w = getWidth();
        int h = getHeight();
        float deep = Math.max(0f, Math.min(1f, shadowDeep));

        // One ring a pixel: the outer ring is nearly clear, the ring next to the body the darkest.
        for (int i = 0; i < shadowSize; i++) {
            int alpha = Math.round(255 * deep * (i + 1) / (shadowSize + 1));
            g2D.setColor(new Color(0, 0, 0, alpha));
            int arc = borderRadius + 2 * (shadowSize - i);
            g2D.drawRoundRect(i, i, w - 2 * i - 1, h - 2 * i - 1, arc, arc);
        }

        g2D.setColor(getBackground());
        g2D.fillRoundRect(shadowSize, shadowSize, w - 2 * shadowSize, h - 2 * shadowSize, borderRadius, borderRadius);
        g2D.dispose();
    }
}
