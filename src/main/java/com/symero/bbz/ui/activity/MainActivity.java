/*
 * Hosts two fragments in one container: IntegralWallFragment at index 0 and GomeFragment at index
 * 1, each paired with the tab TextView at the same index. Both fragments are added at creation and
 * afterwards only shown or hidden. showTab keeps the selected tab, the visible fragment and each
 * fragment's user-visible hint in step. current records the active index.
 */
package com.symero.bbz.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.TextView;

import com.symero.bbz.R;
import com.symero.bbz.ui.fragment.GomeFragment;
import com.symero.bbz.ui.fragment.IntegralWallFragment;
import com.xy.xylibrary.base.BaseActivity;

import java.util.List;

/**
 * 首页：赚钱、小游戏两个标签
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = {new IntegralWallFragment(), new GomeFragment()};
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet, which lets onPostCreate show tab 0 only the first time.
     */
    private int current = -1;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void loadViewLayout() {
        setIsUserLightMode(true);
        // The order must match fragments, since tabs[i] selects fragments[i].
        tabs = new TextView[]{findViewById(R.id.main_tab_earn), findViewById(R.id.main_tab_game)};
        getFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragments[0])
                .add(R.id.fragment_container, fragments[1])
                .commit();
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        for (int i = 0; i < tabs.length; i++) {
            // A lambda needs an effectively final value, and i changes on each pass, so each
            // listener captures its own copy.
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
    }

    /**
     * The fragments' views exist from onStart on.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (current < 0) {
            showTab(0);
        }
    }

    private void showTab(int index) {
        // Tapping the active tab again does nothing, so its fragment is not told false and then
        // true.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setSelected(i == index);
        }
        transaction.commit();
        // Skipped on the first call, when current is -1 and no fragment was shown before.
        if (current >= 0) {
            fragments[current].setUserVisibleHint(false);
        }
        // The old fragment hears false before the new one hears true. For example, going from tab
        // 0 to the game tab sends false to fragments[0], then true to fragments[1].
        fragments[index].setUserVisibleHint(true);
        current = index;
    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> permissions) {

    }
}
