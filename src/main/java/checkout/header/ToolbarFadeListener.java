/*
 * Fades the header's title and amount as the app bar collapses.
 */
package checkout.header;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarFadeListener implements AppBarLayout.OnOffsetChangedListener {
    public final CheckoutHeader header;

    public ToolbarFadeListener(CheckoutHeader header) {
        this.header = header;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        CheckoutHeader checkoutHeader = this.header;
        checkoutHeader.getClass();
        // Progress is four times the scrolled fraction taken from the bar's Y, not from
        // verticalOffset: 25 of 200 px gives 0.5, so title alpha 0.2 and amount alpha 0.5; from 50
        // px on, both reach 0.
        float progress = (appBarLayout.getY() * -1.0f / appBarLayout.getTotalScrollRange()) * 4.0f;
        checkoutHeader.titleView.setAlpha(Math.max(0.0f, 0.7f - progress));
        checkoutHeader.amountView.setAlpha(Math.max(0.0f, 1.0f - progress));
    }
}
