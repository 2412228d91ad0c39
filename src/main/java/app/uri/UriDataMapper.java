/*
 * Converts one input object into another representation, with the conversion fixed by the kind
 * given at construction. Byte arrays become ByteBuffers, file URIs become File objects, resource
 * ids become android.resource URIs, name-based resource URIs become id-based ones, and other input
 * is parsed as a URI string. Inputs that do not fit return null. Any Throwable raised along the
 * way, checked or not, leaves map unchanged through rethrow.
 */
package app.uri;

import a9.m_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import e9.e_2;

import eb.h_2;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UriDataMapper  {

    /**
     * Kinds 0 to 4 select specific branches; any other value treats the input as a String to
     * parse.
     */
    public final int kind;

    public UriDataMapper(int i) {
        this.kind = i;
    }

    /** Maps the given data according to {@link #kind}; returns null when it does not apply. */
    public final Object map(Object obj, m_2 options) {
        try {
            switch (kind) {
                case 0:
                    // wrap backs the buffer with the given array, so later writes to the array
                    // show through.
                    return ByteBuffer.wrap((byte[]) obj);
                case 1: {
                    Uri uri = (Uri) obj;
                    if (e_2.c(uri)) {
                        return null;
                    }
                    String scheme = uri.getScheme();
                    // A null scheme is accepted as a bare path; any other non-file scheme yields
                    // null.
                    if (scheme != null && !scheme.equals("file")) {
                        return null;
                    }
                    String path = uri.getPath();
                    if (path == null) {
                        path = "";
                    }
                    if (!h_2.v0(path) || ia.m_2.k0(uri.getPathSegments()) == null) {
                        return null;
                    }
                    // Reached only when the scheme is null, because other non-file schemes already
                    // returned; the File is then built from the whole URI string.
                    if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                        return new File(uri.toString());
                    }
                    String path2 = uri.getPath();
                    if (path2 != null) {
                        return new File(path2);
                    }
                    return null;
                }
                case 2:
                    return ((yb.m_2) obj).h;
                case 3: {
                    int resId = ((Number) obj).intValue();
                    Context context = options.a;
                    try {
                        if (context.getResources().getResourceEntryName(resId) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                    return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
                }
                case 4: {
                    Uri uri = (Uri) obj;
                    if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                        String authority = uri.getAuthority();
                        // The URI must have an authority, naming the package, and exactly two path
                        // segments: the resource type, then the entry name.
                        if ((authority != null && !h_2.k0(authority)) && uri.getPathSegments().size() == 2) {
                            String authority2 = uri.getAuthority();
                            if (authority2 == null) {
                                authority2 = "";
                            }
                            // If the package is missing, a checked NameNotFoundException is thrown
                            // here and escapes through rethrow.
                            Resources resourcesForApplication = options.a.getPackageManager().getResourcesForApplication(authority2);
                            List<String> pathSegments = uri.getPathSegments();
                            String str = pathSegments.get(0);
                            int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), str, authority2);
                            if (identifier == 0) {
                                throw new IllegalStateException(("Invalid android.resource URI: " + uri).toString());
                            }
                            return Uri.parse("android.resource://" + authority2 + "/" + identifier);
                        }
                    }
                    return null;
                }
                default:
                    return Uri.parse((String) obj);
            }
        } catch (Throwable thrown) {
            // rethrow always throws the original Throwable, so this throw statement only satisfies
            // the method's return rules.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked, so the original Throwable is thrown
        // unchanged, without any wrapper.
        throw (T) thrown;
    }
}
