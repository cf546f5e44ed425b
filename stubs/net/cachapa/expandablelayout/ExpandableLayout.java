/*
 * Stand-in for the ExpandableLayout library, which is not served: a FrameLayout that starts
 * collapsed. setExpanded shows or hides its content and b() toggles it, without animation.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(false);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Hides with GONE at once, whereas the library animates the height.
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void b() {
        setExpanded(!expanded);
    }
}
