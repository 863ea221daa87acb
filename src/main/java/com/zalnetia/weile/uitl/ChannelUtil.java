package com.zalnetia.weile.uitl;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The distribution channel the package was built for: an empty entry "META-INF/channel_<name>"
 * in the installed package names it.
 */
public class ChannelUtil {

    private static final String PREFIX = "META-INF/channel_";
    private static String channel;

    /**
     * The channel name, or defaultChannel when the package carries none.
     */
    public static String getChannel(Context context, String defaultChannel) {
        if (channel != null) {
            return channel;
        }
        channel = defaultChannel;
        ZipFile zip = null;
        try {
            zip = new ZipFile(context.getApplicationInfo().sourceDir);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(PREFIX) && name.length() > PREFIX.length()) {
                    channel = name.substring(PREFIX.length());
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return channel;
    }
}
