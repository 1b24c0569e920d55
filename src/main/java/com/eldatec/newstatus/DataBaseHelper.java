/*
 * Gives the app read access to a prepared SQLite file. The asset is copied byte for byte into the
 * databases folder once, and the SQLiteOpenHelper base then opens that copy by name.
 * createDataBase must run before openDataBase or getReadableDatabase; otherwise the helper creates
 * an empty database at that path, and createDataBase then sees the file and skips the copy.
 */
package com.eldatec.newstatus;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the status database that ships in the assets. createDataBase copies it into the app's
 * databases folder the first time; later calls keep the copy in place.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "status.db";

	private final Context myContext;

	public DataBaseHelper(Context context) {
		// Uses version 1 and no cursor factory; the helper's empty onCreate builds no tables, so
		// every table comes from the copied asset.
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	public void createDataBase() throws IOException {
		// Any existing file counts as done, so an asset is never copied over an earlier copy.
		File dbFile = myContext.getDatabasePath(DB_NAME);
		if (dbFile.exists()) {
			return;
		}
		// mkdirs' result is ignored; if the folder can't be made, the FileOutputStream below
		// throws an IOException instead.
		dbFile.getParentFile().mkdirs();
		InputStream in = myContext.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		try {
			byte[] buffer = new byte[8192];
			int length;
			// read returns -1 at the end of the stream, so each pass copies a chunk of up to 8192
			// bytes until nothing is left.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		} finally {
			out.close();
			in.close();
		}
	}

	/** Opens the copy through this helper, so the callers' getReadableDatabase gets the same one. */
	public void openDataBase() throws SQLException {
		getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
