/*
 * Static one-line helpers that pass fixed platform constants to setters on React Native text
 * views, an autocomplete view and a Context, or that build a notification channel.
 */
package app.io.interruptible;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.facebook.react.views.text.ReactTextView;
import com.facebook.react.views.textinput.ReactEditText;
import com.freshchat.consumer.sdk.ui.QuickActionsAutoCompleteView;

public abstract class ViewUtils {
	public static void setTextFocusable(ReactTextView view) {
		// 16 is View.FOCUSABLE_AUTO, which lets the view decide its own focusability.
		view.setFocusable(16);
	}
	
	public static void resetJustification(ReactEditText view) {
		// 0 is JUSTIFICATION_MODE_NONE; setInterWordJustification uses 1, inter-word.
		view.setJustificationMode(0);
	}
	
	public static void disableAutofill(QuickActionsAutoCompleteView view) {
		// 2 is IMPORTANT_FOR_AUTOFILL_NO, so the view is excluded; enableAutofill uses 1, YES.
		view.setImportantForAutofill(2);
	}
	
	public static NotificationChannel createFallbackChannel(String name) {
		// Importance 3 is IMPORTANCE_DEFAULT, and the id is fixed, so every call yields a channel
		// with the same id.
		return new NotificationChannel(
			"fcm_fallback_notification_channel",
			name,
			3
		);
	}
	
	public static void registerReceiverCompat(
		Context context,
		BroadcastReceiver receiver,
		IntentFilter filter,
		int flags
	) {
		// Uses the registerReceiver overload that takes flags, such as whether the receiver is
		// exported.
		context.registerReceiver(
			receiver,
			filter,
			flags
		);
	}
	
	public static void resetTextJustification(ReactTextView view) {
		view.setJustificationMode(0);
	}
	
	public static void setInterWordJustification(ReactEditText view) {
		view.setJustificationMode(1);
	}
	
	public static void enableAutofill(QuickActionsAutoCompleteView view) {
		view.setImportantForAutofill(1);
	}
}
