/*
 * One wall entry, filled by Gson by field name; a tap opens appLink and reports id.
 */
package com.callalix.model;

public class Apps {
    private String id;
    private String appName;
    private String appIcon;
    private String appLink;

    public String getId() {
        return id;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppLink() {
        return appLink;
    }
}
