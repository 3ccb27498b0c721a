/*
 * Paints a one-pixel rounded outline in one colour, while reserving space given by separate
 * insets. The insets decide the room kept around the content. The line is always drawn at the
 * outer edge, whatever the insets are.
 */
package hbtn.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.border.AbstractBorder;

/**
 * Rounded-rectangle outline around a component, in one colour with a set arc.
 */
public class CusBorderR extends AbstractBorder 
{
    /**
     * getBorderInsets hands out copies of these values, so changing a returned Insets does not
     * change this border.
     */
    private final Insets insets;
    private Color color = Color.BLACK;
    /**
     * An arc of 0 gives square corners.
     */
    private int arc = 0;

    public CusBorderR(Insets insets) 
    {
        this.insets = insets;
    }

    public void setColor(Color color) 
    {
        this.color = color;
    }

    public void arcSize(int arc) 
    {
        this.arc = arc;
    }

    @Override
    public Insets getBorderInsets(Component c) 
    {
        return new Insets(insets.top, insets.left, insets.bottom, insets.right);
    }

    @Override
    public Insets getBorderInsets(Component c, Insets i) 
    {
        // Fills the caller's object instead of allocating a new one, as the two-argument
        // AbstractBorder form allows.
        i.set(insets.top, insets.left, insets.bottom, insets.right);
        return i;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) 
    {
        Graphics2D g2D = (Graphics2D) g.create();
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2D.setColor(color);
        // Subtracting one from width and height keeps the stroke inside the painted area.
        g2D.drawRoundRect(x, y, width - 1, height - 1, arc, arc);
        g2D.dispose();
    }
}
