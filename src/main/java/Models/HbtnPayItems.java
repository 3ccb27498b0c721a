/*
 * Data holder for one row recorded by CustomList.addPayments: left and right texts, bold and green
 * flags and a border code, each read and written through a getter and setter.
 */
package Models;

public class HbtnPayItems {
  String  LeftText="";
  String  RightText="";
  boolean isBold=false;
  boolean isGreen=false;
  /**
   * Border code as CustomList reads it: 1 draws a top rule, 2 a bottom rule, any other value none;
   * green rows ignore it.
   */
  int drawDownLine=1;

    public String getLeftText() {
        return LeftText;
    }

    public void setLeftText(String LeftText) {
        this.LeftText = LeftText;
    }

    public String getRightText() {
        return RightText;
    }

    public void setRightText(String RightText) {
        this.RightText = RightText;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setIsBold(boolean isBold) {
        this.isBold = isBold;
    }

    public boolean isGreen() {
        return isGreen;
    }

    public void setIsGreen(boolean isGreen) {
        this.isGreen = isGreen;
    }

    public int getDrawDownLine() {
        return drawDownLine;
    }

    public void setDrawDownLine(int drawDownLine) {
        this.drawDownLine = drawDownLine;
    }
   
  
}
