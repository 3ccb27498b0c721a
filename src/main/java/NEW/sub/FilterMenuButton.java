/*
 * A rounded button from HbtnRound that carries one FilterMenuItem and shows an on or off state by
 * switching its text color between blue and gray.
 */
package NEW.sub;

import hbtn.HbtnRound;

import java.awt.Color;

public class FilterMenuButton extends HbtnRound {

    FilterMenuItem fMenuItem;

    public void setIconMode(boolean Enable) {
        if (Enable) {
            setForeground(Color.BLUE);
        } else {
            setForeground(Color.GRAY);

        }
    }

    public FilterMenuItem getFilterMenuItem() {
        return fMenuItem;
    }

    public void setFilterMenuItem(FilterMenuItem fMenuItem) {
        this.fMenuItem = fMenuItem;
    }

}
