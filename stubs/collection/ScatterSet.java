// Stand-in for androidx.collection: MutableScatterSet, with its open-addressing layout (one control
// byte per slot in metadata, 0x80 empty, below 0x80 full, a 0xFF sentinel after the last slot),
// which callers scan directly.
package collection;

import java.util.Arrays;

public final class ScatterSet {
    public Object[] elements;
    public long[] metadata;
    private int size;

    public ScatterSet() {
        init(7);
    }

    private void init(int capacity) {
        elements = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        control(capacity, 0xFF);
        size = 0;
    }

    private void control(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /**
     * Probes linearly on elements alone, never reading control bytes, unlike MutableScatterSet,
     * which probes eight-slot control-byte groups.
     */
    private int find(Object element) {
        int hash = element.hashCode() * 0xCC9E2D51;
        int capacity = elements.length;
        int slot = (hash >>> 7) % capacity;
        while (elements[slot] != null) {
            if (elements[slot].equals(element)) return slot;
            slot = (slot + 1) % capacity;
        }
        return -1 - slot;
    }

    /**
     * A null element throws NullPointerException here, unlike MutableScatterSet, which accepts
     * null.
     */
    public boolean add(Object element) {
        int slot = find(element);
        if (slot >= 0) return false;
        if ((size + 1) * 8 > elements.length * 7) {
            Object[] old = elements;
            init(old.length * 2 + 1);
            for (Object e : old) if (e != null) add(e);
            slot = find(element);
        }
        slot = -1 - slot;
        elements[slot] = element;
        control(slot, (element.hashCode() * 0xCC9E2D51) & 0x7F);
        size++;
        return true;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        if (size > 0) init(elements.length);
    }
}
