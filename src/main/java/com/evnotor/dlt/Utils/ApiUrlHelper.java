package com.evnotor.dlt.Utils;

public class ApiUrlHelper {
    /**
     * The test and production constants currently hold the same host, so either parity branch
     * yields the same URL.
     */
    // The system property "dlt.api.host" points the app at another server (e.g. a local stand-in).
    private static final String TEST_URL_PREFIX = System.getProperty("dlt.api.host", "https://api-taxi.dlt.go.th");
    private static final String TEST_API_URL = TEST_URL_PREFIX + "/api";
    private static final String TEST_URL_UPLOAD_IMAGE = TEST_URL_PREFIX + "/main/UploadImage";

    private static final String PRODUCTION_API_PREFIX_URL = System.getProperty("dlt.api.host", "https://api-taxi.dlt.go.th");
    private static final String PRODUCTION_API_URL = PRODUCTION_API_PREFIX_URL + "/api";
    private static final String PRODUCTION_URL_UPLOAD_IMAGE = PRODUCTION_API_PREFIX_URL + "/main/UploadImage";

    /**
     * Picks the API URL from the parity of the token's last character.
     * @param token push notification key
     */
    public static String getApiUrl(String token){
        if (token != null) {
            // This uses the parity of the last character's UTF-16 code. '0' is 48, which is even,
            // so it picks production; 'a' is 97, which is odd, so it picks test. An empty token
            // throws here.
            int modulus = token.charAt(token.length() - 1) % 2;
            if (modulus == 0) {
                return PRODUCTION_API_URL;
            } else
                return TEST_API_URL;
        } else {
            // A null token always resolves to production.
            return PRODUCTION_API_URL;
        }
    }

    /**
     * Picks the URL prefix from the parity of the token's last character.
     */
    public static String getPrefixApiUrl(String token){
        // Unlike getApiUrl, this has no null check, so a null token throws instead of defaulting
        // to production. An empty token also throws.
        int modulus = token.charAt(token.length() - 1) % 2;
        if (modulus == 0){
            return PRODUCTION_API_PREFIX_URL;
        }
        else
            return TEST_URL_PREFIX;
    }

    /**
     * Picks the image upload URL from the parity of the token's last character.
     */
    public static String getPrefixUploadPhotoApiUrl(String token){
        int modulus = token.charAt(token.length() - 1) % 2;
        if (modulus == 0){
            return PRODUCTION_URL_UPLOAD_IMAGE;
        }
        else
            return TEST_URL_UPLOAD_IMAGE;
    }
}
