/*
 * Date popup built like CalendarComponent but around a MonthCalendarTitleMode and a picked flag.
 * showDialog1 ignores disabled fields, clears isSel and starts the placement and slide on a new
 * thread. Window deactivation calls hideDialog1, which always writes the formatted date to the
 * field but fires its action only when isSel is set, then clears the flag.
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

public class CalendarComponentInvoice extends JDialog {
    /**
     * Its isSel field is the picked flag read on close; this class only ever sets it to false, at
     * open and after close.
     */
    MonthCalendarTitleMode monthCalendar2;    
    private JTextField parentComp;
    private String DateFormat="dd-MM-yyyy";
    private final ShadowPanelOriginal shadowPanelOriginal1;
    SimpleDateFormat  dtfmt  =   new   SimpleDateFormat(DateFormat);
    private JPanel jPanel1;
    private TagLabel tagLabel1;
    
  public CalendarComponentInvoice() 
  { 
    setAlwaysOnTop(true); 
    setUndecorated(true);   
    shadowPanelOriginal1 = new ShadowPanelOriginal();
    shadowPanelOriginal1.setBackground(new java.awt.Color(255, 255, 255));
    shadowPanelOriginal1.setBorderRadius(10);
    shadowPanelOriginal1.setShadowSize(10);
    shadowPanelOriginal1.setShadowDeep(0.6f);
        monthCalendar2=new MonthCalendarTitleMode();  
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
      // A non-opaque window background is accepted only because the dialog was made undecorated
      // earlier; with the non-opaque root pane it lets the panel's shadow show.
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
 
       /**
        * Relies on parentComp set by showDialog1. The text is overwritten with the calendar's date
        * on every close, picked or not.
        */
       public void hideDialog1() 
      {   
             String formatedDate=dtfmt.format(monthCalendar2.getDate());
            parentComp.setText(formatedDate);
            // only notify listeners when a day was actually picked
            if(monthCalendar2.isSel)
                {parentComp.postActionEvent();}
            isShwoing=false;
            // Together with the reset in showDialog1, this keeps a pick from one opening from
            // firing an action on the next.
            monthCalendar2.isSel=false;
           this.setVisible(false);
         
      }

     public void showDialog1(JTextField pComp)
      {  
          
          
         parentComp=pComp;
         // A disabled field opens no popup, but parentComp has already been switched to it, so a
         // later hideDialog1 writes to this field.
         if(!parentComp.isEnabled()) return;
         monthCalendar2.isSel =false;
        // showDialog1 returns before the dialog is placed and shown.
        new Thread(new Runnable() {public void run() { showWithAnimation(); } }).start();    
      }
    
     private void showWithAnimation() {
         try {
             int screenBottom=(int) parentComp.getGraphicsConfiguration().getBounds().getMaxY();
             int fieldTop=parentComp.getLocationOnScreen().y;
             // Same above-or-below choice: dialog height 330, field top 800, screen bottom 1000
             // gives 1130 > 1000, so y = 800 − 330 + 10 = 480; otherwise y = field top + field
             // height − 10, with x 20 px left of the field in both cases.
             if( (fieldTop+this.getHeight())>screenBottom)
                {  this.setLocation(parentComp.getLocationOnScreen().x-20,parentComp.getLocationOnScreen().y-this.getHeight()+10);  }
             else
                {
                 this.setLocation(parentComp.getLocationOnScreen().x-20,parentComp.getLocationOnScreen().y+parentComp.getHeight()-10);  
                } 
                
                isShwoing=true;                
	       this.setVisible(true);
	       int topLocation = this.getY();
               
	       for (int  j = 0; j < 10; j++) {
                   
               // The branch repeats the placement test so the slide always runs toward the field:
               // down by up to 9 px when above it, up when below.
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
     * Only the date pattern is configurable; applyPattern updates dtfmt in place, and a malformed
     * pattern throws IllegalArgumentException after DateFormat is assigned.
     */
    public void setDateFormat(String DateFormat) {
        this.DateFormat = DateFormat;
       dtfmt.applyPattern(this.DateFormat);
    }
}
