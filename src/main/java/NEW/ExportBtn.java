/*
 * A round button that opens a modal dialog for exporting rows of a database table, and then writes
 * them to an xlsx workbook. Callers set it up through setters: connection, table name, section
 * name, column model, an optional WHERE condition, pagination limit and offset, an error-log
 * folder and a component to centre on. Pressing Export calls exportData, which asks for a save
 * path and starts a background thread. That thread counts the rows to size the progress bar, then
 * calls ExportExcelFile, which re-queries and writes each row. The volatile Active flag is shared
 * between that thread and the Stop/Close button, and clearing it makes the writing loops close
 * their resources and return early. The section name "Current Stock" switches to a joined stock
 * query, a per-item lookup and colour-coded quantities.
 */
package NEW;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import hbtn.HbtnRound;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.ListModel;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * The button is itself the trigger: its own action listener opens the export dialog, while the
 * dialog's controls live in the fields below and are built once in initComponents.
 */
public class ExportBtn extends HbtnRound {

    private JDialog jdExportNw;
    private ShadowPanel shadowPanelExportNw;
    private JPanel jPanelExportNw;
    private JLabel lblExportHeaderName;
    private JLabel lblExportType;
    private JLabel lblExportAs;
    private JLabel lblExportGif;
    private JComboBox<String> cmboxExportAs;
    private JComboBox<String> cmboxExportType;
    private HbtnRound btnCancelExport;
    private HbtnRound btnExportNow;
    private JProgressBar exportProgress;

    /**
     * SectionName picks the query ("CURRENT STOCK" after trim and upper-casing) and also names the
     * sheet and the default file. SearchString is pasted verbatim after WHERE. ExceptionLocation
     * is the folder for daily error logs, and an empty value turns logging off.
     */
    private String SectionName = "", DbTableName = "", SearchString = "", ExceptionLocation = "";
    private Connection con;
    /**
     * Each element is both the header text and the result-set column label read for that position,
     * so element i fills sheet column i; a blank element leaves its column empty.
     */
    private ListModel<String> DbColumnModel;
    private java.awt.Component cmp = null;
    /**
     * These are concatenated into LIMIT/OFFSET and only take effect when "Export current page"
     * (combo index 0) is selected.
     */
    private int PaginationLimit = 0, PaginationOffset = 0;
    /**
     * Written on the Swing event thread by the Stop/Close button and read by the export thread.
     * Volatile makes a stop request visible to the running loops without extra locking.
     */
    private volatile boolean Active = false;
    /**
     * Keeps the last chosen file so the next save dialog opens in the same folder.
     */
    private File file;

    /**
     * Recreated by writeHeaderLine on every Excel export and then filled and written by
     * ExportExcelFile, so these two must run in that order.
     */
    private XSSFWorkbook workbook;
    private XSSFSheet sheet;

    /**
     * initComponents must run first because every widget used below is created there. The lines
     * after it then override the icon and colour that initComponents gave the header label.
     */
    public ExportBtn() {
        initComponents();

        lblExportHeaderName.setIcon(null);
        lblExportHeaderName.setForeground(new Color(47, 141, 233));
        exportProgress.setValue(0);
        exportProgress.setStringPainted(true);

        // A new listener is added per instance, so each click reopens and resets the same dialog
        // rather than building a new one.
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                System.out.println("SHOW  EXPORT WINDOW");
                showConfirmWindow();
            }
        };
        addActionListener(listener);
    }

    public void setSectionName(String SectionName) {
        this.SectionName = SectionName;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setDbTableName(String DbTableName) {
        this.DbTableName = DbTableName;
    }

    public String getDbTableName() {
        return DbTableName;
    }

    public void setSearchString(String SearchString) {
        this.SearchString = SearchString;
    }

    public String getSearchString() {
        return SearchString;
    }

    public void setDbConnection(Connection con) {
        this.con = con;
    }

    public JButton getCancelButtonAction() {
        return btnCancelExport;
    }

    public JButton getExportButtonAction() {
        return btnExportNow;
    }

    public void setRelative(java.awt.Component cmp) {
        this.cmp = cmp;
    }

    public ListModel<String> getDbColumnModel() {
        return DbColumnModel;
    }

    /**
     * A column model is required because the header, the row loops and the PDF tables all call
     * getSize on it. Null is rejected here instead of failing later inside the export thread.
     */
    public void setDbColumnModel(ListModel<String> DbColumnModel) {
        if (DbColumnModel == null) {
            throw new IllegalArgumentException("DbColumnModel must be non null");
        } else {
            this.DbColumnModel = DbColumnModel;
        }
    }

    /**
     * Any non-empty path turns on logging. SaveErrorLog creates the last folder level if it is
     * missing.
     */
    public void setExceptionFolder(String ExceptionLocation) {
        this.ExceptionLocation = ExceptionLocation;
    }

    /**
     * No range check is made: the value goes into the SQL text exactly as given.
     */
    public void setPaginationLimit(int PaginationLimit) {
        this.PaginationLimit = PaginationLimit;
    }

    public int getPaginationLimit() {
        return PaginationLimit;
    }

    public void setPaginationOffset(int PaginationOffset) {
        this.PaginationOffset = PaginationOffset;
    }

    public int getPaginationOffset() {
        return PaginationOffset;
    }

    // START functions for excel file -------------------------------------------------------------
    private void writeHeaderLine() throws IOException {
        workbook = new XSSFWorkbook();
        sheet = workbook.createSheet(this.SectionName + " - FP POS");
        XSSFRow row = sheet.createRow(0);

        CellStyle style = workbook.createCellStyle();
        XSSFFont font = workbook.createFont();
        font.setBold(true);
        font.setFontHeight(16);
        font.setColor(IndexedColors.GREY_25_PERCENT.getIndex());
        style.setFont(font);

        style.setFillBackgroundColor(IndexedColors.GREY_80_PERCENT.getIndex());
        style.setFillForegroundColor(IndexedColors.GREY_80_PERCENT.getIndex());
        style.setFillPattern(FillPatternType.THIN_HORZ_BANDS);

        for (int i = 0; i < DbColumnModel.getSize(); i++) {
            if (Active == false) {
                System.out.println("STOP EXPORTING - EXCEL 2");
                workbook.close();
                return;
            }

            sheet.autoSizeColumn(i);

            // Blank column names get no header cell, which keeps the header aligned with the data
            // rows where the same blanks are skipped.
            if (DbColumnModel.getElementAt(i).toString().trim().isEmpty() == false) {
                createCell(row, i, DbColumnModel.getElementAt(i).toString(), style);
            }
        }
    }

    /**
     * Picks the cell type from the value's runtime class. Integer, Boolean and Double are stored
     * natively; other Number types such as Long or BigDecimal are widened through doubleValue;
     * everything else is stored as its toString text. For example, a Long 42 becomes the numeric
     * 42.0, while the String "0012" stays text with its leading zeros.
     */
    private void createCell(Row row, int columnCount, Object value, CellStyle style) {
        Cell cell = row.createCell(columnCount);
        if (value instanceof Integer) {
            cell.setCellValue((Integer) value);
        } else if (value instanceof Boolean) {
            cell.setCellValue((Boolean) value);
        } else if (value instanceof Double) {
            cell.setCellValue((Double) value);
        } else if (value instanceof Number) {
            cell.setCellValue(((Number) value).doubleValue());
        } else {
            cell.setCellValue(value == null ? null : value.toString());
        }
        cell.setCellStyle(style);
    }

    /**
     * Writes the header, runs the section's query, then writes one row per record starting at row
     * 1, and finally auto-sizes the columns and saves to ExportPath. For "Current Stock", each
     * record is enriched from the items table, its quantity is summed per price pair, and the row
     * style is chosen by stock level.
     */
    private void ExportExcelFile(String ExportPath) throws Exception {
        writeHeaderLine();

        ResultSet res2 = null;
        // The query choice must match the counting pass in exportData, so the progress maximum
        // fits the number of rows written here.
        switch (this.SectionName.trim().toUpperCase()) {
            case "CURRENT STOCK":
                res2 = getCurrentStockResultSet();
                break;
            default:
                res2 = getResultSet();
                break;
        }

        // cell style
        CellStyle style = workbook.createCellStyle();
        XSSFFont font = workbook.createFont();
        font.setFontHeight(14);
        font.setColor(IndexedColors.BLACK.getIndex());
        style.setFont(font);

        // Dark yellow marks stock that is above zero but at or below the reorder level.
        CellStyle styleLow = workbook.createCellStyle();
        XSSFFont fontLow = workbook.createFont();
        fontLow.setFontHeight(14);
        fontLow.setColor(IndexedColors.DARK_YELLOW.getIndex());
        styleLow.setFont(fontLow);

        // Dark red marks stock at or below zero.
        CellStyle styleZero = workbook.createCellStyle();
        XSSFFont fontZero = workbook.createFont();
        fontZero.setFontHeight(14);
        fontZero.setColor(IndexedColors.DARK_RED.getIndex());
        styleZero.setFont(fontZero);

        // set format for double number
        DataFormat df = workbook.createDataFormat();
        // Gives numeric cells two decimals and thousands separators; for example, 1234.5 is shown
        // as 1,234.50.
        style.setDataFormat(df.getFormat("#,##0.00"));
        styleLow.setDataFormat(df.getFormat("#,##0.00"));
        styleZero.setDataFormat(df.getFormat("#,##0.00"));

        // Barcode and Item ID styles, without the number format, made once for all rows
        CellStyle styleTemp = workbook.createCellStyle(), styleLowTemp = workbook.createCellStyle(), styleZeroTemp = workbook.createCellStyle();
        styleTemp.setFont(font);
        styleLowTemp.setFont(fontLow);
        styleZeroTemp.setFont(fontZero);

        // Starts at 1 because row 0 holds the header. It doubles as the progress value, so after n
        // records it has reached n+1.
        int rowCount = 1;

        while (res2.next()) {
            // Checked once per record. A stop closes the result set and workbook and returns
            // before any output stream is opened, so a stopped Excel export leaves no file behind.
            if (Active == false) {
                System.out.println("STOP EXPORTING - EXCEL 2");
                res2.close();
                workbook.close();
                return;
            }
            XSSFRow row = sheet.createRow(rowCount);

            switch (this.SectionName.trim().toUpperCase()) {
                case "CURRENT STOCK":
                    String CatName = "", Size = "", Unit = "", Warehouse = "";
                    String Barcode = "0";
                    double ReorderLvl = 0;
                    // Single quotes in the item ID are doubled to keep the SQL literal intact. If
                    // several items rows match, the last one's values remain. If none match, the
                    // defaults stay: empty text, Barcode "0" and reorder level 0.
                    ResultSet res3 = DB_Search("SELECT * FROM items WHERE Item_ID = '" + res2.getString("Item ID").replaceAll("'", "''") + "' ");

                    while (res3.next()) {
                        CatName = CheckNullOrEmpty(res3.getString("Cat_Name"), "String");
                        Size = CheckNullOrEmpty(res3.getString("Size"), "String");
                        Unit = CheckNullOrEmpty(res3.getString("Unit"), "String");
                        Warehouse = CheckNullOrEmpty(res3.getString("Warehouse"), "String");
                        ReorderLvl = res3.getDouble("Reorder_Level");
                        // The "Number" mode turns a null or blank barcode into "0" instead of "".
                        Barcode = CheckNullOrEmpty(res3.getString("Barcode"), "Number");
                    }
                    res3.close();

                    // Both prices are passed on so the quantity sum covers only stock entries with
                    // this exact cost and sales price, matching the DISTINCT price pair of this
                    // record.
                    double Salesprice = res2.getDouble("Sales Price"),
                            Costprice = res2.getDouble("Cost Price");

                    // The ID is escaped here because NewCountQtyGroupBySalesPrice places it inside
                    // quotes unchanged.
                    double TotalQty = NewCountQtyGroupBySalesPrice(res2.getString("Item ID").replaceAll("'", "''"), Costprice, Salesprice);

                    // The blank test trims the name, but the switch below compares it untrimmed,
                    // so a name with stray spaces falls to the default branch and is read from
                    // res2 by that label.
                    for (int i = 0; i < DbColumnModel.getSize(); i++) {
                        if (DbColumnModel.getElementAt(i).trim().isEmpty() == false) {
                            // The three tiers, with a reorder level of 5: quantity 0 is red, 3 is
                            // yellow and 8 is black. With a reorder level of -1, a quantity of 0
                            // exceeds it and is styled black, because the zero test sits inside
                            // the reorder test.
                            if (TotalQty <= ReorderLvl) {
                                if (TotalQty <= 0) {
                                    switch (DbColumnModel.getElementAt(i)) {
                                        case "Category":
                                            createCell(row, i, CatName, styleZero);
                                            break;
                                        case "Size/Unit":
                                            String SizeUnit = Size + " " + Unit;
                                            createCell(row, i, SizeUnit, styleZero);
                                            break;
                                        case "Warehouse":
                                            createCell(row, i, Warehouse, styleZero);
                                            break;
                                        case "Current Qty":
                                            createCell(row, i, TotalQty, styleZero);
                                            break;
                                        case "Barcode":
                                            createCell(row, i, Barcode, styleZeroTemp);
                                            break;
                                        case "Item ID":
                                            createCell(row, i, res2.getString("Item ID"), styleZeroTemp);
                                            break;
                                        default:
                                            // Names not handled above are read from the stock
                                            // query by label; that query only yields Cost Price,
                                            // Sales Price, Item ID and Item Name.
                                            createCell(row, i, CheckNullOrEmpty(res2.getObject(DbColumnModel.getElementAt(i))), styleZero);
                                            break;
                                    }
                                } else {
                                    switch (DbColumnModel.getElementAt(i)) {
                                        case "Category":
                                            createCell(row, i, CatName, styleLow);
                                            break;
                                        case "Size/Unit":
                                            String SizeUnit = Size + " " + Unit;
                                            createCell(row, i, SizeUnit, styleLow);
                                            break;
                                        case "Warehouse":
                                            createCell(row, i, Warehouse, styleLow);
                                            break;
                                        case "Current Qty":
                                            createCell(row, i, TotalQty, styleLow);
                                            break;
                                        case "Barcode":
                                            createCell(row, i, Barcode, styleLowTemp);
                                            break;
                                        case "Item ID":
                                            createCell(row, i, res2.getString("Item ID"), styleLowTemp);
                                            break;
                                        default:
                                            createCell(row, i, CheckNullOrEmpty(res2.getObject(DbColumnModel.getElementAt(i))), styleLow);
                                            break;
                                    }
                                }
                            } else {
                                switch (DbColumnModel.getElementAt(i)) {
                                    case "Category":
                                        createCell(row, i, CatName, style);
                                        break;
                                    case "Size/Unit":
                                        String SizeUnit = Size + " " + Unit;
                                        createCell(row, i, SizeUnit, style);
                                        break;
                                    case "Warehouse":
                                        createCell(row, i, Warehouse, style);
                                        break;
                                    case "Current Qty":
                                        createCell(row, i, TotalQty, style);
                                        break;
                                    case "Barcode":
                                        createCell(row, i, Barcode, styleTemp);
                                        break;
                                    case "Item ID":
                                        createCell(row, i, res2.getString("Item ID"), styleTemp);
                                        break;
                                    default:
                                        createCell(row, i, CheckNullOrEmpty(res2.getObject(DbColumnModel.getElementAt(i))), style);
                                        break;
                                }
                            }
                        }
                    }
                    break;
                default:
                    // For every other section, each non-blank column is read by label and
                    // normalised by CheckNullOrEmpty, so a SQL NULL becomes empty text.
                    for (int i = 0; i < DbColumnModel.getSize(); i++) {
                        if (DbColumnModel.getElementAt(i).trim().isEmpty() == false) {
                            createCell(row, i, CheckNullOrEmpty(res2.getObject(DbColumnModel.getElementAt(i))), style);
                        }
                    }
                    break;
            }

            // Moves the bar one step per record; the maximum was set to the counted rows plus one
            // in exportData.
            exportProgress.setValue(rowCount);
            rowCount++;
        }
        res2.close();

        exportProgress.setValue(rowCount);

        // Sizing runs after all rows are written so the widths fit the longest value in each
        // column.
        for (int i = 0; i < DbColumnModel.getSize(); i++) {
            sheet.autoSizeColumn(i);
        }

        // Try-with-resources closes the stream even if write throws; the workbook itself is closed
        // afterwards.
        try (FileOutputStream out = new FileOutputStream(ExportPath)) {
            workbook.write(out);
        }
        workbook.close();

    }
    // END functions for excel file -------------------------------------------------------------

    // START functions for PDF file -------------------------------------------------------------
    private void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Writes a PDF with one header table, which has a light-grey cell for every column-model
     * entry, followed by one data table filled from getResultSet, whatever the section. Stopping
     * closes the document and stream, so the partial file stays on disk. Any exception is logged
     * and swallowed, so the calling thread goes on as if the export had finished.
     */
    private void CreatePDF(String SavePath) {
        try {
            Document documento = new Document();
            File file = new File(SavePath);
            file.createNewFile();
            FileOutputStream fop = new FileOutputStream(file);
            PdfWriter.getInstance(documento, fop);
            documento.open();

            documento.addTitle(this.SectionName + " - FP POS PDF");
            documento.addSubject(this.SectionName + " Data");
            documento.addKeywords(this.SectionName + "Acme Soft, FreideaPos");
            documento.addAuthor("Acme Soft");
            documento.addCreator("Acme Soft - FP POS");

            Font fontHeader = new Font(Font.FontFamily.TIMES_ROMAN, 12f, Font.BOLD);
            Font fontData = new Font(Font.FontFamily.COURIER, 12f, Font.NORMAL);

            // creating table for column name
            PdfPTable tableCol = new PdfPTable(DbColumnModel.getSize());
            for (int j = 0; j < DbColumnModel.getSize(); j++) {

                if (Active == false) {
                    documento.close();
                    fop.flush();
                    fop.close();
                    System.out.println("STOP EXPORTING - PDF 1");
                    return;
                }

                Phrase frase = new Phrase(DbColumnModel.getElementAt(j).toString().trim(), fontHeader);
                PdfPCell cell = new PdfPCell(frase);
                // iText needs its own colour type, so the AWT light grey is passed over as a
                // packed RGB int.
                cell.setBackgroundColor(new BaseColor(Color.lightGray.getRGB()));
                tableCol.addCell(cell);
            }
            documento.add(tableCol);

            // creating table
            PdfPTable table = new PdfPTable(DbColumnModel.getSize());
            table.setLockedWidth(false);

            ResultSet res2 = getResultSet();

            System.out.println("START ====================================");
            int rowCount = 1;
            while (res2.next()) {
                // Checked once per record, in the same way as the Excel loop.
                if (Active == false) {
                    documento.close();
                    fop.flush();
                    fop.close();
                    System.out.println("STOP EXPORTING - PDF 2");
                    res2.close();
                    return;
                }

                for (int i = 0; i < DbColumnModel.getSize(); i++) {
                    String ColName = DbColumnModel.getElementAt(i).toString().trim();
                    if (ColName.isEmpty() == false) {
                        table.addCell(res2.getString(ColName));
                    }
                }

                exportProgress.setValue(rowCount);
                rowCount++;
            }
            res2.close();
            documento.add(table);
            documento.close();
            fop.flush();
            fop.close();
        } catch (Exception e) {
            this.SaveErrorLog(e);
            e.printStackTrace();
        }

    }
    // END functions for PDF file ---------------------------------------------------------------

    private void showConfirmWindow() {

        jdExportNw.getRootPane().setOpaque(false);
        jdExportNw.getContentPane().setBackground(new Color(0, 0, 0, 0));
        jdExportNw.setBackground(new Color(0, 0, 0, 0));

        // Header
        if (SectionName.trim().isEmpty()) {
            lblExportHeaderName.setText("Export ");
        } else {
            lblExportHeaderName.setText("Export - " + SectionName);
        }

        exportProgress.setString("");
        exportProgress.setValue(0);
        cmboxExportAs.setSelectedIndex(0);
        cmboxExportType.setSelectedIndex(0);
        lblExportGif.setVisible(false);
        Active = false;

        ResetButton();

        //Form Final Adjusments
        jdExportNw.pack();
        jdExportNw.setSize(500, 338);
        jdExportNw.setLocationRelativeTo(cmp);
        jdExportNw.setVisible(true);
    }

    private void closeExportWindow() {
        lblExportGif.setVisible(false);
        jdExportNw.dispose();
    }

    /**
     * Builds one of four queries: no filter or the raw SearchString condition, each with or
     * without pagination. For example, with table "sales", limit 50, offset 100 and "Export
     * current page", it runs SELECT * FROM sales LIMIT 50 OFFSET 100. "Export all pages" drops
     * LIMIT and OFFSET.
     */
    private ResultSet getResultSet() throws Exception {
        ResultSet res2 = null;
        // All data
        if (SearchString.trim().isEmpty()) {
            if (cmboxExportType.getSelectedIndex() == 0) {
                res2 = DB_Search("SELECT * FROM " + DbTableName + " LIMIT " + PaginationLimit + " OFFSET " + PaginationOffset + " ");
            } else {
                res2 = DB_Search("SELECT * FROM " + DbTableName + " ");
            }
            // Searching data
        } else {
            if (cmboxExportType.getSelectedIndex() == 0) {
                res2 = DB_Search("SELECT * FROM " + DbTableName + " WHERE " + SearchString + " LIMIT " + PaginationLimit + " OFFSET " + PaginationOffset + " ");
            } else {
                res2 = DB_Search("SELECT * FROM " + DbTableName + " WHERE " + SearchString + " ");
            }
        }
        return res2;
    }

    /**
     * Returns one row per distinct cost price, sales price and product combination, with aliases
     * matching the column names "Cost Price", "Sales Price", "Item ID" and "Item Name". The LEFT
     * JOIN keeps stock rows whose product has no items row, in which case Item Name is null.
     * Filtering and pagination follow the same four cases as getResultSet.
     */
    private ResultSet getCurrentStockResultSet() throws Exception {
        ResultSet res2 = null;
        // All data
        if (SearchString.trim().isEmpty()) {
            if (cmboxExportType.getSelectedIndex() == 0) {
                res2 = DB_Search("SELECT DISTINCT StockM.CostPrice AS 'Cost Price', StockM.SalesPrice AS 'Sales Price', StockM.Product_ID AS 'Item ID', itm.Item_Name AS 'Item Name' FROM Products_Stock_Management StockM "
                        + "LEFT JOIN items itm ON StockM.Product_ID = itm.Item_ID LIMIT " + PaginationLimit + " OFFSET " + PaginationOffset + " ");
            } else {
                res2 = DB_Search("SELECT DISTINCT StockM.CostPrice AS 'Cost Price', StockM.SalesPrice AS 'Sales Price', StockM.Product_ID AS 'Item ID', itm.Item_Name AS 'Item Name' FROM Products_Stock_Management StockM "
                        + "LEFT JOIN items itm ON StockM.Product_ID = itm.Item_ID");
            }
            // Searching data
        } else {
            if (cmboxExportType.getSelectedIndex() == 0) {
                res2 = DB_Search("SELECT DISTINCT StockM.CostPrice AS 'Cost Price', StockM.SalesPrice AS 'Sales Price', StockM.Product_ID AS 'Item ID', itm.Item_Name AS 'Item Name' FROM Products_Stock_Management StockM "
                        + "LEFT JOIN items itm ON StockM.Product_ID = itm.Item_ID WHERE " + SearchString + " LIMIT " + PaginationLimit + " OFFSET " + PaginationOffset + " ");
            } else {
                res2 = DB_Search("SELECT DISTINCT StockM.CostPrice AS 'Cost Price', StockM.SalesPrice AS 'Sales Price', StockM.Product_ID AS 'Item ID', itm.Item_Name AS 'Item Name' FROM Products_Stock_Management StockM "
                        + "LEFT JOIN items itm ON StockM.Product_ID = itm.Item_ID WHERE " + SearchString + " ");
            }
        }
        return res2;
    }

    /**
     * With Type "String" or "java.lang.String", a null or blank value becomes ""; with any other
     * Type it becomes "0". Non-blank values come back unchanged and untrimmed, so "  7 " stays "
     * 7 ". Type must not be null because equals is called on it.
     */
    public String CheckNullOrEmpty(String value, String Type) {
        if (Type.equals("String") || Type.equals("java.lang.String")) {
            if (value == null) {
                return "";
            } else if (value.trim().isEmpty()) {
                return "";
            }
        } else {
            if (value == null) {
                return "0";
            } else if (value.trim().isEmpty()) {
                return "0";
            }
        }

        return value;
    }

    /**
     * A null value yields an empty string. A non-null value whose trimmed text is empty is
     * normalised by its class name: a String gives "", a Double gives 0d, an Integer gives 0, and
     * any other class is returned as it is. Everything else passes through unchanged.
     */
    public Object CheckNullOrEmpty(Object value) {
        if (value == null) {
            if (value instanceof Integer) {
                return 0;
            }
            if (value instanceof Double) {
                return 0d;
            }
            if (value instanceof Float) {
                return 0;
            }
            if (value instanceof String) {
                return "";
            }
            if (value instanceof Boolean) {
                return false;
            }
            if (value instanceof Date) {
                return new Date();
            }
            return "";
        } else if (value.toString().trim().isEmpty()) {
            switch (value.getClass().getName().trim()) {
                case "java.lang.String":
                    return "";
                case "java.lang.Double":
                    return 0d;
                case "java.lang.Integer":
                    return 0;
                default:
                    return value;
            }
        } else {
            return value;
        }
    }

    /**
     * Sums Available_Qty over stock rows with this product and exact price pair. SUM gives one
     * row, which is NULL when nothing matches, and getDouble reads NULL as 0, so an unmatched item
     * counts as 0. The prices are embedded as Java double text; for example, 10 becomes '10.0' and
     * 12.5 becomes '12.5'. ItemID must already have its quotes escaped.
     */
    public double NewCountQtyGroupBySalesPrice(String ItemID, Double CostPrice, Double SalePrice) throws SQLException {
        double Qty = 0;
        ResultSet res2 = DB_Search("SELECT SUM(Available_Qty) AS TotQty From Products_Stock_Management WHERE Product_ID = '" + ItemID + "' AND "
                + "SalesPrice = '" + SalePrice + "' AND CostPrice = '" + CostPrice + "' ");

        while (res2.next()) {
            Qty += res2.getDouble("TotQty");
        }
        res2.close();
        return Qty;
    }

    /**
     * Runs on the event thread when Export is pressed. It checks the connection, picks the
     * extension from the "Export as" combo, asks for a save path and then hands the long work to a
     * new thread. Choosing PDF only shows a message in the progress bar and returns, before any
     * file dialog opens.
     */
    private void exportData() {
        try {
            if (con == null) {
                JOptionPane.showMessageDialog(cmp, "Database connection failed. Please set Db Connection.", "Database Error", JOptionPane.ERROR_MESSAGE);
                return;
            }

            String fileExtension = "xlsx", FilterName = "Excel (*.xlsx)";

            // The cases must match the strings in the combo model exactly.
            switch (cmboxExportAs.getSelectedItem().toString()) {
                case "Excel (.xlsx)":
                    fileExtension = "xlsx";
                    FilterName = "Excel (*.xlsx)";
                    break;

                case "PDF":
                    exportProgress.setString("PDF model is under development. Please check back soon.");
                    fileExtension = "pdf";
                    FilterName = "PDF (*.pdf)";
                    return;
            }

            // Opening the filechooser to select a location to save
            JFileChooser fileChooser = new JFileChooser();

            Date d = new Date();
            // The default name is the section, a dash, the current day-month-year and
            // hour_minute_second, then the extension. The hour part is preceded by two spaces and
            // uses underscores in place of colons.
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy  HH_mm_ss");
            String fName = "" + df.format(d);

            String Name = this.SectionName + " - " + fName + "." + fileExtension;

            if (file != null) {
                fileChooser.setCurrentDirectory(file.getParentFile());
            }

            fileChooser.setSelectedFile(new File(Name));
            fileChooser.setFileFilter(new FileNameExtensionFilter(FilterName, fileExtension));
            // Turning off the all-files filter leaves only the chosen extension in the dialog.
            fileChooser.setAcceptAllFileFilterUsed(false);
            fileChooser.setFocusable(true);

            //select a location and press save button
            if (fileChooser.showSaveDialog(jdExportNw) == JFileChooser.APPROVE_OPTION) {
                // A null string makes the painted bar show its percentage again instead of the
                // last message.
                exportProgress.setString(null);
                // Active true
                Active = true;

                file = fileChooser.getSelectedFile();
                Path ExportPath = Paths.get(file.getAbsolutePath());

                String selectedFileExtension = "";

                try {
                    // selectedfile extension
                    selectedFileExtension = ExportPath.getFileName().toString().substring(ExportPath.getFileName().toString().lastIndexOf(".") + 1, ExportPath.getFileName().toString().length());
                } catch (Exception e) {
                    selectedFileExtension = fileExtension;
                }

                if (selectedFileExtension.trim().equalsIgnoreCase(fileExtension) == false) {
                    selectedFileExtension = fileExtension;
                    file = new File(file.getPath() + "." + fileExtension);
                }
                String SavePath = file.getAbsolutePath();

                System.out.println("Search String: " + SearchString);

                // Thread for exporting the data
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            btnCancelExport.setText("Stop");
                            btnExportNow.setEnabled(false);
                            while (Active) {

                                ResultSet res2 = null;
                                switch (SectionName.trim().toUpperCase()) {
                                    case "CURRENT STOCK":
                                        res2 = getCurrentStockResultSet();
                                        break;
                                    default:
                                        res2 = getResultSet();
                                        break;
                                }

                                // counting no of rows for max value of progressbar
                                int rowCount = 1;
                                while (res2.next()) {
                                    rowCount++;
                                }
                                res2.close();

                                exportProgress.setMaximum(rowCount);
                                exportProgress.setValue(0);

                                // calling functions
                                switch (cmboxExportAs.getSelectedItem().toString()) {
                                    case "Excel (.xlsx)":
                                        ExportExcelFile(SavePath);
                                        break;
                                    case "PDF":
                                        CreatePDF(SavePath);
                                        break;
                                }

                                System.out.println("----------------------------------");

                                // completed. not stop
                                if (Active) {
                                    Active = false;
                                    lblExportGif.setVisible(false);
                                    exportProgress.setValue(exportProgress.getMaximum());
                                    Thread.sleep(1300);
                                    exportProgress.setString("Export completed successfully.");
                                    ResetButton();
                                }
                            }

                            // stop
                            if (Active == false) {
                                System.out.println("STOP EXPORT 001");
                                ResetButton();
                            }

                        } catch (Exception e) {
                            System.out.println("EXCEPTION 111 ::: " + e.getMessage());
                            ResetButton();
                            SaveErrorLog(e);
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            System.out.println("EXCEPTION 222 ::: " + e.getMessage());
            ResetButton();
            SaveErrorLog(e);
            e.printStackTrace();
        }

    }

    /**
     * Returns the dialog to its idle state. The "Close" label is what makes the cancel listener
     * close the dialog instead of only stopping.
     */
    private void ResetButton() {
        btnExportNow.setEnabled(true);
        btnCancelExport.setText("Close");
    }

    /**
     * Builds the undecorated, toolkit-modal dialog. Its inner white panel uses absolute bounds,
     * and a GroupLayout places it inside the shadow panel, which fills the 500 by 338 content
     * pane.
     */
    private void initComponents() {

        jdExportNw = new JDialog();
        shadowPanelExportNw = new ShadowPanel();
        jPanelExportNw = new JPanel();
        lblExportHeaderName = new JLabel();
        lblExportType = new JLabel();
        lblExportAs = new JLabel();
        lblExportGif = new JLabel();
        cmboxExportAs = new JComboBox<>();
        cmboxExportType = new JComboBox<>();
        btnExportNow = new HbtnRound();
        btnCancelExport = new HbtnRound();
        exportProgress = new JProgressBar();

        jdExportNw.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        jdExportNw.setTitle("Export");
        jdExportNw.setModalExclusionType(java.awt.Dialog.ModalExclusionType.TOOLKIT_EXCLUDE);
        jdExportNw.setModalityType(java.awt.Dialog.ModalityType.TOOLKIT_MODAL);
        jdExportNw.setName("jdExportNw"); // NOI18N
        jdExportNw.setUndecorated(true);
        jdExportNw.setResizable(false);
        jdExportNw.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
            }
        });

        jPanelExportNw.setBackground(new Color(255, 255, 255));
        // With a null layout, each control is placed only by the setBounds call that follows it.
        jPanelExportNw.setLayout(null);

        cmboxExportAs.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 14)); // NOI18N
        cmboxExportAs.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Excel (.xlsx)", "PDF"}));
        // Changing the format or the scope clears any earlier progress text and value.
        cmboxExportAs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exportProgress.setString("");
                exportProgress.setValue(0);
            }
        });
        jPanelExportNw.add(cmboxExportAs);
        cmboxExportAs.setBounds(20, 120, 380, 30);

        lblExportHeaderName.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 18)); // NOI18N
        lblExportHeaderName.setForeground(new java.awt.Color(102, 102, 102));
        lblExportHeaderName.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/images/commercial_16px.png"))); // NOI18N
        lblExportHeaderName.setText("  Export - PO");
        jPanelExportNw.add(lblExportHeaderName);
        lblExportHeaderName.setBounds(10, 0, 230, 32);

        lblExportType.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 11)); // NOI18N
        lblExportType.setForeground(new Color(142, 179, 197));
        lblExportType.setText("EXPORT TYPE");
        jPanelExportNw.add(lblExportType);
        lblExportType.setBounds(20, 40, 130, 20);

        btnExportNow.setText("Export");
        btnExportNow.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 14)); // NOI18N
        btnExportNow.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exportData();
            }
        });
        jPanelExportNw.add(btnExportNow);
        btnExportNow.setBounds(300, 210, 100, 37);

        btnCancelExport.setText("Close");
        btnCancelExport.setToolTipText("");
        btnCancelExport.setBackColor(new Color(53, 102, 119));
        btnCancelExport.setBackColorMouseDown(new Color(41, 81, 95));
        btnCancelExport.setBackColorMouseIn(new Color(70, 130, 151));
        btnCancelExport.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 14)); // NOI18N
        // While an export runs, the text is "Stop" and pressing it only clears Active, so the
        // loops exit and the thread resets the button. In any other state it also disposes the
        // dialog.
        btnCancelExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                if (btnCancelExport.getText().trim().toUpperCase().equals("STOP")) {
                    System.out.println("STOP..");
                    Active = false;
                } else {
                    System.out.println("CANCEL..");
                    Active = false;
                    closeExportWindow();
                }
            }
        });
        jPanelExportNw.add(btnCancelExport);
        btnCancelExport.setBounds(210, 210, 90, 37);

        cmboxExportType.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 14)); // NOI18N
        // The order matters: getResultSet and getCurrentStockResultSet treat index 0 as paginated
        // and any other index as all rows.
        cmboxExportType.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Export current page", "Export all pages"}));
        cmboxExportType.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exportProgress.setString("");
                exportProgress.setValue(0);
            }
        });
        jPanelExportNw.add(cmboxExportType);
        cmboxExportType.setBounds(20, 60, 380, 30);

        lblExportAs.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 11)); // NOI18N
        lblExportAs.setForeground(new Color(142, 179, 197));
        lblExportAs.setText("EXPORT AS");
        jPanelExportNw.add(lblExportAs);
        lblExportAs.setBounds(20, 100, 130, 20);

        exportProgress.setBackground(new Color(246, 246, 246));
        exportProgress.setForeground(new Color(48, 184, 121));
        exportProgress.setFont(new java.awt.Font("Roboto", java.awt.Font.BOLD, 12)); // NOI18N
        jPanelExportNw.add(exportProgress);
        exportProgress.setBounds(20, 170, 380, 23);

        // The 110 and 90 gaps offset the inner panel inside the shadow panel.
        javax.swing.GroupLayout shadowPanelExportNwLayout = new javax.swing.GroupLayout(shadowPanelExportNw);
        shadowPanelExportNw.setLayout(shadowPanelExportNwLayout);
        shadowPanelExportNwLayout.setHorizontalGroup(
                shadowPanelExportNwLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(shadowPanelExportNwLayout.createSequentialGroup()
                                .addGap(110, 110, 110)
                                .addComponent(jPanelExportNw, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        shadowPanelExportNwLayout.setVerticalGroup(
                shadowPanelExportNwLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(shadowPanelExportNwLayout.createSequentialGroup()
                                .addGap(90, 90, 90)
                                .addComponent(jPanelExportNw, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jdExportNwLayout = new javax.swing.GroupLayout(jdExportNw.getContentPane());
        jdExportNw.getContentPane().setLayout(jdExportNwLayout);
        jdExportNwLayout.setHorizontalGroup(
                jdExportNwLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(shadowPanelExportNw, javax.swing.GroupLayout.PREFERRED_SIZE, 500, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        jdExportNwLayout.setVerticalGroup(
                jdExportNwLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(shadowPanelExportNw, javax.swing.GroupLayout.PREFERRED_SIZE, 338, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        setBackground(new Color(255, 255, 255));

    }

    /**
     * Executes one update statement; an SQLException is logged and printed but not rethrown.
     */
    private void DB_Update(String sql) {
        try {
            con.createStatement().executeUpdate(sql);
        } catch (SQLException e) {
            SaveErrorLog(e);
            e.printStackTrace();
        }
    }

    /**
     * Errors are logged, then rethrown so the export thread's catch resets the buttons. With
     * closeOnCompletion, every caller that closes its result set also releases the statement.
     */
    private java.sql.ResultSet DB_Search(String sql) throws SQLException {
        try {
            java.sql.Statement st = con.createStatement();
            st.closeOnCompletion(); // closing the result set closes its statement
            return st.executeQuery(sql);
        } catch (SQLException e) {
            SaveErrorLog(e);
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Appends the stack trace to one file per day, named Exceptions_ followed by the
     * year-month-day date, inside ExceptionLocation. Failures while logging are only printed, so
     * logging never throws back into the caller.
     */
    void SaveErrorLog(Exception e) {
        try {
            Date d = new Date();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String fName = "Exceptions_" + df.format(d);
            if (ExceptionLocation.trim().isEmpty() == false) {

                File f1 = new File(ExceptionLocation);
                if (f1.exists() == false) {
                    f1.mkdir();
                }

                java.io.FileWriter fstream = new java.io.FileWriter(new File(ExceptionLocation, fName + ".txt"), true);
                java.io.BufferedWriter out = new java.io.BufferedWriter(fstream);
                // Auto-flush is on, so each line printStackTrace writes is pushed through the
                // buffer to the file writer.
                java.io.PrintWriter pWriter = new java.io.PrintWriter(out, true);
                e.printStackTrace(pWriter);

                fstream.close();
                out.close();
                pWriter.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
