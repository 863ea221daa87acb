/*
 * Uploads files to the server as a multipart/form-data POST and reports the outcome through two
 * abstract callbacks that a subclass supplies. Each upload method opens an HttpURLConnection and
 * writes a text part named "request" built by RequestBuilder. It then writes one "file[]" part per
 * map entry and ends with the closing boundary. On an HTTP 200 reply the body is read as UTF-8
 * JSON into YDHData. A result code of 0 hands the "filePath" entry of its data to
 * requestSuccessBody, a nonzero code or a parse failure goes to error, and any other status calls
 * neither callback.
 */
package com.zalnetia.weile.uitl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.net.UrlProvider;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

/**
 * No fields are kept, so each call builds its own boundary, connection and streams, and one
 * instance can run several uploads in turn.
 */
public abstract class RequestImageUtil {

	/**
	 * Streams each File from disk in 1 KB chunks rather than loading it whole; the map key becomes
	 * the part's filename. An IOException from connecting, writing or reading reaches the caller
	 * once the finally block has released everything.
	 */
	public void addFriendDynamic(Context context,
			Map<String, File> filesMap, String body) throws IOException {

		// A fresh random UUID per request serves as the part separator, so it is unlikely to
		// appear inside file content.
		String BOUNDARY = UUID.randomUUID().toString();
		String PREFIX = "--", LINEND = "\r\n";
		String MULTIPART_FROM_DATA = "multipart/form-data";
		String CHARSET = "UTF-8";

		final String requestUrl = UrlProvider.getInstance().getUploadDynamicUrl();

		URL uri = null;

		HttpURLConnection conn = null;

		DataOutputStream outStream = null;

		InputStream is = null;

		try {
			uri = new URL(requestUrl);

			conn = (HttpURLConnection) uri.openConnection();

			// Only the read timeout is set here: 10 * 1000 ms, so the call gives up after 10
			// seconds without response data.
			conn.setReadTimeout(10 * 1000);

			conn.setDoInput(true);

			conn.setDoOutput(true);

			conn.setUseCaches(false);

			conn.setRequestMethod("POST");

			conn.setRequestProperty("connection", "keep-alive");

			conn.setRequestProperty("Charset", CHARSET);

			// The boundary declared in this header must match the one written between parts below,
			// or the server cannot split the body.
			conn.setRequestProperty("Content-Type", MULTIPART_FROM_DATA
					+ ";boundary=" + BOUNDARY);

			// Text part carrying the request parameters
			StringBuilder contendDisposition = new StringBuilder(
					"Content-Disposition: form-data; name=\"request\"")
					.append(LINEND);
			StringBuilder contentType = new StringBuilder(
					"Content-Type: text/plain; charset=").append(CHARSET)
					.append(LINEND);
			StringBuilder contentTransfer = new StringBuilder(
					"Content-Transfer-Encoding: 8bit").append(LINEND);
			 
			// The caller's body is replaced by RequestBuilder's typed request for type 0 before it
			// is written as the "request" part.
			body = RequestBuilder.getInstance().buildTypedRequest(0, body);

			StringBuilder strBody = new StringBuilder(body).append(LINEND);

			// With boundary B the head reads "--B\r\n", three header lines each ending in \r\n, a
			// blank \r\n, then the request text and \r\n; the blank line separates part headers
			// from part content.
			StringBuilder head = new StringBuilder(PREFIX).append(BOUNDARY)
					.append(LINEND).append(contendDisposition)
					.append(contentType).append(contentTransfer)
					.append(LINEND).append(strBody);
			// Opening the output stream starts sending the request, so every setRequestProperty
			// call has to come before this line.
			outStream = new DataOutputStream(conn.getOutputStream());

			outStream.write(head.toString().getBytes());

			// For boundary B this is "--B--\r\n"; the trailing "--" marks that no part follows.
			String end_data = PREFIX + BOUNDARY + PREFIX + LINEND;

			// With a null map only the request part is written; the closing boundary and the reply
			// read are skipped, and the finally block still closes the stream and connection.
			if (filesMap != null) {

				for (Map.Entry<String, File> fileInfo : filesMap.entrySet()) {

					String strName = fileInfo.getKey();

					// The map key is inserted between the quotes as given.
					StringBuilder contendDisposition1 = new StringBuilder(
							"Content-Disposition: form-data; name=\"file[]\"; filename=\"")
							.append(strName).append("\"").append(LINEND);

					String addHead = PREFIX + BOUNDARY + LINEND
							+ contendDisposition1
							+ "Content-Type: application/octet-stream; charset="
							+ CHARSET + LINEND + LINEND;

					outStream.write(addHead.getBytes());
					// The try/finally closes each input file even when reading or writing fails
					// partway through the copy.
					FileInputStream in = new FileInputStream(fileInfo.getValue());
					try {

					int len;

					byte[] buff = new byte[1024];

					// read reports how many bytes it filled, up to 1024, so only len bytes are
					// written; a 2500-byte file goes out as 1024, 1024 and 452.
					while ((len = in.read(buff)) != -1) {

						outStream.write(buff, 0, len);

					}

					} finally {
						in.close();
					}

					// This CRLF ends the part's content before the next boundary line.
					outStream.write(LINEND.getBytes());

				}

				outStream.write(end_data.getBytes());

				// The body is completed and the stream closed before the status is requested.
				outStream.flush();

				outStream.close();

				// Only status 200 is handled; any other status skips both callbacks.
				if (conn.getResponseCode() == 200) {

					is = conn.getInputStream();

					ByteArrayOutputStream jsonBuffer = new ByteArrayOutputStream();

					int b;

					// Bytes are collected one at a time and decoded only after the stream ends, so
					// a multibyte UTF-8 character is never split.
					while ((b = is.read()) != -1) {

						jsonBuffer.write(b);

					}

					String returnData = jsonBuffer.toString(CHARSET);

					LogUitl.SystemOut(returnData);

					try {

						// A null result, a missing data field or an unexpected shape throws inside
						// this try and is reported as error(new YDHData()).
						YDHData data = JSON.parseObject(returnData,
								YDHData.class);

						if (data.getResultCode() == 0) {

							// The data field holds nested JSON; its "filePath" value is what the
							// subclass receives, null if that key is absent.
							Map<String, String> filePath = JSON.parseObject(
									data.getData(), Map.class);

							requestSuccessBody(filePath.get("filePath"));

						} else {

							error(data);

						}

					} catch (Exception e) {

						error(new YDHData());

						e.printStackTrace();

					}

				}

				outStream.close();

				conn.disconnect();

			}

		} catch (JSONException e) {

			// A JSONException from anywhere in the try body is reported as a failure with an empty
			// YDHData; an IOException is not caught here.
			error(new YDHData());
			e.printStackTrace();

		} finally {
			// Runs on every path, including after an IOException, so the connection is released
			// even when the upload fails partway.
			close(is, outStream, conn);
		}

	}

	/**
	 * The same upload as addFriendDynamic, except each file's content is already in memory and is
	 * written in one call. A null array value throws a NullPointerException that is not caught.
	 */
	public void addFriendDynamicByOutStream(Context context,
			Map<String, byte[]> filesMap, String body) throws IOException {

		String BOUNDARY = UUID.randomUUID().toString();

		String PREFIX = "--", LINEND = "\r\n";

		String MULTIPART_FROM_DATA = "multipart/form-data";

		String CHARSET = "UTF-8";

		final String requestUrl = UrlProvider.getInstance().getUploadDynamicUrl();

		URL uri = null;

		HttpURLConnection conn = null;

		DataOutputStream outStream = null;

		InputStream is = null;

		try {
			uri = new URL(requestUrl);

			conn = (HttpURLConnection) uri.openConnection();

			conn.setReadTimeout(10 * 1000);

			conn.setDoInput(true);

			conn.setDoOutput(true);

			conn.setUseCaches(false);

			conn.setRequestMethod("POST");

			conn.setRequestProperty("connection", "keep-alive");

			conn.setRequestProperty("Charsert", CHARSET);

			conn.setRequestProperty("Content-Type", MULTIPART_FROM_DATA
					+ ";boundary=" + BOUNDARY);

			StringBuilder contendDisposition = new StringBuilder(
					"Content-Disposition: form-data; name=\"request\"")
					.append(LINEND);
			StringBuilder contentType = new StringBuilder(
					"Content-Type: text/plain; charset=").append(CHARSET)
					.append(LINEND);
			 StringBuilder contentTransfer = new StringBuilder(
					"Content-Transfer-Encoding: 8bit").append(LINEND);


			 // As in the File variant, the request part is RequestBuilder's typed request for type
			 // 0.
			 body=RequestBuilder.getInstance().buildTypedRequest(0, body);

			StringBuilder strBody = new StringBuilder(body).append(LINEND);

			StringBuilder head = new StringBuilder(PREFIX).append(BOUNDARY)
					.append(LINEND).append(contendDisposition)
					.append(contentType).append(contentTransfer)
					.append(LINEND).append(strBody);

			outStream = new DataOutputStream(conn.getOutputStream());

			outStream.write(head.toString().getBytes());

			String end_data = PREFIX + BOUNDARY + PREFIX + LINEND;

			if (filesMap != null) {

				for (Map.Entry<String, byte[]> fileInfo : filesMap.entrySet()) {

					String strName = fileInfo.getKey();

					StringBuilder contendDisposition1 = new StringBuilder(
							"Content-Disposition: form-data; name=\"file[]\"; filename=\"")
							.append(strName).append("\"").append(LINEND);

					String addHead = PREFIX + BOUNDARY + LINEND
							+ contendDisposition1
							+ "Content-Type: application/octet-stream; charset="
							+ CHARSET + LINEND + LINEND;

					outStream.write(addHead.getBytes());

					byte[] buff = fileInfo.getValue();

					// An empty array yields a part with nothing between its blank line and
					// trailing CRLF.
					outStream.write(buff,0,buff.length);

					outStream.write(LINEND.getBytes());

				}

				outStream.write(end_data.getBytes());

				outStream.flush();

				outStream.close();

				if (conn.getResponseCode() == 200) {

					is = conn.getInputStream();

					ByteArrayOutputStream jsonBuffer = new ByteArrayOutputStream();

					int b;

					while ((b = is.read()) != -1) {

						jsonBuffer.write(b);

					}

					String returnData = jsonBuffer.toString(CHARSET);

					LogUitl.SystemOut(returnData);

					try {
						// The reply is handled as in addFriendDynamic: code 0 gives the "filePath"
						// value, anything else or a parse failure gives error.
						YDHData data = JSON.parseObject(returnData,
								YDHData.class);

						if (data.getResultCode() == 0) {

							Map<String, String> filePath = JSON.parseObject(
									data.getData(), Map.class);

							requestSuccessBody(filePath.get("filePath"));

						} else {

							error(data);

						}

					} catch (Exception e) {

						error(new YDHData());
						e.printStackTrace();
					}

				}

				outStream.close();

				conn.disconnect();

			}

		} catch (JSONException e) {

			error(new YDHData());
			e.printStackTrace();

		} finally {
			close(is, outStream, conn);
		}

	}

	/**
	 * Wraps one path into the map form the overload below expects: the bytes come from
	 * ImageUtil.compressByQuality with argument 0 and the path itself becomes the filename. The
	 * entry is added only for a non-empty path, and with an empty map just the request part and
	 * the closing boundary are sent.
	 */
	public void addFriendDynamicNologin(Context context, String filePath)
			throws IOException {
		Map<String, byte[]> filesMap = new HashMap<String, byte[]>();
		byte[] bt = ImageUtil.compressByQuality(new File(filePath), 0);
		if (!TextUtils.isEmpty(filePath)) {

			filesMap.put(filePath, bt);
		}
		addFriendDynamicNologin(context, filesMap);

	}

	/**
	 * Sends files without a caller-supplied body; the URL and request text differ from the other
	 * variants, while part layout and reply handling are the same.
	 */
	public void addFriendDynamicNologin(Context context,
			Map<String, byte[]> filesMap) throws IOException {

		String BOUNDARY = UUID.randomUUID().toString();

		String PREFIX = "--", LINEND = "\r\n";

		String MULTIPART_FROM_DATA = "multipart/form-data";

		String CHARSET = "UTF-8";

		
		// Uses the no-login upload URL instead of the dynamic-upload URL used by the other two
		// methods.
		final String requestUrl = UrlProvider.getInstance().getUploadNologinUrl();

		URL uri = null;

		HttpURLConnection conn = null;

		DataOutputStream outStream = null;

		InputStream is = null;

		try {

			uri = new URL(requestUrl);

			conn = (HttpURLConnection) uri.openConnection();

			conn.setReadTimeout(10 * 1000);

			conn.setDoInput(true);

			conn.setDoOutput(true);

			conn.setUseCaches(false);

			conn.setRequestMethod("POST");

			conn.setRequestProperty("connection", "keep-alive");

			conn.setRequestProperty("Charsert", CHARSET);

			conn.setRequestProperty("Content-Type", MULTIPART_FROM_DATA
					+ ";boundary=" + BOUNDARY);

			StringBuilder contendDisposition = new StringBuilder(
					"Content-Disposition: form-data; name=\"request\"")
					.append(LINEND);
			StringBuilder contentType = new StringBuilder(
					"Content-Type: text/plain; charset=").append(CHARSET)
					.append(LINEND);
			StringBuilder contentTransfer = new StringBuilder(
					"Content-Transfer-Encoding: 8bit").append(LINEND);

			// The request part is RequestBuilder's flagged request for 0, built without any caller
			// input.
			String body =RequestBuilder.getInstance().buildFlaggedRequest(0);

			StringBuilder strBody = new StringBuilder(body).append(LINEND);

			StringBuilder head = new StringBuilder(PREFIX).append(BOUNDARY)
					.append(LINEND).append(contendDisposition)
					.append(contentType).append(contentTransfer)
					.append(LINEND).append(strBody);

			outStream = new DataOutputStream(conn.getOutputStream());

			outStream.write(head.toString().getBytes());

			String end_data = PREFIX + BOUNDARY + PREFIX + LINEND;

			if (filesMap != null) {

				for (Map.Entry<String, byte[]> fileInfo : filesMap.entrySet()) {

					String strName = fileInfo.getKey();

					StringBuilder contendDisposition1 = new StringBuilder(
							"Content-Disposition: form-data; name=\"file[]\"; filename=\"")
							.append(strName).append("\"").append(LINEND);

					String addHead = PREFIX + BOUNDARY + LINEND
							+ contendDisposition1
							+ "Content-Type: application/octet-stream; charset="
							+ CHARSET + LINEND + LINEND;

					outStream.write(addHead.getBytes());

					byte[] buff = fileInfo.getValue();

					outStream.write(buff,0,buff.length);

					outStream.write(LINEND.getBytes());

				}

				outStream.write(end_data.getBytes());

				outStream.flush();

				outStream.close();

				if (conn.getResponseCode() == 200) {

					is = conn.getInputStream();

					ByteArrayOutputStream jsonBuffer = new ByteArrayOutputStream();

					int b;

					while ((b = is.read()) != -1) {

						jsonBuffer.write(b);

					}

					String returnData = jsonBuffer.toString(CHARSET);

					LogUitl.SystemOut(returnData);

					try {

						YDHData data = JSON.parseObject(returnData,
								YDHData.class);

						// A result code of 0 counts as success; any other code passes the server's
						// own YDHData to error.
						if (data.getResultCode() == 0) {

						 Map<String, String>	filePath = JSON.parseObject(
									data.getData(), Map.class);

							requestSuccessBody(filePath.get("filePath"));

						} else {

							error(data);

						}

					} catch (Exception e) {

						error(new YDHData());

						e.printStackTrace();
					}

				}

				outStream.close();

				conn.disconnect();

			}

		} catch (JSONException e) {

			error(new YDHData());

			e.printStackTrace();

		} finally {
			close(is, outStream, conn);
		}

	}



	/** Closes what an upload opened; each may be null when the upload failed before opening it. */
	private static void close(InputStream is, DataOutputStream outStream, HttpURLConnection conn) {
		if (is != null) {
			// Each close is attempted on its own and its IOException swallowed, so one failure
			// does not stop the rest from being released.
			try { is.close(); } catch (IOException ignored) { }
		}
		if (outStream != null) {
			try { outStream.close(); } catch (IOException ignored) { }
		}
		if (conn != null) {
			conn.disconnect();
		}
	}

	/**
	 * Called synchronously inside the reply-parsing try, so an exception thrown by an
	 * implementation is caught and followed by error(new YDHData()).
	 */
	public abstract void requestSuccessBody(String body);

	/**
	 * Receives the server reply for a nonzero code, or an empty YDHData on parse failure or
	 * JSONException; not called for non-200 statuses or an IOException.
	 */
	public abstract void error(YDHData error);

}
