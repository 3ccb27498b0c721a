/*
 * Vertical stack of 26 px rows, each a left and a right label. addItem and addPayments each build
 * a row panel, style it from the bold, green and border arguments, append it to the one-column
 * grid and grow the list's height by 26 px; addPayments also records an HbtnPayItems in
 * PaymentList. RemoveAll resets rows, count and list together, while RemoveSelectedLine and
 * ClearPaymentSummaryList touch only PaymentList.
 */
package NEW;

import Models.HbtnPayItems;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CustomList extends JPanel {

    /**
     * Rows added since the last RemoveAll; the height is recomputed from it, so 4 rows give 104
     * px.
     */
    private int totalCount = 0;
    /**
     * Holds models only for rows added through addPayments, in order; addItem rows have no entry,
     * so indices match drawn rows only when addItem is not used.
     */
    private List<HbtnPayItems> PaymentList = new ArrayList<HbtnPayItems>();

    public List<HbtnPayItems> getPaymentSummaryList() {
        // Returns the list itself, so changes made by callers affect the stored models.
        return PaymentList;
    }

    /**
     * Clears the models only; drawn rows and totalCount stay.
     */
    public void ClearPaymentSummaryList() {
        PaymentList.clear();
    }

    public CustomList() {
        // Zero rows means any number of rows in one column, each given an equal share of the
        // height.
        setLayout(new GridLayout(0, 1));

    }

    public void addItem(String LeftText, String RightText, boolean bold, boolean green, int drawDownLine) {
        JPanel jpItem = new JPanel();
        jpItem.setBackground(this.getBackground());
        jpItem.setLayout(new GridLayout(1, 2));
        jpItem.setSize(this.getWidth(), 26);

        JLabel jlLeft = new JLabel();
        // ToInt maps bold to Font.BOLD or Font.PLAIN.
        jlLeft.setFont(new Font("Roboto", ToInt(bold), 12));
        jlLeft.setForeground(new Color(102, 102, 102));
        jlLeft.setText(LeftText);
        jlLeft.setSize(this.getWidth(), 26);

        JLabel jlRight = new JLabel();
        jlRight.setFont(new Font("Roboto", ToInt(bold), 12));
        jlRight.setForeground(new Color(102, 102, 102));
        jlRight.setHorizontalAlignment(SwingConstants.RIGHT);
        jlRight.setText(RightText);
        jlRight.setSize(this.getWidth(), 26);
        // Green wins over drawDownLine. The second setBorder replaces the first, so a green row
        // ends with a 1 px top and 2 px bottom green rule.
        if (green) {
            jlLeft.setBackground(new Color(218, 235, 218));
            jpItem.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 0, new Color(143, 197, 143)));
            jlRight.setBackground(new Color(218, 235, 218));
            jpItem.setBorder(BorderFactory.createMatteBorder(1, 0, 2, 0, new Color(143, 197, 143)));
            jlLeft.setForeground(new Color(86, 152, 86));
            jlRight.setForeground(new Color(86, 152, 86));
        } else {
            // Border codes: 1 gives a 1 px grey top rule, 2 a bottom rule, any other value none.
            if (drawDownLine == 1) {
                jpItem.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(204, 204, 204)));
            } else if (drawDownLine == 2) {
                jpItem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(204, 204, 204)));
            }
        }

        jpItem.add(jlLeft);
        jpItem.add(jlRight);
        add(jpItem);
        this.repaint();
        this.revalidate();
        totalCount++;
        // Width stays whatever the list currently has, which is 0 before it is first laid out;
        // only the height follows the row count.
        this.setSize(this.getWidth(), totalCount * 26);
        this.setPreferredSize(new Dimension(this.getWidth(), totalCount * 26));

        this.repaint();
        this.revalidate();
    }

    public void addPayments(String LeftText, String RightText, boolean bold, boolean green, int drawDownLine) {
        HbtnPayItems pay = new HbtnPayItems();
        pay.setLeftText(LeftText);
        pay.setRightText(RightText);
        pay.setIsBold(bold);
        pay.setIsGreen(green);
        pay.setDrawDownLine(drawDownLine);
        PaymentList.add(pay);
        JPanel jpItem = new JPanel();
        // Rows from this method are white, unlike addItem rows, which take the list's background.
        jpItem.setBackground(new Color(255, 255, 255));
        jpItem.setLayout(new GridLayout(1, 2));
        jpItem.setSize(this.getWidth(), 26);    
          
        JLabel jlLeft = new JLabel();   
        // A left text of payment or payments, after trimming and lower-casing, is drawn as a 20 pt
        // heading, so " Payments " matches; LeftText must not be null since it is trimmed.
        if(LeftText.trim().toLowerCase().equals("payments") ||LeftText.trim().toLowerCase().equals("payment"))        
           {
               jlLeft.setFont(new Font("Roboto", ToInt(bold), 20));
               jlLeft.setForeground(new Color(102, 102, 102));
               jlLeft.setText(LeftText);
               jlLeft.setSize(this.getWidth(), 26);    
          }            
        else
            {
            jlLeft.setFont(new Font("Roboto", ToInt(bold), 12));
               jlLeft.setForeground(new Color(102, 102, 102));
               jlLeft.setText(LeftText);
               jlLeft.setSize(this.getWidth(), 26);
        }      
       

        JLabel jlRight = new JLabel();
        jlRight.setFont(new Font("Roboto", ToInt(bold), 12));
        jlRight.setForeground(new Color(102, 102, 102));
        jlRight.setHorizontalAlignment(SwingConstants.RIGHT);
        jlRight.setText(RightText);
        jlRight.setSize(this.getWidth(), 26);
        if (green) {
            jlLeft.setBackground(new Color(218, 235, 218));
            jpItem.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 0, new Color(143, 197, 143)));
            jlRight.setBackground(new Color(218, 235, 218));
            jpItem.setBorder(BorderFactory.createMatteBorder(1, 0, 2, 0, new Color(143, 197, 143)));
            jlLeft.setForeground(new Color(86, 152, 86));
            jlRight.setForeground(new Color(86, 152, 86));
        } else if (drawDownLine == 1) {
            jpItem.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(204, 204, 204)));
        } else if (drawDownLine == 2) {
            jpItem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(204, 204, 204)));
        }

        jpItem.add(jlLeft);
        jpItem.add(jlRight);
        add(jpItem);
     
        this.repaint();
        this.revalidate();
        totalCount++;
        this.setSize(this.getWidth(), totalCount * 26);
        this.setPreferredSize(new Dimension(this.getWidth(), totalCount * 26));
    }
    public void RemoveSelectedLine(int LineNo)
    {PaymentList.remove(LineNo);}
    
    public void RemoveAll()
    { 
        // Resetting the count first makes the next added row size the list to 26 px again.
        totalCount =0;
        this.removeAll();
         
     this.repaint();
      this.revalidate();
         PaymentList.clear();
    }
    private int ToInt(boolean bool) {
        return bool ? Font.BOLD : Font.PLAIN;
    }
}
