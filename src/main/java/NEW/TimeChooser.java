package NEW;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class TimeChooser extends JComboBox<String> {
    
    private int timeRange = 15; //time range in minutes. eg: 1hr. eg: 5 min...
    
    /**
     * The list is built at once so the combo box has items before any time is set.
     */
    public TimeChooser() {
        loadTimeList();
    }

    /**
     * Expects 24-hour "HH:mm" input and selects the matching 12-hour entry, e.g. "13:30" selects
     * "01:30 PM".
     */
    public void setTime(String time) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Date parsed = null;
        try 
        {
            parsed = dateFormat.parse(time);
        } catch (ParseException e) 
        {
            // Not a time: the selection stays as it is.
            return;
        }
        
        // The list's markers are "AM" and "PM" whatever the default locale writes.
        DateFormat dateFormat2 = new SimpleDateFormat("hh:mm a", Locale.US);
        String cmbDate = dateFormat2.format(parsed);

        setSelectedItem(cmbDate);
    }

    private void loadTimeList() {

        int m = 0;
        int h = 0;
        int hour = 0;
        int hourOfDay = 0;
        // Entries per day, rounded up for a step that does not divide the day; timeRange 15 gives
        // 1440 / 15 = 96 and 25 gives 58. timeRange must be positive, since zero throws
        // ArithmeticException.
        int Size = (24 * 60 + timeRange - 1) / timeRange;

        boolean pm = false;
        String AMPM = "AM";
        DecimalFormat mFormat = new DecimalFormat("00");

        String[] strArr1 = new String[Size];
        for (int count = 0; hourOfDay < 24 && Size != count; count++) 
        {
            if (m >= 60) {
                h += m / 60;
                hourOfDay += m / 60;
                m %= 60;
            }

            // At noon the suffix turns to PM and h counts the hours after noon.
            if (h >= 12 && pm == false) {
                AMPM = "PM";
                h -= 12;
            }
            // Hour 0 is shown as 12, so the list runs from "12:00 AM" to "11:45 PM" with a
            // 15-minute step.
            if (h == 0) {
                hour = 12;
            } else {
                hour = h;
            }
            String str = mFormat.format(hour) + ":" + mFormat.format(m) + " " + AMPM;

            m = m + timeRange;
            strArr1[count] = str;
        }
        setModel(new DefaultComboBoxModel<>(strArr1));
    }
    
    public int getTimeRange(){
        return timeRange;
    }
    
    /**
     * Set time difference between each entries in the time chooser
     * @param timeRange In minutes. eg: 1 hr --> 60, 5 min --> 5, 15 min --> 15
     */
    public void setTimeRange(int timeRange){
        this.timeRange = timeRange;
        // The model is rebuilt so the new step takes effect at once.
        loadTimeList();
    }
}
