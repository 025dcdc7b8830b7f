package app.passport.scan;

public abstract class ScanOverlayContentFour {
    /**
     * Built once when the class loads and then shared. Wraps the FetchCountriesAction.OVERLAY_FOUR
     * content.
     */
    public static final J0.a_2 ScanStatusCard;

    static {
        FetchCountriesAction content = FetchCountriesAction.OVERLAY_FOUR;
        ScanStatusCard = new J0.a_2(727040452, false, content);
    }
}
