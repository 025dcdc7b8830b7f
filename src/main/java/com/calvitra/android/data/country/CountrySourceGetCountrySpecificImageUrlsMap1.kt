/*
 * Gson type token that keeps the generic type HashMap of string keys to string lists at runtime.
 */
package com.calvitra.android.data.country

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class CountrySourceGetCountrySpecificImageUrlsMap1 :
    TypeToken<HashMap<String, List<String>>>()
