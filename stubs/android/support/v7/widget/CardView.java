// Stand-in for the support library's CardView (com.android.support:cardview-v7), which no registry here serves:
// only the members this app calls.
package android.support.v7.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    /**
     * This stub paints a plain fill, unlike the library, which tints its rounded card background.
     */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
