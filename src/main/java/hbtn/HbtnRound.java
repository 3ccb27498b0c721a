/*
 * Draws a rounded, flat-coloured button. Every paint renders the fill shape and a border ring into
 * an off-screen ARGB image, draws that image, and then lets JButton paint the text and icon over
 * it. A mouse listener records whether the pointer is inside and whether a button is held, and the
 * fill colour is picked from those two flags; it can also swap between a short and a long text on
 * enter and exit. While disabled, the fill, ring and text turn grey, and the text colour is saved
 * and put back later. Colour, radius and mode setters only store values, which take effect on the
 * next paint.
 */
package hbtn;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JButton;

public class HbtnRound extends JButton
{
    /**
     * Rebuilt in update only when the bounds change, so the fill keeps its old radius and inset
     * until then.
     */
    protected Shape shape;
    /**
     * The bounds the shape and image were last built for, compared with equals on each paint.
     */
    protected Rectangle base;

    /**
     * Off-screen image the size of the button; it is not created while the width or height is
     * zero.
     */
    private transient BufferedImage buf;

    /**
     * Set by the mouse listener and read only when painting; mousePressed counts only together
     * with this flag.
     */
    private boolean mouseIn = false;
    private boolean mousePressed = false;

    /**
     * The host's text colour, kept while the disabled look paints the text grey and put back by
     * the first enabled paint.
     */
    private Color enabledForeground;

    private Color backColor;
    private Color backColorMouseIn;
    private Color backColorMouseDown;

    /**
     * Turning this off forces NO_BORDER; turning it back on leaves the mode as it is.
     */
    private boolean ShowdowBorder = true;

    public enum Borders
    {
        SHADOW,COLOR,NO_BORDER
    }
    private Borders BorderMode = Borders.SHADOW;

    private int borderRadius;

    /**
     * When on, entering shows text_Long and leaving shows text_Short. Both start empty, so turning
     * this on without setting them blanks the text on hover.
     */
    private boolean enable_LongText = false;
    private String text_Short = "";
    private String text_Long = "";

    public boolean isEnable_LongText()
    {
        return enable_LongText;
    }

    public void setEnable_LongText(boolean enable_LongText)
    {
        this.enable_LongText = enable_LongText;
    }

    public String getText_Short()
    {
        return text_Short;
    }

    public void setText_Short(String text_Short)
    {
        this.text_Short = text_Short;
    }

    public String getText_Long()
    {
        return text_Long;
    }

    public void setText_Long(String text_Long)
    {
        this.text_Long = text_Long;
    }

    public HbtnRound()
    {
        super();
        this.backColor =  new Color(0x1ABC9C);
        this.backColorMouseIn =  new Color(0x31CBAC);
        this.backColorMouseDown =  new Color(0x1C9C83);

        this.setForeground(new Color(250, 250, 250));
        this.borderRadius = 5;

        MouseAdapter listener = new MouseAdapter()
        {
            @Override
            public void mouseEntered(MouseEvent e)
            {
                mouseIn = true;
                if(enable_LongText)
                {
                    setText(text_Long);
                }
            }

            @Override
            public void mouseExited(MouseEvent e)
            {
                mouseIn = false;
                if(enable_LongText)
                {
                    setText(text_Short);
                }
            }

            @Override
            public void mouseReleased(MouseEvent e)
            {
                mousePressed = false;
            }

            @Override
            public void mousePressed(MouseEvent e)
            {
                mousePressed = true;
            }
        };
        addMouseListener(listener);
        addMouseMotionListener(listener);
    }

    private void getUpdatePreferredSize()
    {
        super.getPreferredSize();
        this.setSize(super.getPreferredSize());
    }

    @Override
    public void updateUI()
    {
        super.updateUI();
        // With no opacity and no content fill, JButton paints only the text and icon over the
        // shape drawn from the image.
        this.setOpaque(false);
        this.setContentAreaFilled(false);
        this.setFocusPainted(false);
        this.setBackground(new Color(0xF72359));
        // The 10-pixel empty border pads the text inside the rounded shape.
        this.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // The superclass constructor calls updateUI before this class's field initializers run.
        // update then sees a null BorderMode and 0 by 0 bounds: base is set, no image is made, the
        // mode switch is skipped, and it returns early.
        update();
    }

    protected void update()
    {
        final int w = getWidth();
        final int h = getHeight();
        // Shape and image are rebuilt only when the bounds change; every other paint reuses them.
        if(!getBounds().equals(this.base))
        {
            this.base = getBounds();
            if(w > 0 && h > 0)
            {
                this.buf = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            }
            // BorderMode is still null when the superclass constructor reaches here through
            // updateUI.
            if(null != BorderMode)
            {
                switch(BorderMode)
                {
                    case SHADOW:
                        // SHADOW insets the fill by 2 pixels to leave room for two rings: at 100
                        // by 30 the shape is 96 by 26 at (2, 2). The other modes inset by 1.
                        this.shape = new RoundRectangle2D.Double(2.0, 2.0, w - 4, h - 4, borderRadius, borderRadius);
                        break;
                    case COLOR:
                        this.shape = new RoundRectangle2D.Double(1.0, 1.0, w - 2, h - 2, borderRadius, borderRadius);
                        break;
                    case NO_BORDER:
                        this.shape = new RoundRectangle2D.Double(1.0, 1.0, w - 2, h - 2, borderRadius, borderRadius);
                        break;
                    default:                        
                }
            }
        }
        // Returns when no image exists yet because the button has not had a positive size.
        if(buf == null)
        {
            return;
        }
        final Graphics2D g2 = buf.createGraphics();
        // Clear then Src: the old frame is wiped to transparent, and the fill then overwrites
        // rather than blends.
        g2.setComposite(AlphaComposite.Clear);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.setComposite(AlphaComposite.Src);
        if(isEnabled())
        {
            // The first enabled paint after a disabled one restores the saved text colour and then
            // forgets it.
            if(enabledForeground != null)
            {
                setForeground(enabledForeground);
                enabledForeground = null;
            }
            // If the button was pressed and then left, mouseIn is false, so the plain colour is
            // used even while the button is held.
            if(mouseIn)
            {
                if(mousePressed)
                {
                    g2.setPaint(backColorMouseDown);
                }
                else
                {
                    g2.setPaint(backColorMouseIn);
                }
            }
            else
            {
                g2.setPaint(backColor);
            }
        }
        else
        {
            g2.setPaint(new Color(0xF9F6F6));
            // A colour the host sets while disabled is kept too, for the enabled look.
            if(!new Color(0x999999).equals(getForeground()))
            {
                enabledForeground = getForeground();
            }
            setForeground(new Color(0x999999));
        }
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.fill(shape);
        if(isEnabled())
        {
            // The ring is drawn at the outer pixel, outside the fill's edge; SHADOW adds a second
            // ring 1 pixel further in.
            switch(BorderMode)
            {
                case SHADOW:
                    g2.setColor(new Color(0xFBFBFB));
                    g2.drawRoundRect(0, 0, w - 1, h - 1, borderRadius, borderRadius);
                    g2.setColor(new Color(0xF0F0F0));
                    g2.drawRoundRect(1, 1, w - 3, h - 3, borderRadius, borderRadius);
                    break;
                case COLOR:
                    g2.setColor(this.getForeground());
                    g2.drawRoundRect(0, 0, w-1, h-1, borderRadius, borderRadius);
                    break;
                case NO_BORDER:
                    // NO_BORDER draws the ring in the plain fill colour, even while hover or
                    // pressed colours fill the shape.
                    g2.setColor(this.getBackColor());
                    g2.drawRoundRect(0, 0, w-1, h-1, borderRadius, borderRadius);
                    break;
                default:
                    break;
            }
        }
        else
        {            
            // Disabled: SHADOW and COLOR both get a single grey ring.
            switch(BorderMode)
            {
                case SHADOW:
                    g2.setColor(new Color(0xCCCCCC));
                    g2.drawRoundRect(0, 0, w-1, h-1, borderRadius, borderRadius);
                    break;
                case COLOR:
                    g2.setColor(new Color(0xCCCCCC));
                    g2.drawRoundRect(0, 0, w-1, h-1, borderRadius, borderRadius);
                    break;
                case NO_BORDER:
                    g2.setColor(this.getBackColor());
                    g2.drawRoundRect(0, 0, w-1, h-1, borderRadius, borderRadius);
                    break;
                default:
                    break;
            }
        }
        g2.dispose();
    }

    @Override
    public void paintComponent(Graphics g)
    {
        // The image is redrawn on every paint, before the superclass paints the text on top.
        update();
        g.drawImage(buf, 0, 0, this);
        super.paintComponent(g);
    }

    public Color getBackColor()
    {
        return this.backColor;
    }

    public void setBackColor(Color color)
    {
        // The colour setters do not repaint; the new colour shows on the next paint.
        this.backColor = color;
    }

    public Color getBackColorMouseIn()
    {
        return this.backColorMouseIn;
    }

    public void setBackColorMouseIn(Color color)
    {
        this.backColorMouseIn = color;
    }

    public Color getBackColorMouseDown()
    {
        return this.backColorMouseDown;
    }

    public void setBackColorMouseDown(Color color)
    {
        this.backColorMouseDown = color;
    }

    public int getBorderRadius()
    {
        return borderRadius;
    }

    public void setBorderRadius(int radius)
    {
        // Used by both the fill shape and the rings; the fill picks up the new value only when the
        // bounds next change.
        this.borderRadius = radius;
    }

    public boolean isShowdowBorder() {
        return ShowdowBorder;
    }

    public void setShowdowBorder(boolean ShowdowBorder) {
        this.ShowdowBorder = ShowdowBorder;
        if(!ShowdowBorder){
            this.BorderMode = Borders.NO_BORDER;
        }
    }

    public Borders getBorderMode()
    {
        return BorderMode;
    }

    public void setBorderMode(Borders BorderMode)
    {
        // The rings use the new mode on the next paint, but the fill inset changes only when the
        // bounds next change.
        this.BorderMode = BorderMode;
    }
    
    
}
