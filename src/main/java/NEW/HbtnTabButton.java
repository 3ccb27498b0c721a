/*
 * Draws a toggle button as a tab: centred text, an optional rounded badge showing headerNumber to
 * the right of the text, and a 4-pixel bar along the bottom while the tab is selected. A mouse
 * listener stores the hover state in ButtonMode, and paintComponent combines it with isSelected()
 * to choose the text colour. The text colour is always set in paintComponent, never taken from
 * getForeground(). updateUI turns off opacity, content-area fill and the focus ring, so only this
 * custom drawing shows.
 */
package NEW;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JToggleButton;

/**
 *
 * @ root : tab button
 */

public class HbtnTabButton extends JToggleButton implements PropertyChangeListener {

    // ++ additional props
    private String ButtonMode = "m_exit";
    /**
     * When true, paintComponent reserves room for the badge and shifts the text left. Changing it
     * does not repaint.
     */
    private boolean showHeaderNumbers = false;
    /**
     * Must not be null while the badge is shown, because its length() chooses the badge width.
     */
    private String headerNumber = "0";

    public HbtnTabButton() {
        // set default values
        if (isSelected()) {
            setForeground(new Color(0, 0, 0));
        } else {
            setForeground(new Color(51, 51, 51));
        }
        setBackground(Color.WHITE);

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
        };

        this.addMouseListener(listener);
        this.addMouseMotionListener(listener);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // AbstractButton's init calls updateUI during construction, and a look-and-feel change
        // calls it again, so these flags are reapplied each time the UI delegate is installed.
        setOpaque(false);
        setContentAreaFilled(false);
        setFocusPainted(false);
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

        int textX = (w / 2) - (sw / 2);

        if (showHeaderNumbers) {
            int nhWidth = 22; // circle drawing width
            int nhX;

            // Badge width grows with the number of characters. Lengths of 0 or more than 6 fall to
            // the default of 22.
            switch (headerNumber.length()) {
                case 1:
                    nhWidth = 24;
                    break;
                case 2:
                    nhWidth = 32;
                    break;
                case 3:
                    nhWidth = 40;
                    break;
                case 4:
                    nhWidth = 48;
                    break;
                case 5:
                    nhWidth = 57;
                    break;
                case 6:
                    nhWidth = 66;
                    break;
                default:
                    nhWidth = 22;
                    break;
            }

            // shift the text left so text and circle stay centered together
            textX -= nhWidth / 2;
            nhX = textX + sw + 4;
            // The badge is 22 pixels tall, so starting 10 above the middle places it roughly
            // centred vertically.
            int nhY = h / 2 - 10;
            // ++ draw a blue circle
            g2D.setColor(new Color(181, 199, 235)); // outer
            g2D.drawRoundRect(nhX, nhY, nhWidth, 22, 20, 20);
            g2D.setColor(new Color(224, 229, 241)); // inner
            g2D.fillRoundRect(nhX + 1, nhY + 1, nhWidth - 1, 21, 20, 20);

            g2D.setColor(new Color(100, 100, 100));

            // ++ draw header number
            g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON); // -- enable smooth text
            g2D.setFont(getFont().deriveFont(Font.BOLD)); // use font + bold
            // The number sits at a fixed offset of 8 inside the badge and is not measured, so
            // wider strings rely on the width table above.
            g2D.drawString(headerNumber, nhX + 8, nhY + 16); // draw the text on the circle
        }

        // ++ paint line under button
        if (isSelected()) {
            // The bar fills the bottom 4 rows, from h-4 to h, across the full width.
            g2D.setColor(new Color(26, 188, 156));
            g2D.fillRect(0, h - 4, w, 4);
            // The selected text is green while hovered and black otherwise. The unselected text is
            // green while hovered and grey otherwise.
            switch (ButtonMode) {
                case "m_enter":
                    g2D.setColor(new Color(26, 188, 156));
                    break;
                case "m_exit":
                    g2D.setColor(new Color(0, 0, 0));
                    break;
            }
        } else {
            switch (ButtonMode) {
                case "m_enter":
                    g2D.setColor(new Color(26, 188, 156));
                    break;
                case "m_exit":
                    g2D.setColor(new Color(187, 187, 187));
                    break;
            }
        }

        // ++ draw text
        g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON); // -- enable smooth text
        // Resets the plain font because the badge branch left the graphics set to bold.
        g2D.setFont(getFont()); // use font from setFont();
        // The baseline here is half the text height below the middle, lower than the third used by
        // the other buttons. With h=40 and sh=16 it is y=28.
        g2D.drawString(text, textX, (h / 2) + (sh / 2));
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Any caller that registers this tab as a PropertyChangeListener gets this exception on
        // the first event.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    // ++ getter / setter for jcomponent props
    public String getHeaderNumber() {
        return headerNumber;
    }

    public void setHeaderNumber(String headerNumber) {
        this.headerNumber = headerNumber;
        // Unlike setShowHeaderNumbers, this setter repaints at once.
        this.repaint();
    }

    public boolean isShowHeaderNumbers() {
        return showHeaderNumbers;
    }

    public void setShowHeaderNumbers(boolean showHeaderNumbers) {
        this.showHeaderNumbers = showHeaderNumbers;
    }
}
