/*
 * Paints a product touch button: a flat background drawn into an offscreen image, with child
 * labels for the product name, a price tag, an optional product picture with a dark strip behind
 * the name, a pressed overlay and an optional quantity badge. update() redraws the background on
 * every paint, choosing colours from the enabled, pressed and image-mode state. paintComponent
 * then draws that image before the superclass paints text and icon over it. Under a null layout,
 * updateUIComp places the labels by hand; it runs after setters that change label content and
 * whenever the size differs from the last layout. A non-null product icon switches from the tinted
 * look to the white image look.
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
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class HbtnPosTouchButton extends JButton {

    /**
     * Background rectangle inset 2 px on each side; update() rebuilds it only when the bounds
     * change.
     */
    protected Shape shape;
    /**
     * Bounds at the last buffer rebuild; any change of size or position recreates the buffer.
     */
    protected Rectangle base;
    /**
     * Offscreen ARGB image holding the background; stays null until the button first has positive
     * width and height.
     */
    private transient BufferedImage buf;

    private boolean mouseIn = false;
    /**
     * True between mouse press and release; update() uses it to pick the pressed colours and
     * outline.
     */
    private boolean mousePressed = false;

    private boolean ShowdowBorder = true;

    private String PriceString = "";
    private Icon PriceLableIcon = null;

    private JLabel jlPRiceLabel;
    private JLabel jlProductImage;
    private JLabel jlDarkLabel;
    private JLabel jlButtonDownImage;
    private JLabel jlProductNameText;
    private String itemId = "";

    private int buttonIndex = 0;

    /**
     * Size used by the last updateUIComp call from paintComponent, so labels are placed again only
     * after a resize.
     */
    private int laidOutWidth = 0;
    private int laidOutHeight = 0;

    /**
     * True shows the tinted background and hides the picture and dark strip; setProductIcon sets
     * it from whether the icon is null.
     */
    private boolean NoImageMode = true;

    private boolean showTotalQty = false;
    private JLabel lblTotalQty;
    private double totalQty = 0;

    public boolean isShowTotalQty() {
        return showTotalQty;
    }

    public void setShowTotalQty(boolean showTotalQty) {
        this.showTotalQty = showTotalQty;
    }

    public double getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(double totalQty) {
        this.totalQty = totalQty;
        lblTotalQty.setText("Q: ±" + totalQty);
        repaint();
        // updateUI reapplies the transparent look and redraws the buffer; updateUIComp then
        // resizes the badge to fit the new text.
        updateUI();
        updateUIComp();
    }

    public HbtnPosTouchButton() {
        setBackground(new Color(26, 188, 156));
        setForeground(new Color(250, 250, 250));

        jlPRiceLabel = new JLabel();
        jlDarkLabel = new JLabel();
        jlProductNameText = new JLabel();
        jlProductImage = new JLabel();
        jlButtonDownImage = new JLabel();

        lblTotalQty = new JLabel();

        // Press and release drive the pressed colours and, in image mode only, the dark-blue
        // overlay; leaving the button hides the overlay even while the mouse is still held.
        MouseAdapter listener = new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                mouseIn = true;
            }

            public void mouseExited(MouseEvent e) {
                mouseIn = false;
                jlButtonDownImage.setVisible(false);
            }

            public void mouseReleased(MouseEvent e) {
                mousePressed = false;
                jlButtonDownImage.setVisible(false);
            }

            public void mousePressed(MouseEvent e) {
                mousePressed = true;
                if (!NoImageMode) {
                    jlButtonDownImage.setVisible(true);
                }
            }
        };
        addMouseListener(listener);
        addMouseMotionListener(listener);

        // With no layout manager the labels have zero size until updateUIComp gives them bounds.
        setLayout(null);
        setPreferredSize(new Dimension(100, 100));

        // Swing paints a lower index on top, so the press overlay covers everything and the
        // product picture lies beneath the name, dark strip and price tag.
        add(jlButtonDownImage, 0);
        add(jlProductNameText, 1);
        add(jlDarkLabel, 2);
        add(jlPRiceLabel, 3);
        add(jlProductImage, 4);
        add(lblTotalQty, 5);

        jlButtonDownImage.setVisible(false);

        lblTotalQty.setText("Q: " + totalQty);
    }

    @Override
    public void updateUI() {
        // Runs on every UI install, including inside JButton's constructor before this class's
        // field initialisers run; the button then has zero size, so update() creates no buffer and
        // returns.
        super.updateUI();
        setOpaque(false);
        // Turning off content-area filling stops the superclass from painting its own background
        // over the buffer drawn in paintComponent.
        setContentAreaFilled(false);
        setFocusPainted(false);
        setBorder(BorderFactory.createEmptyBorder(10, 2, 10, 2));
        update();
    }

    protected void update() {
        int w = getWidth();
        int h = getHeight();
        // Comparing full bounds means a move as well as a resize recreates the buffer; bounds of
        // zero size keep the old buffer.
        if (!getBounds().equals(base)) {
            base = getBounds();
            if (w > 0 && h > 0) {
                buf = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            }

            shape = new Rectangle2D.Double(2, 2, getWidth() - 4, getHeight() - 4);
        }
        if (buf == null) {
            return;
        }
        Graphics2D g2 = buf.createGraphics();
        // Clear and then Src wipe the previous frame to full transparency, so the 2 px margin
        // outside the shape stays see-through.
        g2.setComposite(AlphaComposite.Clear);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.setComposite(AlphaComposite.Src);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // No-image mode fills with light blue, darker while pressed; image mode always fills white
        // and only the outline changes with the press. Disabled buttons get a flat grey fill.
        if (isEnabled()) {
            if (NoImageMode) {
                if (mousePressed) {
                    g2.setPaint(new Color(194, 211, 229));
                    g2.fill(shape);
                    g2.setColor(new Color(153, 204, 255));
                    g2.drawRect(0, 0, w - 1, h - 1);
                    g2.setColor(new Color(187, 219, 252));
                    g2.drawRect(1, 1, w - 3, h - 3);
                } else {
                    g2.setPaint(new Color(234, 241, 249));
                    g2.fill(shape);
                    g2.setColor(new Color(251, 251, 251));
                    g2.drawRect(0, 0, w - 1, h - 1);
                    g2.setColor(new Color(240, 240, 240));
                    g2.drawRect(1, 1, w - 3, h - 3);
                }

            } else {
                g2.setPaint(new Color(255, 255, 255));
                g2.fill(shape);
                if (mousePressed) {
                    g2.setColor(new Color(153, 204, 255));
                    g2.drawRect(0, 0, w - 1, h - 1);
                    g2.setColor(new Color(187, 219, 252));
                    g2.drawRect(1, 1, w - 3, h - 3);
                } else {
                    g2.setColor(new Color(251, 251, 251));
                    g2.drawRect(0, 0, w - 1, h - 1);
                    g2.setColor(new Color(240, 240, 240));
                    g2.drawRect(1, 1, w - 3, h - 3);
                }
            }

        } else {
            g2.setPaint(new Color(204, 204, 204));
            g2.fill(shape);
        }
        g2.dispose();
    }

    @Override
    public void paintComponent(Graphics g) {

        // re-layout the child labels only when the size has changed
        if (laidOutWidth != getWidth() || laidOutHeight != getHeight()) {
            updateUIComp();
            laidOutWidth = getWidth();
            laidOutHeight = getHeight();
        }

        // The background is redrawn on every paint so pressed and enabled changes show without a
        // resize; super.paintComponent then draws text and icon over it.
        update();
        g.drawImage(buf, 0, 0, this);
        super.paintComponent(g);
    }

    private void updateUIComp() {
        // Does nothing until the constructor has created the labels.
        if (jlPRiceLabel != null) {

            if (NoImageMode) {

                jlDarkLabel.setVisible(false);
                jlProductImage.setVisible(false);
                jlProductNameText.setForeground(new Color(81, 81, 81));

            } else {

                jlDarkLabel.setVisible(true);
                jlProductImage.setVisible(true);

                // In image mode the overlay and picture fill the button inside a 2 px margin, and
                // the dark strip is 76 px tall ending 2 px above the bottom, so on a 100 px button
                // it spans y 22 to 98.
                jlButtonDownImage.setBounds(2, 2, getWidth() - 4, getHeight() - 4);
                jlButtonDownImage.setIcon(new ImageIcon(getClass().getResource("/image/ButtonDarkBlue.png")));

                jlDarkLabel.setSize(getWidth() - 4, 76);
                jlDarkLabel.setLocation(2, getHeight() - 78);
                jlDarkLabel.setIcon(new ImageIcon(getClass().getResource("/image/ButtonDark.png")));

                jlProductImage.setHorizontalAlignment(SwingConstants.CENTER);
                jlProductImage.setBounds(2, 2, (getWidth() - 4), (getHeight() - 4));
                jlProductNameText.setForeground(new Color(250, 250, 250));

            }
            // Right-aligned price tag: on a 100 px wide button with a 40 px label it spans x 58 to
            // 98, keeping a 2 px margin.
            jlPRiceLabel.setBounds(getWidth() - (jlPRiceLabel.getPreferredSize().width + 2), 2, jlPRiceLabel.getPreferredSize().width, 20);
            jlPRiceLabel.setFont(getFont());
            jlPRiceLabel.setForeground(new Color(51, 51, 51));
            jlPRiceLabel.setBackground(new Color(255, 255, 204));
            jlPRiceLabel.setOpaque(true);
            jlPRiceLabel.setBorder(BorderFactory.createEmptyBorder(1, 4, 1, 4));

            if (showTotalQty) {
                lblTotalQty.setVisible(true);
                // The badge sits top-left, opposite the price tag; setShowTotalQty does not call
                // this method, so a change shows only at the next layout.
                lblTotalQty.setBounds(2, 2, lblTotalQty.getPreferredSize().width, 20);
                lblTotalQty.setFont(getFont());
                lblTotalQty.setForeground(new Color(51, 51, 51));
                lblTotalQty.setBackground(new Color(255, 255, 204));
                lblTotalQty.setOpaque(true);
                lblTotalQty.setBorder(BorderFactory.createEmptyBorder(1, 4, 1, 4));
            } else {
                lblTotalQty.setVisible(false);
            }

            // Name band along the bottom 28 px with 10 px side margins: a 100 x 100 button gives
            // bounds (10, 72, 80, 28), over the dark strip in image mode.
            jlProductNameText.setBounds(10, getHeight() - 28, getWidth() - 20, 28);

            jlProductNameText.setFont(getFont());

        }
    }

    public int getButtonIndex() {
        return buttonIndex;
    }

    /**
     * Tag set by callers; nothing in this class reads it.
     */
    public void setButtonIndex(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    public boolean isShowdowBorder() {
        return ShowdowBorder;
    }

    public void setShowdowBorder(boolean ShowdowBorder) {
        this.ShowdowBorder = ShowdowBorder;
        updateUIComp();
    }

    public String getPriceString() {
        return PriceString;
    }

    /**
     * New text changes the label's preferred width, so updateUIComp anchors the tag to the right
     * edge again.
     */
    public void setPriceString(String PriceString) {
        this.PriceString = PriceString;
        jlPRiceLabel.setText(PriceString);
        updateUIComp();
    }

    public Icon getPriceLableIcon() {
        return PriceLableIcon;
    }

    public void setPriceLableIcon(Icon PriceLableIcon) {
        this.PriceLableIcon = PriceLableIcon;
        jlPRiceLabel.setIcon(PriceLableIcon);
        updateUIComp();
    }

    public String getProductName() {
        return jlProductNameText.getText();
    }

    public void setProductName(String ProductName) {
        jlProductNameText.setText(ProductName);
        updateUIComp();
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Icon getProductIcon() {
        return jlProductImage.getIcon();
    }

    public void setProductIcon(Icon ProductIcon) {
        // A null icon switches to no-image mode and a non-null one to image mode; the labels are
        // then placed for the new mode.
        NoImageMode = ProductIcon == null;
        jlProductImage.setIcon(ProductIcon);
        updateUIComp();
    }

    public boolean isNoImageMode() {
        return NoImageMode;
    }

    /**
     * Unlike setProductIcon, this places no labels: the background changes at the next paint, and
     * label visibility changes at the next updateUIComp.
     */
    public void setNoImageMode(boolean NoImageMode) {

        this.NoImageMode = NoImageMode;
    }
}
