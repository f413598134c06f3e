/*
 * Gson target for app_task_list: a list of tasks, each with an id and a U_IsComplete flag, matched
 * to keys of exactly those names. A missing data key leaves getData() null.
 */
package com.xy.xylibrary.signin;

import java.util.List;

/**
 * The backend's task list.
 */
public class AppTaskList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private boolean U_IsComplete;

        public String getId() {
            return id;
        }

        public boolean isU_IsComplete() {
            return U_IsComplete;
        }
    }
}
