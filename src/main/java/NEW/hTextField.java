/*
 * A text field that lays extra labels over itself: a hint shown while the field is empty, a start
 * icon, an end icon and an optional text tag on either side. All three labels are placed by
 * absolute bounds under a null layout. On every paint, paintComponent recomputes their icons and
 * positions and the field's compound border from the SearchMode, ShowError, ValueMode and icon
 * fields. Focus events, document events and each paint call checkForPrompt to toggle the hint. A
 * right-click menu offers edit commands, and in search mode pressing the end icon clears the text.
 */
package NEW;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class hTextField extends JTextField implements FocusListener, DocumentListener {
    
    /**
     * Edit menu shown on right-button release; each item calls the matching JTextComponent editing
     * method.
     */
    private JPopupMenu jPopupMenu1;
    private JMenuItem jMenuCut;
    private JMenuItem jMenuCopy;
    private JMenuItem jMenuPaste;
    private JMenuItem jMenuDelete;
    private JMenuItem jMenuSelectAll;
    
    
    /**
     * Search mode swaps in a search icon at the start and a close icon at the end; ShowError adds
     * an error icon and a red border; ValueMode picks a side tag: 0 none, 1 a left "Rs", 2 a right
     * "%".
     */
    boolean SearchMode = false;
    boolean ShowError = false;
    int ValueMode = 0;
    /**
     * The look-and-feel border captured in the constructor; paintComponent restores defaultBorder
     * to it whenever ShowError is off.
     */
    final Border FlatDefaultBorder;
    /**
     * Base border wrapped by the compound borders that updateBorder builds; it is border3 while an
     * error shows.
     */
    Border defaultBorder;
    
    /**
     * Child labels, each positioned by paintComponent: the hint text, the start icon or left tag,
     * and the end icon or right tag.
     */
    JLabel jlHintLabel, jlIconLabel, jlIconLabelEnd;
    String HintText;
    Icon IconIs = null;
    Icon EndIconIs = null;
    /**
     * Set while the mouse is over the end label in search mode, which picks the hover version of
     * the close image on the next paint.
     */
    boolean CloseIconMouseEntered = false;

    public  hTextField(){
        
        jPopupMenu1 = new JPopupMenu();
        
        jMenuCut = new JMenuItem();
        jMenuCut.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 12));
        jMenuCut.setText("Cut");
        jPopupMenu1.add(jMenuCut);

        jMenuCopy = new JMenuItem();
        jMenuCopy.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 12));
        jMenuCopy.setText("Copy");
        jPopupMenu1.add(jMenuCopy);

        jMenuPaste = new JMenuItem();
        jMenuPaste.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 12));
        jMenuPaste.setText("Paste");
        jPopupMenu1.add(jMenuPaste);

        jMenuDelete = new JMenuItem();
        jMenuDelete.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 12));
        jMenuDelete.setText("Delete");
        jPopupMenu1.add(jMenuDelete);

        jMenuSelectAll = new JMenuItem();
        jMenuSelectAll.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 12));
        jMenuSelectAll.setText("Select All");
        jPopupMenu1.add(jMenuSelectAll);
        
        jlHintLabel = new JLabel();
        jlIconLabel = new JLabel();
        jlIconLabelEnd = new JLabel();
        
        jlHintLabel.setForeground(new java.awt.Color(151,151,151));
        // HintText is still null here, so the hint label stays empty until setHintText is called.
        jlHintLabel.setText(HintText);
        
        // Both start as the border the look and feel installed during JTextField's construction;
        // updateBorder needs them to build its compound borders before the first paint.
        FlatDefaultBorder = getBorder();
        defaultBorder = getBorder();
        updateBorder();
        jlHintLabel.setForeground(new java.awt.Color(151,151,151));
        
        // Only the end label reacts to these mouse events, and presses and hover do nothing
        // outside search mode.
        jlIconLabelEnd.addMouseListener(new MouseListener(){
            @Override
            public void mouseClicked(MouseEvent e) {

            }

            @Override
            public void mousePressed(MouseEvent e) {

                // Clearing the text and posting an action event lets action listeners react to the
                // now empty search text.
                if(SearchMode){

                    setText("");
                    postActionEvent();

                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {

            }

            @Override
            public void mouseEntered(MouseEvent e) {

                if(SearchMode){
                    CloseIconMouseEntered = true;
                    repaint();
                }
            }

            @Override
            public void mouseExited(MouseEvent e) {

                if(SearchMode){
                    CloseIconMouseEntered = false;
                    repaint();
                }
            }
        
        });
        
        
        addFocusListener(this);
        getDocument().addDocumentListener(this);
        
        MouseAdapter listener =new MouseAdapter(){
            @Override
            public void mouseEntered(MouseEvent e) {

            }

            @Override
            public void mouseExited(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {

                if (SwingUtilities.isRightMouseButton(e)) {
                    
                    // Shown at the click point, relative to the field.
                    jPopupMenu1.show(e.getComponent(), e.getX(), e.getY());
                    
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {

            }          
        };
        
        jMenuCut.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                cut();

            }
        });

        jMenuCopy.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                copy();
            }
        });
        
        jMenuPaste.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                paste();
            }
        });
        
        jMenuDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) { 
                // Delete removes the selection and leaves the clipboard as it was.
                replaceSelection("");
            }
        });
        
        jMenuSelectAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                selectAll();
            }
        });
        
        this.addMouseListener(listener);
        
        // With no layout manager, the labels keep exactly the bounds that paintComponent gives
        // them.
        setLayout(null); 

        add(jlIconLabel);
        add(jlHintLabel);
        add(jlIconLabelEnd);
        
    }
    
    /**
     * Rebuilds all seven borders around the current defaultBorder, so it must run after
     * defaultBorder changes. The empty insets reserve room: 24 px on the left for a start icon, 24
     * px on the right for an end icon, 28 px for a side tag, 4 px otherwise. border3 is the red
     * double line border and does not wrap defaultBorder.
     */
    private void updateBorder(){
        border1 = new CompoundBorder(defaultBorder,
            BorderFactory.createEmptyBorder(1, 24, 1, 24)); //empty border Left Right 24 pixel
        border2 = new CompoundBorder(defaultBorder,
            BorderFactory.createEmptyBorder(1, 24, 1, 4));
        border3 = new CompoundBorder(BorderFactory.createLineBorder(new Color(242,121,151)),
            BorderFactory.createLineBorder(new Color(204,0,40)));
        border4 = new CompoundBorder(defaultBorder,
            BorderFactory.createEmptyBorder(1, 4, 1, 24));
        border5 = new CompoundBorder(defaultBorder,
            BorderFactory.createEmptyBorder(1, 4, 1, 4));
        border6 = new CompoundBorder(defaultBorder,
            BorderFactory.createEmptyBorder(1, 28, 1, 1));
        border7 = new CompoundBorder(defaultBorder,
            BorderFactory.createEmptyBorder(1, 1, 1, 28));
    }
    
    public String getHintText() {
        return HintText;
    }

    /**
     * Also updates the hint label at once, because the constructor is the only other place that
     * sets the label's text.
     */
    public void setHintText(String HintText) {
        this.HintText = HintText;
        jlHintLabel.setText(HintText);
    }

    public Icon getIconIs() {
        return IconIs;
    }

    public void setIconIs(Icon IconIs) {
        this.IconIs = IconIs;
        this.repaint();
    }

    public boolean isSearchMode() {
        return SearchMode;
    }

    /**
     * The repaint matters because icons and borders are only recomputed in paintComponent.
     */
    public void setSearchMode(boolean SearchMode) {
        this.SearchMode = SearchMode;
        this.repaint();
    }
    
    public boolean isShowError() {
        return ShowError;
    }

    public void setShowError(boolean ShowError) {
        this.ShowError = ShowError;
        this.repaint();
    }

    public int getValueMode() {
        return ValueMode;
    }
    
    @Override
    public void setFont(Font f) {
        
        // JTextField's constructor sets the font before this subclass's labels exist, so the null
        // check skips them on that first call; later calls give the labels a font of the same face
        // and size.
        if(jlHintLabel != null){
            jlHintLabel.setFont(f.deriveFont(f.getSize2D()));
            jlIconLabel.setFont(f.deriveFont(f.getSize2D()));
            jlIconLabelEnd.setFont(f.deriveFont(f.getSize2D()));
        }
        
        super.setFont(f);
        
    }
    
    Border border1, border2, border3, border4, border5, border6, border7;
    
    /**
     * Does not repaint; the new mode takes effect on the next paint.
     */
    public void setValueMode(int ValueMode) {
        this.ValueMode = ValueMode;
        
    }
    
    @Override
    public void paintComponent(Graphics g){
        
        
        int Width = this.getWidth();
        int Height = this.getHeight();
        // The start icon defaults to the one from setIconIs and may be replaced below, while
        // EndIconIs is recomputed from the modes on each paint.
        Icon StartIcon = IconIs;
        
        if(SearchMode){
            
            // In search mode the search icon shows in place of the icon from setIconIs. When
            // neither search nor error mode is on, the end icon is cleared.
            StartIcon = new ImageIcon(getClass().getResource("/image/searchbaricon18.png"));
            
            if(CloseIconMouseEntered){
                EndIconIs = new ImageIcon(getClass().getResource("/image/searchResultCloseMouseEnter.png"));
            }else{
                EndIconIs = new ImageIcon(getClass().getResource("/image/searchResultClose.png"));
            }
            
            // Marks the end label as clickable; its mouse listener acts only in search mode.
            jlIconLabelEnd.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }else if(ShowError){
            
            EndIconIs = new ImageIcon(getClass().getResource("/image/customtextfield_error16.png"));
        }else{
            EndIconIs = null;
        }

        // This is the only place the error border is switched in or out, and updateBorder must
        // follow so the compound borders of both branches below pick it up.
        if(ShowError){
            defaultBorder = border3;
            updateBorder();
        }else{
            defaultBorder = FlatDefaultBorder;
            updateBorder();
        }
        
        // Example: once the label is 24 px high, a 30 px field places it at y = 15 - 12 = 3, 8 px
        // from the left edge inside the 24 px border inset.
        if(StartIcon != null){
            jlIconLabel.setIcon(StartIcon);
            jlIconLabel.setBounds(8,Height/2-jlIconLabel.getHeight()/2,24,24);
            jlIconLabel.setVisible(true);
            
            if(EndIconIs != null){
                setBorder(border1);
            }else{
                setBorder(border2);
            }
            // The hint starts at the left inset of the border just chosen, so it lines up with
            // where typed text begins.
            Insets borderSize = getBorder().getBorderInsets(this);
            jlHintLabel.setBounds(borderSize.left,Height/2-jlHintLabel.getHeight()/2, (Width - (jlIconLabel.getWidth()+2)), Height);
            
        }else{
            jlIconLabel.setIcon(null);
            jlIconLabel.setBounds(8,Height/2-jlIconLabel.getHeight()/2,24,24);
            jlIconLabel.setVisible(false);
            
            if(EndIconIs != null){
                setBorder(border4);
            }else{
                setBorder(border5);
            }
            Insets borderSize = getBorder().getBorderInsets(this);
            jlHintLabel.setBounds(borderSize.left,Height/2-jlHintLabel.getHeight()/2,(Width - (jlIconLabel.getWidth()+2)), Height);
            
        }
        
        // In search mode this block does not set the end label's visibility; checkForPrompt sets
        // it, showing the close icon only when there is text to clear.
        if(EndIconIs != null){
            
            jlIconLabelEnd.setIcon(EndIconIs);
            jlIconLabelEnd.setBounds(Width-24, Height/2-jlIconLabel.getHeight()/2,24,24);
            if(!SearchMode){
                jlIconLabelEnd.setVisible(true);
            }
        }else{
            jlIconLabelEnd.setIcon(null);
            jlIconLabelEnd.setBounds(Width-24, Height/2-jlIconLabel.getHeight()/2,24,24);
            jlIconLabelEnd.setVisible(false);
        }
        
        // Runs after the icon logic, so a side tag replaces the border chosen above with border6
        // or border7 and takes over the start or end label.
        switch (ValueMode) {
            case 0:
                jlIconLabel.setText("");
                jlIconLabelEnd.setText("");
                jlIconLabel.setOpaque(false);
                jlIconLabelEnd.setOpaque(false);
                break;
            case 1:
                jlIconLabel.setText("Rs");
                this.setHorizontalAlignment(SwingConstants.LEFT);
                jlIconLabel.setBounds(0,0,Width,Height);
                jlIconLabel.setOpaque(true);
                jlIconLabel.setBackground(new Color(60,165,117));
                jlIconLabel.setForeground(new Color(255,255,255));
                jlIconLabel.setVerticalAlignment(SwingConstants.CENTER);
                jlIconLabel.setHorizontalAlignment(SwingConstants.CENTER);
                jlIconLabel.setVisible(true);
                // Final bounds are a 26 px strip at the left edge at full height, which border6's
                // 28 px left inset keeps clear of the text.
                jlIconLabel.setBounds(0,0,26,Height);
                setBorder(border6);
                break;
            case 2:
                jlIconLabelEnd.setText("%");
                this.setHorizontalAlignment(SwingConstants.RIGHT);
                jlIconLabelEnd.setBounds(0,0,Width,Height);
                jlIconLabelEnd.setOpaque(true);
                jlIconLabelEnd.setBackground(new Color(58,141,182));
                jlIconLabelEnd.setForeground(new Color(255,255,255));
                jlIconLabelEnd.setVerticalAlignment(SwingConstants.CENTER);
                jlIconLabelEnd.setHorizontalAlignment(SwingConstants.CENTER);
                jlIconLabelEnd.setVisible(true);
                // Mirror of case 1: a 26 px strip at the right edge, kept clear by border7's 28 px
                // right inset, with the text right-aligned.
                jlIconLabelEnd.setBounds(Width-26, 0, 26, Height);
                setBorder(border7);
                break;
            default:
                break;
        }
        
        // Run before painting so the hint and, in search mode, the close icon match the current
        // text even when no focus or document event came before this paint.
        checkForPrompt();
        
        // The superclass paints the field and its text after the borders and labels have been
        // updated.
        super.paintComponent(g);
    }

    @Override
    public void focusGained(FocusEvent e) {
        checkForPrompt();
    }

    @Override
    public void focusLost(FocusEvent e) {
        checkForPrompt();
    }

    /**
     * Length 0 shows the hint and, in search mode, hides the close icon; any text hides the hint
     * and shows the close icon. The two tests are exclusive, so exactly one branch runs.
     */
    private void checkForPrompt() {
        if (getDocument().getLength() > 0) {
            jlHintLabel.setVisible(false);
            
            if(SearchMode){
                
                jlIconLabelEnd.setVisible(true);
            }
        }
        if (getDocument().getLength() < 1) {
            jlHintLabel.setVisible(true);
            
            if(SearchMode){
                
                jlIconLabelEnd.setVisible(false);
            }
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        checkForPrompt();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        checkForPrompt();
    }

    /**
     * Attribute changes do not alter the text length, so the hint needs no update.
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
    }
    
}
