/*
 * Sets up the payment-checkout collapsing header: the constructor finds the app bar's views, tints
 * them from the theme's navigation-bar background and text colours, and registers
 * ToolbarFadeListener so the title and amount fade while the bar scrolls. drawInitialLogo paints a
 * replacement logo, the merchant name's first letter in the background colour over a text-coloured
 * fill. Both methods parse theme colour strings with Color.parseColor, which throws
 * IllegalArgumentException on a string it cannot parse.
 */
package checkout.header;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.P_2;
import androidx.core.view.c0_2;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.view.CFCircularNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

public final class CheckoutHeader {
    public final AppBarLayout appBar;
    public final TextView amountView;
    public final CFCircularNetworkImageView logo;
    public final View statusBarView;
    public final TextView subtitleView;
    public final CFTheme theme;
    public final View toolbarBackground;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    public CheckoutHeader(CoordinatorLayout coordinatorLayout, CFTheme theme) {
        // The lookups assume an inflated layout; a missing view leaves a null that the tinting
        // below dereferences.
        this.appBar = (AppBarLayout) coordinatorLayout.findViewById(R.id.app_bar);
        this.theme = theme;
        // looked up but not kept
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) this.appBar.findViewById(2131363192);
        this.logo = (CFCircularNetworkImageView) coordinatorLayout.findViewById(R.id.merchant_logo);
        this.statusBarView = this.appBar.findViewById(R.id.status_bar_view);
        this.toolbarBackground = this.appBar.findViewById(R.id.toolbar_layout_background);
        this.toolbar = (MaterialToolbar) this.appBar.findViewById(R.id.toolbar);
        this.titleView = (TextView) this.appBar.findViewById(R.id.title_text_view);
        this.subtitleView = (TextView) this.appBar.findViewById(R.id.subtitle_text_view);
        this.amountView = (TextView) this.appBar.findViewById(R.id.amount_textview);
        // The background colour goes to the status bar and the toolbar backdrop; the text colour
        // goes to the three labels, the toolbar title and the navigation icon.
        int parseColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int parseColor2 = Color.parseColor(theme.getNavigationBarTextColor());
        // read only so that the holder class gets initialized
        WeakHashMap viewMap = c0_2.a;
        // Two-state list: the background colour for the enabled state, white for the second listed
        // state.
        P_2.q(this.statusBarView, new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-16842910}}, new int[]{parseColor, Color.WHITE}));
        Drawable background = this.toolbarBackground.getBackground();
        if (background != null) {
            // API 29 and later build the filter through the BlendMode route, older versions use a
            // PorterDuffColorFilter; both apply SRC_ATOP, and mutate keeps the tint off other
            // users of the same drawable.
            if (Build.VERSION.SDK_INT >= 29) {
                Drawable drawable = background.mutate();
                U0.a_2.f();
                drawable.setColorFilter(U0.a_2.e(parseColor, BlendMode.SRC_ATOP));
            } else {
                background.mutate().setColorFilter(new PorterDuffColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP));
            }
        }
        this.subtitleView.setTextColor(parseColor2);
        this.titleView.setTextColor(parseColor2);
        this.amountView.setTextColor(parseColor2);
        this.toolbar.setTitleTextColor(parseColor2);
        // A toolbar without a navigation icon is left untinted.
        if (this.toolbar.getNavigationIcon() != null) {
            e2.a_2.g(this.toolbar.getNavigationIcon(), parseColor2);
        }
        this.appBar.a(new ToolbarFadeListener(this));
    }

    public final void drawInitialLogo(MerchantInfo metaInfo) {
        CFTheme theme = this.theme;
        int parseColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int parseColor2 = Color.parseColor(theme.getNavigationBarTextColor());
        String merchantName = metaInfo.getMerchantName();
        // The bitmap takes the logo view's current size, so the view must be laid out; a width or
        // height of 0 makes createBitmap throw IllegalArgumentException.
        Bitmap createBitmap = Bitmap.createBitmap(this.logo.getWidth(), this.logo.getHeight(), Bitmap.Config.ARGB_8888);
        float f = this.logo.getResources().getDisplayMetrics().density;
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(parseColor2);
        // The view's current content is drawn over the fill, and the letter goes on top of both.
        this.logo.draw(canvas);
        Paint paint = new Paint();
        paint.setColor(parseColor);
        paint.setAntiAlias(true);
        // 52 dp converted to pixels: at density 2.0 the text size is 104 px.
        paint.setTextSize(52.0f * f);
        paint.setTextAlign(Paint.Align.CENTER);
        // When ob.a_2.m0 accepts the name, an empty string is drawn; otherwise only its first
        // character is used.
        String substring = ob.a_2.m0(merchantName) ? "" : merchantName.substring(0, 1);
        Rect rect = new Rect();
        paint.getTextBounds(substring, 0, substring.length(), rect);
        // Vertical centring with integer halving: a 200 px bitmap and text bounds with top -70 and
        // bottom 2 (height 72) give (72 + 200) / 2 - 2 = 134 as the baseline.
        canvas.drawText(substring, createBitmap.getWidth() / 2.0f, ((rect.height() + createBitmap.getHeight()) / 2) - rect.bottom, paint);
        this.logo.setImageBitmap(createBitmap);
    }
}
