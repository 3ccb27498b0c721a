/*
 * Popup dialog that shows a MonthCalendar in a rounded shadow panel and writes the chosen date
 * into a text field. showDialog records the field and, on a new thread, places the dialog below or
 * above it and slides it a few pixels. Losing window focus calls hideDialog, which formats the
 * calendar date with dtfmt, sets it as the field text and fires the field's action listeners.
 */
package NEW;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.SimpleDateFormat;

import javax.swing.JDialog;
import javax.swing.JTextField;

class CalendarComponent extends JDialog {

    MonthCalendar monthCalendar1;    
    private JTextField parentComp;
    private String DateFormat="dd-MM-yyyy";
    private final ShadowPanelOriginal shadowPanelOriginal1;
 /**
  * Built from DateFormat because field initialisers run in order; setDateFormat later changes this
  * same object rather than replacing it.
  */
 SimpleDateFormat  dtfmt=new SimpleDateFormat(DateFormat);
    
  public CalendarComponent() 
  { 
      
      
      
      // Undecorated is set before the translucent background below, since a decorated window
      // rejects a non-opaque background colour.
      setAlwaysOnTop(true); setUndecorated(true);   
   shadowPanelOriginal1 = new ShadowPanelOriginal();
   shadowPanelOriginal1.setBackground(new java.awt.Color(255, 255, 255));
   shadowPanelOriginal1.setBorderRadius(10);
   shadowPanelOriginal1.setShadowSize(10);
   shadowPanelOriginal1.setShadowDeep(0.6f);
        monthCalendar1=new MonthCalendar();  monthCalendar1.setPopupMode(true);
       javax.swing.GroupLayout shadowPanelOriginal1Layout = new javax.swing.GroupLayout(shadowPanelOriginal1);
        shadowPanelOriginal1.setLayout(shadowPanelOriginal1Layout);
        shadowPanelOriginal1Layout.setHorizontalGroup(
            shadowPanelOriginal1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(shadowPanelOriginal1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(monthCalendar1, javax.swing.GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE)
                .addContainerGap())
        );
        shadowPanelOriginal1Layout.setVerticalGroup(
            shadowPanelOriginal1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, shadowPanelOriginal1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(monthCalendar1, javax.swing.GroupLayout.DEFAULT_SIZE, 226, Short.MAX_VALUE)
                .addContainerGap())
        );
      
      this.setLayout(new BorderLayout());
       
      this.add(shadowPanelOriginal1,BorderLayout.CENTER);
     
     // A non-opaque root pane plus a fully transparent content pane and window let the panel's
     // rounded corners and shadow show through.
     this.getRootPane().setOpaque(false);
      this.getContentPane().setBackground(new Color(0,0,0,0));
      this.setBackground(new Color(0,0,0,0));
      
      this.pack();     
      // Replaces the packed size, so the dialog is 320 by 330 whatever pack chose.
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
                           // Deactivation is what closes the popup: clicking elsewhere commits the
                           // calendar's current date to the field and hides the dialog.
                           hideDialog();
       }
   });
                         
      
  }
    
 boolean isShwoing=false;
 
       /**
        * Needs parentComp from showDialog. It writes the date even if none was picked and posts an
        * action event each time, so field listeners run on every close.
        */
       public void hideDialog() 
      {   
          String formatedDate=dtfmt.format(monthCalendar1.getDate());
            parentComp.setText(formatedDate);
           parentComp.postActionEvent();
           isShwoing=false;
           this.setVisible(false);
      }
    
  
     public void showDialog(JTextField pComp)
      {  
         parentComp=pComp;
        // showDialog returns at once; placing and showing happen on the new thread.
        new Thread(new Runnable() {public void run() { showWithAnimation(); } }).start();    
      }
    
     // Opens above the field when there is no room below it, then slides a few pixels.
     private void showWithAnimation() {
         try {
             int screenBottom=(int) parentComp.getGraphicsConfiguration().getBounds().getMaxY();
             int fieldTop=parentComp.getLocationOnScreen().y;
             // The test uses the field's top, not its bottom. Example: screen bottom 1080, field
             // top 900, height 330 gives 1230 > 1080, so y becomes 900 − 330 + 10 = 580,
             // overlapping the field by 10 px; with field top 400 it becomes 400 plus the field
             // height − 10.
             if( (fieldTop+this.getHeight())>screenBottom)
                {  this.setLocation(parentComp.getLocationOnScreen().x-20,parentComp.getLocationOnScreen().y-this.getHeight()+10);  }
             else
                {
                 this.setLocation(parentComp.getLocationOnScreen().x-20,parentComp.getLocationOnScreen().y+parentComp.getHeight()-10);  
                } 
                
                isShwoing=true;                
	       this.setVisible(true);
	       int topLocation = this.getY();
               
	       // Moves the dialog 0 to 9 px from topLocation toward the field, pausing 2 ms per step,
	       // so it ends 9 px closer than where it was placed.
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
     * Changing the shared dtfmt in place also changes how DateChooser.setDate formats; a malformed
     * pattern makes applyPattern throw after DateFormat is already assigned.
     */
    public void setDateFormat(String DateFormat) {
        this.DateFormat = DateFormat;
         dtfmt.applyPattern(this.DateFormat);
    }
 
 

 
}
