/*
 * Read-only text field that opens a CalendarComponent popup on each mouse click and shows a
 * calendar icon at its right edge. Date text reaches the field only through the popup's hideDialog
 * or setDate, and both format with the same SimpleDateFormat, which the popup owns.
 */
package NEW;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class DateChooser extends JTextField {
CalendarComponent calendr=new CalendarComponent();
JTextField jtf;  
/**
 * Loaded from the classpath when the field is built.
 */
JLabel JLableCalendrIcon=new JLabel(new ImageIcon(getClass().getResource("/image/calendar_20.png")));

    public DateChooser()
    { 
      jtf=this;   
   addMouseListener(new MouseListener() {
       @Override
       public void mouseClicked(MouseEvent e) {
           
            // Passes this field as the target, so the popup writes its date here.
            calendr.showDialog(jtf);
            
       } 

       @Override
       public void mousePressed(MouseEvent e) { }

       @Override
       public void mouseReleased(MouseEvent e) { }

       @Override
       public void mouseEntered(MouseEvent e) 
       {
          
           
       }

       @Override
       public void mouseExited(MouseEvent e) {
         
       }
   });
     add(JLableCalendrIcon);
     setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
        setEditable(false);
        setBackground(new Color(255, 255, 255));
    }
    
    
    
   @Override
    public void paintComponent(Graphics g) {
       // keeps the calendar icon at the right edge, vertically centred
       JLableCalendrIcon.setBounds( getWidth()-26, getHeight()/2-JLableCalendrIcon.getHeight()/2,20, 20);
       super.paintComponent(g);
    }
   
    
    /**
     * @return the date format pattern
     */
    public String getDateFormat() { 
        return calendr.getDateFormat();
    }

    /**
     * @param DateFormat the date format pattern
     */
    public void setDateFormat(String DateFormat) {
        calendr.setDateFormat(DateFormat);
    }   
    
     public Date getDate() {
      return calendr.monthCalendar1.getDate();
     }  
     /**
      * Initialised after calendr in field order, so this is the popup's own formatter and follows
      * setDateFormat.
      */
     private final SimpleDateFormat  dtfmt=calendr.dtfmt;
    public void setDate(Date date) {
       setText(dtfmt.format(date));
       calendr.monthCalendar1.setDate(date);
    }
    public boolean isPopupVisible() {
    // True from just before the popup is shown until it closes.
    return calendr.isShwoing;
    }
   
    
    
}
