/*
 * Draws a green push button from three labels rather than a look-and-feel delegate: a face label
 * holding one of three images and two copies of the text. The white jlText1 sits one pixel right
 * and down of jlText2. Mouse handlers choose the face through updateBtnFaceUi, and they act only
 * while the face label is enabled, a flag setEnabled keeps in step with the button. Resize events
 * clamp the button to at most 200 by 28 and stretch the labels over it. The first resize also
 * loads the normal face image.
 */
package hbtn;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class HbtnGreen extends JButton implements PropertyChangeListener {

   /**
    * Stays false until the first resize. Later resizes therefore leave a hover or pressed image in
    * place.
    */
   private boolean faceSet = false;

   /**
    * Backs getText. It is null until setText runs, while both labels start out showing Text.
    */
   private String Text;
   private JLabel jlText1;
   private JLabel jlText2;
   private JLabel jlUiLeftFace;

   public HbtnGreen() {
      super();
      this.setLayout(null);
      jlText1 = new javax.swing.JLabel();
      jlText1.setForeground(new java.awt.Color(255, 255, 255));
      jlText2 = new javax.swing.JLabel();
      jlUiLeftFace = new javax.swing.JLabel();

      jlText1.setHorizontalAlignment(SwingConstants.CENTER);
      jlText2.setHorizontalAlignment(SwingConstants.CENTER);

      jlText1.setIcon(null);
      jlText2.setIcon(null);

      jlText1.setText("Text");
      jlText2.setText("Text");

      this.add(jlText1);
      this.add(jlText2);
      this.add(jlUiLeftFace);

      // Index 0 is the topmost child, so the white jlText1 is painted over jlText2, which lies
      // over the face label added last.
      setComponentZOrder(jlText1, 0);

      this.addMouseListener(new MouseAdapter() {
         @Override
         public void mouseReleased(MouseEvent evt) {
            formMouseReleased(evt);
         }

         @Override
         public void mouseEntered(MouseEvent evt) {
            formMouseEntered(evt);
         }

         @Override
         public void mouseExited(MouseEvent evt) {
            formMouseExited(evt);
         }

         @Override
         public void mousePressed(MouseEvent evt) {
            formMousePressed(evt);
         }

         @Override
         public void mouseClicked(MouseEvent evt) {
            formMouseClicked(evt);
         }
      });
      this.addComponentListener(new ComponentAdapter() {
         @Override
         public void componentResized(ComponentEvent evt) {
            formComponentResized(evt);
         }
      });
      // Called after the component listener is registered, so this size change reaches
      // formComponentResized. That handler clamps the size, lays out the labels and loads the
      // first face.
      this.setSize(80, 28);

   }

   private void formMouseEntered(MouseEvent evt) {
      if (jlUiLeftFace.isEnabled()) {
         updateBtnFaceUi("M");
      }
   }

   private void formMouseExited(MouseEvent evt) {
      if (jlUiLeftFace.isEnabled()) {
         updateBtnFaceUi("N");
      }
   }

   private void formMousePressed(MouseEvent evt) {
      if (jlUiLeftFace.isEnabled()) {
         // The pressed image D stays until a release or exit replaces it.
         updateBtnFaceUi("D");
      }
   }

   private void formMouseReleased(MouseEvent evt) {
      if (jlUiLeftFace.isEnabled()) {
         // Released after a drag off the button: the pointer is outside, so the normal face.
         updateBtnFaceUi(contains(evt.getPoint()) ? "M" : "N");
      }
   }

   private void formMouseClicked(MouseEvent evt) {

   }

   // The face image is set on the first resize only
   private void formComponentResized(ComponentEvent evt) {
      // resize runs before the image is set, so the face label already has its final bounds.
      resize();
      if (!faceSet) {
         jlUiLeftFace.setIcon(new ImageIcon(getClass().getResource(
               "/image/Green_N.png")));
         faceSet = true;
      }
   }

   // Keeps the look and feel from installing its own painting
   @Override
   public void updateUI() {
   }

   
   @Override
	public void setFont(Font font) {
		super.setFont(font);
		// The constructor creates jlText1 before jlText2, so once jlText2 exists both labels can
		// take the font. One font on both keeps the two copies aligned.
		if (jlText2 != null) {
			jlText1.setFont(font);
			jlText2.setFont(font);
		}
	}

   @Override
   public void setIcon(Icon icon) {
      // Both labels get the same icon, so the offset copies stay matched. The button's own icon
      // stays unset.
      if (jlText2 != null) {
         jlText1.setIcon(icon);
         jlText2.setIcon(icon);
      }
   }

   @Override
   public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      // The mouse handlers read the face label's enabled flag; after disabling only jlText1 is
      // hidden and jlText2 shows the text.
      jlUiLeftFace.setEnabled(enabled);
      jlText1.setVisible(enabled);
      // The normal face is shown on both enable and disable. When disabled, the face label paints
      // its disabled look.
      updateBtnFaceUi("N");
   }

   @Override
   public void setText(String text) {
      this.Text = text;
      updateText();
   }

   @Override
   public String getText() {
      return Text;
   }

   private void updateText() {
      // Both copies get the same string, so they always show identical text.
      jlText2.setText(Text);
      jlText1.setText(Text);
   }

   @Override
   public int getHorizontalAlignment() {
      return super.getHorizontalAlignment();
   }

   @Override
   public int getHorizontalTextPosition() {
      return super.getHorizontalTextPosition();
   }

   @Override
   public int getVerticalAlignment() {
      return super.getVerticalAlignment();
   }

   @Override
   public int getVerticalTextPosition() {
      return super.getVerticalTextPosition();
   }

   @Override
   public void setHorizontalAlignment(int alignment) {
      // Each alignment setter stores the value on the button, so the getter overrides report it.
      // It then passes the value to both labels, which do the drawing.
      super.setHorizontalAlignment(alignment);
      jlText2.setHorizontalAlignment(alignment);
      jlText1.setHorizontalAlignment(alignment);
   }

   @Override
   public void setHorizontalTextPosition(int textPosition) {
      super.setHorizontalTextPosition(textPosition);
      jlText2.setHorizontalTextPosition(textPosition);
      jlText1.setHorizontalTextPosition(textPosition);
   }

   @Override
   public void setVerticalAlignment(int alignment) {
      super.setVerticalAlignment(alignment);
      jlText2.setVerticalAlignment(alignment);
      jlText1.setVerticalAlignment(alignment);
   }

   @Override
   public void setVerticalTextPosition(int textPosition) {
      super.setVerticalTextPosition(textPosition);
      jlText1.setVerticalTextPosition(textPosition);
      jlText2.setVerticalTextPosition(textPosition);
   }

   // type: "N" normal, "M" mouse over, "D" pressed
   private void updateBtnFaceUi(String type) {
      // Any other type string changes nothing. Each branch makes the face label visible before
      // swapping its image.
      if (type.equals("N")) {
         jlUiLeftFace.setVisible(true);
         jlUiLeftFace.setIcon(new ImageIcon(getClass().getResource(
               "/image/Green_N.png")));
      } else if (type.equals("M")) {
         jlUiLeftFace.setVisible(true);
         jlUiLeftFace.setIcon(new ImageIcon(getClass().getResource(
               "/image/Green_M.png")));
      } else if (type.equals("D")) {
         jlUiLeftFace.setVisible(true);
         jlUiLeftFace.setIcon(new ImageIcon(getClass().getResource(
               "/image/Green_D.png")));
      }
   }

   @Override
   public void propertyChange(PropertyChangeEvent evt) {
   }

   private void resize() {

      // Example: bounds of 300 by 40 call setSize(200, 40) and then setSize(200, 28). The labels
      // get jlText1 (2,2,198,26), jlText2 (1,1,199,27) and face (0,0,200,28). The size changes
      // bring further resize events that find nothing left to clamp.
      if (this.getWidth() > 200) {
         this.setSize(200, this.getHeight());
      }
      if (this.getHeight() > 28) {
         this.setSize(this.getWidth(), 28);
      }
      jlText1.setBounds(2, 2, this.getWidth() - 2, this.getHeight() - 2);
      jlText2.setBounds(1, 1, this.getWidth() - 1, this.getHeight() - 1);
      jlUiLeftFace.setBounds(0, 0, this.getWidth(), this.getHeight());
   }

}
