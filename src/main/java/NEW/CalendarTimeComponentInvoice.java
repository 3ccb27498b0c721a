/*
 * Date-and-time popup for a text field, built like CalendarComponentInvoice around a
 * MonthCalendarTitleModeTime. showDialog1 skips disabled fields, clears the picked flag, and
 * places and slides the dialog on a new thread. On deactivation hideDialog1 writes the calendar's
 * date and time joined by one space, fires the field's action only if isSel is set, and clears the
 * flag.
 */
package NEW;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.SimpleDateFormat;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CalendarTimeComponentInvoice extends JDialog {
    /**
     * Its getDate and getTime supply the two halves of the field text; this class only sets its
     * isSel to false.
     */
    MonthCalendarTitleModeTime monthCalendar2;    
    private JTextField parentComp;
    private String DateFormat="dd-MM-yyyy";
    /**
     * hh gives 12-hour hours 01 to 12 and a gives the AM/PM marker, so 14:30 prints as 02:30 PM in
     * an English locale; no setter changes this pattern.
     */
    private String TimeFormat="hh:mm a";
    private final ShadowPanelOriginal shadowPanelOriginal1;
    SimpleDateFormat  dtfmt  =   new   SimpleDateFormat(DateFormat);
    /**
     * Kept apart from dtfmt; setDateFormat leaves it unchanged.
     */
    SimpleDateFormat  dtfmtTime  =   new   SimpleDateFormat(TimeFormat);
    private JPanel jPanel1;
    private TagLabel tagLabel1;
    
  public CalendarTimeComponentInvoice() 
  { 
    // Being undecorated is required before the transparent window background set later in the
    // constructor.
    setAlwaysOnTop(true); 
    setUndecorated(true);   
    shadowPanelOriginal1 = new ShadowPanelOriginal();
    shadowPanelOriginal1.setBackground(new java.awt.Color(255, 255, 255));
    shadowPanelOriginal1.setBorderRadius(10);
    shadowPanelOriginal1.setShadowSize(10);
    shadowPanelOriginal1.setShadowDeep(0.6f);
        monthCalendar2=new MonthCalendarTitleModeTime();  
        monthCalendar2.setPopupMode(true);
       javax.swing.GroupLayout shadowPanelOriginal1Layout = new javax.swing.GroupLayout(shadowPanelOriginal1);
        shadowPanelOriginal1.setLayout(shadowPanelOriginal1Layout);
        shadowPanelOriginal1Layout.setHorizontalGroup(
            shadowPanelOriginal1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(shadowPanelOriginal1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(monthCalendar2, javax.swing.GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE)
                .addContainerGap())
        );
        shadowPanelOriginal1Layout.setVerticalGroup(
            shadowPanelOriginal1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, shadowPanelOriginal1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(monthCalendar2, javax.swing.GroupLayout.DEFAULT_SIZE, 226, Short.MAX_VALUE)
                .addContainerGap())
        );
      
      this.setLayout(new BorderLayout());
       
      this.add(shadowPanelOriginal1,BorderLayout.CENTER);
     
     this.getRootPane().setOpaque(false);
      this.getContentPane().setBackground(new Color(0,0,0,0));
      this.setBackground(new Color(0,0,0,0));
      
      this.pack();     
      setSize(320, 330);                           
      
   this.addWindowListener(new WindowListener() {
       @Override
       public void windowOpened(WindowEvent e) {                            
                           
                       }
       @Override
       public void windowClosing(WindowEvent e) {                                
                           
                       }

       @Override
       public void windowClosed(WindowEvent e) {                                
                           
                       }

       @Override
       public void windowIconified(WindowEvent e) {                              
                           
                       }

       @Override
       public void windowDeiconified(WindowEvent e) {                                 
                           
                       }

       @Override
       public void windowActivated(WindowEvent e) {                               
                           
                       }

       @Override
       public void windowDeactivated(WindowEvent e) {                                 
                          
                           hideDialog1();
       }
   });
                         
      
  }
    
 boolean isShwoing=false;
 
       public void hideDialog1() 
      {   
            // Each half is formatted from its own getter; with the default patterns the joined
            // text is 10 date characters, a space and 8 time characters, 19 in all.
            String formatedDate=dtfmt.format(monthCalendar2.getDate());
            String formatedTime=dtfmtTime.format(monthCalendar2.getTime());
            formatedDate=formatedDate+" "+formatedTime;

            // Written on every close, so opening and clicking away still replaces the text with
            // the calendar's current date and time.
            parentComp.setText(formatedDate);
            // only notify listeners when a day was actually picked
            if(monthCalendar2.isSel)
                {parentComp.postActionEvent();}
            isShwoing=false;
            // Cleared after the check above so the next opening starts unpicked; showDialog1
            // clears it as well.
            monthCalendar2.isSel=false;
           this.setVisible(false);
         
         
      }
     
     public void showDialog1(JTextField pComp)
      {  
          
          
         parentComp=pComp;
         // parentComp already points at the disabled field when this returns, so the next
         // hideDialog1 targets it.
         if(!parentComp.isEnabled()) return;
         monthCalendar2.isSel =false;
        new Thread(new Runnable() {public void run() { showWithAnimation(); } }).start();    
      }
    
     private void showWithAnimation() {
         try {
             int screenBottom=(int) parentComp.getGraphicsConfiguration().getBounds().getMaxY();
             int fieldTop=parentComp.getLocationOnScreen().y;
             // Example: screen bottom 900, field top 700, dialog height 330 gives 1030 > 900, so
             // the dialog opens above at y 700 − 330 + 10 = 380; a field with top 200 gets it at
             // 200 + field height − 10.
             if( (fieldTop+this.getHeight())>screenBottom)
                {  this.setLocation(parentComp.getLocationOnScreen().x-20,parentComp.getLocationOnScreen().y-this.getHeight()+10);  }
             else
                {
                 this.setLocation(parentComp.getLocationOnScreen().x-20,parentComp.getLocationOnScreen().y+parentComp.getHeight()-10);  
                } 
                
                isShwoing=true;                
	       this.setVisible(true);
	       int topLocation = this.getY();
               
	       // Ten 1 px steps with 2 ms sleeps, moving toward the field from topLocation and ending
	       // 9 px from it.
	       for (int  j = 0; j < 10; j++) {
                   
               if( (fieldTop+this.getHeight())>screenBottom)
                   { this.setLocation(this.getX(), topLocation + j);  }
                   else
                   { this.setLocation(this.getX(), topLocation - j);  }
                   
		   try {Thread.sleep(2);} catch (InterruptedException ex) { ex.printStackTrace();}
		  
	       }
           } catch (Exception e) {   e.printStackTrace();    }
	
	        
    }
      
    public String getDateFormat() {
        return DateFormat;
    }

    /**
     * Only the date half follows this pattern; the time half keeps hh:mm a. applyPattern throws on
     * a malformed pattern after the field is assigned.
     */
    public void setDateFormat(String DateFormat) {
        this.DateFormat = DateFormat;
       dtfmt.applyPattern(this.DateFormat);
    }
}
