/*
 * Maps a DiscountRuleResponse onto the app's DiscountRule. It copies the country code, residence
 * code and version, and rebuilds each travelers range with the same min, max and discount
 * percentage, in source order.
 */
package com.calvitra.android.core.model;

import collections.CollectionUtils;

import app.model.DiscountRule;
import app.model.TravelersRange;

import java.util.ArrayList;

public abstract class DiscountRuleMapper {
    public static final DiscountRule toDiscountRule(DiscountRuleResponse response) {
        // A null rule or a null range list makes this method throw, as both are used without
        // checks.
        DiscountRuleResponse.DiscountRule rule = response.getDiscountRule();
        String countryCode = rule.getCountryCode();
        Iterable travelersRanges = (Iterable) rule.getTravelersRanges();
        ArrayList<TravelersRange> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(travelersRanges, 10));
        for (DiscountRuleResponse.TravelersRange range : (Iterable<DiscountRuleResponse.TravelersRange>) travelersRanges) {
            list.add(new TravelersRange(range.getMin(), range.getMax(), range.getDiscountPercentage()));
        }
        return new DiscountRule(countryCode, rule.getResidenceCode(), list, rule.getVersion());
    }
}
