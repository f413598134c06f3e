/*
 * Base for fragments that inflate one layout resource, then run initData and initListener in that
 * order on the created view. It also holds at most one loading dialog for subclasses to show and
 * dismiss.
 */
package com.xy.xylibrary.base;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutRes; subclasses bind the view after onCreateView returns, so initData and
 * initListener run in onViewCreated, once the view is bound.
 */
public abstract class BaseFragment extends Fragment {
    private ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
        initListener();
    }

    protected abstract int getLayoutRes();

    protected abstract void initData(View view);

    protected abstract void initListener();

    protected abstract void setUserVisibleHint();

    protected void showLoadingDialog(String message) {
        // Each call replaces the field, so only the most recently shown dialog can be dismissed
        // through dismissLoadingDialog.
        loadingDialog = ProgressDialog.show(getActivity(), null, message);
    }

    protected void dismissLoadingDialog() {
        // Does nothing if no dialog was ever shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
