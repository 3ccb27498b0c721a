/*
 * Shows one month as a clickable grid below a coloured title tag and a header with previous and
 * next buttons around a month-and-year label. One Calendar holds both the month on screen and the
 * picked day. NextMonth, PreviousMonth and setDate move it and call RefreshDate, which rewrites
 * the numbers in the 42 day cells, while pressing a cell sets that Calendar's day of month. The
 * mouse handlers and RefreshDate share the highlighting state: the selected cell index, today's
 * cell index and a month offset from the starting month. In popup mode, releasing the mouse on a
 * day sets isSel and hides the enclosing window.
 */
package NEW;

import hbtn.HbtnRound;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MonthCalendarTitleMode extends JPanel {

    /**
     * Shared by every handler. Its month is the one on screen, and its day of month is the last
     * pressed day, or the current day until the first press.
     */
    Calendar calender = Calendar.getInstance();

    private boolean SingleSelection = false;
    /**
     * Becomes true when a day is released in popup mode, and nothing in this class sets it back to
     * false.
     */
    public boolean isSel = false;

    JPanel jpBase = new JPanel(); 
    JPanel jpWeekDays = new JPanel(); 
    JPanel jpHeader = new JPanel(); 
    JPanel jpTitle = new JPanel(); 
    JLabel jlTitle = new JLabel("Title"); 
    HbtnRound hbtnPrev = new HbtnRound();
    HbtnRound hbtnNext = new HbtnRound();

    /**
     * There is one panel and one label per grid cell, indexed 0 to 41 row by row, with column 0 as
     * Sunday.
     */
    JPanel[] jpDay; 
    calDayLabel[] jlday; 
    JLabel[] jlWeekDays = new JLabel[7]; 

    Font font;

    /**
     * Holds the date captured on the last press and is null before that. It is only dereferenced
     * when selButton equals a cell index, which needs a press first.
     */
    private Date SelecteDate;
    /**
     * Stays -1 until the first press; after that it keeps its cell index even while another month
     * is shown.
     */
    private int selButton = -1; 
    private int Today = -1; 
    /**
     * Holds the day number read back from the pressed cell's text.
     */
    private int selDateNumber = 0; 
    /**
     * Offset in months from the month shown at construction; 0 means that month. NextMonth,
     * PreviousMonth and setDate move it.
     */
    private int thisMonth = 0; 
    /**
     * When true, releasing the mouse on a day cell sets isSel and hides the enclosing window.
     */
    private boolean popupMode = false;
    private TagLabel tagLabel1;

    /**
     * Replaces the text of the rounded tag above the header, which the constructor starts as START
     * DATE.
     */
    protected void setTitleName(String Title){
        tagLabel1.setText(Title);
    }
    
    public MonthCalendarTitleMode() {
        setBackground(Color.white);
        // Six rows of seven cells fit any month: if the 1st falls in column 6, a 31-day month ends
        // at index 36.
        jpBase.setLayout(new GridLayout(6, 7 , 1 , 1)); 
        jpBase.setBackground(Color.white);
        font = new Font("Roboto", Font.PLAIN, 12);
        // Example for the line below: on the 10th, a Wednesday (DAY_OF_WEEK 4), Java gives (4 -
        // 10) % 7 = -6, then +7 and %7 give column 1, so Today = 9 + 1 = 10.
        calender.setTime(new Date());
        // Today is today's cell index in the starting month: day of month less one, plus the column of the 1st.
        Today = calender.get(Calendar.DATE) - 1 + ((calender.get(Calendar.DAY_OF_WEEK) - calender.get(Calendar.DATE)) % 7 + 7) % 7;
        // jpBase is added while BorderLayout is in force; the GroupLayout set on this panel
        // further down takes over its placement.
        setLayout(new BorderLayout());
        add(jpBase);
        
        
        this.tagLabel1 = new TagLabel();
        tagLabel1.setBackground(new java.awt.Color(75, 189, 148));
        tagLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        tagLabel1.setText("START DATE");
        tagLabel1.setBorderRadius(20);
        tagLabel1.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 13)); // NOI18N
        tagLabel1.setShadow(true);

        jpTitle.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout jpTitleLayout = new javax.swing.GroupLayout(jpTitle);
        jpTitle.setLayout(jpTitleLayout);
        jpTitleLayout.setHorizontalGroup(
            jpTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tagLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 467, Short.MAX_VALUE)
        );
        jpTitleLayout.setVerticalGroup(
            jpTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpTitleLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tagLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        
        javax.swing.GroupLayout jpHeaderLayout = new javax.swing.GroupLayout(jpHeader);
        jpHeader.setLayout(jpHeaderLayout);
        jpHeaderLayout.setHorizontalGroup(
            jpHeaderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jpHeaderLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(hbtnPrev, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jlTitle, javax.swing.GroupLayout.DEFAULT_SIZE, 165, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(hbtnNext, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jpHeaderLayout.setVerticalGroup(
            jpHeaderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpHeaderLayout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addGroup(jpHeaderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(hbtnPrev, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(hbtnNext, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jlTitle, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Stacks the title tag, header, weekday row and day grid from top to bottom. Only the grid
        // stretches vertically, and the weekday row is fixed at 20 pixels.
        javax.swing.GroupLayout MainLayout = new javax.swing.GroupLayout(this);
        this.setLayout(MainLayout);
        MainLayout.setHorizontalGroup(
            MainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jpTitle, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jpHeader, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jpBase, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jpWeekDays, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        MainLayout.setVerticalGroup(
            MainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(MainLayout.createSequentialGroup()
                .addComponent(jpTitle, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addComponent(jpHeader, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addComponent(jpWeekDays, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addComponent(jpBase, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );


        jpWeekDays.setBackground(new Color(255,255,255)); 
        
        jpWeekDays.setLayout(new GridLayout(1, 7, 1 , 1)); 
        for (int i = 0; i < 7; i++) {

            jlWeekDays[i] = new JLabel();
            // getShortWeekdays is indexed from Calendar.SUNDAY (1), so i + 1 puts Sunday in column
            // 0, matching RefreshDate's DAY_OF_WEEK - 1.
            String dayName = getDayName((i + 1), Locale.ENGLISH);
            jlWeekDays[i].setText(dayName);
            jlWeekDays[i].setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jlWeekDays[i].setForeground(new java.awt.Color(102, 102, 102));
            jlWeekDays[i].setFont(font.deriveFont(Font.BOLD));
            jpWeekDays.add(jlWeekDays[i]); 
        }

        hbtnPrev.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

            }
        });
        
        hbtnNext.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

            }
        });
        
        jlTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jlTitle.setForeground(new java.awt.Color(102, 102, 102));
        jlTitle.setFont(font.deriveFont(Font.BOLD, 16.f));

        hbtnPrev.setBorderRadius(30);
        hbtnPrev.setPreferredSize(new Dimension(30, 30));
        hbtnPrev.setBackColorMouseDown(new java.awt.Color(202, 222, 229));
        hbtnPrev.setBackColorMouseIn(new java.awt.Color(232, 249, 255));
        hbtnPrev.setBackColor(new Color(255, 255, 255));
        hbtnPrev.setIcon(new ImageIcon(getClass().getResource("/image/PagiPreviousN.png")));
        // The arrow buttons call the same public methods that callers use, so both paths keep
        // thisMonth and calender moving together.
        hbtnPrev.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PreviousMonth();
            }
        });

        hbtnNext.setBorderRadius(32);
        hbtnNext.setPreferredSize(new Dimension(32, 32));
        hbtnNext.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiNextN.png")));
        hbtnNext.setBackColor(new Color(255, 255, 255));
        hbtnNext.setBackColorMouseDown(new java.awt.Color(202, 222, 229));
        hbtnNext.setBackColorMouseIn(new java.awt.Color(232, 249, 255));
        hbtnNext.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NextMonth();
            }
        });
        jpHeader.setBackground(new Color(255,255,255)); 
        // The cells must exist before RefreshDate writes day numbers into them.
        LoadCalendarCompoment(); 
        RefreshDate(); 

    }

    private void LoadCalendarCompoment() {

        jpDay = new JPanel[42]; 
        jlday = new calDayLabel[42]; 

        // Clearing first leaves the grid holding exactly the 42 panels added below.
        jpBase.removeAll(); 
        for (int i = 0; i < 42; i++) {
            jpDay[i] = new JPanel(); 
            jlday[i] = new calDayLabel(); 
            jpBase.add(jpDay[i]); 
            jpDay[i].setLayout(new BorderLayout()); 
            jpDay[i].add(jlday[i]); 
            // Each listener reads the cell index back from this name to find the matching label.
            jpDay[i].setName("" + i);  
            jpDay[i].setCursor(new Cursor(Cursor.HAND_CURSOR)); 
            jpDay[i].setBackground(new Color(255,255,255)); 

            jpDay[i].addMouseListener(new MouseListener() {

                @Override
                public void mouseClicked(MouseEvent e) {

                }

                @Override
                public void mousePressed(MouseEvent e) {
                    int x = Integer.parseInt(e.getComponent().getName());
                    // Cells outside the month have empty text and ignore presses.
                    if (jlday[x].getText().trim().isEmpty()) {
                        return;
                    }

                    if (selButton != -1 & x != selButton) {
                        jlday[selButton].setBtnFillMode(calDayLabel.FillMode.NO_FILL);
                    }

                    // This runs after the un-fill above, so a previously selected today cell goes
                    // back to its outline instead of to nothing. It applies only in the starting
                    // month, where Today's index matches the grid.
                    if (thisMonth == 0 && selButton == Today && selButton != x && selButton != -1) {
                        jlday[selButton].setBtnFillMode(calDayLabel.FillMode.BORDER_ONLY);
                    }

                    jlday[x].setBtnFillMode(calDayLabel.FillMode.FILL);
                    selButton = x;

                    selDateNumber = Integer.parseInt(jlday[x].getText().trim());
                    // Moves calender to the pressed day of the shown month, so getDate and the
                    // later equality checks see this date.
                    calender.set(Calendar.DATE, selDateNumber);
                    SelecteDate = calender.getTime();
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                    int x = Integer.parseInt(e.getComponent().getName());
                    // A blank cell picks no day, so it leaves the popup open and isSel as it is.
                    if (popupMode && !jlday[x].getText().trim().isEmpty()) {
                        isSel = true;
                        // hide the enclosing popup window
                        getParent().getParent().getParent().getParent().getParent().setVisible(false);

                    }
                }

                @Override
                public void mouseEntered(MouseEvent e) {
                    int x = Integer.parseInt(e.getComponent().getName());

                    if (jlday[x].getText().trim().isEmpty()) {
                        return;
                    }

                    // The selected cell keeps its fill on hover; every other numbered cell gets
                    // the hover fill.
                    if (selButton != x) {
                        jlday[x].setBtnFillMode(calDayLabel.FillMode.MOUSE_HOVER_FILL);
                    }

                }

                @Override
                public void mouseExited(MouseEvent e) {
                    int x = Integer.parseInt(e.getComponent().getName());
                    if (jlday[x].getText().trim().isEmpty()) {
                        return;
                    }

                    // The three checks run in order, and each later one overrides the earlier
                    // ones: plain first, then today's outline in the starting month, then the fill
                    // if calender still holds the pressed date. Example: leaving an unselected
                    // today cell sets NO_FILL and then BORDER_ONLY.
                    if (selButton != x) {
                        jlday[x].setBtnFillMode(calDayLabel.FillMode.NO_FILL);
                    }

                    if (x == Today && thisMonth == 0) {
                        jlday[x].setBtnFillMode(calDayLabel.FillMode.BORDER_ONLY);
                    }

                    if (selButton == x && SelecteDate.equals(calender.getTime())) {
                        jlday[x].setBtnFillMode(calDayLabel.FillMode.FILL);
                    }

                }
            });

            jlday[i].setFont(font);
            jlday[i].setForeground(new java.awt.Color(102, 102, 102));
            jlday[i].setBackground(Color.white);
            jlday[i].setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        }
    }

    private void RefreshDate() { 
        // The title uses the default locale, while the weekday row is fixed to English.
        DateFormat dateFormat = new SimpleDateFormat("MMMM yyyy"); 
        String strDate = dateFormat.format(calender.getTime()); 
        jlTitle.setText(strDate); 

        // Works on a copy set to the 1st, so calender keeps its day of month and stays comparable
        // with SelecteDate.
        Calendar cal = Calendar.getInstance();
        cal.setTime(calender.getTime());
        cal.set(Calendar.DATE, 1); 

        // Every cell is blanked and unfilled first, so numbers and highlights from the previous
        // month don't remain in cells this month leaves empty.
        for (int i = 0; i < 42; i++) { 
            jlday[i].setText("");
            jlday[i].setBtnFillMode(calDayLabel.FillMode.NO_FILL); 

        }

        // Gives the column of the 1st, with Sunday as 0. Example: a month starting on Tuesday (3)
        // puts day 1 at index 2 and day 30 at index 31.
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1; 
        int totalDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH); 

        for (int i = 1; i < totalDays + 1; i++) { 
            jlday[day].setText(("" + i)); 

            // The today outline appears only when the starting month is shown.
            if (thisMonth == 0 && day == Today) {
                jlday[day].setBtnFillMode(calDayLabel.FillMode.BORDER_ONLY);
            }

            // The fill is redrawn only while calender still equals the pressed date, so after a
            // month change the selected index is not highlighted in the new month.
            if (day == selButton && SelecteDate.equals(calender.getTime())) {
                jlday[day].setBtnFillMode(calDayLabel.FillMode.FILL);
            }

            day++;
        }

        jpBase.revalidate(); 
        jpBase.repaint(); 

    }

    @Override
    public void setFont(Font font) {
        this.font = font;
        repaint();
    }

    /**
     * Returns the shown month with the current day of month. This is the pressed day only if no
     * navigation has happened since the press.
     */
    public Date getDate() {
        return calender.getTime();
    }

    public void setDate(Date date) {
        // Converts both months to a count of months so thisMonth shifts by the difference.
        // Example: going from March 2024 (24290) to January 2025 (24300) adds 10.
        int shown = calender.get(Calendar.YEAR) * 12 + calender.get(Calendar.MONTH);
        calender.setTime(date);
        thisMonth += calender.get(Calendar.YEAR) * 12 + calender.get(Calendar.MONTH) - shown;
        RefreshDate();
    }

    public void NextMonth() { 
        thisMonth++;
        // Calendar.add clamps the day of month, so the 31st of January becomes the last day of
        // February.
        calender.add(Calendar.MONTH, +1);
        RefreshDate();
    }

    public void PreviousMonth() {
        thisMonth--;
        calender.add(Calendar.MONTH, -1);
        RefreshDate();
    }

    private String getDayName(int day, Locale locale) {
        // Entry 0 of the returned array is unused; valid days are 1 (Sunday) to 7 (Saturday).
        DateFormatSymbols symbols = new DateFormatSymbols(locale);
        String[] dayNames = symbols.getShortWeekdays();
        return dayNames[day];
    }

    public boolean isPopupMode() {
        return popupMode;
    }

    /**
     * The flag is read on each mouse release, so changing it takes effect on the next release.
     */
    public void setPopupMode(boolean popupMode) {
        this.popupMode = popupMode;
    }

}
