/*
 * Fetches one URL with an HTTP GET on whatever thread runs it. On status 200 it posts the whole
 * response body as a byte array to the handler, where a handler such as ImageDownloadHandler turns
 * it into a callback. Any other status, or an I/O or protocol error, sends nothing, so no callback
 * happens and the only trace is a log line or stack trace. Each run creates its own
 * DefaultHttpClient and shuts it down at the end.
 */
package com.zalnetia.weile.uitl;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class ImageDownloadTask implements Runnable {
    final DownLoadImage image;

    final String url;

    final Handler handler;

    ImageDownloadTask(DownLoadImage image, String url, Handler handler) {
        this.image = image;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        HttpClient httpclient = new DefaultHttpClient(); // 创建默认的httpClient实例.
        HttpGet httpget = new HttpGet(url); // 使用GET方法
        try {
            HttpResponse httpResponse = httpclient.execute(httpget); // 执行
            Log.i("TAG", "------>"
                    + httpResponse.getStatusLine().getStatusCode());
            // Only 200 counts as success; for example, 304 or 404 produces no message.
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                // 获取返回的数据
                byte[] b = EntityUtils.toByteArray(httpResponse.getEntity());
                // Message.obtain takes a message from the global pool instead of allocating one.
                Message message = Message.obtain();
                message.obj = b;
                message.what = 1;
                handler.sendMessage(message);
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Running in finally releases the client's connections even when execute or reading
            // the body throws.
            if (httpclient != null) {
                // 关闭连接,释放资源
                httpclient.getConnectionManager().shutdown();
            }
        }
    }

}
