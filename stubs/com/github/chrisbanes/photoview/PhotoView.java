// Stand-in for PhotoView (com.github.chrisbanes.photoview), which is not served: a plain ImageView
// without pinch zoom, so the image dialogs can show their picture.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
