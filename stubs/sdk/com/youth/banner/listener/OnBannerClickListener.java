// Stand-in for youth banner 1.4's OnBannerClickListener (the old listener): a tap on a page, with
// positions starting at 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {

    void OnBannerClick(int position);
}
