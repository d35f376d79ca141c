// Stand-in for EllipsizeTextView (com.dinuscxj.ellipsize), which is not served: a plain TextView
// that shows the comment text; the layout's maxLines and ellipsize attributes do the cutting.
package com.dinuscxj.ellipsize;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EllipsizeTextView extends TextView {
    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
