/*
 * Maps the app's five language indexes to locales, tags, stored codes and translated strings.
 * getLanguageIndex is the hub: it reads the stored "lang" preference through parseLanguageIndex
 * and, when that yields nothing, derives an index from the device's first locale. getString
 * resolves that index on each call and hands it to getStringForIndex, which picks the text from
 * the shared translations map and fills placeholders. localeForIndex, languageCodeForIndex and
 * languageTag turn an index back into outward forms, with English as the fallback.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;

import app.dispatch2.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import app.storage.StringExtensions;
import kotlin.Pair;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Language indexes: 0 = simplified Chinese, 1 = traditional Chinese, 2 = English (and other
 * Latin languages), 3 = Japanese, 4 = Korean.
 */
 public abstract class Language {

     /** Key -> its texts in the five languages, indexed as above (LanguageTexts). */
     public static final Map translations = LanguageTexts.byKey();

     /**
      * Index 0 gives "zh-CN", 1 "zh-TW" and 3 "ja"; every other index, Korean's 4 included, falls
      * through to "en".
      */
     public static String languageTag(Context ctx) {
         Intrinsics.checkNotNullParameter(ctx, "ctx");
         int index = getLanguageIndex(ctx);
         if (index != 0) {
             if (index != 1) {
                 if (index != 3) {
                     return "en";
                 }
                 return "ja";
             }
             return "zh-TW";
         }
         return "zh-CN";
     }

     /** Uses the stored "lang" preference, falling back to the system locale. */
     public static int getLanguageIndex(Context context) {
         // A recognised stored code wins over the system locale; a missing preference or an
         // unknown code parses to null and falls through to locale detection.
         Number number = parseLanguageIndex(PrefsHelper.getSharedPreferences(0, context, "ctx", "ws", "getSharedPreferences(...)").getString("lang", null));
         if (number != null) {
             return number.intValue();
         }
         Configuration configuration = context.getResources().getConfiguration();
         Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
         // Only the first locale in the device list is considered, and Locale.getDefault covers a
         // null entry.
         Locale locale = configuration.getLocales().get(0);
         if (locale == null) {
             locale = Locale.getDefault();
         }
         Intrinsics.checkNotNull(locale);
         String language = locale.getLanguage();
         if (Intrinsics.areEqual(language, "zh")) {
             String script = locale.getScript();
             String country = locale.getCountry();
             // Traditional script or a TW, HK or MO region selects index 1, so zh-Hant or zh-HK
             // gives 1 while plain zh or zh-CN gives 0.
             if (!(Intrinsics.areEqual(script, "Hant") || Intrinsics.areEqual(country, "TW") || Intrinsics.areEqual(country, "HK") || Intrinsics.areEqual(country, "MO"))) {
                 return 0;
             }
             return 1;
         } else if (Intrinsics.areEqual(language, "ja")) {
             return 3;
         } else {
             if (Intrinsics.areEqual(language, "ko")) {
                 return 4;
             }
             // Any unmatched language, German or French included, is treated as English.
             return 2;
         }
     }

     /** Maps a stored language code to its index, or null when the code is unknown. */
     public static Integer parseLanguageIndex(String code) {
         if (code == null) {
             return null;
         }
         switch (code) {
             case "zhCN":
                 return 0;
             case "zhTW":
                 return 1;
             case "de":
             case "en":
             case "es":
             case "fr":
                 // German, Spanish and French share the English index, so languageCodeForIndex
                 // later turns such a stored code into "en".
                 return 2;
             case "ja":
                 return 3;
             case "ko":
                 return 4;
             default:
                 return null;
         }
     }

     public static Locale localeForIndex(int languageIndex) {
         if (languageIndex != 0) {
             if (languageIndex != 1) {
                 if (languageIndex != 3) {
                     if (languageIndex != 4) {
                         // Index 2 and any index outside 0 to 4 map to Locale.US.
                         Locale locale = Locale.US;
                         Intrinsics.checkNotNullExpressionValue(locale, "US");
                         return locale;
                     }
                     Locale locale2 = Locale.KOREAN;
                     Intrinsics.checkNotNullExpressionValue(locale2, "KOREAN");
                     return locale2;
                 }
                 Locale locale3 = Locale.JAPANESE;
                 Intrinsics.checkNotNullExpressionValue(locale3, "JAPANESE");
                 return locale3;
             }
             Locale locale4 = Locale.TRADITIONAL_CHINESE;
             Intrinsics.checkNotNullExpressionValue(locale4, "TRADITIONAL_CHINESE");
             return locale4;
         }
         Locale locale5 = Locale.SIMPLIFIED_CHINESE;
         Intrinsics.checkNotNullExpressionValue(locale5, "SIMPLIFIED_CHINESE");
         return locale5;
     }

     public static String languageCodeForIndex(int languageIndex) {
         if (languageIndex != 0) {
             if (languageIndex != 1) {
                 if (languageIndex != 3) {
                     // Inverse of parseLanguageIndex for the codes it returns, so storing this
                     // result and parsing it yields the same index.
                     return languageIndex != 4 ? "en" : "ko";
                 }
                 return "ja";
             }
             return "zhTW";
         }
         return "zhCN";
     }

     /** Looks up the translation of key and replaces each "{name}" placeholder with its value. */
     public static String getStringForIndex(int languageIndex, String key, Pair... args) {
         Intrinsics.checkNotNullParameter(key, "key");
         Intrinsics.checkNotNullParameter(args, "args");
         String[] translated = (String[]) ((Map) translations).get(key);
         // A key absent from translations comes back unchanged, so the caller sees the raw key
         // rather than null.
         if (translated == null) {
             return key;
         }
         String result = translated[languageIndex];
         // Pairs are applied in order to the running result; with text "{n} left" and the pair
         // ("n", 3) the result is "3 left". A null value fails at toString.
         for (Pair arg : args) {
             String name = (String) arg.getFirst();
             Object value = arg.getSecond();
             result = StringExtensions.replace(result, PrefsHelper.concat("{", name, "}"), value.toString());
         }
         return result;
     }

     public static String getString(Context context, String key, Pair... args) {
         Intrinsics.checkNotNullParameter(context, "ctx");
         Intrinsics.checkNotNullParameter(key, "key");
         Intrinsics.checkNotNullParameter(args, "args");
         // The language is looked up again on every call, so a changed preference applies to the
         // next string.
         return getStringForIndex(getLanguageIndex(context), key, (Pair[]) Arrays.copyOf(args, args.length));
     }
 
     /** getString for the Java callers' pairs (ha.h_2), handed on as kotlin.Pair. */
     public static String getString2(Context context, String key, ha.h_2... args) {
         Pair[] pairs = new Pair[args.length];
         for (int i = 0; i < args.length; i++) {
             pairs[i] = args[i].toPair();
         }
         return getString(context, key, pairs);
     }
 }
