/*
 * Reply model carrying only a code string, filled in by Gson.
 */
package com.galtalin.renyi.model;

public class Data {
    private String code;

    public String getCode() {
        return code;
    }
}
