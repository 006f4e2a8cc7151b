// Stand-in for Realm Java (io.realm): the in-memory tables behind every Realm of this process.
package io.realm;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

final class RealmStore {

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final List<WeakReference<RealmResults<?>>> results = new ArrayList<>();
    int version;

    synchronized List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, key -> new ArrayList<>());
    }

    synchronized List<Object> snapshot(Class<?> type) {
        return new ArrayList<>(table(type));
    }

    /**
     * Stores object; with update, an object with the same primary key is replaced, without it
     * that is an error. The same instance is never stored twice.
     */
    synchronized void put(Object object, boolean update) {
        List<Object> table = table(object.getClass());
        for (Object stored : table) if (stored == object) return;
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object value = get(object, key);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(get(table.get(i), key), value)) {
                    if (!update) throw new IllegalArgumentException("Primary key value already exists: " + value);
                    detach(table.get(i));
                    table.set(i, object);
                    attach(object);
                    return;
                }
            }
        }
        table.add(object);
        attach(object);
    }

    synchronized void putAll(Collection<?> objects, boolean update) {
        for (Object object : objects) put(object, update);
    }

    synchronized void delete(Object object) {
        List<Object> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                detach(object);
                return;
            }
        }
    }

    synchronized void register(RealmResults<?> result) {
        results.add(new WeakReference<>(result));
    }

    /**
     * Called after each committed transaction: the results run their queries again, then every
     * listener hears the change.
     */
    void committed() {
        List<RealmObject> objects = new ArrayList<>();
        List<RealmResults<?>> live = new ArrayList<>();
        synchronized (this) {
            version++;
            for (List<Object> table : tables.values())
                for (Object object : table)
                    if (object instanceof RealmObject && !((RealmObject) object).listeners.isEmpty()) objects.add((RealmObject) object);
            results.removeIf(reference -> reference.get() == null);
            for (WeakReference<RealmResults<?>> reference : results) live.add(reference.get());
        }
        for (RealmObject object : objects)
            for (RealmChangeListener<Object> listener : new ArrayList<>(object.listeners)) listener.onChange(object);
        for (RealmResults<?> result : live) if (result != null) result.notifyListeners();
    }

    private void attach(Object object) {
        if (object instanceof RealmObject) ((RealmObject) object).store = this;
    }

    private void detach(Object object) {
        if (object instanceof RealmObject) ((RealmObject) object).store = null;
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        return null;
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) if (field.getName().equals(name)) return field;
        throw new IllegalArgumentException("No field '" + name + "' in " + type.getSimpleName());
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + type.getName(), e);
        }
    }

    /**
     * A detached copy: the same field values in a new, unmanaged object.
     */
    static <E> E copy(E object) {
        @SuppressWarnings("unchecked") Class<E> type = (Class<E>) object.getClass();
        E copy = newInstance(type);
        for (Field field : fields(type)) set(copy, field, get(object, field));
        return copy;
    }
}
