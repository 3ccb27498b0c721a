/*
 * Draws a toggle switch by hand in one of two styles, choosing OnLabel or OffLabel from the
 * selection state. In view mode it is a solid green (selected) or red (unselected) pill with
 * centred white text, and the button is disabled. Otherwise it paints a coloured track, then a
 * light knob half the width of the track that sits on the left when selected and on the right when
 * not, with grip lines on the knob and the label on the uncovered half. OnOffMode false keeps the
 * track green in both states, with only a hover shade. The label and mode setters do not repaint.
 */
package NEW;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JToggleButton;

/**
 *
 * @ root : custom toggle button
 */

public class HbtnToggleButton extends JToggleButton {

    // ++ additional props
    private String OnLabel = null;
    private String OffLabel = null;
    /**
     * Only "m_enter" and "m_exit" are ever stored, so each MouseStatus switch below always sets a
     * colour.
     */
    private String MouseStatus = "m_exit";
    private boolean OnOffMode = true;
    private boolean ViewMode = false;

    public HbtnToggleButton() {
        // set default values
        if (OnLabel == null) {
            OnLabel = "ON";
        }

        if (OffLabel == null) {
            OffLabel = "OFF";
        }
        setForeground(new Color(250, 250, 250));

        MouseAdapter listener = new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                MouseStatus = "m_enter";
                repaint();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                MouseStatus = "m_exit";
                repaint();
            }
        };

        this.addMouseListener(listener);
        this.addMouseMotionListener(listener);
    }

    @Override
    public void updateUI() {
        super.updateUI();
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

        // ++ get text
        String text = OnLabel;
        if (!(isSelected())) {
            text = OffLabel;
        }

        int sw = (int) getFontMetrics(getFont()).getStringBounds(text, g2D).getWidth();
        int sh = (int) getFontMetrics(getFont()).getStringBounds(text, g2D).getHeight();

        // Both outline rings are inset 2 pixels from the top and bottom, with a fixed arc of 6.
        g2D.setColor(new Color(251, 251, 251));
        g2D.drawRoundRect(0, 2, w - 1, h - 5, 6, 6);
        g2D.setColor(new Color(240, 240, 240));
        g2D.drawRoundRect(1, 3, w - 3, h - 7, 6, 6);

        if (ViewMode) {
            // ++ check ON/OFF
            if (isSelected()) {
                g2D.setColor(new Color(26, 188, 156));
            } else {
                g2D.setColor(new Color(191, 109, 109));
            }

            // The view-mode fill fits inside the outline rings, inset by 2 horizontally and 4
            // vertically.
            g2D.fillRoundRect(2, 4, w - 4, h - 8, 6, 6); // draw inner main bg
            g2D.setColor(Color.WHITE);

            // ++ draw text
            g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON); // -- enable smooth text
            g2D.setFont(getFont()); // use font from setFont();
            g2D.drawString(text, (w / 2) - (sw / 2), (h / 2) + (sh / 3)); // example for the center
        } else {
            // ++ main colors for on/off
            if (OnOffMode) {
                // ++ ON/OFF
                if (isSelected()) {
                    // -- on
                    switch (MouseStatus) {
                        case "m_enter":
                            g2D.setColor(new Color(49, 203, 172)); // when ON, and mouse hovers
                            break;
                        case "m_exit":
                            g2D.setColor(new Color(26, 188, 156)); // when ON, and mouse not hover
                            break;
                    }
                } else {
                    // -- off
                    switch (MouseStatus) {
                        case "m_enter":
                            g2D.setColor(new Color(212, 212, 212)); // when OFF, and mouse hovers
                            break;
                        case "m_exit":
                            g2D.setColor(new Color(204, 204, 204)); // when OFF, and mouse not hover
                            break;
                    }
                }
            } else {
                // ++ ON/ON
                switch (MouseStatus) {
                    case "m_enter":
                        g2D.setColor(new Color(49, 203, 172)); // when ON, and mouse hovers...
                        break;
                    case "m_exit":
                        g2D.setColor(new Color(26, 188, 156)); // when ON, and mouse not hover
                        break;
                }
            }

            // In normal mode the track fill is taller than in view mode, starting at y=2 instead
            // of 4.
            g2D.fillRoundRect(2, 2, w - 4, h - 4, 5, 5); // draw inner main bg

            // ++ middle area positions/size
            int MidX;
            // The knob covers about half the track. With w=100: MidSize=48. When selected, the
            // knob spans x=3..51 with grips at 27 and text centred at 75. When not selected, it
            // spans 49..97 with grips at 73 and text centred at 25.
            int MidSize = (w / 2) - 2;
            int LinesPos;
            int textPosX;

            // recalculate positions based on selected/not selected...
            if (isSelected()) {
                // on
                MidX = 3;
                LinesPos = MidX + (MidSize / 2);
                // Integer division comes first, so with w=102 this gives 25*3=75, not 76.5.
                textPosX = (w / 4) * 3;
            } else {
                // off
                MidX = (w / 2) - 1;
                LinesPos = MidX + (MidSize / 2);
                textPosX = (w / 4);
            }

            // -- draw mid area bg
            g2D.setColor(new Color(240, 245, 250));
            g2D.fillRoundRect(MidX, 3, MidSize, h - 6, 5, 5);

            // ++ lines
            g2D.setColor(new Color(240, 240, 240));
            // Three pairs of 1-pixel lines, light then darker, at offsets -3/-2, 0/+1 and +3/+4
            // around LinesPos. Each runs from y=12 with height h-24, so they only show when the
            // button is taller than 24.
            g2D.fillRect(LinesPos - 3, 12, 1, h - 24);
            g2D.setColor(new Color(220, 220, 220));
            g2D.fillRect(LinesPos - 2, 12, 1, h - 24);

            g2D.setColor(new Color(240, 240, 240));
            g2D.fillRect(LinesPos, 12, 1, h - 24);
            g2D.setColor(new Color(220, 220, 220));
            g2D.fillRect(LinesPos + 1, 12, 1, h - 24);

            g2D.setColor(new Color(240, 240, 240));
            g2D.fillRect(LinesPos + 3, 12, 1, h - 24);
            g2D.setColor(new Color(220, 220, 220));
            g2D.fillRect(LinesPos + 4, 12, 1, h - 24);
            // ++ end lines

            g2D.setColor(Color.WHITE);

            // ++ draw text
            g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON); // -- enable smooth text
            g2D.setFont(getFont()); // use font from setFont();
            // The label is centred on textPosX, the middle of the half the knob leaves uncovered,
            // with the baseline a third of the text height below the middle.
            g2D.drawString(text, (textPosX - (sw / 2)), (h / 2) + (sh / 3)); // example for the center
        }
    }

    /* PROPS */
    public void setOnLabelText(String text) {
        OnLabel = text;
    }

    public String getOnLableText() {
        return OnLabel;
    }

    public void setOffLabelText(String text) {
        OffLabel = text;
    }

    public String getOffLableText() {
        return OffLabel;
    }

    public boolean isOnOffMode() {
        return OnOffMode;
    }

    public void setOnOffMode(boolean OnOffMode) {
        this.OnOffMode = OnOffMode;
    }

    public boolean isViewMode() {
        return ViewMode;
    }

    public void setViewMode(boolean ViewMode) {
        // A disabled button ignores clicks, so in view mode the shown state changes only when code
        // calls setSelected. Turning view mode off re-enables it.
        this.setEnabled(!ViewMode); // disable button on viewmode enable state
        this.ViewMode = ViewMode;
    }
}
