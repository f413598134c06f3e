/*
 * Sends a finish_task GET carrying the task id and the double flag. When it answers, an alert
 * dialog shows the gold amount from the reply. Each callback is then passed on to the caller's
 * listener, if one was given. A single shared instance is reached through
 * getFinishTaskDialogDispose.
 */
package com.symero.bbz.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.google.gson.JsonObject;
import com.xy.xylibrary.presenter.HttpRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;

public class FinishTaskDialogDispose {
    private static final FinishTaskDialogDispose finishTaskDialogDispose = new FinishTaskDialogDispose();

    public static FinishTaskDialogDispose getFinishTaskDialogDispose() {
        return finishTaskDialogDispose;
    }

    /**
     * Reports the task done (a doubled reward when isDouble) and shows the reward the backend
     * answers. requestSyntony may be null.
     */
    public void FinishTask(Activity activity, String taskId, boolean isDouble, RequestSyntony<JsonObject> requestSyntony) {
        // The query becomes id=<taskId>&double=true or double=false, since String.valueOf turns
        // the boolean into that literal word.
        HttpRequest.get(activity, "finish_task", JsonObject.class, new RequestSyntony<JsonObject>() {
            @Override
            public void onCompleted() {
                if (requestSyntony != null) {
                    requestSyntony.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure is logged under the FinishTask tag with the task id before the caller
                // hears of it.
                Log.e("FinishTask", taskId + ": " + e);
                if (requestSyntony != null) {
                    requestSyntony.onError(e);
                }
            }

            @Override
            public void onNext(JsonObject result) {
                // The reply must have a numeric gold field; for example, {"gold":100} shows
                // "100金币". The dialog is built on the activity, so that activity has to be alive
                // when the answer arrives on the main thread.
                new AlertDialog.Builder(activity)
                        .setTitle("恭喜获得")
                        .setMessage(result.get("gold").getAsInt() + "金币")
                        .setPositiveButton("确定", null)
                        .show();
                // The caller's onNext runs only after the dialog is shown.
                if (requestSyntony != null) {
                    requestSyntony.onNext(result);
                }
            }
        }, "id", taskId, "double", String.valueOf(isDouble));
    }
}
