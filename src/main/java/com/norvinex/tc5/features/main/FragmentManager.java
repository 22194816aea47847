/*
 * Caches one instance of each of the five home page fragments by position, so the same instance is
 * returned until clear() drops them all.
 */
package com.norvinex.tc5.features.main;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

/**
 * 首页五个页面：0 题库，1 搜题，2 课程，3 发现，4 我的。每个位置只建一次，clear() 后重建
 */
public class FragmentManager {

    /**
     * The cache is static, so cached fragments outlive any single activity until clear() is
     * called.
     */
    private static final SparseArray<Fragment> fragments = new SparseArray<>();

    public static Fragment getFragment(int position) {
        Fragment fragment = fragments.get(position);
        // Positions outside 0 to 4 return null and cache nothing.
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new TikuFragment();
                    break;
                case 1:
                    fragment = new HomeFragment();
                    break;
                case 2:
                    fragment = new FragmentKecheng();
                    break;
                case 3:
                    fragment = new FindFragment();
                    break;
                case 4:
                    fragment = new PersonalFragmentNew();
                    break;
                default:
                    return null;
            }
            fragments.put(position, fragment);
        }
        return fragment;
    }

    public static void clear() {
        fragments.clear();
    }
}
