/*
 * Builds a date-and-time picker panel with a title tag, a month header with previous and next
 * buttons, a weekday row, a 6-by-7 grid of day cells and a time spinner with an OK button. Two
 * Calendar objects hold the state: calender keeps the shown month and the picked day, and
 * calenderTime keeps the time of day. NextMonth, PreviousMonth, setDate and setTime change them
 * and then call RefreshDate, which rewrites the grid, the month title and the spinner. Mouse
 * handlers on the cells switch fill modes to show hover, selection and today, and in popup mode a
 * day release or the OK button sets isSel and hides an ancestor container. The constructor must
 * build the cells with LoadCalendarCompoment before the first RefreshDate.
 */
package NEW;

import hbtn.HbtnRound;

import java.awt.BorderLayout;
import java.awt.Color;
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
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MonthCalendarTitleModeTime extends javax.swing.JPanel {
    /**
     * Holds the shown month and, after a press, the picked day; it keeps the time of day it was
     * created with unless setDate replaces it, so getDate returns the picked day at that time, not
     * the spinner's time.
     */
    Calendar calender = Calendar.getInstance();
    /**
     * Holds the spinner's value as a full Date of which only hour, minute and AM/PM are shown;
     * setTime changes only this calendar, so changing the time never moves the shown month.
     */
    Calendar calenderTime = Calendar.getInstance();

    private boolean SingleSelection = false;
    /**
     * Set to true when a day release or the OK button closes the popup; nothing in this class sets
     * it back to false.
     */
    public boolean isSel = false;
    JPanel jpBottomTime_5thRow_Panel = new JPanel();
    JPanel jpBaseDates_4thRow_Panel = new JPanel();
    JPanel jpWeekDaysName_3rdRow_Panel = new JPanel();
    JPanel jpHeader_2ndRow_Panel = new JPanel();
    JPanel jpHeadingTitle_1stRow_Panel = new JPanel();
    JLabel txtCurrentMonthYearTitle_2ndRow2ndCol = new JLabel("Title");
    HbtnRound btnGoPrevMonth_Button = new HbtnRound();
    HbtnRound btnGoNextMonth_Button = new HbtnRound();
    /**
     * Parallel arrays of 42 cells, a six-week grid: a month that starts in the last column (index
     * 6) and has 31 days ends at index 36, so every month fits.
     */
    JPanel jpDay[];
    calDayLabel jlday[];
    JLabel lblWeekDaysName_List[] = new JLabel[7];
    Font font;

    // Single Selection
    private java.util.Date SelecteDate;
    /**
     * Grid index of the picked cell, -1 until the first press; being an index rather than a day,
     * it points at the same grid position after a month change.
     */
    private int selButton = -1;
    /**
     * Grid index of today's cell in the month shown at construction, so it only means today while
     * thisMonth is 0.
     */
    private int Today = -1;
    private int selDateNumber = 0;
    /**
     * Months between the shown month and the starting month: +1 per NextMonth, -1 per
     * PreviousMonth, plus the month difference in setDate; 0 marks the month that holds Today.
     */
    private int thisMonth = 0;

    /**
     * Replaces the heading tag text, which the constructor sets to START DATE.
     */
    protected void setTitleName(String title) {
        txtCmpHeadingTitleName.setText(title);
    }

    private Color BgColor = new Color(255, 255, 255);
    private javax.swing.JPanel jpTime_Panel = new javax.swing.JPanel();
    private javax.swing.JSpinner spinnerTimeCmp = new javax.swing.JSpinner();
    private javax.swing.JButton btnOk = new javax.swing.JButton();
    private TagLabel txtCmpHeadingTitleName;

    public MonthCalendarTitleModeTime() {
        this.setBackground(Color.white);

        // Six rows of seven columns; cells are added row by row, so index i sits in row i/7 and
        // column i%7, with Sunday in column 0.
        this.jpBaseDates_4thRow_Panel.setLayout(new GridLayout(6, 7, 1, 1));
        this.jpBaseDates_4thRow_Panel.setBackground(Color.white);

        font = new Font("Roboto", Font.PLAIN, 12);
        calender.setTime(new java.util.Date());
        // Today is derived from calender in the next statement; for the 15th on a Wednesday
        // (DAY_OF_WEEK 4), ((4-15)%7+7)%7 gives column 3 for the 1st, and Today = 14 + 3 = 17.
        calenderTime.setTime(new java.util.Date());

        // Today is today's cell index in the starting month: day of month less one, plus the column of the 1st.
        Today = calender.get(Calendar.DAY_OF_MONTH) - 1 + ((calender.get(Calendar.DAY_OF_WEEK) - calender.get(Calendar.DAY_OF_MONTH)) % 7 + 7) % 7;

        setLayout(new BorderLayout());
        add(jpBaseDates_4thRow_Panel);

        // StartDate Hedding Section ...
        txtCmpHeadingTitleName = new TagLabel();
        txtCmpHeadingTitleName.setBackground(new java.awt.Color(75, 189, 148));
        txtCmpHeadingTitleName.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtCmpHeadingTitleName.setText("START DATE");
        txtCmpHeadingTitleName.setBorderRadius(20);
        txtCmpHeadingTitleName.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 13)); // NOI18N
        txtCmpHeadingTitleName.setShadow(true);

        jpHeadingTitle_1stRow_Panel.setBackground(BgColor);

        javax.swing.GroupLayout jpTitleLayout = new javax.swing.GroupLayout(jpHeadingTitle_1stRow_Panel);
        jpHeadingTitle_1stRow_Panel.setLayout(jpTitleLayout);
        jpTitleLayout.setHorizontalGroup(
                jpTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(txtCmpHeadingTitleName, javax.swing.GroupLayout.DEFAULT_SIZE, 467, Short.MAX_VALUE));
        jpTitleLayout.setVerticalGroup(
                jpTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jpTitleLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(txtCmpHeadingTitleName, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jpHeader_2ndRow_Panel.setBackground(BgColor);
        javax.swing.GroupLayout jpHeaderLayout = new javax.swing.GroupLayout(jpHeader_2ndRow_Panel);
        jpHeader_2ndRow_Panel.setLayout(jpHeaderLayout);
        jpHeaderLayout.setHorizontalGroup(
                jpHeaderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jpHeaderLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(btnGoPrevMonth_Button, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtCurrentMonthYearTitle_2ndRow2ndCol, javax.swing.GroupLayout.DEFAULT_SIZE, 165, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btnGoNextMonth_Button, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap()));
        jpHeaderLayout.setVerticalGroup(
                jpHeaderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jpHeaderLayout.createSequentialGroup()
                                .addGap(2, 2, 2)
                                .addGroup(jpHeaderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                        .addComponent(btnGoPrevMonth_Button, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnGoNextMonth_Button, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtCurrentMonthYearTitle_2ndRow2ndCol, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        ////////////// TimePanel
        jpTime_Panel.setBackground(new java.awt.Color(255, 255, 255));

        spinnerTimeCmp.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 14)); // NOI18N
        // The model has no lower or upper bound and steps by one minute; its initial value is
        // overwritten with calenderTime by the first RefreshDate.
        spinnerTimeCmp.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.MINUTE));
        // The 12-hour pattern with AM/PM shows only the time, though the model holds a whole Date.
        spinnerTimeCmp.setEditor(new javax.swing.JSpinner.DateEditor(spinnerTimeCmp, "hh:mm a"));
        // Every spinner change goes into calenderTime through setTime; RefreshDate then writes
        // that same Date back into the model, which raises no new change because SpinnerDateModel
        // only notifies when the value differs.
        spinnerTimeCmp.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                java.util.Date myTime = (java.util.Date) spinnerTimeCmp.getValue();
                setTime(myTime);
            }
        });
        btnOk.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 14)); // NOI18N
        btnOk.setText("OK");

        javax.swing.GroupLayout jpTime_PanelLayout = new javax.swing.GroupLayout(jpTime_Panel);
        jpTime_Panel.setLayout(jpTime_PanelLayout);
        jpTime_PanelLayout.setHorizontalGroup(
                jpTime_PanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jpTime_PanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(spinnerTimeCmp, javax.swing.GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btnOk)
                                .addContainerGap()));
        jpTime_PanelLayout.setVerticalGroup(
                jpTime_PanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jpTime_PanelLayout.createSequentialGroup()
                                .addGroup(jpTime_PanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(spinnerTimeCmp, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnOk, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jpTime_Panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jpTime_Panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        btnOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                java.util.Date myTime = (java.util.Date) spinnerTimeCmp.getValue();
                setTime(myTime);

                if (popupMode) {
                    isSel = true;
                    // Hides the component five parent levels up, so this depends on how deeply the
                    // panel is nested in its popup; with fewer ancestors a getParent call returns
                    // null and the next call throws.
                    getParent().getParent().getParent().getParent().getParent().setVisible(false);
                }
            }
        });

        // MainLayout, set last, is the layout in effect: it stacks title, month header, weekday
        // row, the day grid that takes the spare height, and the time row.
        javax.swing.GroupLayout MainLayout = new javax.swing.GroupLayout(this);
        this.setLayout(MainLayout);
        MainLayout.setHorizontalGroup(
                MainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jpHeadingTitle_1stRow_Panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jpHeader_2ndRow_Panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jpBaseDates_4thRow_Panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jpWeekDaysName_3rdRow_Panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jpTime_Panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        MainLayout.setVerticalGroup(
                MainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(MainLayout.createSequentialGroup()
                                .addComponent(jpHeadingTitle_1stRow_Panel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(1, 1, 1)
                                .addComponent(jpHeader_2ndRow_Panel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(1, 1, 1)
                                .addComponent(jpWeekDaysName_3rdRow_Panel, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(4, 4, 4)
                                .addComponent(jpBaseDates_4thRow_Panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(1, 1, 1)
                                .addComponent(jpTime_Panel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jpWeekDaysName_3rdRow_Panel.setBackground(BgColor);
        jpWeekDaysName_3rdRow_Panel.setLayout(new GridLayout(1, 7, 1, 1));

        for (int i = 0; i < 7; i++) {
            lblWeekDaysName_List[i] = new JLabel();

            // getDayName takes Calendar weekday numbers 1 to 7 with Sunday as 1, so column 0 is
            // Sunday, the same column RefreshDate gives a 1st that falls on Sunday.
            String dayName = this.getDayName(i + 1, Locale.ENGLISH);
            lblWeekDaysName_List[i].setText(dayName);
            lblWeekDaysName_List[i].setHorizontalAlignment(SwingConstants.CENTER);
            lblWeekDaysName_List[i].setForeground(new Color(102, 102, 102));
            lblWeekDaysName_List[i].setFont(font.deriveFont(Font.BOLD));
            jpWeekDaysName_3rdRow_Panel.add(lblWeekDaysName_List[i]);
        }

        btnGoPrevMonth_Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            }
        });
        btnGoNextMonth_Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            }
        });

        txtCurrentMonthYearTitle_2ndRow2ndCol.setHorizontalAlignment(SwingConstants.CENTER);
        txtCurrentMonthYearTitle_2ndRow2ndCol.setForeground(new Color(102, 102, 102));
        txtCurrentMonthYearTitle_2ndRow2ndCol.setFont(font.deriveFont(Font.BOLD, 16f));

        btnGoPrevMonth_Button.setBorderRadius(30);
        btnGoPrevMonth_Button.setPreferredSize(new Dimension(30, 30));
        btnGoPrevMonth_Button.setBackColorMouseDown(new Color(202, 222, 229));
        btnGoPrevMonth_Button.setBackColorMouseIn(new Color(232, 249, 255));
        btnGoPrevMonth_Button.setBackColor(new Color(255, 255, 255));
        // The icon must be on the classpath: getResource returns null otherwise and the ImageIcon
        // constructor fails.
        btnGoPrevMonth_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiPreviousN.png")));
        btnGoPrevMonth_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // PreviousMonth moves calender and thisMonth together, keeping the today and
                // selection checks in step.
                PreviousMonth();
            }
        });

        btnGoNextMonth_Button.setBorderRadius(32);
        btnGoNextMonth_Button.setPreferredSize(new Dimension(32, 32));
        btnGoNextMonth_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiNextN.png")));
        btnGoNextMonth_Button.setBackColor(new Color(255, 255, 255));
        btnGoNextMonth_Button.setBackColorMouseDown(new Color(202, 222, 229));
        btnGoNextMonth_Button.setBackColorMouseIn(new Color(232, 249, 255));
        btnGoNextMonth_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                NextMonth();
            }
        });

        // Cells must exist before RefreshDate, which indexes jlday directly.
        LoadCalendarCompoment();
        RefreshDate();
    }

    private void LoadCalendarCompoment() {
        jpDay = new JPanel[42];
        jlday = new calDayLabel[42];

        // Clearing first keeps the grid at exactly 42 children if the cells are rebuilt.
        jpBaseDates_4thRow_Panel.removeAll();
        for (int i = 0; i < 42; i++) {
            jpDay[i] = new JPanel();
            jlday[i] = new calDayLabel();

            jpBaseDates_4thRow_Panel.add(jpDay[i]);
            jpDay[i].setLayout(new BorderLayout());
            jpDay[i].add(jlday[i]);
            // The index is stored as the component name so the handlers below can recover their
            // cell with Integer.parseInt.
            jpDay[i].setName("" + i);
            jpDay[i].setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            jpDay[i].setBackground(new Color(0xFF, 0xFF, 0xFF));

            jpDay[i].addMouseListener(new MouseListener() {
                public void mouseClicked(MouseEvent e) {
                }

                public void mousePressed(MouseEvent e) {
                    int x = Integer.parseInt(e.getComponent().getName());

                    //hidden if nothing ...
                    if (jlday[x].getText().trim().isEmpty()) {
                        return;
                    }

                    // Clears the previous pick unless the same cell is pressed again; the check
                    // below may then give it today's border back.
                    if (selButton != -1 & (x != selButton)) {
                        jlday[selButton].setBtnFillMode(calDayLabel.FillMode.NO_FILL);
                    }

                    //set today is Border recovery; 
                    if (((thisMonth == 0) && (selButton == Today))
                            && (!(selButton == x)
                            && selButton != -1)) {
                        // When the previous pick was today's cell in the starting month, its
                        // border returns so today stays marked after the pick moves away.
                        jlday[selButton].setBtnFillMode(calDayLabel.FillMode.BORDER_ONLY);
                    }

                    jlday[x].setBtnFillMode(calDayLabel.FillMode.FILL);

                    selButton = x;
                    // The cell text is the day number, so calender moves to that day of the shown
                    // month; SelecteDate keeps a snapshot that later equals checks compare against
                    // calender.
                    selDateNumber = Integer.parseInt(jlday[x].getText().trim());

                    calender.set(Calendar.DAY_OF_MONTH, selDateNumber);
                    SelecteDate = calender.getTime();
                }

                public void mouseReleased(MouseEvent e) {
                    int x = Integer.parseInt(e.getComponent().getName());
                    // A blank cell picks no day, so it leaves the popup open and isSel as it is.
                    if (popupMode && !jlday[x].getText().trim().isEmpty()) {
                        isSel = true;
                        // The same five-level ancestor hide as the OK button, done on release so
                        // the press has already recorded the day.
                        getParent().getParent().getParent().getParent().getParent().setVisible(false);
                    }
                }

                public void mouseEntered(MouseEvent e) {
                    int x = Integer.parseInt(e.getComponent().getName());
                    //hidden if nothing ...
                    if (jlday[x].getText().trim().isEmpty()) {
                        return;
                    }

                    if (selButton != x) {
                        // Hover fill is skipped on the picked cell so its full fill stays visible.
                        jlday[x].setBtnFillMode(calDayLabel.FillMode.MOUSE_HOVER_FILL);
                    }
                }

                public void mouseExited(MouseEvent e) {
                    int x = Integer.parseInt(e.getComponent().getName());

                    //hidden if nothing ...
                    if (jlday[x].getText().trim().isEmpty()) {
                        return;
                    }

                    // The three checks run in order and later ones win: a plain cell loses its
                    // hover fill, today's cell in the starting month gets its border, and the
                    // picked cell gets its fill back while calender still holds the picked date.
                    if (selButton != x) {
                        jlday[x].setBtnFillMode(calDayLabel.FillMode.NO_FILL);
                    }

                    if ((x == Today) && (thisMonth == 0)) { //if in mouseExited is call back today is border
                        jlday[x].setBtnFillMode(calDayLabel.FillMode.BORDER_ONLY);
                    }

                    // selButton equals x only after a press, which also set SelecteDate, so the &&
                    // order keeps equals from being called on null.
                    if (selButton == x && SelecteDate.equals(calender.getTime())) { //when Mouse Exited is call back to recovery day Selected
                        jlday[x].setBtnFillMode(calDayLabel.FillMode.FILL);
                    }
                }
            });
            jlday[i].setFont(font);
            jlday[i].setForeground(new Color(102, 102, 102));
            jlday[i].setBackground(Color.white);
            jlday[i].setHorizontalAlignment(SwingConstants.CENTER);
        }

    }

    private void RefreshDate() {
        // The month name uses the default locale, while the weekday names are fixed to English.
        DateFormat dateFormat = new SimpleDateFormat("MMMM yyyy");
        String strDate = dateFormat.format(calender.getTime());
        txtCurrentMonthYearTitle_2ndRow2ndCol.setText(strDate);

        // A copy set to the 1st gives the starting column and month length without moving calender
        // off the picked day.
        Calendar cal = Calendar.getInstance();
        cal.setTime(calender.getTime());
        cal.set(Calendar.DAY_OF_MONTH, 1);

        for (int i = 0; i < 42; i++) {
            jlday[i].setText("");
            jlday[i].setBtnFillMode(calDayLabel.FillMode.NO_FILL);
        }

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so this is the 1st's column; a month starting on
        // Wednesday (4) fills from index 3, and a 30-day month then ends at index 32.
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        int totalDays = cal.getActualMaximum(Calendar.DATE);

        for (int i = 1; i < totalDays + 1; i++) {
            jlday[day].setText("" + i);

            // Today's border appears only while the starting month is shown.
            if ((thisMonth == 0) && (day == Today)) {
                jlday[day].setBtnFillMode(calDayLabel.FillMode.BORDER_ONLY);
            }

            // selButton is -1 before any press and day is never negative, so SelecteDate is not
            // read while still null; the fill returns only if calender equals the snapshot, e.g.
            // the 15th picked, then Next and Previous, restores the 15th and the fill, but a
            // picked 31st comes back as the 28th or 29th after passing February and stays
            // unfilled.
            if ((day == selButton) && (SelecteDate.equals(calender.getTime()))) {
                jlday[day].setBtnFillMode(calDayLabel.FillMode.FILL);
            }

            day = day + 1;
        }

        // Every refresh, including month changes and setDate, resets the spinner to the stored
        // time.
        spinnerTimeCmp.getModel().setValue(calenderTime.getTime());

        jpBaseDates_4thRow_Panel.revalidate();
        jpBaseDates_4thRow_Panel.repaint();
    }

    ///Chú ý nên thiết lập lại fontSize
    @Override
    public void setFont(Font font) {
        // Only the field changes: labels already built keep their fonts, and the component's own
        // font is not set because super.setFont is not called.
        this.font = font;
        repaint();
    }
    
    public java.util.Date getDate() {
        return calender.getTime();
    }

    public void setDate(java.util.Date date) {
        // Months are counted as year*12+month so thisMonth stays the offset from the starting
        // month; moving from March to January of the next year adds 12 + 0 - 2 = 10.
        int shown = calender.get(Calendar.YEAR) * 12 + calender.get(Calendar.MONTH);
        calender.setTime(date);
        thisMonth += calender.get(Calendar.YEAR) * 12 + calender.get(Calendar.MONTH) - shown;
        RefreshDate();
    }

    public java.util.Date getTime() {
        return calenderTime.getTime();
    }

    /**
     * Only the time calendar changes; the shown month and thisMonth stay as they are, though
     * RefreshDate still redraws the grid.
     */
    public void setTime(java.util.Date time) {
        calenderTime.setTime(time);
        RefreshDate();
    }
    
    public void NextMonth() {
        // Calendar.add keeps the day where it can and otherwise clamps it, so the 31st becomes the
        // last day of a shorter month, which also breaks the equality that restores the selection
        // fill.
        thisMonth++;
        this.calender.add(Calendar.MONTH, 1);
        RefreshDate();
    }

    public void PreviousMonth() {
        thisMonth--;
        this.calender.add(Calendar.MONTH, -1);
        RefreshDate();
    }

    /**
     * getShortWeekdays is indexed by Calendar weekday constants and has an empty entry at index 0,
     * so day must be 1 to 7.
     */
    private String getDayName(int day, Locale locale) {
        DateFormatSymbols symbols = new DateFormatSymbols(locale);
        String dayName[] = symbols.getShortWeekdays();
        return dayName[day];
    }

    /**
     * When false, day releases and OK only update the state; nothing is flagged or hidden.
     */
    private boolean popupMode = false;

    public boolean isPopupMode() {
        return popupMode;
    }

    public void setPopupMode(boolean popupMode) {
        this.popupMode = popupMode;
    }
}
