// Stand-in for Realm Java (io.realm): the live result of a query; it runs its query again after
// every committed transaction.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmStore store;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> items;
    private int version;

    RealmResults(RealmStore store, RealmQuery<E> query) {
        this.store = store;
        this.query = query;
        refresh();
        store.register(this);
    }

    private List<E> items() {
        if (version != store.version) refresh();
        return items;
    }

    private void refresh() {
        version = store.version;
        items = query.run();
    }

    @Override
    public E get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }

    public boolean deleteAllFromRealm() {
        List<E> stored = new ArrayList<>(items());
        for (E object : stored) store.delete(object);
        refresh();
        return !stored.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    void notifyListeners() {
        if (listeners.isEmpty()) return;
        refresh();
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) listener.onChange(this);
    }
}
