/*
 * Builds a dashboard card on a shadowed panel: an icon on the left and two stacked text labels on
 * the right, placed by two nested GroupLayouts. A mouse listener on the card deepens the shadow
 * and sets a focus flag when the pointer enters. On exit it restores the saved shadow values and
 * clears the flag. UpdateBorder reads that flag and the per-side focus-line settings to rebuild
 * the compound border, while ShowHideMode controls which labels are visible and the other
 * accessors pass text, fonts, colours and the icon straight to the labels.
 */
package NEW;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

public class SummaryCard extends ShadowPanelOriginal {

    /**
     * Selects what setShowHideMode leaves visible: SHOW_TOP_TITLE, SHOW_BOTTOM_TITLE and
     * SHOW_TITLE_ICON keep only their one label, the matching HIDE_ values hide only their one
     * label and keep the other two, and SHOW_ALL and HIDE_ALL act on all three.
     */
    public enum ShowHideMode
    {
        SHOW_TOP_TITLE,
        HIDE_TOP_TITLE,
        SHOW_BOTTOM_TITLE,
        HIDE_BOTTOM_TITLE,
        SHOW_TITLE_ICON,
        HIDE_TITLE_ICON,
        SHOW_ALL,
        HIDE_ALL 
    }
    
    
    /**
     * Kept in step with the top label's foreground by its setter; the white default matches the
     * colour the constructor gives that label.
     */
    private Color titleTopForgroundColor = new Color(255, 255, 255);
    private Color titleBottomForgroundColor = new Color(255, 255, 255);
    private Color panelBackgroundColor = new Color(255, 255, 255);
    /**
     * Last mode passed to setShowHideMode; the SHOW_ALL default matches the constructor, which
     * leaves all three labels visible.
     */
    private ShowHideMode ShowHideCMP = ShowHideMode.SHOW_ALL;
    /**
     * When true, mouse entry and exit switch the inner panel's cursor between hand and default;
     * while false the cursor is left alone.
     */
    private boolean enableFocusHandCursor = false;
    private String customID;
    private int buttonIndex;
    /**
     * Shadow and radius values saved on mouse entry and put back on exit; they hold 0 until the
     * first mouseEntered has stored real values.
     */
    private int TempBorderRadius = 0;
    private int TempShadowSize = 0;
    private float TempShadowDeep = 0;

    public SummaryCard() {
        // jlTitleIcon holds the icon, jlTitleTop the top title and jlTitleBottom the bottom
        // title. Every accessor below relies on that mapping.
        jlTitleIcon = new JLabel();
        jlTitleTop = new JLabel();
        jlTitleBottom = new JLabel();

        // Default look: radius 15, shadow depth 0.3 and size 12, which are the values the hover
        // handlers save and restore unless a caller changes them later.
        setBackground(new Color(114, 186, 155));
        setBorderRadius(15);
        setShadowDeep((float) 0.3);
        setShadowSize(12);

        enableFocusHandCursor = false;
        
        customID = "";
        buttonIndex = 0;

 
        // The icon comes from the classpath; getResource returns null when /images/Icon_Cash.png
        // is absent, and no ImageIcon can be built from that, so the resource has to ship
        // alongside the class.
        setTitleIcon(new ImageIcon(getClass().getResource("/images/Icon_Cash.png")));
        jlTitleIcon.setHorizontalAlignment(SwingConstants.CENTER);
        jlTitleBottom.setVerticalAlignment(SwingConstants.TOP);
       
        jlTitleTop.setFont(new Font("Roboto", Font.BOLD, 36)); // NOI18N
        jlTitleTop.setForeground(new Color(255,255,255));
        jlTitleTop.setText("0");

        jlTitleBottom.setFont(new Font("Roboto", Font.BOLD, 16)); // NOI18N
        jlTitleBottom.setForeground(new Color(255,255,255));
        jlTitleBottom.setText("Sub-Title");

        // Transparent inner panel for the three labels, so the card's own background and shadow
        // show through; it is also the component whose cursor the hover handlers change.
        JPanel jPanel1 = new JPanel();
        jPanel1.setOpaque(false);
        
        
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally the icon gets a fixed 74-pixel column and both titles share the remaining
        // width, each able to stretch.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jlTitleIcon, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jlTitleTop, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jlTitleBottom, GroupLayout.DEFAULT_SIZE, 308, Short.MAX_VALUE))
                                .addContainerGap())
        );
        // Vertically the top title (preferred 53) sits above the bottom title (preferred 25),
        // while the icon spans the full height beside them.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addComponent(jlTitleTop, GroupLayout.DEFAULT_SIZE, 53, Short.MAX_VALUE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jlTitleBottom, GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE))
                                        .addComponent(jlTitleIcon, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())
        );        

        
        // The card only wraps the inner panel in container gaps on every side, so the panel fills
        // whatever size the card is given.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );        
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                       .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );        
        
        
        // Starting border: a 5-pixel left line and a 1-pixel top line. It lasts until the first
        // UpdateBorder call, from a focus-line setter or a hover, replaces it with that method's
        // layout.
        setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(0, 5, 0, 0, new Color(102, 168, 122)),    
                BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(201, 201, 201))
                
        ));
        
        
        
        // One adapter handles entry and exit; press and release are overridden empty, so clicks
        // change nothing here.
        MouseAdapter listener = new MouseAdapter() {



            // Restores the look saved on entry; with the defaults, depth 0.302 and size 13 return
            // to 0.3 and 12.
            public void mouseExited(MouseEvent e) {
                setBorderRadius(TempBorderRadius );
                setShadowDeep(TempShadowDeep);
                setShadowSize(TempShadowSize);

                if (isEnableFocusHandCursor()) {
                    jPanel1.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
                
                // Cleared before UpdateBorder, which reads it, so all focus lines drop and only
                // the inner bottom line remains.
                FocusCmp = false;
                UpdateBorder();
                updateUI();

            }

            @Override
            public void mouseReleased(MouseEvent e) {
            }

            @Override
            public void mousePressed(MouseEvent e) {
            }

            // Saves the current look first so exit can restore what a caller had set, then keeps
            // the radius, adds 0.002 to the depth and 1 to the size.
            public void mouseEntered(MouseEvent e) {
                
                
                    TempBorderRadius = getBorderRadius();
                    TempShadowSize = getShadowSize();
                    TempShadowDeep = getShadowDeep();
                    
                    setBorderRadius(TempBorderRadius );
                    setShadowDeep(TempShadowDeep + 0.002F);
                    setShadowSize(TempShadowSize + 1);

                    if (isEnableFocusHandCursor()) {
                        jPanel1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    }

                    // Set before UpdateBorder so the sides enabled by the showFocus flags get
                    // focusLineWidth; with no side enabled the border looks as it does unfocused.
                    FocusCmp = true;
                    UpdateBorder();
                    updateUI();

            }


        };
        
        addMouseListener(listener);
        addMouseMotionListener(listener);        
        
        
        
    }

    /**
     * Sides that get a focus line while the pointer is over the card; all start off, so hovering
     * shows no line until a caller enables one.
     */
    private boolean showFocusLeftLine = false;
    private boolean showFocusRightLine = false;
    private boolean showFocusBottomLine = false;
    
    
    /**
     * Width in pixels of each enabled focus line; focusLineColor colours all of them.
     */
    private int focusLineWidth = 5;
    private Color focusLineColor = new Color(102, 168, 122);
    
    /**
     * Colour of the 1-pixel bottom line UpdateBorder draws whether or not the card is focused.
     */
    private Color borderColor = new Color(236, 236, 236);

    public boolean isShowFocusLeftLine() {
        return showFocusLeftLine;
    }

    /**
     * Each focus-line setter rebuilds the border at once, so the change shows without waiting for
     * a hover.
     */
    public void setShowFocusLeftLine(boolean showFocusLeftLine) {
        this.showFocusLeftLine = showFocusLeftLine;
        UpdateBorder();
    }

    
    public boolean isShowFocusRightLine() {
        return showFocusRightLine;
    }

    public void setShowFocusRightLine(boolean showFocusRightLine) {
        this.showFocusRightLine = showFocusRightLine;
        UpdateBorder();
    }

    
    public boolean isShowFocusBottomLine() {
        return showFocusBottomLine;
    }

    public void setShowFocusBottomLine(boolean showFocusBottomLine) {
        this.showFocusBottomLine = showFocusBottomLine;
        UpdateBorder();
    }

    
    public int getFocusLineWidth() {
        return focusLineWidth;
    }

    public void setFocusLineWidth(int focusLineWidth) {
        this.focusLineWidth = focusLineWidth;
        UpdateBorder();
    }

    public Color getFocusLineColor() {
        return focusLineColor;
    }

    public void setFocusLineColor(Color focusLineColor) {
        this.focusLineColor = focusLineColor;
        UpdateBorder();
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
        UpdateBorder();
    }
    
    
    /**
     * True between mouse entry and exit; UpdateBorder adds focus lines only while it is set.
     */
    private boolean FocusCmp = false;
    
    /**
     * Rebuilds the border from scratch each call: an outer matte border whose left, right and
     * bottom widths are focusLineWidth for each enabled side while focused and 0 otherwise, top
     * always 0, around an inner matte border holding only a 1-pixel bottom line. Example: focused,
     * left and bottom enabled, width 5, gives outer insets top 0, left 5, bottom 5, right 0 in
     * focusLineColor.
     */
    private void UpdateBorder()
    {   
        int LeftLineWidth = 0;
        int RightLineWidth = 0;
        int BottomLineWidth = 0;
        int TopLineWidth = 0;        
        
        
        if (FocusCmp) {
            
            if (showFocusLeftLine)
                LeftLineWidth = focusLineWidth;
            
            if (showFocusRightLine)
                RightLineWidth = focusLineWidth;
            
            if (showFocusBottomLine)
                BottomLineWidth = focusLineWidth;
            
        }

        
        
        Border border_Inside = getBorder();
        if (border_Inside instanceof CompoundBorder) {
            border_Inside = ((CompoundBorder) border_Inside).getInsideBorder();
        }
        
        
        
        setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(TopLineWidth, LeftLineWidth, BottomLineWidth, RightLineWidth, focusLineColor),    
                BorderFactory.createMatteBorder(0, 0, 1, 0, borderColor)
                
        ));
        updateUI();
    }
    
    
    
    
    

    /**
     * Read only by the hover handlers, so a change takes effect on the next entry or exit.
     */
    public boolean isEnableFocusHandCursor() {
        return enableFocusHandCursor;
    }

    public void setEnableFocusHandCursor(boolean enableFocusHandCursor) {
        this.enableFocusHandCursor = enableFocusHandCursor;
    }

    /**
     * buttonIndex and customID are only stored for callers; nothing in the card reads them, so
     * setting them changes nothing on screen.
     */
    public int getButtonIndex() {
        return buttonIndex;
    }

    public void setButtonIndex(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    public String getCustomID() {
        return customID;
    }

    public void setCustomID(String customID) {
        this.customID = customID;
    }
    
        public Color getTitleTopForgroundColor() {
        return titleTopForgroundColor;
    }

    /**
     * Updates both the stored colour and the label, so the getter and the visible text agree.
     */
    public void setTitleTopForgroundColor(Color titleTopForgroundColor) {
        this.titleTopForgroundColor = titleTopForgroundColor;
         jlTitleTop.setForeground(titleTopForgroundColor);
        updateUI();
    }
    
    
    /**
     * Font setters go straight to the labels and the getters read back from them, so there is no
     * separate font field to keep in sync.
     */
    public void setTitleTopFont(Font myfont)
    {
        jlTitleTop.setFont(myfont);
        updateUI();
    }
    
    public void setTitleBottomFont(Font myfont)
    {
        jlTitleBottom.setFont(myfont);
        updateUI();
    }    
    public Font getTitleTopFont()
    {
        return jlTitleTop.getFont();
    }
    
    public Font getTitleBottomFont()
    {
        return jlTitleBottom.getFont();
    }
        
    

    public Color getTitleBottomForgroundColor() {
        return titleBottomForgroundColor;
    }

    public void setTitleBottomForgroundColor(Color titleBottomForgroundColor) {
        this.titleBottomForgroundColor = titleBottomForgroundColor;
         jlTitleBottom.setForeground(titleBottomForgroundColor);
        updateUI();
    }

    
    public Color getPanelBackgroundColor() {
        return panelBackgroundColor;
    }

    public void setPanelBackgroundColor(Color panelBackgroundColor) {
        this.panelBackgroundColor = panelBackgroundColor;
    }    
    

    /**
     * Text setters skip updateUI because JLabel revalidates and repaints itself when its text
     * changes.
     */
    public void setTitleTopText(String text) {
        jlTitleTop.setText(text);
    }

    public void setTitleBottomText(String text) {
        jlTitleBottom.setText(text);
    }

    public String getTitleTopText() {
        return jlTitleTop.getText();
    }

    public String getTitleBottomText() {
        return jlTitleBottom.getText();
    }
    
    /**
     * Replaces the icon in the left column; getTitleIcon returns whatever icon that label
     * currently holds.
     */
    public void setTitleIcon(ImageIcon image) {
        jlTitleIcon.setIcon(image);
    }
    
 
    
    public Icon getTitleIcon() {
        return jlTitleIcon.getIcon();
    }

    
    
    /**
     * Turns all three labels on first, so each case only switches off what it hides and no label
     * stays hidden from an earlier mode. Example: after SHOW_TOP_TITLE, HIDE_TITLE_ICON makes the
     * bottom title visible again and hides just the icon.
     */
    public void setShowHideMode(ShowHideMode ShowHideCMP) {
        this.ShowHideCMP = ShowHideCMP;
        
        jlTitleIcon.setVisible(true);
        jlTitleTop.setVisible(true);
        jlTitleBottom.setVisible(true);
        
        
        switch (ShowHideCMP) {
            case SHOW_TOP_TITLE:
                jlTitleIcon.setVisible(false);
                jlTitleBottom.setVisible(false);
                jlTitleTop.setVisible(true);        
                break;
            case HIDE_TOP_TITLE:
                jlTitleTop.setVisible(false);        
                break;    
            case SHOW_BOTTOM_TITLE:
                jlTitleIcon.setVisible(false);
                jlTitleTop.setVisible(false);
                jlTitleBottom.setVisible(true);
                break;
            case HIDE_BOTTOM_TITLE:
                jlTitleBottom.setVisible(false);
                break;
            case SHOW_TITLE_ICON:
                jlTitleBottom.setVisible(false);
                jlTitleTop.setVisible(false);
                jlTitleIcon.setVisible(true);
                break;
            case HIDE_TITLE_ICON:
                jlTitleIcon.setVisible(false);
                break;
            case SHOW_ALL:
                jlTitleIcon.setVisible(true);
                jlTitleTop.setVisible(true);
                jlTitleBottom.setVisible(true);
                break;
            case HIDE_ALL:
                jlTitleIcon.setVisible(false);
                jlTitleTop.setVisible(false);
                jlTitleBottom.setVisible(false);
                break;    
            default:
                break;
        }
        
        updateUI();
    }

    public ShowHideMode getShowHideMode() {
        return ShowHideCMP;
    }    

    
        @Override
    public void updateUI() {
        super.updateUI();
    }    
    
    
    /**
     * Assigned at the very start of the constructor, before any setter or layout code touches
     * them.
     */
    private javax.swing.JLabel jlTitleIcon;
    private javax.swing.JLabel jlTitleTop;
    private javax.swing.JLabel jlTitleBottom;
    
    
}
