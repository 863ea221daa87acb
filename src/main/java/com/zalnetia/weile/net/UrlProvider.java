package com.zalnetia.weile.net;

/**
 * The upload URLs (multipart, see RequestImageUtil), on the server named in res/raw/netconfig.
 */
public class UrlProvider {
    private static UrlProvider instance;

    private UrlProvider() {
    }

    public static synchronized UrlProvider getInstance() {
        if (instance == null)
            instance = new UrlProvider();
        return instance;
    }

    public String getUploadDynamicUrl() {
        return ApiUrls.baseUrl() + "/upload/dynamic";
    }

    public String getUploadNologinUrl() {
        return ApiUrls.baseUrl() + "/upload/nologin";
    }
}
