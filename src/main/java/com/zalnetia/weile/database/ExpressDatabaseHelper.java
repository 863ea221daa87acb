/*
 * Supplies a SQLite database that is copied from the app's raw resources into a storage directory.
 * getDatabase opens express.sqlite in that directory, copying the bundled file first if it is
 * absent, and returns null if any step throws. The directory is chosen once, when the class loads,
 * and is created if needed.
 */
package com.zalnetia.weile.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.WeiLeMerchantApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ExpressDatabaseHelper {
    /**
     * Set at class load, so the choice between external storage and the cache directory stays
     * fixed for the rest of the process.
     */
    public static final String storageDir = getStorageDir();
    private final int bufferSize = 8192;
    private Context context;
    private SQLiteDatabase database;

    public ExpressDatabaseHelper(Context context) {
        this.context = context;
    }

    private SQLiteDatabase openDatabase(String databasePath) {
        try {
            // Existence is the only test; a file already at the path is opened as it is, whatever
            // it contains.
            if (!new File(databasePath).exists()) {
                copyRawDatabase(databasePath);
            }
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(databasePath, null);
            return db;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    // Uses external storage when mounted, otherwise the app cache directory
    public static String getStorageDir() {
        String dirPath;
        // "mounted" is the string value of Environment.MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals("mounted")) {
            dirPath = Environment.getExternalStorageDirectory().getPath() + "/com.example";
        } else {
            dirPath = WeiLeMerchantApp.getInstance().getCacheDir().getAbsolutePath() + "/com.example";
        }
        File destDir = new File(dirPath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        return dirPath;
    }

    // Copies the bundled database from the raw resources to the given path. The copy is written
    // beside it and renamed only once complete, so a copy that fails midway is made again.
    private void copyRawDatabase(String databasePath) throws IOException {
        InputStream is = this.context.getResources().openRawResource(R.raw.express);
        File part = new File(databasePath + ".part");
        FileOutputStream fos = new FileOutputStream(part);
        byte[] buffer = new byte[8192];
        while (true) {
            int count = is.read(buffer);
            // read returns -1 at end of stream. A count of 0 is treated the same way and also ends
            // the copy.
            if (count <= 0) {
                fos.close();
                is.close();
                part.renameTo(new File(databasePath));
                return;
            }
            fos.write(buffer, 0, count);
        }
    }

    public SQLiteDatabase getDatabase() {
        // Each call runs openDatabase again and overwrites the field, so both the field and the
        // result can be null.
        this.database = openDatabase(storageDir + "/express.sqlite");
        return this.database;
    }
}
