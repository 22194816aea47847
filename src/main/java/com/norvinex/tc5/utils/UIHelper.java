/*
 * Sizes views from display metrics: one method fits a view to the screen width minus margins at a
 * fixed aspect ratio, and the other makes a GridView tall enough to show every item without
 * scrolling.
 */
package com.norvinex.tc5.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 界面尺寸工具
 */
public class UIHelper {

    /**
     * 按设计稿比例设置控件宽高：宽 = 屏宽 - 左右各 margin（dp），高按 width:height 等比
     */
    public static void setViewParams(Activity activity, View view, int margin, int width, int height) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Example: a 1080px screen at density 3 with a 15dp margin gives 1080 - 90 = 990px; width
        // 16 and height 9 then give 990 * 9 / 16 = 556 after integer division, and width must not
        // be zero.
        int viewWidth = dm.widthPixels - (int) (margin * 2 * dm.density);
        int viewHeight = viewWidth * height / width;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(viewWidth, viewHeight);
        } else {
            params.width = viewWidth;
            params.height = viewHeight;
        }
        view.setLayoutParams(params);
    }

    /**
     * 按条目数设置GridView的高度（嵌套在滚动布局中时显示全部）
     *
     * @param numColumns 列数
     * @param itemHeight 每行高度（dp）
     */
    public static void calGridViewWidthAndHeigh(int numColumns, GridView gridView, int itemHeight) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        float density = gridView.getResources().getDisplayMetrics().density;
        // Ceiling division: 7 items in 3 columns gives 3 rows, and an empty adapter gives 0 rows,
        // leaving only the padding.
        int rows = (adapter.getCount() + numColumns - 1) / numColumns;
        // Spacing counts only the gaps between rows: 3 rows of 40dp at density 2 give 240px plus 2
        // spacings, and max keeps the gap count at 0 when there are no rows.
        int totalHeight = (int) (rows * itemHeight * density) + gridView.getVerticalSpacing() * Math.max(rows - 1, 0)
                + gridView.getPaddingTop() + gridView.getPaddingBottom();
        // The column count comes from the argument and overrides any XML value, so the grid
        // matches the row calculation above.
        gridView.setNumColumns(numColumns);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        } else {
            params.height = totalHeight;
        }
        gridView.setLayoutParams(params);
    }
}
