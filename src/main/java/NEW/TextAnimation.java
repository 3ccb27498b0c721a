package NEW;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;

public class TextAnimation extends JPanel
{
    int x = 0;
    int y = 100;
    int a = 400;
    int b = 200;
    boolean startNw = false;
    String ttt = "";
    int value = 0;

    private static final int Rate = 12;

    public TextAnimation()
    {
        ttt = "SampleText.example";
        int textwidth = 0;
        
        AffineTransform affinetransform = new AffineTransform();     
        FontRenderContext frc = new FontRenderContext(affinetransform,true,true);     
        Font font = new Font("Roboto", Font.BOLD, 35);

        // Width is measured with an identity transform and antialiased, fractional metrics, so it
        // does not depend on any Graphics or screen scale.
        textwidth = (int)(font.getStringBounds(ttt, frc).getWidth());  
        // value holds the negated text width; a string measuring 300 pixels gives -300.
        value = (textwidth) * -1;
    }
    
    public void setStartStopDrawing(boolean startNw)
    {
        this.startNw = startNw;
        repaint();
    }
}
