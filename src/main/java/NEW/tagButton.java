/*
 * A label drawn as a filled rounded tag with near-white text and a small trash-can button pinned
 * to its right edge; callers reach that button through getDeleteButton. showError starts a
 * background thread that turns the fill orange, holds it two seconds and then fades it back to the
 * normal blue, calling repaint after each change, while paintComponent reads the shared color on
 * each paint.
 */
package NEW;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

class tagButton extends JLabel {

    /**
     * volatile because the showError thread writes it while the paint thread reads it.
     */
    volatile Color backColor = new Color(102, 146, 176);
    Color backColorError = new Color(255, 102, 0);
    int borderRadius = 6;
    Font textFont;
    JButton deleteButton;

    public tagButton(String text) {
        deleteButton = new JButton();
        deleteButton.setIcon(new ImageIcon(getClass().getResource("/image/trash_can18.png")));

        this.setText(text);

        // The delete button is a child of the label, and a JLabel has no layout manager, so
        // paintComponent places it by hand.
        this.add(deleteButton);

        deleteButton.setBackground(backColor);
        deleteButton.setBorderPainted(false);
        deleteButton.setContentAreaFilled(false);
        deleteButton.setFocusPainted(false);

        deleteButton.setOpaque(false);
        deleteButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void setTextFont(Font textFont) {
        this.textFont = textFont;
    }

    public JButton getDeleteButton() {
        return deleteButton;
    }

    volatile boolean showingError = false;

    public void showError() {
        if (showingError) {
            return;
        }    //check showing
        showingError = true;      //set status

        new java.lang.Thread(new java.lang.Runnable() {
            @Override
            public void run() {
                int R = 255, G = 102, B = 0;
                try {
                    backColor = new Color(R, G, B);
                    repaint();
                    java.lang.Thread.sleep(2000);

                    // Traced: R is 255-i until it reaches 102 at i=153 and then holds; G is 102+i
                    // until it reaches 146 at i=44; B follows i and ends at 176, back on the
                    // starting 102,146,176. Each of the 177 steps sleeps 5 ms, about 0.9 s in all.
                    for (int i = 0; i < 177; i++) {

                        if (R <= 102) {
                        } else {
                            R = 255 - i;
                        }

                        if (G >= 146) {
                        } else {
                            G = 102 + i;
                        }

                        B = i;

                        backColor = new Color(R, G, B);
                        repaint();

                        Thread.sleep(5);
                    }
                    showingError = false;

                } catch (InterruptedException ex) {
                    Logger.getLogger(tagButton.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

        }).start();

    }

    @Override
    public void paintComponent(Graphics g) {
        if (textFont != null) {
            this.setFont(textFont);
        }
        // Sets the 18 by 18 icon 22 pixels in from the right edge and 6 from the top on every
        // paint, so it follows resizes.
        deleteButton.setBounds(this.getWidth() - 22, 6, 18, 18);
        Graphics2D g2D = (Graphics2D) g;

        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        int w = this.getWidth();
        int h = this.getHeight();

        String text = this.getText();
        int textHeight = (int) this.getFontMetrics(this.getFont()).getStringBounds(text, g).getHeight();

        g2D.setColor(backColor);
        g2D.fillRoundRect(0, 0, w, h, borderRadius, borderRadius);

        g2D.setColor(new Color(250, 250, 250));
        g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2D.setFont(this.getFont());
        // h/2 + textHeight/3 puts the baseline a third of the text height below the middle; for
        // example h=30 and textHeight=18 give y=21.
        g2D.drawString(text, 8, (h / 2) + (textHeight / 3));
    }

}
