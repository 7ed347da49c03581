package com.caldelor.common;

import androidx.fragment.app.Fragment;

/**
 * Fragment with a title, which ViewPagerAdapter shows as the page title.
 */
public class BaseFragment extends Fragment {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
