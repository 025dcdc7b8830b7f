/*
 * Listener for the merchant logo download: on failure it draws the letter logo through
 * CheckoutHeader.drawInitialLogo, and on either outcome it then notifies the stored callback once.
 */
package checkout.header;

import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.ui.hidden.checkout.a_2;

public final class LogoLoadCallback implements CFNetworkImageView.ImageLoadListener {
    public final a_2 callback;
    public final CheckoutHeader header;
    public final MerchantInfo merchantInfo;

    public LogoLoadCallback(CheckoutHeader checkoutHeader, a_2 loadCallback, MerchantInfo merchantInfo) {
        this.header = checkoutHeader;
        this.callback = loadCallback;
        this.merchantInfo = merchantInfo;
    }

    @Override // com.cashfree.pg.core.api.view.CFNetworkImageView.ImageLoadListener
    public final void onLoadFailure() {
        // The letter logo is set before the callback fires, so whatever the callback does next
        // already sees a logo in place.
        this.header.drawInitialLogo(this.merchantInfo);
        this.callback.a();
    }

    @Override // com.cashfree.pg.core.api.view.CFNetworkImageView.ImageLoadListener
    public final void onLoadSuccess() {
        this.callback.a();
    }
}
