/*
 * Label that paints its own rounded background and centred text, styled by one of four fill modes.
 * setBtnFillMode stores the mode and repaints, and paintComponent takes colours and font weight
 * from it before drawing the text itself.
 */
package NEW;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

class calDayLabel extends JLabel 
{
    public enum FillMode {
        FILL,
        BORDER_ONLY,
        MOUSE_HOVER_FILL,
        NO_FILL,
    }
    private FillMode btnFillMode = FillMode.NO_FILL;
    
    @Override
    public void paintComponent(Graphics g) 
    {
            
        // super.paintComponent is not called, so the drawing below replaces the label's icon,
        // alignment settings and standard text painting.
        Graphics2D g2D = (Graphics2D) g;
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        int w = getWidth();
        int h = getHeight();

        String text = getText();
        // Text size is measured against the Graphics it is painted with.
        int textWidth = (int) (getFontMetrics(this.getFont()).getStringBounds(text, g2D).getWidth());
        int textHeight = (int) (getFontMetrics(this.getFont()).getStringBounds(text, g2D).getHeight());

        // With a null mode no background is drawn, and the text keeps the Graphics' current colour
        // and font.
        if (null != this.btnFillMode) switch (this.btnFillMode) {
            case FILL:   
                {
                    g2D.setColor(new Color(26, 188, 156));
                    // Arcs as large as the label round the shape into an ellipse, or a circle when
                    // the label is square; only FILL switches the text to bold white.
                    g2D.fillRoundRect(1, 1, w-2, h-2, w, h);
                    g2D.setFont(getFont().deriveFont(Font.BOLD));
                    g2D.setColor(new Color(251, 251, 251));
                    break;
                }
            case BORDER_ONLY:
                {
                    g2D.setColor(new Color(26, 188, 156));
                    // The outline is inset 3 pixels on each side, with arcs matching its size, so
                    // it too is an ellipse.
                    g2D.drawRoundRect(3, 3, w-6, h-6, w-6, h-6);
                    g2D.setFont(getFont().deriveFont(Font.PLAIN));
                    g2D.setColor(new Color(102, 102, 102));
                    break;
                }
            case MOUSE_HOVER_FILL:
                {
                    g2D.setColor(new Color(49, 203, 172));
                    g2D.fillRoundRect(1, 1, w-2, h-2, w, h);
                    g2D.setFont(getFont().deriveFont(Font.PLAIN));
                    g2D.setColor(new Color(102, 102, 102));
                    break;
                }
            case NO_FILL:
                {
                    g2D.setColor(new Color(255, 255, 255));
                    g2D.fillRoundRect(1, 1, w-2, h-2, w, h);
                    g2D.setFont(getFont().deriveFont(Font.PLAIN));
                    g2D.setColor(new Color(102, 102, 102));
                    break;
                }
            default:
                break;
        }

        g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // The baseline sits a third of the text height below the middle: h 30 and text height 15
        // give 15 + 5 = 20.
        g2D.drawString(text, (w / 2) - (textWidth / 2), (h / 2) + (textHeight / 3));
    }

    public FillMode getBtnFillMode() {
        return btnFillMode;
    }

    /**
     * Mode-FILL
     * <br>Mode-BORDER_ONLY
     * <br>Mode-MOUSE_HOVER_FILL
     * <br>Mode-NO_FILL
     * @param btnFillMode 
     */
    public void setBtnFillMode(FillMode btnFillMode) {
        this.btnFillMode = btnFillMode;
        repaint();
    }

}
