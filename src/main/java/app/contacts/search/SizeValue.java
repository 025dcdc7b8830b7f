/*
 * Measurable whose width and height are used and total from InviteState when this object is one,
 * and 0 otherwise. Its shape comes from InviteScreensKt.countryOf(this). $type picks a switch
 * case, but every case gives the same result, so ZERO and ONE behave alike.
 */
package app.contacts.search;

import app.checkout.models.Country;

public final class SizeValue implements Measurable {
    /**
     * ZERO and ONE are shared instances that differ only in $type.
     */
    public static final SizeValue ZERO = new SizeValue(0);
    public static final SizeValue ONE = new SizeValue(1);
    public final int $type;

    public SizeValue(int type) {
        this.$type = type;
    }

    @Override
    public final int width() {
        switch ($type) {
            case 0:
                return (Object) this instanceof InviteState ? ((InviteState) (Object) this).used : 0;
            default:
                return (Object) this instanceof InviteState ? ((InviteState) (Object) this).used : 0;
        }
    }

    @Override
    public final int height() {
        switch ($type) {
            case 0:
                return (Object) this instanceof InviteState ? ((InviteState) (Object) this).total : 0;
            default:
                return (Object) this instanceof InviteState ? ((InviteState) (Object) this).total : 0;
        }
    }

    @Override
    public final Country shape() {
        int i = this.$type;
        if (i != 0) {
            return InviteScreensKt.countryOf(this);
        }
        return InviteScreensKt.countryOf(this);
    }
}
