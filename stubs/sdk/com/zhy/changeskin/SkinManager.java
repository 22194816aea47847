// Stand-in for changeskin's SkinManager (in-app skins by resource suffix), a small working
// replacement. A view opts in with a string tag "skin:<resName>:<attr>" (several joined by "|";
// attr is background, textColor or src). changeSkin(suffix) re-applies every tagged view of the
// registered activities from the resource "<resName>_<suffix>" (color or drawable; the plain
// <resName> when that is missing); removeAnySkin() goes back to the plain resources. injectSkin
// applies the current skin to a newly inflated view.
package com.zhy.changeskin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SkinManager {

    private static final String TAG_PREFIX = "skin:";
    private static final SkinManager INSTANCE = new SkinManager();

    private final List<Activity> activities = new ArrayList<>();
    private String suffix = "";

    private SkinManager() {
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    /** Called before the activity's content exists, so a current skin is applied once onCreate is done. */
    public void register(final Activity activity) {
        activities.add(activity);
        if (!TextUtils.isEmpty(suffix)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (activities.contains(activity)) {
                        apply(activity.getWindow().getDecorView());
                    }
                }
            });
        }
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }

    public void changeSkin(String suffix) {
        this.suffix = suffix == null ? "" : suffix;
        for (Activity activity : new ArrayList<>(activities)) {
            apply(activity.getWindow().getDecorView());
        }
    }

    public void removeAnySkin() {
        changeSkin("");
    }

    public void injectSkin(View view) {
        if (!TextUtils.isEmpty(suffix)) {
            apply(view);
        }
    }

    private void apply(View view) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(TAG_PREFIX)) {
            for (String entry : ((String) tag).split("\\|")) {
                String[] parts = entry.split(":");
                if (parts.length == 3 && TAG_PREFIX.equals(parts[0] + ":")) {
                    applyAttr(view, parts[1], parts[2]);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i));
            }
        }
    }

    private void applyAttr(View view, String resName, String attr) {
        Context context = view.getContext();
        Resources res = context.getResources();
        String[] names = TextUtils.isEmpty(suffix) ? new String[]{resName} : new String[]{resName + "_" + suffix, resName};
        int id = 0;
        boolean isColor = false;
        for (String name : names) {
            id = res.getIdentifier(name, "color", context.getPackageName());
            if (id != 0) {
                isColor = true;
                break;
            }
            id = res.getIdentifier(name, "drawable", context.getPackageName());
            if (id != 0) {
                break;
            }
        }
        if (id == 0) {
            return;
        }
        if ("background".equals(attr)) {
            if (isColor) {
                view.setBackgroundColor(res.getColor(id));
            } else {
                view.setBackgroundResource(id);
            }
        } else if ("textColor".equals(attr) && view instanceof TextView && isColor) {
            ((TextView) view).setTextColor(res.getColorStateList(id));
        } else if ("src".equals(attr) && view instanceof ImageView && !isColor) {
            ((ImageView) view).setImageResource(id);
        }
    }
}
