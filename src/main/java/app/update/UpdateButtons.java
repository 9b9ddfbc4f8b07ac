/*
 * One class supplies the text content for five dialog buttons, chosen by value: 0 continue in
 * background, 1 cancel download, 2 continue using the app, 3 install, 4 later. Each singleton is
 * created once in the static block and wrapped by UpdateDialogComposables. invoke receives the
 * button scope, the Composer and the changed flags, and draws a single Text label.
 */
package app.update;

import base.Unit;
import functions.ContentFunction3;
import kotlin.jvm.internal.Intrinsics;
import layout.ButtonScope;
import material.MaterialTextKt;
import runtime.Composer;

public final class UpdateButtons implements ContentFunction3 {
    public static final UpdateButtons cancelButton;
    public static final UpdateButtons continueButton;
    public static final UpdateButtons continueUsingButton;
    public static final UpdateButtons installButton;
    public static final UpdateButtons laterButton;
    public final int value;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 1 and 4 expect an OutlinedButton scope and the others a filled Button scope, as
        // the null-check names show. Any value other than 0 to 3 falls through to the Later label.
        switch (this.value) {
            case 0: {
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Standard Compose skip check: the label is emitted unless the changed bits report
                // the input unchanged and the composer allows skipping, in which case
                // skipToGroupEnd keeps the previous output.
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    // Only the label string and the composer vary here; the other arguments are
                    // left at Text's defaults, as in every case below.
                    MaterialTextKt.Text("Continue in background", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    // Same skip logic as case 0, inside an outlined button.
                    MaterialTextKt.Text("Cancel download", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    MaterialTextKt.Text("Continue using Orbitly", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    // Same skip logic as case 0; only the label text differs.
                    MaterialTextKt.Text("Install Update", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    MaterialTextKt.Text("Later", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * value selects the label in invoke, and the static block below creates one instance for each
     * of the five labels.
     */
    public UpdateButtons(int i) {
        this.value = i;
    }

    static {
        // Instances are created once at class load and read by field name, so the pairing of index
        // to field must stay in step with the switch in invoke.
        UpdateButtons updateButtons = new UpdateButtons(0);
        continueButton = updateButtons;
        cancelButton = new UpdateButtons(1);
        continueUsingButton = new UpdateButtons(2);
        installButton = new UpdateButtons(3);
        laterButton = new UpdateButtons(4);
    }
}
