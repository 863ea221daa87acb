/*
 * Downloads one image from the first URL passed to execute on a background thread, decodes it into
 * a Bitmap, and writes it as a PNG into the app's private files under the name given to the
 * constructor. doInBackground delegates to downloadBitmap, and onPostExecute hands the result to
 * onBitmapReady on the main thread, where a subclass can override it to receive the bitmap.
 */
package com.zalnetia.weile.net.downloaduitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class ImageDownloadTask extends AsyncTask<String, Integer, Bitmap> {
	private Context context;
	/**
	 * Holds the decoded bitmap. downloadBitmap returns this field even after an IOException, so
	 * the result can be non-null when decoding worked but saving the file failed.
	 */
	private Bitmap bitmap;
	private String fileName;

	public ImageDownloadTask(Context context, String fileName) {
		this.context= context;
		this.fileName = fileName;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return downloadBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onBitmapReady(result);
	}

	protected void onBitmapReady(Bitmap bitmap) {
		super.onPostExecute(bitmap);
	}

	// Downloads the image and saves it as PNG into the app's private files
	protected Bitmap downloadBitmap(String... urlString) {
		try {
			URL url = new URL(urlString[0]);
			URLConnection connection = url.openConnection();
			connection.setDoInput(true);
			connection.connect();
			InputStream inputStream = connection.getInputStream();
			// decodeStream returns null when the bytes are not a decodable image. That case
			// returns null before any file is opened.
			bitmap = BitmapFactory.decodeStream(inputStream);
			if (inputStream != null) {
				inputStream.close();
			}
			if (bitmap == null) {
				return null;
			}
			FileOutputStream out = context.openFileOutput(fileName,Context.MODE_PRIVATE);
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
}
