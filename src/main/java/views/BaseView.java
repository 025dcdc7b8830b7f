/*
 * Abstract View subclass that only passes its Context on to View.
 */
package views;

import android.content.Context;
import android.view.View;

public abstract class BaseView extends View {
    public BaseView(Context context) {
        super(context);
    }
}
