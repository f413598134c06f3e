/*
 * Gson target for the ratereward answer. is_sign and is_challenge are matched to JSON keys of
 * exactly those names, and a missing key reads as false. A missing data object leaves getData()
 * null.
 */
package com.symero.bbz.entity;

/**
 * Today's box-debris progress from the backend.
 */
public class Ratereward {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean is_sign;
        private boolean is_challenge;

        public boolean isIs_sign() {
            return is_sign;
        }

        public boolean isIs_challenge() {
            return is_challenge;
        }
    }
}
