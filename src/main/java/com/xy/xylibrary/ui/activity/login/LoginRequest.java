/*
 * One shared instance, reached through getWeatherRequest, sends app_task_list with type and group
 * as query values and hands the parsed AppTaskList to the caller's listener.
 */
package com.xy.xylibrary.ui.activity.login;

import android.app.Activity;

import com.xy.xylibrary.presenter.HttpRequest;
import com.xy.xylibrary.signin.AppTaskList;

public class LoginRequest {
    private static final LoginRequest loginRequest = new LoginRequest();

    public static LoginRequest getWeatherRequest() {
        return loginRequest;
    }

    /**
     * The tasks of one type and group, with whether each is complete.
     */
    public void getAppTaskListData(Activity activity, String type, String group, RequestSyntony<AppTaskList> requestSyntony) {
        // For example, type "1" and group "2" give app_task_list?type=1&group=2 under the backend
        // URL.
        HttpRequest.get(activity, "app_task_list", AppTaskList.class, requestSyntony, "type", type, "group", group);
    }
}
