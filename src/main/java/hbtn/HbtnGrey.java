/*
 * Draws a flat push button as one opaque label whose background colour shows the state, without a
 * look-and-feel delegate. Mouse handlers call updateBtnFaceUi with N, M or D, which picks one of
 * three shades from the palette named by selectedColor. They act only while the button itself is
 * enabled. Text, font, foreground, icon, border and alignment setters go to the label. Resize
 * events clamp the button to at most 200 by 40 and lay out the label. Pressing takes keyboard
 * focus so the key listener can receive Enter releases.
 */
package hbtn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class HbtnGrey extends JButton implements PropertyChangeListener {

	/**
	 * Becomes true on the first resize. After that, resizes keep the current shade instead of
	 * resetting it to N.
	 */
	private boolean faceSet = false;

	/**
	 * Backs getText. It is null until setText runs, while the label starts out showing Text.
	 */
	private String Text;

	/**
	 * The null checks in the setters cover calls made before this field is assigned.
	 */
	private final JLabel jlText;

	public enum ButtonColor {
		Blue, Red, skyBlue, Gray
	}

	/**
	 * Holds an enum constant name set by setButtonColor. The empty default falls to the default
	 * branch of updateBtnFaceUi, which uses the same shades as Blue.
	 */
	private String selectedColor = "";

	public HbtnGrey() {
		super();
		this.setLayout(null);
		this.setSize(20, 28);
		Dimension d = new Dimension(20, 28);
		this.setPreferredSize(d);
		jlText = new javax.swing.JLabel();
		jlText.setBackground(new java.awt.Color(26, 115, 232));
		// The label is opaque, so its background carries the state colour. This starting shade
		// equals the Blue N shade.
		jlText.setOpaque(true);

		jlText.setHorizontalAlignment(SwingConstants.CENTER);
		jlText.setIcon(null);

		jlText.setText("Text");
		jlText.setForeground(new java.awt.Color(255, 255, 255));

		this.add(jlText);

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

		this.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				formKeyReleased(evt);
			}
		});
	}

	private void formKeyReleased(KeyEvent evt) {
		// An Enter release goes to the click handler with a null event, so that handler must not
		// read its argument.
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			formMouseClicked(null);
		}
	}

	private void formMouseEntered(MouseEvent evt) {
		if (this.isEnabled()) {
			updateBtnFaceUi("M");
		}
	}

	private void formMouseExited(MouseEvent evt) {
		if (this.isEnabled()) {
			updateBtnFaceUi("N");
		}
	}

	private void formMousePressed(MouseEvent evt) {
		if (this.isEnabled()) {
			updateBtnFaceUi("D");
			// Taking focus on press lets the key listener receive a later Enter release.
			requestFocus();
		}
	}

	private void formMouseReleased(MouseEvent evt) {
		if (this.isEnabled()) {
			// Released after a drag off the button: the pointer is outside, so the normal face.
			updateBtnFaceUi(contains(evt.getPoint()) ? "M" : "N");
		}
	}

	private void formMouseClicked(MouseEvent evt) {

	}

	// The face colour is set on the first resize only
	private void formComponentResized(ComponentEvent evt) {
		resize();
		if (!faceSet) {
			updateBtnFaceUi("N");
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
		if (jlText != null) {
			jlText.setFont(font);
		}
	}

	@Override
	public void setForeground(Color fg) {
		super.setForeground(fg);
		if (jlText != null) {
			jlText.setForeground(fg);
		}
	}

	@Override
	public void setIcon(Icon icon) {
		if (jlText != null) {
			jlText.setIcon(icon);
		}
	}

	@Override
	public void setBorder(Border border) {
		// The border goes to jlText, not the button, so it is drawn inside the label's one-pixel
		// inset set by resize.
		jlText.setBorder(border);
	}



	@Override
	public void setEnabled(boolean enabled) {
		// Any enable change resets the label to the N shade of the current palette. The mouse
		// handlers read isEnabled directly.
		super.setEnabled(enabled);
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
		jlText.setText(Text);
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
		super.setHorizontalAlignment(alignment);
		jlText.setHorizontalAlignment(alignment);
	}

	@Override
	public void setHorizontalTextPosition(int textPosition) {
		super.setHorizontalTextPosition(textPosition);
		jlText.setHorizontalTextPosition(textPosition);
	}

	@Override
	public void setVerticalAlignment(int alignment) {
		super.setVerticalAlignment(alignment);
		jlText.setVerticalAlignment(alignment);
	}

	@Override
	public void setVerticalTextPosition(int textPosition) {
		super.setVerticalTextPosition(textPosition);
		jlText.setVerticalTextPosition(textPosition);
	}

	public void setButtonColor(ButtonColor btnColor) {
		// The enum name is stored as a string, so the case labels in updateBtnFaceUi must match
		// the constant names exactly, skyBlue included. A null argument throws
		// NullPointerException at toString.
		selectedColor = btnColor.toString();
		updateBtnFaceUi("N");
	}

	// type: "N" normal, "M" mouse over, "D" pressed
	private void updateBtnFaceUi(String type) {
		// Example: after setButtonColor(Red), a hover passes M and sets (222, 108, 104). A type
		// other than N, M or D leaves the background unchanged.
		switch (selectedColor) {
		case "Blue":
			switch (type) {
			case "N":
				jlText.setBackground(new java.awt.Color(26, 115, 232));
				break;
			case "M":
				jlText.setBackground(new java.awt.Color(59, 141, 249));
				break;
			case "D":
				jlText.setBackground(new java.awt.Color(36, 101, 184));
				break;
			}
			break;

		case "Red":
			switch (type) {
			case "N":
				jlText.setBackground(new java.awt.Color(217, 83, 79));
				break;
			case "M":
				jlText.setBackground(new java.awt.Color(222, 108, 104));
				break;
			case "D":
				jlText.setBackground(new java.awt.Color(210, 64, 59));
				break;
			}
			break;

		case "skyBlue":
			switch (type) {
			case "N":
				jlText.setBackground(new java.awt.Color(91, 192, 222));
				break;
			case "M":
				jlText.setBackground(new java.awt.Color(115, 199, 223));
				break;
			case "D":
				jlText.setBackground(new java.awt.Color(52, 175, 212));
				break;
			}
			break;

		case "Gray":
			switch (type) {
			case "N":
				jlText.setBackground(new java.awt.Color(240, 240, 240));
				break;
			case "M":
				jlText.setBackground(new java.awt.Color(199, 225, 248));
				break;
			case "D":
				jlText.setBackground(new java.awt.Color(182, 216, 245));
				break;
			}
			break;



		default:
			switch (type) {
			case "N":
				jlText.setBackground(new java.awt.Color(26, 115, 232));
				break;
			case "M":
				jlText.setBackground(new java.awt.Color(59, 141, 249));
				break;
			case "D":
				jlText.setBackground(new java.awt.Color(36, 101, 184));
				break;
			}
			break;
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
	}

	@Override
	public Dimension getPreferredSize() {
		// Adds the height to the width, so the preferred 20 by 28 set in the constructor is
		// reported as 48 by 28.
		final Dimension size = super.getPreferredSize();
		size.width += size.height;
		return size;
	}
	private void resize() {

		// Example: bounds of 250 by 60 call setSize(200, 60) and then setSize(200, 40). The label
		// gets (1, 1, 199, 39), which leaves a one-pixel strip free on the top and left only.
		if (this.getWidth() > 200) {
			this.setSize(200, this.getHeight());
		}
		if (this.getHeight() > 40) {
			this.setSize(this.getWidth(), 40);
		}
		jlText.setBounds(1, 1, this.getWidth() - 1, this.getHeight() - 1);
	}
}
