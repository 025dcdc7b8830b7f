/*
 * Selects one bank card in a net-banking section. The click first asks the section to clear the
 * outline of every card whose code differs, then outlines this card in the theme's navigation-bar
 * colour and logs a payment-method-select analytics event.
 */
package app.checkout.ui2;

import android.graphics.Color;
import android.view.View;

import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.google.android.material.card.MaterialCardView;

import events.OptionEventParams;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final PaymentOption option;
    public final MaterialCardView card;
    public final OptionTag tag;
    public final PaymentSection section;

    public PaymentOptionClickListener(PaymentSection section, OptionTag tag, MaterialCardView card, PaymentOption option) {
        this.section = section;
        this.tag = tag;
        this.card = card;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        section.selectByIndex(tag.code);
        int primaryColor = Color.parseColor(section.theme.getNavigationBarBackgroundColor());
        card.setStrokeColor(primaryColor);
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, new OptionEventParams(option, 20));
        // Arms pay: the pay button's action-0 listener reads this tag to build the request, so pay
        // does nothing useful until some card has been clicked.
        section.payButton.setTag(tag);
        section.payButton.setEnabled(true);
    }
}
