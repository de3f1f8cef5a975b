/*
 * Builds a jxl WorkbookSettings from an ExportSettings and opens a writable workbook on the file.
 * The workbook is returned wrapped as an ExportWorkbook for the caller to fill, write and close.
 */
package app.xlsio;

import app.xlsbook.ExportWorkbook;
import app.xlsconfig.ExportSettings;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.WorkbookSettings;

/**
 * Creates .xls export files through jxl.
 */
public final class ExportFiles {
    private ExportFiles() {
    }

    public static ExportWorkbook createWorkbook(File file, ExportSettings settings) throws IOException {
        WorkbookSettings workbookSettings = new WorkbookSettings();
        // A null locale is skipped, but settings itself must not be null.
        if (settings.locale != null) {
            workbookSettings.setLocale(settings.locale);
        }
        return new ExportWorkbook(Workbook.createWorkbook(file, workbookSettings));
    }
}
