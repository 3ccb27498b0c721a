/*
 * Exercises ExportBtn against a SQLite database in a JUnit temp folder. Each test builds the
 * button with a connection, table, column list and page window, then clicks it to open its dialog.
 * It clicks the dialog's Export button, approves a file in the file chooser and reads the written
 * workbook back with POI. An export counts as finished once the file exists and the progress bar
 * shows DONE, and rows flattens the first sheet into pipe-joined strings for comparison. Lookups
 * walk every showing window, because the dialog, chooser and message panes appear asynchronously.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringJoiner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import TestUtil.Gui;

class ExportBtnTest {

    /**
     * Progress bar text that marks a finished export; the stop and failure tests check that it is
     * absent.
     */
    private static final String DONE = "Export completed successfully.";

    @TempDir
    Path dir;
    private String url;
    private Connection con;

    @BeforeEach
    void db() throws Exception {
        // The database file sits in the per-test temp folder, so db always starts from an empty
        // file.
        url = "jdbc:sqlite:" + dir.resolve("shop.db");
        con = DriverManager.getConnection(url);
        sql("CREATE TABLE items (Item_ID INTEGER, Item_Name TEXT, Cat_Name TEXT, Size TEXT, Unit TEXT,"
                + " Warehouse TEXT, Reorder_Level REAL, Barcode TEXT, Price REAL)");
        String insert = "INSERT INTO items VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // Three items priced 2.5, 4.0 and 1.25, so the search Price > 2 matches Pen and Ink only.
        sql(insert, 1, "Pen", "Office", "10", "cm", "W1", 1, "1001", 2.5);
        sql(insert, 2, "Ink", "Office", "50", "ml", "W2", 1, "1002", 4.0);
        sql(insert, 3, "Pad", "Paper", "A4", "pc", "W1", 5, "1003", 1.25);
    }

    @AfterEach
    void close() throws Exception {
        // Disposes every window, including dialogs or choosers a failing test left open, before
        // closing the connection.
        Gui.edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        con.close();
    }

    @Test
    void clickExportWritesTheCurrentPageToXlsx() throws Exception {
        // Limit 2 and offset 1 select the second and third rows in insertion order. Numeric cells
        // read back with two decimals, so Item_ID 2 appears as 2.00.
        ExportBtn b = button(2, 1, "Item_ID", "Item_Name", "Price");
        File f = export(b, "page.xlsx");
        assertEquals(Arrays.asList("Item_ID|Item_Name|Price", "2.00|Ink|4.00", "3.00|Pad|1.25"), rows(f, false));
    }

    @Test
    void allPagesAndSearchString() throws Exception {
        ExportBtn b = button(2, 1, "Item_Name");
        // Picks the dialog's two-item scope combo and switches it to Export all pages; the export
        // then holds all three rows despite limit 2 and offset 1.
        Gui.edt(() -> ((JComboBox<?>) find(c -> c instanceof JComboBox
                && ((JComboBox<?>) c).getItemCount() == 2
                && "Export all pages".equals(((JComboBox<?>) c).getItemAt(1)))).setSelectedIndex(1));
        assertEquals(Arrays.asList("Item_Name", "Pen", "Ink", "Pad"), rows(export(b, "all.xlsx"), false));
        // The search string filters the all-pages export, keeping Pen (2.5) and Ink (4.0) and
        // dropping Pad (1.25).
        b.setSearchString("Price > 2");
        assertEquals(Arrays.asList("Item_Name", "Pen", "Ink"), rows(export(b, "found.xlsx"), false));
    }

    @Test
    void longValuesAreWrittenAsNumbers() throws Exception {
        // SQLite hands a large INTEGER back as a Long
        sql("INSERT INTO items (Item_ID, Item_Name) VALUES (?, ?)", 3000000000L, "Box");
        // Limit 1 and offset 3 select only the fourth row, Box, whose id 3000000000 is larger than
        // the int maximum of 2147483647.
        ExportBtn b = button(1, 3, "Item_ID", "Item_Name");
        assertEquals(Arrays.asList("Item_ID|Item_Name", "3,000,000,000.00|Box"), rows(export(b, "long.xlsx"), false));
    }

    @Test
    void currentStockSumsQuantitiesPerPricePairAndColoursLowAndZeroRows() throws Exception {
        sql("CREATE TABLE Products_Stock_Management (Product_ID INTEGER, CostPrice REAL, SalesPrice REAL,"
                + " Available_Qty REAL)");
        String insert = "INSERT INTO Products_Stock_Management VALUES (?, ?, ?, ?)";
        // Product 1 has two batches at cost 5 and sales 8 with quantities 3 and 4, plus one at 6
        // and 10 with quantity 2. The export sums per price pair, giving 7 and 2 on separate rows.
        sql(insert, 1, 5.0, 8.0, 3);
        sql(insert, 1, 5.0, 8.0, 4);
        sql(insert, 1, 6.0, 10.0, 2);
        // Ink's zero quantity is coloured dark red. Pad's 2 is under its Reorder_Level of 5, so it
        // is dark yellow. Pen's rows stay black against a level of 1.
        sql(insert, 2, 2.0, 3.0, 0);
        sql(insert, 3, 4.0, 6.0, 2);
        // In the Current Stock section these names act as headers. Rows combine items with
        // Products_Stock_Management, and Size and Unit are joined as in 10 cm.
        ExportBtn b = button(10, 0, "Item ID", "Item Name", "Category", "Size/Unit", "Warehouse",
                "Cost Price", "Sales Price", "Current Qty", "Barcode");
        Gui.edt(() -> b.setSectionName("Current Stock"));
        short black = IndexedColors.BLACK.getIndex();
        assertEquals(Arrays.asList(
                "1|Pen|Office|10 cm|W1|5.00|8.00|7.00|1001|" + black,
                "1|Pen|Office|10 cm|W1|6.00|10.00|2.00|1001|" + black,
                "2|Ink|Office|50 ml|W2|2.00|3.00|0.00|1002|" + IndexedColors.DARK_RED.getIndex(),
                "3|Pad|Paper|A4 pc|W1|4.00|6.00|2.00|1003|" + IndexedColors.DARK_YELLOW.getIndex()),
                rows(export(b, "stock.xlsx"), true).subList(1, 5));
    }

    @Test
    void currentStockWritesLongAndLetteredBarcodesAsGivenAndClosesItsStatements() throws Exception {
        // A 13-digit barcode and one containing letters must both come out as the same text, not
        // as a number.
        sql("UPDATE items SET Barcode = ? WHERE Item_ID = 1", "4006381333931");
        sql("UPDATE items SET Barcode = ? WHERE Item_ID = 2", "AB12");
        sql("CREATE TABLE Products_Stock_Management (Product_ID INTEGER, CostPrice REAL, SalesPrice REAL,"
                + " Available_Qty REAL)");
        sql("INSERT INTO Products_Stock_Management VALUES (1, 5, 8, 3), (2, 2, 3, 4)");
        ExportBtn b = button(10, 0, "Item ID", "Barcode");
        List<Statement> made = new CopyOnWriteArrayList<>();
        // Wraps the connection in a proxy that records every Statement it hands out, so the test
        // can later check that the export closed each one.
        Gui.edt(() -> b.setDbConnection((Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Connection.class}, (p, m, a) -> {
                    Object r = m.invoke(con, a);
                    if (r instanceof Statement) {
                        made.add((Statement) r);
                    }
                    return r;
                })));
        Gui.edt(() -> b.setSectionName("Current Stock"));
        assertEquals(Arrays.asList("Item ID|Barcode", "1|4006381333931", "2|AB12"), rows(export(b, "codes.xlsx"), false));
        // The list must not be empty, or the loop below would pass without checking anything.
        assertFalse(made.isEmpty());
        for (Statement s : made) {
            assertTrue(s.isClosed());
        }
    }

    @Test
    void stopEndsAnExport() throws Exception {
        ExportBtn b = button(2, 0, "Item_Name");
        // The dialog's cancel button reads Stop while an export runs and Close once it has ended.
        JButton stop = b.getCancelButtonAction();
        File f = dir.resolve("stopped.xlsx").toFile();
        try (Connection lock = DriverManager.getConnection(url)) {
            // holds the worker's first query until Stop has been clicked
            lock.createStatement().execute("BEGIN EXCLUSIVE");
            approve(b, f);
            assertTrue(Gui.waitFor(() -> "Stop".equals(stop.getText()), 5000));
            Gui.edt(stop::doClick);
            // Committing frees the lock so the stopped worker can end. The button then returns to
            // Close, with no file written and no success text.
            lock.createStatement().execute("COMMIT");
        }
        assertTrue(Gui.waitFor(() -> "Close".equals(stop.getText()), 5000));
        assertFalse(f.exists());
        assertNotEquals(DONE, Gui.call(() -> bar().getString()));
    }

    @Test
    void noConnectionShowsAnErrorAndAsksForNoFile() throws Exception {
        // Built without setDbConnection, so pressing Export reports the missing connection instead
        // of opening a chooser.
        ExportBtn b = Gui.call(ExportBtn::new);
        open(b);
        SwingUtilities.invokeLater(b.getExportButtonAction()::doClick);
        JOptionPane pane = (JOptionPane) find(c -> c instanceof JOptionPane);
        assertEquals("Database connection failed. Please set Db Connection.", Gui.call(pane::getMessage));
        Gui.edt(() -> SwingUtilities.getWindowAncestor(pane).dispose());
        // Once the error pane is dismissed, no file chooser may appear during the short wait, so
        // waitFor returning false is the expected outcome.
        assertFalse(Gui.waitFor(() -> search(c -> c instanceof JFileChooser) != null, 300));
    }

    @Test
    void exceptionGoesToTheLogInTheExceptionFolder() throws Exception {
        // Nope is not a column of items, so the export fails and its exception text, which
        // mentions Nope, goes to the log.
        ExportBtn b = button(2, 0, "Item_Name", "Nope");
        File logs = dir.resolve("logs").toFile();
        Gui.edt(() -> b.setExceptionFolder(logs.getPath()));
        approve(b, dir.resolve("failed.xlsx").toFile());
        // The log is named Exceptions_ plus today's date as yyyy-MM-dd plus .txt, inside the
        // folder passed to setExceptionFolder.
        File log = new File(logs, "Exceptions_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".txt");
        // read gives empty text until the file exists, so the wait polls until the log appears and
        // mentions Nope; on failure, the log contents serve as the message.
        assertTrue(Gui.waitFor(() -> read(log).contains("Nope"), 5000), read(log));
    }

    private void sql(String sql, Object... values) throws Exception {
        // Binds the values in order to parameters 1 to n, runs the statement and closes it even
        // when execution throws.
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.execute();
        }
    }

    /** The host's setup: connection, table, columns and page; the dialog opened by a click. */
    private ExportBtn button(int limit, int offset, String... columns) {
        ExportBtn b = Gui.call(() -> {
            ExportBtn x = new ExportBtn();
            DefaultListModel<String> model = new DefaultListModel<>();
            for (String c : columns) {
                model.addElement(c);
            }
            x.setDbConnection(con);
            x.setDbTableName("items");
            x.setDbColumnModel(model);
            x.setPaginationLimit(limit);
            x.setPaginationOffset(offset);
            return x;
        });
        // open returns only once the dialog is showing, so callers can look up its controls at
        // once.
        open(b);
        return b;
    }

    private static void open(ExportBtn b) {
        // The click is queued rather than run and waited on, so the test thread does not wait for
        // the click handler to return; bar() then waits for the dialog's progress bar.
        SwingUtilities.invokeLater(b::doClick);
        bar();
    }

    private static JProgressBar bar() {
        // Returns the first showing JProgressBar and fails the test if none appears within the
        // wait.
        return (JProgressBar) find(c -> c instanceof JProgressBar);
    }

    /** Clicks Export and approves the file in the chooser. */
    private static void approve(ExportBtn b, File f) {
        SwingUtilities.invokeLater(b.getExportButtonAction()::doClick);
        // find waits for the chooser, which can only appear after the queued click has run.
        JFileChooser chooser = (JFileChooser) find(c -> c instanceof JFileChooser);
        Gui.edt(() -> {
            // Setting and approving the file directly stands in for a user choosing it in the
            // chooser.
            chooser.setSelectedFile(f);
            chooser.approveSelection();
        });
    }

    private File export(ExportBtn b, String name) {
        File f = dir.resolve(name).toFile();
        approve(b, f);
        JProgressBar bar = bar();
        // Both conditions are needed: the file can exist before writing ends, while the DONE text
        // shows the export ended normally. The file name is the failure message.
        assertTrue(Gui.waitFor(() -> f.exists() && DONE.equals(bar.getString()), 10000), name);
        return f;
    }

    /** Each row's cell texts joined by |, with the first cell's font colour when asked. */
    private static List<String> rows(File f, boolean colour) throws Exception {
        List<String> rows = new ArrayList<>();
        // Only the first sheet is read; a POI row iterator yields only the cells that were
        // created.
        try (InputStream in = Files.newInputStream(f.toPath()); XSSFWorkbook wb = new XSSFWorkbook(in)) {
            // The US locale fixes the separators, so a large value always reads as
            // 3,000,000,000.00 whatever the machine's locale.
            DataFormatter fmt = new DataFormatter(Locale.US);
            for (Row r : wb.getSheetAt(0)) {
                StringJoiner j = new StringJoiner("|");
                for (Cell c : r) {
                    j.add(fmt.formatCellValue(c));
                }
                if (colour) {
                    // Appends the first cell's indexed font colour, which is compared against
                    // IndexedColors indexes.
                    j.add("" + ((XSSFCell) r.getCell(0)).getCellStyle().getFont().getColor());
                }
                rows.add(j.toString());
            }
        }
        return rows;
    }

    private static String read(File f) {
        try {
            // A missing or unreadable file reads as empty text, so a wait can poll before the log
            // exists.
            return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
        } catch (Exception e) {
            return "";
        }
    }

    private static Component find(Predicate<Component> p) {
        // Polls until a match shows, then repeats the search inside Gui.call and returns that
        // result.
        assertTrue(Gui.waitFor(() -> search(p) != null, 5000));
        Component c = Gui.call(() -> search(p));
        assertNotNull(c);
        return c;
    }

    private static Component search(Predicate<Component> p) {
        for (Window w : Window.getWindows()) {
            // Only showing windows are searched, so disposed or hidden dialogs from earlier steps
            // are skipped.
            Component c = w.isShowing() ? in(w, p) : null;
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    private static Component in(Component c, Predicate<Component> p) {
        // Depth-first: a component is tested before its children, so the first match in child
        // order wins.
        if (p.test(c)) {
            return c;
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                Component found = in(k, p);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
