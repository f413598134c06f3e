package com.xy.xylibrary.presenter;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.xy.xylibrary.R;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/**
 * One GET to the backend named by R.string.backend_url. Requests run in the background in the
 * order they are made (AsyncTask's serial order) and answer on the main thread.
 */
public class HttpRequest<T> extends AsyncTask<Void, Void, T> {
    private final String url;
    private final Class<T> type;
    private final RequestSyntony<T> requestSyntony;
    private Exception error;

    private HttpRequest(String url, Class<T> type, RequestSyntony<T> requestSyntony) {
        this.url = url;
        this.type = type;
        this.requestSyntony = requestSyntony;
    }

    /**
     * params are query names and values in turn; requestSyntony may be null.
     */
    public static <T> void get(Context context, String path, Class<T> type, RequestSyntony<T> requestSyntony, String... params) {
        Uri.Builder builder = Uri.parse(context.getString(R.string.backend_url)).buildUpon().appendPath(path);
        // params must come in pairs; an odd count throws ArrayIndexOutOfBoundsException on the
        // last name.
        for (int i = 0; i < params.length; i += 2) {
            builder.appendQueryParameter(params[i], params[i + 1]);
        }
        // Each call needs a new task, because an AsyncTask can execute only once.
        new HttpRequest<>(builder.build().toString(), type, requestSyntony).execute();
    }

    @Override
    protected T doInBackground(Void... voids) {
        // Any exception, network or parsing, is kept for onPostExecute instead of escaping the
        // background thread.
        try (Reader reader = new InputStreamReader(new URL(url).openStream(), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(T result) {
        if (requestSyntony == null) {
            return;
        }
        // Only error decides the branch. A null result without an error, as Gson gives for an
        // empty body, still reaches onNext.
        if (error != null) {
            requestSyntony.onError(error);
        } else {
            requestSyntony.onNext(result);
            requestSyntony.onCompleted();
        }
    }
}
