/*
 * Resolves locales from country codes and stored language keys against the LocaleData tables, and
 * builds a Context set to a chosen locale. Lookups scan the lists in order and fall back to the
 * captured default locale when nothing matches, so they do not return null. Language keys have the
 * form "language" or "language_COUNTRY"; toLocaleKey writes them and LocaleKeyMatcher parses them
 * back.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LocaleUtils
{
    private static final Locale BULGARIAN = new Locale("bg");
    private static final Locale POLISH = new Locale("pl");
    private static final Locale PORTUGUESE = new Locale("pt");
    private static final Locale SPANISH = new Locale("es");
    private static final Locale RUSSIAN = new Locale("ru");
    private static final Locale UKRAINIAN = new Locale("uk");

    /**
     * Returns the first listed locale whose country equals the code upper-cased in the current
     * default locale. For example, "de" matches the first locale with country "DE"; with no match
     * it returns the default locale.
     */
    public static final Locale findLocaleForCountry(String countryCode) {
        Iterator iterator = LocaleData.getCountriesList().iterator();

        Object candidate;
        Locale it;
        Locale defaultLocale;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
            it = (Locale)candidate;
            Locale current = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(current, "getDefault()");
            defaultLocale = current;
        } while(!Intrinsics.areEqual(countryCode.toUpperCase(defaultLocale),
                it.getCountry()));

        // candidate is null only when the iterator ran out, which selects the fallback.
        it = (Locale)candidate;
        if (it == null) {
        it = LocaleData.getDefaultLocale();
    }

        return (Locale)it;
    }

    /**
     * Returns the first supported locale whose language and country both equal those parsed from
     * the key. For example, "pt_BR" parses to pt/BR, but the supported Portuguese entry has no
     * country, so it matches only if the default locale is pt_BR and otherwise falls back to the
     * default.
     */
    public static final Locale findMatchingLocale(String localeKey) {
        // The matcher re-splits the key on every invoke, once for each candidate it checks.
        LocaleUtils.LocaleKeyMatcher matcherByKey = new LocaleUtils.LocaleKeyMatcher(localeKey);
        Iterator iterator = LocaleData.getSupportedLocales().iterator();

        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while(!matcherByKey.invoke((Locale)candidate).booleanValue());

        Locale found = (Locale)candidate;
        if (found == null) {
            found = LocaleData.getDefaultLocale();
        }

        return found;
    }

    // проверяем на совпадение по двум ключам
    static final class LocaleKeyMatcher extends Lambda<Boolean> implements Function1<Locale, Boolean>
    {
        /**
         * Written on every invoke call, so one matcher instance should not be shared between
         * threads.
         */
        private String localeKey;
        private Locale keyLocale;

        LocaleKeyMatcher(String localeKey) {
            super(1);
            this.localeKey = localeKey;
        }

        public final Boolean invoke(Locale it) {
            Intrinsics.checkNotNullParameter(it, "it");
            String[] delimiters = new String[]{"_"};
            List keys = StringsKt.split(localeKey, delimiters, false, 0);
            String[] buffer = new String[keys.size()];
            String[] parts = (String[])keys.toArray(buffer);
            // Keys with three or more parts, such as "a_b_c", take the default branch; the
            // candidate is then compared with the default locale, which is itself in the supported
            // list and so matches.
            switch(parts.length) {
                case 1:
                    String language = parts[0];
                    this.keyLocale = new Locale(language);
                    break;
                case 2:
                    String lang = parts[0];
                    String countryCode = parts[1];
                    Locale current = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(current, "getDefault()");
                    String country = countryCode.toUpperCase(current);
                    this.keyLocale = new Locale(lang, country);
                    break;
                default:
                    this.keyLocale = LocaleData.getDefaultLocale();
            }

            // Variant and script are ignored, and countries must match exactly, so "en" does not
            // match "en_US".
            return it.getLanguage().equals(this.keyLocale.getLanguage())
                    && it.getCountry().equals(this.keyLocale.getCountry());
        }
    }

    public static final List<Locale> getAllCountryLocales() {
        // The values are copied into a new list in TreeMap key order.
        Collection values = LocaleData.getCountriesLocales().values();
        Intrinsics.checkNotNullExpressionValue(values, "LocaleData.countriesLocales.values");
        return CollectionsKt.toList(values);
    }

    public static final String getDefaultCountry() {
        String country = LocaleData.getDefaultLocale().getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "LocaleData.defaultLocale.country");
        return country;
    }

    public static final String getDefaultLocaleKey() {
        return toLocaleKey(LocaleData.getDefaultLocale());
    }

    /**
     * Language-only locales give a trailing underscore, so Locale.FRENCH becomes "fr_". That
     * splits into "fr" and an empty country and still matches Locale.FRENCH through the two-part
     * branch.
     */
    public static final String toLocaleKey(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static final Locale getBulgarianLocale() {
        return BULGARIAN;
    }

    public static final Locale getPolishLocale() {
        return POLISH;
    }

    public static final Locale getPortugueseLocale() {
        return PORTUGUESE;
    }

    public static final Locale getSpanishLocale() {
        return SPANISH;
    }

    public static final Locale getRussianLocale() {
        return RUSSIAN;
    }

    public static final Locale getUkrainianLocale() {
        return UKRAINIAN;
    }

    public static final List<Locale> getSupportedLocales() {
        return LocaleData.getSupportedLocales();
    }

    /**
     * The context in the locale of a stored language key ("fr", "pt_BR"); "default_lang" matches
     * none and keeps the default locale.
     */
    public static final Context withLocale(Context base, String localeKey) {
        // The base configuration is copied so that only the locale differs and the base Context's
        // resources stay as they were.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(findMatchingLocale(localeKey));
        return base.createConfigurationContext(config);
    }

}
