package com.callalix.rest.urls;

public class MyUrls {
    public static String BASE_URL = "http://localhost:8080/";
    public static final String API_KEY = "ballshootinggame";
    //loading picture as base64 text
    public static final String loading = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4//8/AAX+Av4N70a4AAAAAElFTkSuQmCC";
}
