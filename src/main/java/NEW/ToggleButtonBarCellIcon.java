/*
 * Draws one arrow-shaped breadcrumb cell as an icon and picks its fill from the button's model
 * state at paint time. The cell is always HEIGHT tall, and its width follows the text width passed
 * in, plus room for the two arrow points and padding. Each paint rebuilds the outline at the given
 * offset and keeps it in area. As a side effect, painting also resets the button's text colour
 * according to whether the button is selected.
 */
package NEW;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Path2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;

/**
 * Arrow-shaped cell of HbtnBreadcrumbs: a tip on the right and a notch on the left where the
 * previous cell's tip fits. The button's text is centred over it.
 */
class ToggleButtonBarCellIcon implements Icon {

    /**
     * TIP is how far the right point sticks out and how deep the left notch cuts in. With a
     * textWidth of 60 the icon is 60 + 2×15 + 20 = 110 wide.
     */
    private static final int TIP = 15;
    private static final int PADDING = 20;
    private static final int HEIGHT = 30;

    // The cell's outline in the button's coordinates, null until the first paint.
    Shape area;

    private final int textWidth;
    private final Color BackColor;
    private final Color SelectedColor;
    private final Color MouseInColor;
    private final Color MouseDownColor;
    private final Color BorderColor;
    private final Color SelecteForeColor;
    private final Color ForeColor;

    ToggleButtonBarCellIcon(int textWidth, Color BackColor, Color SelectedColor, Color MouseInColor,
            Color MouseDownColor, Color BorderColor, Color SelecteForeColor, Color ForeColor) {
        this.textWidth = textWidth;
        this.BackColor = BackColor;
        this.SelectedColor = SelectedColor;
        this.MouseInColor = MouseInColor;
        this.MouseDownColor = MouseDownColor;
        this.BorderColor = BorderColor;
        this.SelecteForeColor = SelecteForeColor;
        this.ForeColor = ForeColor;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // One is taken off each size so the one-pixel outline's right and bottom edges stay inside
        // the icon. With a height of 29 the points sit at y + 14.5.
        int w = getIconWidth() - 1;
        int h = getIconHeight() - 1;

        // The path runs clockwise: along the top to TIP short of the right edge, out to the right
        // point, back along the bottom, then inward to the notch TIP in from the left.
        Path2D p = new Path2D.Double();
        p.moveTo(x, y);
        p.lineTo(x + w - TIP, y);
        p.lineTo(x + w, y + h / 2.0);
        p.lineTo(x + w - TIP, y + h);
        p.lineTo(x, y + h);
        p.lineTo(x + TIP, y + h / 2.0);
        p.closePath();
        area = p;

        // Pressed wins over selected, and selected wins over rollover. BackColor is used when none
        // of these applies, or when the component is not a button.
        Color fill = BackColor;
        if (c instanceof AbstractButton) {
            AbstractButton button = (AbstractButton) c;
            ButtonModel m = button.getModel();
            if (m.isPressed()) {
                fill = MouseDownColor;
            } else if (m.isSelected()) {
                fill = SelectedColor;
            } else if (m.isRollover()) {
                fill = MouseInColor;
            }
            // This sets the button's foreground while painting, so the text colour follows the
            // selection state the cell was last painted with.
            button.setForeground(m.isSelected() ? SelecteForeColor : ForeColor);
        }

        Graphics2D g2D = (Graphics2D) g.create();
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2D.setColor(fill);
        g2D.fill(p);
        g2D.setColor(BorderColor);
        g2D.draw(p);
        g2D.dispose();
    }

    @Override
    public int getIconWidth() {
        return textWidth + 2 * TIP + PADDING;
    }

    @Override
    public int getIconHeight() {
        return HEIGHT;
    }
}
