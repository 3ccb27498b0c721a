/*
 * Text field that shows a grey hint label over itself while its document is empty. The hint is a
 * child JLabel under a null layout and is placed on each paint. Focus changes, inserts, removals
 * and each paint all call checkForPrompt, which hides the hint once any character is present and
 * shows it again when the text is empty.
 */
package NEW;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class custTextField extends JTextField implements FocusListener, DocumentListener
{
    JLabel jlHintLabel;
    String HintText;
    boolean CloseIconMouseEntered = false;
    
    public custTextField() 
    {
        jlHintLabel = new JLabel();
        jlHintLabel.setForeground( new Color(151,151,151)); //Default Hint Color
        // HintText is still null here, so the hint stays blank until setHintText is called.
        jlHintLabel.setText(HintText);
        
        addFocusListener(this);
        getDocument().addDocumentListener( this);
        setLayout(null);
        
        add(jlHintLabel);
    }

    public String getHintText() 
    {
        return HintText;
    }

    public void setHintText(String HintText) 
    {
        this.HintText = HintText;
        jlHintLabel.setText(HintText);
        repaint();
        revalidate();
    }
    
    @Override
    public void paintComponent(Graphics g) 
    {
        jlHintLabel.setForeground(new Color(151,151,151));  //Default Hint Font Color
        
        jlHintLabel.setFont(getFont().deriveFont(getFont().getSize2D()));
  
        // The label gets the field's full height, so from the second paint on y is zero (a
        // 25-pixel field gives 12 - 12) and its vertically centred text sits mid-field. On the
        // first paint its height is still 0, so y is half the field height.
        jlHintLabel.setBounds( 0, getHeight()/2 - jlHintLabel.getHeight()/2,  getWidth(), getHeight());
        checkForPrompt();
        super.paintComponent(g);
    }

    @Override
    public void focusGained(FocusEvent e) 
    {
        checkForPrompt();
    }

    @Override
    public void focusLost(FocusEvent e) 
    {
        checkForPrompt();
    }

    private void checkForPrompt() 
    {
        if (getDocument().getLength() > 0) 
        {
            jlHintLabel.setVisible(false);
        }
        if (getDocument().getLength() < 1)
        {
            jlHintLabel.setVisible(true);
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e) 
    {
        checkForPrompt();
    }

    @Override
    public void removeUpdate(DocumentEvent e) 
    {
        checkForPrompt();
    }

    @Override
    public void changedUpdate(DocumentEvent e) 
    {}
    
    
}
