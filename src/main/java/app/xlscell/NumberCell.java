/*
 * Places a double at a column and row; with an ExportCellFormat, a day number such as 45000.25
 * shows as a date and time.
 */
package app.xlscell;

/**
 * A number cell, optionally shown in a date or time format.
 */
public final class NumberCell extends jxl.write.Number {
    public NumberCell(int column, int row, double value) {
        super(column, row, value);
    }

    public NumberCell(int column, int row, double value, ExportCellFormat format) {
        super(column, row, value, format);
    }
}
