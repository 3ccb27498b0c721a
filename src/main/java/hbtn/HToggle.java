/*
 * Draws a toggle button from stacked labels rather than a look-and-feel delegate: a face label
 * holding one of three images, an icon label, a text label and a white focus-border label. Mouse
 * handlers swap the face image as the pointer enters, presses, releases and leaves. The click
 * handler flips the selection, and the resulting item event resets the face through
 * updateSelected. setSelected, setEnabled and propertyChange also end in updateSelected. Text,
 * font and icon setters go to the labels, and resize events stretch the labels to the new width at
 * a fixed height of 43.
 */
package hbtn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class HToggle extends JToggleButton implements PropertyChangeListener {

   /**
    * Backs getText. It is null until setText is first called, even though the label starts out
    * showing Name.
    */
   private String Text;
   private JLabel jlBtnText;
   private JLabel jlBtnFace;
   private JLabel jlBtnIcon;
   private JLabel jlBtnFocusBorder;

   /**
    * Mirrors the visibility of jlBtnFocusBorder. It is written only here and in setFucuseMe.
    */
   private boolean focusMe = false;

   public HToggle() {
      super();
      setLayout(null);
      setSize(100, 43);
      Dimension d = new Dimension(100, 43);
      setPreferredSize(d);

      jlBtnIcon = new JLabel();
      jlBtnText = new JLabel();
      jlBtnFace = new JLabel();
      jlBtnFocusBorder = new JLabel();

      // Children are added border, icon, text, face. The first child added is topmost, so the face
      // image is painted beneath the other three.
      add(jlBtnFocusBorder);
      jlBtnFocusBorder.setBorder(BorderFactory
            .createLineBorder(new java.awt.Color(255, 255, 255)));
      jlBtnFocusBorder.setBounds(0, 0, getWidth(), 43);
      jlBtnFocusBorder.setVisible(focusMe);

      jlBtnIcon.setIcon(null);
      add(jlBtnIcon);
      // The 41 by 41 icon cell sits at x=4, and the text label starts at x=43 beside it.
      jlBtnIcon.setBounds(4, 1, 41, 41);
      jlBtnIcon.setHorizontalAlignment(SwingConstants.CENTER);

      jlBtnText.setForeground(Color.black);
      jlBtnText.setHorizontalAlignment(SwingConstants.LEADING);
      jlBtnText.setText("Name");
      jlBtnText.setForeground(new java.awt.Color(255, 255, 255));
      jlBtnText.setHorizontalTextPosition(SwingConstants.CENTER);
      add(jlBtnText);
      jlBtnText.setBounds(43, 0, getWidth(), 43);

      // getResource returns null when an image is absent from the classpath, and the ImageIcon
      // constructor then fails, so each face image must be present under /image.
      jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
            "/image/tgGreen_N.png")));
      add(jlBtnFace);
      jlBtnFace.setBounds(0, 0, getWidth(), 43);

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
         public void componentMoved(ComponentEvent evt) {
            formComponentMoved(evt);
         }

         @Override
         public void componentResized(ComponentEvent evt) {
            formComponentResized(evt);
         }

         @Override
         public void componentShown(ComponentEvent evt) {
            formComponentShown(evt);
         }
      });

      this.addItemListener(new java.awt.event.ItemListener() {
         @Override
         public void itemStateChanged(java.awt.event.ItemEvent evt) {
            formItemStateChanged(evt);
         }
      });
      
      
      this.addActionListener(new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent e) {

		}
	});

   }

   /**
    * Runs on every model selection change, including the one made by formMouseClicked, so the face
    * matches the new state before the click handler sets its own image.
    */
   private void formItemStateChanged(java.awt.event.ItemEvent evt) {
      updateSelected();
   }

   /**
    * setEnabled keeps jlBtnIcon's enabled flag in step with the button, and that flag gates each
    * mouse handler. A selected button keeps its S face on hover.
    */
   private void formMouseEntered(MouseEvent evt) {
      if (jlBtnIcon.isEnabled()) {
         if (!super.isSelected()) {
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
                  "/image/tgGreen_M.png")));
         }
      }
   }

   private void formMouseExited(MouseEvent evt) {
      if (jlBtnIcon.isEnabled()) {
         if (!super.isSelected()) {
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
                  "/image/tgGreen_N.png")));
         } else {
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
                  "/image/tgGreen_S.png")));
         }
      }
   }

   private void formMousePressed(MouseEvent evt) {
      // The S face is shown on press whether or not the button is selected yet.
      if (jlBtnIcon.isEnabled()) {
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
                  "/image/tgGreen_S.png")));
      }
   }

   private void formMouseReleased(MouseEvent evt) {
      // Until the click arrives the selection is unchanged, so an unselected button goes back to
      // the hover image M here.
      if (jlBtnIcon.isEnabled()) {
         if (!super.isSelected()) {
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
                  "/image/tgGreen_M.png")));
         } else {
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
                  "/image/tgGreen_S.png")));
         }
      }
   }

   // With no UI delegate installed, clicks toggle the selection here
   private void formMouseClicked(MouseEvent evt) {
      // Example from unselected: press shows S and release shows M. The click then calls
      // super.setSelected(true), whose item event runs updateSelected (S), and this branch sets S
      // again. From selected: release keeps S, the click deselects, updateSelected shows N, and
      // this branch replaces it with M.
      if (jlBtnIcon.isEnabled()) {
         if (super.isSelected()) {
            super.setSelected(false);
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
                  "/image/tgGreen_M.png")));
         } else {
            super.setSelected(true);
            jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
                  "/image/tgGreen_S.png")));
         }
      }
   }

   private void formComponentShown(ComponentEvent evt) {
      jlBtnFace.setBounds(0, 0, getWidth(), 43);
      jlBtnFocusBorder.setBounds(0, 0, getWidth(), 43);
   }

   /**
    * Widths follow the component, while heights stay 43 whatever size is set. The text label keeps
    * its x=43 offset.
    */
   private void formComponentResized(ComponentEvent evt) {
      jlBtnFace.setBounds(0, 0, getWidth(), 43);
      jlBtnText.setBounds(43, 0, getWidth(), 43);
      jlBtnFocusBorder.setBounds(0, 0, getWidth(), 43);
   }

   private void formComponentMoved(ComponentEvent evt) {
   }

   @Override
   public void propertyChange(PropertyChangeEvent evt) {
      // Refreshes the face from the current selection for any property event, whatever its name.
      updateSelected();
   }

   // Keeps the look and feel from installing its own painting
   @Override
   public void updateUI() {
   }

   
   @Override
	public void setFont(Font font) {
		// A call made before the constructor creates jlBtnText sets only the button's font. Later
		// calls also restyle the text label.
		super.setFont(font);
		if (jlBtnText != null) {
			jlBtnText.setFont(font);
		}
	}
   
   @Override
   public void setIcon(Icon icon) {
      // The icon goes to jlBtnIcon, not to the superclass, so getIcon does not return it.
      if (jlBtnIcon != null) {
         jlBtnIcon.setIcon(icon);
      }
   }

   @Override
   public void setEnabled(boolean enabled) {
      // Disabling greys the text and clears jlBtnIcon's flag, which turns off every mouse handler.
      super.setEnabled(enabled);
      jlBtnIcon.setEnabled(enabled);
      if (enabled) {
         jlBtnText.setForeground(Color.black);
      } else {
         jlBtnText.setForeground(new Color(153, 153, 153));
      }

      // The face follows the selection, enabled or not.
      updateSelected();
      // The face label is disabled after its image is set, so it paints the disabled look of the
      // current selection image.
      jlBtnFace.setEnabled(enabled);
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

   @Override
   public void setSelected(boolean selected) {
      // updateSelected runs even when the value is unchanged and no item event fires, which
      // replaces a hover image M with N or S.
      super.setSelected(selected);
      updateSelected();
   }

   @Override
   public boolean isSelected() {
      return super.isSelected();
   }

   private void updateText() {
      jlBtnText.setText(Text);
   }

   /**
    * Only shows or hides the white border label. It does not request keyboard focus.
    */
   public void setFucuseMe(boolean focus) {
      this.focusMe = focus;
      jlBtnFocusBorder.setVisible(focus);
   }

   public boolean isFucuseMe() {
      return focusMe;
   }

   private void updateSelected() {
      // Selected maps to image S and unselected to N. The hover image M is set only by the mouse
      // handlers.
      if (super.isSelected()) {
         jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
               "/image/tgGreen_S.png")));
      } else {
         jlBtnFace.setIcon(new ImageIcon(getClass().getResource(
               "/image/tgGreen_N.png")));
      }
   }
}
