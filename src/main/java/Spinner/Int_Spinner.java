/*
 * A transparent JSpinner that uses ISpinnerUI; the label accessors cast getEditor() to
 * ISpinnerUI.Editor, so they depend on that UI still being installed.
 */
package Spinner;

import javax.swing.JSpinner;

public class Int_Spinner extends JSpinner {
    
    public void setLabelText(String text){
        ISpinnerUI.Editor editor = (ISpinnerUI.Editor)getEditor();
        editor.setLabelText(text);
    }
    
    public String getLabelText(){
        ISpinnerUI.Editor editor = (ISpinnerUI.Editor)getEditor();
         return editor.getLabelText();
    }
    
    public Int_Spinner(){
        
        this.setOpaque(false);
        this.setUI(new ISpinnerUI());
        
    }
}
