/*
 * Draws a side-menu navigation button as a rounded rectangle painted into an off-screen ARGB
 * image, with the toggle button's text and icon drawn on top. In main-section mode a press flips
 * the selection, and the fill follows selection and hover. Otherwise the button acts as a section
 * header: a press flips subMenuExpanded, which shows as a down or left arrow. The mouse listener
 * records hover and pointer position and repaints, and each paint runs update() to redraw the
 * image from the current state.
 */
package hbtn;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class NaviButton extends JToggleButton {

    private int radius;
    /**
     * Arc width and height of the rounded corners, in pixels.
     */
    private static final int DELTA = 10;
    private final Point pt = new Point();
    protected Shape shape;
    /**
     * Bounds the buffer was last built for; because getBounds() includes the location, a move also
     * triggers a rebuild.
     */
    protected Rectangle base;
    private transient BufferedImage buf;
    private ImageIcon iconArrowLeft;
    private ImageIcon iconArrowDown;
    private ImageIcon MainIcon;
    private boolean MainSectionMode = false;
    private boolean MiniMode = false;
    /**
     * These initializers run after super(), so the constructor always finds both colours null and
     * applies its defaults.
     */
    private Color backColor = null;
    private Color selectedColor = null;
    private boolean subMenuExpanded = true;

    public NaviButton() {
        super();
        iconArrowLeft = new ImageIcon(getClass().getResource("/image/dropDown_L.png"));
        iconArrowDown = new ImageIcon(getClass().getResource("/image/dropDown_D.png"));

        setBorder(BorderFactory.createEmptyBorder(1, 10, 1, 10));
        setIconTextGap(6);

        if (backColor == null) {
            backColor = new Color(55, 65, 87);
        }
        if (selectedColor == null) {
            selectedColor = new Color(21, 54, 96);
        }
        MouseAdapter listener = new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                mouseIn = true;
                NaviButton.this.repaint();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                mouseIn = false;
                NaviButton.this.repaint();
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                pt.setLocation(e.getPoint());
                NaviButton.this.repaint();
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                pt.setLocation(e.getPoint());
                NaviButton.this.repaint();
            }

            @Override
            public void mousePressed(MouseEvent e) {
                // Main-section buttons toggle their selection; header buttons flip
                // subMenuExpanded, which update() reads on the next paint to choose the arrow.
                if (MainSectionMode) {
                    setSelected(!isSelected());
                } else {
                    subMenuExpanded = !subMenuExpanded;
                }
                NaviButton.this.repaint();
            }
        };
        addMouseListener(listener);
        addMouseMotionListener(listener);
        updateUIcomp();
    }

    //Getters and setters
    public boolean isMainSectionMode() {
        return MainSectionMode;
    }

    /**
     * Changes only the flag; updateUIcomp is not run again, so the font and alignment set in the
     * constructor remain.
     */
    public void setMainSectionMode(boolean MainSectionMode) {
        this.MainSectionMode = MainSectionMode;
    }

    public boolean isExpanded() {
        return subMenuExpanded;
    }

    public void setExpanded(boolean expand) {
        subMenuExpanded = expand;
    }

    @Override
    public Icon getIcon() {
        return MainIcon;
    }

    @Override
    public void setIcon(Icon defaultIcon) {
        // The cast requires an ImageIcon, and any other Icon throws ClassCastException. In header
        // mode update() passes the arrows through here, so getIcon then returns the arrow.
        this.MainIcon = (ImageIcon) defaultIcon;
        super.setIcon(defaultIcon);
    }

    public Color getBackColor() {
        return backColor;
    }

    public void setBackColor(Color color) {
        backColor = color;
    }

    public Color getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(Color selectedColor) {
        this.selectedColor = selectedColor;
    }

    boolean mouseIn = false;

    @Override
    public void updateUI() {
        super.updateUI();
        setOpaque(false);
        // With content filling off, super.paintComponent draws only the text and icon over the
        // buffered shape.
        setContentAreaFilled(false);
        setFocusPainted(false);
        update();
    }

    protected void update() {
        // Example: at 200x40 the buffer is 200x40 and the shape starts at (1,1) with size 198x38,
        // leaving a one-pixel transparent margin.
        if (!getBounds().equals(base)) {
            base = getBounds();
            int w = getWidth();
            int h = getHeight();
            if (w > 0 && h > 0) {
                buf = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            }
            shape = new RoundRectangle2D.Double(1, 1, getWidth() - 2, getHeight() - 2, DELTA, DELTA);
        }
        if (buf == null) {
            return;
        }
        Graphics2D g2 = buf.createGraphics();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Clear wipes the previous frame to transparent; Src then writes the fill colour without
        // blending.
        g2.setComposite(AlphaComposite.Clear);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.setComposite(AlphaComposite.Src);
        if (MainSectionMode) {
            // A selected main button keeps whatever foreground its last unselected paint set.
            if (isSelected()) {
                g2.setPaint(selectedColor);
            } else {
                if (mouseIn) {
                    g2.setPaint(backColor.brighter());
                    setForeground(new Color(255, 255, 255));
                } else {
                    g2.setPaint(backColor);
                    setForeground(new Color(188, 188, 188));
                }

            }
        } else {
            if (mouseIn) {
                setForeground(new Color(255, 255, 255));
            } else {
                setForeground(new Color(188, 188, 188));
            }
            g2.setPaint(backColor);
            if (subMenuExpanded) {
                setIcon(iconArrowDown);
            } else {
                setIcon(iconArrowLeft);
            }
        }
        g2.fill(shape);

        g2.dispose();
    }

    @Override
    public void paintComponent(Graphics g) {
        update();
        // Draws the buffer first so that the text and icon from super.paintComponent land on top
        // of it.
        g.drawImage(buf, 0, 0, this);
        super.paintComponent(g);
    }

    private void updateUIcomp() {
        // Runs once from the constructor while MainSectionMode is false, so a new button gets the
        // bold header font, leading alignment and the down arrow.
        if (MainSectionMode) {
            setFont(new Font("Roboto", Font.PLAIN, 14));
            if (MiniMode) {
                setHorizontalAlignment(SwingConstants.CENTER);
            } else {
                setHorizontalAlignment(SwingConstants.LEADING);
            }

            setIcon(MainIcon);
        } else {
            setFont(new Font("Roboto", Font.BOLD, 14));
            if (MiniMode) {
                setHorizontalAlignment(SwingConstants.CENTER);
            } else {
                setHorizontalAlignment(SwingConstants.LEADING);
            }

            if (subMenuExpanded) {
                setIcon(iconArrowDown);
            } else {
                setIcon(iconArrowLeft);
            }
        }
    }
}
