/*
 * Gson reads the reply to a click report into this.
 */
package com.callalix.model;

public class CheckSuccess {
    private boolean success;
}
