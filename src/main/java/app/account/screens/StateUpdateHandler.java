/*
 * One-argument callback that stores its argument, or a value derived from it, in a shared state
 * holder, with kind choosing the argument type and treatment. Most kinds store a CatalogItem or
 * String unchanged. Others pass text through j_2 helpers, copy a focus value, tear down a WebView,
 * forward a key event to a stored handler, or return a DisposeHandler. Every kind except 21 and 22
 * returns r_2.a.
 */
package app.account.screens;

import B4.k_2;

import J4.j_2;

import N.H;
import N.b0_2;

import effects.DisposeHandler;
import app.model.CatalogItem;

import android.view.KeyEvent;
import android.webkit.WebView;

import o4.r_2;

public final class StateUpdateHandler implements functions.ActionWithParam {
    public final int kind;
    public final b0_2 state;


    public StateUpdateHandler(b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // A4.c_2
    public final Object b(Object obj1) {
        // Kinds 0, 2 and 4 to 9 cast the argument to CatalogItem, and kinds 1, 3 and 14 to 17 cast
        // it to String, then store it as given. An argument of another type throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                k_2.f((CatalogItem)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 1:
                k_2.f((String)obj1, "it");
                state.setValue(obj1);
                return r_2.a;
            case 2:
                k_2.f((CatalogItem)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 3:
                k_2.f((String)obj1, "it");
                state.setValue(obj1);
                return r_2.a;
            case 4:
                k_2.f((CatalogItem)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 5:
                k_2.f((CatalogItem)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 6:
                k_2.f((CatalogItem)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 7:
                k_2.f((CatalogItem)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 8:
                k_2.f((CatalogItem)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 9:
                k_2.f((CatalogItem)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 10: {
                // The stored value is cast to Boolean and unboxed before the comparison, so the
                // state must already hold a non-null Boolean.
                e0.r_2 focusState = (e0.r_2)obj1;
                k_2.f(focusState, "it");
                b0_2 result2 = this.state;
                // only write when the value actually changes
                if (((Boolean) result2.getValue()).booleanValue() != focusState.a()) {
                    result2.setValue(Boolean.valueOf(focusState.a()));
                }
                return r_2.a;
            }
            // Kinds 11, 12 and 19 store j_2.B0 applied to the text with 40 rather than the text
            // itself. Kind 13 stores the toString() of j_2.C0 applied to the text.
            case 11: {
                k_2.f((String)obj1, "it");
                String result = j_2.B0((String)obj1, 40);
                this.state.setValue(result);
                return r_2.a;
            }
            case 12: {
                k_2.f((String)obj1, "it");
                String result3 = j_2.B0((String)obj1, 40);
                this.state.setValue(result3);
                return r_2.a;
            }
            case 13: {
                k_2.f((String)obj1, "it");
                String result4 = j_2.C0((String)obj1).toString();
                this.state.setValue(result4);
                return r_2.a;
            }
            case 14:
                k_2.f((String)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 15:
                k_2.f((String)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 16:
                k_2.f((String)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            case 17:
                k_2.f((String)obj1, "it");
                this.state.setValue(obj1);
                return r_2.a;
            // The argument is only type-checked, and the state becomes TRUE whatever it holds.
            case 18:
                k_2.f((Y2.e)obj1, "it");
                this.state.setValue(Boolean.TRUE);
                return r_2.a;
            case 19: {
                k_2.f((String)obj1, "it");
                String result5 = j_2.B0((String)obj1, 40);
                this.state.setValue(result5);
                return r_2.a;
            }
            // Releases the view in order: keep-screen-on off, loading stopped, the "AndroidApp"
            // JavaScript interface removed, then destroy(). The reference comparison clears the
            // state only if it still holds this exact view, so a different view stored after this
            // one survives.
            case 20: {
                WebView view = (WebView)obj1;
                k_2.f(view, "view");
                view.setKeepScreenOn(false);
                view.stopLoading();
                view.removeJavascriptInterface("AndroidApp");
                view.destroy();
                if (state.getValue() == view) {
                    this.state.setValue(null);
                }
                return r_2.a;
            }
            // The state must hold an A4.c_2 handler, and the event is passed to it with its result
            // returned as a Boolean. A null state throws NullPointerException, and a non-Boolean
            // result throws ClassCastException.
            case 21: {
                KeyEvent event = (KeyEvent)obj1;
                k_2.f(event, "event");
                return (Boolean) ((A4.c_2) state.getValue()).b(event);
            }
            // Unlike the other kinds, this returns a new DisposeHandler built with kind 8 and the
            // same state instead of r_2.a.
            case 22:
                k_2.f((H)obj1, "$this$DisposableEffect");
                return new DisposeHandler(8, this.state);
            // The cast accepts null, so a null argument clears the state.
            case 23:
                this.state.setValue((Integer) obj1);
                return r_2.a;
            // Kinds 24 to 26 and the default copy focusState.b() into the state without comparing,
            // so every call writes even when the value has not changed.
            case 24: {
                e0.r_2 focusState = (e0.r_2)obj1;
                k_2.f(focusState, "it");
                this.state.setValue(focusState.b());
                return r_2.a;
            }
            case 25: {
                e0.r_2 focusState = (e0.r_2)obj1;
                k_2.f(focusState, "it");
                this.state.setValue(focusState.b());
                return r_2.a;
            }
            case 26: {
                e0.r_2 focusState = (e0.r_2)obj1;
                k_2.f(focusState, "it");
                this.state.setValue(focusState.b());
                return r_2.a;
            }
            default: {
                e0.r_2 focusState = (e0.r_2)obj1;
                k_2.f(focusState, "it");
                this.state.setValue(focusState.b());
                return r_2.a;
            }
        }
    }
}
