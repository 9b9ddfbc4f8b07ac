/*
 * Implements a no-argument A4.a callback whose a() writes into one shared MutableState, with the
 * value chosen by the caseId fixed at construction. Depending on the case, it writes
 * Boolean.FALSE, Boolean.TRUE or null, flips a Boolean, delegates to AppHelpers.setBooleanState,
 * or stores "seasons" or "episodes". Every case returns Unit.a.
 */
package app.settings;

import N.MutableState;

import app.home2.AppHelpers;

import o4.Unit;

public final class StateResetAction implements A4.a {
    public final int caseId;
    /**
     * This state is the only target, and which value it gets depends on caseId alone, so instances
     * differ only by that number.
     */
    public final MutableState state;

    public StateResetAction(MutableState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object a() {
        MutableState mutable;
        switch (this.caseId) {
            // Cases 0 to 6, 8, 12, 17 and 19 write Boolean.FALSE, and cases 7, 16 and 18 write
            // Boolean.TRUE.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 9:
                mutable = this.state;
                // Toggling needs a non-null Boolean in the state: the cast fails for other types
                // and unboxing throws on null. For example, TRUE becomes FALSE.
                mutable.setValue(Boolean.valueOf(!((Boolean) mutable.getValue()).booleanValue()));
                return Unit.a;
            case 10:
                // Cases 10, 11 and 20 to 27 clear the state to null, so any reader of it must
                // accept null.
                this.state.setValue(null);
                return Unit.a;
            case 11:
                this.state.setValue(null);
                return Unit.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 13:
                // Cases 13 and 14 go through AppHelpers.setBooleanState with true and false
                // instead of calling setValue directly.
                AppHelpers.setBooleanState(this.state, true);
                return Unit.a;
            case 14:
                AppHelpers.setBooleanState(this.state, false);
                return Unit.a;
            case 15:
                mutable = this.state;
                mutable.setValue(Boolean.valueOf(!((Boolean) mutable.getValue()).booleanValue()));
                return Unit.a;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.a;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 20:
                this.state.setValue(null);
                return Unit.a;
            case 21:
                this.state.setValue(null);
                return Unit.a;
            case 22:
                this.state.setValue(null);
                return Unit.a;
            case 23:
                this.state.setValue(null);
                return Unit.a;
            case 24:
                this.state.setValue(null);
                return Unit.a;
            case 25:
                this.state.setValue(null);
                return Unit.a;
            case 26:
                this.state.setValue(null);
                return Unit.a;
            case 27:
                this.state.setValue(null);
                return Unit.a;
            case 28:
                this.state.setValue("seasons");
                return Unit.a;
            // Any caseId not listed, including negatives and values above 28, writes "episodes";
            // only 28 writes "seasons".
            default:
                this.state.setValue("episodes");
                return Unit.a;
        }
    }
}
