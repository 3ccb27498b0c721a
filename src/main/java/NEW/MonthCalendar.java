/*
 * Shows one month as a six-by-seven grid of day cells under a header with previous and next
 * buttons, a month-and-year title and a row of weekday names, and lets the user pick a day by
 * pressing its cell. The Calendar field calender is the shared state: month steps and setDate move
 * it and call RefreshDate to relabel the grid, and a press sets it to the picked day. thisMonth
 * counts how far the view is from the month shown at construction, and only at zero is today's
 * cell given a border. Cells without a number are ignored by the mouse handlers, and in popup mode
 * releasing on a day hides an enclosing component.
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

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

public class MonthCalendar extends JPanel{
    /**
     * Holds the shown month and, after a press, the picked day; RefreshDate reads it through a
     * copy, so drawing never moves it.
     */
    Calendar calender = Calendar.getInstance();
    private boolean SingleSelection = false;
    JPanel jpBase = new JPanel();
    JPanel jpWeekDays = new JPanel();
    JPanel jpHeader = new JPanel();
    JLabel jlTitle = new JLabel("Title");
    HbtnRound hbtnPrev = new HbtnRound();
    HbtnRound hbtnNext = new HbtnRound(); 
    /**
     * Parallel with jlday, 42 entries each: jpDay[i] is the clickable cell and jlday[i] the label
     * inside it, holding the day number or blank text when cell i falls outside the month.
     */
    JPanel [] jpDay;
    calDayLabel [] jlday;
    JLabel []jlWeekDays = new JLabel[7];
    Font font;
    
    private Date SelecteDate;
    
    /**
     * Grid index of the selected cell, -1 until the first press; no cell index equals -1, so
     * SelecteDate is only read once a press has set it.
     */
    private int selButton = -1;
    /**
     * Only meaningful while thisMonth is 0, since it is computed once for the month shown at
     * construction.
     */
    private int Today = -1;    
    private int selDateNumber = 0;
    /**
     * NextMonth adds one, PreviousMonth subtracts one and setDate adds the month difference, so 0
     * means the starting month is on screen.
     */
    private int thisMonth = 0;
    
    private boolean popupMode = false;
    public MonthCalendar() {
        setBackground(Color.white);
            
        // 42 cells cover any month: the 1st falls at most in column 6 and a month has at most 31
        // days, so the last number lands at index 36 at most.
        jpBase.setLayout(new GridLayout(6, 7,1,1));
        jpBase.setBackground(Color.white); 
        font = new Font("Roboto", Font.PLAIN, 12);
        
        calender.setTime(new Date());
        // Today is today's cell index in the starting month: day of month less one, plus the column of the 1st.
        Today = calender.get(Calendar.DAY_OF_MONTH) - 1 + ((calender.get(Calendar.DAY_OF_WEEK) - calender.get(Calendar.DAY_OF_MONTH)) % 7 + 7) % 7;
        setLayout(new BorderLayout());
        add(jpBase);
        
        GroupLayout jpHeaderLayout = new GroupLayout(jpHeader);
        jpHeader.setLayout(jpHeaderLayout);
        jpHeaderLayout.setHorizontalGroup(
            jpHeaderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jpHeaderLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(hbtnPrev, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jlTitle, GroupLayout.DEFAULT_SIZE, 165, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(hbtnNext, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            );
        jpHeaderLayout.setVerticalGroup(
            jpHeaderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpHeaderLayout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addGroup(jpHeaderLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(hbtnPrev, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                    .addComponent(hbtnNext, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jlTitle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        
        // This GroupLayout replaces the BorderLayout set above and stacks header, a 20-pixel
        // weekday row and the day grid, the grid taking the remaining height.
        GroupLayout MainLayout = new GroupLayout(this);
        this.setLayout(MainLayout);
        MainLayout.setHorizontalGroup(
            MainLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jpHeader, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jpBase, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jpWeekDays, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)

        );
        MainLayout.setVerticalGroup(
            MainLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(MainLayout.createSequentialGroup()
                .addComponent(jpHeader, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addComponent(jpWeekDays, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addComponent(jpBase, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        //setup jpWeekDays
        jpWeekDays.setBackground(new Color(255, 255, 255));
        jpWeekDays.setLayout(new GridLayout(1, 7, 1, 1));

        // i + 1 maps column 0 to Calendar.SUNDAY (1) through column 6 to SATURDAY (7), the same
        // Sunday-first order RefreshDate uses for the grid; the names are English whatever the
        // default locale.
        for(int i = 0; i < 7; i++) {
            jlWeekDays[i]  = new JLabel();
            String dayName = getDayName(i + 1, Locale.ENGLISH);
            jlWeekDays[i].setText(dayName);
            jlWeekDays[i].setHorizontalAlignment(JLabel.CENTER);
            jlWeekDays[i].setForeground(new Color(102, 102, 102));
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
        
        jlTitle.setHorizontalAlignment(JLabel.CENTER);
        jlTitle.setForeground(new Color(102, 102, 102));
        jlTitle.setFont(font.deriveFont(Font.BOLD, 16));
        
        hbtnPrev.setBorderRadius(30);
        hbtnPrev.setPreferredSize(new Dimension(30, 30)); 
        hbtnPrev.setBackColorMouseDown(new Color(202, 222, 229));
        hbtnPrev.setBackColorMouseIn(new Color(232, 249, 255));
        hbtnPrev.setBackColor(new Color(255, 255, 255));
        
        hbtnPrev.setIcon(new ImageIcon(getClass().getResource("/image/PagiPreviousN.png")));
        hbtnPrev.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                PreviousMonth();
            }
        });
        
        hbtnNext.setBorderRadius(32);
        hbtnNext.setPreferredSize(new Dimension(32, 32));
        hbtnNext.setIcon(new ImageIcon(getClass().getResource("/image/PagiNextN.png")));
        hbtnNext.setBackColor(new Color(255, 255, 255));
        hbtnNext.setBackColorMouseDown(new Color(202, 222, 229));
        hbtnNext.setBackColorMouseIn(new Color(232, 249, 255));
        hbtnNext.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                NextMonth();
            }
        });
        jpHeader.setBackground(new Color(255, 255, 255));
        
        
        // The cells must exist before RefreshDate writes day numbers into jlday.
        LoadCalendarCompoment();
        RefreshDate();
    }
    private void LoadCalendarCompoment(){
        jpDay = new JPanel[42];
        jlday = new calDayLabel[42];
        jpBase.removeAll();
        
        for (int i = 0; i < 42; i++) {
                jpDay[i] = new JPanel();
                jlday[i] = new calDayLabel();
                jpBase.add(jpDay[i]);
                jpDay[i].setLayout(new BorderLayout());
                jpDay[i].add(jlday[i]);
                // the cell index is read back from the name in the mouse handlers
                jpDay[i].setName("" + i);
                
                jpDay[i].setCursor( new Cursor(Cursor.HAND_CURSOR) );
                jpDay[i].setBackground( new Color(255, 255, 255) );
                
                jpDay[i].addMouseListener(new MouseListener() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        
                    }

                    @Override
                    public void mousePressed(MouseEvent e) {
                        int x =  Integer.parseInt( e.getComponent().getName());
                        
                        // Blank cells lie before the 1st or after the last day and cannot be
                        // selected.
                        if (jlday[x].getText().trim().isEmpty()) {
                            return;
                        }
                        
                        // The old selection loses its fill before the new cell is filled; pressing
                        // the cell already selected keeps it filled.
                        if (selButton != -1 & x != selButton) {
                           jlday[selButton].setBtnFillMode(calDayLabel.FillMode.NO_FILL);
                        }
                        
                        if (thisMonth == 0) {
                            // Runs after the clearing above so that, in the starting month, moving
                            // the selection off today's cell gives it back its border instead of
                            // leaving it plain.
                            if (selButton == Today && selButton != x && selButton != -1) {
                                jlday[selButton].setBtnFillMode(calDayLabel.FillMode.BORDER_ONLY);
                            }
                        }
                        
                        jlday[x].setBtnFillMode(calDayLabel.FillMode.FILL);
                        selButton = x;
                        selDateNumber = Integer.parseInt(jlday[x].getText().trim());
                        // calender now sits on the picked day, so getDate returns it, and
                        // SelecteDate records that exact instant for the hover and redraw checks
                        // to compare against.
                        calender.set(Calendar.DAY_OF_MONTH, selDateNumber);
                        SelecteDate = calender.getTime();
                    }

                    @Override
                    public void mouseReleased(MouseEvent e) {
                        int x =  Integer.parseInt( e.getComponent().getName());
                        // A blank cell picks no day, so it leaves the popup open.
                        if (popupMode && !jlday[x].getText().trim().isEmpty()) {
                            // The calendar must sit exactly five parents below the component to be
                            // hidden.
                            getParent().getParent().getParent().getParent().getParent().setVisible(false);
                        } 
                    }

                    @Override
                    public void mouseEntered(MouseEvent e) {
                        int x =  Integer.parseInt( e.getComponent().getName());
                        if (jlday[x].getText().trim().isEmpty()) {
                            return;
                        }
                        // The selected cell keeps its fill while hovered.
                        if (selButton != x) {
                           jlday[x].setBtnFillMode(calDayLabel.FillMode.MOUSE_HOVER_FILL);
                        }
                    }

                    @Override
                    public void mouseExited(MouseEvent e) {
                        int x =  Integer.parseInt( e.getComponent().getName());
                        if (jlday[x].getText().trim().isEmpty()) {
                            return;
                        }
                        // The three checks run in this order so later ones win: plain, then
                        // today's border in the starting month, then the selection fill, which
                        // returns only while calender still equals the instant stored at the
                        // press.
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
                jlday[i].setForeground(new Color(102, 102, 102));
                jlday[i].setBackground(Color.white);
                jlday[i].setHorizontalAlignment( JLabel.CENTER );
            }
    }
    
    private void RefreshDate(){
         
        //Calendar formatting
        DateFormat dateFormat = new SimpleDateFormat("MMMM yyyy");
        // The title is formatted with the default locale, unlike the English weekday row.
        String strDate = dateFormat.format(calender.getTime());
         
        
        jlTitle.setText(strDate);

        
        //Calculate start the calendar day
        Calendar cal = Calendar.getInstance();
        // A copy is moved to the 1st, leaving calender on its own day.
        cal.setTime(calender.getTime());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        
        //Clear day labels
        for (int i = 0; i < 42; i++) {
            // Blank text is how the mouse handlers recognise an empty cell, and resetting the fill
            // keeps no mark from the previous month.
            jlday[i].setText("");
            jlday[i].setBtnFillMode(calDayLabel.FillMode.NO_FILL);
        }
        
        // Column of the 1st with Sunday as 0, because Calendar.SUNDAY is 1; for a 30-day month
        // starting on a Wednesday (4), day starts at 3 and the 30th lands in cell 32.
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // getActualMaximum gives the real length of this month, so February gets 28 or 29
        // depending on the year.
        int totalDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        
        for (int i = 1; i < totalDays + 1; i++) {
            
            jlday[day].setText("" + i);
            
            if(thisMonth == 0) {
                if (day == Today) {
                
                    jlday[day].setBtnFillMode(calDayLabel.FillMode.BORDER_ONLY);
                }
            }
            // The selected index is drawn filled only while calender equals the instant stored at
            // the press, which a month step changes.
            if (day == selButton &&  SelecteDate.equals(calender.getTime())) {
                jlday[day].setBtnFillMode(calDayLabel.FillMode.FILL);
                
            }
            day++;
        }
        
        jpBase.revalidate();
        jpBase.repaint();
    }
    @Override
    public void setFont(Font font){
        // Only the stored field changes; the panel's own font property and the labels already
        // built keep their fonts, since fonts are applied only while the cells are created.
        this.font = font;
        
        repaint();
    }
    public Date getDate(){
        
        // Presses, month steps and setDate all move calender, so this returns whichever came last:
        // the picked day or the day carried along by navigation.
        return calender.getTime();
    }
    public void setDate(Date date){

        // The calendar moves to the given date and the grid is redrawn. thisMonth moves by the
        // months between the two, so today stays marked in its own month only; the selection is
        // left as it was.
        int shown = calender.get(Calendar.YEAR) * 12 + calender.get(Calendar.MONTH);
        calender.setTime(date);
        // Months are counted as year times 12 plus the zero-based month; going from month 11 of
        // one year to month 1 of the next adds 2.
        thisMonth += calender.get(Calendar.YEAR) * 12 + calender.get(Calendar.MONTH) - shown;
        RefreshDate();
    }
    public void NextMonth(){
        thisMonth++;
        // add keeps the day of month where it fits and clamps it otherwise, so the 31st moved into
        // a 30-day month becomes the 30th.
        calender.add(Calendar.MONTH, 1);
        RefreshDate();
    }
    public void PreviousMonth(){
        thisMonth--;
        // thisMonth and calender step together, so coming back to the starting month brings back
        // today's border.
        calender.add(Calendar.MONTH, -1);
        RefreshDate();
    }
    
        private String getDayName(int day, Locale locale) {
        DateFormatSymbols symbols = new DateFormatSymbols(locale);
        String[] dayNames = symbols.getShortWeekdays();

        // day runs from 1 to 7, matching the Calendar.SUNDAY to SATURDAY indices of this array;
        // index 0 is not used.
        return dayNames[day];
    }

    public boolean isPopupMode() {
        return popupMode;
    }

    public void setPopupMode(boolean popupMode) {
        // Read on each mouse release, so a change applies from the next click.
        this.popupMode = popupMode;
    }
}
