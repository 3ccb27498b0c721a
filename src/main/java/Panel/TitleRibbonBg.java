/*
 * A white 200 by 70 panel whose only child is a label showing a background image anchored to the
 * top left. The panel has no layout manager, so the label is placed by fixed bounds.
 */
package Panel;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class TitleRibbonBg extends JPanel {
    private JLabel lblBgImage = new JLabel();
    
    public TitleRibbonBg() {
        this.setLayout(null);
        this.setPreferredSize(new Dimension(200, 70));
        this.setBackground(new Color(255, 255, 255));
        this.setOpaque(true);
        
        //BgImageContainer//
        lblBgImage.setHorizontalAlignment(SwingConstants.LEFT);
        lblBgImage.setIcon(new ImageIcon(getClass().getResource("/image/tab_bar_back.png")));
        lblBgImage.setVerticalAlignment(SwingConstants.TOP);
        this.add(lblBgImage);
        lblBgImage.setBounds(0, 0, 2000, 60);
        
    }

    @Override
    public void updateUI() {
        // Asks for layout again after the look-and-feel refresh.
        super.updateUI();
        this.revalidate();
    }
}
