/*
 * Chooses, by the integer index each instance carries, one of twenty-five fixed pieces of
 * settings-screen content and issues the matching calls against the Composer it is handed when
 * invoked as a two-argument Kotlin function. Most indices pass one English string to
 * MaterialTextKt.b, sometimes with an AppColors color, a FontWeight or a style read from
 * LocalTextTheme. Index 21 builds a row holding an icon box, a label column and a trailing icon,
 * and index 22 builds a column holding a box with a plus sign, a label and a spacer. Every branch
 * first tests the change mask and composer.D(), and on a match calls composer.S() and makes no
 * other call. The sign-out row draws its exit icon from the static field ExitToAppKt.a_2, which it
 * fills on first use.
 */
package app.settings;


import font.FontWeight;

import graphics.ColorDefaults;
import graphics.RectangleShapeKt;
import graphics.SolidColor;

import icons.ExitToAppKt;
import icons.MaterialIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.SpacerKt;

import material.Icon2;
import material.LocalTextTheme;
import material.MaterialTextKt;
import material.TextTheme;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import node.NodeUpdater;

import outline.ComposerOutlines;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.PathBuilder;
import runtime.Updater;

import shape.RoundedCornerShapeKt;

import theme.AppColors;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

// Composable pieces of the account and profile settings screens, chosen by index.
public final class AccountSettingsScreens implements Function2 {
    /**
     * Indices 0 to 24 each get one shared instance. The constant's index is the only link between
     * a caller and a branch of invoke, so renumbering a constant changes which content it
     * produces.
     */
    public static final AccountSettingsScreens EMAIL_ACCOUNT_TITLE = new AccountSettingsScreens(0);
    public static final AccountSettingsScreens ACCOUNT_DETAILS_TITLE = new AccountSettingsScreens(1);
    public static final AccountSettingsScreens NEW_EMAIL_LABEL = new AccountSettingsScreens(2);
    /**
     * Case 3 and case 5 (SECURITY_CURRENT_PASSWORD_LABEL) pass the same string and the same
     * arguments, so these two constants give identical calls while remaining separate objects.
     */
    public static final AccountSettingsScreens EMAIL_CURRENT_PASSWORD_LABEL = new AccountSettingsScreens(3);
    public static final AccountSettingsScreens SECURITY_TITLE = new AccountSettingsScreens(4);
    public static final AccountSettingsScreens SECURITY_CURRENT_PASSWORD_LABEL = new AccountSettingsScreens(5);
    public static final AccountSettingsScreens NEW_PASSWORD_LABEL = new AccountSettingsScreens(6);
    public static final AccountSettingsScreens CONFIRM_NEW_PASSWORD_LABEL = new AccountSettingsScreens(7);
    public static final AccountSettingsScreens FREEMIUM_PLAN_TITLE = new AccountSettingsScreens(8);
    public static final AccountSettingsScreens FREEMIUM_PLAN_DESCRIPTION = new AccountSettingsScreens(9);
    public static final AccountSettingsScreens PARENT_VERIFICATION_TITLE = new AccountSettingsScreens(10);
    public static final AccountSettingsScreens ACCOUNT_PASSWORD_LABEL = new AccountSettingsScreens(11);
    public static final AccountSettingsScreens EDIT_PROFILE_TITLE = new AccountSettingsScreens(12);
    public static final AccountSettingsScreens PROFILE_NAME_LABEL = new AccountSettingsScreens(13);
    public static final AccountSettingsScreens DELETE_PROFILE_WARNING = new AccountSettingsScreens(14);
    public static final AccountSettingsScreens AUDIO_SUBTITLE_PREFERENCES_TITLE = new AccountSettingsScreens(15);
    public static final AccountSettingsScreens APP_INFORMATION_TITLE = new AccountSettingsScreens(16);
    public static final AccountSettingsScreens DIAGNOSTICS_TITLE = new AccountSettingsScreens(17);
    public static final AccountSettingsScreens SIGN_OUT_TITLE = new AccountSettingsScreens(18);
    public static final AccountSettingsScreens SIGN_OUT_CONFIRMATION = new AccountSettingsScreens(19);
    public static final AccountSettingsScreens NEW_PROFILE_NAME_LABEL = new AccountSettingsScreens(20);
    public static final AccountSettingsScreens SIGN_OUT_ROW = new AccountSettingsScreens(21);
    public static final AccountSettingsScreens ADD_PROFILE_TILE = new AccountSettingsScreens(22);
    public static final AccountSettingsScreens ADD_PROFILE_TITLE = new AccountSettingsScreens(23);
    /**
     * Index 24 has no case of its own; it reaches the default branch, which is also taken by any
     * index outside 0 to 24.
     */
    public static final AccountSettingsScreens NAME_LABEL = new AccountSettingsScreens(24);

    /**
     * Read only by the switch in invoke. It is set once at construction, so a given instance
     * always takes the same branch.
     */
    public final int index;

    /**
     * Accepts any int without checking. An index such as 25 or -1 is allowed here and later falls
     * to the default branch, which passes "Name".
     */
    public AccountSettingsScreens(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Shared starting Modifier for the padding and size helpers in cases 0, 21 and 22; the
        // plain label cases pass null as their modifier and never use it.
        ModifierCompanion modifierCompanion = ModifierCompanion.a;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                // Only the low two bits of changed are tested. For example, changed = 6 (binary
                // 110) gives 6 & 3 = 2, so composer2.D() is consulted and may send control to S().
                // Changed = 0 gives 0 and always reaches the text call. Every case repeats this
                // same test.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.S();
                } else {
                    // Unlike the other labels, this one wraps the companion with
                    // androidx.compose.foundation.layout.a.j(…, 10, 5), uses AppColors.accent, and
                    // takes its style from field o of the TextTheme read through
                    // composer2.k(LocalTextTheme.a).
                    MaterialTextKt.b("Email Account", androidx.compose.foundation.layout.a.j(modifierCompanion, 10, 5), AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer2.k(LocalTextTheme.a)).o, composer2, 438, 0, 65528);
                }
                // The return sits outside the if/else, so the same unit comes back whether the
                // text call ran or S() did.
                return unit;
            case 1:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.D()) {
                    composer3.S();
                } else {
                    // Section titles shaped like this one (Security, Freemium plan, Parent
                    // verification, Edit profile, Diagnostics) pass AppColors.textPrimary with
                    // trailing integers 390, 0, 131066. Plain field labels pass 0L for the color
                    // with 6, 0, 131070.
                    MaterialTextKt.b("Account details", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 390, 0, 131066);
                }
                return unit;
            case 2:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.D()) {
                    composer4.S();
                } else {
                    // Passes only the string, with no color, modifier or style. Cases 3, 5, 6, 7,
                    // 11, 13, 20 and 23 and the default branch follow the same shape with other
                    // strings.
                    MaterialTextKt.b("New email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return unit;
            case 3:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.D()) {
                    composer5.S();
                } else {
                    MaterialTextKt.b("Current password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return unit;
            case 4:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.D()) {
                    composer6.S();
                } else {
                    MaterialTextKt.b("Security", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 390, 0, 131066);
                }
                return unit;
            case 5:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.D()) {
                    composer7.S();
                } else {
                    MaterialTextKt.b("Current password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return unit;
            case 6:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.D()) {
                    composer8.S();
                } else {
                    MaterialTextKt.b("New password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return unit;
            case 7:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer9.D()) {
                    composer9.S();
                } else {
                    MaterialTextKt.b("Confirm new password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 8:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer10.D()) {
                    composer10.S();
                } else {
                    MaterialTextKt.b("Freemium plan", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 390, 0, 131066);
                }
                return unit;
            case 9:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer11.D()) {
                    composer11.S();
                } else {
                    // The whole sentence is one string. AppColors.textSecondary is used here and
                    // in cases 14 and 19, the longer explanatory texts, while headings use
                    // textPrimary.
                    MaterialTextKt.b("Your account is currently on the Freemium plan. Subscription upgrades are not available in the app yet.", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 390, 0, 131066);
                }
                return unit;
            case 10:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer12.D()) {
                    composer12.S();
                } else {
                    MaterialTextKt.b("Parent verification", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 390, 0, 131066);
                }
                return unit;
            case 11:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer13.D()) {
                    composer13.S();
                } else {
                    MaterialTextKt.b("Account password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return unit;
            case 12:
                Composer composer14 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer14.D()) {
                    composer14.S();
                } else {
                    MaterialTextKt.b("Edit profile", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 390, 0, 131066);
                }
                return unit;
            case 13:
                Composer composer15 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer15.D()) {
                    composer15.S();
                } else {
                    MaterialTextKt.b("Profile name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return unit;
            case 14:
                Composer composer16 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer16.D()) {
                    composer16.S();
                } else {
                    MaterialTextKt.b("This permanently deletes this profile and its My List entries.", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 390, 0, 131066);
                }
                return unit;
            case 15:
                Composer composer17 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer17.D()) {
                    composer17.S();
                } else {
                    // Cases 15, 16 and 18 share this shape: FontWeight.o, TextTheme field h and
                    // trailing integers 196998, 0, 65498. The TextTheme is looked up again through
                    // composer.k on every call rather than being cached.
                    MaterialTextKt.b("Audio & Subtitle Preferences", null, AppColors.textPrimary, 0L, null, FontWeight.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer17.k(LocalTextTheme.a)).h, composer17, 196998, 0, 65498);
                }
                return unit;
            case 16:
                Composer composer18 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer18.D()) {
                    composer18.S();
                } else {
                    MaterialTextKt.b("App Information", null, AppColors.textPrimary, 0L, null, FontWeight.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer18.k(LocalTextTheme.a)).h, composer18, 196998, 0, 65498);
                }
                return unit;
            case 17:
                Composer composer19 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer19.D()) {
                    composer19.S();
                } else {
                    MaterialTextKt.b("Diagnostics", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 390, 0, 131066);
                }
                return unit;
            case 18:
                Composer composer20 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer20.D()) {
                    composer20.S();
                } else {
                    // Passes the same string as the title inside the sign-out row of case 21, but
                    // the row styles it with TextTheme field i where this heading uses h.
                    MaterialTextKt.b("Sign out", null, AppColors.textPrimary, 0L, null, FontWeight.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer20.k(LocalTextTheme.a)).h, composer20, 196998, 0, 65498);
                }
                return unit;
            case 19:
                Composer composer21 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer21.D()) {
                    composer21.S();
                } else {
                    // Only this case reads TextTheme field k. It pairs k with
                    // AppColors.textSecondary and trailing integers 390, 0, 65530.
                    MaterialTextKt.b("Are you sure you want to sign out of TalbeFen? Your progress and watchlist will be saved.", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer21.k(LocalTextTheme.a)).k, composer21, 390, 0, 65530);
                }
                return unit;
            case 20:
                Composer composer22 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer22.D()) {
                    composer22.S();
                } else {
                    MaterialTextKt.b("New profile name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                }
                return unit;
            case 21:
                Composer composer23 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer23.D()) {
                    composer23.S();
                } else {
                    // gap feeds both the row modifier (a.i) and Arrangement.g, so changing this
                    // one value changes both. Each node below, the row included, is started with
                    // the same sequence of calls.
                    float gap = 14;
                    Modifier rowModifier = androidx.compose.foundation.layout.a.i(modifierCompanion, gap);
                    HorizontalArrangement arrangement = Arrangement.a;
                    // The measure policy is computed from Arrangement.g(gap) and Alignment.t
                    // before the node is started. It is installed through setMeasurePolicy only
                    // after the node exists.
                    RowMeasurePolicy rowPolicy = RowKt.b(Arrangement.g(gap), Alignment.t, composer23, 54);
                    // composer23.P is read before b0() is called, so each node receives the value
                    // current at its own start. The icon box and label column read P again for the
                    // same reason.
                    int rowKeyHash = composer23.P;
                    CompositionLocalMap rowLocals = composer23.m();
                    Modifier rowMaterialized = ComposedModifierKt.d(composer23, rowModifier);
                    ComposeUiNode.h.getClass();
                    NodeConstructor nodeConstructor = ComposeUiNodeCompanion.b;
                    // Case 21 has three b0() calls, each matched by a later p(true): the icon
                    // box's after the exit icon, the label column's after the title text, and the
                    // row's at the very end. Any node added here needs its own b0() and p(true) in
                    // the same nested order.
                    composer23.b0();
                    // When O_3 is true, a node is created from nodeConstructor; otherwise k0() is
                    // called instead. The same branch guards every node start in cases 21 and 22.
                    if (composer23.O_3) {
                        composer23.l(nodeConstructor);
                    } else {
                        composer23.k0();
                    }
                    NodeUpdater setMeasurePolicy = ComposeUiNodeCompanion.f;
                    Updater.Y(setMeasurePolicy, composer23, rowPolicy);
                    NodeUpdater setLocals = ComposeUiNodeCompanion.e;
                    Updater.Y(setLocals, composer23, rowLocals);
                    NodeUpdater setKeyHash = ComposeUiNodeCompanion.g;
                    // The key hash is set only when O_3 is true or when N() returns something
                    // other than rowKeyHash. Intrinsics.areEqual compares with equals, so an equal
                    // Integer in a different box still counts as a match.
                    if (composer23.O_3 || !Intrinsics.areEqual(composer23.N(), Integer.valueOf(rowKeyHash))) {
                        ComposerOutlines.setCompositeKeyHash(rowKeyHash, composer23, rowKeyHash, setKeyHash);
                    }
                    NodeUpdater setModifier = ComposeUiNodeCompanion.d;
                    Updater.Y(setModifier, composer23, rowMaterialized);
                    // Built from the inside out: c_2.k applies 44 to the companion, x3.a.r adds
                    // RoundedCornerShapeKt.a, then foundation.a.b adds AppColors.iconBackground
                    // together with RectangleShapeKt.a_2.
                    Modifier iconBoxModifier = androidx.compose.foundation.a.b(x3.a.r(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 44), RoundedCornerShapeKt.a), AppColors.iconBackground, RectangleShapeKt.a_2);
                    // BoxKt.e receives Alignment.n and false; the avatar box in case 22 is given a
                    // policy built from the same two arguments.
                    MeasurePolicy iconBoxPolicy = BoxKt.e(Alignment.n, false);
                    int iconBoxKeyHash = composer23.P;
                    CompositionLocalMap iconBoxLocals = composer23.m();
                    Modifier iconBoxMaterialized = ComposedModifierKt.d(composer23, iconBoxModifier);
                    composer23.b0();
                    if (composer23.O_3) {
                        composer23.l(nodeConstructor);
                    } else {
                        composer23.k0();
                    }
                    // The updaters fetched for the row are reused for this child and for the label
                    // column rather than fetched again.
                    Updater.Y(setMeasurePolicy, composer23, iconBoxPolicy);
                    Updater.Y(setLocals, composer23, iconBoxLocals);
                    if (composer23.O_3 || !Intrinsics.areEqual(composer23.N(), Integer.valueOf(iconBoxKeyHash))) {
                        ComposerOutlines.setCompositeKeyHash(iconBoxKeyHash, composer23, iconBoxKeyHash, setKeyHash);
                    }
                    Updater.Y(setModifier, composer23, iconBoxMaterialized);
                    // The exit icon is built on first use and then cached.
                    ImageVector imageVector = ExitToAppKt.a_2;
                    // Because the field is static, the vector built by the first sign-out row is
                    // returned to every later row and to any other reader of ExitToAppKt.a_2. The
                    // builder block runs only while the field still holds null.
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = VectorDefaults.a;
                        // The path is filled with a SolidColor wrapping ColorDefaults.b. The path
                        // commands that follow go into one PathBuilder and must keep their order,
                        // since each continues from where the previous one ended.
                        SolidColor solidColor = new SolidColor(ColorDefaults.b);
                        PathBuilder pathBuilder = new PathBuilder(4);
                        pathBuilder.r(10.09f, 15.59f);
                        pathBuilder.p(11.5f, 17.0f);
                        pathBuilder.q(5.0f, -5.0f);
                        pathBuilder.q(-5.0f, -5.0f);
                        pathBuilder.q(-1.41f, 1.41f);
                        pathBuilder.p(12.67f, 11.0f);
                        pathBuilder.n(3.0f);
                        pathBuilder.x(2.0f);
                        pathBuilder.o(9.67f);
                        pathBuilder.q(-2.58f, 2.59f);
                        pathBuilder.j();
                        pathBuilder.r(19.0f, 3.0f);
                        pathBuilder.n(5.0f);
                        pathBuilder.l(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.x(4.0f);
                        pathBuilder.o(2.0f);
                        pathBuilder.w(5.0f);
                        pathBuilder.o(14.0f);
                        pathBuilder.x(14.0f);
                        pathBuilder.n(5.0f);
                        pathBuilder.x(-4.0f);
                        pathBuilder.n(3.0f);
                        pathBuilder.x(4.0f);
                        pathBuilder.l(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.o(14.0f);
                        pathBuilder.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.w(5.0f);
                        pathBuilder.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.j();
                        // pathBuilder.j carries the commands added above into the builder,
                        // together with solidColor. builder.b() then produces the ImageVector that
                        // is stored back into the static field.
                        ImageVectorBuilder.a(builder, pathBuilder.j, solidColor, null, 1.0f, 0, 2, 1.0f);
                        imageVector = builder.b();
                        ExitToAppKt.a_2 = imageVector;
                    }
                    // titleColor is shared by the leading icon and the title text, so both follow
                    // AppColors.textPrimary together. The trailing icon uses
                    // AppColors.textSecondary instead.
                    long titleColor = AppColors.textPrimary;
                    // The leading icon gets the string "Sign out" and a c_2.k(…, 23) modifier. The
                    // title text and the trailing icon pass the same string again, so the row
                    // carries it three times.
                    Icon2.a(imageVector, "Sign out", androidx.compose.foundation.layout.c_2.k(modifierCompanion, 23), titleColor, composer23, 3504, 0);
                    // Pairs with the icon box's b0(). It must come before the label column's b0()
                    // to keep the pairs nested as row, then box, column and icon.
                    composer23.p(true);
                    // The label column's modifier starts from RowScopeInstance.a(1.0f) rather than
                    // from the companion, so no padding or size helper is applied to it.
                    Modifier labelModifier = RowScopeInstance.a(1.0f);
                    // The column policy uses Arrangement.c and Alignment.v and passes 0 as its
                    // trailing integer, where the row passed 54.
                    ColumnMeasurePolicy labelPolicy = ColumnKt.a(Arrangement.c, Alignment.v, composer23, 0);
                    int labelKeyHash = composer23.P;
                    CompositionLocalMap labelLocals = composer23.m();
                    Modifier labelMaterialized = ComposedModifierKt.d(composer23, labelModifier);
                    composer23.b0();
                    if (composer23.O_3) {
                        composer23.l(nodeConstructor);
                    } else {
                        composer23.k0();
                    }
                    Updater.Y(setMeasurePolicy, composer23, labelPolicy);
                    Updater.Y(setLocals, composer23, labelLocals);
                    if (composer23.O_3 || !Intrinsics.areEqual(composer23.N(), Integer.valueOf(labelKeyHash))) {
                        ComposerOutlines.setCompositeKeyHash(labelKeyHash, composer23, labelKeyHash, setKeyHash);
                    }
                    Updater.Y(setModifier, composer23, labelMaterialized);
                    // Uses the same weight and trailing integers as cases 15, 16 and 18, but with
                    // TextTheme field i instead of h.
                    MaterialTextKt.b("Sign out", null, titleColor, 0L, null, FontWeight.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer23.k(LocalTextTheme.a)).i, composer23, 196998, 0, 65498);
                    composer23.p(true);
                    // MaterialIcons.y() supplies the trailing icon. Since no modifier is given,
                    // this call passes 3120 and 4 where the leading icon passed 3504 and 0.
                    Icon2.a(MaterialIcons.y(), "Sign out", null, AppColors.textSecondary, composer23, 3120, 4);
                    // The last of the three pairs: it matches the row's b0(), which was the first
                    // node started in this case.
                    composer23.p(true);
                }
                return unit;
            case 22:
                Composer composer24 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer24.D()) {
                    composer24.S();
                } else {
                    // Wraps the companion with a.i and 10, the same helper the sign-out row uses
                    // with 14.
                    Modifier tileModifier = androidx.compose.foundation.layout.a.i(modifierCompanion, 10);
                    HorizontalAlignment horizontalAlignment = Alignment.w;
                    HorizontalArrangement arrangement = Arrangement.a;
                    // Children are spaced with Arrangement.g(4) and placed with Alignment.w. As in
                    // the row, the policy is computed before b0() and installed afterward.
                    ColumnMeasurePolicy tilePolicy = ColumnKt.a(Arrangement.g(4), horizontalAlignment, composer24, 54);
                    int tileKeyHash = composer24.P;
                    CompositionLocalMap tileLocals = composer24.m();
                    Modifier tileMaterialized = ComposedModifierKt.d(composer24, tileModifier);
                    ComposeUiNode.h.getClass();
                    NodeConstructor nodeConstructor = ComposeUiNodeCompanion.b;
                    composer24.b0();
                    if (composer24.O_3) {
                        composer24.l(nodeConstructor);
                    } else {
                        composer24.k0();
                    }
                    NodeUpdater setMeasurePolicy = ComposeUiNodeCompanion.f;
                    Updater.Y(setMeasurePolicy, composer24, tilePolicy);
                    NodeUpdater setLocals = ComposeUiNodeCompanion.e;
                    Updater.Y(setLocals, composer24, tileLocals);
                    NodeUpdater setKeyHash = ComposeUiNodeCompanion.g;
                    if (composer24.O_3 || !Intrinsics.areEqual(composer24.N(), Integer.valueOf(tileKeyHash))) {
                        ComposerOutlines.setCompositeKeyHash(tileKeyHash, composer24, tileKeyHash, setKeyHash);
                    }
                    NodeUpdater setModifier = ComposeUiNodeCompanion.d;
                    Updater.Y(setModifier, composer24, tileMaterialized);
                    // The avatar box is sized with c_2.k and 52, larger than the 44 used for the
                    // sign-out icon box, and has no background or shape helpers.
                    Modifier avatarModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 52);
                    MeasurePolicy avatarPolicy = BoxKt.e(Alignment.n, false);
                    int avatarKeyHash = composer24.P;
                    CompositionLocalMap avatarLocals = composer24.m();
                    Modifier avatarMaterialized = ComposedModifierKt.d(composer24, avatarModifier);
                    composer24.b0();
                    if (composer24.O_3) {
                        composer24.l(nodeConstructor);
                    } else {
                        composer24.k0();
                    }
                    Updater.Y(setMeasurePolicy, composer24, avatarPolicy);
                    Updater.Y(setLocals, composer24, avatarLocals);
                    if (composer24.O_3 || !Intrinsics.areEqual(composer24.N(), Integer.valueOf(avatarKeyHash))) {
                        ComposerOutlines.setCompositeKeyHash(avatarKeyHash, composer24, avatarKeyHash, setKeyHash);
                    }
                    Updater.Y(setModifier, composer24, avatarMaterialized);
                    // The plus sign is the box's only child, drawn in AppColors.accent with
                    // TextTheme field d. The p(true) right after it pairs with the avatar box's
                    // b0().
                    MaterialTextKt.b("+", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer24.k(LocalTextTheme.a)).d, composer24, 390, 0, 65530);
                    composer24.p(true);
                    // The label is a child of the tile column, placed after the avatar box. It
                    // uses FontWeight.n, whereas the headings in cases 15, 16 and 18 use
                    // FontWeight.o.
                    MaterialTextKt.b("Add Profile", null, AppColors.textPrimary, 0L, null, FontWeight.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 196998, 0, 131034);
                    // SpacerKt.b with c_2.e(…, 16) is the last child, so it sits below the label,
                    // before the column's p(true).
                    SpacerKt.b(composer24, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 16));
                    composer24.p(true);
                }
                return unit;
            case 23:
                Composer composer25 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer25.D()) {
                    composer25.S();
                } else {
                    // Differs in letter case from the "Add Profile" label in the case 22 tile, so
                    // the two are separate strings to edit.
                    MaterialTextKt.b("Add profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                }
                return unit;
            // Reached by index 24 (NAME_LABEL) and by any index without a case, for example an
            // instance made through the public constructor with 30.
            default:
                Composer composer26 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer26.D()) {
                    composer26.S();
                } else {
                    MaterialTextKt.b("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                }
                // Every branch returns the same Unit.INSTANCE held in unit, so a caller cannot
                // tell from the result which branch ran or whether S() was taken.
                return unit;
        }
    }
}
