/*
 * Wraps one jxl writable sheet; addCell passes each cell straight to it and lets jxl's
 * WriteException reach the caller.
 */
package app.xlsbook;

import jxl.write.WritableCell;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

/**
 * One sheet of an ExportWorkbook.
 */
public final class ExportSheet {
    public final WritableSheet sheet;

    public ExportSheet(WritableSheet sheet) {
        this.sheet = sheet;
    }

    public void addCell(WritableCell cell) throws WriteException {
        sheet.addCell(cell);
    }
}
