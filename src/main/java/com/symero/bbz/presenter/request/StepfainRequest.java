/*
 * One shared instance fetches ratereward, with no query parameters, parses the reply into a
 * Ratereward and hands it straight to the caller's listener. A null listener simply drops the
 * answer.
 */
package com.symero.bbz.presenter.request;

import android.content.Context;

import com.symero.bbz.entity.Ratereward;
import com.xy.xylibrary.presenter.HttpRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;

public class StepfainRequest {
    private static final StepfainRequest stepfainRequest = new StepfainRequest();

    public static StepfainRequest getWeatherRequest() {
        return stepfainRequest;
    }

    /**
     * 宝箱碎片任务进度：今日是否已签到、是否已报名挑战赛
     */
    public void getRaterewardData(Context context, RequestSyntony<Ratereward> requestSyntony) {
        HttpRequest.get(context, "ratereward", Ratereward.class, requestSyntony);
    }
}
