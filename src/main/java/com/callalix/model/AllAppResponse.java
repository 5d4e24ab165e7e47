/*
 * Gson fills this from a wall reply; apps stays null when the reply has no "apps" array.
 */
package com.callalix.model;

import java.util.List;

public class AllAppResponse {
    private List<Apps> apps;

    public List<Apps> getApps() {
        return apps;
    }
}
