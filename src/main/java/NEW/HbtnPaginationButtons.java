/*
 * Shows a row of numbered page buttons for an HbtnPagination and keeps the pagination's offset in
 * step with clicks. arrangeButtons rebuilds the row from the pagination's total count, limit and
 * offset. It shows at most ButtonsLimit buttons at a time, from a window that starts after
 * ButtonOffset pages, with previous and next arrows when earlier or later groups exist. Page, next
 * and previous clicks write a new offset into the pagination and then click the pagination's own
 * button. Until setHbtnPagination is called, the panel shows only its help label, because
 * arrangeButtons returns early when there is no pagination.
 */
package NEW;

import hbtn.HbtnRound;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class HbtnPaginationButtons extends javax.swing.JPanel {

    /**
     * Buttons currently on screen; index 0 shows page ButtonOffset + 1, and setSelectedButton
     * indexes into this array.
     */
    private HbtnRound[] pageButtons;
    private HbtnPagination hbtnPagination1;

    private HbtnRound nextButton = new HbtnRound();
    private HbtnRound previousButton = new HbtnRound();
    /**
     * Maximum number of page buttons shown at once; the constructor sets it to 8.
     */
    private int ButtonsLimit = 0;

    /**
     * Number of pages before the first visible button, a whole number held in a double; the
     * navigation code moves it in steps of ButtonsLimit, so with a limit of 8 it is 0, 8, 16 and
     * so on.
     */
    private double ButtonOffset = 0;
    /**
     * Page count, ceil(total / limit), never below 1 after arrangeButtons has run.
     */
    private double totalButtons = 0;

    /**
     * Total and limit seen by the last arrangeButtons run, compared to detect a new data set or
     * page size.
     */
    private int PreTotal = 0;
    private int PreLimit = 0;

    private Color selectedBackColor = new Color(255, 153, 0);
    private Color selectedMouseInBackColor = new Color(255, 183, 77);
    private Color selectedMouseDownBackColor = new Color(197, 122, 10);
    private Color selectedForeColor = new Color(250, 250, 250);

    public HbtnPaginationButtons() {
        ButtonsLimit = 8;
        setLayout(new java.awt.FlowLayout(FlowLayout.CENTER, 8, 0));
        JLabel jl = new JLabel("<html><Strong>Pagination Button Bar</Strong><br>"
                + "(Assign a hbtnPagination Using setHbtnPagination and Call HbtnPaginationButtons.Refresh() in the pagination button)"
                + "<Br>The Default buttons per limit is 8. To change it use ButtonsLimit() method");
        add(jl);
        repaint();
        revalidate();
        // With no pagination assigned yet this call returns at once, so the help label stays until
        // setHbtnPagination replaces it.
        arrangeButtons();
    }

    private void arrangeButtons() {
        if (hbtnPagination1 == null) {
            return;
        }
        // Every call clears the panel first, so the old page, previous and next buttons are
        // dropped and built again rather than updated.
        removeAll();
        repaint();
        revalidate();

        double total = hbtnPagination1.getTotalCount();
        double limit = hbtnPagination1.getLimit();
        int offset = hbtnPagination1.getOffset();

        // For example 95 rows at 10 per page give ceil(9.5) = 10 pages; an empty set would give 0
        // and is raised to 1 so one button still shows.
        totalButtons = (int) Math.ceil(total / limit);
        if (totalButtons < 1) {
            totalButtons = 1;
        }

        double BtnLimit = ButtonsLimit;
        // reset the visible button window when the data set or page size changes
        if (PreTotal != (int) (total) || PreLimit != (int) (limit)) {
            this.ButtonOffset = 0;
            // Because these are stored here, the recursive call further down sees no change and
            // keeps the window offset it was given.
            PreTotal = (int) (total);
            PreLimit = (int) (limit);
        }

        // Buttons left from the window start, capped at ButtonsLimit: with 10 pages and a limit of
        // 8, offset 0 gives 8 buttons (pages 1 to 8) and offset 8 gives 2 (pages 9 and 10).
        int SinglePageButonsCount = (int) (totalButtons - ButtonOffset);
        if (SinglePageButonsCount > ButtonsLimit) {
            SinglePageButonsCount = ButtonsLimit;
        }
        
        // The previous arrow appears only once a whole earlier group exists, from offset 8 on with
        // a limit of 8; it is added before the page buttons so it sits at the left.
        if (ButtonOffset >= ButtonsLimit) {
            addPreviousButton();
        }

        pageButtons = new HbtnRound[SinglePageButonsCount];
        int BtnNum = (int) ButtonOffset;
        for (int i = 0; i < pageButtons.length; i++) {
            BtnNum++;
            int num = BtnNum;
            pageButtons[i] = new HbtnRound();
            pageButtons[i].setSize(40, 40);
            pageButtons[i].setBorderRadius(40);
            pageButtons[i].setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 14));
            pageButtons[i].setForeground(new java.awt.Color(102, 102, 102));
            pageButtons[i].setText(Integer.toString(num));
            pageButtons[i].setBackColor(new java.awt.Color(255, 255, 255));
            pageButtons[i].setBackColorMouseDown(new java.awt.Color(219, 219, 219));
            pageButtons[i].setBackColorMouseIn(new java.awt.Color(243, 248, 250));
            pageButtons[i].setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/null20.png"))); // NOI18N
            pageButtons[i].setHorizontalTextPosition(SwingConstants.CENTER);
            // The name carries the 1-based page number, and the click handler reads the page back
            // from it.
            pageButtons[i].setName(Integer.toString(BtnNum));
            pageButtons[i].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    int CrPageNumner = Integer.parseInt(((JButton) evt.getSource()).getName());
                    // Page 3 at 10 rows per page gives offset (3 - 1) * 10 = 20; limit is the
                    // value captured when this row was built.
                    double newOf = (CrPageNumner - 1) * limit;
                    hbtnPagination1.setOffset((int) newOf);
                    // Highlights the clicked button at once by turning the page number back into
                    // an index within the current window.
                    setSelectedButton((int) ((CrPageNumner - 1) - ButtonOffset));
                    // Clicking the pagination's own button hands the new offset to whatever that
                    // button runs.
                    hbtnPagination1.getButton().doClick();
                }
            });
            add(pageButtons[i]);
        }

        // The next arrow appears only while pages remain beyond this window; it is added after the
        // page buttons so it sits at the right.
        if (totalButtons - ButtonOffset > ButtonsLimit) {
            addNextButton();
        }

        // Index of the current page, rounded up: offset 80 with limit 10 gives 8, which is page 9,
        // and crButton is its position in the window.
        double crbtn = Math.ceil(offset / limit);
        int crButton = (int) (crbtn - ButtonOffset);

        // When the current page lies outside the window, the window moves to the one holding it
        // and arrangeButtons runs again; the pagination's offset stays the page the host loaded.
        if (crButton > ButtonsLimit - 1 || crButton < 0) {
            // With window offset 0 and a limit of 8, index 8 falls outside; floor(8 / 8) * 8 moves
            // the window to 8, and the rebuilt row highlights button 9. An index at or past the
            // page count leaves the row with nothing highlighted.
            if (crbtn < totalButtons) {
                ButtonOffset = Math.floor(crbtn / ButtonsLimit) * ButtonsLimit;
                arrangeButtons();
            }
            // Returning here stops this outer call from selecting with the stale crButton after
            // the recursive call has already finished the row.
            return;
        }
        setSelectedButton(crButton);

        repaint();
        revalidate();
    }

    private void addNextButton() {
        nextButton = new HbtnRound();
        nextButton.setSize(40, 40);
        nextButton.setBorderRadius(40);
        nextButton.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 14));
        nextButton.setForeground(new java.awt.Color(102, 102, 102));
        nextButton.setBackColor(new java.awt.Color(255, 255, 255));
        nextButton.setBackColorMouseDown(new java.awt.Color(219, 219, 219));
        nextButton.setBackColorMouseIn(new java.awt.Color(243, 248, 250));
        nextButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/Next40.png"))); // NOI18N
        nextButton.setHorizontalTextPosition(SwingConstants.CENTER);
        nextButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Ignores the click when no page lies past the current window.
                if (totalButtons <= ButtonOffset + ButtonsLimit) {
                    return;
                }
                ButtonOffset = ButtonOffset + ButtonsLimit;
                // Lands on the first page of the new group: moving the window from 0 to 8 with
                // limit 10 gives offset 80, which is page 9.
                int nextOffset = (int) (hbtnPagination1.getLimit() * ButtonOffset);
                hbtnPagination1.setOffset(nextOffset);
                // The row is rebuilt before the pagination's button is clicked, so it already
                // shows the new group with its first page highlighted.
                arrangeButtons();
                hbtnPagination1.getButton().doClick();
            }
        });
        add(nextButton);
    }

    private void addPreviousButton() {
        previousButton = new HbtnRound();
        previousButton.setSize(40, 40);
        previousButton.setBorderRadius(40);
        previousButton.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 14));
        previousButton.setForeground(new java.awt.Color(102, 102, 102));
        previousButton.setBackColor(new java.awt.Color(255, 255, 255));
        previousButton.setBackColorMouseDown(new java.awt.Color(219, 219, 219));
        previousButton.setBackColorMouseIn(new java.awt.Color(243, 248, 250));
        previousButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/Prev40.png"))); // NOI18N
        previousButton.setHorizontalTextPosition(SwingConstants.CENTER);
        previousButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {

                // Clamped at 0 so the window never starts before page 1.
                if (ButtonOffset - ButtonsLimit < 0) {
                    ButtonOffset = 0;
                } else {
                    ButtonOffset = ButtonOffset - ButtonsLimit;
                }
                // move to the last page of the previous button group
                int nextOffset = (int) (hbtnPagination1.getLimit() * (ButtonOffset + (ButtonsLimit - 1)));
                // Going from window 8 back to 0 with limit 10 and ButtonsLimit 8 gives offset 10 *
                // (0 + 7) = 70, which is page 8.
                hbtnPagination1.setOffset(nextOffset);
                arrangeButtons();
                hbtnPagination1.getButton().doClick();
            }

        });
        add(previousButton);
    }

    /**
     * crrPage is an index into the visible buttons, not a page number, and must be within 0 to
     * pageButtons.length-1.
     */
    private void setSelectedButton(int crrPage) {

        // Every visible button is reset to the default colours first, so only the chosen one ends
        // up highlighted.
        for (int i = 0; i < pageButtons.length; i++) {
            pageButtons[i].setForeground(new java.awt.Color(102, 102, 102));
            pageButtons[i].setBackColor(new java.awt.Color(255, 255, 255));
            pageButtons[i].setBackColorMouseDown(new java.awt.Color(219, 219, 219));
            pageButtons[i].setBackColorMouseIn(new java.awt.Color(243, 248, 250));
        }
        // An index outside the array throws ArrayIndexOutOfBoundsException after the reset,
        // leaving no button highlighted.
        pageButtons[crrPage].setForeground(selectedForeColor);
        pageButtons[crrPage].setBackColor(selectedBackColor);
        pageButtons[crrPage].setBackColorMouseDown(selectedMouseDownBackColor);
        pageButtons[crrPage].setBackColorMouseIn(selectedMouseInBackColor);
        repaint();
        revalidate();
    }

    public HbtnPagination getHbtnPagination() {
        return hbtnPagination1;
    }

    public void setHbtnPagination(HbtnPagination hbtnPagination) {
        // Assigning a pagination rebuilds the row at once; passing null leaves the current buttons
        // in place because arrangeButtons returns early.
        this.hbtnPagination1 = hbtnPagination;
        Refresh();
    }

    /**
     * Call this after the pagination's total, limit or offset changes; a new total or limit also
     * sends the window back to the first group.
     */
    public void Refresh() {
        arrangeButtons();
    }

    public int getButtonsLimit() {
        return ButtonsLimit;
    }

    /**
     * The new limit is used only from the next Refresh; the current row is not rebuilt.
     */
    public void setButtonsLimit(int ButtonsLimit) {
        this.ButtonsLimit = ButtonsLimit;
    }

    public Color getSelectedBackColor() {
        return selectedBackColor;
    }

    /**
     * Selected colours apply the next time setSelectedButton runs; buttons already on screen keep
     * their colours until then.
     */
    public void setSelectedBackColor(Color selectedBackColor) {
        this.selectedBackColor = selectedBackColor;
    }

    public Color getSelectedMouseInBackColor() {
        return selectedMouseInBackColor;
    }

    public void setSelectedMouseInBackColor(Color selectedMouseInBackColor) {
        this.selectedMouseInBackColor = selectedMouseInBackColor;
    }

    public Color getSelectedMouseDownBackColor() {
        return selectedMouseDownBackColor;
    }

    public void setSelectedMouseDownBackColor(Color selectedMouseDownBackColor) {
        this.selectedMouseDownBackColor = selectedMouseDownBackColor;
    }

    public Color getSelectedForeColor() {
        return selectedForeColor;
    }

    public void setSelectedForeColor(Color selectedForeColor) {
        this.selectedForeColor = selectedForeColor;
    }
}
