/*
 * Scrolls one fixed string leftward across the panel like a ticker. The constructor measures the
 * string once and builds a Swing timer that moves x one pixel every 12 milliseconds and repaints.
 * setStartStopDrawing starts or stops that timer and turns painting on or off, and paintComponent
 * draws the string at (x, y) in the foreground colour.
 */
package NEW;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;
import javax.swing.Timer;

public class TextAnimation extends JPanel
{
    int x = 0;
    int y = 100;
    int a = 400;
    int b = 200;
    boolean startNw = false;
    String text = "";
    int value = 0;

    private static final int Rate = 12;
    private final Font font = new Font("Roboto", Font.BOLD, 35);
    private final Timer timer;

    public TextAnimation()
    {
        text = "SampleText.example";
        int textwidth = 0;
        
        AffineTransform affinetransform = new AffineTransform();     
        FontRenderContext frc = new FontRenderContext(affinetransform,true,true);     

        textwidth = (int)(font.getStringBounds(text, frc).getWidth());  
        // With a 300-pixel string, value is -300, so x wraps to the panel width once it reaches
        // -301 and the right edge has passed the left side.
        value = (textwidth) * -1;

        // Each tick moves the text a pixel left; once it has fully left, it comes in again on the right.
        timer = new Timer(Rate, e -> {
            x--;
            if (x < value)
                x = getWidth();
            repaint();
        });
    }
    
    public void setStartStopDrawing(boolean startNw)
    {
        this.startNw = startNw;
        if (startNw)
            timer.start();
        else
            timer.stop();
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // When stopped, only the background is painted, and x keeps its place so a restart resumes
        // from there.
        if (!startNw)
            return;
        Graphics2D g2D = (Graphics2D) g;
        g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2D.setFont(font);
        g2D.setColor(getForeground());
        g2D.drawString(text, x, y);
    }
}
