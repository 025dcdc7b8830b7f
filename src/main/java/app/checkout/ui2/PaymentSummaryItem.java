/*
 * Adds a summary row to the parent layout: a header with a title, an arrow and a pay label,
 * coloured from the theme. The order details, option list and listener are stored as given, and
 * header clicks go to a DispatchingClickListener built with this item and code 9. Unlike
 * PaymentSection, it has no container to open, so z() always reports it closed and C() does
 * nothing.
 */
package app.checkout.ui2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.P_2;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;

import clicks.DispatchingClickListener;
import io.ktor.utils.io.z_2;
import tint.ImageTint;

import java.util.List;

public final class PaymentSummaryItem extends z_2 {
    public final TextView titleView;
    public final OrderDetails orderDetails;
    public final List options;
    public final SummaryListener listener;

    public PaymentSummaryItem(LinearLayoutCompat parent, OrderDetails orderDetails, List options, CFTheme theme, SummaryListener listener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_section_summary, parent);
        this.listener = listener;
        this.orderDetails = orderDetails;
        this.options = options;

        titleView = itemView.findViewById(R.id.summary_title_text_view);
        LinearLayoutCompat title = itemView.findViewById(R.id.summary_title);
        AppCompatImageView arrowImageView = itemView.findViewById(R.id.summary_arrow_image_view);
        AppCompatImageView payLabelImageView = itemView.findViewById(R.id.summary_pay_label_image_view);
        // The pay label uses the primary text colour while enabled and white while disabled, while
        // the arrow below takes the navigation-bar colour.
        ImageTint.setImageTintList(payLabelImageView, new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled}
                },
                new int[]{
                        Color.parseColor(theme.getPrimaryTextColor()),
                        Color.WHITE,
                }
        ));
        RelativeLayout header = itemView.findViewById(R.id.summary_header);

        // Color.parseColor throws IllegalArgumentException on a malformed theme string, which
        // stops construction.
        int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());
        P_2.q(title, ColorStateList.valueOf(primaryColor));
        ImageTint.setImageTintList(arrowImageView, ColorStateList.valueOf(primaryColor));
        titleView.setTextColor(primaryTextColor);
        header.setOnClickListener(new DispatchingClickListener(this, 9));
    }

    @Override
    public final boolean z() {
        return false;
    }

    @Override
    public final void C() {

    }
}
