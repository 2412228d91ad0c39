/*
 * Maintains a compact index of vault items for autofill. parseIndex turns a JSON array into
 * VaultItem objects under strict size limits. saveIndex stores the raw JSON in the no-backup files
 * directory, encrypted with AES-GCM under an Android Keystore key, and loadIndex decrypts and
 * parses it back. Both methods write their result into the static cachedIndex, so after the first
 * load the file is not read again until saveIndex replaces or clears the cache. filterMatches
 * scans the loaded list for login items whose URL rules or app package names fit the page or app
 * being filled.
 */
package app.vault.web;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import app.goals.HabitGoal;

import app.tables.HabitRules;

import ia.t_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import l8.s_2;

import net.galverex.app.vault.VaultAutofillService;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class VaultIndex {
    /**
     * Null until the first loadIndex or saveIndex call. Once set, loadIndex returns it without
     * touching disk, even when it holds the result of a failed decrypt. It is volatile so a list
     * stored by one thread is seen by others.
     */
    public static volatile List cachedIndex;
    /**
     * Two-label suffixes under which a registrable domain needs three labels. filterMatches uses
     * the three-label form exactly when the two-label form is in this set, so a host under co.uk
     * or github.io does not share a site match with every other host there.
     */
    public static final Set publicSuffixes = ia.l_2.l0(new String[]{"co.uk", "org.uk", "ac.uk", "gov.uk", "com.cn", "net.cn", "org.cn", "gov.cn", "edu.cn", "com.hk", "org.hk", "com.tw", "org.tw", "net.tw", "idv.tw", "co.jp", "ne.jp", "or.jp", "ac.jp", "go.jp", "co.kr", "or.kr", "ne.kr", "com.au", "net.au", "org.au", "co.nz", "com.sg", "com.my", "co.in", "com.br", "com.mx", "co.za", "github.io", "gitlab.io", "vercel.app", "netlify.app", "pages.dev", "workers.dev", "herokuapp.com", "azurewebsites.net", "cloudfront.net", "appspot.com", "firebaseapp.com", "web.app", "blogspot.com"});
    /**
     * The expression accepts exactly 24 lowercase hex characters. parseIndex uses it as the test
     * for both item ids and OTP ids.
     */
    public static final eb.f_2 idPattern = new eb.f_2("^[0-9a-f]{24}$");

    // Login items match a URL as "exact" (host and port) or "site" (registrable domain), or an app by package name.
    public static List<ItemMatch> filterMatches(List index, String url, String app) {
        final List infos;
        wa.j.e(url, "url");
        wa.j.e(app, "app");
        // Only items of kind "login" can match; "otp" items are skipped here.
        ArrayList matches = new ArrayList();
        for (VaultItem vaultItem : (List<VaultItem>) index) {
            if (vaultItem.kind.equals("login")) {
                String matchKind = "";
                // When a URL is given, app names are ignored entirely. The app branch below runs
                // only for an empty url.
                if (url.length() > 0) {
                    UrlInfo info = null;
                    String domain = null;
                    // Groups: 1 is the scheme (http or https only), 2 is the host up to the first
                    // / : ? or #, 3 is an optional port of up to five digits, and 4 is the rest.
                    // Any other scheme leaves info null, so the item cannot match by URL.
                    s_2 match = eb.f_2.b(new eb.f_2("^(https?)://([^/:?#]+)(?::(\\d{1,5}))?([/?#].*)?$", 0), eb.h_2.D0(url).toString());
                    if (match != null) {
                        String rawHost = ((String) ((eb.e_2) match.l()).get(2)).toLowerCase(Locale.ROOT);
                        wa.j.d(rawHost, "toLowerCase(...)");
                        String host = eb.h_2.E0(rawHost, '.');
                        if (host.length() != 0) {
                            Pattern ipPattern = Pattern.compile("^\\d+\\.\\d+\\.\\d+\\.\\d+$");
                            wa.j.d(ipPattern, "compile(...)");
                            // Dotted IPv4 hosts, and hosts with at most two labels, use the whole
                            // host as their domain. Otherwise the domain is built from the host's
                            // labels.
                            boolean isIp = ipPattern.matcher(host).matches();
                            List labels = eb.h_2.u0(host, new char[]{'.'});
                            if (!isIp && labels.size() > 2) {
                                domain = ia.m_2.o0(ia.m_2.x0(2, labels), ".", null, null, null, 62);
                                if (publicSuffixes.contains(domain)) {
                                    domain = ia.m_2.o0(ia.m_2.x0(3, labels), ".", null, null, null, 62);
                                }
                            } else {
                                domain = host;
                            }
                            Pattern punycodePattern = Pattern.compile("(^|\\.)xn--");
                            wa.j.d(punycodePattern, "compile(...)");
                            // A host counts as internationalised if any label starts with "xn--"
                            // or, failing that, if any character is above 127. Such hosts, like IP
                            // hosts, are never given a "site" match.
                            boolean isIdn = punycodePattern.matcher(host).find();
                            if (!isIdn) {
                                int hostLength = host.length();
                                int i = 0;
                                while (true) {
                                    if (i >= hostLength) {
                                        isIdn = false;
                                        break;
                                    } else {
                                        if (host.charAt(i) > 127) {
                                            isIdn = true;
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            }
                            String scheme = ((String) ((eb.e_2) match.l()).get(1)).toLowerCase(Locale.ROOT);
                            wa.j.d(scheme, "toLowerCase(...)");
                            String port = (String) ((eb.e_2) match.l()).get(3);
                            // Default ports are treated as no port
                            if (scheme.equals("https")) {
                                if (wa.j.a(port, "443")) {
                                    port = "";
                                }
                            }
                            if (scheme.equals("http")) {
                                if (wa.j.a(port, "80")) {
                                    port = "";
                                }
                            }
                            // Constructor order is secure flag, host, domain, idn, ip, port. The
                            // secure flag is true only for https.
                            info = new UrlInfo(scheme.equals("https"), host, domain, isIdn, isIp, port);
                        }
                    }
                    if (info != null) {
                        // Rules flagged secure are considered only when the page is https. A host
                        // and port match returns "exact" at once, while a domain match records
                        // "site" but keeps looping so a later rule can still upgrade it to
                        // "exact". Rules whose siteMatch flag is set (JSON key "x") can only match
                        // exactly.
                        for (UrlRule urlRule : (List<UrlRule>) vaultItem.rules) {
                            if (!urlRule.secure || info.secure) {
                                if (urlRule.host.equals(info.host) && urlRule.port.equals(info.port)) {
                                    matchKind = "exact";
                                    break;
                                } else if (!urlRule.siteMatch && !info.idn && !info.ip && urlRule.domain.equals(info.domain)) {
                                    matchKind = "site";
                                }
                            }
                        }
                    }
                } else if (app.length() > 0 && vaultItem.apps.contains(app)) {
                    matchKind = "app";
                }
                // Items left with an empty match kind are dropped.
                if (matchKind.length() > 0) {
                    matches.add(new ItemMatch(vaultItem, matchKind));
                }
            }
        }
        infos = ia.m_2.v0(matches, new HabitGoal(4, new HabitRules(16)));
        return infos;
    }

    public static List parseIndex(String json) {
        String name;
        Object result;
        wa.j.e(json, "json");
        // Malformed JSON is caught and turned into null, so the method returns t_2.J instead of
        // throwing.
        try {
            result = new JSONArray(json);
        } catch (Throwable e) {
            result = nc.b_2.k(e);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        JSONArray array = (JSONArray) result;
        if (array == null) {
            return t_2.J;
        }
        ArrayList items = new ArrayList();
        // Caps apply: at most 5000 entries, 10 URL rules, 10 apps and 3 OTP ids per item. Elements
        // beyond a cap, and array elements that are not objects, are skipped silently.
        int count = Math.min(array.length(), 5000);
        for (int i = 0; i < count; i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry != null) {
                String id = entry.optString("id");
                String type = entry.optString("t");
                wa.j.b(id);
                // An entry is kept only when its id passes idPattern and its type "t" is exactly
                // "login" or "otp"; anything else is dropped without error.
                if (idPattern.c(id) && ia.l_2.l0(new String[]{"login", "otp"}).contains(type)) {
                    ArrayList rules = new ArrayList();
                    JSONArray ruleArray = entry.optJSONArray("m");
                    if (ruleArray != null) {
                        int ruleCount = Math.min(ruleArray.length(), 10);
                        for (int i2 = 0; i2 < ruleCount; i2++) {
                            JSONObject ruleObject = ruleArray.optJSONObject(i2);
                            if (ruleObject != null) {
                                // Host "h" and domain "s" are lowercased, and a rule with an empty
                                // host is dropped. The "x" and "sec" flags default to false when
                                // absent, which is org.json's optBoolean default. Port "p" is
                                // limited to 5 characters.
                                String host = optTrimmedString(ruleObject, "h", 253).toLowerCase(Locale.ROOT);
                                wa.j.d(host, "toLowerCase(...)");
                                if (host.length() != 0) {
                                    String domain = optTrimmedString(ruleObject, "s", 253).toLowerCase(Locale.ROOT);
                                    wa.j.d(domain, "toLowerCase(...)");
                                    rules.add(new UrlRule(host, domain, ruleObject.optBoolean("x"), ruleObject.optBoolean("sec"), optTrimmedString(ruleObject, "p", 5)));
                                }
                            }
                        }
                    }
                    ArrayList apps = new ArrayList();
                    JSONArray appArray = entry.optJSONArray("apps");
                    if (appArray != null) {
                        int appCount = Math.min(appArray.length(), 10);
                        for (int i3 = 0; i3 < appCount; i3++) {
                            String packageName = appArray.optString(i3);
                            wa.j.b(packageName);
                            // Package names that are empty or longer than 200 characters are
                            // discarded.
                            if (packageName.length() <= 0 || packageName.length() > 200) {
                                packageName = null;
                            }
                            if (packageName != null) {
                                apps.add(packageName);
                            }
                        }
                    }
                    ArrayList otpIds = new ArrayList();
                    JSONArray otpArray = entry.optJSONArray("otp");
                    if (otpArray != null) {
                        int otpCount = Math.min(otpArray.length(), 3);
                        for (int i4 = 0; i4 < otpCount; i4++) {
                            String otpId = otpArray.optString(i4);
                            wa.j.b(otpId);
                            // OTP references must also look like item ids, or they are discarded.
                            if (!idPattern.c(otpId)) {
                                otpId = null;
                            }
                            if (otpId != null) {
                                otpIds.add(otpId);
                            }
                        }
                    }
                    wa.j.b(type);
                    // The display name and "sub" text are each limited to 80 characters.
                    name = optTrimmedString(entry, "name", 80);
                    items.add(new VaultItem(id, type, name, optTrimmedString(entry, "sub", 80), rules, apps, otpIds));
                }
            }
        }
        return items;
    }

    public static String optTrimmedString(JSONObject object, String key, int maxLength) {
        // A missing key yields the empty-string default rather than null, so callers can lowercase
        // and measure the result directly. maxLength bounds each value, with 253 for hosts, 80 for
        // text and 5 for ports.
        String value = object.optString(key, "");
        wa.j.d(value, "optString(...)");
        return eb.h_2.C0(value, maxLength);
    }

    public static SecretKey getOrCreateKey() throws NoSuchProviderException, UnrecoverableKeyException, InvalidAlgorithmParameterException, KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        // The key lives in AndroidKeyStore under the alias "ws_vault_af_index" and is reused while
        // that entry exists. If the entry is gone, a new key is made, and a file written with the
        // old key then fails to decrypt, so loadIndex yields t_2.J.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("ws_vault_af_index", null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is encrypt plus decrypt. The key is 256-bit AES restricted to GCM with no
        // padding, matching the "AES/GCM/NoPadding" transformation used by load and save.
        keyGenerator.init(new KeyGenParameterSpec.Builder("ws_vault_af_index", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey newKey = keyGenerator.generateKey();
        wa.j.d(newKey, "generateKey(...)");
        return newKey;
    }

    public static List loadIndex(VaultAutofillService vaultAutofillService) {
        Object result;
        List list = cachedIndex;
        if (list != null) {
            return list;
        }
        File file = new File(vaultAutofillService.getNoBackupFilesDir(), "vault-af-index.bin");
        try {
            if (!file.exists()) {
                result = t_2.J;
            } else {
                // Layout: [IV length][IV][ciphertext]
                byte[] data = sa.i_2.U(file);
                // The first byte holds the IV length. For a 12-byte IV, data[0] is 12 and ivEnd is
                // 13, so the IV is bytes 1 to 12 and the ciphertext with its 128-bit GCM tag
                // starts at byte 13.
                int ivEnd = data[0] + 1;
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or altered file makes doFinal throw,
                // and the catch below turns that into t_2.J.
                cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, ia.l_2.W(data, 1, ivEnd)));
                byte[] decrypted = cipher.doFinal(ia.l_2.W(data, ivEnd, data.length));
                wa.j.d(decrypted, "doFinal(...)");
                result = parseIndex(new String(decrypted, eb.a_2.a));
            }
        } catch (Throwable e) {
            result = nc.b_2.k(e);
        }
        List emptyList = t_2.J;
        if (result instanceof kotlin.Result.Failure) {
            result = emptyList;
        }
        // Failures are cached too, so a file that cannot be read is not retried until saveIndex
        // sets a new value.
        cachedIndex = (List) result;
        return (List) result;
    }

    public static void saveIndex(Context context, String json) {
        wa.j.e(context, "ctx");
        File file = new File(context.getNoBackupFilesDir(), "vault-af-index.bin");
        // Passing null clears both the cache and the stored file.
        if (json == null) {
            cachedIndex = t_2.J;
            file.delete();
            return;
        }
        // JSON longer than 3,000,000 characters is ignored, leaving the previous file and cache
        // untouched.
        if (json.length() > 3000000) {
            return;
        }
        // The JSON is parsed here only to refresh the cache. The file stores the raw JSON and is
        // parsed again on the next cold load.
        List items = parseIndex(json);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is supplied, so the cipher picks one, which is
            // then read back with getIV and stored in the header.
            cipher.init(1, getOrCreateKey());
            Charset charset = eb.a_2.a;
            byte[] bytes = json.getBytes(charset);
            wa.j.d(bytes, "getBytes(...)");
            byte[] encrypted = cipher.doFinal(bytes);
            File tmpFile = new File(context.getNoBackupFilesDir(), "vault-af-index.bin.tmp");
            // Layout: [IV length][IV][ciphertext]
            byte[] ivLength = {(byte) cipher.getIV().length};
            byte[] iv = cipher.getIV();
            wa.j.d(iv, "getIV(...)");
            // copyOf grows the one-byte length array to iv.length + 1, and arraycopy then places
            // the IV from offset 1.
            byte[] header = Arrays.copyOf(ivLength, iv.length + 1);
            System.arraycopy(iv, 0, header, 1, iv.length);
            wa.j.b(header);
            wa.j.b(encrypted);
            byte[] data = Arrays.copyOf(header, header.length + encrypted.length);
            System.arraycopy(encrypted, 0, data, header.length, encrypted.length);
            wa.j.b(data);
            // Writing to a .tmp file and then renaming means the real file is replaced in a single
            // step rather than left half written.
            sa.i_2.W(tmpFile, data);
            tmpFile.renameTo(file);
            // Reached only when no exception was thrown. Any failure is swallowed, and the cache
            // keeps its previous list.
            cachedIndex = items;
        } catch (Throwable e) {
            nc.b_2.k(e);
        }
    }
}
