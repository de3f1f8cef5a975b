// Stand-in for a Material container view that holds one child it switches with an animation.
package container;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SwitchableContainer extends FrameLayout {
    public View childView;

    public SwitchableContainer(Context context, View childView) {
        super(context);
        this.childView = childView;
        addView(childView);
    }
}
