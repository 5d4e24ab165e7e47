/*
 * Holds the wall server's address and the key that the walls pass with each request.
 */
package com.callalix.rest.urls;

public class MyUrls {
    /**
     * Not final: AppWallTest points it at its local server before a wall starts, and ApiClient
     * reads it for each client it builds. Keep the trailing slash, since Retrofit rejects a base
     * URL whose path doesn't end in one.
     */
    public static String BASE_URL = "http://localhost:8080/";
    public static final String API_KEY = "ballshootinggame";
    //loading picture as base64 text, a stand-in: a grey disc
    public static final String loading = "iVBORw0KGgoAAAANSUhEUgAAAEAVQEROWOMGUWVcaOEjCKUDXJfYYZN66i5v7B2FDDSKFUdcFMPhIDUxPTSlC7i2HIjEUEOjXUYhVVou7sx2QDc7TS7/9S2MpY6HAUwijnctl2WQQJGICw2SBU15qKP5aM2PDpmM+QRejfHHsPS/uBcD4zrjrG/nXCbKoa9NnVGEpvW2LNDZ9qyh9FKJX+DuJNkZRWF6jyGxExWKIC4ar3KqbSmHXVbROLKF63AR2qBJsFuYZ6cXtdUcCVH/zMJOKPDECT3qGCT/xQwRiLZNVpIMNKFTULDzEFSAQXkOEjLVUnoqDTUeAnGKOUgUIMG1IAvTSBHRYHbm/BfF/z5Y5z3/gBfX2BIqULR/GJG88wo2y79g7ccLuaAZXpT0QPkkrY2KevDypI3YU2ok8aIBDolt+SW9eSMSbLzUgPpomqLifzYjHdtt4tj6XM85txsg7w1E6PomHbGpEVQNKCPGBWYOUQYVUFXFMVUDILYRZCYBXEGGSDUtNkGg1QUrpx8oTVGCDPlHOqYyYaYX";
}
