/*
 * Handles the three clickable parts of a net-banking payment section, picking its behaviour from
 * the action code fixed at construction. Action 0 pays: it reads the OptionTag on the clicked
 * view, which PaymentOptionClickListener copies onto the pay button when a bank card is chosen,
 * and sends a NET_BANKING request to the host activity. Action 1 opens a dialog listing every
 * option, and any other code expands or collapses the section. Each branch reaches the activity by
 * casting the section's host field, so the section must come from the net-banking constructor.
 */
package app.checkout.ui2;

import android.app.Dialog;
import android.view.View;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dialogs.PaymentOptionsDialog;
import sorting.DispatchingComparator;

public final class PaymentActionListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 pays, 1 shows all options, and any other value toggles the
     * section.
     */
    public final int action;
    public final PaymentSection section;

    public PaymentActionListener(PaymentSection section, int action) {
        this.action = action;
        this.section = section;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Pay with the selected bank
                OptionTag tag = (OptionTag) v.getTag();
                // Every field of the request comes from the tag or from the section. The cast
                // needs the view's tag to be an OptionTag, which holds once a bank card has been
                // clicked.
                PaymentInitiationData data = new PaymentInitiationData(PaymentMode.NET_BANKING);
                data.setCode(tag.code);
                data.setImageURL(tag.imageUrl);
                data.setName(tag.name);
                // saveMethod starts true on the section and is read at click time, so the request
                // carries its value at the moment pay is pressed.
                data.setSaveMethod(section.saveMethod);
                ((CashfreeNativeCheckoutActivity) section.host).I.e(data);
                return;
            }
            case 1: {
                // Show all options in a dialog
                List<PaymentOption> list = new ArrayList<>(section.options);
                // Sorts a copy, so the section's own list keeps its order; that order decides
                // which six banks fill the grid.
                Collections.sort(list, new DispatchingComparator(23));
                CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) section.host;
                Dialog dialog = activity.j1;
                // The activity keeps a single options dialog in j1. A dialog that is still showing
                // is dismissed before the field is overwritten, so it is not left on screen with
                // nothing referring to it.
                if (dialog != null && dialog.isShowing()) {
                    activity.j1.dismiss();
                }
                CFTheme theme = activity.h1;
                OrderDetails details = (OrderDetails) section.details;
                activity.j1 = new PaymentOptionsDialog(activity, list, details, theme, activity, 0);
                // Android rejects showing a dialog on a finishing or destroyed activity. The new
                // dialog is stored either way but shown only while the activity is alive.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.j1.show();
                }
                return;
            }
            default: {
                // Expand or collapse the section
                section.selectByIndex(-1);
                PaymentMode mode;
                // The expanded flag changes together with the container's visibility and the
                // arrow, because the section's z() reports that flag.
                if (section.expanded) {
                    section.expandable.setVisibility(View.GONE);
                    section.expanded = false;
                    section.expandController.close();
                    mode = PaymentMode.CARD;
                    ((CashfreeNativeCheckoutActivity) section.host).n0();
                } else {
                    section.expandable.setVisibility(View.VISIBLE);
                    section.expanded = true;
                    section.expandController.open();
                    mode = PaymentMode.NET_BANKING;
                    ((CashfreeNativeCheckoutActivity) section.host).o0(mode);
                }
                return;
            }
        }
    }
}
