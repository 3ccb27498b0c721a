/*
 * Paints a flat button with rounded corners, choosing its fill colour from a mouse-state string.
 * The mouse listener writes ButtonMode and calls repaint(), and paintComponent reads that string
 * back to pick the hover, pressed or plain background colour. paintComponent does not call
 * super.paintComponent, so the whole face is drawn here: an optional two-ring outline, a rounded
 * fill and centred text. The colour, radius and shadow setters do not repaint, so their changes
 * appear on the next repaint.
 */
package NEW;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;

/**
 *
 * @ root : flat & rounded JButton
 */

public class HbtnRButton extends JButton implements PropertyChangeListener {

    // ++ added props
    private Color backColorMouseIn;
    private Color backColorMouseDown;
    /**
     * Passed as both arc width and arc height to every round-rect call, so 0 gives square corners.
     */
    private int borderRadius;
    private boolean Shadow = true;
    /**
     * Starts as "m_released", so the first paint uses getBackground() just as an idle button
     * would.
     */
    private String ButtonMode = "m_released";

    public HbtnRButton() {
        setBackground(new Color(26, 188, 156));
        setForeground(new Color(250, 250, 250));
        backColorMouseIn = new Color(49, 203, 172);
        backColorMouseDown = new Color(28, 156, 131);
        borderRadius = 5;

        // Each callback only records the new state and asks for a repaint; all colour choice
        // happens later in paintComponent.
        MouseAdapter listener = new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                ButtonMode = "m_enter";
                repaint();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                ButtonMode = "m_exit";
                repaint();
            }

            @Override
            public void mousePressed(MouseEvent e) {
                ButtonMode = "m_pressed";
                repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // After a click the state becomes "m_released" even while the pointer is still
                // over the button, so the fill returns to the background colour, not the hover
                // colour, until the pointer leaves and enters again.
                ButtonMode = "m_released";
                repaint();
            }
        };

        this.addMouseListener(listener);
        this.addMouseMotionListener(listener);
    }

    /* PROPS */
    public Color getBackColorMouseIn() {
        return backColorMouseIn;
    }

    public void setBackColorMouseIn(Color color) {
        backColorMouseIn = color;
    }

    public Color getBackColorMouseDown() {
        return backColorMouseDown;
    }

    public void setBackColorMouseDown(Color color) {
        backColorMouseDown = color;
    }

    public int getBorderRadius() {
        return borderRadius;
    }

    public void setBorderRadius(int radius) {
        borderRadius = radius;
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

    // ++ root methods
    @Override
    public void paintComponent(Graphics g) {
        Graphics2D g2D = (Graphics2D) g;
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); // -- enable smooth edges

        int w = getWidth();
        int h = getHeight();
        String text = getText();
        int sw = (int) getFontMetrics(getFont()).getStringBounds(text, g2D).getWidth();
        int sh = (int) getFontMetrics(getFont()).getStringBounds(text, g2D).getHeight();

        // The rings are drawn at insets 0 and 1, and the fill below starts at inset 2. With w=100
        // the rings end at x=99 and x=98, and the fill covers x=2..97, leaving both rings visible
        // around it.
        if (Shadow) {
            g2D.setColor(new Color(251, 251, 251));
            g2D.drawRoundRect(0, 0, w - 1, h - 1, borderRadius, borderRadius); // draw outer dark bg
            g2D.setColor(new Color(240, 240, 240));
            g2D.drawRoundRect(1, 1, w - 3, h - 3, borderRadius, borderRadius); // draw outer white bg
        }

        // Only these four strings are ever assigned, so one case always sets the fill colour.
        // "m_exit" and "m_released" both fall back to getBackground().
        switch (ButtonMode) {
            case "m_enter":
                g2D.setColor(backColorMouseIn);
                break;
            case "m_exit":
                g2D.setColor(getBackground()); // use color from setBackground(x);
                break;
            case "m_pressed":
                g2D.setColor(backColorMouseDown);
                break;
            case "m_released":
                g2D.setColor(getBackground()); // use color from setBackground(x);
                break;
        }

        g2D.fillRoundRect(2, 2, w - 4, h - 4, borderRadius, borderRadius); // draw inner main bg
        g2D.setColor(getForeground()); // set font color

        // ++ draw text
        g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON); // -- enable smooth text
        g2D.setFont(getFont()); // use font from setFont();
        // Centres the text horizontally and places the baseline a third of the text height below
        // the middle. With w=100, h=30, sw=40 and sh=15 the text is drawn at x=30 with its
        // baseline at y=20.
        g2D.drawString(text, (w / 2) - (sw / 2), (h / 2) + (sh / 3)); // example for the center
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Any caller that registers this button as a PropertyChangeListener gets this exception on
        // the first event.
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
