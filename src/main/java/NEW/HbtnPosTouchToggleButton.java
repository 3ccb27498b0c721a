/*
 * Draws a tab-style toggle button that is transparent except for a 3 px blue bar along its bottom
 * edge while selected. update() redraws that bar into an offscreen image and sets the text colour
 * from the selected, hover and enabled state. paintComponent runs update() before the superclass
 * paints, so the text uses the colour just chosen.
 */
package NEW;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JToggleButton;

public class HbtnPosTouchToggleButton extends JToggleButton {

    protected Shape shape;
    protected Rectangle base;
    private transient BufferedImage buf;

    /**
     * Tracks hover; update() uses it to lighten the text colour.
     */
    private boolean mouseIn = false;
    private boolean mousePressed = false;

    private Color backColorMouseIn;
    private Color backColorMouseDown;

    public HbtnPosTouchToggleButton() {

        setBackground(new Color(26, 188, 156));
        backColorMouseIn = new Color(49, 203, 172);
        backColorMouseDown = new Color(28, 156, 131);
        setForeground(new Color(250, 250, 250));

        MouseAdapter listener = new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                mouseIn = true;
            }

            public void mouseExited(MouseEvent e) {
                mouseIn = false;
            }

            public void mouseReleased(MouseEvent e) {
                mousePressed = false;
            }

            public void mousePressed(MouseEvent e) {
                mousePressed = true;
            }
        };
        addMouseListener(listener);
        addMouseMotionListener(listener);

        setPreferredSize(new Dimension(100, 100));

    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Non-opaque with no content-area fill, so the background colour set in the constructor is
        // not painted and only the buffer shows.
        setOpaque(false);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setBorder(BorderFactory.createEmptyBorder(10, 2, 10, 2));
        update();
    }

    protected void update() {
        int w = getWidth();
        int h = getHeight();
        // The buffer is recreated only when the bounds change, and stays null until the size is
        // positive.
        if (!getBounds().equals(base)) {
            base = getBounds();
            if (w > 0 && h > 0) {
                buf = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            }
        }
        if (buf == null) {
            return;
        }
        Graphics2D g2 = buf.createGraphics();
        // Each paint starts from a fully transparent image, so a deselected button shows no bar.
        g2.setComposite(AlphaComposite.Clear);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.setComposite(AlphaComposite.Src);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (isEnabled()) {
            if (isSelected()) {
                // selected tab is marked by a 3px bar along the bottom edge
                g2.setPaint(new Color(40, 119, 221));
                // On a 40 px high button the bar covers y 37 to 40 across the full width.
                shape = new Rectangle2D.Double(
                        0,
                        getHeight() - 3,
                        getWidth(),
                        3);

                // Selected text is blue, lighter while hovered; unselected text is dark grey,
                // lighter grey while hovered; disabled text is mid grey.
                if (mouseIn) {
                    setForeground(new Color(89, 156, 242));
                } else {
                    setForeground(new Color(40, 119, 221));
                }
                g2.fill(shape);
            } else {
                if (mouseIn) {
                    setForeground(new Color(120, 120, 120));
                } else {
                    setForeground(new Color(54, 54, 54));
                }
            }
        } else {
            setForeground(new Color(102, 102, 102));
        }
        g2.dispose();
    }

    @Override
    public void paintComponent(Graphics g) {
        // update() must run first because it sets the foreground that super.paintComponent then
        // uses for the text.
        update();
        g.drawImage(buf, 0, 0, this);
        super.paintComponent(g);
    }

    public Color getBackColorMouseIn() {
        return backColorMouseIn;
    }

    public void setBackColorMouseIn(Color backColorMouseIn) {
        this.backColorMouseIn = backColorMouseIn;
    }

    public Color getBackColorMouseDown() {
        return backColorMouseDown;
    }

    public void setBackColorMouseDown(Color backColorMouseDown) {
        this.backColorMouseDown = backColorMouseDown;
    }
}
