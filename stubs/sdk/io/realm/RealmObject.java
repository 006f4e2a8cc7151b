// Stand-in for Realm Java (io.realm): base class of stored objects. An object is managed once it
// is stored; its listeners hear every committed transaction while it stays stored.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject implements RealmModel {

    transient RealmStore store;
    final transient List<RealmChangeListener<Object>> listeners = new ArrayList<>();

    public boolean isManaged() {
        return store != null;
    }

    public final void deleteFromRealm() {
        if (store == null) throw new IllegalStateException("This object is not stored in a Realm");
        store.delete(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        listeners.add((RealmChangeListener<Object>) (RealmChangeListener<?>) listener);
    }

    public final void removeAllChangeListeners() {
        listeners.clear();
    }
}
