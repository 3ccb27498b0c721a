/*
 * Hands the label's painting to a VerticalLabelUI delegate created with false.
 */
package JLabel;

import javax.swing.JLabel;

public class Int_VerticalLabel extends JLabel {
   
      public Int_VerticalLabel()
      {   setUI(new VerticalLabelUI(false));  }
 
}
