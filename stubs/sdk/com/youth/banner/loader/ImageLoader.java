// Stand-in for youth banner 1.4's ImageLoader: the banner asks it for each page's ImageView and
// has it load the page's image (path is one element of the list given to setImages).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
