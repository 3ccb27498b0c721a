/*
 * Builds a row of overlapping, radio-style breadcrumb buttons whose clicks switch cards in a
 * parent panel's CardLayout. SetSections must run first; it creates hidden buttons, each tied to
 * an index-based action command and a card name. ChangeSection then sets a crumb's text, card and
 * icon, shows and selects it, and hides every crumb after it; a user click on an earlier crumb
 * likewise shows its card and hides the later ones. The color fields are read only when buttons
 * and icons are built, so the color setters affect only later SetSections or ChangeSection calls.
 */
package NEW;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Objects;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class HbtnBreadcrumbs extends JPanel implements ActionListener {
    AbstractButton[] sections;
    String[] SectionCards;
    Color BackColor;
    Color SelectedColor;
    Color MouseInColor;
    Color MouseDownColor;
    Color BorderColor;
    Color SelecteForeColor;
    Color ForeColor;
    java.awt.CardLayout cardlayout;
    JPanel parentPanel;
    int selectedButton;
    /**
     * Pixels by which each crumb overlaps the one before it; it drives both the negative layout
     * gap and the left inset.
     */
    int ovaerLap;

    ///
    /// Initialize Breadcrumbs
    ///
    public HbtnBreadcrumbs() {
        int BORDER = 1;
        ovaerLap = 15;
        // FlowLayout also adds the gap before the first component, so with the default 15 each
        // button starts 15 px left of where the previous one ended.
        setLayout(new FlowLayout(FlowLayout.LEADING, -ovaerLap, 0));
        // The left inset of ovaerLap + BORDER cancels that leading negative gap: 16 - 15 puts the
        // first crumb at x = 1 instead of cutting it off.
        setBorder(javax.swing.BorderFactory.createEmptyBorder(BORDER, ovaerLap + BORDER, BORDER, BORDER));
        setOpaque(false);

        BackColor = Color.WHITE;
        BorderColor = new Color(231, 231, 231);
        MouseDownColor = new Color(114, 187, 169);
        MouseInColor = new Color(172, 239, 222);
        SelectedColor = new Color(79, 210, 177);
        SelecteForeColor = getForeground();

        ForeColor = getForeground();
    }

    ///
    /// This public function will create sections of this Breadcrumbs
    /// @Param: number of sections that will be created
    ///
    public void SetSections(int number) {
        removeAll();
        revalidate();
        repaint();
        sections = null;
        sections = new AbstractButton[number];
        SectionCards = null;
        SectionCards = new String[number];
        ButtonGroup bg = new ButtonGroup();
        for (int i = 0; i < sections.length; i++) {
            // Buttons start hidden, with placeholder text and the card name "card" + i; the action
            // command carries the index back to actionPerformed.
            sections[i] = makeButton("Section " + i, BackColor);
            SectionCards[i] = "card" + i;
            sections[i].setActionCommand(Integer.toString(i));
            add(sections[i]);
            bg.add(sections[i]);
        }
        // sections is no longer null here, so updateUI does not add the placeholder label again.
        updateUI();
    }

    // Hides every section that comes after the given index
    private void hideLaterSections(int MaxVisible) {
        // Hides indices MaxVisible + 1 through the last; with 4 sections and MaxVisible 1 the loop
        // runs i = 1, 2 and hides crumbs 2 and 3.
        int AvailableSections = sections.length - 1;
        for (int i = MaxVisible; i < AvailableSections; i++) {
            sections[i + 1].setVisible(false);
        }
    }

    public void ChangeSection(int section, String text, String card) {
        // Nothing happens before SetSections; an index outside 0 to number - 1 throws
        // ArrayIndexOutOfBoundsException.
        if (sections == null) {
            return;
        }
        sections[section].setText(text);
        SectionCards[section] = card;

        int textWidth = 100;
        try {
            textWidth = (int) (getFontMetrics(getFont())).getStringBounds(text, getGraphics()).getWidth();
        } catch (Exception e) {
        }

        // Built with the colors current at this call, so a color setter only changes crumbs passed
        // through ChangeSection afterwards.
        ToggleButtonBarCellIcon icon = new ToggleButtonBarCellIcon(textWidth, BackColor, SelectedColor, MouseInColor,
                MouseDownColor, BorderColor, SelecteForeColor, ForeColor);
        sections[section].setIcon(icon);
        sections[section].setVisible(true);
        // Selecting also shows the crumb's card, so the card name must be stored before this call.
        setSelectedButton(section);
        hideLaterSections(section);
        updateUI();
    }

    public Color getBackColor() {
        return BackColor;
    }

    public void setBackColor(Color BackColor) {
        this.BackColor = BackColor;
    }

    public Color getSelectedColor() {
        return SelectedColor;
    }

    public void setSelectedColor(Color SelectedColor) {
        this.SelectedColor = SelectedColor;
    }

    public Color getMouseInColor() {
        return MouseInColor;
    }

    public void setMouseInColor(Color MouseInColor) {
        this.MouseInColor = MouseInColor;
    }

    public Color getMouseDownColor() {
        return MouseDownColor;
    }

    public void setMouseDownColor(Color MouseDownColor) {
        this.MouseDownColor = MouseDownColor;
    }

    public Color getBorderColor() {
        return BorderColor;
    }

    public void setBorderColor(Color BorderColor) {
        this.BorderColor = BorderColor;
    }

    public Color getSelecteForeColor() {
        return SelecteForeColor;
    }

    public void setSelecteForeColor(Color SelecteForeColor) {
        this.SelecteForeColor = SelecteForeColor;
    }

    public int getOvaerLap() {
        return ovaerLap;
    }

    public void setOvaerLap(int ovaerLap) {
        FlowLayout layout = (FlowLayout) getLayout();
        layout.setHgap(-ovaerLap);
        this.ovaerLap = ovaerLap;
        // The left inset follows the overlap, as the constructor sets it.
        setBorder(javax.swing.BorderFactory.createEmptyBorder(1, ovaerLap + 1, 1, 1));
        revalidate();
    }

    public JPanel getParentPanel() {
        return parentPanel;
    }

    public void setParentPanel(JPanel parentPanel) {
        this.parentPanel = parentPanel;
        // The parent must use a CardLayout or the cast throws; card names given to ChangeSection
        // must match the names its cards were added under, since CardLayout.show ignores unknown
        // names.
        cardlayout = (CardLayout) parentPanel.getLayout();
    }

    public int getSelectedButton() {
        return selectedButton;
    }

    public void setSelectedButton(int selectedButton) {
        // setSelected fires no ActionEvent, so actionPerformed is not re-entered; the ButtonGroup
        // clears the previous selection.
        sections[selectedButton].setSelected(true);
        if (cardlayout != null) {
            cardlayout.show(parentPanel, SectionCards[selectedButton]);
        }
        hideLaterSections(selectedButton);
        this.selectedButton = selectedButton;
    }

    public void setForeColor(Color ForeColor) {
        this.ForeColor = ForeColor;
    }

    private AbstractButton makeButton(String title, Color color) {
        int textWidth = 100;
        ToggleButtonBarCellIcon icon = new ToggleButtonBarCellIcon(textWidth, BackColor, SelectedColor, MouseInColor,
                MouseDownColor, BorderColor, SelecteForeColor, ForeColor);

        // Hit-testing follows the icon's area shape when it has one, so a click in an overlap goes
        // to the crumb drawn there.
        final AbstractButton button = new JRadioButton(title) {
            @Override
            public boolean contains(int x, int y) {
                // ChangeSection replaces the icon, so ask the one shown now.
                ToggleButtonBarCellIcon icon = (ToggleButtonBarCellIcon) getIcon();
                if (Objects.nonNull(icon) && Objects.nonNull(icon.area)) {
                    return icon.area.contains(x, y);
                } else {
                    return super.contains(x, y);
                }
            }
        };

        button.setIcon(icon);
        button.setContentAreaFilled(false);
        button.setBorder(javax.swing.BorderFactory.createEmptyBorder());
        button.setHorizontalTextPosition(SwingConstants.CENTER);
        button.setFocusPainted(false);
        button.setOpaque(false);
        button.setBackground(color);
        button.addActionListener(this);
        button.setFont(this.getFont());
        button.setForeground(this.getForeground());
        button.setVisible(false);
        return button;
    }

    @Override
    public boolean isOptimizedDrawingEnabled() {
        // Returning false tells Swing the children overlap, so repainting one crumb also repaints
        // the siblings beneath it.
        return false;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // User clicks land here: the index comes from the action command, and every crumb after
        // the clicked one is hidden, so going back trims the trail.
        selectedButton = Integer.parseInt(e.getActionCommand());
        if (cardlayout != null) {
            cardlayout.show(parentPanel, SectionCards[selectedButton]);
        }
        hideLaterSections(selectedButton);
    }

    @Override
    public void updateUI() {
        // JPanel's constructor also calls updateUI while sections is still null, so the hint label
        // is present from construction until SetSections clears it.
        if (sections == null) {
            JLabel label = new JLabel("Use SetSections() method to insert sections to this Breadcrumbs");
            try {
                label.setFont(getFont());
                label.setForeground(getForeground());
            } catch (Exception e) {
            }
            label.setBorder(new EmptyBorder(4, 4, 2, 2));
            add(label);
        }
        super.updateUI();
    }
}
