/*
 * Builds a white, rounded, shadowed card showing a report title, a wrapped description, an "Open"
 * button and two pill tags: a colored report-type tag and a "Today" tag. The constructor styles
 * the child components and places them with a GroupLayout. The displayed state lives in four plain
 * fields. Every setter stores its value and then calls updateUI, which rebuilds the type tag's
 * color, text and visibility and copies the title, description and today flag back into the
 * labels. Callers react to the button through setActionListner.
 */
package NEW;

import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

public class ReportPrintCard extends ShadowPanelOriginal {

    /**
     * Chooses which colored tag updateUI shows; NOTHING hides the type tag and is also what a null
     * type is turned into.
     */
    public enum ReportTags {
        NOTHING, SALES, PURCHASE, EXPENSE, INVENTORY
    }

    JLabel jlTitle = new JLabel();
    hbtn.HbtnRound btnOpen = new hbtn.HbtnRound();
    JLabel jlDescription = new JLabel();
    TagLabel tagReportType = new TagLabel();
    TagLabel tagTodayReport = new TagLabel();

    /**
     * The labels only show copies of these four fields, made by the constructor or by updateUI, so
     * assigning a field directly (they are package-visible) leaves the card stale until updateUI
     * runs.
     */
    String ReportTitle = "Report Title Here";
    String ReportDescription = "Report Descrioption here..";
    boolean TODAY = false;
    private ReportTags ReportTagType = ReportTags.NOTHING;

    public ReportPrintCard() {

        // Both tags start hidden, so the "Sales" styling set below only appears once
        // setReportTagType runs updateUI with a type other than NOTHING, and "Today" only after
        // setTODAY(true).
        this.tagReportType.setVisible(false);
        this.tagTodayReport.setVisible(false);

        this.setBackground(new java.awt.Color(255, 255, 255));
        this.setBorderRadius(15);
        this.setPreferredSize(new java.awt.Dimension(290, 230));
        this.setShadowDeep(0.1F);
        this.setShadowSize(8);

        jlTitle.setBackground(new java.awt.Color(250, 251, 252));
        jlTitle.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 16)); // NOI18N
        jlTitle.setForeground(new java.awt.Color(98, 99, 99));
        jlTitle.setText(ReportTitle);

        btnOpen.setBackground(new java.awt.Color(12, 159, 221));
        btnOpen.setText("Open");
        btnOpen.setToolTipText("");
        btnOpen.setBackColor(new java.awt.Color(12, 159, 221));
        btnOpen.setBackColorMouseDown(new java.awt.Color(19, 142, 194));
        btnOpen.setBackColorMouseIn(new java.awt.Color(26, 167, 226));
        btnOpen.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 14)); // NOI18N

        jlDescription.setBackground(new java.awt.Color(250, 251, 252));
        jlDescription.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 12)); // NOI18N
        jlDescription.setForeground(new java.awt.Color(98, 99, 99));
        // The "<html>" prefix makes the JLabel render the text as HTML, which lets it wrap to the
        // label's width; it also means any markup inside ReportDescription is interpreted rather
        // than shown literally.
        jlDescription.setText("<html>" + ReportDescription);
        jlDescription.setVerticalAlignment(SwingConstants.TOP);
        jlDescription.setVerticalTextPosition(SwingConstants.TOP);

        tagReportType.setBackground(new java.awt.Color(198, 222, 219));
        tagReportType.setForeground(new java.awt.Color(39, 140, 72));
        tagReportType.setText("Sales");
        tagReportType.setBorderRadius(20);
        tagReportType.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 12)); // NOI18N
        tagReportType.setShadow(false);

        tagTodayReport.setBackground(new java.awt.Color(204, 221, 239));
        tagTodayReport.setForeground(new java.awt.Color(0, 123, 204));
        tagTodayReport.setText("Today");
        tagTodayReport.setBorderRadius(20);
        tagTodayReport.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 12)); // NOI18N
        tagTodayReport.setShadow(false);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Across the card: a 16 px left margin, then the title and description stretch to the
        // available width. The description's minimum width of 0 lets it shrink and wrap instead of
        // widening the card. The button (88 px) and the tags (80 and 64 px) keep fixed widths, and
        // the trailing gap takes the remaining space.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(16, 16, 16)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jlTitle, GroupLayout.DEFAULT_SIZE, 247, Short.MAX_VALUE)
                                .addComponent(jlDescription, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(btnOpen, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(tagReportType, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(tagTodayReport, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)))
                                        .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap())
        );
        // Top to bottom: both tags share one 25 px row aligned on their baselines, then the 24 px
        // title, then the description held at 36 px, then the button at its preferred height. The
        // bottom gap is at least 33 px and absorbs any extra height. Wrapped description text
        // taller than 36 px gets no more room.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(16, 16, 16)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(tagReportType, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                .addComponent(tagTodayReport, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jlTitle, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jlDescription, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnOpen, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(33, Short.MAX_VALUE))
        );
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // called by the JPanel constructor before the fields are initialized
        if (this.tagReportType == null) {
            return;
        }
        // A switch on a null enum throws NullPointerException, so setReportTagType(null) is mapped
        // to NOTHING here and stored that way.
        if (null == this.ReportTagType) {
            this.ReportTagType = ReportTags.NOTHING;
        }
        // Each of the four visible types sets the tag's background, foreground and text. For
        // example, EXPENSE gives background (255, 204, 204), text color (186, 82, 48) and the text
        // "Expense".
        switch (ReportTagType) {
            case NOTHING: {
                this.tagReportType.setVisible(false);

            }
            break;
            case SALES: {
                this.tagReportType.setVisible(true);
                this.tagReportType.setBackground(new java.awt.Color(198, 222, 219));
                this.tagReportType.setForeground(new java.awt.Color(39, 140, 72));
                this.tagReportType.setText("Sales");
            }
            break;
            case EXPENSE: {
                this.tagReportType.setVisible(true);
                this.tagReportType.setBackground(new java.awt.Color(255, 204, 204));
                this.tagReportType.setForeground(new java.awt.Color(186, 82, 48));
                this.tagReportType.setText("Expense");
            }
            break;
            case INVENTORY: {
                this.tagReportType.setVisible(true);
                this.tagReportType.setBackground(new java.awt.Color(211, 211, 185));
                this.tagReportType.setForeground(new java.awt.Color(140, 137, 108));
                this.tagReportType.setText("Inventory");
            }
            break;
           case PURCHASE: {
                this.tagReportType.setVisible(true);
                this.tagReportType.setBackground(new java.awt.Color(204, 204, 255));
                this.tagReportType.setForeground(new java.awt.Color(118, 85, 149 ));
                this.tagReportType.setText("Purchase");
            }
            break;
        }

        // These lines run for every type, so a title or description change made by any setter is
        // shown here.
        this.jlDescription.setText("<html>" + ReportDescription);
        this.jlTitle.setText(ReportTitle);
        this.tagTodayReport.setVisible(TODAY);
    }

    public boolean isTODAY() {
        return TODAY;
    }

    /**
     * Like the other setters, this stores the value and redraws through updateUI; setTODAY(false)
     * hides the "Today" tag again.
     */
    public void setTODAY(boolean TODAY) {
        this.TODAY = TODAY;
        this.updateUI();
    }

    public ReportTags getReportTagType() {
        return ReportTagType;
    }

    public void setReportTagType(ReportTags ReportTagType) {
        this.ReportTagType = ReportTagType;
        this.updateUI();
    }

    public String getReportTitle() {
        return ReportTitle;
    }

    public void setReportTitle(String ReportTitle) {
        this.ReportTitle = ReportTitle;
        this.updateUI();
    }

    public String getReportDescription() {
        return ReportDescription;
    }

    public void setReportDescription(String ReportDescription) {
        this.ReportDescription = ReportDescription;
        this.updateUI();
    }

    /**
     * Adds to the button's listeners rather than replacing them, so calling this twice makes every
     * click notify both listeners.
     */
    public void setActionListner(ActionListener listner) {
        btnOpen.addActionListener(listner);
    }
}
