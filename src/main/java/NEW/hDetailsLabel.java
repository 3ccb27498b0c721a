/*
 * Label whose text can be copied to the system clipboard from a popup menu. A mouse press opens
 * the one-item menu at the pointer, and hovering turns the text blue until the pointer leaves.
 * Choosing Copy Text copies getText(), after HtmltoString has turned any HTML markup into plain
 * text.
 */
package NEW;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class hDetailsLabel extends JLabel
{
    private JMenuItem jMenuItem1;
    private JPopupMenu jPopupMenu1 = new JPopupMenu();
    
    public hDetailsLabel() 
    {
        jMenuItem1 = new JMenuItem();
        jMenuItem1.setFont(new Font("Roboto",Font.PLAIN,12));
        jMenuItem1.setIcon(new ImageIcon(getClass().getResource("/image/MenuCopy16.png")));
        jMenuItem1.setText("Copy Text");
        jPopupMenu1.add(jMenuItem1);
        
        setForeground(new Color(51,51,51));
        
        MouseAdapter listener = new MouseAdapter()
        {
            @Override
            public void mouseEntered(MouseEvent e) 
            {
                setForeground(new Color(46,102,158));
            }

            @Override
            public void mouseExited(MouseEvent e) 
            {
                setForeground(new Color(51,51,51));
            }
            
            @Override
            public void mouseReleased(MouseEvent e) {
            }

            @Override
            public void mousePressed(MouseEvent e) 
            {
                // Any button press opens the menu, not only the platform's popup trigger, so a
                // left click shows it too.
                jPopupMenu1.show(e.getComponent(), e.getX(), e.getY());
            }
        };
        
        addMouseListener(listener);
        addMouseMotionListener(listener);
        
        jMenuItem1.addActionListener(new ActionListener() 
        {
            @Override
            public void actionPerformed(ActionEvent e) 
            {
                String text = getText();
                if (text.isEmpty()) 
                {
                  return;
                }
                // Checks case-insensitively for a leading html tag; a length above 5 keeps
                // substring(0, 6) in range.
                if(text.length() > 5 && text.substring(0, 6).toLowerCase().equals("<html>"))
                {
                        text = HtmltoString(text);
                }
                StringSelection StringSelection = new StringSelection(text);
                Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
                // The selection object also serves as the clipboard owner.
                clpbrd.setContents(StringSelection, StringSelection);
            }
        });
    }
    
     public static String HtmltoString(String HTML) 
        {
            // Each tag, together with any further tags separated only by whitespace, becomes a
            // single space, and (?s) lets a tag span lines; <html><b>Hi</b></html> becomes " Hi ",
            // which is not trimmed.
            return HTML.replaceAll("(?s)<[^>]*>(\\s*<[^>]*>)*", " ");
        }
}
