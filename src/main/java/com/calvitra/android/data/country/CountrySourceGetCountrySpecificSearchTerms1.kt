/*
 * Gson type token that keeps the generic type HashMap of string keys to string sets at runtime.
 */
package com.calvitra.android.data.country

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class CountrySourceGetCountrySpecificSearchTerms1 :
    TypeToken<HashMap<String, Set<String>>>()
