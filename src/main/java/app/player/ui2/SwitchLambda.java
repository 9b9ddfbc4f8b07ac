/*
 * Runs one of many small behaviours selected by switchId, using the input together with the two
 * objects captured at construction. Ids 0 through 27 have their own cases, and any other id runs
 * the code after the switch. Cases either act and return o4.r_2.a, compute a value, or change a
 * collection or registration and return an object built from the same two captured values. Longer
 * cases sit in private static helpers that receive the already-cast fields. Casts happen per case,
 * so a mismatched captured type fails with ClassCastException only when that case runs.
 */
package app.player.ui2;

import K.s1_2;

import N.W0_2;

import android.content.Context;
import android.view.Choreographer;
import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import r.Z0_2;

import z0.i1_2;
import z0.j1_2;

public final class SwitchLambda extends B4.l_2 implements A4.c_2 {
    public final int switchId;
    public final Object captured;
    public final Object arg;

    public SwitchLambda(int switchId, Object captured, Object arg) {
        super(1);
        this.switchId = switchId;
        this.captured = captured;
        this.arg = arg;
    }

    @Override
    public final Object b(Object input) {
        switch (this.switchId) {
            // Cases 0 to 2 are identical: the input is an index into the arg list, and the item at
            // that index is passed to captured's b. An index outside the list throws from
            // List.get.
            case 0: {
                int index = ((Number) input).intValue();
                Object item = ((List) this.arg).get(index);
                return ((S3.u_2) this.captured).b(item);
            }
            case 1: {
                int index = ((Number) input).intValue();
                Object item = ((List) this.arg).get(index);
                return ((S3.u_2) this.captured).b(item);
            }
            case 2: {
                int index = ((Number) input).intValue();
                Object item = ((List) this.arg).get(index);
                return ((S3.u_2) this.captured).b(item);
            }
            case 3: {
                w0.P_2 placementScope = (w0.P_2) input;
                float zIndex = ((n.v_2) this.arg).c.j();
                w0.Q_2 placeable = (w0.Q_2) this.captured;
                // The position is built from 0 and 0, and the z value is read from arg on every
                // call rather than stored.
                long position = b5.d_2.b(0, 0);
                w0.P_2.a(placementScope, placeable);
                placeable.f0(T0.h_2.c(position, placeable.n), zIndex, null);
                return o4.r_2.a;
            }
            case 4: {
                o.p0_2 segment = (o.p0_2) input;
                n.l_2 anchorsOwner = (n.l_2) this.captured;
                Object keyObj = segment.b();
                l.y_2 anchorsMap = anchorsOwner.d;
                N.V0 readOnlyState = (N.V0) anchorsMap.e(keyObj);
                // A key missing from anchorsMap counts as offset 0, for either end of the segment.
                long startOffset = readOnlyState != null ? ((T0.j_2) readOnlyState.getValue()).a : 0L;

                N.V0 readOnlyState2 = (N.V0) anchorsMap.e(segment.c());
                long endOffset = 0L;
                if (readOnlyState2 != null) {
                    endOffset = ((T0.j_2) readOnlyState2.getValue()).a;
                }

                app.flow.N_2 animationConfig = (app.flow.N_2) ((n.k_2) this.arg).b.getValue();
                o.A_2 animationSpec;
                if (animationConfig != null) {
                    animationSpec = (o.A_2) animationConfig.b.h(new T0.j_2(startOffset), new T0.j_2(endOffset));
                    if (animationSpec != null) {
                        return animationSpec;
                    }
                }
                // Used when there is no config, or when its b.h yields null for this pair of
                // offsets.
                animationSpec = o.c_2.l(0.0F, null, 7);
                return animationSpec;
            }
            case 5: {
                o.J_2 dragState = (o.J_2) this.captured;
                P.d_2 interactions = dragState.a;
                o.F_2 interaction = (o.F_2) this.arg;
                interactions.b(interaction);
                // The interaction is added before the flag is set. The returned B.G0_2 carries tag
                // 5 with the same dragState and interaction.
                dragState.b.setValue(Boolean.TRUE);
                return new B.G0_2(5, dragState, interaction);
            }
            case 6: {
                o.t0_2 transitionState = (o.t0_2) this.arg;
                o.s0_2 job = new o.s0_2(transitionState, null);
                K4.D_2.u((P4.d_2) this.captured, null, K4.B_2.UNDISPATCHED, job, 1);
                return new N2.v_2(1);
            }
            case 7: {
                o.t0_2 parentTransition = (o.t0_2) this.captured;
                X.s children = parentTransition.j;
                o.t0_2 childTransition = (o.t0_2) this.arg;
                // Cases 7 and 9 each add arg to a collection of the captured transition (j or i).
                // They return a B.G0_2 tagged 6 or 8 with both objects.
                children.add(childTransition);
                return new B.G0_2(6, parentTransition, childTransition);
            }
            case 8:
                return new B.G0_2(7, (o.t0_2) this.captured, (o.o0_2) this.arg);
            case 9: {
                o.t0_2 transition = (o.t0_2) this.captured;
                X.s set = transition.i;
                o.r0_2 animation = (o.r0_2) this.arg;
                set.add(animation);
                return new B.G0_2(8, transition, animation);
            }
            case 10: {
                y0.F_2 drawScope = (y0.F_2) input;
                // Cases 10 and 11 differ only in passing captured's a field or captured itself to
                // i0.d_2.J.
                drawScope.a();
                i0.d_2.J(drawScope, ((g0.E_2) this.captured).a, (g0.o_2) this.arg, 0.0F, null, 60);
                return o4.r_2.a;
            }
            case 11: {
                y0.F_2 drawScope = (y0.F_2) input;
                drawScope.a();
                i0.d_2.J(drawScope, (g0.i_2) this.captured, (g0.o_2) this.arg, 0.0F, null, 60);
                return o4.r_2.a;
            }
            case 12:
                ((t.j_2) this.captured).b((t.i_2) this.arg);
                return o4.r_2.a;
            case 13:
                ((r.b_2) this.captured).a_2.n((r.i_2) this.arg);
                return o4.r_2.a;
            case 14:
                return settleVelocity((s0.p_2) input, (t0.d_2) this.captured, (r.M_2) this.arg);
            case 15: {
                long delta = ((r.t_2) input).a;
                r.T_2 scrollNode = (r.T_2) this.arg;
                // The factor is -1 when scrollNode.L is set and 1 otherwise. Then e() of the
                // result is taken for Vertical orientation and d() for any other orientation.
                long offset = f0.c_2.i(scrollNode.L ? -1.0F : 1.0F, delta);
                r.W_2 orientation = scrollNode.H;
                r.N_2 scrollDefaults = r.O_2.a;
                float scrollAmount = orientation == r.W_2.Vertical ? f0.c_2.e(offset) : f0.c_2.d(offset);
                ((s1_2) this.captured).a.a(scrollAmount);
                return o4.r_2.a;
            }
            case 16: {
                long delta = ((r.t_2) input).a;
                long newOffset;
                // Horizontal logic passes mode 1 to f0.c_2.a, and any other orientation passes 2.
                if (((r.y0_2) this.arg).d == r.W_2.Horizontal) {
                    newOffset = f0.c_2.a(delta, 0.0F, 1);
                } else {
                    newOffset = f0.c_2.a(delta, 0.0F, 2);
                }
                r.y0_2 scrollingLogic = ((r.v0) this.captured).a;
                scrollingLogic.g = 1;
                p.m0_2 flingBehavior = scrollingLogic.b;
                // The fling path runs only when a fling behaviour exists and one of the two checks
                // on scrollingLogic.a_2 is true. Otherwise the offset goes to r.y0_2.a together
                // with scrollingLogic.h.
                if (flingBehavior != null && (scrollingLogic.a_2.a() || scrollingLogic.a_2.d())) {
                    flingBehavior.b(newOffset, scrollingLogic.g, scrollingLogic.j);
                    return o4.r_2.a;
                }

                r.y0_2.a(scrollingLogic, scrollingLogic.h, newOffset, 1);
                return o4.r_2.a;
            }
            case 17: {
                ((Number) input).longValue();

                Z0_2 magnifier = (Z0_2) this.captured;
                float zoom = magnifier.e;
                // The pending zoom is read and reset before being handed on, so each accumulated
                // amount is delivered once. For example, e = 1.5 sends 1.5 and leaves 0, and a
                // following call with nothing new added sends 0.
                magnifier.e = 0.0F;

                Float boxedZoom = zoom;
                ((A4.c_2) this.arg).b(boxedZoom);
                return o4.r_2.a;
            }
            case 18:
                return attachInsetsListener((u.n0_2) this.captured, (View) this.arg);
            case 19:
                return lineItemConstraints(((Number) input).intValue(), (Y4.f_2) this.captured, (w.n_2) this.arg);
            case 20:
                return placeItems((w0.P_2) input, (ArrayList) this.captured, (N.b0_2) this.arg);
            case 21:
                return removeKey((x.N_2) this.captured, this.arg);
            case 22:
                return registerCallbacks((Context) this.captured, (z0.N_2) this.arg);
            case 23:
                return registerCallbacks((Context) this.captured, (z0.O_2) this.arg);
            case 24:
                return createSession((z0.S_2) this.arg, (D.D_2) this.captured);
            case 25:
                return disposeSession((z0.q0_2) this.captured, (z0.S_2) this.arg);
            case 26:
                return removeCallback((z0.W_2) this.captured, (N.B_2) this.arg);
            case 27:
                return removeFrameCallback((N.k0_2) this.captured, (N.B_2) this.arg);
        }
        // Reached for any switchId outside 0 to 27; the input is then the owner object.
        z0.l_2 owner = (z0.l_2) input;
        j1_2 composition = (j1_2) this.captured;
        // Once composition.l is set, nothing is stored or registered.
        if (composition.l) {
            return o4.r_2.a;
        }
        androidx.lifecycle.N_2 lifecycle = owner.a.e();
        V.a content = (V.a) this.arg;
        composition.n = content;
        // The first call records the lifecycle and registers the composition with it. Later calls
        // push the content on only when the lifecycle's state compares at or above CREATED;
        // otherwise the content is just kept in composition.n.
        if (composition.m == null) {
            composition.m = lifecycle;
            lifecycle.a(composition);
        } else if (lifecycle.i().compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
            i1_2 contentSetter = new i1_2(composition, content, 1);

            V.a composableLambda = new V.a(-2000640158, contentSetter, true);
            composition.k.j(composableLambda);
        }
        return o4.r_2.a;
    }

    /**
     * Feeds the event to the tracker, computes a velocity per axis limited by the configured
     * maximum, and resets the tracker. It then sends the result to node.C if that channel exists.
     */
    private static Object settleVelocity(s0.p_2 event, t0.d_2 tracker, r.M_2 node) {
        p4.y_2.e(tracker, event);
        W0_2 configKey = z0.g0_2.q;
        float maxVelocity = ((z0.N0_2) y0.f_2.i(node, configKey)).d();

        long velocityThreshold = I4.n_2.g(maxVelocity, maxVelocity);

        // Written as !(x > 0), so a NaN maximum fails as well as zero or a negative value.
        if (!(T0.o_2.b(velocityThreshold) > 0.0F) || !(T0.o_2.c(velocityThreshold) > 0.0F)) {
            o1.n_2.l("maximumVelocity should be a positive value. You specified=" + T0.o_2.g(velocityThreshold));
            throw null;
        }
        float maxX = T0.o_2.b(velocityThreshold);

        t0.c_2 horizontalHelper = tracker.a;

        float velocityX = horizontalHelper.b(maxX);
        float maxY = T0.o_2.c(velocityThreshold);
        t0.c_2 verticalHelper = tracker.b;
        long velocity = I4.n_2.g(velocityX, verticalHelper.b(maxY));

        // Both helpers' counts and tracker.c are zeroed after reading, so the next call starts
        // from zero.
        p4.j_2.z(horizontalHelper.d);
        horizontalHelper.e = 0;
        p4.j_2.z(verticalHelper.d);
        verticalHelper.e = 0;
        tracker.c = 0L;

        M4.r_2 channel = node.C;

        // With no channel the computed velocity is dropped, though the tracker has still been
        // reset.
        if (channel != null) {
            r.N_2 scrollDefaults = r.O_2.a;
            // NaN components are sent as zero
            long sanitizedVelocity = I4.n_2.g(
                    Float.isNaN(T0.o_2.b(velocity)) ? 0.0F : T0.o_2.b(velocity),
                    !Float.isNaN(T0.o_2.c(velocity)) ? T0.o_2.c(velocity) : 0.0F);
            channel.q(new r.v_2(sanitizedVelocity));
        }
        return o4.r_2.a;
    }

    private static Object attachInsetsListener(u.n0_2 insetsHolder, View view) {
        // Counts users in insetsHolder.t. The first call, at 0, installs the listener and asks for
        // insets if the view is already attached. Every call adds one, so a second call finds 1
        // and only increments.
        int attachCount = insetsHolder.t;
        // Only the first user installs the listener on the view
        if (attachCount == 0) {
            Field viewCompatField = i1.t_2.a;
            u.Q_2 insetsListener = insetsHolder.u_3;
            i1.m_2.b(view, insetsListener);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
            view.addOnAttachStateChangeListener(insetsListener);
            i1.t_2.c(view, insetsListener);
        }
        insetsHolder.t++;
        return new B.G0_2(9, insetsHolder, view);
    }

    /**
     * Pairs each item of a line with constraints taken at its running span offset. Example: line.j
     * = 10 and spans 2 and 1 give (10, a(0, 2)) and then (11, a(2, 1)).
     */
    private static Object lineItemConstraints(int lineIndex, Y4.f_2 lineProvider, w.n_2 constraintsProvider) {
        Q1.z_2 line = lineProvider.c(lineIndex);
        Object spans = line.k;
        int size = ((List) spans).size();
        ArrayList arrayList = new ArrayList<>(size);
        int spanCount = ((List) spans).size();
        int itemIndex = line.j;

        int offset = 0;

        for (int i = 0; i < spanCount; i++) {
            int span = (int) ((w.d_2) ((List) spans).get(i)).a;

            Integer boxedIndex = itemIndex;
            long constraints = constraintsProvider.a(offset, span);

            T0.a constraintsValue = new T0.a(constraints);
            arrayList.add(new o4.i_2(boxedIndex, constraintsValue));
            itemIndex++;
            offset += span;
        }
        return arrayList;
    }

    private static Object placeItems(w0.P_2 placementScope, ArrayList arrayList, N.b0_2 state) {
        int itemCount = arrayList.size();
        for (int i = 0; i < itemCount; i++) {
            w.r_2 measuredItem = (w.r_2) arrayList.get(i);
            // Precondition: each item's n must already be set, and Integer.MIN_VALUE marks it as
            // unset.
            if (measuredItem.n == Integer.MIN_VALUE) {
                throw new IllegalArgumentException("position() should be called first");
            }
            List placeables = measuredItem.f;
            int placeableCount = placeables.size();
            for (int j = 0; j < placeableCount; j++) {
                w0.Q_2 placeable = (w0.Q_2) placeables.get(j);
                int placeableHeight = placeable.k;
                long offset = measuredItem.p;
                Object itemKey = measuredItem.b;
                measuredItem.i.a(j, itemKey);
                // Reverse layout mirrors the vertical offset
                if (measuredItem.d) {
                    // x stays in the high 32 bits, while y in the low 32 bits is mirrored. With n
                    // = 1000, y = 100 and height 200, the new y is 700.
                    offset = b5.d_2.b(
                            (int) (offset >> 32), measuredItem.n - (int) (offset & 0xffffffffL) - placeable.k);
                }
                w0.P_2.i(placementScope, placeable, T0.h_2.c(offset, measuredItem.g));
            }
        }
        state.getValue();
        return o4.r_2.a;
    }

    private static Object removeKey(x.N_2 holder, Object key) {
        Collection keys = holder.c;
        // Removing a key that is not present leaves the collection unchanged and still returns the
        // tagged B.G0_2.
        keys.remove(key);
        return new B.G0_2(10, holder, key);
    }

    private static Object registerCallbacks(Context context, z0.N_2 callbacks) {
        Context appContext = context.getApplicationContext();
        // Registration goes to the application context, while the returned B.G0_2 keeps the
        // context as given.
        appContext.registerComponentCallbacks(callbacks);
        return new B.G0_2(11, context, callbacks);
    }

    private static Object registerCallbacks(Context context, z0.O_2 callbacks) {
        Context appContext = context.getApplicationContext();
        appContext.registerComponentCallbacks(callbacks);
        return new B.G0_2(12, context, callbacks);
    }

    private static Object createSession(z0.S_2 owner, D.D_2 context) {
        o.G callback = new o.G(16, owner);
        return new z0.q0_2(context, callback);
    }

    private static Object disposeSession(z0.q0_2 session, z0.S_2 owner) {
        // Everything except the final owner call runs under session.c. As a result, setting e and
        // walking and clearing the list happen as one step for other code locking the same object.
        synchronized (session.c) {
            session.e = true;
            P.d_2 references = session.d;
            int elementCount = references.l;

            // The do-while needs this check, since without it it would read element 0 of an empty
            // list.
            if (elementCount > 0) {
                Object[] elements = references.j;
                int i = 0;
                do {
                    // Cleared weak references yield null and are skipped. A live entry with a
                    // pending value hands it to entry.a once and then drops it.
                    N0.o_2 entry = (N0.o_2) ((WeakReference) elements[i]).get();
                    if (entry != null) {
                        D.F_2 pending = entry.b;
                        if (pending != null) {
                            entry.a(pending);
                            entry.b = null;
                        }
                    }
                } while (++i < elementCount);
            }
            session.d.h();
        }
        owner.k.a.e();
        return o4.r_2.a;
    }

    private static Object removeCallback(z0.W_2 owner, N.B_2 callback) {
        // Guarded by owner.n, so the removal does not interleave with other code holding that
        // lock.
        synchronized (owner.n) {
            owner.p.remove(callback);
        }
        return o4.r_2.a;
    }

    private static Object removeFrameCallback(N.k0_2 clock, N.B_2 callback) {
        ((Choreographer) clock.k).removeFrameCallback(callback);
        return o4.r_2.a;
    }
}
