package Panel;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

public class Int_TitleRibbonPnl extends JPanel {

    public Int_TitleRibbonPnl() {
        // With a null layout, the ribbon background is placed by the bounds given below: the full strip.
        this.setLayout(null);
        this.setPreferredSize(new Dimension(200, 70));
        this.setBackground(new Color(255, 255, 255));

        this.setOpaque(true);

        this.add(new TitleRibbonBg()).setBounds(0, 0, 2000, 60);

    }

}
