package app.weight;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import model.WeightEntry;

import java.util.ArrayList;

/**
 * database is null until openWritableDatabase runs; insert, query and close all use it.
 */
public final class WeightDatabaseHelper extends SQLiteOpenHelper
{

	public final String logTag = "DatabaseWeight";
	public SQLiteDatabase database; /* Referenz auf SQLite-Datenbank*/

	public WeightDatabaseHelper(Context context)
	{
		// Version 1; raising it runs onUpgrade, which drops every stored entry.
		super(context, "Gewichtsliste.db",
			null, 1);
		Log.d(logTag, "DbHelper hat die Datenbank: " +
			this.getDatabaseName() + " erzeugt.");
	}

	/* Erstellt einen WeightEntry aus einem Cursor an seiner aktuellen Position*/
	public static WeightEntry readWeightEntry(Cursor cursor)
	{
		int idIndex;
		int timestampIndex;
		int weightIndex;
		int entryID;
		long entryTimestamp;
		float entryWeight;

		// These names must match the columns created in onCreate.
		idIndex = cursor.getColumnIndex("_ID"); /* Spaltenindizes holen*/
		timestampIndex = cursor.getColumnIndex("Timestamp");
		weightIndex = cursor.getColumnIndex("Gewicht");

		entryID = cursor.getInt(idIndex); /* Datenwerte holen*/
		entryTimestamp = cursor.getLong(timestampIndex);
		entryWeight = cursor.getFloat(weightIndex);

		return new WeightEntry(entryID, entryTimestamp, entryWeight);
	}

     /* Iteriert durch den Cursor und erstellt für jeden Datensatz ein Objekt s.o.
        Die Spaltenindizes 0, 1 und 2 sind fest vorgegeben.
        Dann wird der Cursor geschlossen*/
	public static ArrayList<WeightEntry> readAllEntries(Cursor cursor)
	{
		ArrayList<WeightEntry> itemIds = new ArrayList<>();

		/* alle Zeilen durchgehen und der Liste hinzufügen*/
		while (cursor.moveToNext())
		{
			// Reads by position, so the cursor must deliver _ID, Timestamp and Gewicht in that
			// order, as a query with a null column list on this table does.
			int itemId = cursor.getInt(0);
			long itemDatum = cursor.getLong(1);
			float itemGewicht = cursor.getFloat(2);

			WeightEntry newEntry = new WeightEntry(itemId, itemDatum, itemGewicht);
			itemIds.add(newEntry); /* Liste mit Objekten*/
		}
		// Callers must not use the cursor after this returns.
		cursor.close(); /* gibt die benutzten Ressourcen wieder frei*/
		return itemIds;
	}

    /* Schreibt einen neuen Eintrag in die Tabelle und liest ihn
       über den zurückgegebenen Index wieder aus*/
	public final WeightEntry insertWeight(long datum, float gewicht)
	{
		ContentValues cv = new ContentValues(); /* diese Daten kommen später in die Tabelle*/
		cv.put("Timestamp", datum);
		cv.put("Gewicht", gewicht);

		// The returned row ID is used below to read back the same row.
		long inserted = this.database.insert("Gewichtsliste",
			null, cv); /* dieser Befehl führt alles aus*/

		Cursor result = this.database.query(
            /* führt Anfrage nach dem gerade hinzugefügten Datensatz
         aus um ihn zurückzugeben */
			"Gewichtsliste",
			null,
			"_ID" + " = " + inserted,
			null,
			null,
			null,
			null
		);

		result.moveToFirst(); /* Cursor auf den 1. und einzigen Datensatz bewegen*/
		WeightEntry resultingEntry = readWeightEntry(result);
		result.close();
		return resultingEntry;
	}

	@Override
	public final void close()
	{
		this.database.close();
		Log.d(logTag, "Datenbank mit Hilfe des DbHelpers geschlossen.");
	}

	/* Queries for getting the Cursor for the adequate sort order*/
	public final Cursor queryAllAscending()
	{
		// A null column list returns all columns in table order, which readAllEntries relies on.
		return this.database.query(
			"Gewichtsliste",
			null,
			null,
			null,
			null,
			null,
			"Timestamp" + " ASC"
		);
	}

	public final Cursor queryAllDescending()
	{
		return this.database.query(
			"Gewichtsliste",
			null,
			null,
			null,
			null,
			null,
			"Timestamp" + " DESC"
		);
	}

	/* Setzt die Referenz auf die beschreibbare Datenbank.*/
	public final void openWritableDatabase()
	{
		// getWritableDatabase may create or upgrade the file first, calling onCreate or onUpgrade.
		this.database = this.getWritableDatabase();
		String datenBankReferenzNachricht =
			"Datenbank-Referenz erhalten. Pfad zur Datenbank: " +
			this.database.getPath();
		Log.d(logTag, datenBankReferenzNachricht);
	}

	@Override
	public final void onCreate(SQLiteDatabase db)
	{
		/* Der folgende SQL-Befehl ist es, der ausgeführt wird, um die Tabelle*/
		/* zu erzeugen.*/
		String requestCreateTable =
				"CREATE TABLE Gewichtsliste (" +
				"_ID" +
				" INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"Timestamp" + " INTEGER NOT NULL, " +
				"Gewicht" + " REAL NOT NULL)";

		try
		{
			db.execSQL(requestCreateTable);
			Log.d(logTag, "Die Tabelle wird mit SQL-Befehl: " +
				requestCreateTable + " angelegt.");
		}
		catch (Exception e)
		{
			// Errors are only logged, so the helper opens even if the table was not created.
			Log.e(logTag, "Fehler beim Anlegen der Tabelle: " +
				e.getMessage());
		}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		/* Verwirft die alte Tabelle und legt sie neu an*/
		db.execSQL("DROP TABLE IF EXISTS " + "Gewichtsliste");
		this.onCreate(db);
	}
}
