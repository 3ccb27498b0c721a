/*
 * Label with a fixed bold 11-point font and blue-grey text that upper-cases any text given to
 * setText while UpperCase is true.
 */
package NEW;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

public class TitleLabel extends JLabel 
{
    boolean UpperCase = true;
    Color ForeColor = new Color(142,179,197);

    public TitleLabel() 
    {
        setFont(new Font("Roboto",Font.BOLD,11));
        setForeground(ForeColor);
    }

    public boolean isUpperCase() 
    {
        return UpperCase;
    }

    public void setUpperCase(boolean UpperCase) 
    {
        this.UpperCase = UpperCase;
        // Turning UpperCase off keeps the current text as it is; only later setText calls then
        // keep their case.
        if (UpperCase) 
        {
            setText(getText().toUpperCase());
        }
    }
    
    @Override
    public void setText(String text) 
    {
        if (UpperCase) 
        {
            text = text.toUpperCase();
        }
        super.setText(text);
    }
    
    
}
