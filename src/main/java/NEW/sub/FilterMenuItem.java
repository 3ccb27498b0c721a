/*
 * Holds the settings of one filter entry as plain properties: how it is shown, which SQL text,
 * table and column it works on, and an optional date range with the button that acts on it.
 * Setters and getters only store and return values, and no field is checked against or derived
 * from another.
 */
package NEW.sub;

import java.util.Date;

import javax.swing.Icon;
import javax.swing.JButton;

public class FilterMenuItem {

    private String FilterName;
    private String SqlQuquery;
    private String SqlTableName;
    private String SqlColumn;
    private String ListTitle;
    private Icon FilterIcon;
    private boolean DistinctMode;

    /**
     * Off by default; nothing in this class ties it to the dates, which stay null until their
     * setters run.
     */
    private boolean CalendarMode = false;
    private Date DateFrom;
    private Date DateTo;

    private JButton ActionButton;

    /**
     * The string fields start empty rather than null, so callers can read them before any setter
     * runs; the icon, dates and action button stay null until set.
     */
    public FilterMenuItem() {
        FilterName = "";
        SqlQuquery = "";
        SqlTableName = "";
        SqlColumn = "";
        ListTitle = "";

        DistinctMode = false;

    }

    public boolean getDistinctMode() {
        return DistinctMode;
    }

    public void setDistinctMode(boolean DistinctMode) {
        this.DistinctMode = DistinctMode;
    }

    public String getFilterName() {
        return FilterName;
    }

    public void setFilterName(String FilterName) {
        this.FilterName = FilterName;
    }

    public Icon getFilterIcon() {
        return FilterIcon;
    }

    public void setFilterIcon(Icon FilterIcon) {
        this.FilterIcon = FilterIcon;
    }

    public String getSqlQuquery() {
        return SqlQuquery;
    }

    public void setSqlQuquery(String SqlQuquery) {
        this.SqlQuquery = SqlQuquery;
    }

    public String getSqlTableName() {
        return SqlTableName;
    }

    public void setSqlTableName(String SqlTableName) {
        this.SqlTableName = SqlTableName;
    }

    public String getSqlColumn() {
        return SqlColumn;
    }

    public void setSqlColumn(String SqlColumn) {
        this.SqlColumn = SqlColumn;
    }

    public String getListTitle() {
        return ListTitle;
    }

    public void setListTitle(String ListTitle) {
        this.ListTitle = ListTitle;
    }

    public boolean isCalendarMode() {
        return CalendarMode;
    }

    public void setCalendarMode(boolean CalendarMode) {
        this.CalendarMode = CalendarMode;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it changes this
     * item's range.
     */
    public Date getDateFrom() {
        return DateFrom;
    }

    public void setDateFrom(Date DateFrom) {
        this.DateFrom = DateFrom;
    }

    /**
     * Same as getDateFrom: the returned Date is the stored object, so changing it changes this
     * item.
     */
    public Date getDateTo() {
        return DateTo;
    }

    public void setDateTo(Date DateTo) {
        this.DateTo = DateTo;
    }

    public JButton getActionButton() {
        return ActionButton;
    }

    public void setActionButton(JButton ActionButton) {
        this.ActionButton = ActionButton;
    }

}
