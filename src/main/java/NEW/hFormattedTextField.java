/*
 * Formatted text field that overlays a hint label, a leading icon label and a trailing icon label
 * on itself and lays them out on every paint. The setters only store the hint, the icons and the
 * TouchMode, ShowError and ValueMode flags. paintComponent chooses the end icon and rebuilds the
 * border from a base border plus padding sized to the visible icons. It then places the labels,
 * and ValueMode 1 or 2 replaces that layout with an "Rs" prefix box or a "%" suffix box.
 * checkForPrompt shows the hint only while the document is empty and, in TouchMode, shows the
 * clear icon only while it is not.
 */
package NEW;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class hFormattedTextField extends JFormattedTextField implements FocusListener, DocumentListener  
{
    boolean TouchMode = false;
    boolean ShowError = false;
    /**
     * 0 is plain, 1 adds a coloured "Rs" box at the left and 2 a coloured "%" box at the right;
     * other values skip the switch and leave label text and opacity as earlier paints set them.
     */
    int ValueMode = 0;
    /**
     * Border the look and feel installed at construction; each paint wraps fresh padding around it
     * or around the error border, so padding never piles up across paints.
     */
    final Border FlatDefaultBorder;
    /**
     * Base for the current paint's border: the error border while ShowError is set, otherwise
     * FlatDefaultBorder.
     */
    Border defaultBorder;
    
    JLabel jlHintLabel;
    JLabel jlIconLabel;
    JLabel jlIconLabelEnd;
    String HintText;
    Icon IconIs = null;
    Icon EndIconIs = null;
    /**
     * Hover state of the end icon, tracked only in TouchMode, which selects the highlighted clear
     * image.
     */
    boolean CloseIconMouseEntered = false;
    
    public hFormattedTextField() 
    {
        jlHintLabel = new JLabel();
        jlIconLabel = new JLabel();
        jlIconLabelEnd = new JLabel();
        jlHintLabel.setForeground( new Color(151,151,151)); //Default Hint Color
        jlHintLabel.setText(HintText);
  
        FlatDefaultBorder = getBorder();
        defaultBorder = getBorder();
        
        jlIconLabelEnd.addMouseListener(new MouseAdapter() 
        {
            @Override
            public void mouseEntered(MouseEvent evt) 
            {
                if (TouchMode) 
                {
                    CloseIconMouseEntered = true;
                    repaint();
                }
            }

            @Override
            public void mouseExited(MouseEvent evt) 
            {
                if (TouchMode) 
                {
                    CloseIconMouseEntered = false;
                    repaint();
                }
            }
            
            @Override
            public void mouseClicked(MouseEvent evt) 
            {
                if (TouchMode) 
                {
                    // After clearing text and value, an action event is fired so listeners see
                    // the empty field just as they would after Enter.
                    setText("");
                    setValue(null);
                    postActionEvent();
                }
            }
        });
        
        addFocusListener(this);
        getDocument().addDocumentListener( this);
        setLayout(null);
        
        add(jlIconLabel);
        add(jlHintLabel);
        add(jlIconLabelEnd);
    }
    
    public String getHintText() 
    {
        return HintText;
    }

    public void setHintText(String HintText) 
    {
        this.HintText = HintText;
        // Only the hint label's text changes here; JLabel.setText handles that label's own
        // repaint.
        jlHintLabel.setText(HintText);
    }

    public Icon getIconIs() 
    {
        return IconIs;
    }

    public void setIconIs(Icon IconIs) 
    {
        this.IconIs = IconIs;
        repaint();
    }

    public boolean isTouchMode() 
    {
        return TouchMode;
    }

    public void setTouchMode(boolean TouchMode)
    {
        this.TouchMode = TouchMode;
        repaint();
    }

    public boolean isShowError() 
    {
        return ShowError;
    }

    public void setShowError(boolean ShowError)
    {
        this.ShowError = ShowError;
        repaint();
    }
    
    public int getValueMode() 
    {
        return ValueMode;
    }

    public void setValueMode(int ValueMode) 
    {
        // No repaint is requested, so the new mode shows at the next paint.
        this.ValueMode = ValueMode;
    }
    
    @Override
    public void paintComponent(Graphics g) 
    {
        jlHintLabel.setForeground(new Color(151,151,151));  //Default Hint Font Color
        
        // All three labels copy the field's current font on each paint, so a setFont on the field
        // carries over to them.
        jlHintLabel.setFont(getFont().deriveFont(getFont().getSize2D()));
        jlIconLabel.setFont(getFont().deriveFont(getFont().getSize2D()));
        jlIconLabelEnd.setFont(getFont().deriveFont(getFont().getSize2D()));
        
        Insets borderSize;
        
        // End icon priority: the clear icon in TouchMode, else the error icon for ShowError, else
        // none.
        if (TouchMode) 
        {
            if (CloseIconMouseEntered) 
            {
                EndIconIs = new ImageIcon(getClass().getResource("/image/searchResultCloseMouseEnter.png"));
            } else 
            {
                EndIconIs = new ImageIcon(getClass().getResource("/image/searchResultClose.png"));
            }
            jlIconLabelEnd.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }else if(ShowError)
        {
            EndIconIs = new ImageIcon(getClass().getResource("/image/customtextfield_error16.png"));
        }
        else
        {
            EndIconIs = null;
        }

        // The red error border is applied before either branch below wraps defaultBorder, so it
        // shows with or without a leading icon.
        if (ShowError) 
        {
            defaultBorder  =BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(242,121,151)),BorderFactory.createLineBorder(new Color(204,0,40)));
        } else 
        {
            defaultBorder = FlatDefaultBorder;
        }

        if (IconIs != null) 
        {
            jlIconLabel.setIcon(IconIs);

            // With the label already 24 high, a 30-pixel field puts it at y = 15 - 12 = 3; while
            // its height is still 0, before the first layout, y is 15.
            jlIconLabel.setBounds( 8, getHeight()/2 - jlIconLabel.getHeight()/2,  24, 24);
            jlIconLabel.setVisible(true);
            if (EndIconIs != null) 
            {
                // 24 pixels of padding on each side keep typed text clear of both icons; without
                // an end icon the right side gets only 4.
                setBorder(javax.swing.BorderFactory.createCompoundBorder(defaultBorder, BorderFactory.createEmptyBorder(1, 24, 1, 24)));
            }else
            {
               setBorder(javax.swing.BorderFactory.createCompoundBorder(defaultBorder, BorderFactory.createEmptyBorder(1, 24, 1, 4))); 
            }
            
            // The compound border's insets, the base border's plus the padding, give the hint's x,
            // so the hint starts where typed text starts.
            borderSize = getBorder().getBorderInsets(this);
            jlHintLabel.setBounds( borderSize.left, getHeight()/2 - jlHintLabel.getHeight()/2,  getWidth()-(jlIconLabel.getWidth()+2), getHeight());
        }else
        {
            jlIconLabel.setIcon(null);
    
            jlIconLabel.setBounds( 8, getHeight()/2 - jlIconLabel.getHeight()/2,  24, 24);
            jlIconLabel.setVisible(false);
            
            if (EndIconIs != null) {
                setBorder(javax.swing.BorderFactory.createCompoundBorder(defaultBorder, BorderFactory.createEmptyBorder(1, 4, 1, 24)));
            }else
            {
                setBorder(javax.swing.BorderFactory.createCompoundBorder(defaultBorder,BorderFactory.createEmptyBorder(1, 4, 1, 4)));
            }
            
            borderSize = getBorder().getBorderInsets(this);
            jlHintLabel.setBounds( borderSize.left, getHeight()/2 - jlHintLabel.getHeight()/2,  getWidth()-(jlIconLabel.getWidth()+2), getHeight());
        }
        
        if(EndIconIs!=null)
        {
            jlIconLabelEnd.setIcon(EndIconIs);
            // The vertical position reads the leading label's height rather than this label's;
            // with both 24 high in a 30-pixel field it is 15 - 12 = 3.
            jlIconLabelEnd.setBounds( getWidth() - 24, getHeight()/2 - jlIconLabel.getHeight()/2,  24, 24);
            // In TouchMode, visibility is left to checkForPrompt, which shows the clear icon only
            // while there is text.
            if (!TouchMode) 
            {
                jlIconLabelEnd.setVisible(true);
            }
        }else
        {
            jlIconLabelEnd.setIcon(null);
                    
            jlIconLabelEnd.setBounds( getWidth() - 24, getHeight()/2 - jlIconLabel.getHeight()/2,  24, 24);
            jlIconLabelEnd.setVisible(false);
        }
        
        // ValueMode is applied after the icon layout and, in modes 1 and 2, overrides the bounds
        // and border set above for this paint.
        switch (ValueMode) 
        {
            case 0:
            {
                jlIconLabel.setText("");
                jlIconLabelEnd.setText("");
                
                jlIconLabel.setOpaque(false);
                jlIconLabelEnd.setOpaque(false);
                break;
            }
            case 1:
            {
                jlIconLabel.setText("Rs");
                // This alignment, and the right alignment of mode 2, is not reset when ValueMode
                // returns to 0.
                setHorizontalAlignment(LEFT);
                
                jlIconLabel.setBounds( 0, 0,  getWidth(), getHeight());
                jlIconLabel.setOpaque(true);
                
                jlIconLabel.setBackground(new Color(60,165,117));
                jlIconLabel.setForeground(new Color(255,255,255));
                
                jlIconLabel.setVerticalAlignment(JLabel.CENTER);
                jlIconLabel.setHorizontalAlignment(JLabel.CENTER);
            
                jlIconLabel.setVisible(true);
                // The prefix ends up as a 26-pixel strip at full height, and the 28-pixel left
                // padding below starts the text just past it.
                jlIconLabel.setBounds( 0, 0,  26, getHeight());
                
                // This border replaces the one built above, so the icon padding chosen earlier
                // does not apply in this mode.
                setBorder(javax.swing.BorderFactory.createCompoundBorder(defaultBorder, BorderFactory.createEmptyBorder(1, 28, 1, 1)));    
                break;
            }
            case 2:
            {
                jlIconLabelEnd.setText("%");
                
                setHorizontalAlignment(RIGHT);
                
                jlIconLabelEnd.setBounds( 0, 0,  getWidth(), getHeight());
                jlIconLabelEnd.setOpaque(true);
                
                jlIconLabelEnd.setBackground(new Color(58,141,182));
                jlIconLabelEnd.setForeground(new Color(255,255,255));
                
                jlIconLabelEnd.setVerticalAlignment(JLabel.CENTER);
                jlIconLabelEnd.setHorizontalAlignment(JLabel.CENTER);
            
                jlIconLabelEnd.setVisible(true);
                // The "%" box fills the right 26 pixels at full height, and the 28-pixel right
                // padding keeps the right-aligned text clear of it.
                jlIconLabelEnd.setBounds( getWidth() - 26, 0,  26, getHeight());
                
                setBorder(javax.swing.BorderFactory.createCompoundBorder(defaultBorder, BorderFactory.createEmptyBorder(1, 1, 1, 28)));
                break;
            }
            default:
                break;
        }
        // Runs after the layout, so in TouchMode the clear icon's visibility follows the current
        // text and overrides the visibility mode 2 set.
        checkForPrompt();
        // Swing paints child components after paintComponent returns, so the labels appear over
        // the field's text area.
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
        // Two separate length checks split non-empty from empty text, so exactly one branch runs
        // per call.
        if (getDocument().getLength() > 0) 
        {
            jlHintLabel.setVisible(false);
            if (TouchMode)  
            {
                jlIconLabelEnd.setVisible(true);
            }
        }
        if (getDocument().getLength() < 1)
        {
            jlHintLabel.setVisible(true);
            if (TouchMode) 
            {
                jlIconLabelEnd.setVisible(false);
            }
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
