/*
 * Supplies small composable contents for download and list buttons, picked by an integer kind plus
 * a boolean that switches the wording. Kind 0 draws the accent resume icon, and kind 1 the
 * secondary-coloured delete icon, which is built from vector path data and cached through
 * AppHelpers. Any other kind draws a My List text label.
 */
package app.download.ui;

import functions.Action;

import graphics.ColorDefaults;
import graphics.SolidColor;

import lang.Unit;

import material.Icon2;
import material.MaterialTextKt;

import runtime.Composer;
import runtime.PathBuilder;

import theme.AppColors;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import app.home2.AppHelpers;

public final class DownloadMenuActions implements Action {
    public final int kind;
    /**
     * True selects the retry wording for kind 0, the plain delete wording for kind 1, and the
     * removal wording for any other kind.
     */
    public final boolean flag;

    public DownloadMenuActions(int i, boolean z) {
        this.kind = i;
        this.flag = z;
    }

    @Override // functions.Action
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int iIntValue = ((Number) obj2).intValue();
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The same Compose skip check as the other lambdas: unchanged inputs with skipping
                // allowed jump straight to the group end.
                if ((iIntValue & 3) != 2 || !composer.isSkipping()) {
                    // Only the description changes between resume and retry; the icon and the
                    // accent tint are the same.
                    Icon2.icon(AppHelpers.resumeIcon(), z ? "Retry download" : "Resume download", null, AppColors.accent, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !composer2.isSkipping()) {
                    ImageVector deleteIcon = AppHelpers.getDeleteIcon();
                    // A null cache means no vector has been stored yet, so the paths are built
                    // here once. Later draws reuse the stored vector.
                    if (deleteIcon == null) {
                        // Filled.Delete icon, built once and cached
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(ColorDefaults.black);
                        PathBuilder path = new PathBuilder(4);
                        // The first subpath is the body: x 6 to 18, y 7 to 21, with lower corners
                        // rounded by 2.
                        path.moveTo(6.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        // The second subpath is the lid bar, x 5 to 19 and y 4 to 6, with a handle
                        // stepping up 1 to y 3 between x 8.5 and 15.5.
                        path.moveTo(19.0f, 4.0f);
                        path.horizontalLineToRelative(-3.5f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.lineToRelative(-1.0f, 1.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineTo(4.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f);
                        deleteIcon = builder.build();
                        AppHelpers.setDeleteIcon(deleteIcon);
                    }
                    Icon2.icon(deleteIcon, z ? "Delete download" : "Cancel and delete download", null, AppColors.textSecondary, composer2, 3072, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !composer3.isSkipping()) {
                    // A plain text label with default styling; the flag picks "Remove from My
                    // List" over "Add to My List".
                    MaterialTextKt.text(z ? "Remove from My List" : "Add to My List", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
