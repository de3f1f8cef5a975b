/*
 * Builds a jxl writable cell format from an ExportDateFormat, for NumberCell's formatted
 * constructor.
 */
package app.xlscell;

import jxl.write.WritableCellFormat;

/**
 * A cell format that shows numbers in an ExportDateFormat.
 */
public final class ExportCellFormat extends WritableCellFormat {
    public ExportCellFormat(ExportDateFormat format) {
        super(format);
    }
}
