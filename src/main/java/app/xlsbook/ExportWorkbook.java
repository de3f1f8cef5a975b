/*
 * Wraps the jxl workbook that ExportFiles.createWorkbook opens: sheets are added with createSheet,
 * write stores them in the file and close releases it, each call going straight to jxl.
 */
package app.xlsbook;

import java.io.IOException;

import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * A jxl workbook being written: sheets are added, then it is written and closed.
 */
public final class ExportWorkbook {
    public final WritableWorkbook workbook;

    public ExportWorkbook(WritableWorkbook workbook) {
        this.workbook = workbook;
    }

    /**
     * Adds a sheet named "Gewichtsliste" after the existing ones.
     */
    public ExportSheet createSheet() {
        // The position equals the sheet count, so on an empty workbook the sheet lands at index 0,
        // and every later one goes last.
        return new ExportSheet(workbook.createSheet("Gewichtsliste", workbook.getNumberOfSheets()));
    }

    public void write() throws IOException {
        workbook.write();
    }

    public void close() throws IOException, WriteException {
        workbook.close();
    }
}
