/*
 * Draws one of five screen sections through the single va.e_2 method j(composer, changed), and the
 * constructor used decides which one. Each constructor stores its arguments in the shared fields
 * first to fifth and state in its own order and sets variant. j switches on variant and casts the
 * fields back, so a constructor's field layout and its branch in j must change together. Variant 0
 * draws share-mode, pause and home/work settings, 1 (through circleContent) the circle view, 2
 * language, theme and titles settings, and 3 a single toggle; any other value draws the rooms
 * panel.
 */
package app.circle;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import app.dispatch2.NameFormatter;

import b3.e0_2;

import c8.d0_2;

import app.actions.SectionActions;

import app.circle.task.InputCallback;
import app.ui.ActionTask;
import app.ui.RowActions;

import e2.w4_2;

import e4.k0_2;

import i1.m0_2;
import i1.q0_2;
import i1.s0_2;
import i1.t0_2;

import i2.a1_2;
import i2.o1_2;
import i2.s2_2;
import i2.v0_2;

import java.io.File;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import prefs.ApiLevelSupplier;

import app.ui2.ComposeContent;

import net.galverex.app.circle.CircleActivity;

import app.core.Language;
import app.core.Util;

import r3.n0_2;

import app.sync.DbActionLambda;

import app.ui3.ComponentsKt;
import app.ui3.ContextComposable;
import app.ui3.DashboardKt;
import app.ui3.FocusActions;
import app.ui3.HomeViewModel;
import app.ui3.ProfileTextStyles;
import app.ui3.RoomOpenAction;
import app.ui3.RoomStore;
import app.ui3.SettingsCallback;
import app.ui3.SettingsNavigation;
import app.ui3.StateSetter;
import app.ui3.WsColors;

/**
 * What each field holds depends on variant. For 0: first is the ApiLevelSupplier, second the
 * activity, third colors, fourth autoPlaces, fifth paused. For 1: first is the Space, second the
 * activity, third colors, fourth the own Member, fifth today's date. For 2: first is the Context,
 * second the view model, third colors, fourth the language state, fifth titles. j casts each field
 * back to exactly these types, so a mismatched layout fails with ClassCastException when the
 * content is drawn.
 */
public final class CircleScreenContent implements va.e_2 {
    /**
     * Only the constructors set this, to a value from 0 to 4. j sends 1 to circleContent and
     * treats every value outside 0 to 3 as the rooms panel.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The one a1_2 that each variant reads or hands to a callback: the share-mode string for 0,
     * the more-open flag for 1 (given only to SectionActions), the theme string for 2, the switch
     * value for 3 and the join-panel flag for 4. Variants 0, 2, 3 and 4 read it with getValue and
     * cast it to String or Boolean, so its content type must match the variant.
     */
    public final a1_2 state;
    public final Object fifth;

    /**
     * Variant 3. enabled goes to state and is read as a Boolean for the switch; the calendar
     * toggle callback (InputCallback) does not read pending.
     */
    public CircleScreenContent(Context context, va.a_2 onOpenSettings, FocusActions actions, HomeViewModel viewModel,
            a1_2 enabled, a1_2 pending) {
        variant = 3;
        first = context;
        second = onOpenSettings;
        third = actions;
        fourth = viewModel;
        state = enabled;
        fifth = pending;
    }

    /**
     * Variant 4, the rooms panel. Mind the order: actions goes to fourth and colors to third,
     * which is how the default branch of j reads them back. joinOpen decides whether the join-code
     * row is drawn. joinCode holds the typed text, read as a String whose length is taken, so it
     * must not hold null.
     */
    public CircleScreenContent(List recentRooms, Context context, FocusActions actions, WsColors colors,
            a1_2 joinOpen, a1_2 joinCode) {
        variant = 4;
        first = recentRooms;
        second = context;
        fourth = actions;
        third = colors;
        state = joinOpen;
        fifth = joinCode;
    }

    /**
     * Variant 0. paused lands in fifth and autoPlaces in fourth, the reverse of their parameter
     * order, and j reads both with getValue as Boolean. shareMode holds the selected share key,
     * which j compares with "off" to decide whether the pause row appears.
     */
    public CircleScreenContent(ApiLevelSupplier supplier, CircleActivity activity, WsColors colors, a1_2 shareMode,
            a1_2 paused, a1_2 autoPlaces) {
        variant = 0;
        first = supplier;
        second = activity;
        third = colors;
        state = shareMode;
        fifth = paused;
        fourth = autoPlaces;
    }

    /**
     * Variant 1, drawn by circleContent. today goes to fifth and feeds both the days-together
     * count and CircleManager.nextAnniversary. mine may be null; then no member row gets a
     * distance, because the latitude test fails first.
     */
    public CircleScreenContent(Space circle, LocalDate today, Member mine, CircleActivity activity, WsColors colors,
            a1_2 moreOpen) {
        variant = 1;
        first = circle;
        fifth = today;
        fourth = mine;
        second = activity;
        third = colors;
        state = moreOpen;
    }

    /**
     * Variant 2. Here first holds the Context and second the view model, unlike variant 3, where
     * second is a callback. theme backs the theme picker, and titles goes to the ContextComposable
     * that forms the titles row's trailing content.
     */
    public CircleScreenContent(WsColors colors, Context context, HomeViewModel viewModel, s2_2 languageState,
            a1_2 theme, a1_2 titles) {
        variant = 2;
        third = colors;
        first = context;
        second = viewModel;
        fourth = languageState;
        state = theme;
        fifth = titles;
    }

    /**
     * Builds the variant 1 screen in a fixed top-to-bottom order. A "pair" circle gets a padded
     * column with the days-together line, the next anniversary and a divider. Then come one row
     * per other member, a waiting row when there are none, the image of the photo picked by
     * ia.m_2.k0, the camera and gallery buttons, the card built by NameFormatter, the invite row
     * while there is room, and the more row. Each conditional block opens with a V call and closes
     * with p(false) on both branches; the empty branch passes a different number to V.
     */
    private final Object circleContent(Object composerArg, Object changedArg) {
        Space circle = (Space) first;
        LocalDate today = (LocalDate) fifth;
        Member mine = (Member) fourth;
        CircleActivity activity = (CircleActivity) second;
        WsColors colors = (WsColors) third;
        i2.s_2 composer = (i2.s_2) composerArg;
        int changed = (Integer) changedArg;
        kotlin.text.Regex joinUrlRegex = CircleActivity.joinUrlRegex;
        // The two low bits of changed feed N: bit 0, and whether bits 0 and 1 together differ from
        // 2. For example, changed 2 gives N(0, false) and changed 3 gives N(1, true). When N
        // returns false, nothing is drawn and only Q is called.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            String kind = circle.kind;
            ArrayList members = circle.members;
            ArrayList photos = circle.photos;
            ArrayList anniversaries = circle.anniversaries;
            // Only the exact string "pair" turns on the anniversary header. kind is dereferenced
            // directly, so a null kind throws NullPointerException here.
            boolean isPair = kind.equals("pair");
            u2.o_2 modifier = u2.o_2.a;
            Bitmap bitmap = null;
            if (isPair) {
                composer.V(-1137366049);
                // Linear search for the first anniversary whose id equals "since"; if no entry
                // matches, the loop exits with item null. With ids ["wed", "since"] it stops at
                // the second entry after two reads. Each entry's id must be non-null, because
                // equals is called on it.
                int size = anniversaries.size();
                int index = 0;
                Object item;
                do {
                    if (index >= size) {
                        item = null;
                        break;
                    }
                    item = anniversaries.get(index);
                    index++;
                } while (!((Anniversary) item).id.equals("since"));
                Anniversary since = (Anniversary) item;
                String sinceDate;
                if (since != null) {
                    sinceDate = since.date;
                } else {
                    sinceDate = null;
                }
                Number daysTogether;
                // With no "since" entry, or a null date on it, no count is computed and the line
                // is skipped.
                if (sinceDate != null) {
                    wa.j.b(today);
                    Object result;
                    // Days since the start date, counting the first day as day one.
                    try {
                        result = (int) ChronoUnit.DAYS.between(LocalDate.parse(sinceDate), today) + 1;
                    } catch (Throwable failure) {
                        // A malformed date string makes LocalDate.parse throw. The Throwable goes
                        // to nc.b_2.k, and the next line maps a kotlin.Result.Failure to null, so
                        // bad data hides the days line instead of letting the exception escape.
                        result = nc.b_2.k(failure);
                    }
                    daysTogether = (Integer) (result instanceof kotlin.Result.Failure ? null : result);
                    // A count below 1 means the start date lies after today. A start date equal to
                    // today gives 0 + 1 = 1 and is kept; a start date one day later gives -1 + 1 =
                    // 0 and is dropped.
                    if (daysTogether == null || daysTogether.intValue() < 1) {
                        daysTogether = null;
                    }
                } else {
                    daysTogether = null;
                }
                wa.j.b(today);
                // The result may be null, in which case the next-anniversary block below is
                // skipped. Otherwise getFirst is read as an Anniversary and getSecond is passed as
                // the n argument of circle.nextAnniv.
                kotlin.Pair nextAnniversary = CircleManager.INSTANCE.nextAnniversary(anniversaries, today);
                // Opens a column padded by 16. The column policy, the locals from l(), the key
                // hash and the materialized modifier are written into the node in that order. A
                // new node comes from factory when composer.S is true; otherwise j0 is called. The
                // same sequence recurs for every row, column and box in this class.
                u2.r_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 16);
                i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                o1_2 locals = composer.l();
                u2.r_2 materialized = u2.a_2.c(composer, padded);
                t3.j.I.getClass();
                t3.a0_2 factory = t3.i_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, columnPolicy, t3.i_2.e);
                i2.b_2.w(composer, locals, t3.i_2.d);
                t3.h_2 setKeyHash = t3.i_2.f;
                // The key hash is written only when S is true or when wa.j.a reports that the
                // stored value differs, so an unchanged hash is not written again.
                if (composer.S || !wa.j.a(composer.K(), keyHash)) {
                    Util.setupComposition(keyHash, composer, keyHash, setKeyHash);
                }
                i2.b_2.w(composer, materialized, t3.i_2.c);
                if (daysTogether != null) {
                    composer.V(-1734887348);
                    // The count goes in as argument n, for example 1 on the start day itself.
                    String text = ComponentsKt.formatString("circle.daysTogether",
                            new ha.h_2[]{new ha.h_2("n", daysTogether)}, composer);
                    k0_2 style = ProfileTextStyles.withLocale(ProfileTextStyles.headingStyle);
                    w4_2.b(text, null, colors.text, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0,
                            0, 65530);
                } else {
                    composer.V(-1747796740);
                }
                composer.p(false);
                if (nextAnniversary != null) {
                    composer.V(-1734767285);
                    composer.V(-2134168540);
                    String title = ((Anniversary) nextAnniversary.getFirst()).title;
                    // When eb.h_2.k0 reports true for the anniversary's title, the circle.anniv
                    // text is used instead, and that label becomes the title argument of
                    // circle.nextAnniv.
                    String label = eb.h_2.k0(title) ? ComponentsKt.formatString("circle.anniv", new ha.h_2[0], composer)
                            : title;
                    composer.p(false);
                    ha.h_2[] args = new ha.h_2[2];
                    args[0] = new ha.h_2("title", label);
                    Object daysLeft = nextAnniversary.getSecond();
                    args[1] = new ha.h_2("n", daysLeft);
                    String text = ComponentsKt.formatString("circle.nextAnniv", args, composer);
                    k0_2 style = ProfileTextStyles.withLocale(ProfileTextStyles.bodyStyle);
                    w4_2.b(text, null, colors.text3, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0,
                            0, 65530);
                } else {
                    composer.V(-1747796740);
                }
                composer.p(false);
                // Closes the column opened above. The divider after it separates the pair header
                // from the member list.
                composer.p(true);
                ComponentsKt.Divider(0.0F, composer, 0, 1);
                composer.p(false);
            } else {
                composer.V(-1149996565);
                composer.p(false);
            }
            composer.V(-1699236006);
            // Iterates circle.others() by index. others() is called a second time below for the
            // emptiness check, so both calls must give the same list for the waiting row to agree
            // with the rows drawn here.
            ArrayList others = circle.others();
            int count = others.size();
            int position = 0;
            while (position < count) {
                Object element = others.get(position);
                position++;
                Member member = (Member) element;
                Number distance;
                // A distance is computed only when both the viewer and this member have a
                // latitude. Their longitudes are then expected to be present: each goes through
                // wa.j.b before unboxing, and a null longitude ends in an exception instead of a
                // missing distance.
                if ((mine != null ? mine.lat : null) != null && member.lat != null) {
                    double myLatitude = mine.lat;
                    Double myLongitudeValue = mine.lng;
                    wa.j.b(myLongitudeValue);
                    double myLongitude = myLongitudeValue;
                    double theirLatitude = member.lat;
                    Double theirLongitude = member.lng;
                    wa.j.b(theirLongitude);
                    distance = CircleManager.INSTANCE.distanceKm(myLatitude, myLongitude, theirLatitude, theirLongitude);
                } else {
                    distance = null;
                }
                String place;
                if (distance == null) {
                    composer.V(-1136545046);
                    composer.p(false);
                    place = null;
                } else {
                    composer.V(-1136545045);
                    double km = distance.doubleValue();
                    NumberFormat format = NumberFormat.getIntegerInstance();
                    // The cast truncates toward zero, so 2.9 km shows "2" and 0.4 km shows "0".
                    // For values of 0 or more the clamp below changes nothing. It only affects
                    // negative input, where -3.0 becomes 0.
                    long rounded = (long) km;
                    long minimum;
                    if (km < 1.0) {
                        minimum = 0L;
                    } else {
                        minimum = 1L;
                    }
                    if (rounded < minimum) {
                        rounded = minimum;
                    }
                    ha.h_2[] args = new ha.h_2[1];
                    String formatted = format.format(rounded);
                    args[0] = new ha.h_2("km", formatted);
                    place = ComponentsKt.formatString("circle.distance", args, composer);
                    composer.p(false);
                }
                // Without a distance, the member's city is shown instead. When k0 reports true for
                // the city, the place part is left out.
                if (place == null) {
                    place = member.city;
                    if (eb.h_2.k0(place)) {
                        place = null;
                    }
                }
                // A status value selects its text key by suffix: status "away" looks up
                // circle.status.away. When k0 reports true for the status, no status part is
                // added.
                String status = member.status;
                if (eb.h_2.k0(status)) {
                    status = null;
                }
                String statusText;
                if (status == null) {
                    composer.V(-1136335765);
                    composer.p(false);
                    statusText = null;
                } else {
                    composer.V(-1136335764);
                    statusText = ComponentsKt.formatString("circle.status.".concat(status), new ha.h_2[0], composer);
                    composer.p(false);
                }
                String note = member.mood;
                if (eb.h_2.k0(note)) {
                    note = null;
                }
                // Three candidate parts in order: place, status text, and a mood line made of mood
                // and moodText joined by one space and passed through eb.h_2.D0. Any part may be
                // null. The list from ia.l_2.b0 is handed, with the separator " · ", to ia.m_2.o0
                // below.
                ArrayList parts = ia.l_2.b0(new String[]{place, statusText,
                        note != null ? eb.h_2.D0(note + " " + member.moodText).toString() : null});
                composer.V(-1699218121);
                // When k0 reports true for the member's nick, the member is listed under the
                // circle.someone text.
                String name = member.nick;
                if (eb.h_2.k0(name)) {
                    name = ComponentsKt.formatString("circle.someone", new ha.h_2[0], composer);
                }
                composer.p(false);
                composer.V(-1699216203);
                // When k0 reports true for the combined subtitle, circle.noLoc takes its place.
                String subtitle = ia.m_2.o0(parts, " \u00b7 ", null, null, null, 62);
                if (eb.h_2.k0(subtitle)) {
                    subtitle = ComponentsKt.formatString("circle.noLoc", new ha.h_2[0], composer);
                }
                composer.p(false);
                // The row's trailing content is a ComposeContent built from colors, activity,
                // member and circle in mode 2, passed through q2.i_2.d with a fixed key. A divider
                // follows every member row.
                ComponentsKt.SettingsItem(null, name, subtitle, null,
                        q2.i_2.d(-2121024361, new ComposeContent(colors, activity, member, circle, 2), composer),
                        false, null, composer, 24582, 104);
                ComponentsKt.Divider(0.0F, composer, 0, 1);
            }
            composer.p(false);
            // With no other members, a waiting row with the circle.waiting texts is added. Its
            // click handler is a CircleInviteLambda in mode 0.
            boolean empty = circle.others().isEmpty();
            v0_2 emptySlot = i2.m_2.a;
            if (empty) {
                composer.V(-1135157361);
                String waitingTitle = ComponentsKt.formatString("circle.waiting", new ha.h_2[0], composer);
                String waitingSubtitle = ComponentsKt.formatString("circle.waitingSub", new ha.h_2[0], composer);
                // Handler reuse: the object from K() is kept unless h reports a change for
                // activity or circle, or the slot holds the i2.m_2.a marker. In either of those
                // cases a new handler is built and stored with g0. The camera, gallery and invite
                // handlers below repeat this with modes 1, 2 and 3.
                boolean waitingChanged = composer.h(activity) | composer.h(circle);
                Object onWaiting = composer.K();
                if (waitingChanged || onWaiting == emptySlot) {
                    onWaiting = new CircleInviteLambda(activity, circle, 0);
                    composer.g0(onWaiting);
                }
                ComponentsKt.SettingsItem("M12 5v14M5 12h14", waitingTitle, waitingSubtitle, (va.a_2) onWaiting, null,
                        false, null, composer, 6, 112);
                ComponentsKt.Divider(0.0F, composer, 0, 1);
            } else {
                composer.V(-1149996565);
            }
            composer.p(false);
            // The bitmap slot is keyed on the chosen photo's id through f. A new id, or the
            // i2.m_2.a marker, causes a fresh decode; the same id reuses the stored object. No
            // photo, a path that is not a regular file, or a file that BitmapFactory cannot decode
            // all store null, and then no image is drawn.
            Photo latest = (Photo) ia.m_2.k0(photos);
            boolean photoChanged = composer.f(latest != null ? latest.id : null);
            Object cachedBitmap = composer.K();
            if (photoChanged || cachedBitmap == emptySlot) {
                // The same lookup as above on the same list, repeated inside the branch that
                // decodes.
                Photo photo = (Photo) ia.m_2.k0(photos);
                if (photo != null) {
                    File file = CircleManager.INSTANCE.photoFile(activity, photo.id);
                    if (!file.isFile()) {
                        file = null;
                    }
                    if (file != null) {
                        bitmap = BitmapFactory.decodeFile(file.getPath());
                    }
                }
                composer.g0(bitmap);
                cachedBitmap = bitmap;
            }
            Bitmap shownBitmap = (Bitmap) cachedBitmap;
            if (shownBitmap != null) {
                composer.V(-1134827149);
                // The bitmap's width divided by its height is passed to a_2.d as a float, so a
                // 1200 by 800 bitmap gives 1.5. The modifier also gets 12 through a_2.j and is
                // clipped with q1.e_2.a(14).
                d8.u_2.b(new b3.g_2(shownBitmap),
                        gc.d_2.o(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0F), (float) shownBitmap.getWidth() / shownBitmap.getHeight()), 12), q1.e_2.a(14)), r3.i_2.a,
                        composer, 24624, 232);
            } else {
                composer.V(-1149996565);
            }
            composer.p(false);
            // The same value 12 is used for the button row and for all four sides of the card
            // padding below.
            float gap = 12;
            u2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, gap);
            // A row of two action buttons spaced 10 apart, each given t0_2.a(1.0F). Camera uses
            // the "secondary" style and an icon path; gallery uses "outline" and no icon.
            s0_2 rowPolicy = q0_2.a(i1.i_2.g(10), u2.c_2.S, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            o1_2 rowLocals = composer.l();
            u2.r_2 rowMaterialized = u2.a_2.c(composer, rowModifier);
            t3.j.I.getClass();
            t3.a0_2 rowFactory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(rowFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowPolicy, t3.i_2.e);
            i2.b_2.w(composer, rowLocals, t3.i_2.d);
            t3.h_2 setRowKeyHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), rowKeyHash)) {
                Util.setupComposition(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
            }
            i2.b_2.w(composer, rowMaterialized, t3.i_2.c);
            String cameraLabel = ComponentsKt.formatString("circle.camera", new ha.h_2[0], composer);
            boolean cameraChanged = composer.h(activity) | composer.h(circle);
            Object onCamera = composer.K();
            if (cameraChanged || onCamera == emptySlot) {
                onCamera = new CircleInviteLambda(activity, circle, 1);
                composer.g0(onCamera);
            }
            ComponentsKt.ActionButton(cameraLabel, (va.a_2) onCamera, t0_2.a(1.0F), "secondary",
                    "M4 8V5.5A1.5 1.5 0 0 1 5.5 4H8M16 4h2.5A1.5 1.5 0 0 1 20 5.5V8M20 16v2.5a1.5 1.5 0 0 1-1.5 1.5H16M8 20H5.5A1.5 1.5 0 0 1 4 18.5V16M4 12h16",
                    false, 0.0F, composer, 27648, 96);
            String galleryLabel = ComponentsKt.formatString("circle.gallery", new ha.h_2[0], composer);
            boolean galleryChanged = composer.h(activity) | composer.h(circle);
            Object onGallery = composer.K();
            if (galleryChanged || onGallery == emptySlot) {
                onGallery = new CircleInviteLambda(activity, circle, 2);
                composer.g0(onGallery);
            }
            ComponentsKt.ActionButton(galleryLabel, (va.a_2) onGallery, t0_2.a(1.0F), "outline", null, false, 0.0F,
                    composer, 3072, 112);
            // Closes the button row before the divider and the card.
            composer.p(true);
            ComponentsKt.Divider(0.0F, composer, 0, 1);
            m0_2 padding = new m0_2(gap, gap, gap, gap);
            i1.g_2 spacing = i1.i_2.g(8);
            // The card content is rebuilt when f reports that mine changed or h reports that
            // activity changed. NameFormatter receives mode 27 along with both.
            boolean cardChanged = composer.f(mine) | composer.h(activity);
            Object cardContent = composer.K();
            if (cardChanged || cardContent == emptySlot) {
                cardContent = new NameFormatter(27, mine, activity);
                composer.g0(cardContent);
            }
            ya.a_2.e(null, null, padding, spacing, null, null, false, null, (va.c_2) cardContent, composer, 24960, 491);
            ComponentsKt.Divider(0.0F, composer, 0, 1);
            // && binds tighter than ||, so the invite row shows for a pair with fewer than 2
            // members or a circle with fewer than 8. A pair of 2 or a circle of 8 hides it, and
            // any other kind never shows it.
            if (kind.equals("pair") && members.size() < 2 || kind.equals("circle") && members.size() < 8) {
                composer.V(-1133695215);
                String inviteTitle = ComponentsKt.formatString("circle.invite", new ha.h_2[0], composer);
                String inviteSubtitle = ComponentsKt.formatString("circle.inviteSub", new ha.h_2[0], composer);
                boolean inviteChanged = composer.h(activity) | composer.h(circle);
                Object onInvite = composer.K();
                if (inviteChanged || onInvite == emptySlot) {
                    onInvite = new CircleInviteLambda(activity, circle, 3);
                    composer.g0(onInvite);
                }
                ComponentsKt.SettingsItem("M10 14a4 4 0 0 0 5.7 0l3-3a4 4 0 0 0-5.7-5.7l-1 1M14 10a4 4 0 0 0-5.7 0l-3 3a4 4 0 0 0 5.7 5.7l1-1",
                        inviteTitle, inviteSubtitle, (va.a_2) onInvite, null, false, null, composer, 6, 112);
                ComponentsKt.Divider(0.0F, composer, 0, 1);
            } else {
                composer.V(-1149996565);
            }
            composer.p(false);
            String moreLabel = ComponentsKt.formatString("circle.more", new ha.h_2[0], composer);
            // Built once, with no change check: SectionActions in mode 11 captures only state,
            // which is a final field of this instance.
            Object onMore = composer.K();
            if (onMore == emptySlot) {
                onMore = new SectionActions(state, 11);
                composer.g0(onMore);
            }
            ComponentsKt.SettingsItem(null, moreLabel, null, (va.a_2) onMore, null, false, null, composer, 3078, 116);
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        u2.o_2 modifier = u2.o_2.a;
        a1_2 selected = state;
        kotlin.Unit unit = ha.o_2.a;
        v0_2 emptySlot = i2.m_2.a;
        switch (variant) {
            case 0:
                {
                    // Variant 0 takes its prefs from the supplier. Later it asks
                    // CircleManager.parseLatLng about the stored circle.home and circle.work
                    // strings; a missing key yields null from getString.
                    ApiLevelSupplier supplier = (ApiLevelSupplier) first;
                    SharedPreferences prefs = (SharedPreferences) supplier.prefs;
                    CircleActivity activity = (CircleActivity) second;
                    WsColors colors = (WsColors) third;
                    s2_2 paused = (a1_2) fifth;
                    s2_2 autoPlaces = (a1_2) fourth;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    kotlin.text.Regex joinUrlRegex = CircleActivity.joinUrlRegex;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        u2.r_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 16);
                        i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        o1_2 locals = composer.l();
                        u2.r_2 materialized = u2.a_2.c(composer, padded);
                        t3.j.I.getClass();
                        t3.a0_2 factory = t3.i_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        i2.b_2.w(composer, columnPolicy, t3.i_2.e);
                        i2.b_2.w(composer, locals, t3.i_2.d);
                        t3.h_2 setKeyHash = t3.i_2.f;
                        if (composer.S || !wa.j.a(composer.K(), keyHash)) {
                            Util.setupComposition(keyHash, composer, keyHash, setKeyHash);
                        }
                        i2.b_2.w(composer, materialized, t3.i_2.c);
                        String shareLabel = ComponentsKt.formatString("circle.share", new ha.h_2[0], composer);
                        k0_2 caption = ProfileTextStyles.captionStyle;
                        k0_2 shareStyle = ProfileTextStyles.withLocale(caption);
                        w4_2.b(shareLabel, null, colors.text2, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                                shareStyle, composer, 0, 0, 65530);
                        float spacing = 8;
                        i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing));
                        // Three options in fixed order, keyed off, city and exact. The current
                        // string in state is passed as the selection. The pick handler, a
                        // CircleSettingsLambda in mode 0, receives state and is rebuilt when h
                        // reports that supplier or activity changed.
                        ha.h_2[] options = new ha.h_2[3];
                        String offLabel = ComponentsKt.formatString("circle.shareOff", new ha.h_2[0], composer);
                        options[0] = new ha.h_2("off", offLabel);
                        String cityLabel = ComponentsKt.formatString("circle.shareCity", new ha.h_2[0], composer);
                        options[1] = new ha.h_2("city", cityLabel);
                        String exactLabel = ComponentsKt.formatString("circle.shareExact", new ha.h_2[0], composer);
                        options[2] = new ha.h_2("exact", exactLabel);
                        List optionList = d0_2.G(options);
                        String value = (String) selected.getValue();
                        boolean pickerChanged = composer.h(supplier) | composer.h(activity);
                        Object onPick = composer.K();
                        if (pickerChanged || onPick == emptySlot) {
                            onPick = new CircleSettingsLambda(supplier, activity, selected, 0);
                            composer.g0(onPick);
                        }
                        DashboardKt.PickerRow(optionList, value, (kotlin.jvm.functions.Function1) onPick, composer, 0);
                        i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing));
                        ha.h_2[] leadArgs = new ha.h_2[1];
                        // The lead time is fixed at 15 and passed as argument m of
                        // circle.shareLead.
                        Integer leadMinutes = 15;
                        leadArgs[0] = new ha.h_2("m", leadMinutes);
                        String leadText = ComponentsKt.formatString("circle.shareLead", leadArgs, composer);
                        k0_2 leadStyle = ProfileTextStyles.withLocale(caption);
                        w4_2.b(leadText, null, colors.text2, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                                leadStyle, composer, 0, 0, 65530);
                        composer.p(true);
                        // The pause row appears only while wa.j.a reports that the mode differs
                        // from "off". Its title switches between circle.paused and circle.pause on
                        // the paused flag, and its handler is an ActionTask in mode 8 that holds
                        // paused.
                        if (!wa.j.a((String) selected.getValue(), "off")) {
                            composer.V(665478676);
                            ComponentsKt.Divider(0.0F, composer, 0, 1);
                            String pauseTitle;
                            if ((Boolean) paused.getValue()) {
                                composer.V(21468891);
                                pauseTitle = ComponentsKt.formatString("circle.paused", new ha.h_2[0], composer);
                            } else {
                                composer.V(21469690);
                                pauseTitle = ComponentsKt.formatString("circle.pause", new ha.h_2[0], composer);
                            }
                            composer.p(false);
                            String pauseSubtitle = ComponentsKt.formatString("circle.pauseSub", new ha.h_2[0], composer);
                            boolean pauseChanged = composer.h(supplier) | composer.h(activity);
                            Object onPause = composer.K();
                            if (pauseChanged || onPause == emptySlot) {
                                onPause = new ActionTask(supplier, activity, paused, 8);
                                composer.g0(onPause);
                            }
                            ComponentsKt.SettingsItem(null, pauseTitle, pauseSubtitle, (va.a_2) onPause, null, false,
                                    null, composer, 6, 112);
                        } else {
                            composer.V(646289242);
                        }
                        composer.p(false);
                        ComponentsKt.Divider(0.0F, composer, 0, 1);
                        // The auto row is always drawn. Its trailing content is an e1.a0_2 built
                        // from supplier, activity and autoPlaces in mode 6, under a fixed key.
                        ComponentsKt.SettingsItem(null, ComponentsKt.formatString("circle.auto", new ha.h_2[0], composer),
                                ComponentsKt.formatString("circle.autoSub", new ha.h_2[0], composer), null,
                                q2.i_2.d(799084330, new e1.a0_2(supplier, activity, autoPlaces, 6), composer),
                                false, null, composer, 24582, 104);
                        // The home and work rows appear only while autoPlaces is true.
                        if ((Boolean) autoPlaces.getValue()) {
                            composer.V(666555988);
                            ComponentsKt.Divider(0.0F, composer, 0, 1);
                            String homeTitle = ComponentsKt.formatString("circle.setHome", new ha.h_2[0], composer);
                            String workSubtitle = null;
                            String homeSubtitle;
                            // The subtitle is chosen in two steps. It is circle.setDone when
                            // parseLatLng returns non-null for the stored circle.home value, and
                            // null otherwise; a null then falls back to circle.setSub. So a
                            // missing or unparsable home value shows circle.setSub.
                            if (CircleManager.INSTANCE.parseLatLng(prefs.getString("circle.home", null)) == null) {
                                composer.V(666648925);
                                composer.p(false);
                                homeSubtitle = null;
                            } else {
                                composer.V(666648926);
                                homeSubtitle = ComponentsKt.formatString("circle.setDone", new ha.h_2[0], composer);
                                composer.p(false);
                            }
                            if (homeSubtitle == null) {
                                composer.V(21505819);
                                homeSubtitle = ComponentsKt.formatString("circle.setSub", new ha.h_2[0], composer);
                            } else {
                                composer.V(21503711);
                            }
                            composer.p(false);
                            boolean homeChanged = composer.h(activity);
                            Object onHome = composer.K();
                            if (homeChanged || onHome == emptySlot) {
                                // The home, work and background handlers are CircleActions in
                                // modes 2, 3 and 4. Each is rebuilt only when h reports that
                                // activity changed.
                                onHome = new CircleActions(activity, 2);
                                composer.g0(onHome);
                            }
                            ComponentsKt.SettingsItem(null, homeTitle, homeSubtitle, (va.a_2) onHome, null, false, null,
                                    composer, 6, 112);
                            ComponentsKt.Divider(0.0F, composer, 0, 1);
                            String workTitle = ComponentsKt.formatString("circle.setWork", new ha.h_2[0], composer);
                            // The same two steps for circle.work. workSubtitle starts as null at
                            // its declaration so that the fallback test below can see whether a
                            // value was set.
                            if (CircleManager.INSTANCE.parseLatLng(prefs.getString("circle.work", null)) == null) {
                                composer.V(666853277);
                            } else {
                                composer.V(666853278);
                                workSubtitle = ComponentsKt.formatString("circle.setDone", new ha.h_2[0], composer);
                            }
                            composer.p(false);
                            if (workSubtitle == null) {
                                composer.V(21512411);
                                workSubtitle = ComponentsKt.formatString("circle.setSub", new ha.h_2[0], composer);
                            } else {
                                composer.V(21510303);
                            }
                            composer.p(false);
                            boolean workChanged = composer.h(activity);
                            Object onWork = composer.K();
                            if (workChanged || onWork == emptySlot) {
                                onWork = new CircleActions(activity, 3);
                                composer.g0(onWork);
                            }
                            ComponentsKt.SettingsItem(null, workTitle, workSubtitle, (va.a_2) onWork, null, false, null,
                                    composer, 6, 112);
                            // The circle.bgOpen row is added only on API level 29 or higher. On
                            // older devices the branch opens an empty group with 646289242.
                            if (Build.VERSION.SDK_INT >= 29) {
                                composer.V(667000497);
                                ComponentsKt.Divider(0.0F, composer, 0, 1);
                                String backgroundTitle = ComponentsKt.formatString("circle.bgOpen", new ha.h_2[0], composer);
                                String backgroundHint = ComponentsKt.formatString("circle.bgHint", new ha.h_2[0], composer);
                                boolean backgroundChanged = composer.h(activity);
                                Object onBackground = composer.K();
                                if (backgroundChanged || onBackground == emptySlot) {
                                    onBackground = new CircleActions(activity, 4);
                                    composer.g0(onBackground);
                                }
                                ComponentsKt.SettingsItem(null, backgroundTitle, backgroundHint, (va.a_2) onBackground,
                                        null, false, null, composer, 6, 112);
                            } else {
                                composer.V(646289242);
                            }
                            composer.p(false);
                        } else {
                            composer.V(646289242);
                        }
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 1:
                return circleContent(composerArg, changedArg);
            case 2:
                {
                    WsColors colors = (WsColors) third;
                    Context context = (Context) first;
                    HomeViewModel viewModel = (HomeViewModel) second;
                    s2_2 languageState = (s2_2) fourth;
                    a1_2 titles = (a1_2) fifth;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        float inset = 16;
                        u2.r_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, inset);
                        i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        o1_2 locals = composer.l();
                        u2.r_2 materialized = u2.a_2.c(composer, padded);
                        t3.j.I.getClass();
                        t3.a0_2 factory = t3.i_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        i2.b_2.w(composer, columnPolicy, t3.i_2.e);
                        i2.b_2.w(composer, locals, t3.i_2.d);
                        t3.h_2 setKeyHash = t3.i_2.f;
                        if (composer.S || !wa.j.a(composer.K(), keyHash)) {
                            Util.setupComposition(keyHash, composer, keyHash, setKeyHash);
                        }
                        i2.b_2.w(composer, materialized, t3.i_2.c);
                        String languageLabel = ComponentsKt.formatString("me.language", new ha.h_2[0], composer);
                        k0_2 caption = ProfileTextStyles.captionStyle;
                        k0_2 languageStyle = ProfileTextStyles.withLocale(caption);
                        w4_2.b(languageLabel, null, colors.text2, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                                languageStyle, composer, 0, 0, 65530);
                        float spacing = 8;
                        i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing));
                        // Five language codes with fixed labels; this order is the order handed to
                        // PickerRow.
                        List languages = d0_2.G(new ha.h_2[]{new ha.h_2("zhCN", "\u7b80\u4f53"),
                                new ha.h_2("zhTW", "\u7e41\u9ad4"), new ha.h_2("en", "EN"),
                                new ha.h_2("ja", "\u65e5\u672c\u8a9e"), new ha.h_2("ko", "\ud55c\uad6d\uc5b4")});
                        // The selected code is recomputed from Language.getLanguageIndex(context)
                        // through languageCodeForIndex on the first pass, or when f reports that
                        // the string in languageState changed. languageState's value is never
                        // shown; it only triggers this lookup.
                        boolean languageChanged = composer.f((String) languageState.getValue());
                        Object currentLanguage = composer.K();
                        if (languageChanged || currentLanguage == emptySlot) {
                            currentLanguage = Language.languageCodeForIndex(Language.getLanguageIndex(context));
                            composer.g0(currentLanguage);
                        }
                        String languageCode = (String) currentLanguage;
                        boolean languagePickerChanged = composer.h(context) | composer.h(viewModel);
                        Object onLanguage = composer.K();
                        if (languagePickerChanged || onLanguage == emptySlot) {
                            // A DbActionLambda in mode 8 with context and viewModel handles a
                            // pick. It is rebuilt when h reports that either of them changed.
                            onLanguage = new DbActionLambda(8, context, viewModel);
                            composer.g0(onLanguage);
                        }
                        DashboardKt.PickerRow(languages, languageCode, (va.c_2) onLanguage, composer, 6);
                        i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, inset));
                        String themeLabel = ComponentsKt.formatString("me.theme", new ha.h_2[0], composer);
                        k0_2 themeStyle = ProfileTextStyles.withLocale(caption);
                        w4_2.b(themeLabel, null, colors.text2, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                                themeStyle, composer, 0, 0, 65530);
                        i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing));
                        // Three theme keys: system, light and dark. The string in state is the
                        // selection, and the SettingsCallback in mode 2 receives state and is
                        // rebuilt only when h reports that context changed.
                        ha.h_2[] themes = new ha.h_2[3];
                        String systemLabel = ComponentsKt.formatString("me.themeSystem", new ha.h_2[0], composer);
                        themes[0] = new ha.h_2("system", systemLabel);
                        String lightLabel = ComponentsKt.formatString("me.themeLight", new ha.h_2[0], composer);
                        themes[1] = new ha.h_2("light", lightLabel);
                        String darkLabel = ComponentsKt.formatString("me.themeDark", new ha.h_2[0], composer);
                        themes[2] = new ha.h_2("dark", darkLabel);
                        List themeList = d0_2.G(themes);
                        String theme = (String) selected.getValue();
                        boolean themeChanged = composer.h(context);
                        Object onTheme = composer.K();
                        if (themeChanged || onTheme == emptySlot) {
                            onTheme = new SettingsCallback(context, selected, 2);
                            composer.g0(onTheme);
                        }
                        DashboardKt.PickerRow(themeList, theme, (kotlin.jvm.functions.Function1) onTheme, composer, 0);
                        composer.p(true);
                        ComponentsKt.Divider(0.0F, composer, 0, 1);
                        // The titles row's trailing content comes from ContextComposable(context,
                        // titles, 1) under a fixed key.
                        ComponentsKt.SettingsItem(null, ComponentsKt.formatString("me.titles", new ha.h_2[0], composer),
                                ComponentsKt.formatString("me.titlesSub", new ha.h_2[0], composer), null,
                                q2.i_2.d(-2121388155, new ContextComposable(context, titles, 1), composer), false, null,
                                composer, 24582, 104);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 3:
                {
                    Context context = (Context) first;
                    va.a_2 onOpenSettings = (va.a_2) second;
                    FocusActions actions = (FocusActions) third;
                    HomeViewModel viewModel = (HomeViewModel) fourth;
                    a1_2 pending = (a1_2) fifth;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s2_2 enabled = state;
                        // The cast unboxes state's value, so it must hold a non-null Boolean.
                        boolean checked = (Boolean) enabled.getValue();
                        // enabled is not compared. The callback keeps the instance captured when
                        // it was built.
                        boolean toggleChanged = composer.h(context) | composer.f(onOpenSettings) | composer.h(actions)
                                | composer.h(viewModel);
                        Object onToggle = composer.K();
                        if (toggleChanged || onToggle == emptySlot) {
                            onToggle = new InputCallback(context, onOpenSettings, actions, enabled, viewModel, 3);
                            composer.g0(onToggle);
                        }
                        ComponentsKt.ToggleSwitch(checked, (va.c_2) onToggle, false, composer, 0, 4);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    // The rooms panel, drawn in this order: a header row with a 44-size icon box
                    // and two text lines, a row with create and join buttons, the join-code row
                    // while state is true, one row per recent room, and a final all-rooms row.
                    List recentRooms = (List) first;
                    Context context = (Context) second;
                    FocusActions actions = (FocusActions) fourth;
                    WsColors colors = (WsColors) third;
                    a1_2 joinCode = (a1_2) fifth;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        u2.r_2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
                        float inset = 16;
                        u2.r_2 headerModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, inset);
                        u2.i_2 centerVertically = u2.c_2.T;
                        i1.b_2 start = i1.i_2.a;
                        s0_2 headerPolicy = q0_2.a(start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        o1_2 locals = composer.l();
                        u2.r_2 materialized = u2.a_2.c(composer, headerModifier);
                        t3.j.I.getClass();
                        t3.a0_2 factory = t3.i_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        t3.h_2 setMeasurePolicy = t3.i_2.e;
                        i2.b_2.w(composer, headerPolicy, setMeasurePolicy);
                        t3.h_2 setLocals = t3.i_2.d;
                        i2.b_2.w(composer, locals, setLocals);
                        t3.h_2 setKeyHash = t3.i_2.f;
                        if (composer.S || !wa.j.a(composer.K(), keyHash)) {
                            Util.setupComposition(keyHash, composer, keyHash, setKeyHash);
                        }
                        t3.h_2 setModifier = t3.i_2.c;
                        i2.b_2.w(composer, materialized, setModifier);
                        // A box of size 44, clipped with corner 12 and given colors.surface,
                        // holding one PathIcon drawn at 24.
                        u2.r_2 iconSize = androidx.compose.foundation.layout.d_2.j(modifier, 44);
                        float corner = 12;
                        u2.r_2 iconClip = gc.d_2.o(iconSize, q1.e_2.a(corner));
                        long surface = colors.surface;
                        e0_2 rectangle = b3.f0_2.a;
                        u2.r_2 iconBackground = androidx.compose.foundation.a_2.a(iconClip, surface, rectangle);
                        n0_2 iconPolicy = i1.n_2.d(u2.c_2.N, false);
                        int iconKeyHash = Long.hashCode(composer.T);
                        o1_2 iconLocals = composer.l();
                        u2.r_2 iconMaterialized = u2.a_2.c(composer, iconBackground);
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        i2.b_2.w(composer, iconPolicy, setMeasurePolicy);
                        i2.b_2.w(composer, iconLocals, setLocals);
                        if (composer.S || !wa.j.a(composer.K(), iconKeyHash)) {
                            Util.setupComposition(iconKeyHash, composer, iconKeyHash, setKeyHash);
                        }
                        i2.b_2.w(composer, iconMaterialized, setModifier);
                        ComponentsKt.PathIcon("M12 12a4 4 0 1 0 0-8 4 4 0 0 0 0 8zM4.5 20a7.5 7.5 0 0 1 15 0", 0L, 24,
                                null, false, composer, 390, 26);
                        // Closes the icon box. A spacer of 14 separates it from the text column,
                        // which gets t0_2.a(1.0F).
                        composer.p(true);
                        float iconGap = 14;
                        i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.n(modifier, iconGap));
                        u2.r_2 textWeight = t0_2.a(1.0F);
                        i1.u_2 textPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        o1_2 textLocals = composer.l();
                        u2.r_2 textMaterialized = u2.a_2.c(composer, textWeight);
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        i2.b_2.w(composer, textPolicy, setMeasurePolicy);
                        i2.b_2.w(composer, textLocals, setLocals);
                        if (composer.S || !wa.j.a(composer.K(), textKeyHash)) {
                            Util.setupComposition(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        i2.b_2.w(composer, textMaterialized, setModifier);
                        String leadText = ComponentsKt.formatString("rooms.lead", new ha.h_2[0], composer);
                        k0_2 leadStyle = ProfileTextStyles.withLocale(ProfileTextStyles.titleStyle);
                        w4_2.b(leadText, null, colors.text, 0L, 0L, null, null, 0L, 0, false, 0, 0, leadStyle,
                                composer, 0, 0, 65530);
                        String subText = ComponentsKt.formatString("rooms.sub", new ha.h_2[0], composer);
                        k0_2 subStyle = ProfileTextStyles.withLocale(ProfileTextStyles.captionStyle);
                        w4_2.b(subText, null, colors.text2, 0L, 0L, null, null, 0L, 0, false, 0, 0, subStyle,
                                composer, 0, 0, 65530);
                        // The first p(true) closes the text column and the second closes the
                        // header row.
                        composer.p(true);
                        composer.p(true);
                        // The buttons row is full width and gets 16 in three of the a_2.n slots
                        // and 0.0F in the second, with spacing 10 between the buttons.
                        u2.r_2 buttonsModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c(modifier,
                                1.0F), inset, 0.0F, inset, inset, 2);
                        float buttonGap = 10;
                        s0_2 buttonsPolicy = q0_2.a(i1.i_2.g(buttonGap), u2.c_2.S, composer, 6);
                        int buttonsKeyHash = Long.hashCode(composer.T);
                        o1_2 buttonsLocals = composer.l();
                        u2.r_2 buttonsMaterialized = u2.a_2.c(composer, buttonsModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        i2.b_2.w(composer, buttonsPolicy, setMeasurePolicy);
                        i2.b_2.w(composer, buttonsLocals, setLocals);
                        if (composer.S || !wa.j.a(composer.K(), buttonsKeyHash)) {
                            Util.setupComposition(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                        }
                        i2.b_2.w(composer, buttonsMaterialized, setModifier);
                        String createLabel = ComponentsKt.formatString("rooms.create", new ha.h_2[0], composer);
                        boolean createChanged = composer.h(actions);
                        Object onCreate = composer.K();
                        if (createChanged || onCreate == emptySlot) {
                            // Create uses SettingsNavigation in mode 5 and the all-rooms row uses
                            // mode 6; both are rebuilt when h reports that actions changed.
                            onCreate = new SettingsNavigation(actions, 5);
                            composer.g0(onCreate);
                        }
                        ComponentsKt.ActionButton(createLabel, (va.a_2) onCreate, t0_2.a(1.0F), null, null, false, 0.0F,
                                composer, 0, 120);
                        String joinLabel = ComponentsKt.formatString("rooms.join", new ha.h_2[0], composer);
                        Object onJoin = composer.K();
                        if (onJoin == emptySlot) {
                            // The join button's StateSetter in mode 7 captures only state and is
                            // built once.
                            onJoin = new StateSetter(selected, 7);
                            composer.g0(onJoin);
                        }
                        ComponentsKt.ActionButton(joinLabel, (va.a_2) onJoin, t0_2.a(1.0F), "secondary", null, false,
                                0.0F, composer, 3120, 112);
                        composer.p(true);
                        if ((Boolean) selected.getValue()) {
                            composer.V(-647437);
                            u2.r_2 joinModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c(modifier,
                                    1.0F), inset, 0.0F, inset, inset, 2);
                            s0_2 joinPolicy = q0_2.a(start, centerVertically, composer, 48);
                            int joinKeyHash = Long.hashCode(composer.T);
                            o1_2 joinLocals = composer.l();
                            u2.r_2 joinMaterialized = u2.a_2.c(composer, joinModifier);
                            composer.Z();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.j0();
                            }
                            i2.b_2.w(composer, joinPolicy, setMeasurePolicy);
                            i2.b_2.w(composer, joinLocals, setLocals);
                            if (composer.S || !wa.j.a(composer.K(), joinKeyHash)) {
                                Util.setupComposition(joinKeyHash, composer, joinKeyHash, setKeyHash);
                            }
                            i2.b_2.w(composer, joinMaterialized, setModifier);
                            // The field box gets t0_2.a(1.0F), a corner-12 clip, the
                            // colors.surface background, and 14 and 12 passed to a_2.k. Its
                            // children are aligned by u2.c_2.J.
                            u2.r_2 fieldModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(gc.d_2.o(t0_2.a(1.0F),
                                    q1.e_2.a(corner)), colors.surface, rectangle), iconGap, corner);
                            n0_2 fieldPolicy = i1.n_2.d(u2.c_2.J, false);
                            int fieldKeyHash = Long.hashCode(composer.T);
                            o1_2 fieldLocals = composer.l();
                            u2.r_2 fieldMaterialized = u2.a_2.c(composer, fieldModifier);
                            composer.Z();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.j0();
                            }
                            i2.b_2.w(composer, fieldPolicy, setMeasurePolicy);
                            i2.b_2.w(composer, fieldLocals, setLocals);
                            if (composer.S || !wa.j.a(composer.K(), fieldKeyHash)) {
                                Util.setupComposition(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
                            }
                            i2.b_2.w(composer, fieldMaterialized, setModifier);
                            // The hint is drawn before the text field, inside the same box, and
                            // only while the typed code is empty.
                            if (((String) joinCode.getValue()).length() == 0) {
                                composer.V(1524782323);
                                String hint = ComponentsKt.formatString("rooms.joinHint", new ha.h_2[0], composer);
                                k0_2 hintStyle = ProfileTextStyles.withLocale(ProfileTextStyles.bodyStyle);
                                w4_2.b(hint, null, colors.text2, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                                        hintStyle, composer, 0, 0, 65530);
                            } else {
                                composer.V(1519902551);
                            }
                            composer.p(false);
                            String code = (String) joinCode.getValue();
                            k0_2 fieldStyle = k0_2.a(ProfileTextStyles.withLocale(ProfileTextStyles.bodyStyle), colors.text,
                                    0L, null, null, 0L, null, 0L, null, 0, 16777214);
                            b3.k0_2 cursorBrush = new b3.k0_2(colors.text);
                            u2.r_2 fieldWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
                            Object onCodeChange = composer.K();
                            if (onCodeChange == emptySlot) {
                                // RowActions in mode 10 captures joinCode and is built once, with
                                // no change check.
                                onCodeChange = new RowActions(joinCode, 10);
                                composer.g0(onCodeChange);
                            }
                            r1.h_2.a(code, (va.c_2) onCodeChange, fieldWidth, false, fieldStyle, null, null, true, 0, 0,
                                    null, null, null, cursorBrush, null, composer, 100663728, 0, 48856);
                            composer.p(true);
                            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.n(modifier, buttonGap));
                            eb.f_2 roomIdPattern = RoomStore.ROOM_ID_PATTERN;
                            // normalizeRoomId returns a room id or null, and the go button is
                            // enabled only when the id is non-null. Its RoomOpenAction is rebuilt
                            // when f reports that the id changed or h reports that context or
                            // actions changed.
                            String roomId = RoomStore.normalizeRoomId((String) joinCode.getValue());
                            String goLabel = ComponentsKt.formatString("rooms.go", new ha.h_2[0], composer);
                            boolean goChanged = composer.f(roomId) | composer.h(context) | composer.h(actions);
                            Object onGo = composer.K();
                            if (goChanged || onGo == emptySlot) {
                                onGo = new RoomOpenAction(roomId, context, actions);
                                composer.g0(onGo);
                            }
                            ComponentsKt.ActionButton(goLabel, (va.a_2) onGo, null, null, null, roomId != null, 0.0F,
                                    composer, 0, 92);
                            composer.p(true);
                        } else {
                            composer.V(-5224494);
                        }
                        composer.p(false);
                        // The recent-room loop runs inside its own V group, which is closed right
                        // after the loop.
                        composer.V(138553717);
                        // Each element of recentRooms is cast to ha.h_2 and its J field is read as
                        // the room key, so the list must hold ha.h_2 entries with a String in J.
                        for (ha.h_2 room : (List<ha.h_2>) recentRooms) {
                            String roomKey = (String) room.J;
                            ComponentsKt.Divider(inset, composer, 6, 0);
                            // Uppercasing with Locale.ROOT keeps the result independent of the
                            // device locale.
                            String upper = roomKey.toUpperCase(Locale.ROOT);
                            // Shows the room id in dash-separated blocks of five characters.
                            db.k_2.g(5, 5);
                            int length = upper.length();
                            // Capacity for the blocks: a 12-character key gives 12 / 5 = 2 full
                            // blocks plus 1 partial, 3 in all; a 10-character key gives exactly 2.
                            int fullBlocks = length / 5;
                            int partialBlock = length % 5 == 0 ? 0 : 1;
                            ArrayList blocks = new ArrayList<>(fullBlocks + partialBlock);
                            int next;
                            // Each step takes five characters starting at from and cuts the last
                            // block at length, so "ABCDEFGHIJKL" yields ABCDE, FGHIJ and KL. The
                            // >= 0 checks end the loop if from + 5 overflows int. An empty key
                            // yields no blocks.
                            for (int from = 0; from >= 0 && from < length; from = next) {
                                next = from + 5;
                                CharSequence block = upper.subSequence(from, next >= 0 && next <= length ? next : length);
                                blocks.add(block.toString());
                            }
                            ha.h_2[] args = new ha.h_2[1];
                            // The blocks and "-" go to ia.m_2.o0, and the result becomes argument
                            // id of rooms.recent.
                            String displayId = ia.m_2.o0(blocks, "-", null, null, null, 62);
                            args[0] = new ha.h_2("id", displayId);
                            String recentLabel = ComponentsKt.formatString("rooms.recent", args, composer);
                            // Each recent room gets its own RoomOpenAction, rebuilt when h or f
                            // reports that context, the key or actions changed. This constructor
                            // takes context first and the key second, unlike the go button's,
                            // which takes the id first.
                            boolean openChanged = composer.h(context) | composer.f(roomKey) | composer.h(actions);
                            Object onOpen = composer.K();
                            if (openChanged || onOpen == emptySlot) {
                                onOpen = new RoomOpenAction(context, roomKey, actions);
                                composer.g0(onOpen);
                            }
                            ComponentsKt.SettingsItem(null, recentLabel, null, (va.a_2) onOpen, null, false, null,
                                    composer, 6, 116);
                        }
                        composer.p(false);
                        // A divider with inset 16 closes the list, and the all-rooms row follows
                        // it.
                        ComponentsKt.Divider(inset, composer, 6, 0);
                        String allLabel = ComponentsKt.formatString("rooms.all", new ha.h_2[0], composer);
                        boolean allChanged = composer.h(actions);
                        Object onAll = composer.K();
                        if (allChanged || onAll == emptySlot) {
                            onAll = new SettingsNavigation(actions, 6);
                            composer.g0(onAll);
                        }
                        ComponentsKt.SettingsItem(null, allLabel, null, (va.a_2) onAll, null, false, null, composer, 6,
                                116);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
