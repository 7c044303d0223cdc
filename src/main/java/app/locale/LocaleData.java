/*
 * Builds, once when the class loads, the locale tables that LocaleUtils reads. These are the
 * available JVM locales whose country is an ISO code, a map from upper-cased country code to
 * locale sorted by key, and a fixed list of supported UI locales. The default locale is captured
 * only at class load, so later changes to the system default are not seen here. The first two
 * getters return the stored ArrayList and TreeMap themselves, so callers must not modify them.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import android.annotation.SuppressLint;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class LocaleData 
{
  private static final ArrayList countriesList;
  private static final Set isoCountries = ArraysKt.toSet(Locale.getISOCountries());

  @SuppressLint({"ConstantLocale"})
  private static final TreeMap countriesLocales;
  @SuppressLint({"ConstantLocale"})
  private static final Locale defaultLocale = Locale.getDefault();

  private static final List supportedLocales;

  public static final ArrayList getCountriesList() 
  {
    return countriesList;
  }

  public static final TreeMap getCountriesLocales() {
    return countriesLocales;
  }

  public static final Locale getDefaultLocale() {
    return defaultLocale;
  }

  static {
    Locale[] availableLocales = Locale.getAvailableLocales();
    ArrayList filtered = new ArrayList();

    for (Locale locale : availableLocales) {
        // getISOCountries holds only two-letter codes, so language-only locales such as "fr" are
        // left out of the list.
        if (isoCountries.contains(locale.getCountry())) {
            filtered.add(locale);
        }
    }

    countriesList = filtered;
    ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(countriesList, 10));
    Iterator iterator = countriesList.iterator();

    while(iterator.hasNext()) {
        Locale it = (Locale)iterator.next();
        String country = it.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "it.country");
        Locale current = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(current, "getDefault()");
        // Several locales can share a country, for example "fr_CA" and "en_CA". toMap keeps the
        // last pair for a duplicate key, so each code maps to whichever such locale came last in
        // getAvailableLocales order.
        pairs.add(new Pair(country.toUpperCase(current), it));
    }

    Map map = MapsKt.toMap(pairs);
    // The TreeMap orders entries by country code, so values() comes out in code order.
    countriesLocales = new TreeMap(map);
    Locale[] supported = new Locale[]{
            LocaleUtils.getBulgarianLocale(), Locale.SIMPLIFIED_CHINESE
            , Locale.TRADITIONAL_CHINESE, Locale.ENGLISH, Locale.FRENCH
            , Locale.GERMAN, Locale.ITALIAN, Locale.JAPANESE,
            LocaleUtils.getPolishLocale(), LocaleUtils.getPortugueseLocale(),
            LocaleUtils.getSpanishLocale(), LocaleUtils.getRussianLocale(),
            LocaleUtils.getUkrainianLocale(), defaultLocale};

    // setOf keeps first-occurrence order and drops duplicates, so a default locale of plain "fr"
    // equals Locale.FRENCH and is not listed twice.
    supportedLocales = CollectionsKt.toList(SetsKt.setOf(supported));
  }

  public static final List getSupportedLocales()
  {
    return supportedLocales;
  }
} // END
