// Stand-in for the Firebase Realtime Database: one in-memory JSON tree shared by the process.
// Writes (setValue, updateChildren with "a/b/c" keys, removeValue) change the tree at once; then
// every value listener whose node changed and every child listener whose children changed is
// called on the main looper, as the real client does after a local write. Children are kept in
// key order, and push keys sort by creation time. The passenger side writes through the same API.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase sInstance;

    private Object mRoot;
    private long mLastPushValue;
    private final List<Registration> mRegistrations = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseDatabase();
        }
        return sInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** A listener attached to a path: exactly one of value and child is set. */
    static class Registration {
        final String path;
        final ValueEventListener value;
        final ChildEventListener child;

        Registration(String path, ValueEventListener value, ChildEventListener child) {
            this.path = path;
            this.value = value;
            this.child = child;
        }
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    static String join(String parent, String child) {
        StringBuilder path = new StringBuilder(parent);
        for (String segment : child.split("/")) {
            if (!segment.isEmpty()) {
                path.append(path.length() == 0 ? "" : "/").append(segment);
            }
        }
        return path.toString();
    }

    synchronized String newPushKey() {
        // Milliseconds shifted left by 12 bits leave room for 4096 keys per millisecond; the
        // 60-bit value is written as 10 characters of an alphabet in ASCII order.
        long value = Math.max(System.currentTimeMillis() << 12, mLastPushValue + 1);
        mLastPushValue = value;
        char[] key = new char[10];
        for (int i = 9; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (value & 63));
            value >>>= 6;
        }
        return new String(key);
    }

    private static Object get(Object node, String path) {
        for (String segment : segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] segments, int index, Object value) {
        if (index == segments.length) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<String, Object>();
        Object child = put(map.get(segments[index]), segments, index + 1, value);
        if (child == null) {
            map.remove(segments[index]);
        } else {
            map.put(segments[index], child);
        }
        // The tree holds no empty nodes: removing the last child removes the parent too.
        return map.isEmpty() ? null : map;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /** Turns a written value into tree form: numbers as Long or Double, beans as maps, TIMESTAMP as now. */
    private static Object normalize(Object value, long now) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (ServerValue.TIMESTAMP.equals(value)) {
            return now;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue(), now);
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
        } else {
            // A bean is written through its public getters, except those marked @Exclude.
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || method.getParameterTypes().length != 0
                        || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class
                        || method.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                try {
                    Object child = normalize(method.invoke(value), now);
                    if (child != null) {
                        map.put(Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), child);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Can't read " + name + " of " + value.getClass(), e);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    synchronized Object read(String path) {
        return copy(get(mRoot, path));
    }

    /** Applies all (absolute path, value) pairs as one write, then queues the listeners' calls. */
    synchronized void write(Map<String, Object> updates, final DatabaseReference.CompletionListener listener, final DatabaseReference ref) {
        Object before = copy(mRoot);
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Object> update : updates.entrySet()) {
            mRoot = put(mRoot, segments(update.getKey()), 0, normalize(update.getValue(), now));
        }
        for (Registration registration : mRegistrations) {
            Object oldValue = get(before, registration.path);
            Object newValue = get(mRoot, registration.path);
            if (registration.value != null) {
                if (!Objects.equals(oldValue, newValue)) {
                    post(registration, new DataSnapshot(new DatabaseReference(this, registration.path), copy(newValue)), null, 0);
                }
            } else {
                fireChildEvents(registration, oldValue, newValue);
            }
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(null, ref);
                }
            });
        }
    }

    private void fireChildEvents(Registration registration, Object oldValue, Object newValue) {
        Map<?, ?> oldChildren = oldValue instanceof Map ? (Map<?, ?>) oldValue : new TreeMap<>();
        Map<?, ?> newChildren = newValue instanceof Map ? (Map<?, ?>) newValue : new TreeMap<>();
        for (Map.Entry<?, ?> entry : oldChildren.entrySet()) {
            if (!newChildren.containsKey(entry.getKey())) {
                post(registration, childSnapshot(registration.path, entry), null, 3);
            }
        }
        String previousKey = null;
        for (Map.Entry<?, ?> entry : newChildren.entrySet()) {
            Object oldChild = oldChildren.get(entry.getKey());
            if (oldChild == null) {
                post(registration, childSnapshot(registration.path, entry), previousKey, 1);
            } else if (!oldChild.equals(entry.getValue())) {
                post(registration, childSnapshot(registration.path, entry), previousKey, 2);
            }
            previousKey = (String) entry.getKey();
        }
    }

    private DataSnapshot childSnapshot(String path, Map.Entry<?, ?> entry) {
        return new DataSnapshot(new DatabaseReference(this, join(path, (String) entry.getKey())), copy(entry.getValue()));
    }

    /** kind: 0 value, 1 child added, 2 child changed, 3 child removed. */
    private void post(final Registration registration, final DataSnapshot snapshot, final String previousKey, final int kind) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseDatabase.this) {
                    // A listener removed before its turn comes is not called.
                    if (!mRegistrations.contains(registration)) {
                        return;
                    }
                }
                if (kind == 0) {
                    registration.value.onDataChange(snapshot);
                } else if (kind == 1) {
                    registration.child.onChildAdded(snapshot, previousKey);
                } else if (kind == 2) {
                    registration.child.onChildChanged(snapshot, previousKey);
                } else {
                    registration.child.onChildRemoved(snapshot);
                }
            }
        });
    }

    /** Attaches a listener and queues its first call(s) with the data the node holds now. */
    synchronized void addRegistration(Registration registration) {
        mRegistrations.add(registration);
        if (registration.value != null) {
            post(registration, new DataSnapshot(new DatabaseReference(this, registration.path), read(registration.path)), null, 0);
        } else {
            fireChildEvents(registration, null, get(mRoot, registration.path));
        }
    }

    /** Queues one call of listener with the data the node holds now; later writes don't call it. */
    synchronized void readOnce(String path, final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, path), read(path));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    synchronized void removeRegistration(String path, Object listener) {
        for (int i = mRegistrations.size() - 1; i >= 0; i--) {
            Registration registration = mRegistrations.get(i);
            if (registration.path.equals(path) && (registration.value == listener || registration.child == listener)) {
                mRegistrations.remove(i);
            }
        }
    }
}
