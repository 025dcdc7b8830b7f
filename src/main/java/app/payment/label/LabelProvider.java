/*
 * Supplies a label string resolved against an Android Context.
 */
package app.payment.label;

import android.content.Context;

public interface LabelProvider {
	String getLabel(Context context);
}
