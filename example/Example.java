/*
 * Builds a three-row SQLite table in memory on the main thread, then, on the Swing event thread,
 * shows one instance of each control in a single scrolling window. show sets a control's preferred
 * size, puts it in its own titled cell on the shared controls panel and returns it with its own
 * type, so setters can be chained onto the call. A few controls are wired to each other: a hidden
 * button lets the pagination refresh the page buttons, the breadcrumbs switch a card panel, and
 * the export button gets the open connection, the table name and its column list. The connection
 * is never closed here, so it stays usable for as long as the window is open.
 */
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import JLabel.Int_VerticalLabel;
import NEW.*;
import NEW.sub.FilterMenuButton;
import NEW.sub.FilterMenuItem;
import Panel.Int_TitleRibbonPnl;
import Spinner.Int_Spinner;
import hbtn.*;
import hbtn.Util.WrapLayout;

/**
 * One window with one instance of every control, wired as a host wires it. Start it with
 * java -cp "target/classes:target/lib/*" example/Example.java
 */
public class Example {

    /**
     * Every show call appends to this static panel, so the cells appear in call order. It is only
     * touched on the event thread, after main has queued build.
     */
    static final JPanel controls = new JPanel(new WrapLayout(FlowLayout.LEFT));

    /**
     * The preferred size goes on the control, not on the cell. The BorderLayout cell puts the
     * control in its centre and grows by the titled border's insets. Because T is inferred from
     * the argument, show("HbtnGreen", new HbtnGreen(), 110, 32) returns an HbtnGreen, so HbtnGreen
     * setters can be called on the result directly.
     */
    static <T extends JComponent> T show(String name, T c, int w, int h) {
        c.setPreferredSize(new Dimension(w, h));
        JPanel cell = new JPanel(new BorderLayout());
        cell.setBorder(BorderFactory.createTitledBorder(name));
        cell.add(c);
        controls.add(cell);
        return c;
    }

    public static void main(String[] args) throws Exception {
        // An SQLite ":memory:" database lives only as long as this connection is open. Another
        // connection to the same URL would get its own empty database, so this one connection has
        // to be shared.
        Connection con = DriverManager.getConnection("jdbc:sqlite::memory:");
        try (Statement st = con.createStatement()) {
            st.execute("CREATE TABLE items (Item_ID TEXT, Item_Name TEXT, Price REAL)");
        }
        try (PreparedStatement ps = con.prepareStatement("INSERT INTO items VALUES (?, ?, ?)")) {
            String[] names = {"Tea", "Coffee", "Sugar"};
            // Writes the rows I1 Tea 2.5, I2 Coffee 5.0 and I3 Sugar 7.5. The price is 2.5 times
            // the one-based index.
            for (int i = 0; i < names.length; i++) {
                ps.setString(1, "I" + (i + 1));
                ps.setString(2, names[i]);
                ps.setDouble(3, 2.5 * (i + 1));
                ps.executeUpdate();
            }
        }
        // Swing components are created on the event thread. The inserts above are done first, so
        // the export button sees all three rows.
        SwingUtilities.invokeLater(() -> build(con));
    }

    static void build(Connection con) {
        show("HbtnRound", new HbtnRound(), 120, 40).setText("Round");
        show("HbtnGreen", new HbtnGreen(), 110, 32).setText("Save");
        show("HbtnGrey", new HbtnGrey(), 110, 32).setText("Cancel");
        show("HbtnRed", new HbtnRed(), 110, 32).setText("Delete");
        show("HbtnGreyMini", new HbtnGreyMini(), 80, 26).setText("Mini");
        show("HOpBtn", new HOpBtn(), 110, 32).setText("Option");
        show("HcheckBox", new HcheckBox(), 130, 30).setText("Check me");
        show("HRibbonBtn", new HRibbonBtn(), 110, 36).setText("Ribbon");
        show("HToggle", new HToggle(), 120, 36).setText("Toggle");
        show("HshortCutBtn", new HshortCutBtn(), 120, 100).setText("Shortcut");
        show("NaviButton", new NaviButton(), 180, 40).setText("Navigation");

        show("MonthCalendar", new MonthCalendar(), 260, 230);
        show("MonthCalendarTitleMode", new MonthCalendarTitleMode(), 270, 260);
        show("MonthCalendarTitleModeTime", new MonthCalendarTitleModeTime(), 280, 300);
        show("DateChooser", new DateChooser(), 150, 30);
        // A plain text field takes the place of the invoice calendar. Each click builds a new
        // popup and hands it the field through showDialog1.
        JTextField invoiceDate = show("CalendarComponentInvoice", new JTextField(), 150, 30);
        invoiceDate.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                new CalendarComponentInvoice().showDialog1(invoiceDate);
            }
        });
        JTextField invoiceTime = show("CalendarTimeComponentInvoice", new JTextField(), 190, 30);
        invoiceTime.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                new CalendarTimeComponentInvoice().showDialog1(invoiceTime);
            }
        });
        show("TimeChooser", new TimeChooser(), 130, 30);

        // Wiring order: the reload button's action is set to refresh pageButtons, and the button
        // is handed to pagination. The total of 300 is set, and only then is pageButtons linked
        // back to pagination.
        HbtnPagination pagination = show("HbtnPagination", new HbtnPagination(), 420, 40);
        HbtnPaginationButtons pageButtons = show("HbtnPaginationButtons", new HbtnPaginationButtons(), 480, 50);
        JButton reload = new JButton();
        reload.addActionListener(e -> pageButtons.Refresh());
        pagination.setButton(reload);
        pagination.setTotalCount(300);
        pageButtons.setHbtnPagination(pagination);
        HbtnPaginationBullets bullets = show("HbtnPaginationBullets", new HbtnPaginationBullets(), 160, 50);
        bullets.setTotalPages(5);
        bullets.setCurrentPage(2);

        // Card names "card0" to "card2" must match the names passed to ChangeSection below, or the
        // breadcrumbs would refer to cards that do not exist.
        JPanel cards = new JPanel(new CardLayout());
        String[] steps = {"Customer", "Items", "Payment"};
        for (int i = 0; i < steps.length; i++) {
            cards.add(new JLabel(steps[i] + " page"), "card" + i);
        }
        // The parent panel and the section count of 3 are set before ChangeSection fills sections
        // 0 to 2.
        HbtnBreadcrumbs breadcrumbs = show("HbtnBreadcrumbs", new HbtnBreadcrumbs(), 380, 40);
        breadcrumbs.setParentPanel(cards);
        breadcrumbs.SetSections(3);
        for (int i = 0; i < steps.length; i++) {
            breadcrumbs.ChangeSection(i, steps[i], "card" + i);
        }
        // The card panel is shown in its own cell after the breadcrumbs, so clicking a breadcrumb
        // changes the text visible here.
        show("Breadcrumbs cards", cards, 150, 30);

        show("hDetailsLabel", new hDetailsLabel(), 150, 30).setText("<html>Right-click to copy</html>");
        show("hTextField", new hTextField(), 160, 32).setHintText("Search...");
        show("hFormattedTextField", new hFormattedTextField(), 160, 32);
        show("TagList", new TagList(), 300, 80).setTagList("red;green;blue");
        show("TagLabel", new TagLabel(), 90, 30).setText("Paid");
        show("TitleLabel", new TitleLabel(), 150, 30).setText("Title label");
        show("TextAnimation", new TextAnimation(), 400, 130).setStartStopDrawing(true);
        CustomList list = show("CustomList", new CustomList(), 260, 110);
        list.addItem("Sub total", "120.00", false, false, 0);
        list.addPayments("Cash", "120.00", true, true, 1);
        list.getParent().setPreferredSize(new Dimension(270, 110)); // the list takes its width from the cell
        HbtnPosTouchButton product = show("HbtnPosTouchButton", new HbtnPosTouchButton(), 140, 170);
        product.setProductName("Coffee");
        product.setPriceString("5.00");
        product.setTotalQty(3);
        show("HbtnPosTouchToggleButton", new HbtnPosTouchToggleButton(), 120, 40).setText("Tab");
        HbtnTabButton tab = show("HbtnTabButton", new HbtnTabButton(), 140, 40);
        tab.setText("Orders");
        tab.setHeaderNumber("4");
        show("HbtnRButton", new HbtnRButton(), 120, 36).setText("Flat");
        show("HbtnToggleButton", new HbtnToggleButton(), 90, 34);
        show("ShadowPanel", new ShadowPanel(), 150, 100).add(new JLabel("Inside a shadow"));
        SummaryCard summary = show("SummaryCard", new SummaryCard(), 240, 120);
        summary.setTitleTopText("Sales");
        summary.setTitleBottomText("1,250.00");
        ReportPrintCard report = show("ReportPrintCard", new ReportPrintCard(), 300, 170);
        report.setReportTagType(ReportPrintCard.ReportTags.SALES);
        report.setReportTitle("Daily sales");
        report.setActionListner(e -> System.out.println("Open report"));
        hNewCombox<Object> combo = show("hNewCombox", new hNewCombox<>(), 160, 32);
        combo.setHintText("Pick a fruit");
        combo.clearMyList(); // drops the placeholder items
        combo.addItem("1", "Apple");
        combo.addItem("2", "Pear");
        combo.setSelectedIndex(-1); // shows the hint

        // The column names repeat the CREATE TABLE statement in main. The model hands them to the
        // export button as a list.
        DefaultListModel<String> columns = new DefaultListModel<>();
        columns.addElement("Item_ID");
        columns.addElement("Item_Name");
        columns.addElement("Price");
        ExportBtn export = show("ExportBtn", new ExportBtn(), 120, 40);
        export.setText("Export");
        // The export button reuses the same in-memory connection, because a new connection would
        // see an empty database.
        export.setDbConnection(con);
        export.setDbTableName("items");
        export.setDbColumnModel(columns);
        export.setSectionName("Items");
        export.setPaginationLimit(25);

        FilterMenuButton filter = show("FilterMenuButton", new FilterMenuButton(), 40, 40);
        filter.setFilterMenuItem(new FilterMenuItem());
        filter.setIconMode(true);
        show("Int_VerticalLabel", new Int_VerticalLabel(), 30, 110).setText("Vertical");
        show("Int_TitleRibbonPnl", new Int_TitleRibbonPnl(), 300, 70);
        show("Int_Spinner", new Int_Spinner(), 120, 30).setLabelText("Qty");

        // Without this, controls would have width 0 at the first layout. WrapLayout would then
        // return FlowLayout's single-row size and the cells would not wrap.
        controls.setSize(1240, 0); // the width WrapLayout wraps the rows in
        JFrame frame = new JFrame("Swing controls");
        // EXIT_ON_CLOSE ends the JVM, and with it the in-memory database.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(new JScrollPane(controls));
        frame.setSize(1280, 900);
        frame.setVisible(true);
    }
}
