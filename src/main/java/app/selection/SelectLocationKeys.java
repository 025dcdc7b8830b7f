package app.selection;

import app.visa.flow.Destination;

public abstract class SelectLocationKeys {

  /**
   * One shared instance, created once when this class loads and reused by every caller.
   */
  public static final Destination SELECT_LOCATION_KEY = new Destination("afc_res_select_location");
}
