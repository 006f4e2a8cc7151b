// Stand-in for Realm Java (io.realm): hears a stored object or query result after a change.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
